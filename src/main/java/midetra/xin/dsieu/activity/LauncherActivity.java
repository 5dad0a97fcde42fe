/*
 * TABS and fragments are parallel arrays: tab i shows fragment i, which is added to fl_container
 * under the tag "tab" + i. initViews wires up the tabs and opens tab 0. select adds a fragment on
 * its first visit, and after that only shows or hides it.
 */
package midetra.xin.dsieu.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import guozhi.dgzzg.shuigzhi.R;

import base.AdSdkHelper;
import midetra.xin.dsieu.fragment.ArticleFragment;
import midetra.xin.dsieu.fragment.FruitFragment;
import midetra.xin.dsieu.fragment.ImageFragment;
import midetra.xin.dsieu.fragment.PuzzleFragment;
import midetra.xin.dsieu.fragment.SetFragment;
import midetra.xin.dsieu.ui.BaseActivity;

/**
 * The main screen: one of the five fragments at a time, switched by the tabs below it.
 */
public class LauncherActivity extends BaseActivity {
    private static final int[] TABS = {R.id.tab_fruit, R.id.tab_article, R.id.tab_image, R.id.tab_puzzle, R.id.tab_set};
    private final Fragment[] fragments = {new FruitFragment(), new ArticleFragment(), new ImageFragment(),
            new PuzzleFragment(), new SetFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // The privacy choice still gates the ad SDK.
        AdSdkHelper.initIfPrivacyAccepted(null);
        for (int i = 0; i < TABS.length; i++) {
            // A rebuilt screen keeps the fragments that the fragment manager restored.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                // Replacing the new instance stops a second copy from being added under the same
                // tag.
                fragments[i] = restored;
            }
            int index = i;
            findViewById(TABS[i]).setOnClickListener(view -> select(index));
        }
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == index) {
                // isAdded stays true after the first visit, so each fragment is added once and
                // from then on is only shown or hidden.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_container, fragment, "tab" + i);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            // The selected flag lets each tab's look follow the current index.
            findViewById(TABS[i]).setSelected(i == index);
        }
        // commitNow runs the transaction at once, so isAdded is already true when the next tap
        // calls select.
        transaction.commitNow();
    }
}
