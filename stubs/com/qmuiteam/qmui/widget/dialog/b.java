// Stand-in for QMUI's tip dialog: a dark box with an icon (a spinner, a success mark or a fail
// mark) above a line of words. Build it with b.a.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import f.e.a.o.e_2;

public class b extends Dialog {

    public b(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class a {
        private final Context context;
        private int iconType;
        private String words;

        public a(Context context) {
            this.context = context;
        }

        /** The icon: 1 loading, 3 success, 4 fail; anything else shows none. */
        public a f(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public a g(String words) {
            this.words = words;
            return this;
        }

        /** Creates the dialog; the caller shows it. */
        public b a() {
            b dialog = new b(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int padding = e_2.a(context, 20);
            box.setPadding(padding, padding, padding, padding);
            box.setBackgroundColor(0xCC000000);
            if (iconType == 1) {
                box.addView(new ProgressBar(context));
            } else if (iconType == 3) {
                box.addView(text("✓", 32, 0xFF4CAF50));
            } else if (iconType == 4) {
                box.addView(text("✕", 32, 0xFFF44336));
            }
            if (!TextUtils.isEmpty(words)) {
                box.addView(text(words, 14, Color.WHITE));
            }
            dialog.setContentView(box);
            return dialog;
        }

        private TextView text(String text, int sp, int color) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return view;
        }
    }
}
