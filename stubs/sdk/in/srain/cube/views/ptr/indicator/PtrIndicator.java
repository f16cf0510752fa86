// Stand-in for ultra-ptr (Maven's lacks load-more): how far the header (or footer) is pulled, in px.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {
    private int mCurrentPos;
    private int mLastPos;
    private int mOffsetToRefresh;

    public void setPosition(int current, int offsetToRefresh) {
        mLastPos = mCurrentPos;
        mCurrentPos = current;
        mOffsetToRefresh = offsetToRefresh;
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    public int getOffsetToRefresh() {
        return mOffsetToRefresh;
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= mOffsetToRefresh;
    }
}
