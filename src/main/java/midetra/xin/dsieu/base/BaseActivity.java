/*
 * Subclasses implement initView, which initViews calls; the other methods are helpers for them.
 * loadBanners fills two banner places, and the tip helpers either pass on to the base class or
 * show a tip with words only.
 */
package midetra.xin.dsieu.base;

import android.view.View;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import base.AdIds;
import base.BaseFragment;

/**
 * Activity base of the app's screens: initView() sets the screen up; banners and the short tips
 * that the screens show.
 */
public abstract class BaseActivity extends midetra.xin.dsieu.ui.BaseActivity {

    protected abstract void initView();

    @Override
    protected void initViews() {
        initView();
    }

    protected void loadBanners(FrameLayout bannerView, FrameLayout bannerView2) {
        // Both places use the same BANNER slot id, and each stays hidden until its own ad loads.
        BaseFragment.showExpressAd(this, bannerView, AdIds.BANNER);
        BaseFragment.showExpressAd(this, bannerView2, AdIds.BANNER);
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showErrorTip(View view, String content) {
        showFailToast(view, content);
    }

    /**
     * A tip with words only, closed after a second.
     */
    public void showInfoTip(View view, String content) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setTipWord(content).create();
        tip.show();
        // The dismiss is posted on the given view, so the tip closes 1000 ms later through that
        // view's handler.
        view.postDelayed(tip::dismiss, 1000);
    }

    /**
     * Moves the screen on to its next question; screens with questions override it.
     */
    protected void onNextQuestion() {
    }
}
