/*
 * Runs AskActivity with type 1 and walks its question screen. It checks the tips at either end,
 * the marks on the right and chosen options, the right/wrong counters, and when option D and the
 * picture show. Helpers map a letter to its option view and read back which mipmap an option's
 * background came from. The shown question is found by matching its rendered text against
 * Question.getData(). Each click idles the main looper so posted work, such as a tip dialog,
 * exists before it is checked.
 */
package midetra.xin.dsieu.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import java.util.ArrayList;

import guess.ask.question.model.Question;

import guozhi.dgzzg.shuigzhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {
    /**
     * Set at the start of the test; every helper reads from it.
     */
    private AskActivity activity;

    @Test
    public void answersAreMarkedAndCountedOnceAndTheEndsGiveTips() {
        activity = Robolectric.buildActivity(AskActivity.class, new Intent().putExtra("type", 1)).setup().get();
        click(R.id.tvPre);
        // On the first question, previous only shows a tip dialog.
        assertTip("已经是第一题了");

        Question first = shown();
        option(first.AnswerTrue).performClick();
        assertEquals(R.mipmap.ask_item_double_sel, mark(first.AnswerTrue));
        // The counters read right/wrong, so one right answer gives "1/0".
        assertEquals("1/0", counters());

        click(R.id.tvNext);
        Question second = shown();
        // A is surely wrong unless it is the right answer, in which case B is.
        String wrong = "A".equals(second.AnswerTrue) ? "B" : "A";
        // Before an answer every option carries the plain ask_option background.
        assertEquals(R.mipmap.ask_option, mark(wrong));
        option(wrong).performClick();
        assertEquals(R.mipmap.ask_item_double_nor, mark(wrong));
        // A wrong choice gets the nor mark, the right option still gets the sel mark, and the
        // wrong counter rises.
        assertEquals(R.mipmap.ask_item_double_sel, mark(second.AnswerTrue));
        assertEquals("1/1", counters());

        click(R.id.tvPre);
        assertEquals(first.ID, shown().ID);
        assertEquals(R.mipmap.ask_item_double_sel, mark(first.AnswerTrue));
        // Returning to an answered question keeps its mark and leaves both counters unchanged.
        assertEquals("1/1", counters());

        // Three-option questions hide D; only questions with an img show a picture.
        for (int i = 0; i < 10; i++) {
            Question question = shown();
            assertEquals(question.An4.isEmpty() ? View.GONE : View.VISIBLE, activity.optionD.getVisibility());
            assertEquals(question.img.isEmpty() ? View.GONE : View.VISIBLE, activity.img.getVisibility());
            click(R.id.tvNext);
        }
        // Ten next presses from the first question run past the end, so the latest dialog must be
        // the last-question tip.
        assertTip("已经是最后一题了");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View option(String letter) {
        // "ABCD".indexOf maps A to D onto 0 to 3; any other letter gives -1 and an
        // ArrayIndexOutOfBoundsException.
        return new View[]{activity.optionA, activity.optionB, activity.optionC, activity.optionD}["ABCD".indexOf(letter)];
    }

    private int mark(String letter) {
        // The resource the background was created from, for example R.mipmap.ask_item_double_sel
        // on a marked right answer.
        return shadowOf(option(letter).getBackground()).getCreatedFromResId();
    }

    private String counters() {
        return activity.update_right.getText() + "/" + activity.update_wrong.getText();
    }

    private Question shown() {
        for (Question question : Question.getData()) {
            // Question text is HTML, so it is rendered with Html.fromHtml before comparing it with
            // the TextView's text.
            if (Html.fromHtml(question.Question).toString().contentEquals(activity.tvQuestion.getText())) {
                return question;
            }
        }
        // No question matched; the error carries the text that was shown.
        throw new AssertionError(activity.tvQuestion.getText());
    }

    private void assertTip(String words) {
        Dialog tip = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        tip.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        // The dialog must still be showing, and exactly one of its views may carry the words.
        assertTrue(tip.isShowing() && found.size() == 1);
    }
}
