package com.pelnelor.supergame.model.obj;

/**
 * A configuration's extra data.
 */
public class Extra {

	/** When the server last changed the configuration; sent back when asking for a newer one. */
	public String timestamp = "";
}
