/*
 * Static helpers on the JS-to-native boundary. loginToJs and shareReturnToJs post JS calls to the
 * GL thread through the Cocos2d-x bridge. loginFromOS and exitGame forward to SDKManager, which
 * calls every registered SDK. getChannel finds the channel by scanning the installed APK's zip
 * entries for a marker file name.
 */
package sdk;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKTool {
    public static void loginToJs(final String accountInfo) {
        AppActivity.mainActivity.runOnGLThread(new Runnable() {
            public void run() {
                // 转义后再放进 JS 字符串字面量
                String safeInfo = accountInfo == null ? null : accountInfo.replace("\\", "\\\\")
                        .replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
                String jsCallStr = "cc.JsExport.loginToJs(\"" + safeInfo + "\")";
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }
        });

    }

    // js 调用java界面
    public static void loginFromOS(final String param){
        Log.e("loginFromOS", "param: "+param);
        // Forwards to login on every registered SDK, using the main activity as context.
        SDKManager.getInstance().login(AppActivity.mainActivity);
    }

    // 游戏退出
    public static void exitGame(){
        Log.e("exitGame", "exitGame finish activity");
        // Calls exit on every registered SDK; nothing here finishes the activity itself.
        SDKManager.getInstance().exit(AppActivity.mainActivity);
    }
    public static String getChannel(final String param){

        Log.d("getChannel", "getChannel now:" + param);
        // Stays empty when no entry matches or the APK cannot be read.
        String channel = "";
        // 获得当前应用 ApplicationInfo 对象
        ApplicationInfo appinfo = AppActivity.mainActivity.getApplicationInfo();
        // 获得当前应用所对应的 apk 包路径。
        String sourceDir = appinfo.sourceDir;

        ZipFile zipfile = null;
        try {
            //通过 ZipFile 读取 apk 包
            zipfile = new ZipFile(sourceDir);
            //遍历 apk 内所有文件
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                //获得文件名
                String entryName = entry.getName();

                // Matches anywhere in the name and keeps the last match in zip order, returning
                // the full entry name such as META-INF/channel_abc rather than just the suffix.
                if (entryName.contains("META-INF/channel_")) {
                    channel = entryName;
                    Log.d("getChannel", "entryName:" + entryName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the APK file even after a read error; close failures are
            // only printed.
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return channel;
    }

    // 每次分享后回调
    public static void shareReturnToJs() {
        AppActivity.mainActivity.runOnGLThread(new Runnable() {
            public void run() {
                String jsCallStr = "cc.JsExport.shareReturn()";
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }
        });
    }
}
