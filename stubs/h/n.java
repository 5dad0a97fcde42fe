// Stand-in for the Kotlin runtime's pair builder (to) as the compiled app calls it.
package h;

public final class n {

    private n() {
    }

    public static <A, B> j_2<A, B> a(A first, B second) {
        return new j_2<>(first, second);
    }
}
