// Stand-in for the image preview the app calls: shows one image in a dialog over the whole
// screen, loaded through the served Glide, until it is tapped (or Back is pressed).
package e.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.b;

import java.lang.ref.WeakReference;

public final class a {
    private static final a INSTANCE = new a();
    private static final String FILE_PREFIX = "file://";
    private static final String DRAWABLE_PREFIX = "drawable://";

    private WeakReference<Activity> activity = new WeakReference<>(null);
    private String image;
    private boolean closeOnTap = true;
    private boolean fullScreen = true;

    private a() {
    }

    /**
     * The shared preview; its settings stay until changed.
     */
    public static a m() {
        return INSTANCE;
    }

    /**
     * The activity the preview shows over.
     */
    public a K(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    /**
     * The image: "file://" and a path, "drawable://" and a resource id, or a URL.
     */
    public a L(String image) {
        this.image = image;
        return this;
    }

    /**
     * Whether a tap on the image closes the preview (Back always does).
     */
    public a M(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    /**
     * Whether the preview hides the status bar too.
     */
    public a N(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * Shows the preview; does nothing without a live activity.
     */
    public void O() {
        Activity host = activity.get();
        if (host == null || host.isFinishing() || host.isDestroyed()) {
            return;
        }
        int theme = fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar;
        Dialog dialog = new Dialog(host, theme);
        ImageView view = new ImageView(host);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (closeOnTap) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        load(host, view);
        dialog.show();
    }

    private void load(Activity host, ImageView view) {
        String source = image == null ? "" : image;
        if (source.startsWith(DRAWABLE_PREFIX)) {
            int resId = Integer.parseInt(source.substring(DRAWABLE_PREFIX.length()));
            b.w(host).s(resId).t0(view);
        } else if (source.startsWith(FILE_PREFIX)) {
            b.w(host).t(source.substring(FILE_PREFIX.length())).t0(view);
        } else {
            b.w(host).t(source).t0(view);
        }
    }
}
