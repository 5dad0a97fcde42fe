package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

/**
 * All three buttons route to SetFragment.viewClick, which tells them apart by view id.
 */
public class SetFragment_ViewBinding implements Unbinder {
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    target.topBar = Utils.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // qib_personalized_ad is both a bound field and a click target; the other two buttons are
    // bound for clicks only.
    view = Utils.b(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
    target.qibPersonalizedAd = Utils.a(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
    // ButterKnife's debouncing listener drops a click arriving right after another, so a fast
    // double tap toggles the ad setting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.b(source, R.id.qib_advice, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.b(source, R.id.qib_about, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }
}
