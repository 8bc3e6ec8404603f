/*
 * Tests the rewarded-video flow that PhoneTools.showAdVideo starts. With READ_PHONE_STATE granted,
 * the video plays, one reward script reaches JS, a toast confirms it and the activity finishes.
 * Without it, the activity asks for the permission, and a denial finishes it with no reward.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.bridgeCalls;
import static org.cocos2dx.javascript.AppActivityTest.startApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceView;

import com.mirarel.beats.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * The one permission VideoActivity is expected to check before playing.
     */
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /** showAdVideo from the started app, then the VideoActivity it asked for, opened. */
    private static VideoActivity openVideo(AppActivity app) {
        PhoneTools.showAdVideo();
        // showAdVideo only asks for VideoActivity, and Robolectric does not launch it. The
        // recorded intent is taken from the app's shadow and built through setup().
        return Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void withPermissionTheVideoPlaysRewardsOnceAndCloses() {
        AppActivity app = startApp();
        // Granted before openVideo because the check runs during setup.
        shadowOf(app.getApplication()).grantPermissions(PHONE_STATE);

        VideoActivity video = openVideo(app);

        assertTrue(video.findViewById(R.id.surfaceView) instanceof SurfaceView);
        // Load, play, completion and close all run synchronously inside setup, so exactly one
        // addTili script has gone out by now.
        assertEquals(Collections.singletonList("cc.JsExport.addTili(\"java\")"), bridgeCalls());
        assertEquals("视频播放完成，奖励发放成功", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }

    @Test
    public void withoutPermissionItAsksAndADenialClosesWithNoReward() {
        VideoActivity video = openVideo(startApp());

        // The request is pending, so the activity stays open.
        assertArrayEquals(PHONE_STATE, shadowOf(video).getLastRequestedPermission().requestedPermissions);
        assertFalse(video.isFinishing());

        // Delivers a denial under the activity's own request code, as the system would.
        video.onRequestPermissionsResult(VideoActivity.REQUEST_READ_PHONE_STATE, PHONE_STATE,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(video.isFinishing());
        assertTrue(bridgeCalls().isEmpty());
    }
}
