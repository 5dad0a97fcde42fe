/*
 * The send button checks the text box and shows a fail tip when the box is empty or holds only
 * spaces; otherwise it shows PrefsHelper's busy tip and sends nothing.
 */
package midetra.xin.dsieu.activity;

import android.text.TextUtils;
import android.widget.EditText;

import guozhi.dgzzg.shuigzhi.R;

import app.util.PrefsHelper;
import midetra.xin.dsieu.ui.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        initTopBar(getString(R.string.advice));
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(view -> {
            // trim makes a box that holds only spaces count as empty.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                showFailToast(view, "请输入反馈内容");
            } else {
                // There is no feedback service to send to.
                new PrefsHelper(this, "sp").showBusyToast();
            }
        });
    }
}
