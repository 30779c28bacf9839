package com.evritor.community.views.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner area above a page; it shows its background.
 */
public class SliderLayout extends FrameLayout {
    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
