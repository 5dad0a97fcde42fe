/*
 * start puts the path in the imagePath extra. initViews sets up the top bar, hooks the solved tip
 * to GameView and has Glide load the path as a bitmap. Each bitmap Glide delivers goes to
 * GameView.setBitmap, which shuffles the pieces anew.
 */
package midetra.xin.dsieu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.ui.BaseActivity;
import midetra.xin.dsieu.view.puzzle.GameView;

/**
 * Plays the puzzle with the picture at the path (a URL or a file) given to start.
 */
public class PuzzleActivity extends BaseActivity {
    private static final String EXTRA_PATH = "imagePath";

    /**
     * ButterKnife fills these two fields from the layout; they stay null until binding has run.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.game_view)
    GameView gameView;

    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, PuzzleActivity.class);
        intent.putExtra(EXTRA_PATH, imagePath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void initViews() {
        topBar.setTitle(getString(R.string.puzzle_title));
        // The back button only finishes the screen.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        gameView.setOnSolvedListener(() -> showSuccessToast(gameView, "拼图完成"));
        // CustomTarget receives the bitmap without a view of its own, so GameView can draw the
        // bitmap itself.
        Glide.with(this).asBitmap().load(getIntent().getStringExtra(EXTRA_PATH)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                gameView.setBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Glide may reuse the bitmap once the load is cleared.
                gameView.setBitmap(null);
            }
        });
    }
}
