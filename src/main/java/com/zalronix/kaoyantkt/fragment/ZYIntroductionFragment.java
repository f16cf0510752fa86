/*
 * Shows a course introduction as one image fitted to the screen width. The image path comes from
 * the host ZYCourseDetailsActivity when the fragment attaches. init, which needs that path, loads
 * the image with Picasso through a transformation that scales it to the display width and keeps
 * its aspect ratio.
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

public class ZYIntroductionFragment extends BaseFragment {
    /**
     * Image path appended to a fixed base URL; set in onAttach and read in init.
     */
    private String introduce;

    @BindView(R.id.fragment_introduction)
    ImageView fragment_introduction;
    private int width;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        introduce = ((ZYCourseDetailsActivity) activity).getIntroduction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width in pixels of the default display, used as the target width of the loaded image.
        width = dm.widthPixels;
        Transformation transformation = new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int desiredWidth = width;
                // Returning early here keeps the division below from producing an infinite or NaN
                // ratio.
                if(source.getWidth()==0){//原图宽度为0
                    return source;
                }
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                // Example: a 540x1200 source on a 1080px screen gives a ratio of about 2.222 and a
                // height of 2400; the cast truncates toward zero.
                int desiredHeight = (int)(desiredWidth * aspectRatio);

                // A very wide, flat source can round its height down to 0, which
                // createScaledBitmap rejects, so the original is kept.
                if(desiredHeight==0||desiredWidth==0){//目标宽高为0
                    return source;
                }
                // filter false scales without smoothing. When a new bitmap comes back, Picasso
                // expects the source to be recycled here.
                Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            }
            @Override
            public String key() {
                // The key includes the width so that Picasso caches results for different screen
                // widths separately.
                return "transformation desiredWidth" + width;
            }
        };
        // RGB_565 stores two bytes per pixel and drops transparency, half the memory of the
        // default ARGB_8888.
        Picasso.with(mContext)
                .load("http://www.edu-portal.example" + introduce)
                .transform(transformation)
                .config(Bitmap.Config.RGB_565)
                .into(fragment_introduction);
    }
}
