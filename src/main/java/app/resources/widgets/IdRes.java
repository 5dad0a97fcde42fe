/*
 * Holds three public compile-time int constants; the first two values are consecutive.
 */
package app.resources.widgets;

public final class IdRes {
    public static final int firstViewId = 2131427475;
    public static final int secondViewId = 2131427476;

    public static final int thirdViewId = 2131427483;
}
