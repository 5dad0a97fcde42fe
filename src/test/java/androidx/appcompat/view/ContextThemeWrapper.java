// Test-only: Glide names this AppCompat class; unlike a device, the JVM then refuses Glide's
// drawable loader while it is missing. With it, Glide takes its plain Android path.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
