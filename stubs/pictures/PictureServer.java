/*
 * Stand-in for the picture host at whose addresses (https://www.foodiesfeed.com/wp-content/uploads/...)
 * LinkGenerator and data.db name the app's pictures: a small HTTP server on this machine (the JDK's)
 * that answers a GET of a path with the file at that path under its folder (default stubs/pictures,
 * plain placeholder pictures), or 404 where there is none. Point the app's picture requests at it
 * with the system property glide.origin, once pointGlide has run in the app's process.
 * Run it alone with: mvn -q compile exec:java -Dexec.mainClass=pictures.PictureServer -Dexec.args=8090
 */
package pictures;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;

import okhttp3.HttpUrl;

public class PictureServer {
    private HttpServer server;

    /** Starts on the given port (0: any free one) and returns the origin to point the app at. */
    public String start(int port, File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Any method is answered as a GET would be, and the whole file is sent. There is no Range
        // support and there are no cache headers, which a public web host usually gives.
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().add("Content-Type", URLConnection.guessContentTypeFromName(file.getName()));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Makes the app's Glide load each http(s) picture from the origin that the system property
     * glide.origin names while it is set; path and query stay.
     */
    public static void pointGlide(Context context) {
        Glide.get(context).getRegistry().prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factories) {
                ModelLoader<GlideUrl, InputStream> web = factories.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
                        HttpUrl local = HttpUrl.get(System.getProperty("glide.origin"));
                        String url = HttpUrl.get(model).newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
                        return web.buildLoadData(new GlideUrl(url), width, height, options);
                    }

                    @Override
                    public boolean handles(String model) {
                        String origin = System.getProperty("glide.origin");
                        return origin != null && !origin.isEmpty() && HttpUrl.parse(model) != null;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    public static void main(String[] args) throws IOException {
        String origin = new PictureServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                new File(args.length > 1 ? args[1] : "stubs/pictures"));
        System.out.println("Picture host stand-in at " + origin + " (run the app with -Dglide.origin=" + origin + ")");
    }
}
