/*
 * Draws nothing, unlike ENViews' animated play button.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ENViews library's ENPlayView (not served by any registry): a plain view; the
 * player's cover layout only places it.
 */
public class ENPlayView extends View {

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
