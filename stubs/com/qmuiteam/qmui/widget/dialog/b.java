// Stand-in for QMUI's tip dialog: a small dark box with an icon (a spinner, a success mark or a
// fail mark) above a line of words. Build it with b.a.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import f.e.a.o.e_2;

public class b extends Dialog {

    public b(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Builds a tip dialog.
     */
    public static class a {
        private static final int ICON_LOADING = 1;
        private static final int ICON_SUCCESS = 3;
        private static final int ICON_FAIL = 4;

        private final Context context;
        private int iconType;
        private String words;

        public a(Context context) {
            this.context = context;
        }

        /**
         * The icon: 1 loading, 3 success, 4 fail; anything else shows none.
         */
        public a f(int iconType) {
            this.iconType = iconType;
            return this;
        }

        /**
         * The words under the icon.
         */
        public a g(String words) {
            this.words = words;
            return this;
        }

        /**
         * Creates the dialog; the caller shows it.
         */
        public b a() {
            b dialog = new b(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setMinimumWidth(dp(120));
            box.setPadding(dp(20), dp(20), dp(20), dp(20));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(dp(12));
            box.setBackground(background);

            View icon = icon();
            if (icon != null) {
                box.addView(icon);
            }
            if (!TextUtils.isEmpty(words)) {
                TextView text = new TextView(context);
                text.setText(words);
                text.setTextColor(Color.WHITE);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                if (icon != null) {
                    params.topMargin = dp(12);
                }
                box.addView(text, params);
            }
            dialog.setContentView(box);
            return dialog;
        }

        private View icon() {
            switch (iconType) {
                case ICON_LOADING:
                    ProgressBar spinner = new ProgressBar(context);
                    spinner.setIndeterminate(true);
                    spinner.setLayoutParams(new LinearLayout.LayoutParams(dp(36), dp(36)));
                    return spinner;
                case ICON_SUCCESS:
                    return mark("✓", Color.parseColor("#4CAF50"));
                case ICON_FAIL:
                    return mark("✕", Color.parseColor("#F44336"));
                default:
                    return null;
            }
        }

        private TextView mark(String sign, int color) {
            TextView mark = new TextView(context);
            mark.setText(sign);
            mark.setTextColor(color);
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            mark.setGravity(Gravity.CENTER);
            return mark;
        }

        private int dp(int value) {
            return e_2.a(context, value);
        }
    }
}
