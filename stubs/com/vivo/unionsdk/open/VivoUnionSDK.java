// Stand-in for the vivo union SDK (the sign-in service is not rebuilt here): login signs a local
// stand-in account in with a fresh openId and token, and exit is always confirmed.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class VivoUnionSDK {
    public static final String LOCAL_USER_NAME = "vivo_local_player";
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean isDebug) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        if (accountCallback != null) {
            accountCallback.onVivoAccountLogin(LOCAL_USER_NAME, UUID.randomUUID().toString(),
                    UUID.randomUUID().toString());
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }
}
