/*
 * start puts the type in an extra, and initViews picks the title and the text from it.
 */
package midetra.xin.dsieu.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.ui.BaseActivity;

/**
 * The user agreement (type 1) or the privacy policy (type 0).
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        // Only type 1 gives the agreement; a missing extra defaults to 0, and any value other than
        // 1 also shows the privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        initTopBar(getString(agreement ? R.string.user_agreement : R.string.privacy_policy));
        ((TextView) findViewById(R.id.tv_content)).setText(agreement ? R.string.user_agreement_text : R.string.privacy_policy_text);
    }
}
