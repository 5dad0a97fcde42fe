/*
 * Drives StartActivity through Robolectric to check the privacy consent gate. On a first run it
 * shows a dialog. Agree stores "first" as false in the "LuckyPrivacy" preferences and moves on to
 * LauncherActivity, while disagree only finishes. The dialog's links open the agreement and the
 * policy, and once the flag is false the dialog is skipped. Each test starts from fresh
 * Robolectric preferences, so it is a first run unless the test writes the flag itself. Started
 * activities are read from the application shadow's queue in the order they were started.
 */
package midetra.xin.dsieu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import guozhi.dgzzg.shuigzhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The same preferences file the activity uses. The reads below default to true because a fresh
     * file has no "first" key and still counts as a first run.
     */
    private final SharedPreferences privacy = RuntimeEnvironment.getApplication()
            .getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);

    /**
     * Pops the oldest started intent not yet read, or null when nothing was started since the last
     * pop.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksAndAgreeingOpensTheMainScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.agree).performClick();

        // Agreeing must persist false so the next launch skips the dialog, as
        // laterRunsOpenTheMainScreenAtOnce relies on.
        assertFalse(privacy.getBoolean("first", true));
        assertEquals(LauncherActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disagreeingClosesAndAsksAgainNextTime() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();

        assertTrue(activity.isFinishing());
        // Null shows that disagreeing starts no screen at all.
        assertNull(nextStarted());
        // The flag is still true or was never written, so the next launch asks again.
        assertTrue(privacy.getBoolean("first", true));
    }

    @Test
    public void theDialogLinksOpenTheAgreementAndThePolicy() {
        Robolectric.buildActivity(StartActivity.class).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        // The first link covers the agreement words; its intent is kept and opened below instead
        // of being checked by extras.
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(message);
        Intent agreement = nextStarted();
        links[1].onClick(message);
        // The second link's intent carries type 0.
        assertEquals(0, nextStarted().getIntExtra("type", -1));

        // Opening PrivacyActivity with the first link's intent must show the user agreement text,
        // which ties that link to the agreement rather than the policy.
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, agreement).setup().get();
        TextView content = screen.findViewById(R.id.tv_content);
        assertEquals(screen.getString(R.string.user_agreement_text), content.getText().toString());
    }

    @Test
    public void laterRunsOpenTheMainScreenAtOnce() {
        // commit writes the flag synchronously, before the activity below reads it.
        privacy.edit().putBoolean("first", false).commit();

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // No dialog was created at all on a later run, not merely one that was dismissed.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
