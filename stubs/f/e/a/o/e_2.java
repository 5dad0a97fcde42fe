// Stand-in for QMUI's display helper as the app calls it: dp to pixels.
package f.e.a.o;

import android.content.Context;

public final class e_2 {

    private e_2() {
    }

    /**
     * The given dp in pixels, rounded.
     */
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
