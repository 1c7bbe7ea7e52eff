/*
 * Draws its letters in equal-height rows and maps a touch's y position to the row under it. Every
 * touch event reports that row's letter to the listener. A down event fires start and changed, a
 * move fires changed, and an up or cancel fires end.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter bar beside the city list: touching a letter reports it to the listener.
 */
public class IndexBar extends View {

    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String s);

        void onTouchingStart(String s);

        void onTouchingEnd(String s);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Replaced, not copied, by setNavigators. It must never be null, because onDraw and
     * onTouchEvent call isEmpty on it.
     */
    private List<String> navigators = new ArrayList<>();
    private OnTouchingLetterChangeListener listener;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF626262);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 12 scaled pixels to pixels, so the letters follow the font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNavigators(List<String> navigators) {
        this.navigators = navigators;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (navigators.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / navigators.size();
        for (int i = 0; i < navigators.size(); i++) {
            // With height 260 and 26 letters, each row is 10 px, so letter 3 is centered at 35 px.
            // A third of the text size is added to push the baseline down toward the row's middle.
            canvas.drawText(navigators.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (navigators.isEmpty() || getHeight() == 0) {
            return false;
        }
        // Clamped to the first and last row, so a finger dragged past either end keeps reporting
        // an end letter. With height 260 and 26 letters, y = 95 gives 9.5, which is row 9; y = −20
        // gives row 0.
        int index = Math.max(0, Math.min(navigators.size() - 1, (int) (event.getY() / getHeight() * navigators.size())));
        String letter = navigators.get(index);
        if (listener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                listener.onTouchingStart(letter);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.onTouchingEnd(letter);
            } else {
                listener.onTouchingLetterChanged(letter);
            }
        }
        // Consuming the down event keeps the move and up events coming to this view, even when no
        // listener is set.
        return true;
    }
}
