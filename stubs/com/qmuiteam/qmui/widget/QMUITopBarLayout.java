// Stand-in for QMUI's top bar: a bar with a centred title and an optional text back button at
// the left.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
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
    private static final int TEXT_COLOR = Color.parseColor("#222222");

    private TextView titleView;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(e_2.a(context, 48));
    }

    /**
     * Sets the title, shown centred; returns its view.
     */
    public TextView s(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(TEXT_COLOR);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // Leaves room for a back button on either side.
            params.leftMargin = e_2.a(getContext(), 64);
            params.rightMargin = params.leftMargin;
            addView(titleView, params);
        }
        titleView.setText(title);
        return titleView;
    }

    /**
     * Adds a back button at the left and returns it; the caller sets its click listener.
     */
    public View h() {
        QMUIAlphaTextView back = new QMUIAlphaTextView(getContext());
        back.setText("返回");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setTextColor(TEXT_COLOR);
        back.setGravity(Gravity.CENTER_VERTICAL);
        int padding = e_2.a(getContext(), 12);
        back.setPadding(padding, 0, padding, 0);
        back.setClickable(true);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        return back;
    }
}
