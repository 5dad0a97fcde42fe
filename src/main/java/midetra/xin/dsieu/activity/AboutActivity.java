/*
 * Reuses the shared text layout: the launcher icon goes into its image view, and the name and
 * version go into its text.
 */
package midetra.xin.dsieu.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.ui.BaseActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        initTopBar(getString(R.string.about_us));
        ImageView img = findViewById(R.id.img);
        img.setVisibility(View.VISIBLE);
        // CENTER shows the icon at its own size, without scaling it to the view.
        img.setScaleType(ImageView.ScaleType.CENTER);
        img.setImageResource(R.mipmap.ic_launcher);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.app_name) + "\n" + getString(R.string.version, version));
    }
}
