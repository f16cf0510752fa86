/*
 * init reads the stored guide flag and, if it is set, forwards at once. Otherwise it waits for the
 * start button, which saves the flag as true before forwarding, so the guide shows only until it
 * is first completed.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYAppInfoConfig;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;

/**
 * 引导页：启动页之后打开。看过引导的直接进入；否则点“立即体验”后进入。
 * 已登录进入首页（MainActivity），未登录进入 ZYHomeActivity（登录 / 注册 / 随便看看）
 */
public class ZYGuideActivity extends FullScreenBaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        StatusBarUtils.fullScreen(this);
        if (ZYAppInfoConfig.getGuidePageStatus(this, false)) {
            goNext();
            return;
        }
        findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZYAppInfoConfig.setGuidePageStatus(ZYGuideActivity.this, true);
                goNext();
            }
        });
    }

    private void goNext() {
        // Login state is read at the moment of forwarding, so the destination matches whether the
        // user is logged in when the guide is left.
        Intent intent = new Intent(this, ZYAccountConfig.isLogin() ? MainActivity.class : ZYHomeActivity.class);
        startActivity(intent);
        // finish removes the guide from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }
}
