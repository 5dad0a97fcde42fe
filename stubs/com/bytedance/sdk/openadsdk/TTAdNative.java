/*
 * Stand-in for the ad service's loader (see TTAdSdk). The service is not rebuilt, so there is
 * never an ad to fill: every load answers with the no-fill error.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.List;

public final class TTAdNative {
    public static final int NO_AD = 20001;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<View> adViews);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        /**
         * The ad is shown over the activity; onClose runs when the user closes it.
         */
        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);
    }

    public interface FullScreenVideoAd {
        void show(Activity activity, Runnable onClose);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        // The error arrives before this method returns, whereas the real SDK loads over the
        // network and answers later.
        listener.onError(NO_AD, "no ad for slot " + slot.getCodeId());
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, "no ad for slot " + slot.getCodeId());
    }
}
