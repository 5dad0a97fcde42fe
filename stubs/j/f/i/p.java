// Stands in for the HTTP helper's request builder: l(url) a GET whose params go in the query,
// q(url) a form POST (r); e() gives the call read as text.
package j.f.i;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class p {

    static OkHttpClient client = new OkHttpClient();
    static boolean logRequests;
    static boolean logResponses;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    p(String url) {
        this.url = url;
    }

    public static p l(String url) {
        return new p(url);
    }

    public static r q(String url) {
        return new r(url);
    }

    /** The client every later call uses. */
    public static void p(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Turns logging (android.util.Log) of requests and of responses on or off. */
    public static void s(boolean requests, boolean responses) {
        logRequests = requests;
        logResponses = responses;
    }

    public p t(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public TextCall e() {
        return new TextCall(this, null);
    }

    Request request() {
        HttpUrl.Builder query = target().newBuilder();
        params.forEach((key, value) -> query.addQueryParameter(key, Objects.toString(value, "")));
        return new Request.Builder().url(query.build()).get().build();
    }

    /** The URL; the property rxhttp.origin (e.g. http://127.0.0.1:8089) replaces its origin. */
    HttpUrl target() {
        HttpUrl target = HttpUrl.get(url);
        // A path without a scheme and host makes HttpUrl.get throw here, where the real helper
        // would put its configured default domain in front of it.
        String origin = System.getProperty("rxhttp.origin");
        if (origin == null || origin.isEmpty()) {
            return target;
        }
        HttpUrl local = HttpUrl.get(origin);
        return target.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
    }

    static void log(boolean on, String message) {
        if (on) {
            Log.d("HTTP", message);
        }
    }
}
