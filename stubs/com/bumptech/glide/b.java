// Stand-in for Glide's entry point as the app calls it; hands on to the served Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class b {

    private b() {
    }

    /**
     * A loader tied to the given context (an activity's lifecycle when it is one).
     */
    public static j_2 u(Context context) {
        return new j_2(Glide.with(context));
    }

    /**
     * A loader tied to the given activity's lifecycle.
     */
    public static j_2 w(Activity activity) {
        if (activity instanceof FragmentActivity) {
            return new j_2(Glide.with((FragmentActivity) activity));
        }
        return new j_2(Glide.with(activity));
    }
}
