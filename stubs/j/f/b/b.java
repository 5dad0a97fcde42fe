// Stands in for the HTTP helper's cache modes.
package j.f.b;

public enum b {
    /** Ask the network; when that fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
