/*
 * Draws nothing, unlike ENViews' animated download view.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ENViews library's ENDownloadView (not served by any registry): a plain view; the
 * player's cover layout only places it.
 */
public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
