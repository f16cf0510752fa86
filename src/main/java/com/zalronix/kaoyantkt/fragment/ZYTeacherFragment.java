/*
 * Shows a teacher's introduction image, scaled to the full screen width while keeping its aspect
 * ratio. onAttach takes the image path from the course-details activity that hosts the fragment.
 * init reads the screen width, builds a Picasso transformation that uses it, and loads the image
 * from a fixed host prefix joined with that path.
 */
package com.zalronix.kaoyantkt.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;

public class ZYTeacherFragment extends BaseFragment {


    @BindView(R.id.fragment_introduction)
    ImageView fragment_introduction;

    // 老师介绍
    private String teacher;

    private int width;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must be attached to a ZYCourseDetailsActivity, or this cast throws
        // ClassCastException.
        teacher = ((ZYCourseDetailsActivity)activity).getTeacher();
    }

    @Override
    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;

        Transformation transformation = new Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {
                int targetWidth =width;

                // A zero-width source would divide by zero in the ratio below, so it is returned
                // unscaled.
                if (source.getWidth() == 0) {
                    return source;
                }

                //按照屏幕宽度等比例缩放
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                // With a 1080-pixel screen and a 600×400 source, the ratio is 0.667 and the target
                // height is 720.
                int targetHeight = (int)(targetWidth * aspectRatio);
                // A very wide, thin image can truncate to height 0; createScaledBitmap rejects a
                // zero size, so the source is kept.
                if(targetHeight != 0 && targetWidth != 0){
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return result;
                }else{
                    return source;
                }
            }

            @Override
            public String key() {
                // The width is part of the cache key, so different screen widths never share a
                // cached scaled bitmap.
                return "transformation" + " desiredWidth" + width;

            }
        };
        Picasso.with(mContext)
                .load("http://www.school.example"+teacher)
                .transform(transformation)
                .config(Bitmap.Config.RGB_565)
                .into(fragment_introduction);
    }
}
