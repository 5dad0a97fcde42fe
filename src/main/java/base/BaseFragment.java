/*
 * Both ad paths ask AdSdkHelper for the ad manager first, and a null manager ends the request at
 * once. Subclasses implement init, which initViews calls, and override onAdClosed to carry on
 * after an interstitial. showExpressAd is static, so activities use it for their banners too.
 */
package base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.List;

/**
 * Fragment base of the app's screens: init() sets the screen up, and the ad places go through
 * AdSdkHelper. Without an ad a place stays hidden, and an interstitial goes straight to
 * onAdClosed.
 */
public abstract class BaseFragment extends midetra.xin.dsieu.ui.BaseFragment {

    protected abstract void init();

    @Override
    protected void initViews() {
        init();
    }

    /**
     * Runs when an interstitial has closed, or at once when there is none to show.
     */
    protected void onAdClosed() {
    }

    protected void showFeedAd(FrameLayout container) {
        showExpressAd(context, container, AdIds.FEED);
    }

    /**
     * Each path ends in onAdClosed: when there is no manager, on a load error, or through the
     * close callback passed to show.
     */
    protected void showInterstitialAd() {
        TTAdManager manager = AdSdkHelper.getAdManager();
        if (manager == null) {
            onAdClosed();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdIds.INTERSTITIAL).build();
        manager.createAdNative(context).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onAdClosed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTAdNative.FullScreenVideoAd ad) {
                ad.show(activity, () -> onAdClosed());
            }
        });
    }

    /**
     * Fills the container with an ad of the slot, or hides it when there is none.
     */
    public static void showExpressAd(Context context, FrameLayout container, String codeId) {
        // Hiding comes first, so the place stays hidden while loading and after an error, and only
        // a loaded ad makes it visible again.
        container.setVisibility(View.GONE);
        TTAdManager manager = AdSdkHelper.getAdManager();
        if (manager == null) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).build();
        manager.createAdNative(context).loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<View> adViews) {
                // Only the first returned view is used, and removeAllViews drops an earlier ad so
                // that repeated calls do not stack ads.
                if (!adViews.isEmpty()) {
                    container.removeAllViews();
                    container.addView(adViews.get(0));
                    container.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
