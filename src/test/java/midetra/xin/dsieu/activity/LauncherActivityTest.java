/*
 * Drives the main screen: tab switching, and the fruit and recipe lists with what their rows and
 * header image open. Setup accepts privacy and builds the launcher. Helpers find the single
 * visible fragment, wait for its list to fill from the background, and tap a row to catch the
 * started intent. List data is checked against DataModelDao, so both sides read the same copied
 * database.
 */
package midetra.xin.dsieu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import guozhi.dgzzg.shuigzhi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.DataModelDao;
import base.AdSdkHelper;
import midetra.xin.dsieu.activity.guess.AskActivity;
import midetra.xin.dsieu.entity.DataModel;
import midetra.xin.dsieu.fragment.ArticleFragment;
import midetra.xin.dsieu.fragment.FruitFragment;
import midetra.xin.dsieu.fragment.ImageFragment;
import midetra.xin.dsieu.fragment.PuzzleFragment;
import midetra.xin.dsieu.fragment.SetFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private ActivityController<LauncherActivity> controller;
    private LauncherActivity activity;

    @Before
    public void openMainScreen() {
        // The database folder that a device has; the dao copies data.db into it.
        new File("/data/data/guozhi.dgzzg.shuigzhi").mkdirs();
        // Privacy is marked as accepted before the screen is built, which lets it start the ad
        // SDK.
        RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                .edit().putBoolean("first", false).commit();
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Visible is the test of being on screen; hidden tab fragments stay in the manager.
     */
    private Fragment shownFragment() {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment);
            }
        }
        // Exactly one fragment may be visible, so a switch must hide the previous tab.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /**
     * The list fills from the background, so this polls for at most 200 rounds of 10 ms, about 2
     * s, running main-thread work each round.
     */
    private RecyclerView loadedList() throws InterruptedException {
        RecyclerView list = shownFragment().getView().findViewById(R.id.rv);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pass lets the RecyclerView lay out rows, so view holders can be found by
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private Intent tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the next intent the activity started, or null if the tap started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTabShowsItsFragment() {
        // The launcher has started the SDK because privacy was accepted in setup.
        assertTrue(AdSdkHelper.isSdkInitialized());
        // The fruit tab is visited again at the end to prove switching back to the first tab
        // works.
        int[] tabs = {R.id.tab_fruit, R.id.tab_article, R.id.tab_image, R.id.tab_puzzle, R.id.tab_set, R.id.tab_fruit};
        Class<?>[] fragments = {FruitFragment.class, ArticleFragment.class, ImageFragment.class, PuzzleFragment.class,
                SetFragment.class, FruitFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            assertEquals(fragments[i], shownFragment().getClass());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
        // A rebuilt screen shows one tab's fragment and goes on switching.
        activity.findViewById(R.id.tab_set).performClick();
        // After a recreate from the set tab, the screen shows the fruit tab, with one fragment
        // visible.
        activity = controller.recreate().get();
        assertEquals(FruitFragment.class, shownFragment().getClass());
        activity.findViewById(R.id.tab_set).performClick();
        assertEquals(SetFragment.class, shownFragment().getClass());
    }

    @Test
    public void aFruitOpensItsDetailAndTheHeaderTheCamera() throws Exception {
        RecyclerView list = loadedList();
        List<DataModel> fruits = DataModelDao.getFruits();
        // The item count equals the fruit count, so the header image is not an adapter item and
        // positions match list indexes.
        assertEquals(fruits.size(), list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals(fruits.get(1).title, title.getText().toString());

        // The detail screen is built from the tap's intent and shows that fruit's content.
        Intent detail = tapRow(list, 1);
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals(fruits.get(1).content, ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());

        // R.id.img is looked up in the fragment's own view; on the fruit tab it opens
        // PhotographActivity.
        shownFragment().getView().findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhotographActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecipeOpensItsDetailAndTheHeaderTheQuiz() throws Exception {
        activity.findViewById(R.id.tab_article).performClick();
        RecyclerView list = loadedList();
        List<DataModel> recipes = DataModelDao.getCookRecipes();
        // A recipe row shows its tag in the R.id.des view.
        TextView tag = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.des);
        assertEquals(recipes.get(0).tag, tag.getText().toString());

        // The detail intent carries the recipe title as the "title" extra.
        assertEquals(recipes.get(0).title, tapRow(list, 0).getStringExtra("title"));

        shownFragment().getView().findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskActivity.class.getName(), quiz.getComponent().getClassName());
        // On the recipe tab the same image opens AskActivity with int extra "type" set to 1.
        assertEquals(1, quiz.getIntExtra("type", -1));
    }
}
