// Stands in for the HTTP helper's set-up of the answer cache: h(...) sets it, j(...) names params
// left out of the cache key. load/save are used by the request classes in j.f.i.
package j;

import j.f.b.b;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okio.ByteString;

public final class e_2 {

    private static File dir;
    private static long maxSize;
    private static b mode;
    private static final Set<String> excludedKeys = new HashSet<>();

    /** Keeps successful answers in dir (at most maxSize bytes in all), used as the mode says. */
    public static synchronized void h(File dir, long maxSize, b mode) {
        e_2.dir = dir;
        e_2.maxSize = maxSize;
        e_2.mode = mode;
    }

    public static synchronized void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    /** The cached answer to a request whose network call failed, or null. */
    public static synchronized String load(String method, String url, Map<String, ?> params) {
        File file = file(method, url, params);
        try {
            return file != null && file.isFile()
                    ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores a successful answer, then drops the oldest entries until the total fits. */
    public static synchronized void save(String method, String url, Map<String, ?> params, String body) {
        File file = file(method, url, params);
        if (file == null) {
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        try {
            if (bytes.length > maxSize) {
                Files.deleteIfExists(file.toPath());
                return;
            }
            dir.mkdirs();
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            return;
        }
        File[] files = dir.listFiles(File::isFile);
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; total > maxSize && i < files.length; i++) {
            if (!files[i].equals(file)) {
                total -= files[i].length();
                files[i].delete();
            }
        }
    }

    /** The entry's file, named by the hash of method, URL and params; null while caching is off. */
    private static File file(String method, String url, Map<String, ?> params) {
        if (dir == null || mode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(method).append(' ').append(url);
        new TreeMap<>(params).forEach((name, value) -> {
            if (!excludedKeys.contains(name)) {
                key.append('\n').append(name).append('=').append(value);
            }
        });
        return new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
    }
}
