// Stands in for the HTTP helper's form POST request builder.
package j.f.i;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class r extends p {

    r(String url) {
        super(url);
    }

    @Override
    public r t(String key, Object value) {
        super.t(key, value);
        return this;
    }

    @Override
    Request request() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), text(param.getValue()));
        }
        return new Request.Builder().url(target()).post(form.build()).build();
    }
}
