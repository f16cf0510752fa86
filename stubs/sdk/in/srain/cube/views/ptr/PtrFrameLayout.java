// Stand-in for ultra-ptr (Maven's lacks load-more): the XML child is the content; pulling down past the header's height refreshes, pulling up past the footer's loads more.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrFrameLayout extends ViewGroup {
    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private Mode mMode = Mode.REFRESH;
    private View mHeaderView;
    private View mFooterView;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();
    private final int mTouchSlop;
    private byte mStatus = PTR_STATUS_INIT;
    // 1: pulling the header down, -1: pulling the footer up, 0: neither
    private int mDirection;
    private int mOffset;
    private float mDownY;
    private boolean mUnderTouch;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setHeaderView(View header) {
        mHeaderView = replace(mHeaderView, header);
    }

    public void setFooterView(View footer) {
        mFooterView = replace(mFooterView, footer);
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
            mUIHandlers.remove(old);
        }
        addView(view);
        return view;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (!mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        mPtrHandler = handler;
    }

    /** Closes the header or footer, whichever is loading. */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        notifyUI(3);
        moveTo(0);
        reset();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View content = content();
        int w = content == null ? 0 : content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int h = content == null ? 0 : content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeaderView) {
                child.layout(0, -h, w, 0);
            } else if (child == mFooterView) {
                child.layout(0, height, w, height + h);
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == PTR_STATUS_PREPARE || startPull(ev.getY() - mDownY)) {
                    mUnderTouch = true;
                    // Moves by half the finger's travel, a fixed factor here, where the library's
                    // resistance can be set; for example, a 120 px drag gives an offset of 60.
                    int offset = (int) (ev.getY() - mDownY) / 2;
                    moveTo(mDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mUnderTouch = false;
                release();
                return true;
        }
        return true;
    }

    private boolean startPull(float dy) {
        if (mStatus != PTR_STATUS_INIT || mPtrHandler == null || Math.abs(dy) < mTouchSlop) {
            return false;
        }
        if (dy > 0 && mHeaderView != null && (mMode == Mode.REFRESH || mMode == Mode.BOTH)
                && mPtrHandler.checkCanDoRefresh(this, content(), mHeaderView)) {
            mDirection = 1;
        } else if (dy < 0 && mFooterView != null && (mMode == Mode.LOAD_MORE || mMode == Mode.BOTH)
                && mPtrHandler instanceof PtrHandler2
                && ((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, content(), mFooterView)) {
            mDirection = -1;
        } else {
            return false;
        }
        mStatus = PTR_STATUS_PREPARE;
        notifyUI(1);
        return true;
    }

    private void release() {
        if (mStatus != PTR_STATUS_PREPARE) {
            return;
        }
        int limit = limit();
        // Loading starts once the offset reaches the full header or footer height, with no
        // settable ratio as in the library; a height of 0 never starts it.
        if (limit > 0 && Math.abs(mOffset) >= limit) {
            mStatus = PTR_STATUS_LOADING;
            moveTo(mDirection * limit);
            notifyUI(2);
            if (mDirection > 0) {
                mPtrHandler.onRefreshBegin(this);
            } else {
                ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
            }
        } else {
            moveTo(0);
            reset();
        }
    }

    private void reset() {
        mStatus = PTR_STATUS_INIT;
        notifyUI(0);
        mDirection = 0;
    }

    private int limit() {
        return (mDirection > 0 ? mHeaderView : mFooterView).getHeight();
    }

    private void moveTo(int offset) {
        mOffset = offset;
        // Jumps straight to the offset with no scroll animation, so release and refreshComplete
        // snap back at once, where the library animates the return.
        scrollTo(0, -offset);
        mIndicator.setPosition(Math.abs(offset), limit());
        notifyUI(4);
    }

    private void notifyUI(int event) {
        for (PtrUIHandler h : new ArrayList<>(mUIHandlers)) {
            if ((h == mFooterView) != (mDirection < 0)) {
                continue;
            }
            switch (event) {
                case 0:
                    h.onUIReset(this);
                    break;
                case 1:
                    h.onUIRefreshPrepare(this);
                    break;
                case 2:
                    h.onUIRefreshBegin(this);
                    break;
                case 3:
                    h.onUIRefreshComplete(this);
                    break;
                default:
                    h.onUIPositionChange(this, mUnderTouch, mStatus, mIndicator);
            }
        }
    }
}
