// Stand-in for ButterKnife's view look-up helpers used by the _ViewBinding classes.
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

public final class Utils {

    /** Casts a view that was looked up for id, failing when it is missing or of the wrong type. */
    public static <T> T a(View view, int id, String who, Class<T> type) {
        if (view == null) {
            throw new IllegalStateException("Required view with ID 0x" + Integer.toHexString(id)
                    + " for " + who + " was not found.");
        }
        if (!type.isInstance(view)) {
            throw new IllegalStateException("View '" + idName(view, id) + "' for " + who
                    + " is a " + view.getClass().getName() + ", not a " + type.getName() + ".");
        }
        return type.cast(view);
    }

    /** The view with id under source, failing when there is none. */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + idName(source, id) + "' for "
                    + who + " was not found.");
        }
        return view;
    }

    public static <T> T c(View source, int id, String who, Class<T> type) {
        return a(b(source, id, who), id, who, type);
    }

    private static String idName(View view, int id) {
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }
}
