// Stands in for the observer base class an HTTP call reports to: g(value) next, a() complete,
// f(error) failure.
package g.a.a.g;

public abstract class a<T> {

    /** The call completed (after its value). */
    public abstract void a();

    /** The call failed. */
    public abstract void f(Throwable error);

    /** The call's value. */
    public abstract void g(T value);
}
