// Stand-in for the vivo ad SDK's rewarded-video listener (the ad SDK is not rebuilt here).
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad(VideoADResponse response);
    void onAdFailed(String error);
    void onVideoStart();
    void onVideoCompletion();
    void onVideoClose(int position);
    void onVideoCloseAfterComplete();
    void onVideoError(String error);
    void onFrequency();
    void onNetError(String error);
}
