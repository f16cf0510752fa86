/*
 * Binds four views of the live-playback layout to ZYLivePlaybackActivity fields and sends taps on
 * the top image to the activity's no-argument onClick. Only the image gets a listener, so only it
 * is also kept in liveImageView for unbind to detach. unbind clears the fields and that listener,
 * and throws IllegalStateException if called again.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYLivePlaybackActivity_ViewBinding implements Unbinder {
    private ZYLivePlaybackActivity target;

    private View liveImageView;

    @UiThread
    public ZYLivePlaybackActivity_ViewBinding(ZYLivePlaybackActivity target) {
        // Searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYLivePlaybackActivity_ViewBinding(final ZYLivePlaybackActivity target, View source) {
        this.target = target;

        View view;
        // Throws if live_image is missing; the string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.live_image, "field 'liveImage' and method 'onClick'");
        target.liveImage = Utils.castView(view, R.id.live_image, "field 'liveImage'", ImageView.class);
        liveImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view p0 is not passed on, because the activity's onClick takes no
                // argument.
                target.onClick();
            }
        });
        target.liveText = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", TextView.class);
        target.liveExListview = Utils.findRequiredViewAsType(source, R.id.live_exListview, "field 'liveExListview'", ExpandableListView.class);
        target.noClassLinear = Utils.findRequiredViewAsType(source, R.id.no_class_linear, "field 'noClassLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYLivePlaybackActivity target = this.target;
        // A second unbind fails here, before touching the already-null view reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveImage = null;
        target.liveText = null;
        target.liveExListview = null;
        target.noClassLinear = null;

        // Removing the listener releases the anonymous class that captures the activity.
        liveImageView.setOnClickListener(null);
        liveImageView = null;
    }
}
