/*
 * Hosts a WebView that loads the URL passed in the intent. It shows a loading dialog and progress
 * bar, swaps in a bundled 404 page when offline or on load errors, and lets the user share the
 * current URL. init configures the WebView and its clients, then posts message 208, which loads
 * either the page or the error page depending on isConnError. Callbacks and the JavaScript bridge
 * reach mHandler by message code: 2 sets the title, 200 opens a link in a new instance of this
 * activity, and 404 and 208 load pages.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ZYLoadingProgress;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.utils.NetworkUtil;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public class ZYWebViewActivity extends BaseActivity {
    private static final String LOG_TAG = "WebViewActivity";
    /**
     * Appended to the app's files directory to form one directory used for both the WebView
     * database and the application cache.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";
    /**
     * Current page URL: set from the url extra, replaced when an in-page link is followed, and
     * read by message 208 and by sharing.
     */
    private String PageLoadUrl = "";
    private WebView mWebView;
    private ShareDialog mShareDialog;
    /**
     * Refreshed from NetworkUtil at init and on every progress step; when false, message 208 shows
     * the 404 page and onPageStarted skips the loading dialog.
     */
    private boolean isConnError = true;// 判断页面加载时，是否有网络连接
    private ZYLoadingProgress pDialog;
    private TextView heardTitle;
    private ProgressBar mLoadingProgressBar;

    @BindView(R.id.top_share_view)
    LinearLayout llShare;

    @Override
    public int getLayoutID() {
        return R.layout.activity_home_guangao_layout;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void init() {
        mWebView = (WebView) findViewById(R.id.wv_guangaoweb);
        heardTitle = (TextView) findViewById(R.id.top_title_content_tv);
        mLoadingProgressBar = (ProgressBar) findViewById(R.id.webview_loading_progressbar);

        // Color 0 is fully transparent ARGB, so the layout behind the WebView shows until the page
        // paints.
        mWebView.setBackgroundColor(0);
        pDialog = new ZYLoadingProgress(ZYWebViewActivity.this, getString(R.string.strLoading), true, null);

        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mWebView.canGoBack() && !mWebView.getUrl().contains("nogoback")) {
                    finish();
                } else
                    finish();

            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);// 开启DOM存储
        webSettings.setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        // 设置数据库缓存路径
        webSettings.setDatabasePath(cacheDirPath);
        // 设置Application Caches 缓存目录
        webSettings.setAppCachePath(cacheDirPath);
        // 开启Application Cache存储机制
        webSettings.setAppCacheEnabled(true);
        // Network images stay blocked until onPageFinished clears the flag, so text renders first;
        // once cleared, later pages in this WebView load images immediately.
        webSettings.setBlockNetworkImage(true);
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MB cap for the application cache.
        webSettings.setAppCacheMaxSize(10 * 1024 * 1024);

        webSettings.setAllowFileAccess(true);

        // 初始可见模式
        webSettings.setUseWideViewPort(true);// 支持内容全屏
        webSettings.setLoadWithOverviewMode(true);// 支持自适应屏幕

        // 开启硬件加速
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The anonymous subclass keeps MyWebChromeClient's progress-bar handling through super and
        // also re-checks connectivity on each progress step.
        mWebView.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                isConnError = NetworkUtil.isNetworkConnected(ZYWebViewActivity.this);
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The 404 asset is loaded from the Handler on a later message pass rather than
                // inside this callback.
                mHandler.sendEmptyMessage(404);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // indexOf > 0 means a URL such as "page?blank=1" goes to message 200 and opens in
                // a new activity, while a URL that begins with blank=1 loads in place. Returning
                // true in both branches keeps the WebView from loading the URL itself.
                if (url.indexOf("blank=1") > 0) {
                    Message message = new Message();
                    message.what = 200;
                    message.obj = url;
                    mHandler.sendMessage(message);
                } else {
                    // Recording the URL first keeps sharing and the 208 reload pointed at the page
                    // the user navigated to.
                    PageLoadUrl = url;
                    view.loadUrl(PageLoadUrl);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pDialog != null)
                    pDialog.hide();
                // Lifts the image block set in init now that the page is done.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                // The dialog is shown only while the network was last seen as connected and the
                // dialog is not already showing.
                if (isConnError && pDialog != null && !pDialog.Showing()) {
                    // 判断pDialog是不是为空进行规避
                    pDialog.show();
                }
                // Every page start, including the 404 asset, sets the view back to visible,
                // undoing the GONE set by message 208.
                mWebView.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });

        // Exposes funReloadPageLoadUrl to page scripts under the name ZalroNix; calling it reposts
        // message 208.
        mWebView.addJavascriptInterface(new ZalroNixJavaScriptInterface(), "ZalroNix");

        // The url extra must be present, since the contains check dereferences it; the share view
        // appears only for URLs containing QuDaoBaoId.
        PageLoadUrl = getIntent().getStringExtra("url");
        if (PageLoadUrl.contains("QuDaoBaoId")) {
            llShare.setVisibility(View.VISIBLE);
        }
        isConnError = NetworkUtil.isNetworkConnected(this);
        // Going through message 208 makes the first load and the script-triggered reload follow
        // the same online or offline choice.
        mHandler.sendEmptyMessage(208);

        // 应用程序激活,友盟记录
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds llShare and the share click handler declared with ButterKnife annotations.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.top_share_view)
    public void onClick() {
        // A new dialog is built on each tap; the field holds the latest one so the item listener
        // can dismiss it.
        mShareDialog = new ShareDialog(ZYWebViewActivity.this);
        mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
        mShareDialog.show();
    }

    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            // A null or empty URL shows an error message instead of sharing, and the dialog is
            // dismissed either way.
            if (PageLoadUrl == null || PageLoadUrl.equals("") || TextUtils.isEmpty(PageLoadUrl)) {
                showInfo("分享时错误");
            } else {
                UMShare umShare = new UMShare(mContext);
                // Passes the chosen platform, the app name and share strings, and the current page
                // URL to UMShare.
                umShare.share(shareBean.getSnsPlatform(), getString(R.string.app_name), getString(R.string.strShare), PageLoadUrl);
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks the WebView history first and leaves the activity only when
        // there is none; the title-bar back view finishes directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟页面
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟页面
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base onDestroy, and the field is nulled so a
        // repeated call skips this block.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The document title is set first, but a non-empty title extra from the intent
                // overrides it on every title message.
                case 2: //记录页面标题
                    heardTitle.setText(msg.obj.toString());
                    String title = getIntent().getStringExtra("title");
                    if (!TextUtils.isEmpty(title)) {
                        heardTitle.setText(title);
                    }
                    break;
                case 200:
                    // Opens the marked link in a new instance of this activity, leaving the
                    // current page unchanged.
                    Intent shiJuanIntent = new Intent(ZYWebViewActivity.this, ZYWebViewActivity.class);
                    shiJuanIntent.putExtra("url", msg.obj.toString());
                    startActivity(shiJuanIntent);
                    break;
                case 404:
                    mWebView.loadUrl("file:///android_asset/404.html");
                    break;
                // Offline, the WebView is hidden and the bundled 404 page is loaded; online,
                // PageLoadUrl is loaded.
                case 208:
                    if (!isConnError) {
                        mWebView.setVisibility(View.GONE);
                        mWebView.loadUrl("file:///android_asset/404.html");
                    } else
                        mWebView.loadUrl(PageLoadUrl);
                    break;
                default:
                    break;
            }
        }

    };

    private class ZalroNixJavaScriptInterface {

        public ZalroNixJavaScriptInterface() {
        }

        /**
         * 点击重新加载的按钮
         */
        @JavascriptInterface
        public void funReloadPageLoadUrl() {
            mHandler.sendEmptyMessage(208);
        }


    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Log.d("WebViewActivity", message);
            result.confirm();
            ZYCustomToast.show(message);
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            Log.e(LOG_TAG, "onJsConfirm " + message);
            // Confirm and prompt requests are only logged and then handled by the base
            // WebChromeClient behavior.
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            Log.e(LOG_TAG, "onJsPrompt " + url);
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * 监听进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar becomes GONE. Below 100, only an INVISIBLE bar is shown again, so a
            // bar already GONE from an earlier finished load stays hidden while progress is still
            // set.
            if (newProgress == 100) {
                mLoadingProgressBar.setVisibility(View.GONE);
            } else {
                if (View.INVISIBLE == mLoadingProgressBar.getVisibility()) {
                    mLoadingProgressBar.setVisibility(View.VISIBLE);
                }
                mLoadingProgressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // 把document的title保存在消息中，由主线程初始化标题
            mHandler.obtainMessage(2, title).sendToTarget();
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the page's estimated size as the new quota, for example an estimate of
            // 5 MB yields 10 MB.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

    }

}
