/*
 * Binds ZYSeedingActivity's views by id under a root view: the document view, video view, volume
 * and brightness overlays, chat list and input, and layout containers. Clicks on back, full,
 * change and activity_seed_zx are routed to the activity's single onClick. unbind nulls every
 * bound field, then detaches the four click listeners for which it kept views.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionEditText;

public class ZYSeedingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * released.
     */
    private ZYSeedingActivity target;

    /**
     * Each of these four is kept only so unbind can detach the listener on that clickable view.
     */
    private View btnBackView;
    private View btnFullView;
    private View btnChangeView;
    private View activitySeedZxView;

    @UiThread
    public ZYSeedingActivity_ViewBinding(ZYSeedingActivity target) {
        // The default root is the window decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYSeedingActivity_ViewBinding(final ZYSeedingActivity target, View source) {
        this.target = target;

        // These are required, type-checked lookups: an absent id or a view of another class fails
        // here, rather than later as a null field.
        target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
        target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
        View view;
        // One local view is reused for each clickable: find it, cast it into the field, remember
        // it, then attach the listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // Clicks are debounced and passed to target.onClick together with the clicked view, so the
        // activity tells buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onClick'");
        target.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", ImageView.class);
        btnFullView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
        target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
        btnChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'videoVolumeIcon'", ImageView.class);
        target.videoVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'videoVolume'", TextView.class);
        target.videoVolumeBox = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'videoVolumeBox'", LinearLayout.class);
        target.videoBrightness = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'videoBrightness'", TextView.class);
        target.videoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'videoBrightnessBox'", LinearLayout.class);
        target.viewSuperPlayerCenter = Utils.findRequiredViewAsType(source, R.id.view_super_player_center, "field 'viewSuperPlayerCenter'", RelativeLayout.class);
        target.listViewChat = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
        target.emotionEditText = Utils.findRequiredViewAsType(source, R.id.emotion_edit_text, "field 'emotionEditText'", EmotionEditText.class);
        target.ll_char = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'll_char'", LinearLayout.class);
        target.layoutMax = Utils.findRequiredViewAsType(source, R.id.layout_max, "field 'layoutMax'", FrameLayout.class);
        target.lin_min = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'lin_min'", FrameLayout.class);
        // view_min is bound as a plain View, so no type check applies.
        target.view_min = Utils.findRequiredView(source, R.id.view_min, "field 'view_min'");
        target.seed_number = Utils.findRequiredViewAsType(source, R.id.seed_number, "field 'seed_number'", TextView.class);
        // activity_seed_zx has a click handler but no field in the activity; its only reference is
        // activitySeedZxView.
        view = Utils.findRequiredView(source, R.id.activity_seed_zx, "method 'onClick'");
        activitySeedZxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYSeedingActivity target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gsDocView = null;
        target.gsVideoView = null;
        target.btnBack = null;
        target.btnFull = null;
        target.btnChange = null;
        target.videoVolumeIcon = null;
        target.videoVolume = null;
        target.videoVolumeBox = null;
        target.videoBrightness = null;
        target.videoBrightnessBox = null;
        target.viewSuperPlayerCenter = null;
        target.listViewChat = null;
        target.emotionEditText = null;
        target.ll_char = null;
        target.layoutMax = null;
        target.lin_min = null;
        target.view_min = null;
        target.seed_number = null;

        // Listeners are cleared after the fields. This releases the anonymous listeners, which
        // capture the activity, together with the views.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnFullView.setOnClickListener(null);
        btnFullView = null;
        btnChangeView.setOnClickListener(null);
        btnChangeView = null;
        activitySeedZxView.setOnClickListener(null);
        activitySeedZxView = null;
    }
}
