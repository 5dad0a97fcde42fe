/*
 * Binds SetFragment's top bar, feed container and ad toggle icon to views found by id. Clicks on
 * the about, feedback and ad toggle buttons go to viewClick through debouncing listeners. Each
 * clickable view is kept in its own field so unbind can detach its listener.
 */
package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;
  private View viewQibPersonalizedAd;
  private View viewQibAdvice;
  private View viewQibAbout;

  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click binding, and the message names both, so a
    // missing id points to either use.
    view = Utils.findRequiredView(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
    viewQibPersonalizedAd = view;
    // castView checks that the found view is an ImageView before the field takes it.
    target.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
    // All three listeners call the same viewClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
    viewQibAdvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
    viewQibAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetFragment target = this.target;
    // Throws on a second unbind, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topBar = null;
    target.flFeed = null;
    target.qibPersonalizedAd = null;
    viewQibPersonalizedAd.setOnClickListener(null);
    viewQibPersonalizedAd = null;
    viewQibAdvice.setOnClickListener(null);
    viewQibAdvice = null;
    viewQibAbout.setOnClickListener(null);
    viewQibAbout = null;
  }
}
