/*
 * Offers two course choices and, when one is tapped, records it and moves on to MainActivity,
 * closing itself. The tapped label's trimmed text is compared with the strZhiYeXiYao string
 * resource to store "2" on a match or "1" otherwise under the preference key "Builder". The same
 * text is passed to ZYAccountConfig.setUserDirectory. The back key is swallowed, so the screen can
 * only be left by choosing.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

/**
 * 兴趣班选择
 */
public class ZYInterestActivity extends BaseActivity {


    @BindView(R.id.strYijiJianZaoShi)
    TextView strYijiJianZaoShi;//一级建造士
    @BindView(R.id.strErjiJianZaoShi)
    TextView strErjiJianZaoShi;//二级建造

    @Override
    public int getLayoutID() {
        return R.layout.activity_interest;
    }


    /**
     * No setup beyond the layout is needed.
     */
    @Override
    public void init() {

    }

    @OnClick({R.id.strYijiJianZaoShi, R.id.strErjiJianZaoShi})
    public void onClick(View view) {
        // One Intent serves both branches; each branch sets its target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.strYijiJianZaoShi://一级建造士
                String yijis = strYijiJianZaoShi.getText().toString().trim();
                // Only an exact match with strZhiYeXiYao stores "2"; any other label, including an
                // empty one, stores "1".
                SharedPreferencesUtil.setParam(mContext, "Builder", yijis.equals(mContext.getResources().getString(R.string.strZhiYeXiYao)) ? "2" : "1");
                ZYAccountConfig.setUserDirectory(yijis);
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so back from MainActivity does not return here.
                finish();
                break;
            case R.id.strErjiJianZaoShi://二级建造
                String erjis = strErjiJianZaoShi.getText().toString().trim();
                SharedPreferencesUtil.setParam(mContext, "Builder", erjis.equals(mContext.getResources().getString(R.string.strZhiYeXiYao)) ? "2" : "1");
                ZYAccountConfig.setUserDirectory(erjis);
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回虚拟键code
                // Returning true consumes the BACK key without calling super, so the activity
                // stays open; every other key goes to super.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
