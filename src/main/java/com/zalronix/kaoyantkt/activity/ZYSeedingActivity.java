/*
 * Runs one live-broadcast room: it reads the join parameters from the launching Intent, builds a
 * Player bound to a video view and a document view, and joins the session. The Player's play and
 * chat callbacks reach views and the chat list only through mHandler or runOnUiThread, so those
 * updates happen on the main thread. The two surfaces swap between a large top frame and a small
 * draggable frame, and orientation changes resize the large frame. Vertical swipes on the center
 * overlay change stream volume or window brightness, and taps show or hide the back and
 * full-screen buttons. init must call initData before initPlayer and initInitParam, because join
 * reads the Intent fields and needs the Player.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.entity.PingEntity;
import com.gensee.entity.UserInfo;
import com.gensee.player.OnChatListener;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ChatAdapter;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionEditText;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionUtils;
import com.zalronix.kaoyantkt.customview.ZYLeaveDialog;
import com.zalronix.kaoyantkt.customview.ZYPromptDialog;
import com.zalronix.kaoyantkt.httpbean.ChatItemBeen;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.presenter.ZYPlayTimePresenter;
import com.zalronix.kaoyantkt.utils.DensityUtils;
import com.zalronix.kaoyantkt.utils.SoftKeyBoardListener;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the Player's OnPlayListener, passed to join in initInitParam, and as the play-time
 * view of the presenter contract.
 */
