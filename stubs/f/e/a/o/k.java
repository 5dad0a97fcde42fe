// Stand-in for QMUI's status bar helper as the app calls it: sets the window's status bar flags.
package f.e.a.o;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public final class k {

    private k() {
    }

    /**
     * Translucent status bar: the content is drawn under it.
     */
    public static void m(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Light status bar: dark icons, for a light background.
     */
    public static void l(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(
                decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
