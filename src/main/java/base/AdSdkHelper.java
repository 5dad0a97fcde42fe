/*
 * Wraps TTAdSdk setup. initIfPrivacyAccepted refuses to start until the LuckyPrivacy "first" flag
 * is false; then initSdk calls TTAdSdk.init at most once per process, and startSdk reports
 * readiness through the caller's callback. The personal-ads switch is kept in the ADNotice
 * preferences and sent to the SDK as a JSON property, at init and again through
 * setPersonalAdsEnabled.
 */
package base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import midetra.xin.dsieu.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {
    /**
     * Set after the first TTAdSdk.init call and never reset, so later calls skip init and go
     * straight to startSdk.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdIds.getAppId().trim())
                .directDownloadNetworkType()
                .data(buildPersonalAdsJson(isAdNoticeOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig());
            initialized = true;
        }
        startSdk(callback);
    }

    private static void startSdk(TTAdSdk.Callback callback) {
        // When the SDK is already ready, the callback succeeds at once and TTAdSdk.start is not
        // called again.
        if (isSdkInitialized()) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int i, String s) {
                if (callback != null) {
                    callback.fail(i, s);
                }
            }

            @Override
            public void success() {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Produces a one-element array such as [{"name":"personal_ads_type","value":"1"}] when
     * enabled, and value "0" otherwise. On a JSON exception it prints the stack trace and returns
     * an empty string.
     */
    private static String buildPersonalAdsJson(boolean enabled) {
        try {
            JSONArray properties = new JSONArray();
            JSONObject property = new JSONObject();
            property.put("name", "personal_ads_type");
            property.put("value", enabled ? "1" : "0");
            properties.put(property);
            return properties.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isAdNoticeOpen() {
        // Defaults to true, so personalised ads count as on until setPersonalAdsEnabled stores
        // false.
        return App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    public static void initIfPrivacyAccepted(TTAdSdk.Callback callback) {
        boolean first = App.getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);
        // A missing or true "first" flag fails the callback with code -1 and never touches the
        // SDK.
        if (first) {
            if (callback != null) {
                callback.fail(-1, "\u7528\u6237\u672a\u540c\u610f\u9690\u79c1\u653f\u7b56");
            }
            return;
        }
        initSdk(callback);
    }

    public static boolean isSdkInitialized() {
        return initialized && TTAdSdk.isSdkReady();
    }

    public static void setPersonalAdsEnabled(boolean enabled) {
        App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isOpen", enabled)
                .apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalAdsJson(enabled))
                .build());
    }
}
