/*
 * Lazily created singleton that registers the channel SDKs and fans calls out to them. getInstance
 * builds it and allocates its list and map. initAllSdk then walks final_sdkList in order; each
 * step records the type, creates its SDKInterface, stores it and calls its init. login and exit
 * call every registered SDK. Video playback is handed to VideoActivity, and the VideoAdListener
 * callbacks here are empty.
 */
package sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.VideoActivity;

import sdk.model.SDKVivoSingle;

public class SDKManager implements VideoAdListener{
    /**
     * Fixed set and order of SDKs that initAllSdk sets up.
     */
    private final SDKType[] final_sdkList = {SDKType.vivo_single};

    private final String TAG = "SDKManager";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SDKManager mInstance = null;
    private SDKType mCurrType = SDKType.none;
    private List<SDKType> mSdkList = null;
    private Map<SDKType, SDKInterface> mSdkMap = null;

    private VideoAD mVideoAD;

    private VideoADResponse mVideoADResponse;

    private ActivityBridge mActivityBridge;

    public SDKManager(){}

    public static SDKManager getInstance() {
        if (mInstance == null) {
            mInstance = new SDKManager();
            // Must run before init, login or exit touch mSdkList or mSdkMap, which stay null until
            // then.
            mInstance.initData();
        }
        return mInstance;
    }

    private void initData() {
        mSdkMap = new HashMap<>();
        mSdkList = new ArrayList<>();
    }

    public SDKType getSdkType() {
        return mCurrType;
    }

    public void initAllSdk(Context ctx) {
        for (int i = 0; i < final_sdkList.length; i++) {
            init(ctx, final_sdkList[i]);
        }

        // Leaves the last listed SDK as current; with the single entry that is vivo_single.
        mCurrType = final_sdkList[final_sdkList.length - 1];
    }

    private void init(Context ctx, SDKType type) {
        mCurrType = type;
        // Appended on every init, so calling initAllSdk twice records each type twice.
        mSdkList.add(mCurrType);
        Log.i(TAG, "init sdk name = " + mCurrType.toString());
        // Only vivo_single gets an implementation; any other type leaves no map entry.
        switch (mCurrType) {
            case vivo_single: {
                mSdkMap.put(mCurrType, new SDKVivoSingle());
            } break;
            default:
                break;
        }
        if (null == mSdkMap) {
            Log.e(TAG, "sdk init err type=" + type.toString());
        }

        // For a type without a map entry, get returns null and this line throws a
        // NullPointerException.
        mSdkMap.get(mCurrType).init(ctx);
    }

    public void exit(Context ctx) {
        // HashMap order is unspecified, so with several SDKs the exit order is not fixed.
        for (SDKInterface sdk : mSdkMap.values()) {
            sdk.exit(ctx);
        }
    }

    public void login(Context ctx) {
        for (SDKInterface sdk : mSdkMap.values()) {
            sdk.login(ctx);
        }
    }

    //请求视频广告
    public void requestVideoAD(AppActivity appActivity) {
    }

    //播放视频广告
    public void playVideoAD(Activity activity) {
        // Starts a fresh VideoActivity, which loads and plays the ad itself; the given activity
        // only serves as the launch context.
        Intent intent=new Intent(activity,VideoActivity.class);
        activity.startActivity(intent);
    }

    public void setActivityBridge(ActivityBridge activityBridge) {
        mActivityBridge = activityBridge;
    }

    @Override
    public void onAdLoad(VideoADResponse response) {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoCompletion() {
    }

    @Override
    public void onVideoClose(int position) {
    }

    @Override
    public void onVideoCloseAfterComplete() {
    }

    @Override
    public void onVideoError(String v) {
    }

    @Override
    public void onFrequency() {
    }

    @Override
    public void onNetError(String v) {
    }
}
