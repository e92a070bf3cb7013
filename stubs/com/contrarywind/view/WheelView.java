// Stand-in for the contrarywind picker wheel (not served by any registry): the members RemindEditActivity calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.ArrayWheelAdapter;

/** A vertical wheel: the current item centred between dividers, its neighbours above and below; a drag moves it. */
public class WheelView extends View {
    /** FILL: dividers span the whole width; WRAP: they span the widest item only. */
    public enum DividerType {
        FILL, WRAP
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private float lineSpacing = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int visibleCount = 3;
    private ArrayWheelAdapter adapter;
    private int current;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(20f);
    }

    public void setDividerColor(int color) { dividerPaint.setColor(color); invalidate(); }

    public void setTextColorCenter(int color) { centerPaint.setColor(color); invalidate(); }

    public void setLineSpacingMultiplier(float m) { lineSpacing = m; requestLayout(); }

    public void setDividerType(DividerType type) { dividerType = type; invalidate(); }

    public void setItemsVisibleCount(int n) { visibleCount = Math.max(1, n | 1); requestLayout(); }

    /** Size in dp-like units, scaled by the screen density as the library does. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px * 0.8f);
        requestLayout();
    }

    public void setTypeface(Typeface tf) { centerPaint.setTypeface(tf); outerPaint.setTypeface(tf); requestLayout(); }

    public void setAdapter(ArrayWheelAdapter a) { adapter = a; setCurrentItem(current); requestLayout(); }

    public void setCurrentItem(int index) { current = clamp(index); invalidate(); }

    public int getCurrentItem() { return current; }

    private int clamp(int i) {
        int n = adapter == null ? 0 : adapter.getItemsCount();
        return n == 0 ? Math.max(0, i) : Math.max(0, Math.min(n - 1, i));
    }

    private float itemHeight() { return centerPaint.getTextSize() * lineSpacing; }

    private float widestItem() {
        float w = 0;
        for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) w = Math.max(w, centerPaint.measureText(adapter.getItem(i)));
        return w;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = (int) widestItem() + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, ih = itemHeight();
        float half = dividerType == DividerType.WRAP ? widestItem() / 2 + ih / 4 : cx;
        canvas.drawLine(cx - half, cy - ih / 2, cx + half, cy - ih / 2, dividerPaint);
        canvas.drawLine(cx - half, cy + ih / 2, cx + half, cy + ih / 2, dividerPaint);
        if (adapter == null) return;
        // Rows are drawn flat at even heights in this stub, unlike the library, which bends them
        // onto a 3D curve so that rows away from the centre shrink toward the edges.
        for (int k = -visibleCount / 2; k <= visibleCount / 2; k++) {
            int i = current + k;
            if (i < 0 || i >= adapter.getItemsCount()) continue;
            Paint p = k == 0 ? centerPaint : outerPaint;
            float baseline = cy + k * ih - (p.descent() + p.ascent()) / 2;
            canvas.drawText(adapter.getItem(i), cx, baseline, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = ev.getY();
                downItem = current;
                return true;
            // A drag jumps straight to whole rows, clamped to the list, and stops where the finger
            // stops, unlike the library's wheel, which keeps scrolling with inertia after a fling
            // and then eases onto the nearest item.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up by one row height moves to the next item.
                setCurrentItem(downItem - Math.round((ev.getY() - downY) / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
