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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TextCall {

    private final p builder;
    private final LifecycleOwner owner;

    TextCall(p builder, LifecycleOwner owner) {
        this.builder = builder;
        this.owner = owner;
    }

    /** The same call bound to the owner: cancelled on its destroy, nothing reported after it. */
    public TextCall g(LifecycleOwner owner) {
        return new TextCall(builder, owner);
    }

    /** Runs the call: on success observer.g(body) then a(); else f(error). */
    public void a(g.a.a.g.a<String> observer) {
        if (destroyed()) {
            return;
        }
        Request request = builder.request();
        Call call = p.client.newCall(request);
        if (owner != null) {
            owner.getLifecycle().addObserver(new CancelOnDestroy(call));
        }
        p.log(p.logRequests, "--> " + request.method() + " " + request.url()
                + ("GET".equals(request.method()) ? "" : " " + builder.params));
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                p.log(p.logResponses, "<-- " + response.code() + " " + request.url() + "\n" + body);
                if (response.isSuccessful()) {
                    e_2.save(request.method(), builder.url, builder.params, body);
                    deliver(observer, body, null);
                } else {
                    deliver(observer, null, new IOException("HTTP " + response.code() + " "
                            + response.message() + " from " + request.url()));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                p.log(p.logResponses, "<-- failed " + request.url() + ": " + e);
                deliver(observer, e_2.load(request.method(), builder.url, builder.params), e);
            }
        });
    }

    /** On the main thread, unless the owner is gone: the body if there is one, else the error. */
    private void deliver(g.a.a.g.a<String> observer, String body, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed()) {
                return;
            }
            if (body == null) {
                observer.f(error);
                return;
            }
            observer.g(body);
            if (!destroyed()) {
                observer.a();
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
