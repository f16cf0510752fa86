// Stand-in for the Gensee live SDK (not served here): the video surface, a plain view.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSVideoView extends FrameLayout {
    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
