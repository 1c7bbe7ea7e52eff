/*
 * A text view that sets its own label, centering, text color and background in the constructor.
 * This runs after the XML attributes are read, so these values replace any set in the layout.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.synoria.our.banquet.R;

/**
 * The cart button that the add-to-cart animation flies into.
 */
public class ShoppingCar extends AppCompatTextView {

    public ShoppingCar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("购物车");
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setBackgroundResource(R.drawable.bg_a40001_20dp);
    }
}
