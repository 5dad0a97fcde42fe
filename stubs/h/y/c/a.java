// Stand-in for the Kotlin runtime's no-argument function type as the compiled app names it.
package h.y.c;

public interface a<R> {

    R invoke();
}
