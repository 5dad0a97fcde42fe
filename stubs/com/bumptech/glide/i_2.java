// Stand-in for Glide's request builder as the app calls it; wraps the served RequestBuilder.
// Each setter changes this request and returns it, so a caller may ignore the result.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.q.j.c_2;

import okhttp3.HttpUrl;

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
        builder = builder.load(local(source));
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

    /** The source; the property glide.origin (e.g. http://127.0.0.1:8090) replaces an http(s) URL's origin. */
    static String local(String source) {
        HttpUrl url = source == null ? null : HttpUrl.parse(source);
        String origin = System.getProperty("glide.origin");
        if (url == null || origin == null || origin.isEmpty()) {
            return source;
        }
        HttpUrl local = HttpUrl.get(origin);
        return url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
    }
}
