/*
 * Landing screen for users who are not logged in, with login, register and browse buttons. A
 * logged-in user is sent to MainActivity as soon as the layout ID is asked for. A receiver
 * registered in init and removed in onDestroy finishes this screen when the login-success
 * broadcast arrives. This way the screen closes after a login that finished in another activity.
 * Each button first logs an analytics event named after it, then starts its activity.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYAppInfoConfig;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;

public class ZYHomeActivity extends FullScreenBaseActivity {

    @BindView(R.id.home_logo)
    ImageView homeLogo;

    @Override
    public int getLayoutID() {
        // Besides starting MainActivity and finishing, this branch still returns the layout ID, so
        // the caller's setup goes on as usual.
        if (ZYAccountConfig.isLogin()) {
            Intent in = new Intent(this,MainActivity.class);
            startActivity(in);
            finish();
        }
        return R.layout.activity_home;
    }
    @Override
    public void init() {
        registerLoginBroadCast();
        ZYApplicationLike.getInstance().addActivity(this);
        // Records the guide page as seen for this context.
        ZYAppInfoConfig.setGuidePageStatus(this,true);
        StatusBarUtils.fullScreen(this);
    }

    @Override
    protected void onDestroy() {
        unregisterLoginBroadCast();
        super.onDestroy();
    }

    @OnClick({R.id.home_login,R.id.home_regist,R.id.home_look})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.home_login:
                MobclickAgent.onEvent(ZYHomeActivity.this,"home_login");
                Intent in = new Intent(this, ZYLoginActivity.class);
                startActivity(in);
                break;
            case R.id.home_regist:
                MobclickAgent.onEvent(ZYHomeActivity.this,"home_regist");
                Intent registIn = new Intent(this,ZYRegisterActivity.class);
                // Registration is opened with the "regist" extra set to 0.
                registIn.putExtra("regist",0);
                startActivity(registIn);
                break;
            case R.id.home_look:
                MobclickAgent.onEvent(ZYHomeActivity.this,"home_look");
                // Browsing opens MainActivity but leaves this screen in place, unlike the login
                // redirect.
                Intent mainIn = new Intent(this,MainActivity.class);
                startActivity(mainIn);
            default:
                break;
        }
    }

    private void registerLoginBroadCast() {
        IntentFilter intentFilter = new IntentFilter("com.zalronix.login.success");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private void unregisterLoginBroadCast() {
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Created with the activity, so it already exists when init registers it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again, so only the login-success action closes the screen.
            if (intent != null && "com.zalronix.login.success".equals(intent.getAction())) {
                finish();
            }
        }
    };
}
