// Stand-in for the cptr library's PtrClassicFrameLayout, which no registry serves:
// a plain FrameLayout, enough for the layouts and bindings that name it.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PtrClassicFrameLayout extends FrameLayout {
    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
