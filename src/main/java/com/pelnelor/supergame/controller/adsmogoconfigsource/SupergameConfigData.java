package com.pelnelor.supergame.controller.adsmogoconfigsource;

import com.pelnelor.supergame.model.obj.Extra;
import com.pelnelor.supergame.model.obj.Ration;

import java.util.ArrayList;
import java.util.List;

/**
 * One parsed configuration: its extra (timestamp) and its rations, the ad networks to ask in
 * order. The JSON form, as stored, served and in the offline file's sections:
 * {"extra":{"timestamp":"..."},"rations":[{"name":"...","type":66,"key":"..."}]}
 */
public class SupergameConfigData {

	private Extra extra;
	private final List<Ration> rations = new ArrayList<Ration>();

	public Extra getExtra() {
		return extra;
	}

	public void setExtra(Extra extra) {
		this.extra = extra;
	}

	public List<Ration> getRations() {
		return rations;
	}
}
