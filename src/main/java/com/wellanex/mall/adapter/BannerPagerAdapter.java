/*
 * Feeds live banners to a ViewPager as an effectively endless run of pages, each position wrapping
 * onto a banner by modulo. A banner with URL type 0 becomes a center-cropped image loaded by
 * Glide. Types 1 and 2 become a PLDroid video view, which is set up with AVOptions, a buffering
 * spinner, a media controller and info and size callbacks, then started at once. Fields shared by
 * all pages carry playback state between callbacks: needResume links the start and end of
 * buffering, mVideoRotation links rotation info to the size-change handler, and the gesture
 * listener works through videoView and mDisplayAspectRatio.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.model.bean.LiveBanner;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.wellanex.mall.widget.MediaController;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<LiveBanner.Banner> liveBanners;
    public BannerPagerAdapter(Context context,List<LiveBanner.Banner> list){
        this.mContext = context;
        this.liveBanners = list;
    }
    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the pager keep scrolling; every position wraps onto
        // liveBanners.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With 4 banners, page 9 shows banner 1.
        int b_position = position%liveBanners.size();
        LiveBanner.Banner b = liveBanners.get(b_position);
        // Type 0 is an image and types 1 and 2 are video; any other type falls to PagerAdapter's
        // base instantiateItem.
        if(b.getUrlType()==0){
            ImageView imageView = new ImageView(mContext);
            Glide.with(mContext).load(liveBanners.get(b_position).getUrl()).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);
            return imageView;
        }else if(b.getUrlType()==1||b.getUrlType()==2){
            // Each page's callbacks use their own player; the field videoView keeps the most
            // recently created player, which gestures act on.
            final PLVideoTextureView videoView = this.videoView = new PLVideoTextureView(mContext);
            final ProgressBar progressBar = new ProgressBar(mContext);
            // The progress bar serves as the player's buffering indicator, and the info callback
            // below also shows and hides it.
            videoView.setBufferingIndicator(progressBar);
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            GestureDetector detector = new GestureDetector(mContext, new MyGestureListener());
            // The options are applied before the video path is set and before playback is started.
            AVOptions avOptions = new AVOptions();
            avOptions.setInteger("timeout", 10000);
            avOptions.setInteger("get-av-frame-timeout", 10000);
            avOptions.setInteger("live-streaming", 0);
            // 1 -> hw codec enable, 0 -> disable
            int codec = 0;
            avOptions.setInteger("mediacodec", codec);
            avOptions.setInteger("start-on-prepared", 0);
            videoView.setAVOptions(avOptions);
            MediaController          mMediaController = new MediaController(mContext,false, false);
            videoView.setMediaController(mMediaController);
            // 缓冲回调
            videoView.setOnInfoListener(new PLMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
                    // Every code is printed after the switch, and the callback returns false
                    // whichever branch runs.
                    switch (what) {
                        case 701://开始缓冲
                            System.out.println("正在缓冲----\"");
                            if(videoView !=null){
                                videoView.pause();
                            }
                            // Marks that the pause came from buffering, so it can resume when
                            // buffering ends; the flag is cleared once playback resumes.
                            needResume = true;
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                        // Codes 702 and 3 are both handled as the end of buffering: playback
                        // restarts only if the buffering branch paused it, and the spinner is
                        // hidden either way.
                        case 702:
                        case 3:
                            System.out.println("缓冲完成----");
                            if (needResume&&videoView!=null) {
                                videoView.start();
                                needResume = false;
                            }
                            progressBar.setVisibility(View.GONE);
                            break;
                        case 10001://视频旋转角度
                            // Kept in the shared field so the size-change callback can read it.
                            mVideoRotation = extra;
                            break;
                        case 503://下载速率
                            int remoteDownloadRate = extra;
                            System.out.println("download rate:" + remoteDownloadRate);
                            break;
                    }
                    System.out.println("onInfo:"+what+"___"+extra);
                    return false;
                }
            });
            // 缓冲回调
            videoView.setOnBufferingUpdateListener(new PLMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int i) {

                }
            });
            // 播放完成回调
            videoView.setOnCompletionListener(new PLMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(PLMediaPlayer plMediaPlayer) {
                }
            });
            // seek 完成回调
            videoView.setOnSeekCompleteListener(new PLMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(PLMediaPlayer plMediaPlayer) {

                }
            });
            // 播放出错回调
            videoView.setOnErrorListener(new PLMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(PLMediaPlayer plMediaPlayer, int i) {
                    return false;
                }
            });
            // The path is the banner's own URL, set after the options and listeners above.
            videoView.setVideoPath(b.getUrl());
            //调整视频显示的比例,比如Gif变成左右铺满的效果之类的
            videoView.setDisplayAspectRatio(2);
            //第一次准备完毕回调
            videoView.setOnPreparedListener(new PLMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(PLMediaPlayer plMediaPlayer) {

                }
            });
            // Player 尺寸变化回调
            videoView.setOnVideoSizeChangedListener(new PLMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int width, int height) {
                    System.out.println("width:"+width+"---heightL:"+height);
                    // A frame wider than it is tall, with the rotation still 0, requests landscape
                    // orientation. A rotation of 90, as last reported by an info event with code
                    // 10001, turns the display to 270. A size change that arrives before any
                    // rotation event sees the default 0.
                    if(width>height){
                        if(mVideoRotation==0){
                            System.out.println("旋转方向");
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,videoView);
                        }
                    }
                    if(mVideoRotation==90){
                        System.out.println("旋转方向"+mVideoRotation);
                        videoView.setDisplayOrientation(270);
                    }
                }
            });
            // The view is added to the pager before start() is called, and it is returned as the
            // page key that isViewFromObject compares by identity.
            container.addView(videoView);
            videoView.start();
            return videoView;
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes whichever view instantiateItem returned for this page, image or video.
        container.removeView((View) object);
    }

    //手势监听:双击切换显示比例,左右边缘滑动调节音量/亮度
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener{
        //双击切换视频显示的比例
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The field starts at 0, so the first double tap sets ratio 1 even though each new
            // video view starts at 2; later taps alternate 2, 1, 2.
            if(mDisplayAspectRatio==1){
                mDisplayAspectRatio = 2;
            }else {
                mDisplayAspectRatio = 1;
            }
            if(videoView!=null){
                videoView.setDisplayAspectRatio(mDisplayAspectRatio);
            }
            return true;
        }

        //起始Y坐标减去当前手指所在的Y坐标
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The swipe's start point picks the control: an x beyond four fifths of the screen
            // width adjusts volume, an x below one fifth adjusts brightness, and the middle does
            // nothing.
            float mOldX= e1.getX(), mOldY = e1.getY();
            int y = (int) e2.getRawY();
            Display disp = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int windowWidth = disp.getWidth();
            int windowHeight = disp.getHeight();
            if (mOldX > windowWidth * 4.0 / 5) {//调整声音
                // The amount is the vertical travel over the screen height: on a 2000-pixel
                // screen, a start at 1500 and a current y of 1000 give 0.25, positive for an
                // upward swipe.
                onVolumeSlide((mOldY - y) / windowHeight);
            } else if (mOldX < windowWidth / 5.0) {//调整亮度
                onBrightnessSlide((mOldY - y) / windowHeight);
            }
            // Returns the base result instead of consuming the scroll.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * These fields are shared by every page this adapter creates.
     */
    private int mDisplayAspectRatio;
    private int mVolume;
    private double mBrightness;
    /**
     * Stays 0 until an info event reports a rotation.
     */
    private int mVideoRotation = 0;
    private void onVolumeSlide(float dect){

    }
    private void onBrightnessSlide(float dect){

    }
    private PLVideoTextureView videoView;
    /**
     * Set when buffering pauses playback and cleared when the end of buffering resumes it; one
     * flag serves all pages.
     */
    private boolean needResume = false;
    private void setRequestedOrientation(int orientation, PLVideoTextureView textureView) {
    }
}
