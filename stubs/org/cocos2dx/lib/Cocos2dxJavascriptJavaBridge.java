// Stand-in for the Cocos engine's JavaScript bridge: no JavaScript engine runs here, so each
// script handed to the game's JS is logged under one tag instead.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
