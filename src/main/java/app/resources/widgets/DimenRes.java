/*
 * Holds one public compile-time int constant; changing it requires recompiling the classes that
 * use it.
 */
package app.resources.widgets;

public final class DimenRes {
    public static final int dimenId = 2131034349;
}
