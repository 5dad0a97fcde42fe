// Stand-in for the Kotlin runtime's thread builder (its call with default arguments) as the
// compiled app calls it.
package h.u;

import h.r;

public final class a {
    private static final int DEFAULT_START = 1;
    private static final int DEFAULT_DAEMON = 1 << 1;
    private static final int DEFAULT_LOADER = 1 << 2;
    private static final int DEFAULT_NAME = 1 << 3;
    private static final int DEFAULT_PRIORITY = 1 << 4;

    private a() {
    }

    /**
     * A thread running block. A set bit in mask gives its argument the default: start true, not
     * a daemon, no context class loader, no name, priority unchanged (a priority of 0 or less
     * also leaves it unchanged). The marker is unused.
     */
    public static Thread b(boolean start, boolean isDaemon, ClassLoader contextClassLoader,
            String name, int priority, h.y.c.a<r> block, int mask, Object marker) {
        if ((mask & DEFAULT_START) != 0) {
            start = true;
        }
        if ((mask & DEFAULT_DAEMON) != 0) {
            isDaemon = false;
        }
        if ((mask & DEFAULT_LOADER) != 0) {
            contextClassLoader = null;
        }
        if ((mask & DEFAULT_NAME) != 0) {
            name = null;
        }
        if ((mask & DEFAULT_PRIORITY) != 0) {
            priority = -1;
        }
        Thread thread = new Thread(block::invoke);
        if (isDaemon) {
            thread.setDaemon(true);
        }
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        if (start) {
            thread.start();
        }
        return thread;
    }
}
