// Stand-in for Anko's startActivity helper as the compiled app calls it (Anko is not served):
// starts the activity with each pair as an intent extra.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    private AnkoInternals() {
    }

    /**
     * Starts the activity; the first of each pair is the extra's key, the second a String or a
     * Serializable value. A context that is not an activity starts it in a new task.
     */
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<?, ?>[] params) {
        Intent intent = new Intent(context, activity);
        if (params != null) {
            // Every value that is not a String goes in as a Serializable. Anko also writes
            // Parcelable, Bundle, array and other typed extras, and throws on types it cannot
            // store.
            for (Pair<?, ?> param : params) {
                String key = String.valueOf(param.getFirst());
                Object value = param.getSecond();
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else {
                    intent.putExtra(key, (Serializable) value);
                }
            }
        }
        // Anko adds no task flag itself, so with a context that is not an activity the call fails
        // there instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
