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
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

/**
 * 全屏页面的基类：与 BaseActivity 相同，只是不设置状态栏颜色（子类自己调用 StatusBarUtils.fullScreen）
 */
public abstract class FullScreenBaseActivity<T extends ZYBaseHttpBean> extends AppCompatActivity implements ZYCommonView<T> {
    protected Activity mContext;

    private Unbinder mUnbinder;
    protected ZYLoadingProgress mLoadingProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        setContentView(getLayoutID());
        mUnbinder = ButterKnife.bind(this);
        mLoadingProgress = new ZYLoadingProgress(this, getString(R.string.strLoading), true, null);
        init();
    }

    public abstract int getLayoutID();

    public abstract void init();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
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
        RxApiManager.get().cancel(this);
        MobclickAgent.onPause(this);
    }
}
