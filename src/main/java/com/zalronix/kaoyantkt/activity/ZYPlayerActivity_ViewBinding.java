/*
 * Connects ZYPlayerActivity's downloadsPlayer field to the ZPlayer with id downloads_player under
 * a root view, and clears the field again in unbind.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYPlayerActivity_ViewBinding implements Unbinder {
    private ZYPlayerActivity target;

    @UiThread
    public ZYPlayerActivity_ViewBinding(ZYPlayerActivity target) {
        // Without an explicit root, the view is searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYPlayerActivity_ViewBinding(ZYPlayerActivity target, View source) {
        this.target = target;

        target.downloadsPlayer = Utils.findRequiredViewAsType(source, R.id.downloads_player, "field 'downloadsPlayer'", ZPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYPlayerActivity target = this.target;
        // The binding is single-use: the first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadsPlayer = null;
    }
}
