// Stand-in for Glide's request manager as the app calls it; wraps the served RequestManager.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class j_2 {
    private final RequestManager manager;

    public j_2(RequestManager manager) {
        this.manager = manager;
    }

    /**
     * Loads a URL, a file path or a URI string.
     */
    public i_2<Drawable> t(String source) {
        return new i_2<>(manager.load(i_2.local(source)));
    }

    /**
     * Loads a drawable or mipmap resource.
     */
    public i_2<Drawable> s(int resId) {
        return new i_2<>(manager.load(Integer.valueOf(resId)));
    }

    /**
     * A request that decodes to a Bitmap; give it a source with z0.
     */
    public i_2<Bitmap> k() {
        return new i_2<>(manager.asBitmap());
    }
}
