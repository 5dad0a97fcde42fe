/*
 * Shows a three-column grid of images taken from DataModelDao, with a title read from the
 * launching intent. initView sets up the grid and adapter, then loads the data on a pool thread.
 * loadData posts the title and the adapter refresh back to the UI thread. Tapping an image passes
 * that item's content to an e.a.a.a instance.
 */
package midetra.xin.dsieu.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapter.ImageLoadAdapter;
import midetra.xin.dsieu.base.BaseActivity;
import midetra.xin.dsieu.decoration.GridSpaceDecoration;
import midetra.xin.dsieu.entity.DataModel;
import app.util.DataModelDao;

public class SearchImageActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private String title;
    private int mode;
    /**
     * Starts empty, so if no data is loaded the adapter's empty layout is what appears.
     */
    private List<DataModel> items = new ArrayList<>();
    private ImageLoadAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        DataModel item = adapter.getItem(position);

        // Obtained from m(); it is given the activity and the tapped item's content, and O() is
        // called after the setters.
        e.a.a.a preview = e.a.a.a.m();
        preview.K(activity);
        preview.L(item.content);
        preview.M(true);
        preview.N(true);
        preview.O();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    private void refreshAdapter() {
        adapter.setList(items);
    }

    private void loadData() {
        // Any mode other than 0 (including the default -1 when "flag" is absent) only sets the
        // title with the "搜索结果" suffix and keeps items empty. Mode 0 takes indices 30 to 89 (60
        // items), which requires getJuices to hold at least 90 entries.
        if (mode != 0) {
            activity.runOnUiThread(() -> topBar.setTitle(title + "搜索结果"));
        } else {
            activity.runOnUiThread(() -> topBar.setTitle(title));
            items = DataModelDao.getJuices().subList(30, 90);
        }
        // Posted after the title update, so the refresh sees the items assigned above on this same
        // pool thread.
        activity.runOnUiThread(() -> refreshAdapter());
    }

    private void loadDataInBackground() {
        // Only one task is submitted; shutdown lets that task finish and stops the pool from
        // taking new ones.
        ExecutorService pool = Executors.newFixedThreadPool(3);
        pool.submit(() -> {
            loadData();
        });
        pool.shutdown();
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns with 13 dp spacing in both directions, converted to pixels for this
        // device.
        rv.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(activity, 13), QMUIDisplayHelper.dp2px(activity, 13)));

        title = getIntent().getStringExtra("title");
        mode = getIntent().getIntExtra("flag", -1);
        adapter = new ImageLoadAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        // The empty layout is shown whenever the list has no items, which is always the case for
        // modes other than 0.
        adapter.setEmptyView(R.layout.empty_layout);

        loadDataInBackground();
    }
}
