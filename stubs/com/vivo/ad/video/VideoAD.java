// Stand-in for the vivo ad SDK's rewarded video (no ad server is reached): loading always
// answers the listener with a response that plays at once.
package com.vivo.ad.video;

import android.app.Activity;

public class VideoAD implements ActivityBridge {
    private final VideoAdListener listener;

    public VideoAD(Activity activity, String positionId, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoad(new VideoADResponse(listener));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
