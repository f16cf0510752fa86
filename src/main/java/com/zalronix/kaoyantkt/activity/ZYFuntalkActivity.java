/*
 * init checks connectivity first and returns early with the empty-state view if there is none.
 * Otherwise it installs an error callback and then loads the URL built from ZYConsts.SERVICE_URL.
 * Both failure paths end in showNoData.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConsts;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.utils.NetworkUtil;

/**
 * 联系客服。在 WebView 中打开在线客服页，没有网络或打不开时显示暂无客服的提示
 */
public class ZYFuntalkActivity extends BaseActivity {
    /**
     * These three views must be assigned before init runs, because init dereferences them without
     * null checks.
     */
    LinearLayout noDataView;
    TextView topTitleContentTv;
    WebView funtalkWeb;

    @Override
    public int getLayoutID() {
        return R.layout.activity_funtalk;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("联系客服");
        if (!NetworkUtil.isNetworkConnected(this)) {
            showNoData();
            return;
        }
        // The client is set before loadUrl, so a load error on the very first request already
        // reaches onReceivedError.
        funtalkWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showNoData();
            }
        });
        funtalkWeb.loadUrl(ZYRetrofitUtils.toApi(ZYConsts.SERVICE_URL));
    }

    private void showNoData() {
        funtalkWeb.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    public void onViewClicked() {
        finish();
    }
}
