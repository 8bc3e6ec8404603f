// Stand-in for a loaded vivo rewarded video: playing it reports start, completion and close.
package com.vivo.ad.video;

import android.app.Activity;

public class VideoADResponse {
    private final VideoAdListener listener;

    VideoADResponse(VideoAdListener listener) {
        this.listener = listener;
    }

    public void playVideoAD(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
