/*
 * Stand-in for the Cocos2d-x engine's game activity, org.cocos2dx.lua.AppActivity, which the
 * engine's build provides and this project does not have. It is written from its callers only.
 * It does the game's part towards the SDK: it registers itself in AFactory.appActivity, where the
 * platform glue reads it, calls Garvitia.initializeMainActivity, and hands its activity results,
 * new intents, permission results and lifecycle calls to the SDK. It has none of the engine: no
 * GL rendering, no Lua, no native library; its content view is a blank view that only keeps the
 * multi-touch switch AppUtils.setMultipleTouch sets.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.game.platform.AFactory;
import com.garvitia.android.Garvitia;

public class AppActivity extends Activity {

    private GameView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new GameView(this);
        setContentView(mGLSurfaceView);
        AFactory.appActivity = this;

        Garvitia.initializeMainActivity(this);
        Garvitia.getInstance(this).onCreate(this, savedInstanceState);
    }

    public GameView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Garvitia.getInstance(this).onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Garvitia.getInstance(this).onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Garvitia.getInstance(this).onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Garvitia.getInstance(this).onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Garvitia.getInstance(this).onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Garvitia.onNewIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook share results reach the SDK here.
        Garvitia.getInstance(this).onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Garvitia.getInstance(this).onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Blank game view; it only keeps the multi-touch switch.
     */
    public static class GameView extends View {

        private boolean mMultipleTouchEnabled;

        public GameView(Context context) {
            super(context);
        }

        /**
         * The flag is only stored here and nothing reads it, whereas the engine's GL view uses it
         * to ignore extra touch points when it is off.
         */
        public void setMultipleTouchEnabled(boolean multipleTouchEnabled) {
            mMultipleTouchEnabled = multipleTouchEnabled;
        }
    }
}
