// Stand-in for the Kotlin runtime's Unit as the compiled app names it.
package h;

public final class r {
    /**
     * The unit value.
     */
    public static final r a = new r();

    private r() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
