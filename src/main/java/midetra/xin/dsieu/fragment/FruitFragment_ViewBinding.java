package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import guozhi.dgzzg.shuigzhi.R;

/**
 * No click bindings here; FruitFragment sets its list taps in code, so only the two fields are
 * bound.
 */
public class FruitFragment_ViewBinding implements Unbinder {
  public FruitFragment_ViewBinding(FruitFragment target, View source) {
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }
}
