/*
 * addLine stores a picture view and a name view as a pair and redraws. dispatchDraw draws the
 * children first and then every stored line over them. The line ends are worked out again on each
 * draw from the views' current positions, so the lines follow layout changes.
 */
package midetra.xin.dsieu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the link game's columns and draws a line from the right edge of each joined picture to
 * the left edge of its name.
 */
public class LinkLineView extends FrameLayout {
    private final List<View[]> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinkLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF9800"));
        // dp2px turns the 3 dp stroke into pixels for this screen's density.
        paint.setStrokeWidth(QMUIDisplayHelper.dp2px(context, 3));
    }

    public void addLine(View from, View to) {
        lines.add(new View[]{from, to});
        invalidate();
    }

    public int getLineCount() {
        return lines.size();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so that the lines lie on top of the cells.
        super.dispatchDraw(canvas);
        for (View[] line : lines) {
            Rect from = bounds(line[0]);
            Rect to = bounds(line[1]);
            canvas.drawLine(from.right, from.centerY(), to.left, to.centerY(), paint);
        }
    }

    private Rect bounds(View child) {
        Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
        // The views sit inside the column layouts, so their rects are moved into this view's
        // coordinates before drawing.
        offsetDescendantRectToMyCoords(child, rect);
        return rect;
    }
}
