/*
 * Stand-in for the ad service's description of an ad place (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