public class ZYSeedingActivity extends BaseActivity
        implements OnPlayListener, ZYPlayTimeContract.IPlayTimeView {
    @BindView(R.id.layout_max)
    FrameLayout layoutMax;
    @BindView(R.id.gs_doc_view)
    GSDocViewGx gsDocView;
    @BindView(R.id.view_min)
    View view_min;
    @BindView(R.id.gs_video_view)
    GSVideoView gsVideoView;
    @BindView(R.id.layout_min)
    FrameLayout lin_min;
    @BindView(R.id.app_video_brightness_box)
    LinearLayout videoBrightnessBox;
    @BindView(R.id.app_video_volume_box)
    LinearLayout videoVolumeBox;
    @BindView(R.id.list_view_chat)
    ListView listViewChat;
    @BindView(R.id.ll_char)
    LinearLayout ll_char;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_full)
    ImageView btnFull;
    @BindView(R.id.btn_change)
    ImageView btnChange;
    @BindView(R.id.view_super_player_center)
    RelativeLayout viewSuperPlayerCenter;
    @BindView(R.id.app_video_volume_icon)
    ImageView videoVolumeIcon;
    @BindView(R.id.app_video_brightness)
    TextView videoBrightness;
    @BindView(R.id.emotion_edit_text)
    EmotionEditText emotionEditText;

    @BindView(R.id.app_video_volume)
    TextView videoVolume;
    @BindView(R.id.seed_number)
    TextView seed_number;
    private static final String TAG = "ZYSeedingActivity";
    private String mNickName;
    private Player mPlayer;
    private List<ChatItemBeen> datas;
    private ChatAdapter adapter;
    /**
     * True while gsDocView sits in layoutMax and gsVideoView in lin_min; changeView swaps the two
     * views and flips this flag.
     */
    private boolean isJiangyiInMax = true;
    private String serviceType;
    private JSONObject jsonObject;
    private ZYPlayTimePresenter mZYPlayTimePresenter;
    /**
     * -1 means no starting brightness has been read for the current gesture; onBrightnessSlide
     * fills it on first use and endGesture resets it.
     */
    private float brightness = -1;
    /**
     * -1 means no starting volume has been read for the current gesture; onVolumeSlide fills it
     * from the stream and endGesture resets it.
     */
    private int volume = -1;
    private long newPosition = -1;
    private AudioManager audioManager;
    private int mMaxVolume;
    /**
     * Set only by landscapeSetting and portraitSetting, which onConfigurationChanged calls, so it
     * follows the real orientation and not the orientation requested in toggleFullScreen.
     */
    private boolean isLandscape = false;
    /**
     * Tracks whether the back and full-screen buttons are visible; onSingleTapUp reads it to
     * decide whether to hide or show them.
     */
    private boolean isShowing;
    private Context mContext;
    /**
     * Updated from the Player's onMute callback; while true, sendChat refuses to send and only
     * closes the input.
     */
    private boolean isChatMute = false;
    private Date curDate;
    private String Domain;
    private String Num;
    private String Code;
    private Long time;
    private Date endDate;
    /**
     * Set to true only when mHandler handles SUCCESSJOIN, and cleared on leave; releasePlayer
     * checks it, so leave and release run at most once per successful join.
     */
    private boolean bJoinSuccess = false;
    private boolean joinOk = false;
    /**
     * These codes share mHandler with the HANDlER constants 1–8, so every value here must stay
     * outside that range.
     */
    private static final int MESSAGE_HIDE_CENTER_BOX = 12;
    private static final int MESSAGE_RESTART_PLAY = 13;
    private static final int MESSAGE_FADE_OUT = 10;
    private static final int MESSAGE_SHOW_PROGRESS = 9;
    private static final int MESSAGE_SEEK_NEW_POSITION = 11;
    private static final int MESSAGE_CHAT_SEND_SECCESS = 14;
    private static final int MESSAGE_CHAT_NEW = 15;

    /**
     * 小窗口拖动
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // firstX and firstY keep the press point, while lastX and lastY are moved to the current
        // point after each step, so each ACTION_MOVE applies only the distance since the previous
        // event.
        int firstX;
        int firstY;
        int lastX;
        int lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Rect outRect = new Rect();
            // The visible display frame gives the bounds that the small window is kept inside.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            int screenWidth = outRect.width();
            int screenHeight = outRect.height();
            // 小窗口不能拖到大窗口区域之上
            int screenTop = layoutMax.getHeight();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    firstX = (int) event.getRawX();
                    firstY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP: {
                    int moveX = (int) (event.getRawX() - firstX);
                    int moveY = (int) (event.getRawY() - firstY);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Adds the step to each edge and then clamps each axis while keeping the size.
                    // Example: left 10 with dx -30 gives -20, so left becomes 0 and right becomes
                    // the width; top may not go above the bottom of layoutMax.
                    int dx = (int) (event.getRawX() - lastX);
                    int dy = (int) (event.getRawY() - lastY);
                    int left = lin_min.getLeft() + dx;
                    int top = lin_min.getTop() + dy;
                    int right = lin_min.getRight() + dx;
                    int bottom = lin_min.getBottom() + dy;
                    if (left < 0) {
                        left = 0;
                        right = left + lin_min.getWidth();
                    }
                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - lin_min.getWidth();
                    }
                    if (top < screenTop) {
                        top = screenTop;
                        bottom = top + lin_min.getHeight();
                    }
                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - lin_min.getHeight();
                    }
                    // Sets the frame's position directly through layout() and does not change its
                    // layout params.
                    lin_min.layout(left, top, right, bottom);
                    Log.v("TAG", "left=" + left + "top" + top + "right" + right + "bottom" + bottom);
                    Log.v("TAG", "screenWidth=" + screenWidth + "screenHeight=" + screenHeight);
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                }
            }
            // Consuming every event, including ACTION_DOWN, is what makes the view keep receiving
            // the ACTION_MOVE events.
            return true;
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.activity_seeding;
    }

    @Override
    public void init() {
        mContext = this;
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // 最大音量
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        showTip(true, getString(R.string.strLoading));
        jsonObject = new JSONObject();
        initData();
        initPlayer();
        final GestureDetector gestureDetector = new GestureDetector(this, new PlayerGestureListener());
        viewSuperPlayerCenter.setClickable(true);
        viewSuperPlayerCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean result = false;
                // For a tap, the detector returns true through onSingleTapUp. After a scroll, the
                // ACTION_UP is not consumed by the detector, so it falls through to endGesture,
                // which resets the slide state and hides the boxes.
                if (gestureDetector.onTouchEvent(motionEvent))
                    result = true;
                else {
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            endGesture();
                            result = false;
                            break;
                    }
                }
                return result;
            }
        });
        gsDocView.setBackgroundColor(Color.parseColor("#32405c"));
        gsVideoView.setBackgroundColor(Color.parseColor("#32405c"));
        view_min.setOnTouchListener(shopCarSettleTouch);
        initInitParam();
        isShowing = true;
        // Starts the first auto-hide of the back and full-screen buttons 3 seconds after start;
        // onSingleTapUp restarts the same timer later.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_FADE_OUT), 3000);
        initEmotionMainFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes false to the Player's audio and video setters on resume; onPause passes true to
        // the same setters.
        mPlayer.audioSet(false);
        mPlayer.videoSet(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.audioSet(true);
        mPlayer.videoSet(true);
    }


    @Override
    public void onBackPressed() {
        // In landscape, Back first returns to portrait. Otherwise the emotion input gets the
        // chance to consume Back, for example to close its panel, before the exit dialog appears.
        if (isLandscape) {
            toggleFullScreen();
        } else {
            if (!emotionEditText.interceptBackPress()) {
                exitDialog();
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_change, R.id.btn_full, R.id.activity_seed_zx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (isLandscape)
                    toggleFullScreen();
                else
                    exitDialog();
                break;
            case R.id.btn_change:
                changeView();
                break;
            case R.id.btn_full:
                toggleFullScreen();
                break;
            case R.id.activity_seed_zx:
                // Opens ZYFuntalkActivity over this screen without leaving the room.
                Intent in = new Intent(this,ZYFuntalkActivity.class);
                startActivity(in);
                break;

        }
    }


    private void releasePlayer() {
        // Skipped unless a join has succeeded. Clearing the flag afterwards makes repeated calls
        // from the dialogs or onLeave do nothing.
        if (mPlayer != null && bJoinSuccess) {
            mPlayer.leave();
            mPlayer.release(this);
            bJoinSuccess = false;
        }
    }

    /**
     * Only requests the orientation; the layout changes happen later, when the configuration
     * change reaches onConfigurationChanged.
     */
    public void toggleFullScreen() {
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void changeView() {
        if (isJiangyiInMax) {
            // Both views are removed from their frames before either is added, because a view that
            // still has a parent cannot be added to another one. Index 0 puts each view underneath
            // the frame's other children.
            layoutMax.removeView(gsDocView);
            lin_min.removeView(gsVideoView);
            layoutMax.addView(gsVideoView, 0);
            lin_min.addView(gsDocView, 0);
        } else {
            layoutMax.removeView(gsVideoView);
            lin_min.removeView(gsDocView);
            layoutMax.addView(gsDocView, 0);
            lin_min.addView(gsVideoView, 0);
        }
        isJiangyiInMax = !isJiangyiInMax;
        // In landscape the small frame stays hidden, so its new child is set to GONE and the large
        // one to VISIBLE.
        if (isLandscape) {
            layoutMax.getChildAt(0).setVisibility(View.VISIBLE);
            lin_min.getChildAt(0).setVisibility(View.GONE);
        }
    }

    private void sendChat(final String chat) {
        if (isChatMute) {
            ZYCustomToast.show("管理员已经开启禁言");
            emotionEditText.hideAllInput();
        } else if (TextUtils.isEmpty(chat))
            ZYCustomToast.show("聊天内容不能为空");
        else {
            // The same text is passed as both chat arguments. The local list gets the message only
            // on a successful result, through mHandler, as role 50 with sender "我"; this is the
            // same form onChatWithPublic builds for the user's own nickname.
            mPlayer.chatToPublic(chat, chat, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean isSuccess, int id, String desc) {
                    if (isSuccess){
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_CHAT_SEND_SECCESS, new ChatItemBeen(50,"我",chat)));
                    }
                }
            });
            emotionEditText.hideAllInput();
        }
    }


    public void initEmotionMainFragment() {
        emotionEditText.bindToContent(listViewChat);
        // The small window is hidden while the soft keyboard is open and shown again when it
        // closes, so it does not cover the input.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                lin_min.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                lin_min.setVisibility(View.VISIBLE);
            }
        });
        emotionEditText.setEmotionEditTextListerner(new EmotionEditText.EmotionEditTextListerner() {
            @Override
            public void onSend(String chars) {
                // Converts the typed text through EmotionUtils before it goes to sendChat, where
                // the mute and empty checks run.
                String s1 = EmotionUtils.getSendEmotionString(chars);
                sendChat(s1);
            }

            @Override
            public void onEmotionShow(boolean show) {
                if (show) {
                    lin_min.setVisibility(View.GONE);
                } else lin_min.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void showData(ZYAddressDelete data) {

    }

    /**
     * What codes shared with the MESSAGE_* constants on mHandler.
     */
    interface HANDlER {
        // 用户加入
        int USERINCREASE = 1;
        // 用户离开
        int USERDECREASE = 2;
        // 用户信息更新
        int USERUPDATE = 3;
        // 成功进入
        int SUCCESSJOIN = 4;
        // 成功退出直播间
        int SUCCESSLEAVE = 5;
        // 视频开始缓冲
        int CACHING = 6;
        // 视频停止缓冲
        int CACHING_END = 7;
        // 重连
        int RECONNECTING = 8;

    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The chat, visibility and tip cases all run on the main thread, so the datas list and
            // the adapter change on the same thread that draws them.
            switch (msg.what) {
                case HANDlER.SUCCESSLEAVE:
                    exitDialog();
                    break;
                case HANDlER.SUCCESSJOIN:
                    bJoinSuccess = true;
                    break;
                case HANDlER.CACHING_END:
                    showTip(false, "");
                    break;
                case HANDlER.RECONNECTING:
                    showTip(true, "正在重连...");
                    break;
                case MESSAGE_FADE_OUT://屏幕提示框在指定时间后隐藏
                    // Null-checked because this message is posted with a 3-second delay and may
                    // arrive when the bound buttons are not available.
                    if (btnBack != null && btnFull != null) {
                        btnBack.setVisibility(View.GONE);
                        btnFull.setVisibility(View.GONE);
                        isShowing = false;
                    }
                    break;
                case MESSAGE_HIDE_CENTER_BOX:
                    videoVolumeBox.setVisibility(View.GONE);
                    videoBrightnessBox.setVisibility(View.GONE);
                    break;
                case MESSAGE_CHAT_SEND_SECCESS:
                    // datas is the list the adapter was built on, so adding to it and then calling
                    // notifyDataSetChanged shows the new row.
                    datas.add((ChatItemBeen) msg.obj);
                    adapter.notifyDataSetChanged();
                    break;
                case MESSAGE_CHAT_NEW:
                    datas.add((ChatItemBeen) msg.obj);
                    adapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * 退出的dialog
     */
    private void exitDialog() {

        // Leave releases the Player and closes the screen. Customer only opens ZYFuntalkActivity
        // and keeps the room joined.
        new ZYLeaveDialog(this) {
            @Override
            public void Leave() {
                releasePlayer();
                finish();
            }

            @Override
            public void Customer() {
                Intent intent = new Intent(ZYSeedingActivity.this, ZYFuntalkActivity.class);
                startActivity(intent);
            }
        }.show();
    }


    /**
     * 是否隐藏屏幕上的按钮
     *
     * @param shouldHide
     */
    private void setScreenButtonVisibility(boolean shouldHide) {
        // btnChange stays visible in both states; only back and full-screen are hidden. Every call
        // also keeps isShowing in step with the buttons.
        if (shouldHide) {
            btnBack.setVisibility(View.GONE);
            btnFull.setVisibility(View.GONE);
            btnChange.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.VISIBLE);
            btnFull.setVisibility(View.VISIBLE);
            btnChange.setVisibility(View.VISIBLE);

        }
        isShowing = !shouldHide;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int orientation = newConfig.orientation;
        final Configuration config = getResources().getConfiguration();
        // Portrait takes one branch and every other orientation value takes the landscape layout.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitSetting();
        } else {
            landscapeSetting();
        }
    }

    private void setLayoutMinVisibility(int visibility) {
        lin_min.setVisibility(visibility);
        // Also changes the view inside the small frame, whichever surface is there at index 0, so
        // changeView's landscape hiding is undone on return to portrait.
        lin_min.getChildAt(0).setVisibility(visibility);
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Each extra is null if the launching Intent lacks it. ServiceType must be present,
        // because initInitParam calls equals on it.
        Code = getIntent().getStringExtra("JoinPwd");
        Domain = getIntent().getStringExtra("Domain");
        Num = getIntent().getStringExtra("Num");
        serviceType = getIntent().getStringExtra("ServiceType");
        mNickName = getIntent().getStringExtra("NickName");
    }

    /**
     * 直播播放器初始化
     */
    private void initPlayer() {
        mPlayer = new Player();
        mPlayer.setGSVideoView(gsVideoView);
        mPlayer.setGSDocViewGx(gsDocView);
        // datas is created here so that both the chat listener and the adapter built at the end of
        // this method use the same list.
        datas = new ArrayList<>();
        mPlayer.setOnChatListener(new OnChatListener() {
            @Override
            public void onChatWithPerson(long id, String host, int role, String info, String receiver,
                                         int permission) {


            }

            @Override
            public void onChatWithPublic(long id, String host, int role, String info, String receiver,
                                         int permission) {
                ChatItemBeen item;
                // A message whose host equals the local nickname is shown as the user's own, with
                // role 50 and sender "我". Any other message keeps the sender's role and name.
                if (host.equals(mNickName))
                    item = new ChatItemBeen(50, "我", info);
                else item = new ChatItemBeen(role, host, info);
                // The item is built here; the list change and the adapter refresh are posted to mHandler.
                mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_CHAT_NEW, item));
            }

            @Override
            public void onRoomMute(boolean ret) {
            }

            @Override
            public void onMute(boolean ret) {
                // Stores the mute state for sendChat to check before sending.
                isChatMute = ret;
            }

            @Override
            public void onPublish(boolean ret) {
            }

            @Override
            public void onReconnection() {
            }

        });
        adapter = new ChatAdapter(datas, this);
        listViewChat.setAdapter(adapter);
    }

    /**
     * 直播参数集合初始化
     */
    public void initInitParam() {
        InitParam initParam = new InitParam();
        initParam.setDomain(Domain);
        initParam.setLiveId(Num);
        //初始化服务
        if (serviceType.equals("webcast"))
            initParam.setServiceType(ServiceType.WEBCAST);
        else
            initParam.setServiceType(ServiceType.TRAINING);
        initParam.setJoinPwd(Code);
        initParam.setNickName(mNickName);
        // Joins with this activity as the OnPlayListener, so the outcome arrives later in onJoin
        // or onErr.
        mPlayer.join(getApplicationContext(), initParam, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves and releases here without checking bJoinSuccess, using the application context.
        mPlayer.leave();
        mPlayer.release(getApplicationContext());
    }

    /**
     * 进度显示
     *
     * @param isShow
     * @param tip
     */
    private void showTip(final boolean isShow, final String tip) {
        // Posted to the UI thread so the Player callbacks can call it directly.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isShow) {
                    mLoadingProgress.setMessage(tip);
                    mLoadingProgress.show();
                } else {
                    mLoadingProgress.hide();
                }

            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, and the event is then dispatched as usual, so a tap outside
        // the input both closes it and still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = emotionEditText;
            if (isShouldHideKeyboard(v, ev)) {
                emotionEditText.hideAllInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    // 判断点击的是否是空白区域，是：关闭输入法。
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns false for any view that is not a FrameLayout, so the hiding applies only when
        // emotionEditText is one.
        if (v != null && (v instanceof FrameLayout)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void landscapeSetting() {
        isLandscape = true;
        // Removes the status bar and hides the chat and the small window, so layoutMax can take
        // the whole display size.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消状态栏
        emotionEditText.hideAllInput();
        ll_char.setVisibility(View.GONE);
        setLayoutMinVisibility(View.GONE);
        btnFull.setImageResource(R.drawable.ztc);
        btnChange.setImageResource(R.drawable.qp_qh);
        ViewGroup.LayoutParams params = layoutMax.getLayoutParams();
        // Display metrics here already reflect the new orientation, so width and height give the
        // landscape full-screen size.
        int mHeightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        int mWidthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        params.height = mHeightPixels;
        params.width = mWidthPixels;
        layoutMax.setLayoutParams(params);
        layoutMax.requestLayout();
    }

    private void portraitSetting() {
        isLandscape = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_char.setVisibility(View.VISIBLE);
        setLayoutMinVisibility(View.VISIBLE);
        btnFull.setImageResource(R.drawable.zqp);
        btnChange.setImageResource(R.drawable.bf_qh);
        ViewGroup.LayoutParams params = layoutMax.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Portrait returns layoutMax to full width and a fixed height of 202dp, converted to
        // pixels.
        params.height = DensityUtils.dip2px(this, 202);
        layoutMax.setLayoutParams(params);
        layoutMax.requestLayout();
    }

    /**
     * 手势监听
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * firstTouch is set in onDown, so the first onScroll of each gesture fixes the axis and
         * screen side for the rest of that gesture.
         */
        private boolean firstTouch;
        private boolean volumeControl;
        private boolean toSeek;

        /**
         * 双击
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            firstTouch = true;
            return super.onDown(e);
        }

        /**
         * 滑动
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // e1 is the down event, so the changes measure the total distance since the press and
            // not the last step; moving up gives a positive y_changed.
            float mOldX = e1.getX(), mOldY = e1.getY();
            float y = e2.getY();
            float x = e2.getX();
            float y_changed = mOldY - y;
            float x_changed = mOldX - x;
            if (firstTouch) {
                // Mostly horizontal first movement sets toSeek. Only vertical drags change
                // anything: the right half of the screen width adjusts volume, and the left half
                // adjusts brightness.
                toSeek = Math.abs(distanceX) >= Math.abs(distanceY);
                volumeControl = mOldX > mContext.getResources().getDisplayMetrics().widthPixels * 0.5f;
                firstTouch = false;
            }
            if (!toSeek) {
                // 竖直滑动：右半屏调节音量，左半屏调节亮度
                float percent = y_changed / layoutMax.getHeight();
                if (volumeControl) {
                    onVolumeSlide(percent);
                } else {
                    onBrightnessSlide(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // On show, the pending fade is removed before a new one is queued, so only one
            // 3-second timer is active at a time.
            if (isShowing) {
                setScreenButtonVisibility(true);
            } else {
                setScreenButtonVisibility(false);
                mHandler.removeMessages(MESSAGE_FADE_OUT);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_FADE_OUT), 3000);
            }
            return true;
        }
    }

    private void onVolumeSlide(float percent) {
        // The starting volume is read once per gesture. Because percent is cumulative from the
        // press, the result is always the start volume plus the full swipe.
        if (volume == -1) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0)
                volume = 0;
        }
        // Example: max 15, start 6, percent 0.2 gives (int)3.0 + 6 = 9, shown as 9/15 = 60%. The
        // index is clamped to the range 0 to max, and 0 is shown as "off" with the muted icon.
        int index = (int) (mMaxVolume * percent) + volume;
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;
        // 变更声音
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        // 变更进度条
        int i = (int) (index * 1.0 / mMaxVolume * 100);
        String text = i + "%";
        if (i == 0) {
            text = "off";
        }
        videoVolumeIcon.setImageResource(i == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
        videoBrightnessBox.setVisibility(View.GONE);
        videoVolumeBox.setVisibility(View.VISIBLE);
        videoVolume.setVisibility(View.VISIBLE);
        videoVolume.setText(text);
    }

    /**
     * 通过修改当前window的亮度属性调节亮度
     */
    private void onBrightnessSlide(float percent) {
        // A window brightness of -1 means the window has no override. That value, or any value up
        // to 0, starts the gesture at 0.5; a positive value below 0.01 is raised to 0.01.
        if (brightness < 0) {
            brightness = getWindow().getAttributes().screenBrightness;
            if (brightness <= 0.00f)
                brightness = 0.50f;
            if (brightness < 0.01f)
                brightness = 0.01f;
        }
        Log.d(this.getClass().getSimpleName(), "brightness:" + brightness + ",percent:" + percent);
        videoBrightnessBox.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // Example: start 0.5 and percent 0.3 give 0.8, shown as "80%". A percent of 0.7 would give
        // 1.2, which is clamped to 1.0. The lower bound is 0.01, so the screen never goes fully
        // dark.
        lpa.screenBrightness = brightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        videoBrightness.setText((int) (lpa.screenBrightness * 100) + "%");
        getWindow().setAttributes(lpa);
    }


    // 手势结束时重置状态
    private void endGesture() {
        // Resetting both values to -1 makes the next gesture read the current system volume and
        // window brightness again.
        volume = -1;
        brightness = -1f;
        if (newPosition >= 0) {
            mHandler.removeMessages(MESSAGE_SEEK_NEW_POSITION);
            mHandler.sendEmptyMessage(MESSAGE_SEEK_NEW_POSITION);
        }
        // Any pending hide is replaced, so the volume and brightness boxes disappear 500 ms after
        // the last gesture ends.
        mHandler.removeMessages(MESSAGE_HIDE_CENTER_BOX);
        mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CENTER_BOX, 500);
    }

    @Override
    public void onJoin(int result) {
        String msg;
        // The loading tip shown in init is hidden for every result.
        showTip(false, "");
        switch (result) {
            case 6:
                msg = "加入成功";
                curDate = new Date(System.currentTimeMillis());
                // Code 6 is handled as success: the join time is recorded, and bJoinSuccess is set
                // through SUCCESSJOIN on the main thread. Code 7 only shows a toast. Every other
                // code opens the error dialog that closes the screen.
                joinOk = true;
                mHandler.sendEmptyMessage(HANDlER.SUCCESSJOIN);
                toastMsg(msg);
                break;
            case 7:
                msg = "正在加入";
                toastMsg(msg);
                break;
            case 8:
                msg = "连接失败";
                showErrorMsg(msg);
                break;
            case 12:
                msg = "人数已满";
                showErrorMsg(msg);
                break;
            case 10:
                msg = "连接服务器失败";
                showErrorMsg(msg);
                break;
            case 11:
                msg = "直播还未开始";
                showErrorMsg(msg);
                break;
            default:
                msg = "加入返回错误" + result;
                showErrorMsg(msg);
                break;
        }
    }

    private void toastMsg(final String msg) {
        // A null message is skipped; otherwise the toast is posted to the UI thread.
        if (msg != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ZYCustomToast.show(msg);
                }
            });
        }
    }

    private void showErrorMsg(final String sMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appends "!!!" to the message. The confirm button releases the Player and
                // finishes the activity; the cancel button leaves the screen as it is.
                new ZYPromptDialog(ZYSeedingActivity.this, sMsg + "!!!", "取消", "确定") {
                    @Override
                    public void Determine() {
                        releasePlayer();
                        finish();
                    }
                }.show();
            }
        });
    }

    @Override
    public void onUserJoin(UserInfo info) {
        // Forwards the user info to mHandler as a USERINCREASE message; the two methods below do
        // the same with USERDECREASE and USERUPDATE.
        mHandler.sendMessage(mHandler.obtainMessage(HANDlER.USERINCREASE, info));
    }

    @Override
    public void onUserLeave(UserInfo info) {
        mHandler.sendMessage(mHandler.obtainMessage(HANDlER.USERDECREASE, info));
    }

    @Override
    public void onUserUpdate(UserInfo info) {
        mHandler.sendMessage(mHandler.obtainMessage(HANDlER.USERUPDATE, info));
    }

    @Override
    public void onRosterTotal(final int total) {
        GenseeLog.d(TAG, "onRosterTotal total = " + total);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The total arrives as an int and is written to the counter on the UI thread.
                seed_number.setText(String.valueOf(total));
            }
        });
    }

    @Override
    public void onReconnecting() {
        mHandler.sendEmptyMessage(HANDlER.RECONNECTING);
    }

    @Override
    public void onLeave(int reason) {
        // Cleared first, so a later releasePlayer from a dialog does not call leave or release
        // again.
        bJoinSuccess = false;
        String msg;
        switch (reason) {
            case 1:
                msg = "您已经退出直播间";
                showErrorMsg(msg);
                break;
            case 2://被踢
                msg = "您已被踢出直播间";
                // When the user is kicked, the exit dialog is posted through SUCCESSLEAVE as well
                // as the error dialog. Reasons not listed here show nothing.
                mHandler.sendEmptyMessage(HANDlER.SUCCESSLEAVE);
                showErrorMsg(msg);
                break;
            case 3:
                msg = "连接超时，您已经退出直播间";
                showErrorMsg(msg);
                break;
            case 4:
                msg = "直播已经停止";
                showErrorMsg(msg);
                break;
            case 5:
                msg = "您已退出直播间，请检查网络、直播间等状态";
                showErrorMsg(msg);
                break;
            case 14:
                msg = "被踢出直播间（相同用户在其他设备上加入）";
                showErrorMsg(msg);
                break;
        }
    }

    @Override
    public void onCaching(boolean check) {
        toastMsg(check ? "正在缓冲" : "缓冲完成");
    }

    @Override
    public void onErr(int err) {
        String msg;
        switch (err) {
            // Negative codes cover setup and network failures and small positive codes cover login
            // and room state. Any code not listed is shown with its number.
            case -108:
                msg = "第三方认证失败";
                break;
            case -107:
                msg = "initparam参数不全";
                break;
            case -106:
                msg = "service  错误，请确认是webcast还是training";
                break;
            case -104:
                msg = "网络不可用，请检查网络连接正常后再试";
                break;
            case -103:
                msg = "站点不可用，请联系客服或相关人员";
                break;
            case -101:
                msg = "请求超时，稍后重试";
                break;
            case -100:
                msg = "域名domain不正确";
                break;
            case 4:
                msg = "口令错误";
                break;
            case 5:
                msg = "站点登录帐号或登录密码错误";
                break;
            case 0:
                msg = "编号不存在";
                break;
            case 8:
                msg = "直播还未开始";
                break;
            default:
                msg = "错误：errCode = " + err;
                break;
        }
        // The loading tip is hidden before the error dialog, which closes the screen on confirm.
        showTip(false, "");
        if (msg != null)
            showErrorMsg(msg);
    }

    @Override
    public void onDocSwitch(int docId, String docName) {
    }

    @Override
    public void onVideoBegin() {
    }

    @Override
    public void onVideoEnd() {
        GenseeLog.d(TAG, "onVideoEnd");
        // After the stop toast, a confirm dialog offers to release the Player and leave.
        toastMsg("视频已停止");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new ZYPromptDialog(ZYSeedingActivity.this, "确定退出直播???", "取消", "退出") {
                    @Override
                    public void Determine() {
                        releasePlayer();
                        finish();
                    }
                }.show();
            }
        });
    }

    @Override
    public void onVideoSize(int w, int h, boolean isVideo) {
        GenseeLog.d(TAG, "onVideoSize");
    }

    @Override
    public void onAudioLevel(int level) {
    }

    @Override
    public void onPublish(boolean pub) {
    }

    @Override
    public void onSubject(String subject) {
        GenseeLog.d(TAG, "onSubject subject = " + subject);
    }

    @Override
    public void onPageSize(int w, int h, int pageId) {
    }

    @Override
    public void onPublicMsg(long timer, String content) {
        GenseeLog.d(TAG, "广播消息：" + content);
        // Broadcast messages are logged and also shown as a toast with the same prefix.
        toastMsg("广播消息：" + content);
    }

    @Override
    public void onLiveText(String nickName, String Text) {
        // Shows the sender's nickname and the text together in one multi-line toast.
        toastMsg("文字直播\n语言：" + nickName + "\n内容：" + Text);
    }

    @Override
    public void onRollcall(int timeOut) {
    }

    @Override
    public void onLottery(int time, String number) {
    }

    @Override
    public void onFileShare(int type, String path, String fileName) {
    }

    @Override
    public void onFileShareDl(int type, String path, String fileName) {
    }

    @Override
    public void onInvite(int time, boolean isOpen) {
    }

    @Override
    public void onMicNotify(int ret) {
    }

    @Override
    public void onScreenStatus(boolean isAs) {

    }

    @Override
    public void onModuleFocus(int ret) {
    }

    @Override
    public void onIdcList(List<PingEntity> arg0) {
    }

    /**
     * 判断当前App是否在前台
     *
     * @return
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        // Returns true only when a running process whose name equals this package has foreground
        // importance; a null process list counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
