/*
 * Runs AppUtils against a Robolectric game activity. It covers a clipboard round trip, the device
 * string, and the multi-touch flag read back by reflection from the GL view. It also covers JSON
 * and HashMap conversion both ways with their null and unparsable fallbacks. Finally it covers
 * bitmap saving, where the extension picks the format and the written file's header bytes are
 * checked.
 */
package com.game.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.Jobs;

/**
 * J18: the game's own utilities on its running game activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void clipboardDeviceInfoAndMultiTouchWorkOnTheGameActivity() throws Exception {
        Jobs.server();
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();

        // Nothing copied yet reads as "".
        assertEquals("", AppUtils.getClipText());
        AppUtils.setClipText("ID 100001");
        assertEquals("ID 100001", AppUtils.getClipText());

        // The expected string is built from the same Build fields, so it holds whatever values
        // Robolectric supplies.
        assertEquals(Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE, AppUtils.getDeviceInfo());

        // mMultipleTouchEnabled is a private field of GameView, so it is read by reflection on the
        // view getGLSurfaceView() returns.
        Field multiTouch = AppActivity.GameView.class.getDeclaredField("mMultipleTouchEnabled");
        multiTouch.setAccessible(true);
        AppUtils.setMultipleTouch("true");
        assertTrue(multiTouch.getBoolean(game.getGLSurfaceView()));
        // Only the exact "true" enables it.
        AppUtils.setMultipleTouch("TRUE");
        assertFalse(multiTouch.getBoolean(game.getGLSurfaceView()));
    }

    @Test
    public void jsonAndMapConvertBothWays() throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("role_id", "r1");
        map.put("server", "s 2");
        String json = AppUtils.HashMapToJSONString(map);
        // The value with a space is read back through JSONObject, so the output must be valid
        // JSON.
        assertEquals("s 2", new JSONObject(json).getString("server"));
        assertEquals(map, AppUtils.JSONStringToHashMap(json));

        // A null map gives an empty JSON object, and text that is not JSON gives an empty map
        // instead of an exception.
        assertEquals("{}", AppUtils.HashMapToJSONString(null));
        assertTrue(AppUtils.JSONStringToHashMap("not json").isEmpty());
    }

    @Test
    public void saveBitmapWritesPngOrJpgByExtension() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shots");

        File png = new File(dir, "a.png");
        assertTrue(AppUtils.SaveBitmapTo(bitmap, png.getPath()));
        byte[] head = Files.readAllBytes(png.toPath());
        // Bytes 1 to 3 of a PNG file are the ASCII letters "PNG".
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        File jpg = new File(dir, "b.jpg");
        assertTrue(AppUtils.SaveBitmapTo(bitmap, jpg.getPath()));
        head = Files.readAllBytes(jpg.toPath());
        // A JPEG starts with 0xFF 0xD8. The & 0xff stops sign extension of Java's signed bytes, so
        // 0xFF<<8 | 0xD8 gives 0xFFD8.
        assertEquals(0xFFD8, (head[0] & 0xff) << 8 | (head[1] & 0xff));
        // An existing file is replaced.
        assertTrue(AppUtils.SaveBitmapTo(bitmap, png.getPath()));

        File gif = new File(dir, "c.gif");
        // Any other extension returns false and leaves no file behind.
        assertFalse(AppUtils.SaveBitmapTo(bitmap, gif.getPath()));
        assertFalse(gif.exists());
    }
}
