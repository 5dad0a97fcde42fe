package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import guozhi.dgzzg.shuigzhi.R;

/**
 * FruitFragment sets its list taps in code; the header picture's click is bound here.
 */
public class FruitFragment_ViewBinding implements Unbinder {
  public FruitFragment_ViewBinding(final FruitFragment target, View source) {
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.b(source, R.id.img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }
}
