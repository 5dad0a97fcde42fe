/*
 * Plays the juice link game: pictures in the left column, names in the right column at their
 * shuffled rows. A correct picture-then-name tap adds a line, and all six give a success tip. A
 * wrong pair adds nothing and shows an error tip. A picture already joined ignores further taps.
 * The helpers map pairs to right-column rows and flatten tip dialogs into text.
 */
package midetra.xin.dsieu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.util.LinkGenerator;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import guozhi.dgzzg.shuigzhi.R;

import java.util.ArrayList;

import midetra.xin.dsieu.entity.LinkDataBean;
import midetra.xin.dsieu.view.LinkLineView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LinkLineImageActivityTest {
    /**
     * The picture resources the left column must show, in pair order.
     */
    private static final int[] PICTURES = {R.mipmap.bztp1, R.mipmap.bztp2, R.mipmap.bztp3,
            R.mipmap.bztp4, R.mipmap.bztp5, R.mipmap.bztp6};

    private ArrayList<LinkDataBean> links;
    private LinkLineImageActivity activity;
    private ViewGroup left;
    private ViewGroup right;
    private LinkLineView linkView;

    @Before
    public void openJuiceGame() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A plain host activity provides the context and receives the game's start intent.
        links = LinkGenerator.getJuiceLinks(host);
        LinkLineImageActivity.start(host, "果汁", links);
        // start() only sends an intent; the game is built from the intent the host recorded.
        activity = Robolectric.buildActivity(LinkLineImageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        left = activity.findViewById(R.id.left_column);
        right = activity.findViewById(R.id.right_column);
        linkView = activity.findViewById(R.id.link_view);
    }

    @Test
    public void joiningEachJuiceToItsNameWins() {
        assertEquals("果汁", text(activity.findViewById(R.id.topBar)));
        for (int i = 0; i < 6; i++) {
            ImageView picture = (ImageView) left.getChildAt(i);
            assertEquals(PICTURES[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            // The name of pair i is found at its shuffled row in the right column.
            assertEquals(links.get(2 * i + 1).content, text(right.getChildAt(nameRow(i))));
            // No tip appears until the last pair is joined.
            assertNull(ShadowDialog.getLatestDialog());
            join(i, i);
            assertEquals(i + 1, linkView.getLineCount());
        }
        // The success tip reads as the done mark followed by its words.
        assertEquals("✓全部连对了", text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void aWrongPairJoinsNothing() {
        // Picture 0 with name 1 is wrong: no line is drawn and the error tip shows.
        join(0, 1);
        assertEquals(0, linkView.getLineCount());
        assertEquals("✕连错了", text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        // A wrong try does not block the correct pair afterwards.
        join(0, 0);
        assertEquals(1, linkView.getLineCount());
    }

    @Test
    public void aJoinedPictureCannotBeJoinedAgain() {
        for (int i = 0; i < 5; i++) {
            join(i, i);
        }
        // Picture 0 is already joined, so even a tap on name 5, still open, gives neither a line
        // nor a tip.
        join(0, 0);
        join(0, 5);
        assertEquals(5, linkView.getLineCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Right-column child index equals the name's row.
     */
    private int nameRow(int pair) {
        return links.get(2 * pair + 1).row;
    }

    // Taps the picture of one pair, then the name of another (or the same).
    private void join(int picturePair, int namePair) {
        left.getChildAt(picturePair).performClick();
        right.getChildAt(nameRow(namePair)).performClick();
    }

    // Texts in order; the tip's icon reads as a mark.
    private static String text(View view) {
        // The QMUI text view is read before the ImageView and TextView checks.
        if (view instanceof QMUIQQFaceView) {
            return String.valueOf(((QMUIQQFaceView) view).getText());
        }
        // Tip icons become ✓ for done and ✕ for error; any other image gives "".
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int icon = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            return icon == com.qmuiteam.qmui.R.drawable.qmui_icon_notify_done ? "✓"
                    : icon == com.qmuiteam.qmui.R.drawable.qmui_icon_notify_error ? "✕" : "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Other views join their children's texts depth first; a leaf that matches nothing gives
        // "".
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
