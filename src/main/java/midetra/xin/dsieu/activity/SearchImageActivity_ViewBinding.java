package midetra.xin.dsieu.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

public class SearchImageActivity_ViewBinding implements Unbinder {
  /**
   * Binds the rv and topBar fields to the views with ids rv and topBar under the given root.
   */
  public SearchImageActivity_ViewBinding(SearchImageActivity searchImageActivity, View view) {
    searchImageActivity.rv = Utils.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
    searchImageActivity.topBar = Utils.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }
}
