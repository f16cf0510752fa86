/*
 * Base for screens that show results of HTTP requests: onCreate sets the subclass layout, colors
 * the status bar, binds views with ButterKnife, builds the loading dialog and only then calls
 * init, so init may use bound views and mLoadingProgress. The ZYCommonView callbacks show messages
 * as toasts and show or hide the dialog; both showData methods do nothing unless overridden.
 * Lifecycle hooks report resume and pause to Umeng analytics and, on destroy, unbind views and
 * cancel requests tied to this activity.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.ZYLoadingProgress;
import com.zalronix.kaoyantkt.http.RxApiManager;
import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public abstract class BaseActivity<T extends ZYBaseHttpBean> extends AppCompatActivity implements ZYCommonView<T> {
    protected Activity mContext;

    private Unbinder mUnbinder;
    protected ZYLoadingProgress mLoadingProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // ButterKnife.bind below looks up views in this content, so the layout must be set before
        // binding.
        setContentView(getLayoutID());

        adjuestStatusBar();

        mUnbinder = ButterKnife.bind(this);

        mLoadingProgress = new ZYLoadingProgress(this, getString(R.string.strLoading), true, null);

        init();
    }

    /**
     * 调整状态栏
     */
    protected void adjuestStatusBar() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
    }

    public abstract int getLayoutID();

    public abstract void init();

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding clears the bound view fields, so subclasses must not use them after
        // super.onDestroy returns.
        mUnbinder.unbind();
        // Requests registered under this activity are cancelled once it is gone. They are kept
        // while it is only paused, as init, which made them, runs only in onCreate.
        RxApiManager.get().cancel(this);
    }

    @Override
    public void showData(T t) {

    }

    @Override
    public void showData(Object o, T t) {

    }

    @Override
    public void showInfo(String msg) {
        ZYCustomToast.show(msg);
    }

    /**
     * msg is a string resource id; an id that does not exist makes getString throw.
     */
    @Override
    public void showInfo(int msg) {
        ZYCustomToast.show(getResources().getString(msg));
    }

    @Override
    public void showError(String msg) {
        ZYCustomToast.show(msg);
    }

    @Override
    public void showProgress() {
        mLoadingProgress.show();
    }

    @Override
    public void hideProgress() {
        mLoadingProgress.hide();
    }

    @Override
    public void exitLogin(String msg) {
        ZYConfig.exitToLogin(this, msg, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }
}
