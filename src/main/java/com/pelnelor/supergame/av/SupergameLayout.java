package com.pelnelor.supergame.av;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.pelnelor.supergame.controller.listener.SupergameListener;

// SKELETON (phase 1): filled in by the banner issue.
public class SupergameLayout extends RelativeLayout {

	public SupergameLayout(Activity activity, String appid) {
		super(activity);
	}

	public void setSupergameListener(SupergameListener listener) {
	}
}
