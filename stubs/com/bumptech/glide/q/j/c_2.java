// Stand-in for Glide's custom target as the app calls it; it is the served CustomTarget, with
// the app's names for its two callbacks.
package com.bumptech.glide.q.j;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.q.k.b;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        c(resource, wrap(transition));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    /**
     * The resource is ready.
     */
    public abstract void c(T resource, b<? super T> transition);

    /**
     * The resource was cleared; stop using it.
     */
    public abstract void h(Drawable placeholder);

    private static <R> b<R> wrap(Transition<R> transition) {
        return transition == null ? null : transition::transition;
    }
}
