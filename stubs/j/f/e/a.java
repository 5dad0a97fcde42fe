// Stands in for the HTTP helper's cookie jar kept in a folder: one file per host, one cookie a line.
package j.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {

    private final File dir;

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = read(url.host());
        for (Cookie cookie : cookies) {
            kept.removeIf(old -> old.name().equals(cookie.name())
                    && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path()));
            kept.add(cookie);
        }
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : kept) {
            lines.add(cookie.toString());
        }
        try {
            dir.mkdirs();
            Files.write(file(url.host()).toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // cookies that cannot be written are not kept
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = read(url.host());
        matching.removeIf(cookie -> !cookie.matches(url));
        return matching;
    }

    /** The host's unexpired cookies; none when its file is missing or unreadable. */
    private List<Cookie> read(String host) {
        List<Cookie> cookies = new ArrayList<>();
        HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
        try {
            for (String line : Files.readAllLines(file(host).toPath(), StandardCharsets.UTF_8)) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException e) {
            // no cookies yet
        }
        return cookies;
    }

    private File file(String host) {
        return new File(dir, host.replaceAll("[^A-Za-z0-9.-]", "_"));
    }
}
