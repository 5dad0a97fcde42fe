// Stand-in for QMUI's fragment base (QMUI's arch module is not served): the view comes from N(),
// then Y(View) runs on it.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class f_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return N();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }

    /**
     * Builds this fragment's view.
     */
    protected abstract View N();

    /**
     * Runs once the view from N() is in place.
     */
    protected void Y(View rootView) {
    }
}
