/*
 * Runs the settings screen: it shows the app version and cache size, restores three on/off
 * switches from shared preferences, and handles row clicks for navigation, cache clearing, the
 * store page, version checks and logout. The version check has several steps: a click on the
 * version row asks the presenter for data, and the result comes back in showUpdateVersionData. If
 * installs from unknown sources are not allowed, that method opens the system permission screen
 * with request code 165, and onActivityResult then shows the update dialog. The updateAppUrl,
 * updateDetails and netCode fields carry the data between those two callbacks.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.customview.ZYPromptDialog;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.presenter.ZYUpdateVersionPresenter;
import com.zalronix.kaoyantkt.utils.AppUpdateUtil;
import com.zalronix.kaoyantkt.utils.CleanMessageUtil;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

import dydy.vestcompile.RegistTool;

public class ZYSettingActivity extends BaseActivity implements ZYUpdateVersionContract.IUpdateVersionView {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_setting_version_tv)
    TextView activitySettingVersionTv;
    @BindView(R.id.activity_setting_app_cache)
    TextView activitySettingAppCache;
    @BindView(R.id.activity_setting_version_rl)
    RelativeLayout activitySettingVersionRl;
    @BindView(R.id.activity_setting_exit)
    TextView activitySettingExit;
    @BindView(R.id.activity_setting_notification)
    Switch activitySettingNotification;//消息通知
    @BindView(R.id.activity_setting_network)
    Switch activitySettingNetwork;//网络环境
    @BindView(R.id.activity_setting_houtai)
    Switch activitySettingHoutai;//后台下载

    /**
     * Snapshot of the "Notification" preference taken once in init; it only sets the switch's
     * starting state, and later toggles write the preference directly.
     */
    private boolean mNotification;
    private ZYUpdateVersionPresenter mZYUpdateVersionPresenter;

    /**
     * Set by showUpdateVersionData and read again in onActivityResult, since the server data is no
     * longer at hand after returning from the permission screen.
     */
    private String updateAppUrl;
    private String updateDetails;
    /**
     * Starts at 0, which falls in the "already latest" branch. A non-numeric code leaves the
     * previous value in place.
     */
    private int netCode = 0;

    /**
     * Assigned in initSwitch before the notification listener is attached, so the listener can
     * always use it.
     */
    private PushAgent mPushAgent;

    @Override
    public int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        // The default must be a Boolean because the result is cast; stored values come from
        // setParam calls with true or false.
        mNotification = (Boolean) SharedPreferencesUtil.getParam(this, "Notification", false);
        // The exit click handler compares this label's text with literal strings, so the resource
        // text decides which branch a click takes.
        if (ZYAccountConfig.isLogin()) {
            activitySettingExit.setText(R.string.setting_exit);
        } else {
            activitySettingExit.setVisibility(View.GONE);
        }
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText(R.string.str_setting);
        activitySettingVersionTv.setText(AppUpdateUtil.getApkVersionName(this));
        // If computing the cache size throws, the label keeps its layout text and the screen still
        // opens.
        try {
            activitySettingAppCache.setText(CleanMessageUtil.getTotalCacheSize(ZYSettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initSwitch();
        // The presenter is created once and reused for every version-row click; the "20" argument
        // is passed through as given.
        if (mZYUpdateVersionPresenter == null) {
            mZYUpdateVersionPresenter = new ZYUpdateVersionPresenter(this, "20");
        }
    }

    /**
     * Each switch gets its checked state and text style before its listener is attached. That way
     * the initial setChecked does not fire the listener, rewrite the preference or toggle push.
     */
    private void initSwitch() {
        //消息通知初始化
        mPushAgent = PushAgent.getInstance(this);
        if (mNotification) {
            activitySettingNotification.setChecked(true);
            activitySettingNotification.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            activitySettingNotification.setChecked(false);
            activitySettingNotification.setSwitchTextAppearance(this, R.style.s_false);
        }
        activitySettingNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written whatever the push agent reports, because both
                // callbacks are empty; the switch can therefore show on even if enabling failed.
                if (isChecked) {
                    activitySettingNotification.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_true);

                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Notification", true);
                    mPushAgent.enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                } else {
                    mPushAgent.disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Notification", false);
                    activitySettingNotification.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_false);
                }
            }
        });

        //网络环境初始化
        if ((Boolean) SharedPreferencesUtil.getParam(this, "Switch", false)) {
            activitySettingNetwork.setChecked(true);
            activitySettingNetwork.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            activitySettingNetwork.setChecked(false);
            activitySettingNetwork.setSwitchTextAppearance(this, R.style.s_false);
        }
        activitySettingNetwork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Switch", true);
                    ZYConfig.setdowmloadWifiValue(false);

                    activitySettingNetwork.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_true);
                } else {
                    ZYConfig.setdowmloadWifiValue(true);
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Switch", false);

                    activitySettingNetwork.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_false);
                }
            }
        });
        //后台下载初始化
        if ((Boolean) SharedPreferencesUtil.getParam(this, "Backstage", false)) {
            activitySettingHoutai.setChecked(true);
            activitySettingHoutai.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            activitySettingHoutai.setChecked(false);
            activitySettingHoutai.setSwitchTextAppearance(this, R.style.s_false);
        }
        activitySettingHoutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Backstage", true);
                    activitySettingHoutai.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_true);
                } else {
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Backstage", false);
                    activitySettingHoutai.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_false);
                }
            }
        });
    }

    @OnClick({R.id.activity_setting_caching_rl, R.id.activity_setting_app_rl, R.id.top_title_back, R.id.activity_setting_version_rl, R.id.activity_setting_exit,
            R.id.activity_setting_address_rl, R.id.activity_setting_bind_rl})
    public void onClick(View view) {
        //判断是否登录
        if (!ZYAccountConfig.isLogin()) {
            if (view.getId() == R.id.activity_setting_address_rl || view.getId() == R.id.activity_setting_bind_rl) {
                Intent intent = new Intent(mContext, ZYLoginActivity.class);
                startActivity(intent);
                ZYCustomToast.show("请登录");
            }
        }
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_setting_address_rl:
                if (ZYAccountConfig.isLogin()) {
                    Intent intent = new Intent(this, ZYAddressListActivity.class);
                    startActivity(intent);

                }
                break;
            //绑定资料页面
            case R.id.activity_setting_bind_rl:
                if (ZYAccountConfig.isLogin()) {
                    Intent intent1 = new Intent(this, ZYAccountNumberActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.activity_setting_caching_rl:
                // The toast shows the size measured before clearing, and the label is then
                // refreshed with the size after clearing. Any exception skips the remaining steps.
                try {
                    ZYCustomToast.show("已清除" + CleanMessageUtil.getTotalCacheSize(ZYSettingActivity.this) + "缓存");
                    CleanMessageUtil.clearAllCache(ZYSettingActivity.this);
                    activitySettingAppCache.setText(CleanMessageUtil.getTotalCacheSize(ZYSettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_setting_app_rl:
                launchAppDetail(getPackageName());
                break;
            case R.id.activity_setting_version_rl:
                // The result arrives asynchronously in showUpdateVersionData.
                mZYUpdateVersionPresenter.getUpdateVersionData();
                break;
            case R.id.activity_setting_exit:
                // The label is trimmed and matched exactly; text matching neither literal makes
                // the click do nothing.
                if (activitySettingExit.getText().toString().trim().equals("退出登录")) {
                    new ZYPromptDialog(mContext, "确定要退出登录？", "取消", "退出") {
                        @Override
                        public void Determine() {
                            Intent intent = new Intent(ZYSettingActivity.this, ZYLoginActivity.class);
                            ZYSettingActivity.this.startActivity(intent);
                            PushAgent mPushAgent = PushAgent.getInstance(ZYSettingActivity.this);
                            String userGroupId = (String) SharedPreferencesUtil.getParam(ZYSettingActivity.this, "UserGroupId", "");
                            mPushAgent.deleteAlias(userGroupId, "UsersGroupId", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean b, String s) {

                                }
                            });
                            SharedPreferencesUtil.clearKey(ZYSettingActivity.this, "zisubjectID");
                            ZYAccountConfig.clearUserInfo();
                            ZYSettingActivity.this.finish();
                        }
                    }.show();
                } else if (activitySettingExit.getText().toString().trim().equals("登录")) {
                    Intent intent = new Intent(ZYSettingActivity.this, ZYLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }


    /**
     * 启动到应用商店app详情界面
     *
     * @param appPkg    目标App的包名
     */
    public void launchAppDetail(String appPkg) {
        // The store URI is tried first. resolveActivity is checked before each start so that
        // startActivity is never called when no app can handle the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + appPkg));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // The same intent is reused with a web page URI, so any browser can serve as the
            // fallback.
            intent.setData(Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) != null){
                startActivity(intent);
            }else {
                ZYCustomToast.show("天啊，您没安装应用市场，连浏览器也没有，您买个手机干啥？");
            }
        }
    }

    @Override
    public void showUpdateVersionData(ZYUpdateVersion.DataBean updateVersion) {
        // A null bean or an empty app code returns silently, with no toast.
        if (updateVersion == null) {
            return;
        }
        String appCode = updateVersion.getAppCode();
        if (TextUtils.isEmpty(appCode)) {
            return;
        }
        updateAppUrl = updateVersion.getUpdateAppUrl();
        if (!TextUtils.isEmpty(updateVersion.getUpdateMiaoShu())) {
            updateDetails = updateVersion.getUpdateMiaoShu();
        } else {
            updateDetails = "";
        }
        try {
            netCode = Integer.parseInt(appCode);
        } catch (NumberFormatException e) {
        }
        // Example: app code "10" gives 10 - 9 = 1, which is below 2, so the dialog mode is 2 and
        // the permission dialog gets a cancel button. Code "15" gives 6, so the mode is 1 and no
        // cancel is offered. Code "9" or lower shows the up-to-date toast.
        if (netCode > 9) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // canRequestPackageInstalls exists only from Android O, which is why the version
                // check comes first. Below O the update dialog is shown directly.
                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    final IOSStyleDialog dialog = new IOSStyleDialog(this);
                    dialog.setTitle("新版本提示")
                            .setMessage("安装应用需要打开未知来源权限\n请去设置中开启权限，取消权限将无法更新")
                            .setPositiveButton(getResources().getString(R.string.strGoSetting), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                        startInstallPermissionSettingActivity();
                                    }
                                }
                            }).setCancelable(false);
                    if (netCode - 9 < 2) {
                        dialog.setNegativeButton(getResources().getString(R.string.strCancel), null);
                    }
                    dialog.show();
                    // Returning here defers the update dialog until onActivityResult reports that
                    // the user came back from the settings screen.
                    return;
                }
            }
            if (netCode - 9 < 2) {
                AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 2, updateVersion.getUpdateMiaoShu());
            } else {
                AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 1, updateVersion.getUpdateMiaoShu());
            }
        } else {
            ZYCustomToast.show("版本已是最新");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the request code sent by startInstallPermissionSettingActivity
        // reaches the update dialog. The permission itself is not checked again here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 165:
                    if (TextUtils.isEmpty(updateAppUrl)) {
                        Toast.makeText(getBaseContext(), "更新失败，请到应用市场下载最新版本", Toast.LENGTH_LONG).show();
                    } else {
                        // Uses the same netCode split as showUpdateVersionData, with the stored
                        // updateDetails, which is never null.
                        if (netCode - 9 < 2) {
                            AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 2, updateDetails);
                        } else {
                            AppUpdateUtil.showUpdateDialog(this, updateAppUrl, 1, updateDetails);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The "package:" URI opens the unknown-sources setting for this app only, not the general
        // list.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 165);
    }

    public void onDelegate(View view) {
        RegistTool.toshowDelegata(ZYSettingActivity.this);
    }
}
