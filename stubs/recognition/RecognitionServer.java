/*
 * Stand-in for the image recognition web service that ocr.BaiduImageClassifier calls at its fixed
 * URLs: a small HTTP server on this machine (the JDK's). Point the app's requests at it with the
 * system property rxhttp.origin. It answers the two requests the app makes:
 * - GET /oauth/2.0/token: any client id and secret get a fresh token, which it remembers (sign-in
 *   is not rebuilt);
 * - POST /rest/2.0/image-classify/v2/advanced_general (access_token, image in Base64, baike_num):
 *   answered only for a token it issued; it decodes the picture and names it from what it
 *   measures there, its main colour and size. A picture with no coloured pixels gets no result.
 * Errors come with HTTP status 400 as {"error_code", "error_msg"}.
 * Run it alone with: mvn -q compile exec:java -Dexec.mainClass=recognition.RecognitionServer -Dexec.args=8089
 */
package recognition;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class RecognitionServer {
    /** Hue ranges (upper bound in degrees) and what a picture of that main colour is taken for. */
    private static final int[] HUES = {15, 40, 70, 170, 345, 360};
    private static final String[] COLOURS = {"红色", "橙色", "黄色", "绿色", "紫色", "红色"};
    private static final String[] FRUITS = {"苹果", "橙子", "香蕉", "猕猴桃", "葡萄", "苹果"};

    /**
     * Issued tokens stay valid until the server stops. The real service lets them expire after the
     * expires_in it states, the same thirty days given here.
     */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    /** Starts on the given port (0: any free one) and returns the origin to point the app at. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/2.0/token", exchange -> answer(exchange, token(params(exchange.getRequestURI().getRawQuery()))));
        server.createContext("/rest/2.0/image-classify/v2/advanced_general", exchange -> answer(exchange,
                classify(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject token(Map<String, String> params) {
        // The real token endpoint reports a bad request with OAuth error and error_description
        // fields, not error_code and error_msg.
        if (!"client_credentials".equals(params.get("grant_type")) || params.get("client_id") == null
                || params.get("client_secret") == null) {
            return error(100, "invalid client");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject json = new JsonObject();
        json.addProperty("access_token", token);
        json.addProperty("expires_in", 2592000);
        return json;
    }

    private JsonObject classify(Map<String, String> params) throws IOException {
        if (!tokens.contains(params.get("access_token"))) {
            return error(110, "Access token invalid or no longer valid");
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(params.getOrDefault("image", ""))));
        } catch (IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            return error(216201, "image format error");
        }
        // The average colour of the pixels that have one, and their hue.
        long red = 0, green = 0, blue = 0, count = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                Color pixel = new Color(image.getRGB(x, y));
                float[] hsb = Color.RGBtoHSB(pixel.getRed(), pixel.getGreen(), pixel.getBlue(), null);
                if (hsb[1] > 0.25f && hsb[2] > 0.15f) {
                    red += pixel.getRed();
                    green += pixel.getGreen();
                    blue += pixel.getBlue();
                    count++;
                }
            }
        }
        JsonArray result = new JsonArray();
        if (count > 0) {
            Color main = new Color((int) (red / count), (int) (green / count), (int) (blue / count));
            float hue = Color.RGBtoHSB(main.getRed(), main.getGreen(), main.getBlue(), null)[0] * 360;
            int range = 0;
            while (hue >= HUES[range]) {
                range++;
            }
            double share = (double) count / (image.getWidth() * image.getHeight());
            String description = String.format("一张%d×%d像素的图片，主色为%s（#%06X），占画面的%d%%，看来是%s。",
                    image.getWidth(), image.getHeight(), COLOURS[range], main.getRGB() & 0xFFFFFF,
                    Math.round(share * 100), FRUITS[range]);
            // The score is the coloured share of the picture, not a confidence from recognition.
            // For example, a 100×100 picture with 2,500 coloured pixels scores 0.25 for the fruit
            // and 0.125 for its colour.
            result.add(item(FRUITS[range], "植物-水果", share, parseInt(params.get("baike_num")) > 0 ? description : null));
            result.add(item(COLOURS[range], "颜色", share / 2, null));
        }
        JsonObject json = new JsonObject();
        json.addProperty("log_id", System.nanoTime());
        json.addProperty("result_num", result.size());
        json.add("result", result);
        return json;
    }

    private static JsonObject item(String keyword, String root, double score, String description) {
        JsonObject item = new JsonObject();
        item.addProperty("keyword", keyword);
        item.addProperty("root", root);
        item.addProperty("score", score);
        // Only a description is ever put in baike_info. The real service also gives baike_url and
        // image_url for a matched entry.
        JsonObject baike = new JsonObject();
        if (description != null) {
            baike.addProperty("description", description);
        }
        item.add("baike_info", baike);
        return item;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error_code", code);
        json.addProperty("error_msg", message);
        return json;
    }

    private static Map<String, String> params(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int equals = pair.indexOf('=');
                params.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, JsonObject json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        // The real classify endpoint answers errors with status 200 and this same
        // error_code/error_msg body.
        exchange.sendResponseHeaders(json.has("error_code") ? 400 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        String origin = new RecognitionServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Recognition service stand-in at " + origin + " (run the app with -Drxhttp.origin=" + origin + ")");
    }
}
