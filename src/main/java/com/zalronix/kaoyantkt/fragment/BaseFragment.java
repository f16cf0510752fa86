/*
 * A generic fragment base that inflates the subclass layout, binds views with ButterKnife and runs
 * init. It answers the shared view callbacks with toasts and a reusable loading dialog. Lazy
 * loading rests on two flags: fetchData runs once per view lifetime, when the view exists and the
 * fragment is visible to the user, whichever of onActivityCreated or setUserVisibleHint comes
 * last. onDestroyView clears both flags, so a recreated view loads again.
 */
package com.zalronix.kaoyantkt.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.ZYLoadingProgress;
import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

/**
 * Fragment 基类：加载 getLayoutId() 布局并绑定视图，然后调用 init()；
 * 页面第一次对用户可见且视图已创建时调用 fetchData()（懒加载）
 */
public abstract class BaseFragment<T extends ZYBaseHttpBean> extends Fragment implements ZYCommonView<T> {
    protected Activity mContext;
    /**
     * True from the end of onCreateView until onDestroyView.
     */
    protected boolean isViewInitiated;
    /**
     * Set just before fetchData runs, so later visibility changes do not fetch again.
     */
    private boolean isDataInitiated;

    private Unbinder mUnbinder;
    private ZYLoadingProgress mLoadingProgress;

    public abstract int getLayoutId();

    public abstract void init();

    /**
     * 懒加载数据，需要的子类重写
     */
    public void fetchData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();
        mUnbinder = ButterKnife.bind(this, rootView);
        init();
        // Set after init, so a fetch can never start before the subclass finishes setup.
        isViewInitiated = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView; isViewInitiated is then false, and loading waits for
        // onActivityCreated.
        prepareFetchData();
    }

    private void prepareFetchData() {
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        isDataInitiated = false;
        if (mLoadingProgress != null) {
            mLoadingProgress.hide();
        }
        // Nulls the bound fields. The binding throws if unbind runs twice, and onDestroyView calls
        // it once per view.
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
        // Without a host activity no dialog can be shown, so the call is ignored.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingProgress == null) {
            // Created once and reused. Back cancels it, and no cancel listener is set.
            mLoadingProgress = new ZYLoadingProgress(getActivity(), getString(R.string.strLoading), true, null);
        }
        mLoadingProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mLoadingProgress != null) {
            mLoadingProgress.hide();
        }
    }

    @Override
    public void exitLogin(String msg) {
        ZYConfig.exitToLogin(getActivity(), msg, 1);
    }
}
