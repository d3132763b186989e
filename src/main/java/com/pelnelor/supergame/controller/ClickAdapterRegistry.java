package com.pelnelor.supergame.controller;

import com.pelnelor.supergame.adp.SupergameAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The adapters whose ad link is open in the inner browser (SupergameWebView), by the key that its
 * intent carries as "sendClickSingleton".
 */
public class ClickAdapterRegistry {

    private static Map<String, SupergameAdapter> adapters;

    public static synchronized void init() {
        if (adapters == null) {
            adapters = new ConcurrentHashMap<String, SupergameAdapter>();
        }
    }

    public static Map<String, SupergameAdapter> getAdapters() {
        return adapters;
    }
}
