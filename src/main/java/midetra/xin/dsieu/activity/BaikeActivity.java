/*
 * Screens open it through LAUNCHER.start, which puts the description in the "Description" extra
 * that initViews reads back into the text view.
 */
package midetra.xin.dsieu.activity;

import android.content.Context;
import android.widget.TextView;

import guozhi.dgzzg.shuigzhi.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import midetra.xin.dsieu.ui.BaseActivity;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * A recognition result's encyclopaedia description.
 */
public final class BaikeActivity extends BaseActivity {

    public static final Launcher LAUNCHER = new Launcher();

    /**
     * Only one instance exists, LAUNCHER, because the constructor is private.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * A null context starts nothing.
         */
        public final void start(Context context, String description) {
            if (context != null) {
                // Anko builds the Intent from the pair and starts it; the key must stay equal to
                // the one initViews reads.
                AnkoInternals.internalStartActivity(context, BaikeActivity.class, new Pair[]{TuplesKt.to("Description", description)});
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
