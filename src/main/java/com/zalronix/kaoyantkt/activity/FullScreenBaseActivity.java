/*
 * Same base as BaseActivity, except that its status-bar adjustment hook is overridden to do
 * nothing.
 */
package com.zalronix.kaoyantkt.activity;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * 全屏页面的基类：与 BaseActivity 相同，只是不设置状态栏颜色（子类自己调用 StatusBarUtils.fullScreen）
 */
public abstract class FullScreenBaseActivity<T extends ZYBaseHttpBean> extends BaseActivity<T> {

    @Override
    protected void adjuestStatusBar() {
    }
}
