/*
 * Full-screen share dialog with close, Facebook and WhatsApp buttons that call Garvitia helpers.
 * Callers hand over the share listeners through the static ListenerFacebookShareg and
 * ListenerSharingUrlg fields, which onCreate copies into instance fields. Each share button does
 * nothing while its listener is null. Activity results reaching this screen are passed to Garvitia
 * on the UI thread together with this activity.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garvitia.android.Garvitia;

import custom.ListenerFacebookShare;
import custom.ListenerSharingUrl;

import id.fn.R;

public class SharingForIdleDynastyActivity extends Activity {
    public final static String cname = "SharingForIdleDynastyActivity";
    public Activity Activity_;
    public static Bitmap Bitmap_;
    public ListenerSharingUrl ListenerSharingUrl_;
    /**
     * Set before launching this activity; onCreate reads it once, so a later change does not reach
     * a running instance.
     */
    public static ListenerSharingUrl ListenerSharingUrlg;

    public ListenerFacebookShare ListenerFacebookShare_;
    public static ListenerFacebookShare ListenerFacebookShareg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity_ = SharingForIdleDynastyActivity.this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature above must precede this setContentView, as Android rejects feature
        // requests after content is added.
        Activity_.setContentView(R.layout.activity_sharingforidledynasty);

        // Copied here so the click handlers below use the listeners present at creation time.
        ListenerSharingUrl_ = ListenerSharingUrlg;
        ListenerFacebookShare_ = ListenerFacebookShareg;

        Activity_.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Activity_.findViewById(R.id.sfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap has no effect and nothing else happens.
                if (ListenerFacebookShare_ != null)
                    Garvitia.shareFacebookLink(Activity_, ListenerFacebookShare_);
            }
        });
        Activity_.findViewById(R.id.swa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same null guard as the Facebook button, applied to the URL listener.
                if (ListenerSharingUrl_ != null)
                    Garvitia.shareWhatsappLink(Activity_, ListenerSharingUrl_);
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to Garvitia on the UI thread, using the Activity_ set in
        // onCreate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Garvitia.getInstance(SharingForIdleDynastyActivity.this.Activity_).onActivityResult(SharingForIdleDynastyActivity.this.Activity_, requestCode, resultCode, data);
            }
        });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
