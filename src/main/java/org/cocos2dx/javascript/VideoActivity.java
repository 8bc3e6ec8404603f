/*
 * Full-screen activity that loads and plays one rewarded video ad, then closes itself. doInit sets
 * up the window and layout, then calls getPermission. That requests the ad at once if
 * READ_PHONE_STATE is held; otherwise it asks for the permission and continues in
 * onRequestPermissionsResult. onAdLoad keeps the response and starts playback immediately, and a
 * completed video calls PhoneTools.addTili to reward the game. Most failure callbacks and the user
 * closing the video finish the activity, while lifecycle and back events are forwarded to the ad's
 * ActivityBridge once playback has begun.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;

public class VideoActivity extends BaseActivity implements VideoAdListener {

    /**
     * Only ever passed as the View argument of requestVideoAD and playVideoAD, which do not read
     * it.
     */
    private SurfaceView mView;

    /**
     * Kept so playVideoAD can install it as the ActivityBridge.
     */
    private VideoAD mVideoAD;

    /**
     * Null until onAdLoad; playVideoAD plays only when it is set.
     */
    private VideoADResponse mVideoADResponse;

    /**
     * Null until the first playback; onResume, onPause and onBackPressed skip forwarding while it
     * is null.
     */
    private ActivityBridge mActivityBridge;

    /**
     * Request code matched in onRequestPermissionsResult to route the permission answer.
     */
    public static final int REQUEST_READ_PHONE_STATE = 1;
    @Override
    protected void doInit() {
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);         //去标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);  //设置全屏
        // The layout and the SurfaceView id both come from the app's own R class.
        setContentView(com.mirarel.beats.vivo.R.layout.activity_video);
        mView=findViewById(com.mirarel.beats.vivo.R.id.surfaceView);
        // Runs last so mView is already found when the ad request may start from here.
        getPermission();

    }

    public void requestVideoAD(View view) {
        // This activity is both the context and the listener, so load results arrive in this
        // class's onAdLoad and failure callbacks.
        mVideoAD = new VideoAD(this, "YOUR_VIVO_VIDEO_POSITION_ID", this);
        mVideoAD.loadAd();

    }

    public void setActivityBridge(ActivityBridge activityBridge) {
        mActivityBridge = activityBridge;
    }

    public void playVideoAD(View view) {
        if (mVideoADResponse != null) {
            // The bridge is set before playback so pause, resume and back presses reach the ad
            // while it is on screen.
            setActivityBridge(mVideoAD);
            mVideoADResponse.playVideoAD(this);
        } else {
            // Reached when no ad has loaded yet; the tip says no local ad is available.
            showTip("本地没有广告");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }





    @Override
    public void onAdLoad(VideoADResponse response) {
        showTip("广告请求成功");
        mVideoADResponse = response;
        // Plays immediately on load through playVideoAD, which sets the bridge first.
        playVideoAD(mView);
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoCompletion() {
        showTip("视频播放完成，奖励发放成功");

        // Grants the reward by calling cc.JsExport.addTili on the GL thread; the activity stays
        // open until onVideoCloseAfterComplete.
        PhoneTools.addTili();
    }

    @Override
    public void onVideoClose(int position) {
        // Closing before the end grants no reward and ends the activity.
        showTip("视频播放被用户中断");
        finish();
    }

    @Override
    public void onVideoCloseAfterComplete() {
        finish();
    }

    @Override
    public void onVideoError(String error) {
        showTip("视频播放错误");
        finish();
    }

    @Override
    public void onFrequency() {
        // Unlike the other failure callbacks this only shows a tip, so the activity stays open
        // with no ad.
        showTip("广告请求过于频繁");
    }

    @Override
    public void onAdFailed(String error) {
        showTip("广告请求失败");
        finish();
    }

    @Override
    public void onNetError(String error) {
        showTip(error);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        // If the bridge returns true it has handled the press and the activity stays; otherwise
        // the default back behaviour runs.
        if (mActivityBridge == null || !mActivityBridge.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void getPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // 如果这个权限没被授权，返回的是-1
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The user's answer arrives asynchronously in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        }else{
            requestVideoAD(mView);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                // An empty grantResults array matches neither branch, so the activity stays open
                // without requesting an ad.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("getper","success");
                    requestVideoAD(mView);
                } else if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                    finish();//直接关闭界面
                }
                break;
        }
    }
}
