/*
 * Connects an ArticleFragment to its inflated layout. It looks up the feed container, the list and
 * the image view by id, and sends image clicks to the fragment's onClick through a debouncing
 * listener; unbind undoes all of it.
 */
package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import guozhi.dgzzg.shuigzhi.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;
  private View viewImg;

  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    this.target = target;
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Kept in viewImg so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.flFeed = null;
    target.rv = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
  }
}
