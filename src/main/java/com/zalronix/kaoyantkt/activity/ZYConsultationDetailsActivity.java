/*
 * Shows one consultation article in a WebView and lets the user share or collect it. init reads
 * the title, relation id and link from the intent, sets up the WebView and its cache, and loads
 * the link. It then starts two presenter requests keyed by the relation id, one for details and
 * one for the read-message call. The details callback fills TableType, which the collect button
 * later sends along with fenlei and the relation id. Page load start and finish drive the base
 * loading indicator, and a main-frame load error hides the WebView behind the no-data view.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.presenter.ZYAddCollectionPresenter;
import com.zalronix.kaoyantkt.presenter.ZYInformationDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYMessageListPresenter;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.view.ZYAddCollectionContract;
import com.zalronix.kaoyantkt.view.ZYInformationDetailsContract;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;

/**
 * 咨询详情
 */
public class ZYConsultationDetailsActivity extends BaseActivity
        implements ZYInformationDetailsContract.IInformationDetailsView
        , ZYAddCollectionContract.IAddCollectionView, ZYMessageListContract.IMessageListView {

    @BindView(R.id.activity_consignee_details_wb)
    WebView activityConsigneeDetailsWb;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.top_title_right_collection)
    ImageView topTitleRightCollection;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    private String Title;
    private boolean login;
    private String RelationId;
    /**
     * Category code chosen in init from the account's directory and sent with collection requests.
     */
    private String fenlei;
    private String fenXiang;
    private ShareDialog mShareDialog; //分享弹出框
    /**
     * Filled by showData from the details response; it is null until that answer arrives, and a
     * collect tap sends whatever it holds at that moment.
     */
    private String TableType;
    private ZYAddCollectionPresenter mZYAddCollectionPresenter;
    private ZYInformationDetailsPresenter mZYInformationDetailsPresenter;
    private ZYInformationDetails ZYInformationDetails;
    private String Url;
    private static final String APP_CACHE_DIRNAME = "/webcache";
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Paired with onPageStarted, so the base activity's loading indicator covers each page
            // load.
            mLoadingProgress.hide();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mLoadingProgress.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result leaves link navigation inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On M and above the newer overload handles errors, and its super call can route
            // main-frame errors back here, so this check keeps the swap to one path per release.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                activityConsigneeDetailsWb.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }


        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a failure of the page itself swaps in the no-data view; failed images or
            // scripts inside the page leave the WebView shown.
            if (request.isForMainFrame()) {
                activityConsigneeDetailsWb.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public int getLayoutID() {
        return R.layout.acticity_consultation_details;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        Intent intent = getIntent();
        // Extras missing from the intent come back as null. A null or empty link makes sharing
        // show an error toast instead.
        Title = intent.getStringExtra("Title");
        login = ZYAccountConfig.isLogin();
        RelationId = intent.getStringExtra("RelationId");
        topTitleRightContentTv.setText(Title);
        Url = intent.getStringExtra("Url");
        // The lists hand on the article link as Url only; it is also the link that is shared.
        fenXiang = Url;

        String directory = ZYAccountConfig.getDirectory();

        // Maps the account's directory to the category code: 1045 gives 1, 1044 gives 2, 1046
        // gives 3, and anything else gives 4.
        if (directory.equals("1045")) {
            fenlei = "1";
        } else if (directory.equals("1044")) {
            fenlei = "2";
        } else if (directory.equals("1046")) {
            fenlei = "3";
        } else {
            fenlei = "4";
        }

        WebSettings webSettings = activityConsigneeDetailsWb.getSettings();

        // The WebView stores neither passwords nor form data.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        //构建设置缩放控键
        webSettings.setBuiltInZoomControls(true);
        //适应屏幕
        webSettings.setUseWideViewPort(true);
        //设置权重
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM storage API
        webSettings.setDomStorageEnabled(true);
        //开启database storage api
        webSettings.setDatabaseEnabled(true);
        //设置缓存路径
        String cachePath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        Log.i("cachePath", cachePath);
        webSettings.setDatabasePath(cachePath);
        webSettings.setAppCachePath(cachePath);
        //开启
        webSettings.setAppCacheEnabled(true);


        webSettings.setBlockNetworkImage(false);
        // Caps the app cache at 1024 * 1024 * 10 bytes, which is 10 MiB.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小


        // The client is set before loadUrl so the first page's start, finish and errors reach it.
        activityConsigneeDetailsWb.setWebViewClient(webViewClient);

        activityConsigneeDetailsWb.loadUrl(Url);

        mZYAddCollectionPresenter = new ZYAddCollectionPresenter(this);
        mZYInformationDetailsPresenter = new ZYInformationDetailsPresenter(this,
                RelationId,
                "27");
        // The details carry the article's TableType, which the collection request sends.
        mZYInformationDetailsPresenter.getInformationDetailsData();

        // The helper wraps the WebView for the message presenter, which is used here only to send
        // the read call for this relation id; its two callbacks below do nothing.
        LoadViewHelper helper = new LoadViewHelper(activityConsigneeDetailsWb);
        ZYMessageListPresenter mMessageCenterPresenter = new ZYMessageListPresenter(this, helper);
        mMessageCenterPresenter.getReadMessageData(RelationId);

    }

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_share, R.id.top_title_right_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_collection:
                // Sends fenlei, the relation id and TableType; the answer arrives in
                // showAddCollectionData.
                mZYAddCollectionPresenter.getAddCollectionData(fenlei, RelationId, TableType);
                break;
            case R.id.top_title_right_share:
                // A new dialog is built on each tap, and the field keeps the latest one so the
                // share listener can dismiss it.
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                mShareDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 分享点击事件
     */
    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            // A share needs the article link (Url). The dialog is dismissed whether or not
            // the share went out.
            if (TextUtils.isEmpty(fenXiang) || fenXiang.equals("")) {
                showInfo("分享时错误");
            } else {
                UMShare auto = new UMShare(ZYConsultationDetailsActivity.this);
                auto.share(shareBean.getSnsPlatform(), getString(R.string.app_name), getString(R.string.strShare), fenXiang);
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    //收藏请求结果
    @Override
    public void showAddCollectionData(ZYAddressDelete mZYAddCollection) {
        // Shows the server's message text for both success and failure.
        showInfo(mZYAddCollection.getErrMsg());
    }

    @Override
    public void showData(ZYInformationDetails mZYInformationDetails) {
        // Stores the table type that the collect button sends.
        TableType = mZYInformationDetails.getData().getTableType();
    }

    @Override
    protected void onDestroy() {
        if (activityConsigneeDetailsWb != null) {
            // The WebView is removed from its parent before it is torn down, because destroy
            // expects a WebView that is no longer attached to the view system.
            ViewParent parent = activityConsigneeDetailsWb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(activityConsigneeDetailsWb);
            }

            // Loading is stopped and JavaScript turned off before destroy, so no page work keeps
            // running on a WebView being released.
            activityConsigneeDetailsWb.stopLoading();
            activityConsigneeDetailsWb.getSettings().setJavaScriptEnabled(false);
            activityConsigneeDetailsWb.clearHistory();
            activityConsigneeDetailsWb.clearView();
            activityConsigneeDetailsWb.removeAllViews();

            activityConsigneeDetailsWb.destroy();
        }
        // super.onDestroy runs last, after the WebView is released.
        super.onDestroy();

    }

    @Override
    public void showMessageListData(ZYMessageList zyMessageList) {
        //消息中心
    }

    @Override
    public void showData(ZYReadMessageBean zyReadMessageBean) {
        //消息中心
    }
}
