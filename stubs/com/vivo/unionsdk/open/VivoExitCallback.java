// Stand-in for the vivo union SDK's exit callback (the SDK is not rebuilt here).
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();
    void onExitConfirm();
}
