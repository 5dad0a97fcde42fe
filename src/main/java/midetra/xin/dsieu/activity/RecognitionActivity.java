/*
 * Shows a picture chosen elsewhere, sends it for image classification, and lists the results. The
 * Launcher passes the file path in the "PicturePath" extra, and initView reads it back. initView
 * reads the file and base64-encodes it on a worker thread, then starts classification on the UI
 * thread. Success goes through onResult to handleResult, which fills the RecyclerView adapter.
 * Tapping a row opens BaikeActivity with that item's description. A launch counter kept in the
 * "sp" preferences decides whether recognition runs at all.
 */
package midetra.xin.dsieu.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import midetra.xin.dsieu.ViewIds;
import adapter.RecognitionResultAdapter;
import midetra.xin.dsieu.base.BaseActivity;
import midetra.xin.dsieu.entity.BaikeInfo;
import midetra.xin.dsieu.entity.RecognitionResult;
import midetra.xin.dsieu.entity.RecognitionResultItem;
import app.util.FileUtils;
import app.util.PrefsHelper;
import ocr.BaiduImageClassifier;
import ocr.ImageEncoder;
import ocr.ResultCallback;

import org.jetbrains.anko.internals.AnkoInternals;

public final class RecognitionActivity extends BaseActivity {

    private RecognitionResultAdapter adapter;

    /**
     * A single shared Launcher, so callers write RecognitionActivity.LAUNCHER.start(context,
     * path).
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Lazily created map from view id to view, filled by findCachedView.
     */
    private HashMap<Integer, View> viewCache;

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context starts nothing, and the path is passed unchecked; initView finishes the
         * activity if it arrives null or empty.
         */
        public final void start(Context context, String picturePath) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, RecognitionActivity.class, new Pair[]{TuplesKt.to("PicturePath", picturePath)});
            }

        }
    }


    @Override
    protected void initView() {
        String path = getIntent().getStringExtra("PicturePath");
        // A missing or empty path closes the screen at once, so nothing below runs without a file
        // to read.
        if (!(path != null && path.length() != 0)) {
            finish();
        } else {
            ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).setTitle("识别结果");
            ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    finish();
                }
            });
            Glide.with(this).load(path).into((ImageView) findCachedView(ViewIds.image));
            adapter = new RecognitionResultAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                    Intrinsics.checkNotNullParameter(baseAdapter, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                    // getAdapter throws if the adapter field is unset, but by the time a click
                    // arrives initView has assigned it.
                    BaikeInfo baikeInfo = getAdapter(RecognitionActivity.this).getItem(position).getBaike_info();
                    if (baikeInfo != null) {
                        CharSequence description = baikeInfo.getDescription();
                        // Items with no baike info, or with an empty description, ignore the tap.
                        if (description != null && description.length() != 0) {
                            BaikeActivity.LAUNCHER.start(RecognitionActivity.this, baikeInfo.getDescription());
                        }
                    }

                }
            });

            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerRecognition);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_recognition");
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            // The two ad containers are handed to the base class before recognition starts.
            loadBanners((FrameLayout) findCachedView(ViewIds.bannerView), (FrameLayout) findCachedView(ViewIds.bannerView2));
            PrefsHelper prefsHelper = new PrefsHelper(activity, "sp");
            // The count starts at 1 when unset. On the first launch 1 < 5, so 2 is stored and
            // recognition runs. After four runs the stored value is 5, so the next launch clears
            // the helper instead, and no recognition or loading indicator is shown on that launch.
            if (prefsHelper.getInt("times", 1) >= 5) {
                prefsHelper.clear();
            } else {
                prefsHelper.putInt("times", prefsHelper.getInt("times", 1) + 1);
                showLoading("正在识别...");
                // Reads and encodes the picture on a worker thread, then classifies it on the UI thread
                ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        byte[] bytes = FileUtils.readFileBytes(path);
                        // A file that cannot be read only hides the loading indicator and shows a
                        // "文件错误" tip on the UI thread.
                        if (bytes == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    hideLoading();
                                    showErrorTip(findCachedView(ViewIds.topBar), "文件错误");
                                }
                            });
                        } else {
                            // Encoding stays on the worker thread, and only the classifier call is
                            // posted back to the UI thread.
                            String encoded = ImageEncoder.encode(bytes);
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    BaiduImageClassifier.classifyImage(RecognitionActivity.this, encoded, new ResultCallback() {
                                        @Override
                                        public void onSuccess(String result) {
                                            Intrinsics.checkNotNullParameter(result, "result");
                                            // Both callbacks hide the loading indicator that
                                            // initView showed before the thread started.
                                            hideLoading();
                                            Log.d("89757", "onSuccess: " + result);
                                            onResult(RecognitionActivity.this, result);
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            Intrinsics.checkNotNullParameter(msg, "msg");
                                            hideLoading();
                                            showErrorTip(findCachedView(ViewIds.topBar), msg);
                                        }
                                    });
                                }
                            });
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }


    /**
     * Parses the classifier's JSON with Gson into a RecognitionResult. A null or empty result list
     * shows a "未识别到相关结果" tip and leaves the list unchanged. Any exception during parsing or
     * display is only printed, so bad JSON also leaves the list unchanged.
     */
    private final void handleResult(String result) {
        try {
            RecognitionResult objects = new Gson().fromJson(result, RecognitionResult.class);
            Collection<RecognitionResultItem> data = objects.getResult();
            boolean empty = data == null || data.isEmpty();
            if (empty) {
                Log.d("89757", "analysis: " + objects.getResult());
                showInfoTip(findCachedView(ViewIds.topBar), "未识别到相关结果");
            } else {
                adapter.setList(objects.getResult());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognition;
    }


    /**
     * Looks up the map first and falls back to findViewById. A null lookup is stored too, but
     * because get then returns null, the lookup is retried on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static bridge that lets the anonymous classifier callback reach the private handleResult.
     */
    public static final void onResult(RecognitionActivity owner, String result) {
        owner.handleResult(result);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initView has created the
     * adapter.
     */
    public static final RecognitionResultAdapter getAdapter(RecognitionActivity owner) {
        RecognitionResultAdapter adapter = owner.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return adapter;
    }
}
