/*
 * Starts whatever activity the manifest names as launcher, the way a home screen would, with
 * native graphics under Robolectric. After letting posted work run, it prints the visible texts of
 * the screen and saves it as a PNG. A dialog that is still open on top is handled the same way. It
 * is a manual tool for looking at the first screen, not an assertion.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import pictures.PictureServer;

/**
 * Starts the app in its host as a launcher would: prints the screen that shows and its texts, and
 * saves it as target/launch.png (a dialog over it as target/launch-dialog.png). Not part of the
 * tests: run it with `mvn -B -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PictureServer.pointGlide(context);
        // The launch intent comes from the manifest, so a change of launcher activity needs no
        // edit here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted to the main thread, so dialogs and late content are in place before the
        // capture.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + screen.getSimpleName());
        show(activity.getWindow().getDecorView(), "target/launch.png");
        // The latest dialog may already be closed, so it is only saved while still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            show(dialog.getWindow().getDecorView(), "target/launch-dialog.png");
        }
    }

    /**
     * Prints the view's texts, then draws it into a bitmap and writes that as a PNG.
     */
    private static void show(View root, String png) throws Exception {
        printTexts(root);
        // Uses the laid-out size; a root that has not been laid out has width or height 0, and
        // createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }

    private static void printTexts(View view) {
        // Only shown, non-empty texts are printed, in depth-first order of the tree.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
