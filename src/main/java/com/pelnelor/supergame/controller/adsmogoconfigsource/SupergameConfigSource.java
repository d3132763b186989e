package com.pelnelor.supergame.controller.adsmogoconfigsource;

import com.pelnelor.supergame.itl.SupergameConfigInterface;

/**
 * One place a configuration can come from. A source that finds none asks nextSource.
 */
public abstract class SupergameConfigSource {

	public SupergameConfigInterface configInterface;
	public SupergameConfigSource nextSource;

	public SupergameConfigSource(SupergameConfigInterface supergameConfigInterface) {
		this.configInterface = supergameConfigInterface;
	}

	public abstract void refreshConfig();
}
