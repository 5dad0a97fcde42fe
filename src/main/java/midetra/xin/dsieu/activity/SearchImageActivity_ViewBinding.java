/*
 * Puts the search screen's RecyclerView and top bar into a SearchImageActivity's fields, and sets
 * both back to null on unbind. findRequiredViewAsType makes construction fail if the rv or topBar
 * id is missing from the given view or has the wrong type.
 */
package midetra.xin.dsieu.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

public class SearchImageActivity_ViewBinding implements Unbinder {
  private SearchImageActivity target;

  public SearchImageActivity_ViewBinding(SearchImageActivity searchImageActivity, View view) {
    this.target = searchImageActivity;
    searchImageActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    searchImageActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    SearchImageActivity target = this.target;
    // target is set to null on the first unbind, so calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.topBar = null;
  }
}
