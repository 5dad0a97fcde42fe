// Stands in for the observable an HTTP helper's e() gives: g(owner) binds it to a lifecycle,
// a(observer) runs it on OkHttp's threads and reports on the main thread.
package j.f.i;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import j.e_2;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TextCall {

    private final OkHttpClient client;
    private final Request request;
    private final String url;
    private final Map<String, Object> params;
    private final LifecycleOwner owner;

    TextCall(OkHttpClient client, Request request, String url, Map<String, Object> params,
            LifecycleOwner owner) {
        this.client = client;
        this.request = request;
        this.url = url;
        this.params = params;
        this.owner = owner;
    }

    /** The same call bound to the owner: cancelled on its destroy, nothing reported after it. */
    public TextCall g(LifecycleOwner owner) {
        return new TextCall(client, request, url, params, owner);
    }

    /** Runs the call: on success observer.g(body) then a(); else f(error). */
    public void a(g.a.a.g.a<String> observer) {
        if (destroyed()) {
            return;
        }
        Call call = client.newCall(request);
        CancelOnDestroy canceller = owner == null ? null : new CancelOnDestroy(call);
        if (canceller != null) {
            owner.getLifecycle().addObserver(canceller);
        }
        if (p.logRequests) {
            p.log("--> " + request.method() + " " + request.url()
                    + ("GET".equals(request.method()) ? "" : " " + params));
        }
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (p.logResponses) {
                    p.log("<-- " + response.code() + " " + request.url() + "\n" + body);
                }
                if (response.isSuccessful()) {
                    e_2.save(request.method(), url, params, body);
                    succeed(observer, body, canceller);
                } else {
                    fail(observer, new IOException("HTTP " + response.code() + " "
                            + response.message() + " from " + request.url()), canceller);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (p.logResponses) {
                    p.log("<-- failed " + request.url() + ": " + e);
                }
                if (call.isCanceled()) {
                    deliver(null, canceller);
                    return;
                }
                String cached = e_2.load(request.method(), url, params);
                if (cached != null) {
                    succeed(observer, cached, canceller);
                } else {
                    fail(observer, e, canceller);
                }
            }
        });
    }

    private void succeed(g.a.a.g.a<String> observer, String body, CancelOnDestroy canceller) {
        deliver(() -> {
            observer.g(body);
            if (!destroyed()) {
                observer.a();
            }
        }, canceller);
    }

    private void fail(g.a.a.g.a<String> observer, Throwable error, CancelOnDestroy canceller) {
        deliver(() -> observer.f(error), canceller);
    }

    /** Runs the report on the main thread unless the owner is gone, then unhooks the canceller. */
    private void deliver(Runnable report, CancelOnDestroy canceller) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (canceller != null) {
                owner.getLifecycle().removeObserver(canceller);
            }
            if (report != null && !destroyed()) {
                report.run();
            }
        });
    }

    private boolean destroyed() {
        return owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    static final class CancelOnDestroy implements LifecycleObserver {
        private final Call call;

        CancelOnDestroy(Call call) {
            this.call = call;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            call.cancel();
        }
    }
}
