/*
 * Scroll container that maps its vertical scroll offset to an index in a list of section start
 * offsets and reports index changes to a listener. Callers supply ascending offsets through
 * setArrayDistance. Each scroll then makes onScrollChanged look up the section holding the new top
 * offset. setPosition works the other way, smooth-scrolling to the start offset of a chosen index.
 */
package com.synoria.our.banquet.ui.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

public class IndicateScrollView extends NestedScrollView {

    /**
     * Index last reported or requested; onScrollChanged compares against it so the listener fires
     * only when the section changes, not on every pixel of scrolling.
     */
    private int position = 0;
    /**
     * Start offsets in pixels of each section, expected ascending; index i covers offsets from
     * entry i up to, but not including, entry i+1.
     */
    ArrayList<Integer> arrayDistance = new ArrayList<>();
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IndicateScrollView(@NonNull Context context) {
        this(context, null, 0);
    }

    public IndicateScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicateScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int currentPosition = getCurrentPosition(t, arrayDistance);
        // The position is updated even when no listener is set, so a listener attached later hears
        // only of later changes.
        if (currentPosition != position && getOnSelectedIndicateChangedListener() != null) {
            getOnSelectedIndicateChangedListener().onSelectedChanged(currentPosition);
        }
        position = currentPosition;
    }

    /**
     * Returns the index i whose range from entry i up to entry i+1 holds t, or the last index once
     * the loop reaches it. With [0, 500, 1200], t=700 returns 1 and t=1500 returns 2. An empty
     * list returns 0.
     */
    private int getCurrentPosition(int t, ArrayList<Integer> arrayDistance) {
        int result = 0;
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (i == arrayDistance.size()-1){
                result = i;
            }else if (t >= arrayDistance.get(i) && t < arrayDistance.get(i + 1)) {
                result = i;
                return result;
            }
        }
        return result;
    }

    private void scrollToPosition() {
        scrollToPosition(position);
    }

    /**
     * position must be a valid index into arrayDistance, otherwise get throws.
     */
    private void scrollToPosition(int position) {
        Log.e("result", "scrollToPosition: "+arrayDistance.get(position));
        smoothScrollTo(0, arrayDistance.get(position));
    }

    public int getPosition() {
        return position;
    }

    /**
     * The index is stored before the scroll starts, so when the scroll settles at that section's
     * offset, onScrollChanged sees no change for the final section and does not report it again.
     */
    public void setPosition(int position) {
        this.position = position;
        scrollToPosition();
    }

    public ArrayList<Integer> getArrayDistance() {
        return arrayDistance;
    }

    /**
     * The entries are copied into the existing list rather than keeping the caller's list, so
     * later changes to mArrayDistance do not affect lookups.
     */
    public void setArrayDistance(ArrayList<Integer> mArrayDistance) {
        this.arrayDistance.clear();
        this.arrayDistance.addAll(mArrayDistance);
        invalidate();
    }

    public OnSelectedIndicateChangedListener getOnSelectedIndicateChangedListener() {
        return onSelectedIndicateChangedListener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener onSelectedIndicateChangedListener) {
        this.onSelectedIndicateChangedListener = onSelectedIndicateChangedListener;
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }

}
