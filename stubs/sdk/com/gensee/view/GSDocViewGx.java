// Stand-in for the Gensee live SDK (not served here): the slides view, a plain view.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSDocViewGx extends FrameLayout {
    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
