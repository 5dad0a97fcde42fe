/*
 * Puts the puzzle screen's top bar and game view into a PuzzleActivity's fields when it is
 * constructed, and sets them back to null on unbind. Utils.findRequiredViewAsType makes the
 * constructor fail if either id is missing from the given view or has the wrong type.
 */
package midetra.xin.dsieu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.view.puzzle.GameView;

public class PuzzleActivity_ViewBinding implements Unbinder {
  private PuzzleActivity target;

  public PuzzleActivity_ViewBinding(PuzzleActivity puzzleActivity, View view) {
    this.target = puzzleActivity;
    puzzleActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    puzzleActivity.gameView = Utils.findRequiredViewAsType(view, R.id.game_view, "field 'gameView'", GameView.class);
  }

  @Override
  public void unbind() {
    PuzzleActivity target = this.target;
    // Since target is set to null on the first unbind, a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topBar = null;
    target.gameView = null;
  }
}
