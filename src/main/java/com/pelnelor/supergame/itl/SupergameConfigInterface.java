package com.pelnelor.supergame.itl;

import android.app.Activity;
import android.os.Handler;

import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.util.SupergameScheduler;

import java.lang.ref.WeakReference;

/**
 * What an ad host (a banner layout or an interstitial) gives its configuration sources and
 * adapters.
 */
public interface SupergameConfigInterface {

	WeakReference<Activity> getActivityReference();

	/** Posts to the main thread. */
	Handler getHandler();

	SupergameScheduler getScheduler();

	SupergameConfigCenter getSupergameConfigCenter();

	boolean getDownloadIsShowDialog();
}
