package midetra.xin.dsieu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.view.puzzle.GameView;

public class PuzzleActivity_ViewBinding implements Unbinder {

  /**
   * Binds the activity's topBar and gameView fields to the views with ids topBar and game_view
   * under the given root.
   */
  public PuzzleActivity_ViewBinding(PuzzleActivity puzzleActivity, View view) {
    puzzleActivity.topBar = Utils.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    puzzleActivity.gameView = Utils.c(view, R.id.game_view, "field 'gameView'", GameView.class);
  }
}
