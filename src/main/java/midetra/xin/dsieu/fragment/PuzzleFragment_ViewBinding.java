/*
 * Assigns PuzzleFragment's feed container and start button from views found by id, throwing if
 * either is missing, and nulls both on unbind.
 */
package midetra.xin.dsieu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import guozhi.dgzzg.shuigzhi.R;

public class PuzzleFragment_ViewBinding implements Unbinder {
  private PuzzleFragment target;

  public PuzzleFragment_ViewBinding(PuzzleFragment target, View source) {
    this.target = target;
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    PuzzleFragment target = this.target;
    // Throws on a second call because the target reference is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.flFeed = null;
    target.qibStart = null;
  }
}
