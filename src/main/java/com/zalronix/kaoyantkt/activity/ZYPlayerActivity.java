/*
 * Plays one course video full screen and remembers where the viewer stopped. init looks up the
 * course by the serverId extra and uses its name as the shared-preferences key for a saved
 * position. It then configures the ZPlayer and starts playback from that position. onStop writes
 * the player's current position back under the same key, so the next launch for that course
 * resumes there. onResume and onPause forward to the player only when the stored Backstage flag is
 * false, and onDestroy releases the player.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public class ZYPlayerActivity extends FullScreenBaseActivity {
    @BindView(R.id.downloads_player)
    ZPlayer downloadsPlayer;
    /**
     * Course id taken from the launching intent; it is 0 when the extra is absent.
     */
    private int serverId;
    private ZYCourseData cursorData;
    private String name;
    /**
     * Read once from the Backstage preference in init; when true, onResume and onPause leave the
     * player untouched.
     */
    private boolean backstage;
    /**
     * Start position passed to play(); it is the value stored under the course name, or 0.
     */
    private int playTime;
    private int currentPosition;
    private int duration;

    @Override
    public int getLayoutID() {
        return R.layout.activity_player;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        backstage = (boolean) SharedPreferencesUtil.getParam(this, "Backstage", false);
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        String title = intent.getStringExtra("title");
        serverId = intent.getIntExtra("serverId", 0);
        cursorData = ZYDataApi.getCursorData(this, serverId);
        // The course name is the preference key for both reading and saving the position, so two
        // courses with the same name share one saved position.
        name = cursorData.name;

        // Only a stored value above 0 counts as a resume. A missing key yields the default 0 and
        // takes the else branch, with no toast.
        if ((int) SharedPreferencesUtil.getParam(this, name, 0) > 0) {

            //读取播放时间
            playTime = (int) SharedPreferencesUtil.getParam(this, name, 0);

            //显示用户toast
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }

        //设置播放器显示参数（尺寸、定制功能）
        downloadsPlayer
                .setLive(false)
                .setShowCenterControl(false)
                .setNetChangeListener(false)
                .setScaleType("fitXY")
                .setShare(false)
                .setPlayerWH(0, downloadsPlayer.getMeasuredHeight())
                .onPrepared(
                        new ZPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared() {
                                // When the media is prepared, the definition, anthology and TV
                                // controls are hidden from the player's UI.
                                View view_jky_play_iv_definition = downloadsPlayer.getView(R.id.view_jky_play_iv_definition);
                                view_jky_play_iv_definition.setVisibility(View.GONE);
                                View view_jky_player_anthology = downloadsPlayer.getView(R.id.view_jky_player_anthology);
                                view_jky_player_anthology.setVisibility(View.GONE);
                                View view = downloadsPlayer.getView(R.id.view_jky_play_iv_tv);
                                view.setVisibility(View.GONE);
                            }
                        })
                .onComplete(
                        new Runnable() {
                            @Override
                            public void run() {
                                //播完了
                            }
                        })
                .onInfo(
                        new ZPlayer.OnInfoListener() {
                            @Override
                            public void onInfo(int what, int extra) {
                            }
                        })
                .onError(new ZPlayer.OnErrorListener() {
                    @Override
                    public void onError(int what, int extra) {
                        //播放错误
                    }
                })
        ;
        // Playback starts only when both extras are present. Otherwise the player stays configured
        // but idle, and a toast says the video was deleted.
        if (path != null && title != null) {
            downloadsPlayer.setFullScreenOnly(true);
            //设置播放地址、恢复播放时间
            downloadsPlayer
                    .setTitle(title)
                    .play(path, playTime);
            downloadsPlayer.start();
        } else {
            ZYCustomToast.show("该视频已被删除无法播放");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!backstage) {
            if (downloadsPlayer != null) {
                //重新进入播放
                downloadsPlayer.onResume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The position is saved on every stop, not only at the end, so leaving mid-video and
        // reopening the same course resumes from here.
        currentPosition = downloadsPlayer.getCurrentPosition();
        SharedPreferencesUtil.setParam(this, name, currentPosition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!backstage) {
            if (downloadsPlayer != null) {
                //暂停播放
                downloadsPlayer.onPause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (downloadsPlayer != null) {
            //销毁播放器
            downloadsPlayer.onDestroy();
        }
        super.onDestroy();
    }
}
