package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import guozhi.dgzzg.shuigzhi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import midetra.xin.dsieu.activity.LinkLineImageActivity;
import adapter.ImageResourceAdapter;
import app.util.LinkGenerator;
import base.BaseFragment;
import midetra.xin.dsieu.decoration.GridSpaceDecoration;
import midetra.xin.dsieu.entity.DataModel;
import midetra.xin.dsieu.entity.LinkDataBean;

public class ImageFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    QMUIRadiusImageView2 qib1;

    private ImageResourceAdapter adapter;
    /**
     * Filled only by loadImages and then handed to the adapter; it starts out empty so clear()
     * never meets null.
     */
    private List<DataModel> images = new ArrayList<>();
    /**
     * 0 means the preview image was tapped; -1 means nothing is pending.
     */
    private int clickedId = -1;
    private DataModel selectedModel; 

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);

        // Three columns, with gaps of 13dp and 8dp converted to pixels for this screen.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(context, 13), QMUIDisplayHelper.dp2px(context, 8)));
        adapter = new ImageResourceAdapter();
        rv.setAdapter(adapter);

        // Must come after setAdapter, because loadImages writes straight into adapter.
        loadImages();

        adapter.setOnItemClickListener(this::onItemClick);

        qib1.setOnClickListener(this::onPreviewClick);
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::openSelected);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        selectedModel = adapter.getItem(position);
        showInterstitialAd();
    }

    private void onPreviewClick(View view) {
        clickedId = 0;
        showInterstitialAd();
    }

    private void showImageAt(int position) {
        try {
            // A null or empty path means the copy failed, so the image is shown from its drawable
            // resource instead.
            String filePath = extractImage(position);
            if (filePath != null && !filePath.isEmpty()) {
                showFile(filePath);
            } else {
                showDrawable(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showFile(String filePath) {
        String fileUri = "file://" + filePath;
        e.a.a.a loader = e.a.a.a.m();
        loader.K(activity);
        loader.L(fileUri);
        loader.M(true);
        loader.N(true);
        loader.O();
    }

    private void showDrawable(int position) {
        String drawableUri = "drawable://" + imageResId(position);
        e.a.a.a loader = e.a.a.a.m();
        loader.K(activity);
        loader.L(drawableUri);
        loader.M(true);
        loader.N(true);
        loader.O();
    }

    // Copies the bundled image into the cache directory and returns its path
    private String extractImage(int position) {
        try {
            int resId = imageResId(position);
            // The file name uses the 1-based position, so position 0 is stored as image_1.png.
            String fileName = "image_" + (position + 1) + ".png";

            // getExternalCacheDir can return null, for example when external storage is
            // unavailable, so the app's internal cache is used instead.
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }

            File outputFile = new File(cacheDir, fileName);
            // A non-empty file from an earlier call is reused; an empty one is written again.
            if (outputFile.exists() && outputFile.length() > 0) {
                return outputFile.getAbsolutePath();
            }

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // try-with-resources closes both streams even when the copy throws.
            try (InputStream inputStream = context.getResources().openRawResource(resId);
                 FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                // Copies up to 4096 bytes at a time until read returns -1 at the end of the
                // stream.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.flush();
            }

            return outputFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private int imageResId(int position) {
        // Maps 0-based list positions to bztp1 through bztp20. For example, position 4 gives case
        // 5, which is bztp5. Any position of 19 or more, or below 0, falls through to bztp20.
        switch (position + 1) {
            case 1:
                return R.mipmap.bztp1;
            case 2:
                return R.mipmap.bztp2;
            case 3:
                return R.mipmap.bztp3;
            case 4:
                return R.mipmap.bztp4;
            case 5:
                return R.mipmap.bztp5;
            case 6:
                return R.mipmap.bztp6;
            case 7:
                return R.mipmap.bztp7;
            case 8:
                return R.mipmap.bztp8;
            case 9:
                return R.mipmap.bztp9;
            case 10:
                return R.mipmap.bztp10;
            case 11:
                return R.mipmap.bztp11;
            case 12:
                return R.mipmap.bztp12;
            case 13:
                return R.mipmap.bztp13;
            case 14:
                return R.mipmap.bztp14;
            case 15:
                return R.mipmap.bztp15;
            case 16:
                return R.mipmap.bztp16;
            case 17:
                return R.mipmap.bztp17;
            case 18:
                return R.mipmap.bztp18;
            case 19:
                return R.mipmap.bztp19;
            case 20:
            default:
                return R.mipmap.bztp20;
        }
    }

    private void loadImages() {
        images.clear();
        // Builds ids 1 to 20, matching the twenty cases in imageResId.
        for (int i = 1; i <= 20; i++) {
            DataModel model = new DataModel();
            model.id = i;
            model.title = "图片 " + i;
            model.img = "img" + i;
            images.add(model);
        }
        adapter.setList(images);
    }

    private void openSelected() {
        if (selectedModel != null) {
            // The position is recovered by searching the adapter's data with indexOf, which
            // compares using equals. A result of -1 means the item is no longer there, so nothing
            // is shown.
            int index = adapter.getData().indexOf(selectedModel);
            if (index != -1) {
                showImageAt(index);
            }
        } else if (clickedId != -1) {
            if (clickedId == 0) {
                ArrayList<LinkDataBean> links = LinkGenerator.getJuiceLinks(getContext());
                LinkLineImageActivity.start(getContext(), "果汁", links);
            }
        }
        // Cleared after every call, so a later onAdClosed without a new tap does nothing.
        clickedId = -1;
        selectedModel = null;
    }
}
