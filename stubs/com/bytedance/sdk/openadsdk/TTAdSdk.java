/*
 * Stand-in for the ad service's SDK entry point. Ads are a service that is not rebuilt here: the
 * stand-in keeps the configuration it is given and becomes ready once initialised and started,
 * but never fills an ad (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static TTAdManager manager;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        manager = new TTAdManager();
    }

    public static void start(Callback callback) {
        if (manager == null) {
            callback.fail(4000, "init has not run");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    /**
     * Null until init has run.
     */
    public static TTAdManager getAdManager() {
        return manager;
    }

    public static void updateAdConfig(TTAdConfig update) {
        config = config == null ? update : config.merge(update);
    }

    /**
     * The configuration the SDK holds now.
     */
    public static TTAdConfig getAdConfig() {
        return config;
    }
}
