/*
 * Shows a feed ad above a vertical list of fruit entries fetched on a background thread. A tap on
 * a list item or on the image view only records the choice and requests an interstitial ad. Later,
 * openSelected is posted from onAdClosed. It opens the detail screen for a recorded item or the
 * photograph screen for an image tap, then clears every pending field.
 */
package midetra.xin.dsieu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import guozhi.dgzzg.shuigzhi.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import midetra.xin.dsieu.activity.DetailActivity;
import midetra.xin.dsieu.activity.PhotographActivity;
import adapter.ArticleAdapter;
import app.util.DataModelDao;
import base.BaseFragment;
import midetra.xin.dsieu.entity.ArticleModel;
import midetra.xin.dsieu.entity.DataModel;

public class FruitFragment extends BaseFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ArticleAdapter adapter;
    private List<DataModel> fruits;
    /**
     * -1 marks that no image tap is pending.
     */
    private int clickedId = -1;
    private DataModel selectedModel;
    private ArticleModel selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fruit;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            selectedModel = adapter.getItem(position);
            showInterstitialAd();
        });
        startLoading();
    }

    @Override
    protected void onAdClosed() {
        // Runs openSelected on the UI thread once the current callback has returned.
        flFeed.post(this::openSelected);
    }

    @OnClick(value = {R.id.img})
    public void onClick(View view) {
        clickedId = view.getId();
        showInterstitialAd();
    }

    private void startLoading() {
        ExecutorService pool = Executors.newFixedThreadPool(3);
        pool.submit(this::loadFruits);
        // shutdown after submit still lets the single loading task finish.
        pool.shutdown();
    }

    private void loadFruits() {
        fruits = DataModelDao.getFruits();
        // fruits is read only on the UI thread, after the load has assigned it.
        activity.runOnUiThread(this::updateAdapter);
    }

    private void openSelected() {
        // Checked in order and the first non-null choice wins, so a stored item beats an image
        // tap.
        if (selectedArticle != null) {
            DetailActivity.startWithArticle(context,selectedArticle);
        } else if (selectedModel != null) {
            DetailActivity.startWithData(context,selectedModel);
        } else if (clickedId != -1) {
            startActivity(new Intent(context, PhotographActivity.class));
        }
        // Reset after every call so that one onAdClosed opens at most one screen.
        clickedId = -1;
        selectedModel = null;
        selectedArticle = null;
    }

    private void updateAdapter() {
        adapter.setList(fruits);
    }
}
