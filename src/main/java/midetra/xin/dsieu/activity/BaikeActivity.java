package midetra.xin.dsieu.activity;

import android.content.Context;
import android.widget.TextView;

import guozhi.dgzzg.shuigzhi.R;

import h.n;

import midetra.xin.dsieu.ui.BaseActivity;

/**
 * A recognition result's encyclopaedia description.
 */
public final class BaikeActivity extends BaseActivity {

    public static final Launcher LAUNCHER = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * A null context starts nothing.
         */
        public final void start(Context context, String description) {
            if (context != null) {
                org.jetbrains.anko.b.a.c(context, BaikeActivity.class, new h.j_2[]{n.a("Description", description)});
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        initTopBar(getString(R.string.baike));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("Description"));
    }
}
