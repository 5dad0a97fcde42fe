// Stand-in for QMUI's activity base (QMUI's arch module is not served): a FragmentActivity, so a
// LifecycleOwner that hosts fragments. It registers with QMUI's default skin manager while started,
// so the QMUI widgets on it get their skin colours (the top bar's back arrow among them).
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class e_2 extends FragmentActivity {

    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onStop();
    }
}
