/*
 * Holds one public compile-time int constant; changing it requires recompiling the classes that
 * use it.
 */
package app.resources.widgets;

public final class StringRes {
    public static final int stringId = 2131689649;
}
