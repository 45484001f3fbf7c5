/*
 * Stand-in for FastScrollRecyclerView of the fastscroll library (io.github.l4digital:fastscroll),
 * which no registry here serves. A RecyclerView that draws a thumb at its end edge; dragging the
 * thumb scrolls the list to the matching position, and if the adapter implements
 * FastScroller.SectionIndexer, a bubble beside the thumb shows that position's section text.
 */
package com.l4digital.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private boolean dragging;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // The colors and text size are fixed here, and the attributes reach only RecyclerView. The
        // library's view instead reads its bubble, handle and track colors from XML attributes.
        thumbPaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float thumbWidth() {
        return 6 * density;
    }

    private float thumbHeight() {
        return 48 * density;
    }

    /** Thumb top for the current scroll offset, between 0 and height - thumbHeight. */
    private float thumbTop() {
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range <= 0) {
            return 0;
        }
        return (getHeight() - thumbHeight()) * computeVerticalScrollOffset() / range;
    }

    private boolean scrollable() {
        return computeVerticalScrollRange() > computeVerticalScrollExtent();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!scrollable()) {
            return;
        }
        float top = thumbTop();
        rect.set(getWidth() - thumbWidth(), top, getWidth(), top + thumbHeight());
        canvas.drawRoundRect(rect, thumbWidth() / 2, thumbWidth() / 2, thumbPaint);
        CharSequence text = dragging ? sectionText() : null;
        if (text != null && text.length() > 0) {
            float size = 56 * density;
            float right = getWidth() - thumbWidth() * 3;
            float bubbleTop = Math.max(0, top + thumbHeight() / 2 - size / 2);
            rect.set(right - size, bubbleTop, right, bubbleTop + size);
            canvas.drawOval(rect, bubblePaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text.toString(), rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    private CharSequence sectionText() {
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof FastScroller.SectionIndexer) || adapter.getItemCount() == 0) {
            return null;
        }
        int position = positionFor(thumbTop() / Math.max(1, getHeight() - thumbHeight()), adapter.getItemCount());
        return ((FastScroller.SectionIndexer) adapter).getSectionText(position);
    }

    private static int positionFor(float fraction, int count) {
        return Math.max(0, Math.min(count - 1, Math.round(fraction * (count - 1))));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onThumbEdge(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!onThumbEdge(event)) {
                    return super.onTouchEvent(event);
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollToFraction(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return super.onTouchEvent(event);
                }
                scrollToFraction(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return super.onTouchEvent(event);
                }
                dragging = false;
                invalidate();
                return true;
            default:
                return dragging || super.onTouchEvent(event);
        }
    }

    /** A touch counts as a thumb drag when it lands on the end edge, within the thumb's reach. */
    private boolean onThumbEdge(MotionEvent event) {
        return scrollable() && event.getX() >= getWidth() - thumbWidth() * 4;
    }

    private void scrollToFraction(float y) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        float fraction = Math.max(0, Math.min(1, (y - thumbHeight() / 2) / Math.max(1, getHeight() - thumbHeight())));
        int position = positionFor(fraction, adapter.getItemCount());
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        invalidate();
    }
}
