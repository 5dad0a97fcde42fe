// Stand-in for QMUI's activity base: a FragmentActivity, so a LifecycleOwner that hosts
// fragments.
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class e_2 extends FragmentActivity {
}
