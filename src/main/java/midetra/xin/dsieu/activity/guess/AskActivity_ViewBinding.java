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
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    target.bannerView = Utils.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.c(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.cl = Utils.c(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.img = Utils.c(source, R.id.img, "field 'img'", ImageView.class);
    target.optionA = Utils.c(source, R.id.optionA, "field 'optionA'", QMUIAlphaTextView.class);
    target.optionB = Utils.c(source, R.id.optionB, "field 'optionB'", QMUIAlphaTextView.class);
    target.optionC = Utils.c(source, R.id.optionC, "field 'optionC'", QMUIAlphaTextView.class);
    target.optionD = Utils.c(source, R.id.optionD, "field 'optionD'", QMUIAlphaTextView.class);
    target.topBar = Utils.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.update_right = Utils.c(source, R.id.update_right, "field 'update_right'", TextView.class);
    target.update_wrong = Utils.c(source, R.id.update_wrong, "field 'update_wrong'", TextView.class);
    target.tvQuestion = Utils.c(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    View view;
    view = Utils.b(source, R.id.tvPre, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.b(source, R.id.tvNext, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }
}
