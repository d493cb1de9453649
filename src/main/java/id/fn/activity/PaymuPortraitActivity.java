/*
 * Portrait, full-screen payment screen whose lifecycle is delegated to PaymuActivityController.
 * startActivity puts the api_response string into the launch intent, and onCreate reads it back.
 * onCreate then gives that string and this activity to the controller before calling the
 * controller's onCreate. Any exception during that setup closes the screen through onBackPressed,
 * which also notifies the controller.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.controller.PaymuActivityController;
import id.fn.model.BoilerplateActivity;

public class PaymuPortraitActivity extends Activity {
    public final String cname = "PaymentmultiActivity ";
    public static Common c() {
        return Common.c();
    }
    public Activity Activity_;
    /**
     * Fetched from init() when the activity object is constructed; onCreate fills its api_response
     * and Activity_ before calling its onCreate.
     */
    PaymuActivityController PaymuActivityController_ = PaymuActivityController.init();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Window features must be requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.setContentView(R.layout.paymupor);
            Activity_ = this;
            PaymuActivityController_.api_response = getIntent().getStringExtra("api_response");
            PaymuActivityController_.Activity_ = Activity_;
            PaymuActivityController_.onCreate(savedInstanceState);
        } catch (Exception ex) {
            onBackPressed();
        }
    }
    public static void startActivity(Context context, BoilerplateActivity params) {
        if(params == null) {
            // A null params becomes a new BoilerplateActivity, so the extra carries that object's
            // default api_response.
            params = new BoilerplateActivity();
        }
        Intent intent = new Intent(context, PaymuPortraitActivity.class);
        intent.putExtra("api_response", params.api_response);
        // NEW_TASK lets a non-Activity context, such as an application context, start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        PaymuActivityController_.onBackPressed();
    }
    @Override
    public void onResume() {
        super.onResume();
        PaymuActivityController_.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PaymuActivityController_.onDestroy();
    }
}
