// Stand-in for the Kotlin runtime's Pair as the compiled app names it.
package h;

public final class j_2<A, B> {
    private final A first;
    private final B second;

    public j_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
