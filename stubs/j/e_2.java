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

    private e_2() {
    }

    /** Keeps successful answers in dir (at most maxSize bytes in all), used as the mode says. */
    public static synchronized void h(File dir, long maxSize, b mode) {
        e_2.dir = dir;
        e_2.maxSize = maxSize;
        e_2.mode = mode;
    }

    /** Params with these names are left out of the cache key. */
    public static synchronized void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    /** The cached answer to a request whose network call failed, or null. */
    public static synchronized String load(String method, String url, Map<String, ?> params) {
        if (dir == null || mode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        File file = new File(dir, key(method, url, params));
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores a successful answer, then drops the oldest entries until the total fits. */
    public static synchronized void save(String method, String url, Map<String, ?> params, String body) {
        if (dir == null || mode == null) {
            return;
        }
        File file = new File(dir, key(method, url, params));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        try {
            if (bytes.length > maxSize) {
                Files.deleteIfExists(file.toPath());
                return;
            }
            dir.mkdirs();
            Files.write(file.toPath(), bytes);
            file.setLastModified(System.currentTimeMillis());
        } catch (IOException e) {
            return;
        }
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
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

    private static String key(String method, String url, Map<String, ?> params) {
        StringBuilder key = new StringBuilder(method).append(' ').append(url);
        for (Map.Entry<String, ?> param : new TreeMap<>(params).entrySet()) {
            if (!excludedKeys.contains(param.getKey())) {
                key.append('\n').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        return ByteString.encodeUtf8(key.toString()).md5().hex();
    }
}
