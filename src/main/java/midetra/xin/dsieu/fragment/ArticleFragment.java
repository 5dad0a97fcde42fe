/*
 * Shows a feed ad and a two-column grid of recipe entries that are loaded on a background thread.
 * A tap on a grid item or on the image view does not open anything. It stores the choice and
 * requests an interstitial ad. When onAdClosed runs, it posts openSelected to the UI thread, which
 * starts the matching screen and then clears the stored choice so it fires only once.
 */
package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import guozhi.dgzzg.shuigzhi.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import midetra.xin.dsieu.activity.DetailActivity;
import midetra.xin.dsieu.activity.guess.AskActivity;
import adapter.CookAdapter;
import app.util.DataModelDao;
import base.BaseFragment;
import midetra.xin.dsieu.decoration.GridSpaceDecoration;
import midetra.xin.dsieu.entity.DataModel;

public class ArticleFragment extends BaseFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CookAdapter adapter;
    private List<DataModel> articles;
    /**
     * -1 means no image tap is pending; onClick stores the tapped view's id, and openSelected
     * resets it to -1.
     */
    private int clickedId = -1;
    // Item tapped in the list, opened once the ad has closed
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns, with gaps of 15dp and 10dp converted to pixels for the current screen
        // density.
        rv.addItemDecoration(new GridSpaceDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));
        adapter = new CookAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            selectedModel = adapter.getItem(position);
            showInterstitialAd();
        });
        startLoading();
    }

    @Override
    protected void onAdClosed() {
        // Posting to flFeed runs openSelected on the UI thread after the current callback has
        // returned.
        flFeed.post(this::openSelected);
    }

    @OnClick(value = {R.id.img})
    public void onClick(View view) {
        clickedId = view.getId();
        showInterstitialAd();
    }

    private void startLoading() {
        ExecutorService pool = Executors.newFixedThreadPool(3);
        pool.submit(this::loadArticles);
        // shutdown still lets the one submitted loading task run to the end before the thread
        // exits.
        pool.shutdown();
    }

    private void loadArticles() {
        articles = DataModelDao.getCookRecipes();
        // articles is written off the main thread, but the adapter is only touched back on the UI
        // thread.
        activity.runOnUiThread(this::updateAdapter);
    }

    private void openSelected() {
        // A stored list item wins over an image tap when both are pending.
        if (selectedModel != null) {
            DetailActivity.startWithData(context,selectedModel);
        }else if (clickedId != -1) {
            AskActivity.start(context, 1);
        }
        // Both fields are cleared whichever branch ran, so a later onAdClosed without a new tap
        // opens nothing.
        clickedId = -1;
        selectedModel = null;
    }

    private void updateAdapter() {
        adapter.setList(articles);
    }
}
