/*
 * Runs the photo recognition flow against a local RecognitionServer that the app reaches through
 * the rxhttp.origin property. A helper builds RecognitionActivity and polls until rows or a tip
 * other than the loading one appear. Tests cover a camera photo leading to results and an
 * encyclopedia page, each error tip, a refused token request, and the stored counter that makes
 * every fifth open recognise nothing.
 */
package midetra.xin.dsieu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import guozhi.dgzzg.shuigzhi.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import recognition.RecognitionServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionActivityTest {
    /**
     * One server is shared by all tests in the class and runs from the first test to the last.
     */
    private static final RecognitionServer SERVICE = new RecognitionServer();

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the server take any free port; the origin it returns is stored for the whole
        // class.
        System.setProperty("rxhttp.origin", SERVICE.start(0));
    }

    @AfterClass
    public static void stopService() {
        SERVICE.stop();
        // The property is cleared so later test classes do not send requests here.
        System.clearProperty("rxhttp.origin");
    }

    /**
     * Writes a 40×30 PNG of one colour to a temp file and returns its path; the colour decides the
     * server's answer, grey giving no result.
     */
    private static String picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static RecognitionActivity recognise(Intent intent) throws InterruptedException {
        RecognitionActivity activity = Robolectric.buildActivity(RecognitionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_recognition);
        // Polls at most 300 rounds of 10 ms, about 3 s, until rows appear or a tip that is not the
        // loading one.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0 && tip().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static RecognitionActivity recognise(String path) throws InterruptedException {
        return recognise(new Intent().putExtra("PicturePath", path));
    }

    /** The words of the latest tip, when it is not the loading one. */
    private static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String words = dialog == null ? "" : words(dialog.getWindow().getDecorView());
        // The loading tip counts as no tip, so the wait goes on while it shows.
        return words.equals("正在识别...") ? "" : words;
    }

    private static String words(View view) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // The ✓ and ✕ marks are dropped so only words are compared.
            return text.matches("[✓✕]") ? "" : text;
        }
        StringBuilder words = new StringBuilder();
        // The instanceof check in the loop makes non-group views add nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aPhotoIsRecognisedAndADescriptionOpensInBaike() throws Exception {
        // On setup, PhotographActivity at once asks for ACTION_IMAGE_CAPTURE.
        Activity camera = Robolectric.buildActivity(PhotographActivity.class).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFE53935);
        // The camera answers with a thumbnail bitmap in the "data" extra, after which
        // PhotographActivity starts recognition.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        RecognitionActivity activity = recognise(shadowOf(camera).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.recycler_recognition);
        // Two results; only the first shows its tv_item3 line.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("苹果", text(first, R.id.tv_item1));
        assertEquals("植物-水果", text(first, R.id.tv_item2));
        assertTrue(first.findViewById(R.id.tv_item3).getVisibility() == View.VISIBLE);
        assertFalse(second.findViewById(R.id.tv_item3).getVisibility() == View.VISIBLE);

        second.performClick();
        // A row without that line opens nothing when tapped.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        first.performClick();
        BaikeActivity baike = Robolectric.buildActivity(BaikeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String description = ((TextView) baike.findViewById(R.id.tv_content)).getText().toString();
        // The description names 64×48 and red, the photo's size and colour, so the photo reaches
        // the server unchanged.
        assertTrue(description, description.startsWith("一张64×48像素的图片，主色为红色"));
    }

    @Test
    public void errorsShowTheirTips() throws Exception {
        // A path to a file that does not exist gives the file error tip.
        recognise(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg").getPath());
        assertEquals("文件错误", tip());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The loading tip must be closed when an error shows.
            assertFalse(dialog.isShowing() && words(dialog.getWindow().getDecorView()).equals("正在识别..."));
        }

        // A .jpg name with text content gives the request error tip.
        File notAPicture = File.createTempFile("photo", ".jpg");
        Files.write(notAPicture.toPath(), "no picture".getBytes());
        recognise(notAPicture.getPath());
        assertEquals("请求错误", tip());

        // A plain grey picture gives the no-result tip.
        recognise(picture(0xFF808080));
        assertEquals("未识别到相关结果", tip());
    }

    @Test
    public void aRefusedTokenShowsItsError() throws Exception {
        String origin = System.getProperty("rxhttp.origin");
        // Nothing listens on port 9, so the token request fails; the finally restores the origin
        // for the other tests.
        System.setProperty("rxhttp.origin", "http://127.0.0.1:9");
        try {
            recognise(picture(0xFF43A047));
        } finally {
            System.setProperty("rxhttp.origin", origin);
        }
        assertEquals("accessToken request error", tip());
    }

    @Test
    public void everyFifthOpenRecognisesNothingAndStartsTheCountAgain() throws Exception {
        // The "sp" preferences hold the open counter "times".
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
        String path = picture(0xFFFDD835);
        // With times at 4, this open still recognises, giving two rows, and raises the counter to
        // 5.
        sp.edit().putInt("times", 4).commit();
        assertEquals(2, ((RecyclerView) recognise(path).findViewById(R.id.recycler_recognition)).getAdapter().getItemCount());
        assertEquals(5, sp.getInt("times", 1));

        Dialog lastTip = ShadowDialog.getLatestDialog();
        RecognitionActivity fifth = Robolectric.buildActivity(RecognitionActivity.class,
                new Intent().putExtra("PicturePath", path)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fifth open shows no new dialog, not even the loading one, removes the counter and
        // leaves the list empty.
        assertSame(lastTip, ShadowDialog.getLatestDialog());
        assertFalse(sp.contains("times"));
        assertEquals(0, ((RecyclerView) fifth.findViewById(R.id.recycler_recognition)).getAdapter().getItemCount());
    }
}
