// Stand-in for ButterKnife's Unbinder: what the bindings implement. The app's bindings declare
// no unbind, so it has no members.
package butterknife;

public interface Unbinder {
}
