/*
 * FrameLayout that makes itself square from its width. onMeasure passes the width spec as the
 * height spec too, so the height follows the width the parent offers and the layout height is
 * ignored.
 */
package com.vm.sound.pay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareButton extends FrameLayout {

    public SquareButton(Context context) {
        super(context);
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a parent offering exactly 200 px of width makes this view 200 × 200 px,
        // whatever its layout height says.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
