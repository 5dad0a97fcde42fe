// Stand-in for Glide's request builder as the app calls it; wraps the served RequestBuilder.
// Each setter changes this request and returns it, so a caller may ignore the result.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.q.j.c_2;

public final class i_2<T> {
    private RequestBuilder<T> builder;

    public i_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /**
     * Shows this resource while loading.
     */
    public i_2<T> U(int placeholderResId) {
        builder = builder.placeholder(placeholderResId);
        return this;
    }

    /**
     * Sets the source: a URL, a file path or a URI string.
     */
    public i_2<T> z0(String source) {
        builder = builder.load(source);
        return this;
    }

    /**
     * Starts the load into the view.
     */
    public void t0(ImageView view) {
        builder.into(view);
    }

    /**
     * Starts the load into the target.
     */
    public void q0(c_2<T> target) {
        builder.into(target);
    }
}
