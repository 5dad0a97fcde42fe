/*
 * Puts SetFragment into a bare FragmentActivity before each test and checks its entries. About
 * opens AboutActivity with the name and version. Feedback opens FeedbackActivity, which answers an
 * empty text with a dialog and a filled one with a busy toast. The personalised-ads switch flips
 * its icon, AdSdkHelper's flag and the data held by the ad SDK. The click helper idles the looper
 * and returns the next intent the host started, or null when none was started.
 */
package midetra.xin.dsieu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import guozhi.dgzzg.shuigzhi.R;

import base.AdSdkHelper;
import midetra.xin.dsieu.activity.AboutActivity;
import midetra.xin.dsieu.activity.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetFragmentTest {
    private FragmentActivity host;
    private View view;

    @Before
    public void showSettings() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SetFragment fragment = new SetFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow has already created the fragment's view, so lookups go through it rather than
        // the host.
        view = fragment.getView();
    }

    private Intent click(int id) {
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the host activity's queue, since the fragment starts screens through it.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        Intent about = click(R.id.qib_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("果汁大全\n版本 1.0", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndAnswersAFilledOne() {
        Intent feedback = click(R.id.qib_advice);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        View send = screen.findViewById(R.id.btn_send);

        send.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An empty text gets only the dialog, no toast.
        assertEquals(0, ShadowToast.shownToastCount());

        ((EditText) screen.findViewById(R.id.et_content)).setText("多一些果汁做法");
        send.performClick();
        // A filled text is answered with the busy message.
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalAdsSwitchTurnsOffAndOn() {
        ImageView icon = view.findViewById(R.id.qib_personalized_ad);
        // The switch starts open; the icon is identified by the resource its drawable was created
        // from.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());

        click(R.id.qib_personalized_ad);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        // The ad SDK keeps the last data it was given, so a "value":"0" entry in it shows that
        // switching off reached the SDK.
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"0\""));

        click(R.id.qib_personalized_ad);
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Switching back on is checked only through the icon and the flag, not the SDK data.
        assertTrue(AdSdkHelper.isAdNoticeOpen());
    }
}
