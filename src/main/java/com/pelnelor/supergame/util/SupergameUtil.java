package com.pelnelor.supergame.util;

/**
 * Flags shared by the configuration sources.
 */
public class SupergameUtil {

	/** Whether the last stored-config lookup found one. */
	public static boolean hasRomConfig = false;

	/** Cleared 1 s after a splash config came from storage; until then a server answer replaces it. */
	public static boolean splashInTime = true;
}
