// Stand-in for Glide's transition type as the app names it; it is the served Transition.
package com.bumptech.glide.q.k;

import com.bumptech.glide.request.transition.Transition;

public interface b<R> extends Transition<R> {
}
