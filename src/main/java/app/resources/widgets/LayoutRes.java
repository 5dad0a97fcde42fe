/*
 * Holds two public compile-time int constants that classes using them copy in at compile time.
 */
package app.resources.widgets;

public final class LayoutRes {
    public static final int primaryLayoutId = 2130903097;
    public static final int secondaryLayoutId = 2130903706;
}
