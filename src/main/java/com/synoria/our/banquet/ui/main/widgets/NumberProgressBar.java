/*
 * Draws a thin horizontal bar in three parts: a filled part, the percent text, and an unfilled
 * remainder. setProgress clamps the value and requests a redraw. onDraw then lays out all three
 * parts from the current width.
 */
package com.synoria.our.banquet.ui.main.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The update download's progress: a bar with the percentage written at its end.
 */
public class NumberProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setMinimumHeight((int) (paint.getTextSize() * 1.5f));
    }

    public void setProgress(int progress) {
        // Clamps to the range 0 to 100: 150 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        // With width 300, text width 30 and progress 40, barEnd = 270 × 0.4 = 108, so the text
        // spans 108–138 and the remainder 138–300. At 100 the text ends flush right.
        float barEnd = (getWidth() - textWidth) * progress / 100f;
        float y = getHeight() / 2f;
        paint.setColor(0xFFA40001);
        canvas.drawRect(0, y - 2, barEnd, y + 2, paint);
        paint.setColor(0xFFDDDDDD);
        canvas.drawRect(barEnd + textWidth, y - 2, getWidth(), y + 2, paint);
        paint.setColor(0xFFA40001);
        canvas.drawText(text, barEnd, y + paint.getTextSize() / 3, paint);
    }
}
