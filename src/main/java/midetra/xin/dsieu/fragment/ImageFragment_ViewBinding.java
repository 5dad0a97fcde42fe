package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import guozhi.dgzzg.shuigzhi.R;

/**
 * Only the three fields are bound; grid and qib1 clicks are set in ImageFragment.init.
 */
public class ImageFragment_ViewBinding implements Unbinder {
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    target.rv = Utils.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.c(source, R.id.qib1, "field 'qib1'", QMUIRadiusImageView2.class);
  }
}
