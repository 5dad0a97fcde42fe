// Stands in for the HTTP helper's request builder: l(url) a GET whose params go in the query,
// q(url) a form POST (r); e() gives the call read as text.
package j.f.i;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class p {

    /** When set (e.g. http://127.0.0.1:8089), replaces each request's scheme, host and port. */
    static final String ORIGIN_PROPERTY = "rxhttp.origin";

    private static OkHttpClient client;
    static boolean logRequests;
    static boolean logResponses;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    p(String url) {
        this.url = url;
    }

    /** A GET; its params go in the query. */
    public static p l(String url) {
        return new p(url);
    }

    /** A POST; its params go in a form body. */
    public static r q(String url) {
        return new r(url);
    }

    /** The client every later call uses. */
    public static synchronized void p(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Turns logging (android.util.Log) of requests and of responses on or off. */
    public static void s(boolean requests, boolean responses) {
        logRequests = requests;
        logResponses = responses;
    }

    /** Adds a param. */
    public p t(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** The call, answering the body as text. */
    public TextCall e() {
        return new TextCall(client(), request(), url, new LinkedHashMap<>(params), null);
    }

    Request request() {
        HttpUrl.Builder query = target().newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), text(param.getValue()));
        }
        return new Request.Builder().url(query.build()).get().build();
    }

    /** The URL, its origin replaced when the property is set. */
    HttpUrl target() {
        HttpUrl target = HttpUrl.get(url);
        String origin = System.getProperty(ORIGIN_PROPERTY);
        if (origin == null || origin.isEmpty()) {
            return target;
        }
        HttpUrl local = HttpUrl.get(origin);
        return target.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
    }

    static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    static void log(String message) {
        Log.d("HTTP", message);
    }
}
