/*
 * Holds one public compile-time int constant; classes using themeId copy its value in when they
 * compile.
 */
package app.resources.ids;

public final class StyleRes {
    public static final int themeId = 2131755822;
}
