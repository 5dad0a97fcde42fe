// Stand-in for the image preview the app calls: shows one image in a dialog over the whole
// screen, loaded through the served Glide, until it is tapped (or Back is pressed).
package e.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

public final class a {
    private static final a INSTANCE = new a();

    private WeakReference<Activity> activity = new WeakReference<>(null);
    private String image = "";
    private boolean closeOnTap = true;
    private boolean fullScreen = true;

    /** The shared preview; its settings stay until changed. */
    public static a m() {
        return INSTANCE;
    }

    public void K(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** The image: "file://" and a path, "drawable://" and a resource id, or a URL. */
    public void L(String image) {
        this.image = image == null ? "" : image;
    }

    /** Whether a tap on the image closes the preview (Back always does). */
    public void M(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
    }

    /** Whether the preview hides the status bar too. */
    public void N(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** Shows the preview; does nothing without a live activity. */
    public void O() {
        Activity host = activity.get();
        if (host == null || host.isFinishing() || host.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(host, fullScreen
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        ImageView view = new ImageView(host);
        if (closeOnTap) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(view);
        if (image.startsWith("drawable://")) {
            Glide.with(host).load(Integer.valueOf(image.substring("drawable://".length()))).into(view);
        } else if (image.startsWith("file://")) {
            Glide.with(host).load(image.substring("file://".length())).into(view);
        } else {
            Glide.with(host).load(image).into(view);
        }
        dialog.show();
    }
}
