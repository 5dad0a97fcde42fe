/*
 * Stand-in for the ad service's configuration (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

/**
 * Holds the settings a builder sets. Only the app id and data can be read back, and merge copies
 * just those two from an update, each only when it is non-null.
 */
public final class TTAdConfig {
    private String appId;
    private String data;
    private int[] directDownloadNetworkType;
    private boolean allowShowNotify;
    private boolean debug;
    private boolean supportMultiProcess;

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }

    /**
     * This configuration with the app id and data that the update sets.
     */
    TTAdConfig merge(TTAdConfig update) {
        if (update.appId != null) {
            appId = update.appId;
        }
        if (update.data != null) {
            data = update.data;
        }
        return this;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            config.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
