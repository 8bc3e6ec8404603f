/*
 * Tests the static PhoneTools helpers against a started app: the JS round trip, the clipboard,
 * Wi-Fi signal bars and battery percentage. Robolectric shadows set the device state that each
 * helper reads.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.bridgeCalls;
import static org.cocos2dx.javascript.AppActivityTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PhoneToolsTest {

    @Test
    public void testJsToJavaReachesTheBridge() {
        startApp();

        assertEquals("success", PhoneTools.testJsToJava());
        // The call both returns "success" and sends exactly one script to JS.
        assertEquals(Collections.singletonList("cc.JsExport.InfoToJs(\"java\")"), bridgeCalls());
    }

    @Test
    public void copyTextPutsTheTextOnTheClipboard() {
        AppActivity app = startApp();

        assertTrue(PhoneTools.copyText("invite code 42"));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code 42", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void getWifistatusMapsTheSignalToBarsAndWifiOffToZero() {
        AppActivity app = startApp();
        WifiManager wifi = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Each pair is {rssi, expected bars}, running from a strong -45 (4 bars) down to -101 (0
        // bars). A positive rssi of 5 is expected to give 0, not the top bar.
        int[][] rssiToBars = {{-45, 4}, {-65, 3}, {-75, 2}, {-90, 1}, {-101, 0}, {5, 0}};
        for (int[] band : rssiToBars) {
            // The connection info is replaced on each pass so getWifistatus sees the new rssi.
            shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setRssi(band[0]).build());
            assertEquals("rssi " + band[0], band[1], PhoneTools.getWifistatus());
        }

        // With Wi-Fi switched off, the expected answer is 0.
        wifi.setWifiEnabled(false);
        assertEquals(0, PhoneTools.getWifistatus());
    }

    @Test
    public void getBatteryStatusGivesTheTruncatedPercentage() {
        AppActivity app = startApp();

        // Sent as sticky so a later read of ACTION_BATTERY_CHANGED sees the newest level and
        // scale. 45 of 50 gives 90. 1 of 3 is 33.3, expected as 33, so the value is truncated
        // rather than rounded.
        app.sendStickyBroadcast(battery(45, 50));
        assertEquals(90, PhoneTools.getBatteryStatus());
        app.sendStickyBroadcast(battery(1, 3));
        assertEquals(33, PhoneTools.getBatteryStatus());
    }

    private static Intent battery(int level, int scale) {
        // Carries only the level and scale extras; the percentage is derived from these two.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale);
    }
}
