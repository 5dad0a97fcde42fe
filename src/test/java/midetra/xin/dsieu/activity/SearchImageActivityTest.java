/*
 * Opens the image-search screen with a title and a flag and checks what the grid shows. Flag 0
 * lists juices 30 to 89 in three columns, and a tap opens a preview dialog. Any other flag puts
 * "搜索结果" after the title and shows the empty view. Each start deletes the copied database and
 * waits on the live title and adapter list.
 */
package midetra.xin.dsieu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.DataModelDao;
import midetra.xin.dsieu.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchImageActivityTest {
    private SearchImageActivity activity;

    @Test
    public void flagZeroShowsJuices30To89InThreeColumnsAndATapPreviewsIt() throws Exception {
        // Waits for 60 rows; row 0 is juice 30 and row 59 is juice 89, so the range is 30 to 89
        // inclusive.
        List<DataModel> shown = start("果汁图片", 0, 60);
        List<DataModel> juices = DataModelDao.getJuices();
        assertEquals(juices.get(30).title, shown.get(0).title);
        assertEquals(juices.get(89).title, shown.get(59).title);
        assertEquals(3, ((GridLayoutManager) activity.rv.getLayoutManager()).getSpanCount());
        assertEquals("果汁图片", title());

        // Tapping the first cell shows a preview dialog.
        activity.rv.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anotherFlagShowsTheSearchTitleAndTheEmptyView() throws Exception {
        // Flag 1 with "橙汁" shows no rows and the title "橙汁搜索结果".
        assertTrue(start("橙汁", 1, 0).isEmpty());
        assertEquals("橙汁搜索结果", title());
        // Exactly one view inside the list shows the empty text.
        assertEquals(1, found(activity.rv, "暂无数据"));
    }

    // A fresh install; waits for the title and a list of the given size.
    private List<DataModel> start(String title, int flag, int size) throws InterruptedException {
        // Deleting the copy forces the database to be copied again, as on a fresh install.
        new File("/data/data/guozhi.dgzzg.shuigzhi/databases/data.db").delete();
        new File("/data/data/guozhi.dgzzg.shuigzhi").mkdirs();
        Intent intent = new Intent().putExtra("title", title).putExtra("flag", flag);
        activity = Robolectric.buildActivity(SearchImageActivity.class, intent).setup().get();
        // The list is read once and then polled, so the check relies on the adapter filling this
        // same list.
        List<DataModel> shown = ((BaseQuickAdapter<DataModel, ?>) activity.rv.getAdapter()).getData();
        // Polls at most 3 s until the title starts as expected and the list has the size; with
        // size 0 only the title is waited for.
        for (int i = 0; i < 300 && (!title().startsWith(title) || shown.size() < size); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last pass lays out the grid so child 0 exists for the tap.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    private String title() {
        return String.valueOf(activity.topBar.getTitleView().getText());
    }

    /**
     * Counts views under the root whose text contains the words; FIND_VIEWS_WITH_TEXT matches
     * ignoring case.
     */
    private static int found(View view, String words) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
