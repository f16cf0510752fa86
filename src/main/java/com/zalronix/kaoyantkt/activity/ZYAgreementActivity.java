/*
 * Shows the agreement text from a bundled HTML asset in a WebView, decoding it as UTF-8 by
 * default. Setting a plain WebViewClient keeps link navigation inside this WebView instead of
 * handing it to another app.
 */
package com.zalronix.kaoyantkt.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;

public class ZYAgreementActivity extends BaseActivity {


    @BindView(R.id.agreement_web)
    WebView agreementWeb;

    @Override
    public int getLayoutID() {
        return R.layout.activity_agreement;
    }

    @Override
    public void init() {
        agreementWeb.getSettings().setDefaultTextEncodingName("utf-8");
        agreementWeb.loadUrl("file:///android_asset/agreement.html");
        agreementWeb.setWebViewClient(new WebViewClient());
    }
}
