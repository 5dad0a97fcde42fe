package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import guozhi.dgzzg.shuigzhi.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.b(source, R.id.img, "method 'onClick'");
    // ButterKnife's debouncing listener ignores a click arriving right after another, so a double
    // tap records one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }
}
