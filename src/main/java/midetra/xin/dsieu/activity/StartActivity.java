/*
 * Entry screen that either asks for privacy consent or goes straight on to LauncherActivity,
 * closing itself in every path. Agreeing starts the launcher; declining only finishes.
 */
package midetra.xin.dsieu.activity;

import android.content.Intent;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.ui.BaseActivity;
import midetra.xin.dsieu.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        boolean showPri = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNoClick() {
                finish();
            }

            @Override
            public void onYesClick() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }
        });
        // When showPrivacy returns false, no dialog decision is awaited, so the launcher starts at
        // once.
        if (!showPri) {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }
}
