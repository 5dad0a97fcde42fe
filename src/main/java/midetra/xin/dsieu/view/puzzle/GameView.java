/*
 * setBitmap resets and shuffles order. onTouchEvent turns a finished touch into a cell index for
 * tap. onDraw paints each cell with the piece that order names for it, and puts a red frame on a
 * picked cell. order and selected make up the whole game state, and both are reset with each new
 * bitmap.
 */
package midetra.xin.dsieu.view.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The puzzle: the picture's centre square cut into 3 x 3 pieces in a shuffled order. Tapping one
 * piece and then another swaps them; the listener hears when every piece is back in place.
 */
public class GameView extends View {
    /**
     * Pieces per side; order has SIZE * SIZE entries.
     */
    private static final int SIZE = 3;

    public interface OnSolvedListener {
        void onSolved();
    }

    // order[cell] is the piece shown in that cell; piece i belongs in cell i.
    final int[] order = new int[SIZE * SIZE];
    Random random = new Random();
    Bitmap bitmap;
    /**
     * The first tapped cell waiting for a partner, or -1 when there is none.
     */
    private int selected = -1;
    private OnSolvedListener listener;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint();
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public GameView(Context context) {
        this(context, null);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setOnSolvedListener(OnSolvedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the picture in a new shuffled order; null shows nothing.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // Fisher-Yates shuffle: going from the end, each cell swaps with a random cell at or below
        // it, so every order is equally likely.
        for (int i = order.length - 1; i > 0; i--) {
            swap(i, random.nextInt(i + 1));
        }
        // A shuffle that came out solved is undone by one swap.
        if (isSolved()) {
            swap(0, 1);
        }
        selected = -1;
        invalidate();
    }

    private void swap(int a, int b) {
        int piece = order[a];
        order[a] = order[b];
        order[b] = piece;
    }

    private boolean isSolved() {
        for (int i = 0; i < order.length; i++) {
            if (order[i] != i) {
                return false;
            }
        }
        return true;
    }

    private void tap(int cell) {
        // A first tap picks a cell. A second tap on another cell swaps the two, and tapping the
        // picked cell again just drops the pick.
        if (selected == -1) {
            selected = cell;
        } else {
            int first = selected;
            selected = -1;
            if (first != cell) {
                swap(first, cell);
                // The solved check runs only after a swap, so a fresh shuffle never reports it.
                if (isSolved() && listener != null) {
                    listener.onSolved();
                }
            }
        }
        invalidate();
    }

    /**
     * Sets rect to part index of the 3 x 3 grid over the given area.
     */
    private static void cut(int index, int left, int top, int width, int height, Rect rect) {
        int column = index % SIZE;
        int row = index / SIZE;
        // Integer division makes the edges meet: a width of 100 gives columns 0 to 33, 33 to 66
        // and 66 to 100, so the last part reaches the far edge.
        rect.set(left + column * width / SIZE, top + row * height / SIZE,
                left + (column + 1) * width / SIZE, top + (row + 1) * height / SIZE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller measured side is used for both, so the board is always square.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Only the picture's centred square is cut: a 400 x 300 bitmap gives side 300, left 50 and
        // top 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(1);
        for (int cell = 0; cell < order.length; cell++) {
            // Each cell shows piece order[cell]: the source is that piece's part of the picture,
            // and the destination is this cell's part of the view.
            cut(order[cell], left, top, side, side, src);
            cut(cell, 0, 0, getWidth(), getHeight(), dst);
            canvas.drawBitmap(bitmap, src, dst, paint);
            canvas.drawRect(dst, linePaint);
        }
        if (selected != -1) {
            float width = 3 * getResources().getDisplayMetrics().density;
            cut(selected, 0, 0, getWidth(), getHeight(), dst);
            // Insetting by half the stroke keeps the red frame inside the cell, because a stroke
            // is centred on the rect's edge.
            dst.inset((int) width / 2, (int) width / 2);
            linePaint.setColor(Color.RED);
            linePaint.setStrokeWidth(width);
            canvas.drawRect(dst, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && bitmap != null) {
            // On a view 300 pixels wide, x = 250 gives column 2; the clamp keeps a touch on or
            // past an edge within 0 to 2.
            int column = Math.max(0, Math.min(SIZE - 1, (int) (event.getX() * SIZE / getWidth())));
            int row = Math.max(0, Math.min(SIZE - 1, (int) (event.getY() * SIZE / getHeight())));
            tap(row * SIZE + column);
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
        // view, so ACTION_UP arrives.
        return true;
    }
}
