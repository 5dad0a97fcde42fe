// Stands in for the HTTP helper's form POST request builder.
package j.f.i;

import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Request;

public class r extends p {

    r(String url) {
        super(url);
    }

    @Override
    Request request() {
        FormBody.Builder form = new FormBody.Builder();
        params.forEach((key, value) -> form.add(key, Objects.toString(value, "")));
        return new Request.Builder().url(target()).post(form.build()).build();
    }
}
