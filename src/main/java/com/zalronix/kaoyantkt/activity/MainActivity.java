/*
 * Runs the app's main tabbed screen and handles the server responses that screen starts. init
 * starts two PcdnManager channels, fires the ad, download and update-version requests, and binds a
 * bottom RadioGroup to a ViewPager holding four fragments. Presenters built with this activity
 * report back through the contract callbacks. showData stores ad settings or shows a
 * user-agreement dialog, and showUpdateVersionData chooses between an update dialog and an
 * install-permission prompt. A first-login profile popup collects avatar and details, and the
 * avatar passes through camera or gallery, then crop, via onActivityResult request codes 160, 161
 * and 162, while 165 marks the return from install-permission settings.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.customview.UserInfoPopupWindow;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.fragment.ZYCurriculumFrament;
import com.zalronix.kaoyantkt.fragment.ZYFreeClassFragment;
import com.zalronix.kaoyantkt.fragment.ZYMyFragment;
import com.zalronix.kaoyantkt.fragment.ZYQuestionsFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ADBean;
import com.zalronix.kaoyantkt.httpbean.AgreementBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.presenter.AdPresenter;
import com.zalronix.kaoyantkt.presenter.AgreementPresenter;
import com.zalronix.kaoyantkt.presenter.ZYDownloadPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSaveUserInfoPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUpdateVersionPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUploadUserImagePresenter;
import com.zalronix.kaoyantkt.utils.AppUpdateUtil;
import com.zalronix.kaoyantkt.utils.Base64ImageUtil;
import com.zalronix.kaoyantkt.utils.CameraPermissionUtil;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.PhotoUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

import dydy.vestcompile.RegistTool;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements three presenter view contracts, so every presenter constructed with this instance
 * delivers its results to the showData, showInfo and show...Data methods below rather than to a
 * separate listener.
 */
public class MainActivity extends FullScreenBaseActivity implements RadioGroup.OnCheckedChangeListener, ZYSaveUserInfoContract.ISaveUserInfoView, ZYUpdateVersionContract.IUpdateVersionView, ZYDownloadContract.IDownloadView {

    @BindView(R.id.home_bottom_layout)
    RadioGroup homeBottomLayout;
    /**
     * Assigned in init through findViewById; page indexes 0 to 3 follow the order in which
     * fragments are added to mList there.
     */
    public ViewPagerUtils homeFrameLayout;
    private TabFragmentPagerAdapter mAdapter;
    /**
     * Order matters: onCheckedChanged maps tabs to positions 0 questions, 1 curriculum, 2 free
     * class, 3 my.
     */
    private List<Fragment> mList;
    private static final int WHAT_BACK = 1;
    /**
     * True from the first back press until the WHAT_BACK message arrives 2000 ms later; while
     * true, the next back press reaches the default handling.
     */
    private boolean isBack = false;

    private UserInfoPopupWindow mUserInfoPopupWindow;
    private CameraPermissionUtil mCameraPermissionUtil;
    private ZYSaveUserInfoPresenter mZYSaveUserInfoPresenter;
    private Uri cropImageUri; // target Uri of the cropped avatar
    /**
     * Set only by the crop result (request 162) and read when the profile popup commits, so it
     * stays null if the user never crops an image.
     */
    private Bitmap bitmap;

    private ZYUpdateVersionPresenter mUpdateVersionPresenter;
    private AdPresenter mAdPresenter;

    // user agreement dialog
    private BaseNiceDialog mDialog;
    /**
     * Created lazily in update and reused by the dialog's confirm button, whose reply arrives in
     * showData(Object, Object).
     */
    private AgreementPresenter mAgreementPresenter;

    @BindView(R.id.gray_layout)
    View gray_layout;

