/*
 * Tests the static SDKTool calls on a started app. They cover the share and login scripts sent to
 * JS, escaping in the login payload, exiting the game, and reading the channel entry from the
 * package file whose path sourceDir holds.
 */
package sdk;

import static org.cocos2dx.javascript.AppActivityTest.bridgeCalls;
import static org.cocos2dx.javascript.AppActivityTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SDKToolTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void shareReturnToJsReachesTheBridge() {
        startApp();

        SDKTool.shareReturnToJs();
        // Exactly one script, with no argument.
        assertEquals(Collections.singletonList("cc.JsExport.shareReturn()"), bridgeCalls());
    }

    @Test
    public void loginFromOSSendsTheSignedInAccountToJs() {
        startApp();

        // Each call is a fresh login with new random ids.
        SDKTool.loginFromOS("");
        SDKTool.loginFromOS("");
        List<String> calls = bridgeCalls();
        assertEquals(2, calls.size());
        // A regex for the user name, openId and token joined by "@#$". Each id is 36 characters of
        // hex digits and hyphens, as a UUID string is. The two calls must differ because each
        // login draws new ids.
        String account = "cc\\.JsExport\\.loginToJs\\(\"vivo_local_player@#\\$[-0-9a-f]{36}@#\\$[-0-9a-f]{36}\"\\)";
        assertTrue(calls.get(0), calls.get(0).matches(account));
        assertTrue(calls.get(1).matches(account) && !calls.get(1).equals(calls.get(0)));
    }

    @Test
    public void loginToJsEscapesQuotesBackslashesAndLineBreaks() {
        startApp();

        // A quote, backslash, newline and carriage return each turn into a two-character escape,
        // so the JS string literal is neither closed early nor split across lines.
        SDKTool.loginToJs("a\"b\\c\nd\re");
        assertEquals(Collections.singletonList("cc.JsExport.loginToJs(\"a\\\"b\\\\c\\nd\\re\")"), bridgeCalls());
    }

    @Test
    public void exitGameClosesTheMainActivity() {
        AppActivity app = startApp();

        SDKTool.exitGame();
        // The exit callback confirms at once, so the main activity is finishing right after the
        // call.
        assertTrue(app.isFinishing());
    }

    @Test
    public void getChannelGivesTheChannelEntryOfThePackageFile() throws IOException {
        AppActivity app = startApp();

        // An entry named for a channel is returned by its full name. With no such entry the result
        // is "". A file that is not a zip also gives "" rather than an exception.
        app.getApplicationInfo().sourceDir = zip("classes.dex", "META-INF/channel_x").getPath();
        assertEquals("META-INF/channel_x", SDKTool.getChannel("p"));
        app.getApplicationInfo().sourceDir = zip("classes.dex").getPath();
        assertEquals("", SDKTool.getChannel("p"));
        app.getApplicationInfo().sourceDir = folder.newFile("broken.apk").getPath();
        assertEquals("", SDKTool.getChannel("p"));
    }

    private File zip(String... entries) throws IOException {
        // Entries are written empty because only their names are read.
        File file = File.createTempFile("app", ".apk", folder.getRoot());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.closeEntry();
            }
        }
        return file;
    }
}
