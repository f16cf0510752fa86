/*
 * Shows a launch screen with one of four start images picked at random, then hands off to the
 * guide screen. On the first launch it records a preference flag and opens the guide at once.
 * Otherwise, after one second, showAD reveals the skip label, optionally loads a remote ad image
 * over the start image, and starts a one-second countdown that opens the guide when it reaches
 * zero. The skip label and the ad image both cancel that countdown through the shared handler and
 * runnable fields. onDestroy clears every pending post.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import dydy.vestcompile.RegistTool;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends Activity {

    /**
     * Seconds left on the countdown that showAD shows on the skip label.
     */
    private int recLen = 3;
    private TextView tv;

    /**
     * Created in onCreate only after the first-launch check passes, so it stays null on the
     * first-launch path; onDestroy checks for that.
     */
    private Handler handler;
    /**
     * Holds the countdown task once showAD posts it, so the skip label and the ad click can cancel
     * it; null until then.
     */
    private Runnable runnable;
    /**
     * Starts as the first image and is overwritten by the random pick; showAD uses it as Glide's
     * placeholder while the ad image loads.
     */
    private int mLogo = R.drawable.start1;
    /**
     * 图片控件
     */
    private ImageView ivPicture;

    private LinearLayout llAdLogo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, it finishes at once without inflating a
        // layout.
        if (!this.isTaskRoot()) {
            finish();
        } else {
            setContentView(R.layout.activity_splash);
            tv = (TextView) findViewById(R.id.activity_splash_tv);
            llAdLogo = (LinearLayout) findViewById(R.id.llAdLogo);
            ivPicture = (ImageView) findViewById(R.id.iv_picture);

            // 随机选取启动图
            int[] ListArray = {R.drawable.start1, R.drawable.start2, R.drawable.start3, R.drawable.start4};
            int N = 4;
            int[] resultArray = new int[N];
            Random random = new Random();
            // Each pass picks an index among the first length-i slots, records that entry, then
            // overwrites the slot with the last still-unpicked entry. The image and mLogo take
            // whatever now sits in that slot. On the last pass the bound is 1, so number is 0 and
            // slot 0 is copied onto itself; the image shown is whatever ended up in slot 0.
            for (int i = 0; i < N; i++) {
                int number = random.nextInt(ListArray.length - i);
                resultArray[i] = ListArray[number];
                //将选中的位与末位交换，即可保证数的不重复
                ListArray[number] = ListArray[ListArray.length - i - 1];
                ivPicture.setImageResource(ListArray[number]);
                mLogo = ListArray[number];
            }

            // A missing or empty flag means first launch: store "0" and go straight to the guide.
            // Returning here skips the skip listener and the handler setup.
            if (SharedPreferencesUtil.getParam(this, "isFirstTime", "") == null || SharedPreferencesUtil.getParam(this, "isFirstTime", "").equals("")) {
                SharedPreferencesUtil.setParam(this, "isFirstTime", "0");
                Intent intent = new Intent(this, ZYGuideActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            //跳过
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // runnable is null if the tap comes before showAD has posted the countdown;
                    // the earlier one-second showAD post is left to onDestroy's
                    // removeCallbacksAndMessages.
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    Intent intent = new Intent(SplashActivity.this, ZYGuideActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            handler = new Handler();
            // Delays showAD by one second, so the skip label and ad appear only after that first
            // second.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAD();
                }
            }, 1000);
        }
    }

    /**
     * 展示图片
     */
    private void showAD() {
        tv.setVisibility(View.VISIBLE);
        // The ad layer appears only when an ad image URL is configured; the countdown below runs
        // in either case.
        if (!TextUtils.isEmpty(ZYConfig.getAdImgUrl())) {
            llAdLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(ZYConfig.getAdImgUrl()).asBitmap().placeholder(mLogo).into(ivPicture);
            if (!TextUtils.isEmpty(ZYConfig.getAdUrl())) {
                // throttleFirst passes only the first tap in any two-second window, so repeated
                // taps open the guide and the web page at most once per window.
                RxView.clicks(ivPicture).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                        // The guide is started and this activity finished before the ad page
                        // opens; that page is started last.
                        Intent intent = new Intent(SplashActivity.this, ZYGuideActivity.class);
                        startActivity(intent);
                        finish();
                        IntentUtils.goWebPage(SplashActivity.this, ZYConfig.getAdTitle(), ZYConfig.getAdUrl(), "1");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
        // The task is stored in runnable as it is posted, so the cancel paths can reach it. Each
        // tick reposts itself while recLen stays above zero. With recLen 3 the label reads 跳过2,
        // 跳过1, 跳过0, and the guide opens about three seconds after showAD, four after onCreate.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                recLen--;
                tv.setText("跳过" + recLen);
                if (recLen <= 0) {
                    Intent intent = new Intent(SplashActivity.this, ZYGuideActivity.class);
                    startActivity(intent);
                    finish();
                    tv.setVisibility(View.GONE);
                } else {
                    handler.postDelayed(this, 1000);
                }

            }
        }, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistTool.showOverrideImage(this, "00001");
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every callback and message on this handler, including the first
            // showAD post that is never stored in runnable.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
