// Stands in for the HTTP helper's cookie jar kept in a folder: one file per host, one cookie a line.
package j.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {

    private final File dir;
    private final Map<String, List<Cookie>> byHost = new HashMap<>();

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = cookies(url.host());
        for (Cookie cookie : cookies) {
            for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            kept.add(cookie);
        }
        dropExpired(kept);
        write(url.host(), kept);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> kept = cookies(url.host());
        if (dropExpired(kept)) {
            write(url.host(), kept);
        }
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : kept) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private List<Cookie> cookies(String host) {
        List<Cookie> cookies = byHost.get(host);
        if (cookies == null) {
            cookies = new ArrayList<>();
            File file = file(host);
            if (file.isFile()) {
                HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
                try {
                    for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                        Cookie cookie = Cookie.parse(url, line);
                        if (cookie != null) {
                            cookies.add(cookie);
                        }
                    }
                } catch (IOException e) {
                    // an unreadable file counts as no cookies
                }
            }
            byHost.put(host, cookies);
        }
        return cookies;
    }

    private static boolean dropExpired(List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        return cookies.removeIf(cookie -> cookie.expiresAt() <= now);
    }

    private void write(String host, List<Cookie> cookies) {
        File file = file(host);
        try {
            if (cookies.isEmpty()) {
                Files.deleteIfExists(file.toPath());
                return;
            }
            dir.mkdirs();
            List<String> lines = new ArrayList<>();
            for (Cookie cookie : cookies) {
                lines.add(cookie.toString());
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // the cookies stay in memory for this run
        }
    }

    private File file(String host) {
        return new File(dir, host.replaceAll("[^A-Za-z0-9.-]", "_"));
    }
}
