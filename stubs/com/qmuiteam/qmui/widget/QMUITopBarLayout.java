// Stand-in for QMUI's top bar: a bar with a centred title and an optional text back button at
// the left.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import f.e.a.o.e_2;

public class QMUITopBarLayout extends FrameLayout {
    private TextView titleView;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(e_2.a(context, 48));
    }

    /** Sets the title, shown centred; its view is always the bar's first child. */
    public TextView s(String title) {
        if (titleView == null) {
            titleView = text(new TextView(getContext()), 17);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // Leaves room for a back button on either side.
            params.leftMargin = params.rightMargin = e_2.a(getContext(), 64);
            addView(titleView, 0, params);
        }
        titleView.setText(title);
        return titleView;
    }

    /** Adds a "返回" back button at the left and returns it; the caller sets its click listener. */
    public View h() {
        TextView back = text(new QMUIAlphaTextView(getContext()), 16);
        back.setText("返回");
        int padding = e_2.a(getContext(), 12);
        back.setPadding(padding, 0, padding, 0);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        return back;
    }

    private static TextView text(TextView view, int sp) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF222222);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
