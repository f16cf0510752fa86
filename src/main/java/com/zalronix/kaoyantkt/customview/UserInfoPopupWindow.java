/*
 * A centred popup for editing the user's profile: nickname, sex, education level and years of
 * work. It fills the name from the stored "NickName" preference. Two pairs of arrows cycle through
 * five education labels and five work-length labels, and the radio group sets sex. The completion
 * button reports the values to OnEditClickListener as 1-based indexes and then dismisses. Showing
 * the popup dims the host Activity's window to 0.4 alpha, and the dismiss listener restores it to
 * 1. Tapping the head image opens a photo dialog that calls the CameraPermissionUtil, so that
 * helper must be set before such a tap; the chosen bitmap comes back through setHeadImage.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.CameraPermissionUtil;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

public class UserInfoPopupWindow extends PopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private EditText personalNameView;
    private RadioGroup personalRadioGroup;
    private View personalZuoView, personalYouView, personalLifeZuoView, personalLifeYouView;
    private TextView personChoiceView, personalLifeTextView;
    /**
     * mEint indexes these labels. The wrap-around in onClick is hard-coded at 0 and 4, so the
     * array must keep exactly five entries; the same holds for mLife.
     */
    private String[] mEducation = {"高中", "中专", "大专", "本科", "硕士"};
    private String[] mLife = {"1-2年", "3-4年", "5-6年", "7-9年", "10年以上"};
    /**
     * Both selections start at the first entry. The label views are not filled here, so until the
     * first arrow tap they show whatever the layout holds.
     */
    private int mEint = 0;
    private int mLifeInt = 0;
    /**
     * onCheckedChanged sets 0 or 1. The value 2 remains only if no checked radio id matches either
     * case.
     */
    private int sex = 2;
    private Activity mActivity;

    private ImageView headImageView;

    //更换照片的点击事件
    private CameraPermissionUtil mCameraPermissionUtil;
    private OnEditClickListener mOnEditClickListener;
    private View completeBtn;

    public void setHeadImage(Bitmap cameraBitmap) {
        if (headImageView != null && cameraBitmap != null)
            headImageView.setImageBitmap(cameraBitmap);
    }

    public void setCameraPermissionUtil(CameraPermissionUtil cameraPermissionUtil) {
        mCameraPermissionUtil = cameraPermissionUtil;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    public UserInfoPopupWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public UserInfoPopupWindow(Activity activity, int width, int height) {
        super(width, height);
        this.mActivity = activity;
        init();
    }

    private void init() {
        View personInfoView = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_personal, null);
        setContentView(personInfoView);
        setAnimationStyle(R.style.AnimBottom);
        // This background is replaced by the white ColorDrawable set at the end of init, so the
        // later call is the one that applies.
        setBackgroundDrawable(new PaintDrawable());
        personalNameView = (EditText) personInfoView.findViewById(R.id.personal_PopuWindow_name);
        String NickName = (String) SharedPreferencesUtil.getParam(mActivity, "NickName", "");
        // 用户信息设置页面显示当前的用户名
        personalNameView.setText(NickName);
        // 用户信息编辑页头像的显示
        headImageView = (ImageView) personInfoView.findViewById(R.id.head_image);
        headImageView.setOnClickListener(this);

        personalRadioGroup = (RadioGroup) personInfoView.findViewById(R.id.personal_radio);
        // The listener is registered before the first button is checked below, so that initial
        // check already runs onCheckedChanged.
        personalRadioGroup.setOnCheckedChangeListener(this);
        RadioButton childAt = (RadioButton)personalRadioGroup.getChildAt(0);
        childAt.setChecked(true);
        personalZuoView = personInfoView.findViewById(R.id.personal_zuo);
        personalZuoView.setOnClickListener(this);
        personChoiceView = (TextView) personInfoView.findViewById(R.id.person_Choice);
        personalYouView = personInfoView.findViewById(R.id.personal_you);
        personalYouView.setOnClickListener(this);

        personalLifeZuoView = personInfoView.findViewById(R.id.personal_Life_zuo);
        personalLifeZuoView.setOnClickListener(this);
        personalLifeTextView = (TextView) personInfoView.findViewById(R.id.personal_life_text);
        personalLifeYouView = personInfoView.findViewById(R.id.personal_Life_you);
        personalLifeYouView.setOnClickListener(this);

        completeBtn = personInfoView.findViewById(R.id.complete_btn);
        completeBtn.setOnClickListener(this);

        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        //设置外部可点击
        this.setFocusable(true);
        // With a background set and outside touches enabled, a tap outside dismisses the popup,
        // which also restores the window alpha through the dismiss listener.
        this.setOutsideTouchable(true);
        //监听popwindow消失事件
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1f);
            }
        });
    }

    /**
     * 显示Popwindow
     */
    public void showAtLocation() {
        // Anchored to the decor view with centre gravity, so the popup is centred over the whole
        // Activity window.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        windowManger(0.4f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_image://更换头像
                // amble asks the helper for camera permission and photo asks for storage
                // permission. Both go through mCameraPermissionUtil, so it must not be null here.
                new GetPhotoDialog(mActivity){
                    @Override
                    public void amble() {
                        UserInfoPopupWindow.this.mCameraPermissionUtil.autoObtainCameraPermission();
                    }

                    @Override
                    public void photo() {
                        UserInfoPopupWindow.this.mCameraPermissionUtil.autoObtainStoragePermission();
                    }
                }.show();
                break;
            case R.id.personal_zuo://选择学历
                // Left arrow at index 0 wraps to 4, the last label; the right arrow below wraps 4
                // back to 0.
                mEint--;
                if (mEint < 0) {
                    mEint = 4;
                }
                personChoiceView.setText(mEducation[mEint]);
                break;
            case R.id.personal_you: //选择学历
                mEint++;
                if (mEint > 4) {
                    mEint = 0;
                }
                personChoiceView.setText(mEducation[mEint]);
                break;
            case R.id.personal_Life_zuo: //选择工龄
                // The same wrap-around applies to the work-length labels.
                mLifeInt--;
                if (mLifeInt < 0) {
                    mLifeInt = 4;
                }
                personalLifeTextView.setText(mLife[mLifeInt]);
                break;
            case R.id.personal_Life_you: //选择工龄
                mLifeInt++;
                if (mLifeInt > 4) {
                    mLifeInt = 0;
                }
                personalLifeTextView.setText(mLife[mLifeInt]);
                break;
            case R.id.complete_btn://完成
                String name = personalNameView.getText().toString().trim();
                if (mOnEditClickListener != null) {
                    // Indexes are sent 1-based, so the first education label is reported as 1 and
                    // the fifth as 5.
                    mOnEditClickListener.onCommitClick(name, sex, mEint + 1, mLifeInt + 1);
                }
                // Dismissing runs the listener that restores the window alpha to 1.
                dismiss();
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.personal_rabtnMan:
                sex = 0;
                break;
            case R.id.personal_rabtnWomen:
                sex = 1;
                break;

            default:
                break;

        }

    }

    //设置添加屏幕的背景透明度
    private void windowManger(float bgAlpha) {
        // This is the alpha of the whole Activity window, not the popup: 0.4 dims the content
        // behind it and 1 restores it.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    public interface OnEditClickListener {
        void onCommitClick(String name, int sex, int education, int life);
    }
}
