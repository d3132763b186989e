package com.pelnelor.supergame.adp;

/**
 * The custom ration types (those that getPlatformInfo maps to PublicCustomAdapter). An app serves
 * one with its own adapter class through getCustomEvemtPlatformAdapterClass.
 */
public enum SupergameCustomEventPlatformEnum {
    CUSTOM_9(9), CUSTOM_27(27), CUSTOM_45(45), CUSTOM_48(48), CUSTOM_54(54);

    public final int type;

    SupergameCustomEventPlatformEnum(int type) {
        this.type = type;
    }

    /** The constant of a ration type, or null when the type is not a custom one. */
    public static SupergameCustomEventPlatformEnum forType(int type) {
        for (SupergameCustomEventPlatformEnum platform : values()) {
            if (platform.type == type) {
                return platform;
            }
        }
        return null;
    }
}
