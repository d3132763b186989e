package com.pelnelor.supergame.controller.adsmogoconfigsource;

import com.pelnelor.supergame.controller.adsmogoconfigsource.sources.RamConfigSourceFast;
import com.pelnelor.supergame.controller.adsmogoconfigsource.sources.RomConfigSourceFast;
import com.pelnelor.supergame.controller.adsmogoconfigsource.sources.ServiceConfigSource;
import com.pelnelor.supergame.itl.SupergameConfigInterface;

import java.util.concurrent.TimeUnit;

/**
 * An ad host's configuration chain: RAM, stored, server, offline file, each one's nextSource the
 * next. It runs on the host's scheduler; onConfig then runs on the main thread.
 */
public final class SupergameConfigChain {

    public static void start(final SupergameConfigInterface configInterface, final Runnable onConfig) {
        final SupergameConfigSource ram = new RamConfigSourceFast(configInterface);
        SupergameConfigSource rom = new RomConfigSourceFast(configInterface);
        SupergameConfigSource service = new ServiceConfigSource(configInterface);
        ram.nextSource = rom;
        rom.nextSource = service;
        service.nextSource = new OfflineFileConfigSource(configInterface);
        configInterface.getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
                ram.refreshConfig();
                configInterface.getHandler().post(onConfig);
            }
        }, 0, TimeUnit.SECONDS);
    }
}
