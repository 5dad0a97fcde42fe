/*
 * Settings screen with a feed ad and three buttons. Two buttons start the about and feedback
 * screens; the third flips the personalized-ad setting held by AdSdkHelper and swaps its icon to
 * match.
 */
package midetra.xin.dsieu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.activity.AboutActivity;
import midetra.xin.dsieu.activity.FeedbackActivity;
import base.AdSdkHelper;
import base.BaseFragment;

public class SetFragment extends BaseFragment {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void init() {
        // Shows the stored state on each init: the open icon when isAdNoticeOpen is true, the
        // closed icon otherwise.
        qibPersonalizedAd.setImageResource(AdSdkHelper.isAdNoticeOpen() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        showFeedAd(flFeed);
    }

    @OnClick(value = {R.id.qib_about, R.id.qib_advice, R.id.qib_personalized_ad})
    public void viewClick(View view) {
        // Stays null for the ad toggle, so only the about and feedback branches start an activity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case R.id.qib_advice:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.qib_personalized_ad:
                boolean newState;
                // The new state is the opposite of the current one; for example, an open state
                // becomes false and the close icon is shown.
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
                    newState = false;
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
                    newState = true;
                }
                AdSdkHelper.setPersonalAdsEnabled(newState);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
