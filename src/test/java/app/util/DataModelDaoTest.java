/*
 * Checks the database helper against a fresh install under Robolectric. Each test first deletes
 * the copied data.db, so the first read copies the bundled database again. One test reads the
 * three tables and compares sizes and first rows. The other shows that the copy is made on first
 * open and is then used for later reads.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import midetra.xin.dsieu.App;
import midetra.xin.dsieu.entity.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataModelDaoTest {
    /**
     * Where the helper's copy of the bundled database lives, inside the package's folder as on a
     * device.
     */
    private static final File COPY = new File("/data/data/guozhi.dgzzg.shuigzhi/databases/data.db");

    @Before
    public void freshInstall() {
        // Only the package folder is made; deleting the copy makes every test begin as if just
        // installed.
        COPY.getParentFile().getParentFile().mkdirs();
        COPY.delete();
    }

    @Test
    public void readersGiveEachTableWithItsColumns() {
        List<DataModel> fruits = DataModelDao.getFruits(), cooks = DataModelDao.getCookRecipes(), juices = DataModelDao.getJuices();
        DataModel fruit = fruits.get(0), cook = cooks.get(0), juice = juices.get(0);
        String url = LinkGenerator.getImageUrls().get(0);

        // Row counts per table: 16 fruits, 17 recipes and 96 juices.
        assertEquals(Arrays.asList(16, 17, 96), Arrays.asList(fruits.size(), cooks.size(), juices.size()));
        assertEquals(Arrays.asList("苹果", "脆甜多汁，四季常见。", url, null, true),
                Arrays.asList(fruit.title, fruit.des, fruit.img, fruit.tag, fruit.content.startsWith("苹果含有")));
        assertEquals(Arrays.asList("苹果胡萝卜汁", "清甜爽口的家常果蔬汁。", url, "蔬果汁", true),
                Arrays.asList(cook.title, cook.des, cook.img, cook.tag, cook.content.startsWith("苹果一个")));
        // Juice rows have no description and hold the image link in both img and content.
        assertEquals(Arrays.asList("苹果汁", null, url, url), Arrays.asList(juice.title, juice.des, juice.img, juice.content));
    }

    @Test
    public void theAssetIsCopiedOnFirstUseAndTheCopyIsKept() {
        assertFalse(COPY.exists());
        // Empties table guozhi through the opened database, which writes to the copy and not to
        // the bundled asset.
        new DataModelDao().openDatabase(App.getContext()).execSQL("delete from guozhi");

        assertTrue(COPY.exists());
        // An empty result proves the juices come from table guozhi of that kept copy, not from a
        // second copy.
        assertTrue(DataModelDao.getJuices().isEmpty());
    }
}
