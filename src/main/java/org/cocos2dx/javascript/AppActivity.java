/*
 * Hosts the game and publishes itself in the static mainActivity so static callers can reach it.
 * getBanview shows or hides one bottom-aligned banner on the UI thread. The rl and mVivoBanner
 * fields are set and cleared together, and they record whether a banner is up.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vivo.mobilead.banner.VivoBannerAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity that hosts the game; PhoneTools and SDKTool reach it through mainActivity.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and never cleared; getBanview dereferences it, so it must not run before the
     * activity is created.
     */
    public static AppActivity mainActivity;
    private static RelativeLayout rl;
    private static VivoBannerAd mVivoBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
    }

    // 显示(true)或关闭(false)底部 banner
    public static void getBanview(final boolean show) {
        mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                // rl acts as the showing flag. A second show while a banner is up does nothing,
                // and a hide with none up does nothing.
                if (show && rl == null) {
                    mVivoBanner = new VivoBannerAd(mainActivity, "YOUR_VIVO_BANNER_POSITION_ID");
                    View banview = mVivoBanner.getAdView();
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Pins the banner to the bottom of a full-screen RelativeLayout, which is laid
                    // over the content as its own layer.
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rl = new RelativeLayout(mainActivity);
                    rl.addView(banview, lp);
                    mainActivity.addContentView(rl, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else if (!show && rl != null) {
                    ((ViewGroup) rl.getParent()).removeView(rl);
                    mVivoBanner.destroy();
                    // Both fields are cleared so the next show builds a new ad and layer.
                    rl = null;
                    mVivoBanner = null;
                }
            }
        });
    }
}
