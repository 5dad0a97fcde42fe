/*
 * The constructor looks up the view for each field in source and assigns it to the AskActivity,
 * then hooks the previous and next views to onViewClick through debouncing listeners. unbind
 * undoes all of this and may run only once, because it clears target and throws when target is
 * already null.
 */
package midetra.xin.dsieu.activity.guess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

/**
 * Previous and next both route to AskActivity.onViewClick, which tells them apart by view id.
 */
public class AskActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this field and throws.
   */
  private AskActivity target;
  /**
   * The two click views are kept so that unbind can remove their listeners.
   */
  private View viewTvPre;
  private View viewTvNext;

  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;
    // The target fields are assigned from outside their class, so they cannot be private in
    // AskActivity. findRequiredViewAsType throws when the id is missing or the view has another
    // type, and the quoted text names the field in that message.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.optionA = Utils.findRequiredViewAsType(source, R.id.optionA, "field 'optionA'", QMUIAlphaTextView.class);
    target.optionB = Utils.findRequiredViewAsType(source, R.id.optionB, "field 'optionB'", QMUIAlphaTextView.class);
    target.optionC = Utils.findRequiredViewAsType(source, R.id.optionC, "field 'optionC'", QMUIAlphaTextView.class);
    target.optionD = Utils.findRequiredViewAsType(source, R.id.optionD, "field 'optionD'", QMUIAlphaTextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.update_right = Utils.findRequiredViewAsType(source, R.id.update_right, "field 'update_right'", TextView.class);
    target.update_wrong = Utils.findRequiredViewAsType(source, R.id.update_wrong, "field 'update_wrong'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    View view;
    // Views that only carry a click are found without a cast and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.tvPre, "method 'onViewClick'");
    viewTvPre = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing every field drops the activity's references to the views.
    target.bannerView = null;
    target.bannerView2 = null;
    target.cl = null;
    target.img = null;
    target.optionA = null;
    target.optionB = null;
    target.optionC = null;
    target.optionD = null;
    target.topBar = null;
    target.update_right = null;
    target.update_wrong = null;
    target.tvQuestion = null;
    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    viewTvPre.setOnClickListener(null);
    viewTvPre = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
