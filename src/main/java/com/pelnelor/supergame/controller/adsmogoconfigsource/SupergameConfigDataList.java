package com.pelnelor.supergame.controller.adsmogoconfigsource;

import java.util.ArrayList;
import java.util.List;

/**
 * The configurations that the sources found for one ad host, in the order found, and the one in
 * use (the first, until getConfigData(true) moves on).
 */
public class SupergameConfigDataList {

	private final List<SupergameConfigData> list = new ArrayList<SupergameConfigData>();
	private int current = 0;

	public synchronized void addConfigData(SupergameConfigData configData) {
		list.add(configData);
	}

	/** Replaces the entry in use. */
	public synchronized void updateConfigData(SupergameConfigData configData) {
		if (list.isEmpty())
			list.add(configData);
		else
			list.set(current, configData);
	}

	public synchronized int getConfigCount() {
		return list.size();
	}

	/** The entry in use, after moving to the next one when next is true and there is one. */
	public synchronized SupergameConfigData getConfigData(boolean next) {
		if (next && current < list.size() - 1)
			current++;
		return getCurConfigData();
	}

	public synchronized SupergameConfigData getCurConfigData() {
		return list.isEmpty() ? null : list.get(current);
	}
}
