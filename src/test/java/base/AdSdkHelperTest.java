/*
 * Tests when the ad SDK may start and how the personal-ads choice is kept. The SDK must stay off
 * until the privacy flag in the LuckyPrivacy preferences is cleared. After that, it starts once
 * and keeps the same manager, and later calls only report success. The personal-ads switch is
 * stored and passed to the SDK config as JSON data.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import midetra.xin.dsieu.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSdkHelperTest {

    @Test
    public void sdkStartsOnlyAfterThePrivacyChoiceAndInitialisesOnce() {
        List<String> answers = new ArrayList<>();
        // Records each answer so that the order of outcomes can be compared.
        TTAdSdk.Callback callback = new TTAdSdk.Callback() {
            @Override
            public void success() {
                answers.add("success");
            }

            @Override
            public void fail(int code, String message) {
                answers.add("fail " + code);
            }
        };

        // With no privacy choice stored, the callback fails with code -1 and the SDK is not
        // started.
        AdSdkHelper.initIfPrivacyAccepted(callback);
        assertEquals(Arrays.asList("fail -1"), answers);

        // Setting "first" to false is what counts as the privacy choice being made.
        App.getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        AdSdkHelper.initIfPrivacyAccepted(callback);
        TTAdManager manager = AdSdkHelper.getAdManager();
        // A repeat call after start still reports success, and the manager keeps its identity, so
        // there is no second start.
        AdSdkHelper.initIfPrivacyAccepted(callback);

        assertEquals(Arrays.asList("fail -1", "success", "success"), answers);
        assertTrue(AdSdkHelper.isSdkInitialized());
        assertSame(manager, AdSdkHelper.getAdManager());
        // The SDK is set up with the app id from AdIds.
        assertEquals(AdIds.getAppId(), TTAdSdk.getAdConfig().getAppId());
    }

    @Test
    public void personalAdsChoiceIsStoredAndGoesToTheSdk() {
        // Personal ads are on until changed.
        assertTrue(AdSdkHelper.isAdNoticeOpen());

        AdSdkHelper.setPersonalAdsEnabled(false);
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        // Off sends personal_ads_type "0" and on sends "1", as a JSON array in the config's data.
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getAdConfig().getData());

        AdSdkHelper.setPersonalAdsEnabled(true);
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getAdConfig().getData());
    }
}
