/*
 * Base for the app's fragments. N inflates the layout from getLayoutId, binds ButterKnife to it
 * and runs initViews before returning the view. Y calls initData only on its first run for an
 * instance; later calls to Y skip it.
 */
package midetra.xin.dsieu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.f_2;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends f_2 {
    protected Context context;
    protected FragmentActivity activity;
    /**
     * Per instance, so a new fragment object starts at true and loads its data again.
     */
    private boolean firstLoad = true;

    private QMUITipDialog toastDialog;

    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    @Override
    protected View N() {
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so the root element's layout attributes have no container
        // to apply to.
        View inflate = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, inflate);
        initViews();
        return inflate;
    }

    protected void initViews() {
    }

    @Override
    protected void Y(View rootView) {
        super.Y(rootView);
        // 只在第一次创建视图时加载数据
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }


    protected void initData() {
    }

    /**
     * 调用系统权限返回的回调函数
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025: 系统权限设置页返回
        if (requestCode == 1025) {
            // Unlike BaseActivity, other request codes get no hook here; only the super call sees
            // them.
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before super.onDestroy, the reverse of BaseActivity's order.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
