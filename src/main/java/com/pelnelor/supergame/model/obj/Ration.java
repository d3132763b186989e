package com.pelnelor.supergame.model.obj;

/**
 * One ad network of a configuration: its name, its platform type (see
 * SupergameUtilTool.getPlatformInfo) and its key (a JSON object of the network's ids).
 */
public class Ration {

	public String name = "";
	public int type;
	public String key = "";
}
