// Stand-in for the event bus as the app calls it; hands on to the served EventBus.
package org.greenrobot.eventbus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    /**
     * The default bus.
     */
    public static c_2 c() {
        return DEFAULT;
    }

    public boolean j(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void r(Object subscriber) {
        bus.unregister(subscriber);
    }
}