    // clears the "press back again to exit" state after the delay
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_BACK:
                    isBack = false;
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {

        try {
            // The two channel names here are the same ones stopped in onDestroy; any exception is
            // printed and swallowed so the rest of init still runs.
            PcdnManager.start(getApplicationContext(), "vod", "YOUR_PCDN_TOKEN", null, null, null);
            PcdnManager.start(getApplicationContext(), "down", "YOUR_PCDN_TOKEN", null, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ZYApplicationLike.getInstance().addActivity(this);
        mAdPresenter = new AdPresenter(this);
        mAdPresenter.getADData();
        // The presenter is not stored; its result returns through this activity's IDownloadView
        // callbacks.
        new ZYDownloadPresenter(this).getDownloadPresenter();
        mZYSaveUserInfoPresenter = new ZYSaveUserInfoPresenter(this);
        homeFrameLayout = (ViewPagerUtils) findViewById(R.id.home_frame_layout);
        homeFrameLayout.setScanScroll(false);
        homeBottomLayout.setOnCheckedChangeListener(this);
        mList = new ArrayList<>();
        mList.add(new ZYQuestionsFragment());
        mList.add(new ZYCurriculumFrament());
        mList.add(new ZYFreeClassFragment());
        mList.add(new ZYMyFragment());
        mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mList);
        homeFrameLayout.setAdapter(mAdapter);
        homeFrameLayout.setCurrentItem(0);
        // A limit of 4 with only four pages keeps every fragment alive, so switching tabs never
        // rebuilds one.
        homeFrameLayout.setOffscreenPageLimit(4);
        mCameraPermissionUtil = new CameraPermissionUtil(this);
        // Called after the presenters above are set up; update creates its own presenters lazily,
        // so calling it again reuses them.
        update();
        StatusBarUtils.fullScreen(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, and the defaults mean a missing "Record" key yields false
        // and a missing "LoginCount" yields 0, so the popup needs both keys set.
        boolean record = (boolean) SharedPreferencesUtil.getParam(this, "Record", false);
        int LoginCount = (int) SharedPreferencesUtil.getParam(this, "LoginCount", 0);
        if (record && LoginCount == 1) {
            mUserInfoPopupWindow = new UserInfoPopupWindow(this);
            mUserInfoPopupWindow.setCameraPermissionUtil(mCameraPermissionUtil);
            mUserInfoPopupWindow.setOnEditClickListener(new UserInfoPopupWindow.OnEditClickListener() {
                @Override
                public void onCommitClick(String name, int sb, int xueli, int workYears) {
                    // Uses the bitmap saved by the crop step; the avatar upload is sent only when
                    // the Base64 string is non-empty, while the profile save below always runs.
                    String userIconString = Base64ImageUtil.imgToBase64(bitmap);
                    if (!TextUtils.isEmpty(userIconString)) {
                        ZYUploadUserImagePresenter uploadUserImagePresenter = new ZYUploadUserImagePresenter(MainActivity.this);
                        uploadUserImagePresenter.uploadUserImage(userIconString);
                    }
                    // An empty name is replaced by the account's mobile number before saving.
                    if (TextUtils.isEmpty(name))
                        name = ZYAccountConfig.getUserMoblie();
                    // The numeric choices are sent as strings in the order name, xueli, sb,
                    // workYears, which differs from the callback's parameter order.
                    mZYSaveUserInfoPresenter.getSaveUserInfoData(name, String.valueOf(xueli), String.valueOf(sb), String.valueOf(workYears));
                }
            });
            mUserInfoPopupWindow.showAtLocation();
            SharedPreferencesUtil.setParam(this, "Record", false);
        }
    }

    /**
     * Switches the page when a bottom tab is selected.
     *
     * @param group     the bottom tab group
     * @param checkedId id of the selected tab
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.home_tiku:
                homeFrameLayout.setCurrentItem(0, false);
                break;
            case R.id.home_shiting:
                homeFrameLayout.setCurrentItem(2, false);
                break;
            case R.id.home_kecheng:
                if (!ZYAccountConfig.isLogin()) {
                    // Re-checking the group's first child moves the selection off this tab, which
                    // calls onCheckedChanged again with that child's id, and the login screen
                    // opens instead of the curriculum page.
                    RadioButton kecheng = (RadioButton) homeBottomLayout.getChildAt(0);
                    kecheng.setChecked(true);
                    ZYCustomToast.show("\u8bf7\u767b\u5f55");
                    Intent intent = new Intent(this, ZYLoginActivity.class);
                    startActivity(intent);
                } else {
                    homeFrameLayout.setCurrentItem(1, false);
                }

                break;
            case R.id.home_wode:
                homeFrameLayout.setCurrentItem(3, false);
                break;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only logged-in users get the double-press guard; otherwise every back key goes straight
        // to the default handling.
        if (ZYAccountConfig.isLogin() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && !isBack) {
            ZYCustomToast.show("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
            // Clears isBack after 2000 ms, so two presses within that window pass the second one
            // through to super.onKeyUp.
            handler.sendEmptyMessageDelayed(WHAT_BACK, 2000);
            isBack = true;
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops a queued WHAT_BACK from reaching the handler after the
        // activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        try {
            PcdnManager.stop("vod");
            PcdnManager.stop("down");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // For a logged-in user the process is ended here, so super.onDestroy below runs only when
        // no one is logged in.
        if (ZYAccountConfig.isLogin()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showUpdateImageInfoData(ZYSaveImageBean imageBean) {

    }

    @Override
    public void showSaveUserInfoData(ZYSaveUserInfo userInfo) {
        // The server reports success as the string "true"; any other value shows the returned
        // error message.
        if ("true".equals(userInfo.getResult())) {
            showInfo(R.string.strModifySuccess);
        } else
            showInfo(userInfo.getErrMsg());
    }

    @Override
    public void showInfo(String msg) {
        ZYCustomToast.show(msg);
    }

    @Override
    public void showInfo(int msg) {
        ZYCustomToast.show(getString(msg));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void exitLogin(String errMsg) {

    }

    /**
     * Handles results of the camera, gallery, crop and install-permission screens.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, including the return
        // from the install-permission settings.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both capture paths save cropImageUri first and then request a 1:1 crop with 480
                // by 480 output under code 162, so the crop result knows where to read from.
                case 161: // photo taken with the camera
                    cropImageUri = Uri.fromFile(mCameraPermissionUtil.getFileUri());
                    Uri fromFile = CameraPermissionUtil.imageUri;
                    PhotoUtils.cropImageUri(this, fromFile, cropImageUri, 1, 1, 480, 480, 162);
                    break;
                case 160: // photo picked from the gallery
                    // hasSdcard is a static check borrowed from ZYPersonalDataActivity.
                    if (ZYPersonalDataActivity.hasSdcard()) {
                        cropImageUri = Uri.fromFile(mCameraPermissionUtil.getFileUri());
                        // Turns the picked content Uri into a file path and wraps it back into a
                        // Uri.
                        Uri fromFilePath = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // On Android 7.0 and later the file is exposed through this
                            // FileProvider authority instead of a file Uri.
                            fromFilePath = FileProvider.getUriForFile(this, "com.zalronix.kaoyantkt.provider.personal", new File(fromFilePath.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, fromFilePath, cropImageUri, 1, 1, 480, 480, 162);
                    } else {
                        ZYCustomToast.show("\u8bbe\u5907\u6ca1\u6709SD\u5361\uff01");
                    }
                    break;
                case 162: // cropped image
                    // Reads the cropped file from the Uri stored by the 160 or 161 step; when
                    // decoding yields null, the popup keeps its current image.
                    bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        mUserInfoPopupWindow.setHeadImage(bitmap);
                    }
                    break;
                case 165: // back from the install-permission settings
                    // Reuses the URL and details stored by showUpdateVersionData; with no URL the
                    // user is told to update another way.
                    if (TextUtils.isEmpty(updateAppUrl)) {
                        Toast.makeText(getBaseContext(), "\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u5230\u5e94\u7528\u5e02\u573a\u4e0b\u8f7d\u6700\u65b0\u7248\u672c", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Same threshold as showUpdateVersionData, but the permission is not checked
                    // again here.
                    if (netCode - 9 >= 2) {
                        AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 1, updateDetails);
                    } else {
                        AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 2, updateDetails);
                    }
            }
        }
    }


    /**
     * These three fields carry the last update response to the request-165 branch of
     * onActivityResult.
     */
    String updateAppUrl;
    String updateDetails;
    int netCode = 0;

    @Override
    public void showUpdateVersionData(ZYUpdateVersion.DataBean updateVersion) {
        // A null response or an empty app code leaves the stored fields unchanged and shows
        // nothing.
        if (updateVersion != null) {
            String netVersion = updateVersion.getAppCode();
            if (!TextUtils.isEmpty(netVersion)) {
                updateAppUrl = updateVersion.getUpdateAppUrl();
                if (!TextUtils.isEmpty(updateVersion.getUpdateMiaoShu())) {
                    updateDetails = updateVersion.getUpdateMiaoShu();
                } else {
                    updateDetails = "";
                }
                try {
                    // A non-numeric code is ignored, so netCode keeps its previous value, which
                    // starts at 0 and fails the check below.
                    netCode = Integer.parseInt(netVersion);
                } catch (NumberFormatException e) {
                }

                // Worked example: code 12 gives 12 - 9 = 3, which is at least 2, so mode 1 is used
                // and the permission dialog has no cancel button; code 10 gives 1, so mode 2 is
                // used with a cancel button; code 9 or lower shows nothing.
                if (netCode > 9) {
                    // From API 26 the app needs the unknown-sources permission to install an APK;
                    // without it the user is sent to settings first.
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                        if (!haveInstallPermission) {
                            IOSStyleDialog dialog = new IOSStyleDialog(this);
                            dialog.setTitle("\u65b0\u7248\u672c\u63d0\u793a")
                                    .setMessage("\u5b89\u88c5\u5e94\u7528\u9700\u8981\u6253\u5f00\u672a\u77e5\u6765\u6e90\u6743\u9650\n\u8bf7\u53bb\u8bbe\u7f6e\u4e2d\u5f00\u542f\u6743\u9650\uff0c\u53d6\u6d88\u6743\u9650\u5c06\u65e0\u6cd5\u66f4\u65b0")
                                    .setPositiveButton(getResources().getString(R.string.strGoSetting), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                startInstallPermissionSettingActivity();
                                            }
                                        }
                                    })
                                    .setCancelable(false);
                            // only optional updates may be dismissed
                            if ((netCode - 9) < 2) {
                                dialog.setNegativeButton(getResources().getString(R.string.strCancel), null);
                            }
                            dialog.show();
                            // Returning here delays the update dialog until the settings screen
                            // closes and onActivityResult receives request 165.
                            return;
                        }
                    }
                    // Passes the raw description rather than the updateDetails fallback, so an
                    // empty description reaches the dialog as returned.
                    if ((netCode - 9) >= 2) {
                        AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 1, updateVersion.getUpdateMiaoShu());
                    } else {
                        AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 2, updateVersion.getUpdateMiaoShu());
                    }
                }
            }
        }
    }


    private void update() {
        if (mUpdateVersionPresenter == null) {
            // The presenter is built once; the "27" argument is passed through unchanged.
            mUpdateVersionPresenter = new ZYUpdateVersionPresenter(this, "27");
        }
        mUpdateVersionPresenter.getUpdateVersionData();
        if (ZYAccountConfig.isLogin()) {
            // Once "isShowAgreement" is stored as true, the agreement request is skipped on later
            // launches.
            boolean isShowAgreement = (boolean) SharedPreferencesUtil.getParam(this, "isShowAgreement", false);
            if (!isShowAgreement) {
                if (mAgreementPresenter == null) {
                    mAgreementPresenter = new AgreementPresenter(this);
                }
                mAgreementPresenter.getAgreementState();
            }
        }
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // Responses are told apart by bean type, and anything that is neither an image nor an ad
        // bean is cast to AgreementBean.
        if (baseHttpBean instanceof ZYSaveImageBean) {
            showInfo(R.string.strUploadUserImageSuccess);
        } else if (baseHttpBean instanceof ADBean) {
            ADBean bean = (ADBean) baseHttpBean;
            // Only the first ad entry is used; if the list is null or empty, or its image is
            // empty, all three ad settings are cleared.
            if (isNotBlank(bean.getData()) && !bean.getData().get(0).getNewImage().isEmpty()) {
                ADBean.DataBean dataBean = bean.getData().get(0);
                ZYConfig.setAdImgUrlName(dataBean.getNewImage());
                if (dataBean.getNewSrc().isEmpty()) {
                    ZYConfig.setAdUrlName("");
                } else {
                    ZYConfig.setAdUrlName(dataBean.getNewSrc());
                }
                if (dataBean.getNewTitle().isEmpty()) {
                    ZYConfig.setAdTitleName("");
                } else {
                    ZYConfig.setAdTitleName(dataBean.getNewTitle());
                }
            } else {
                ZYConfig.setAdUrlName("");
                ZYConfig.setAdImgUrlName("");
                ZYConfig.setAdTitleName("");
            }

        } else {
            // The agreement reply decides what shows: "0" opens the dialog, and any other value
            // records acceptance so update stops asking.
            AgreementBean bean = (AgreementBean) baseHttpBean;
            if ("0".equals(bean.getData().getIsAgree())) {
                // The dialog cannot be dismissed by touching outside it, so it closes only after
                // the confirm reply reaches showData(Object, Object).
                mDialog = NiceDialog.init()
                        .setLayoutId(R.layout.dialog_agreement)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                TextView tvAgmt = holder.getView(R.id.tvAgreement);
                                String text = tvAgmt.getText().toString();
                                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                                // makes the agreement title inside the text clickable
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    // Leaving this empty skips the default link underline and
                                    // color, so the span's look comes only from the
                                    // ForegroundColorSpan below.
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {

                                    }

                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        // Opens the agreement URL taken from the same response
                                        // bean.
                                        IntentUtils.goAgreePage(mContext, bean.getData().getAgreeUrl());
                                    }
                                };
                                // Characters 17 up to 23 of the layout text get both spans; if the
                                // text in dialog_agreement changes length or wording, these
                                // offsets must follow it.
                                spannableStringBuilder.setSpan(clickableSpan, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#334161"));
                                spannableStringBuilder.setSpan(colorSpan, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Without LinkMovementMethod the TextView would not send taps to
                                // the ClickableSpan.
                                tvAgmt.setMovementMethod(LinkMovementMethod.getInstance());
                                // Alpha 00 makes the tap highlight fully transparent.
                                tvAgmt.setHighlightColor(Color.parseColor("#00ffffff"));
                                tvAgmt.setText(spannableStringBuilder);
                                // Declining only shows a message; the dialog stays open.
                                holder.setOnClickListener(R.id.tvNo, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showInfo("\u9700\u8981\u83b7\u5f97\u60a8\u7684\u540c\u610f\uff0c\u624d\u53ef\u7ee7\u7eed\u4f7f\u7528\u8003\u7814\u9898\u5e93\u901aAPP\u63d0\u4f9b\u7684\u670d\u52a1");
                                    }
                                });
                                // Accepting sends the state to the server; the dialog closes only
                                // when that reply returns.
                                holder.setOnClickListener(R.id.tvYes, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mAgreementPresenter.setAgreementState();
                                    }
                                });
                            }
                        })
                        .setOutCancel(false)
                        .setMargin(50)
                        .setHeight(0)
                        .show(getSupportFragmentManager());
            } else {
                // Stores acceptance locally so later calls to update skip the agreement request.
                SharedPreferencesUtil.setParam(this, "isShowAgreement", true);
            }
        }

    }

    @Override
    public void showData(Object flag, ZYBaseHttpBean baseHttpBean) {

    }

    @Override
    public void showData(ZYPackage zyPackage) {
    }

    @Override
    public void showData(Object data, Object flag) {
        // Closes the agreement dialog and stores the flag; if no dialog was ever created, nothing
        // happens.
        if (mDialog != null) {
            mDialog.dismiss();
            SharedPreferencesUtil.setParam(this, "isShowAgreement", true);
        }
    }

    /**
     * Opens the system setting for installing apps from unknown sources.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The "package:" Uri opens the setting for this app only; request code 165 routes the
        // return into onActivityResult.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 165);
    }

    private boolean isNotBlank(Collection<?> data) {
        // Null and empty collections both count as blank.
        return data != null && !data.isEmpty();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both calls run on every onStart, not just once after init.
        RegistTool.getUpData(this);
        RegistTool.showDelegata(this);
    }
}
