/*
 * Plays a live stream inside a vertically swiped pager. One shared player layout, holding a video
 * view and an inner pager of info, interaction and empty fragments, moves onto whichever page
 * comes to rest. initViews inflates that layout once, configures the player through initAVOptions,
 * fills ten page URLs and installs a scroll listener and a page transformer. The transformer
 * detects the settled page and calls loadVideoAndChatRoom, which reparents the layout and starts
 * playback. Player errors either finish the activity or go through sendReconnectMessage, which
 * posts a delayed message that mHandler retries on the main thread while the activity is resumed.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.wellanex.R;
import com.wellanex.mall.adapter.FrgPagerAdapter;
import com.wellanex.mall.adapter.PagerAdapter;
import com.wellanex.mall.fragment.LivingEmptyFrg;
import com.wellanex.mall.fragment.LivingInfoFrg;
import com.wellanex.mall.fragment.LivingInteractFrg;
import com.wellanex.mall.fragment.RoomFragment;
import com.wellanex.mall.utils.NetWorkUtil;
import com.wellanex.mall.widget.MediaController;
import com.wellanex.utils.MyToast;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class LivingActivity extends com.wellanex.BaseActivity {
    public static final String TAG = "MainActivity";
    // 最小透明度
    private static final float MIN_ALPHA = 0.75f;
    // 最小缩放比例
    private static final float MIN_SCALE = 0.75f;
    /**
     * Index of the top visible page as last reported by onPageScrolled; the transformer treats the
     * page whose view id equals it as the current page.
     */
    private int mCurrentItem;
    /**
     * Starts true and becomes false only in onResume; while it is true the reconnect handler
     * finishes the activity instead of retrying.
     */
    private boolean mIsActivityPaused = true;
    private PagerAdapter mPagerAdapter;
    private int mDisplayAspectRatio = 2;
    /**
     * Handles the delayed reconnect message. When the activity is not paused and NetWorkUtil
     * reports a network to come back on, it reschedules itself every 500 ms until the network is
     * up, then restarts mVideoPath; otherwise it finishes the activity. Reconnect always replays
     * mVideoPath, not the URL of the current page.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ID_RECONNECTING:
                    if (!mIsActivityPaused && NetWorkUtil.isLiveStreamingAvailable(LivingActivity.this)) {
                        if (!NetWorkUtil.isNetworkAvailable(LivingActivity.this)) {
                            sendReconnectMessage();
                        } else {
                            mVideoView.setVideoPath(mVideoPath);
                            mVideoView.start();
                        }
                    } else {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private PLVideoTextureView mVideoView;
    private ViewPager mFragmentContainer;
    private FragmentManager mFragmentManager;

    private FrgPagerAdapter frgPagerAdapter;

    private AVOptions options;

    private int isLiveStreaming = 1;
    private MediaController mMediaController;

    private ArrayList<String> mVideoUrls = new ArrayList<>();

    private Subscription mSubscription = Subscriptions.empty();
    /**
     * Position of the page that currently holds mRoomContainer; starting at -1 makes page 0 differ
     * from it, so the first settled page gets the player.
     */
    private int mRoomId = -1;
    private RoomFragment mRoomFragment = RoomFragment.newInstance();
    /**
     * Guards the one-time add of mRoomFragment in loadVideoAndChatRoom.
     */
    private boolean mInit = false;
    // 测试直播流
    private static final String DEFAULT_TEST_URL = "rtmp://livepush.ucloud.com.cn/test/15148";

    private static final int MESSAGE_ID_RECONNECTING = 1;

    private String mVideoPath;

    /**
     * Sorts player error codes into retryable ones (timeouts, stream disconnect, IO) and the rest.
     * Every code except -1 shows a toast; retryable codes go to sendReconnectMessage and all
     * others finish the activity.
     */
    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            boolean isNeedReconnect = false;
            switch (errorCode) {
                // 未知错误，不提示
                case -1:
                    break;
                // 数据源非法
                case -2:
                    MyToast.showToast(LivingActivity.this,"Invalid URL !");
                    break;
                // 资源不存在
                case -875574520:
                    MyToast.showToast(LivingActivity.this,"404 resource not found !");
                    break;
                // 连接被拒绝
                case -111:
                    MyToast.showToast(LivingActivity.this,"Connection refused !");
                    break;
                // 连接超时，需要重连
                case -110:
                    isNeedReconnect = true;
                    MyToast.showToast(LivingActivity.this,"Connection timeout !");
                    break;
                // 播放列表为空
                case -541478725:
                    MyToast.showToast(LivingActivity.this,"Empty playlist !");
                    break;
                // 流断开，需要重连
                case -11:
                    isNeedReconnect = true;
                    MyToast.showToast(LivingActivity.this,"Stream disconnected !");
                    break;
                // 网络 IO 错误，需要重连
                case -5:
                    isNeedReconnect = true;
                    MyToast.showToast(LivingActivity.this,"Network IO Error !");
                    break;
                // 未授权
                case -825242872:
                    MyToast.showToast(LivingActivity.this,"Unauthorized Error !");
                    break;

                // 准备超时，需要重连
                case -2001:
                    isNeedReconnect = true;
                    MyToast.showToast(LivingActivity.this,"Prepare timeout !");
                    break;

                // 读取帧超时，需要重连
                case -2002:
                    isNeedReconnect = true;
                    MyToast.showToast(LivingActivity.this,"Read frame timeout !");
                    break;
                default:
                    MyToast.showToast(LivingActivity.this,"unknown error !");
                    break;
            }
            if (isNeedReconnect) {
                sendReconnectMessage();
            } else {
                finish();
            }
            // Return true means the error has been handled
            return true;
        }
    };

    /**
     * Playback reaching its end is treated as the end of the stream, so the activity closes.
     */
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            MyToast.showToast(LivingActivity.this,"Play Completed !");
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living);
        initViews();
    }

    /**
     * Fills ten copies of the test stream URL, giving the vertical pager ten pages that all play
     * the same source; loadVideo picks an entry by page position.
     */
    private void generateUrls() {
        for (int i = 0; i < 10; i++) {
            mVideoUrls.add(DEFAULT_TEST_URL);
        }
    }

    /**
     * Must run before setAVOptions in initViews, since options is null until here. Both timeouts
     * are in milliseconds. With start-on-prepared off, playback begins only through the explicit
     * start calls in loadVideo, onResume and the reconnect handler.
     */
    private void initAVOptions() {
        options = new AVOptions();
        // 连接超时时间设置
        options.setInteger("timeout", 10 * 1000); // 10s
        // 获取视频流超时时间设置
        options.setInteger("get-av-frame-timeout", 10 * 1000); // 10s
        // 设置是否开启直播优化，0 为普通点播，1 为直播
        options.setInteger("live-streaming", isLiveStreaming);
        // 开启延时优化
        options.setInteger("delay-optimization", 1);
        // 解码方式，0 为不使用 MediaCodec
        options.setInteger("mediacodec", 0);
        // 准备完成后不自动开始播放
        options.setInteger("start-on-prepared", 0);
    }

    /**
     * Attaches the shared player to a page container and starts the stream for position. The
     * fragment is added to the inner pager's id only once, with commitAllowingStateLoss so a call
     * after state has been saved does not throw. Callers must first detach mRoomContainer from any
     * previous parent, because a view may have only one parent.
     */
    private void loadVideoAndChatRoom(ViewGroup container, int position) {
        if (!mInit) {
            mFragmentManager.beginTransaction()
                    .add(mFragmentContainer.getId(), mRoomFragment)
                    .commitAllowingStateLoss();
            mInit = true;
        }
        loadVideo(position);
        container.addView(mRoomContainer);
        // Recording the position stops the transformer from reloading while the same page stays at
        // rest.
        mRoomId = position;
    }

    /**
     * Controller and listeners are set again on every load, then the URL for position replaces the
     * current source.
     */
    private void loadVideo(int position) {
        mVideoView.setMediaController(mMediaController);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setVideoPath(mVideoUrls.get(position));
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
        mIsActivityPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before start so that a reconnect message firing after resume retries instead of
        // finishing.
        mIsActivityPaused = false;
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.stopPlayback();
        mSubscription.unsubscribe();
    }

    @BindView(R.id.living_vertical_vp)
    VerticalViewPager verticalVP;

    private FrameLayout mRoomContainer;
    private void initViews(){
        ButterKnife.bind(this);

        // Inflated once with no parent; this single layout is moved between pager pages rather
        // than recreated per page.
        mRoomContainer = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.layout_live_play, null);
        mFragmentContainer = (ViewPager) mRoomContainer.findViewById(R.id.play_viewpager);
        mVideoView = (PLVideoTextureView) mRoomContainer.findViewById(R.id.play_video_view);
        // mDisplayAspectRatio is passed unchanged to the player view.
        mVideoView.setDisplayAspectRatio(mDisplayAspectRatio);
        mVideoPath = DEFAULT_TEST_URL;
        mFragmentManager = getSupportFragmentManager();

        initAVOptions();

        ArrayList<Fragment> frgList = new ArrayList<Fragment>();
        frgList.add(new LivingInfoFrg());
        frgList.add(new LivingInteractFrg());
        frgList.add(new LivingEmptyFrg());
        frgPagerAdapter = new FrgPagerAdapter(mFragmentManager, frgList);
        mFragmentContainer.setAdapter(frgPagerAdapter);

        mVideoView.setAVOptions(options);
        mMediaController = new MediaController(this, true);

        generateUrls();
        mPagerAdapter = new PagerAdapter(this, mVideoUrls);
        // Only onPageScrolled is overridden; its position is the index of the topmost page visible
        // during a drag, so mCurrentItem follows the drag and ends on the settled page.
        verticalVP.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 获取当前item  记录当前滑动的位置
                Log.e(TAG, "mCurrentId == " + position + ", positionOffset == " + positionOffset
                        + ", positionOffsetPixels == " + positionOffsetPixels);
                mCurrentItem = position;
            }
        });

        // The transformer, not a page-selected callback, decides when to load: it runs for each
        // attached page on every scroll step and acts only when the current page reports position
        // 0.
        verticalVP.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // 获取当前page
                ViewGroup viewGroup = (ViewGroup) page;
                Log.e(TAG, "page.id == " + page.getId() + ", position == " + position);
                // A negative position means the page has moved above the viewport; a non-current
                // page there loses its play_container child.
                if (position < 0) {
                    // 向上滑动
                    if (viewGroup.getId() != mCurrentItem) {
                        View playView = viewGroup.findViewById(R.id.play_container);
                        if (playView != null && playView.getParent() != null && playView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) playView.getParent()).removeView(playView);
                        }
                    }
                }
                // Example: swiping from page 0 to 1 ends with mCurrentItem 1, page 1 at position 0
                // and mRoomId 0, so the container is detached from page 0 and loaded into page 1.
                // Later calls see mRoomId 1 and do nothing.
                if (viewGroup.getId() == mCurrentItem && position == 0 && mCurrentItem != mRoomId) {
                    // 当前页停稳后，把播放容器移到当前页并加载视频和聊天室
                    if (mRoomContainer.getParent() != null && mRoomContainer.getParent() instanceof ViewGroup) {
                        ((ViewGroup) mRoomContainer.getParent()).removeView(mRoomContainer);
                    }
                    loadVideoAndChatRoom(viewGroup, mCurrentItem);
                }
            }
        });
        // Set after the listener and transformer so that the first layout of pages already passes
        // through them.
        verticalVP.setAdapter(mPagerAdapter);
    }

    /**
     * Clearing all pending messages first keeps at most one reconnect queued, so a burst of errors
     * yields a single retry 500 ms after the last one.
     */
    private void sendReconnectMessage() {
        MyToast.showToast(this,"正在重连...");
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }

}
