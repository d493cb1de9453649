/*
 * Static helpers that connect the game to Android services: clipboard access, a device description
 * string, toggling multi-touch, converting between flat string maps and JSON, and saving a Bitmap
 * to disk. Clipboard writes and touch changes are posted to the UI thread of the activity returned
 * by PlatformIndo.getGameActivity(). Clipboard reads, the JSON conversions and the bitmap save run
 * on the caller's thread. Failures are logged and turned into empty results or false, not thrown.
 */
package com.game.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {	
	
	/**
	 * Reads through the legacy text ClipboardManager of the current game activity; an empty
	 * clipboard gives "".
	 */
	public static String getClipText(){
		ClipboardManager clip = (ClipboardManager) PlatformIndo.getGameActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		CharSequence text = clip.getText();
		return text == null ? "" : text.toString();		
	}
	
	/**
	 * The write runs later on the UI thread, and exceptions there are only printed, so callers get
	 * no failure signal.
	 */
	public static void setClipText(final String content){
		PlatformIndo.getGameActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try{
					ClipboardManager clip = (ClipboardManager) PlatformIndo.getGameActivity().getSystemService(Context.CLIPBOARD_SERVICE);
					clip.setText(content);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}
	
	public static String getDeviceInfo(){
		// Pipe-delimited, in the order brand, model, OS release.
		String info = Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
		Log.i("AppUtils", "info:" + info);
		return info;
	}

	public static void setMultipleTouch(final String isMultipleTouch){
		PlatformIndo.getGameActivity().runOnUiThread(new Runnable() { 
			@Override
			public void run() { 
				try{
					Log.i("AppUtils", "setMultipleTouch OK!");
					// Only the exact lowercase "true" enables multi-touch; anything else,
					// including "TRUE", disables it. A failed cast to AppActivity or a null
					// argument is caught and printed.
					if (isMultipleTouch.equals("true")) {
						((AppActivity)PlatformIndo.getGameActivity()).getGLSurfaceView().setMultipleTouchEnabled(true);
					}else {
						((AppActivity)PlatformIndo.getGameActivity()).getGLSurfaceView().setMultipleTouchEnabled(false);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}
	
	
	/**
	 * A null map yields "{}".
	 */
	public static String HashMapToJSONString(HashMap<String, String> data) {
		JSONObject j = new JSONObject();
	    if (data != null){
			for (Map.Entry entry : data.entrySet()) {
			    String key = (String) entry.getKey();
			    String value = (String) entry.getValue();
			    try {
					j.put(key, value);
				} catch (JSONException e) {
					e.printStackTrace();
				}
		    }
	    }    
	    return j.toString();	    
	}
	
	public static HashMap<String, String> JSONStringToHashMap(String jsonString){
		String value = null;
		JSONObject j = null;
		try {
			j = new JSONObject(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unparseable input is logged and gives an empty map rather than an exception.
		if (j == null)
		    return new HashMap<String, String>();
		HashMap<String, String> data = new HashMap<String, String>();
		Iterator<String> keys = j.keys();
	    while(keys.hasNext()){
	        String key = keys.next();
			try {
				value = j.getString(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
	        data.put(key, value);
	    }    
	    return data;
	}
	
	public static boolean SaveBitmapTo(Bitmap bitmap, String to) {
		// The extension check is case-sensitive: "a.png" selects PNG and "a.jpg" selects JPEG,
		// while "a.jpeg" or "a.PNG" return false before the disk is touched.
		CompressFormat format = CompressFormat.PNG;
		if (to.endsWith(".png")) {
			format = CompressFormat.PNG;
		} else if (to.endsWith(".jpg")) {
			format = CompressFormat.JPEG;
		} else {
			return false;
		}

		File file = new File(to);
		try {
			// An existing file is deleted and recreated so the new image replaces it. If the
			// delete fails this is only logged, and the stream opened below overwrites the old
			// file.
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			} else {
				if (file.delete()) {
					file.createNewFile();
				} else {
					Log.e("AppUtils", "error on delete action");
				}

			}

			// 测试权限
			if (!file.canRead() || !file.canWrite()) {
				return false;
			} else {
				Log.i("AppUtils", "permission OK!");
			}

		} catch (IOException e1) {
			return false;
		}
		FileOutputStream outputStream;
		try {
			outputStream = new FileOutputStream(file);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}

		// Quality 100 affects only JPEG. The compress result is returned only if flush and close
		// both succeed.
		boolean compressed = bitmap.compress(format, 100, outputStream);

		try {
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			// Closing on a flush failure releases the stream, and any error from that close is
			// ignored.
			try { outputStream.close(); } catch (IOException e2) { }
			return false;
		}
		try {
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return compressed;
	}
}
