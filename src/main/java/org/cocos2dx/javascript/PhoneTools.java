/*
 * Static entry points that the game's JavaScript calls through the Cocos2d-x bridge, all relying
 * on AppActivity.mainActivity already being set. Calls back into JS are posted to the GL thread
 * and run as a built JS string. The clipboard write is posted to the UI thread. Wi-Fi and battery
 * queries run synchronously on the caller's thread. Ad and banner requests are handed to
 * SDKManager and AppActivity.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.vivo.mobilead.banner.VivoBannerAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import sdk.SDKManager;

public class PhoneTools {
    private static RelativeLayout rl;
    private static View banview = null;
    private static VivoBannerAd mVivoBanner;

    // 测试桥是否联通
    public static String testJsToJava(){
        // The JS call is queued on the GL thread, where the JS engine runs, so the returned
        // "success" only means it was queued, not that JS received it.
        AppActivity.mainActivity.runOnGLThread(new Runnable() {
             public void run() {
                String msg = "java";
                // msg is a fixed literal with no quotes or backslashes, so plain concatenation
                // yields valid JS: cc.JsExport.InfoToJs("java").
                final String jsCallStr = "cc.JsExport.InfoToJs(\"" + msg + "\")";
                Log.i("testJsToJava", "testJsToJava test info");
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }
        });
        return "success";
    }

    // 通用：java调用js
    public static String addTili(){
        AppActivity.mainActivity.runOnGLThread(new Runnable() {
             public void run() {
                String msg = "java";
                // Same pattern as testJsToJava; VideoActivity calls this after a fully watched
                // video, so this is how the reward reaches the game.
                final String jsCallStr = "cc.JsExport.addTili(\"" + msg + "\")";
                Log.i("testJsToJava", "testJsToJava test info");
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }
        });
        return "success";
    }

    // 复制文字到剪切板
    public static boolean copyText(final String content){

        // Clipboard access is posted to the UI thread and this returns true at once, so the result
        // does not confirm that the text was copied.
        AppActivity.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                ClipboardManager cm = (ClipboardManager) AppActivity.mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(content);
            }
        });

        return true;
    }

    //获取wifi信号
    public static int getWifistatus(){

        WifiManager wifiManager = (WifiManager) AppActivity.mainActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int wifiLevel = 0;

        // Below WIFI_STATE_ENABLED the RSSI is not read and the level stays 0.
        if (wifiManager.getWifiState() >= WifiManager.WIFI_STATE_ENABLED) {
            int rssi = wifiInfo.getRssi();
            // RSSI buckets in dBm: 0 to -50 gives 4, down to -70 gives 3, down to -80 gives 2,
            // down to -100 gives 1, and anything else gives 0; for example -65 maps to 3 and -105
            // maps to 0.
            if (rssi <= 0 && rssi >= -50) {
                wifiLevel = 4;
            } else if (rssi < -50 && rssi >= -70) {
                wifiLevel = 3;
            } else if (rssi < -70 && rssi >= -80) {
                wifiLevel = 2;
            } else if (rssi < -80 && rssi >= -100) {
                wifiLevel = 1;
            } else {
                wifiLevel = 0;
            }
        }
        return wifiLevel;
    }
    //获取电量
    public static int getBatteryStatus(){
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // With a null receiver, registerReceiver just returns the last sticky
        // ACTION_BATTERY_CHANGED intent, so nothing stays registered.
        Intent batteryStatus = AppActivity.mainActivity.registerReceiver(null, ifilter);

        // Both values are floats so the division is not integer division; for example level 45 on
        // scale 50 gives 45/50*100 = 90, and a missing level extra gives 0.
        float level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        float scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return (int)(level/scale*100);
    }

    public static void showAdVideo() {
        Log.i("showvideo js","showvideo js suc");
        // Plays through SDKManager, which starts VideoActivity from the current activity.
        SDKManager.getInstance().playVideoAD(MainApplication.mCurrentActivity);
    }

    // 显示底部通知
    public static void showBanner() {
        Log.i("showBanner js bool","+++");
        // Passes true to AppActivity.getBanview; closeBanner passes false to the same method.
        AppActivity.getBanview(true);
    }

    // 关闭底部通知
    public static void closeBanner() {
        Log.i("closeBanner js bool","---");
        AppActivity.getBanview(false);
    }
}
