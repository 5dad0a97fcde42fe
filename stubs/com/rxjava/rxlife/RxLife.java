// Stands in for the lifecycle-binding helper: c(owner) gives what a call's g(...) binds to.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    private RxLife() {
    }

    /** The scope a call is bound to: the owner itself (null binds to nothing). */
    public static LifecycleOwner c(LifecycleOwner owner) {
        return owner;
    }
}
