/*
 * Chat input bar built in code, made of an edit field with emoji and send buttons and, below it, a
 * seven-column emoji grid that can take the place of the soft keyboard. All three views report to
 * one onClick, which either sends the text or switches between keyboard and panel. During a
 * switch, the bound content view above is held at its current pixel height and released 200 ms
 * later, so it does not jump while keyboard and panel trade places. The listener is told about
 * each send and each time the panel opens or closes.
 */
package com.zalronix.kaoyantkt.customview.EmotionKeyBoard;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 聊天输入框：输入框 + 表情按钮 + 发送按钮，下方是表情面板
 */
public class EmotionEditText extends FrameLayout implements View.OnClickListener {
    private EditText mEditText;
    private TextView mEmotionButton;
    private TextView mSendButton;
    private GridView mEmotionPanel;
    private View mContentView;
    /**
     * Saved height and weight of the content view, restored when the lock is released.
     */
    private int mContentHeight;
    private float mContentWeight;
    /**
     * Set while the content height is held, so a second lock does not overwrite the saved original
     * height with the locked one.
     */
    private boolean mContentLocked;
    private EmotionEditTextListerner mListener;

    public EmotionEditText(Context context) {
        this(context, null);
    }

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        mEditText = new EditText(context);
        mEditText.setHint("说点什么吧");
        mEditText.setTextSize(14);
        mEditText.setOnClickListener(this);
        bar.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mEmotionButton = button(context, "表情", pad);
        bar.addView(mEmotionButton);
        mSendButton = button(context, "发送", pad);
        bar.addView(mSendButton);
        root.addView(bar);

        // Emoji names from EmotionUtils serve both as the grid items and as the text inserted into
        // the field.
        final List<String> names = EmotionUtils.getEmotionName();
        mEmotionPanel = new GridView(context);
        mEmotionPanel.setNumColumns(7);
        mEmotionPanel.setPadding(pad, pad, pad, pad);
        mEmotionPanel.setVisibility(GONE);
        mEmotionPanel.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public Object getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused when it is an ImageView. A resource id of -1 means
                // there is no image for that name, and the image is left unset.
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
                iv.setLayoutParams(new GridView.LayoutParams(size, size));
                int res = EmotionUtils.getImgByName(names.get(position));
                if (res != -1) {
                    iv.setImageResource(res);
                }
                return iv;
            }
        });
        mEmotionPanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getSelectionStart can be -1 when the field has no cursor, so it is clamped to 0.
                int start = Math.max(mEditText.getSelectionStart(), 0);
                Editable text = mEditText.getText();
                text.insert(start, names.get(position));
                // The whole text is run through SpanStringUtils so the inserted name shows as an
                // emoji, and the cursor is then placed just after it.
                mEditText.setText(SpanStringUtils.getEmotionContent(getContext(), mEditText, text.toString()));
                mEditText.setSelection(start + names.get(position).length());
            }
        });
        // The panel has a fixed height of 200 dp and starts hidden.
        root.addView(mEmotionPanel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));
        addView(root);
    }

    private TextView button(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF3D9BF4);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(this);
        return tv;
    }

    /**
     * 绑定上方的内容区域，切换键盘和表情面板时固定它的高度，避免跳动
     */
    public void bindToContent(View content) {
        mContentView = content;
    }

    public void setEmotionEditTextListerner(EmotionEditTextListerner listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == mSendButton) {
            // The listener always gets the raw text, even when it is blank; the field is cleared
            // only when the text has non-whitespace content.
            String chars = mEditText.getText().toString();
            if (mListener != null) {
                mListener.onSend(chars);
            }
            if (chars.trim().length() > 0) {
                mEditText.setText("");
            }
        } else if (v == mEmotionButton) {
            // Each switch follows the same order: lock the content height, swap the panel and
            // keyboard, then unlock after a delay.
            if (mEmotionPanel.getVisibility() == VISIBLE) {
                lockContentHeight();
                hideEmotionPanel();
                showSoftInput();
                unlockContentHeightDelayed();
            } else {
                lockContentHeight();
                hideSoftInput();
                showEmotionPanel();
                unlockContentHeightDelayed();
            }
        } else if (v == mEditText && mEmotionPanel.getVisibility() == VISIBLE) {
            lockContentHeight();
            hideEmotionPanel();
            showSoftInput();
            unlockContentHeightDelayed();
        }
    }

    public void hideAllInput() {
        hideSoftInput();
        hideEmotionPanel();
    }

    /**
     * 表情面板打开时关闭它并返回 true
     */
    public boolean interceptBackPress() {
        if (mEmotionPanel.getVisibility() == VISIBLE) {
            hideEmotionPanel();
            return true;
        }
        return false;
    }

    private void showEmotionPanel() {
        mEmotionPanel.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onEmotionShow(true);
        }
    }

    private void hideEmotionPanel() {
        // The listener is notified only on a real change from visible to hidden.
        if (mEmotionPanel.getVisibility() == VISIBLE) {
            mEmotionPanel.setVisibility(GONE);
            if (mListener != null) {
                mListener.onEmotionShow(false);
            }
        }
    }

    private void showSoftInput() {
        // Focus is requested first so the keyboard opens for this field.
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, 0);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    private void lockContentHeight() {
        if (mContentView != null && !mContentLocked) {
            mContentLocked = true;
            // The original height is stored, then replaced with the measured pixel height.
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            mContentHeight = lp.height;
            lp.height = mContentView.getHeight();
            // Inside a LinearLayout a positive weight would still resize the view, so the weight
            // is saved and set to 0 while the height is locked.
            if (lp instanceof LinearLayout.LayoutParams) {
                mContentWeight = ((LinearLayout.LayoutParams) lp).weight;
                ((LinearLayout.LayoutParams) lp).weight = 0;
            }
            mContentView.setLayoutParams(lp);
        }
    }

    private void unlockContentHeightDelayed() {
        if (mContentView != null) {
            // Restores the saved values after 200 ms, giving the keyboard or panel time to settle
            // before the content may resize again.
            mContentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
                    lp.height = mContentHeight;
                    if (lp instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) lp).weight = mContentWeight;
                    }
                    mContentView.setLayoutParams(lp);
                    mContentLocked = false;
                }
            }, 200);
        }
    }

    /**
     * onEmotionShow receives true when the panel opens and false when it closes.
     */
    public interface EmotionEditTextListerner {
        void onSend(String chars);

        void onEmotionShow(boolean show);
    }
}
