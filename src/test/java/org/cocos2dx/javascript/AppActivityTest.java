/*
 * Robolectric tests for start-up and the banner, plus two helpers the other test classes import.
 * startApp builds and resumes the launcher activity. bridgeCalls reads back, in order, the scripts
 * sent to JS, taken from the bridge's log under its tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import sdk.SDKManager;
import sdk.SDKType;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Starts the app as the host does: the manifest's application, then the launcher activity. */
    public static AppActivity startApp() {
        // setup() drives create, start, resume and visible. The resume step is what fills
        // MainApplication.mCurrentActivity.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The scripts that reached the game's JS, in order. */
    public static List<String> bridgeCalls() {
        List<String> calls = new ArrayList<>();
        // evalString logs each script under TAG, so log order is call order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void startSetsTheSdksAndTheMainActivityUp() {
        AppActivity activity = startApp();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // Start-up is expected to leave the manager on the vivo_single type.
        assertEquals(SDKType.vivo_single, SDKManager.getInstance().getSdkType());
        assertSame(activity, AppActivity.mainActivity);
        assertSame(activity, MainApplication.mCurrentActivity);
    }

    @Test
    public void showBannerShowsOneBannerAtTheBottomAndCloseBannerRemovesIt() {
        AppActivity activity = startApp();
        ViewGroup content = activity.findViewById(android.R.id.content);

        PhoneTools.showBanner();
        // A second show must not add a second layer.
        PhoneTools.showBanner();
        // Lays the content out at 480x800 so bounds can be checked. A bottom of 800 shows
        // ALIGN_PARENT_BOTTOM took effect, and a height strictly between 0 and 800 shows
        // WRAP_CONTENT kept it a bar.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);

        // Content starts empty here, so its one child is the banner layer.
        assertEquals(1, content.getChildCount());
        // Child 0 of the layer is the ad view itself.
        View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(800, banner.getBottom());
        assertTrue(banner.getHeight() > 0 && banner.getHeight() < 800);

        PhoneTools.closeBanner();
        assertEquals(0, content.getChildCount());
    }
}
