// Stand-in for the vivo union SDK's account callback (the sign-in service is not rebuilt here).
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);
    void onVivoAccountLogout(int result);
    void onVivoAccountLoginCancel();
}
