/*
 * Supplies fixed content for link screens: a list of image URLs and a set of juice entries.
 * getJuiceLinks turns six name and image-key pairs into LinkModels, and buildLinks expands each
 * model into an image bean in fixed order plus a title bean whose last argument is a shuffled
 * position.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import midetra.xin.dsieu.entity.LinkDataBean;
import midetra.xin.dsieu.entity.LinkModel;

public class LinkGenerator {

    /**
     * Returns a new list of 18 fixed URLs on each call, so callers may change it freely.
     */
    public static List<String> getImageUrls() {
        List<String> items = new ArrayList<>();

        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/05/freshly-prepared-beef-steak-with-vegetables.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/ff-images/2025/01/colorful-healthy-fruit-juices-and-fresh-ingredients.png");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/09/broccoli-and-bell-peppers.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/09/limes.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/09/peaches.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/04/fresh-fruit-salad-with-mint.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/09/healthy-beetroot-carrot-juice.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2020/05/suco-de-limao-com-slash.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/09/green-apple-full-frame.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/10/caipirinha-top-view.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/09/pumpkin-close-up.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/09/pears.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/08/lemons-in-a-wooden-bowl.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/08/apple-macro-shot.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/2023/08/colorful-pumpkins.jpg");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/ff-images/2025/01/fresh-orange-juice-with-whole-oranges-on-display.png");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/ff-images/2025/01/fresh-orange-juice-and-fruits-on-rustic-background.png");
        items.add("https://www.foodiesfeed.com/wp-content/uploads/ff-images/2025/01/vibrant-yellow-banana-on-bright-background.png");
        return items;
    }

    public static ArrayList<LinkDataBean> getJuiceLinks(Context context) {
        List<LinkModel> modelList = new ArrayList<>();

        String[] linksNames = new String[]{"草莓汁", "黄桃汁", "橘汁", "葡萄汁", "猕猴桃汁", "石榴汁"};
        // The bound 6 matches the length of linksNames, and the image keys run from "bztp1" to
        // "bztp6".
        for (int i = 0; i < 6; i++) {
            modelList.add(new LinkModel(linksNames[i], "bztp" + (i + 1)));
        }

        return buildLinks(modelList);
    }

    /**
     * Returns 2 × n beans, image then title for each model. The image bean's last argument is i,
     * while the titles' last arguments form a random permutation of 0..n-1. For n = 3 with picks
     * 1, 0, 0: the pool [0,1,2] yields 1 and leaves [0,2], then yields 0 and leaves [2], then
     * yields 2.
     */
    public static ArrayList<LinkDataBean> buildLinks(List<LinkModel> linkModelList) {
        ArrayList<LinkDataBean> beans = new ArrayList<>();
        int num = linkModelList.size();
        // This pool of unused positions guarantees that no two title beans share a position.
        List<Integer> remainingRows = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            remainingRows.add(i);
        }
        Random random = new Random();
        for (int i = 0; i < num; i++) {
            LinkModel model = linkModelList.get(i);
            beans.add(new LinkDataBean(model.img, i, "1", 0, i));
            // 从剩余下标中随机取一个，作为标题项的排序位置
            int pick = random.nextInt(remainingRows.size());
            int titleRow = remainingRows.get(pick);
            Log.d("TAG", "getLink: " + titleRow);
            beans.add(new LinkDataBean(model.title, i, "0", 1, titleRow));
            // pick is an int, so this removes by index and matches the get above; an Integer
            // argument would remove by value instead.
            remainingRows.remove(pick);
        }

        return beans;
    }
}
