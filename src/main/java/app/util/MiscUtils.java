/*
 * Two helpers: a bounded random integer and reading an asset file as text through the application
 * context from App.getContext().
 */
package app.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Random;

import midetra.xin.dsieu.App;

public class MiscUtils {

    /**
     * Result is in [min, max), so max itself is never returned; for min 5 and max 10, nextInt(5)
     * gives 0..4, and the result is 5..9. Random.nextInt throws IllegalArgumentException when max
     * <= min.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    public static String readAssetText(String path) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader inputStreamReader = new InputStreamReader(App.getContext().getAssets().open(path))) {
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and nothing is added back, so the lines are
                // joined with no separators.
                sb.append(line);
            }
        } catch (Exception e) {
            // Errors are only printed, so the caller gets whatever was read before the failure,
            // possibly an empty string.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
