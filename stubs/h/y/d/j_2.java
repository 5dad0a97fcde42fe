// Stand-in for the Kotlin runtime's null checks as the compiled app calls them.
package h.y.d;

import kotlin.UninitializedPropertyAccessException;

public final class j_2 {

    private j_2() {
    }

    /**
     * Fails when a parameter declared non-null is null.
     */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException(
                    "Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * Fails when an expression declared non-null is null.
     */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Fails for a property read before it was set.
     */
    public static void t(String propertyName) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }
}
