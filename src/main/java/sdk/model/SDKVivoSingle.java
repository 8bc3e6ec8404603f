/*
 * Bridges the Vivo union SDK for a single-player build: init starts the account and ad SDKs, login
 * registers an account callback once and then opens the Vivo login, and exit shows Vivo's exit
 * prompt. On a successful login the callback forwards the username, openId and token to JS through
 * SDKTool.loginToJs. login and exit cast the given Context to Activity.
 */
package sdk.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import sdk.SDKInterface;
import sdk.SDKTool;

/**
 * Vivo单机版
 */
public class SDKVivoSingle implements SDKInterface {
	public static final String appid = "YOUR_VIVO_APP_ID";
	public static final String ad_appid = "YOUR_VIVO_AD_APP_ID";
	
	private Boolean isDebug = false;
	
	private Boolean isRegisterLoginCall = false;
	/**
	 * The isRegisterLoginCall flag means only the first login call registers the account callback;
	 * the flag is never reset.
	 */
	private void registerLoginCallback(Context ctx) {
		if(!isRegisterLoginCall){
			isRegisterLoginCall = true;
			VivoUnionSDK.registerAccountCallback((Activity) ctx, new VivoAccountCallback() {
	            @Override
	            public void onVivoAccountLogin(String username, String openid,String authtoken) {
    	            Log.i("SDKVivoSingle", "onVivoAccountLogin： userName=" + username+";openId="+openid);
    	            // 用户名、openId、token 以 "@#$" 拼接后传给 JS
    	        	String arg = username + "@#$" + openid + "@#$" + authtoken;
    	        	SDKTool.loginToJs(arg);
	            }

	            @Override
	            public void onVivoAccountLogout(int result) {
	                Log.i("SDKVivoSingle", "onVivoAccountLogout 登录退出");
	            }

	            @Override
	            public void onVivoAccountLoginCancel() {
	                Log.i("SDKVivoSingle", "onVivoAccountLoginCancel 登录取消");
	                
	            }
	        });
		}
	}

	@Override
	public void init(Context ctx) {
		Log.i("SDKVivoSingle", "init()");
		VivoUnionSDK.initSdk(ctx, appid, isDebug);
		VivoAdManager.getInstance().init(ctx, ad_appid);
	}

	@Override
	public void exit(final Context ctx) {
		VivoUnionSDK.exit((Activity) ctx, new VivoExitCallback() {
	            @Override
	            public void onExitCancel() {
	            	Log.i("SDKVivoSingle", "onExitCancel");
	            }

	            // Only confirming finishes the Activity; cancelling only logs and leaves the app
	            // running.
	            @Override
	            public void onExitConfirm() {
		            Log.i("SDKVivoSingle", "确认退出");
	            	((Activity) ctx).finish();
	            }
	        });
	}

	@Override
	public void login(Context ctx) {
		// Registering before VivoUnionSDK.login puts the callback in place before the login result
		// can be delivered.
		registerLoginCallback(ctx); 
		Log.i("SDKVivoSingle", "SDK Vivo login");
		VivoUnionSDK.login((Activity) ctx);
	}

}
