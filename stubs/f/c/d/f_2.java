// Stand-in for the JSON parser as the app calls it; hands on to the served Gson.
package f.c.d;

import com.google.gson.Gson;

public final class f_2 {
    private final Gson gson = new Gson();

    /**
     * Parses the JSON text into the given class; throws a JsonParseException on bad JSON.
     */
    public <T> T i(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
