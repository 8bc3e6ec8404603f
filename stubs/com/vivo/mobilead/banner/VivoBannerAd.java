// Stand-in for the vivo ad SDK's banner (no ad server is reached): its view is a plain
// solid-colour bar with a word on it.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class VivoBannerAd {
    private TextView adView;

    public VivoBannerAd(Activity activity, String positionId) {
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xb4));
        adView.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
