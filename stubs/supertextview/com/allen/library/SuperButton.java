/* Stand-in for SuperTextView (com.allen.library), which no registry serves: only the members this app calls. */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button that can draw itself as a rounded shape of a solid colour.
 */
public class SuperButton extends AppCompatButton {
    private int solidColor;

    /**
     * Unlike the library, this stub ignores XML shape attributes.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        shape.setColor(solidColor);
        setBackground(shape);
    }
}
