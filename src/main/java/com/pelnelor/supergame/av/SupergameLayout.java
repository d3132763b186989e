/*
 * Hosts a banner by acting as its own SupergameConfigInterface: it owns the main-thread handler,
 * the scheduler that runs the configuration chain off the main thread, and the config center for
 * its app id and ad type 2. The constructor starts the chain at once; once the chain has filled
 * the config center, core.start runs on the main thread and places the ad view inside this layout.
 * The core calls the listener without a null check, so the listener has to be set before the chain
 * finishes.
 */
package com.pelnelor.supergame.av;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.pelnelor.supergame.controller.SupergameCore;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigChain;
import com.pelnelor.supergame.controller.listener.SupergameListener;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.util.SupergameScheduler;

import java.lang.ref.WeakReference;

/**
 * A banner's host (ad type 2): it reads its configuration through the chain, then its
 * SupergameCore shows the first ration's banner at its bottom and tells the listener.
 */
public class SupergameLayout extends RelativeLayout implements SupergameConfigInterface {

    /**
     * Held weakly so the layout does not keep its activity reachable; the core and the config call
     * check for null before use.
     */
    private final WeakReference<Activity> activityReference;
    /**
     * Bound to the main looper whatever thread builds the layout, so the chain's post of
     * core.start lands on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SupergameScheduler scheduler = new SupergameScheduler();
    private final SupergameConfigCenter configCenter;
    private final SupergameCore core;
    private SupergameListener supergameListener;

    public SupergameLayout(Activity activity, String appid) {
        super(activity);
        this.activityReference = new WeakReference<Activity>(activity);
        // Ad type 2 selects the banner configuration in the server query.
        this.configCenter = new SupergameConfigCenter(appid, 2);
        this.core = new SupergameCore(this);
        // Scheduled before the caller can set a listener, so set it right after construction.
        SupergameConfigChain.start(this, new Runnable() {
            @Override
            public void run() {
                core.start();
            }
        });
    }

    public void setSupergameListener(SupergameListener listener) {
        this.supergameListener = listener;
    }

    public SupergameListener getSupergameListener() {
        return this.supergameListener;
    }

    @Override
    public WeakReference<Activity> getActivityReference() {
        return this.activityReference;
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public SupergameScheduler getScheduler() {
        return this.scheduler;
    }

    @Override
    public SupergameConfigCenter getSupergameConfigCenter() {
        return this.configCenter;
    }

    /** A banner asks before it downloads an ad's package. */
    @Override
    public boolean getDownloadIsShowDialog() {
        return true;
    }
}
