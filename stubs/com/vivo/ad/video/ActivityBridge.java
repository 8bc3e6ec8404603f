// Stand-in for the vivo ad SDK's hook into the hosting activity's lifecycle (not rebuilt here).
package com.vivo.ad.video;

public interface ActivityBridge {
    void onResume();
    void onPause();
    boolean onBackPressed();
}
