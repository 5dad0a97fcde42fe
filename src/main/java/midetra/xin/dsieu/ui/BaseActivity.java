/*
 * Base for the app's screens. onCreate applies the status bar style and the enter animation, sets
 * the layout from getLayoutId and binds ButterKnife before handing off to initViews; finish plays
 * the matching back animation. It also gives subclasses QMUI tip dialogs (self-dismissing success
 * and fail toasts plus a non-cancelable loading dialog) and routes onActivityResult by request
 * code. onDestroy unregisters from EventBus and cancels the dialogs still held.
 */
package midetra.xin.dsieu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.e_2;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import guozhi.dgzzg.shuigzhi.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends e_2 {
    /**
     * Both point at this activity once onCreate has run and are null before that.
     */
    protected Context context;
    protected Activity activity;

    /**
     * 加载的布局文件
     */
    protected abstract int getLayoutId();

    /**
     * Toast对话框
     */
    private QMUITipDialog toastDialog;

    /**
     * loading对话框
     */
    private QMUITipDialog loadingDialog;

    /**
     * 调用系统权限返回的回调函数
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    /**
     * 其他返回的回调
     */
    protected void onOtherActivityResult(int requestCode, int resultCode, Intent data) {
    }

    //隐藏Toast
    private void dismissToast(QMUITipDialog toast) {
        // Dismisses the toast passed in, not whichever one the field now holds. Once onDestroy has
        // cleared toastDialog, the delayed call does nothing.
        if (toastDialog != null && toast.isShowing()) {
            toast.dismiss();
        }
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
    }

    /**
     * Shows the title in the layout's top bar, whose back button closes the screen.
     */
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    /**
     * 是否支持透明状态栏
     */
    protected boolean isTransparentStatusBar() {
        // Default false, so onCreate uses light status bar mode instead of a translucent bar.
        return false;
    }

    /**
     * Each call's delayed dismiss closes its own toast. This differs from showFailToast only in
     * its icon.
     */
    public void showSuccessToast(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(content);
        toastDialog = builder.create();
        toastDialog.show();
        //1秒后自动隐藏
        QMUITipDialog toast = toastDialog;
        view.postDelayed(() -> dismissToast(toast), 1000);
    }

    /**
     * 显示loading
     */
    public void showLoading(String content) {
        // dismissLoading can only reach the dialog created by the most recent call, so the one
        // before it is closed here.
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(content);
        loadingDialog = builder.create();
        // The back key cannot close it; it stays until dismissLoading, the next showLoading, or
        // onDestroy.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // The field keeps the dialog after dismiss, so a second call just dismisses the same
        // dialog again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showFailToast(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(content);
        toastDialog = builder.create();
        toastDialog.show();
        //1秒后自动隐藏
        QMUITipDialog toast = toastDialog;
        view.postDelayed(() -> dismissToast(toast), 1000);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that back_enter/back_exit replaces the default closing
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025: 系统权限设置页返回
        if (requestCode == 1025) {
            onSystemPermissionBack();
        } else {
            // Every request code other than 1025 lands here with its result code and data; the
            // 1025 path passes neither on.
            onOtherActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decided before setContentView; a subclass overrides isTransparentStatusBar to get a
        // translucent bar.
        if (isTransparentStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        context = this;
        activity = this;
        // Sets the opening animation for this screen; finish sets the closing pair.
        overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // Runs last, after the layout is set and ButterKnife.bind has run.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregister for subclasses that never registered with
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (toastDialog != null) {
            // Cancels, then nulls the field so the pending one-second toast dismiss and later
            // calls find nothing to close.
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
