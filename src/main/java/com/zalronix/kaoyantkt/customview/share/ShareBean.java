/*
 * Holds one share target: a display label, a drawable resource id for its icon, and the Umeng
 * SnsPlatform it maps to. ShareAdapter reads the label and icon, and the whole bean, platform
 * included, is handed to the item click listener.
 */
package com.zalronix.kaoyantkt.customview.share;

import com.umeng.socialize.shareboard.SnsPlatform;

public class ShareBean {

    /**
     * These fields are package-visible, so other classes in this package can read them without the
     * getters.
     */
    String name;
    int resId;
    SnsPlatform mSnsPlatform;

    public ShareBean(String name, int resId, SnsPlatform snsPlatform) {
        this.name = name;
        this.resId = resId;
        mSnsPlatform = snsPlatform;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public SnsPlatform getSnsPlatform() {
        return mSnsPlatform;
    }

    public void setSnsPlatform(SnsPlatform snsPlatform) {
        mSnsPlatform = snsPlatform;
    }

    @Override
    public String toString() {
        return "ShareBean{" +
                "name='" + name + '\'' +
                ", resId=" + resId +
                ", mSnsPlatform=" + mSnsPlatform +
                '}';
    }
}
