/*
 * Covers the 3x3 picture puzzle. PuzzleFragment's start button opens PuzzleActivity with one of
 * LinkGenerator's image URLs, and the activity loads that picture through Glide from a local
 * PictureServer. The test then solves the shuffle by swapping pieces in pairs until a
 * QMUITipDialog shows. Two smaller tests drive GameView directly: a shuffle that comes out in
 * order is changed anyway, and tapping the selected piece again deselects it. Native graphics mode
 * makes drawing into a Bitmap produce real pixels, which shownPieces reads to tell pieces apart.
 */
package midetra.xin.dsieu.view.puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.LinkGenerator;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import guozhi.dgzzg.shuigzhi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import midetra.xin.dsieu.activity.PuzzleActivity;
import midetra.xin.dsieu.fragment.PuzzleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import pictures.PictureServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleTest {

    private static void tap(View view, int cell) {
        // The centre of a cell, with column cell % 3 and row cell / 3. For cell 5 in a 90x90 view
        // this gives x = 2.5 * 30 = 75 and y = 1.5 * 30 = 45.
        float x = (cell % 3 + 0.5f) * view.getWidth() / 3;
        float y = (cell / 3 + 0.5f) * view.getHeight() / 3;
        // A down and an up at the same point make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    // The piece each cell shows on screen: piece p has red 20 * p.
    private static int[] shownPieces(View view) {
        // Draws the view into a bitmap, then samples the middle of each cell. For cell 4 in 90x90
        // that is (3 * 90 / 6, 3 * 90 / 6) = (45, 45). Rounding red / 20 tolerates small colour
        // shifts from scaling.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        int[] pieces = new int[9];
        for (int cell = 0; cell < 9; cell++) {
            pieces[cell] = Math.round(Color.red(shot.getPixel((cell % 3 * 2 + 1) * shot.getWidth() / 6,
                    (cell / 3 * 2 + 1) * shot.getHeight() / 6)) / 20f);
        }
        return pieces;
    }

    private static GameView gameView() {
        GameView view = new GameView(RuntimeEnvironment.getApplication());
        // Lays the view out as 90x90 without a parent, so each cell is 30x30.
        view.layout(0, 0, 90, 90);
        return view;
    }

    @Test
    public void startButtonOpensThePuzzleWithALinkPictureThatIsPlayedUntilSolved() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PuzzleFragment()).commitNow();
        host.findViewById(R.id.qib_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("imagePath");
        // The picture address must be one of LinkGenerator's URLs; its path later names the file
        // the server gives back.
        assertTrue(LinkGenerator.getImageUrls().contains(url));

        // The picture host serves, at that address's path, nine pieces in a centre square between
        // blue bands that the puzzle leaves out.
        int[] colors = new int[90 * 60];
        // The centre square holds 20-pixel blocks, and the block in column x / 20 and row y / 20
        // gets red 20 * (row * 3 + column). Pixel (50, 25) has x = 35, so it lies in column 1, row
        // 1, giving piece 4 and red 80.
        for (int i = 0; i < colors.length; i++) {
            int x = i % 90 - 15;
            int y = i / 90;
            colors[i] = x < 0 || x >= 60 ? Color.BLUE : Color.rgb(20 * (y / 20 * 3 + x / 20), 0, 0);
        }
        File folder = Files.createTempDirectory("pictures").toFile();
        // The file sits under the folder at the URL's own path, so the server can answer that path
        // with it.
        File file = new File(folder, URI.create(url).getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(colors, 90, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureServer server = new PictureServer();
        // The property and the server only need to live until the bitmap has arrived; both are
        // cleared right after the wait below.
        System.setProperty("glide.origin", server.start(0, folder));
        PictureServer.pointGlide(host);
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, started).setup().get();
        GameView view = activity.findViewById(R.id.game_view);
        // Waits at most 200 rounds of 20 ms, about 4 seconds, for the bitmap. The main looper is
        // idled each round so Glide's result can be delivered.
        for (int i = 0; i < 200 && view.bitmap == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.clearProperty("glide.origin");
        server.stop();

        int[] pieces = shownPieces(view);
        // Solves by swaps, cell by cell. Cells before the current one are already right, so the
        // missing piece is always found further on. For example, with pieces 1, 0 in cells 0 and
        // 1, cell 1 holds piece 0, so the test taps 1 and then 0 to swap them. Before each swap no
        // dialog may exist, so the win is not reported early.
        for (int cell = 0; cell < 9; cell++) {
            if (pieces[cell] != cell) {
                assertNull(ShadowDialog.getLatestDialog());
                int other = cell + 1;
                while (pieces[other] != cell) {
                    other++;
                }
                tap(view, other);
                tap(view, cell);
                pieces = shownPieces(view);
                assertEquals(cell, pieces[cell]);
            }
        }
        // Only after the last swap does the puzzle show its win dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog && ShadowDialog.getLatestDialog().isShowing());

        // The top bar's back item finishes the activity.
        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shuffleThatComesOutSolvedIsUnsolved() {
        GameView view = gameView();
        // Makes every shuffle step keep its piece in place.
        view.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        view.setBitmap(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));

        // With nextInt pinned this way the shuffle alone would leave 0 to 8 in order, so a
        // differing order shows that GameView changes an already solved result.
        assertFalse(Arrays.equals(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8}, view.order));
    }

    @Test
    public void samePieceTappedTwiceSwapsNothingAndIsDeselected() {
        GameView view = gameView();
        view.setBitmap(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));
        int[] before = view.order.clone();

        // The first tap selects cell 0 and the second deselects it without a swap, so the tap on
        // cell 1 only makes a new selection.
        tap(view, 0);
        tap(view, 0);
        tap(view, 1);
        assertArrayEquals(before, view.order);

        // With cell 1 selected, this tap trades the order entries of cells 1 and 2.
        tap(view, 2);
        assertArrayEquals(new int[]{before[0], before[2], before[1], before[3], before[4],
                before[5], before[6], before[7], before[8]}, view.order);
    }
}
