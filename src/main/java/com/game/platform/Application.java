/*
 * On process creation, runs the Garvitia initialiser, logging before and after it, then installs
 * MultiDex.
 */
package com.game.platform;

import android.util.Log;

import androidx.multidex.MultiDex;

import com.garvitia.android.Garvitia;

public class Application extends android.app.Application {
	private static final String TAG = "JNI_GameSdk";

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e(TAG,"onCreate run calling...1");
		Garvitia.InitApplicationClass20201110(this);
		Log.e(TAG,"onCreate run calling...2");

		MultiDex.install(this);
	}
}
