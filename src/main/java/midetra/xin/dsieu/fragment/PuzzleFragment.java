/*
 * Shows a feed ad and a start button. Pressing the button picks a random image URL from
 * LinkGenerator and requests an interstitial ad. When onAdClosed runs, the chosen URL is passed to
 * PuzzleActivity and then cleared.
 */
package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.activity.PuzzleActivity;
import app.util.LinkGenerator;
import app.util.MiscUtils;
import base.BaseFragment;

public class PuzzleFragment extends BaseFragment {


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    private String selectedPath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_puzzle;
    }

    @Override
    protected void init() {
        qibStart.setOnClickListener(this::pickRandom);
        showFeedAd(flFeed);
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::openSelected);
    }

    private void openSelected() {
        if (selectedPath != null) {
            PuzzleActivity.start(context, selectedPath);
        }
        // Cleared even when nothing was opened, so each pick starts at most one puzzle.
        selectedPath = null;
    }

    private void pickRandom(View view) {

        // The index comes from MiscUtils.randomInt, bounded by the list's size.
        selectedPath = LinkGenerator.getImageUrls().get(MiscUtils.randomInt(0, LinkGenerator.getImageUrls().size()));
        showInterstitialAd();
    }
}
