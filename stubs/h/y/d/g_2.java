// Stand-in for the Kotlin runtime's default-constructor marker: a type that only marks a
// constructor signature; callers pass null.
package h.y.d;

public final class g_2 {

    private g_2() {
    }
}
