/*
 * Shows a full-screen popup with a centred background image and a button image placed at fixed
 * offsets inside it. Static startActivity overloads launch it, and getClassMe picks the portrait
 * or landscape activity class. The hosting activity must call initVar before onCreate, because
 * onCreate uses Activity_ without a null check. onCreate sizes the image for the current
 * orientation and passes its margins to testbutton, so the button moves with the image. Tapping
 * the image leaves the popup and then opens the purchase screen.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import id.fn.R;
import id.fn.activity.Btpopup2Activity;
import id.fn.activity.Btpopup2landscapeActivity;
import id.fn.library.LibGlide;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;

public class Btpopup2ActivityController {
    public static final String cname = "Btpopup2ActivityController ";

    public static Btpopup2ActivityController init() {
        return new Btpopup2ActivityController();
    }

    public static Common c() {
        return Common.c();
    }

    /**
     * Host activity set by initVar. onBackPressed checks it for null, but onCreate and testbutton
     * dereference it directly.
     */
    public Activity Activity_;

    public void initVar(Activity Activity_t) {
        Activity_ = Activity_t;
    }


    /**
     * Launches with FLAG_ACTIVITY_NEW_TASK and no extras. The target class is chosen from the
     * orientation at the moment of the call.
     */
    public static void startActivity(Activity activity) {
        c().log(cname + " startActivity");
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Copies the button and background settings from the API response, plus the player and server
     * fields from boilerplateWebapi, into extras. Both objects must be non-null, or building the
     * intent throws before anything starts.
     */
    public static void startActivity(Activity activity, BoilerplateWebapi boilerplateWebapi, Boilerplatedatabtgamesapi response) {
        c().log(cname + " startActivity");
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("api_response", response.json);
        intent.putExtra("button_action_dest", response.button_action_dest);
        intent.putExtra("button_action", response.button_action);
        intent.putExtra("background_image_file", response.background_image_file);
        intent.putExtra("button_image_file", response.button_image_file);
        intent.putExtra("button_position_x", response.button_position_x);
        intent.putExtra("button_position_y", response.button_position_y);
        intent.putExtra("high_btn", response.high_btn);
        intent.putExtra("width_btn", response.width_btn);

        intent.putExtra("ign", boilerplateWebapi.getIgn());
        intent.putExtra("server_name", boilerplateWebapi.getServer_name());
        intent.putExtra("role_id", boilerplateWebapi.role_id);
        intent.putExtra("id_server", boilerplateWebapi.id_server);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, BoilerplateActivity boilerplateActivity) {
        c().log(cname + " startActivity");
        // A null argument is replaced with a fresh object, so the intent carries that object's
        // default api_response instead of throwing.
        if (boilerplateActivity == null) {
            boilerplateActivity = new BoilerplateActivity();
        }
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("api_response", boilerplateActivity.api_response);
        activity.startActivity(intent);
    }

    /**
     * Returns the landscape class only when Common reports landscape orientation, otherwise the
     * portrait class.
     */
    public static Class getClassMe(Context context) {
        Class cls_normal = Btpopup2Activity.class;
        if (c().isLandscape_screenorientation(context)) {
            cls_normal = Btpopup2landscapeActivity.class;
        }
        return cls_normal;
    }

    public void onBackPressed() {
        if (Activity_ != null)
            Activity_.onBackPressed();
    }

    public Runnable Runnable_onExitActivity;

    public void onExitActivity() {
        // The runnable swallows any exception from onBackPressed, so a failure while closing
        // cannot propagate to the caller.
        Runnable_onExitActivity = new Runnable() {
            @Override
            public void run() {
                try {
                    onBackPressed();
                } catch (Exception e) {

                }
            }
        };
        Handler handler = new Handler();
        handler.post(Runnable_onExitActivity);
        Runnable_onExitActivity.run();
    }

    public void onResume() {

    }

    public void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before setContentView, so these window calls must
        // stay ahead of the layout inflation.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        c().setLocale(Activity_);
        int activity_x = R.layout.acbtpopup2p;

        if (!c().isF_landscape_only()) {
            activity_x = R.layout.acbtpopup2p;
        }
        Activity_.setContentView(activity_x);

        // Common.bitmapappbg is shared static state. When it is set, it becomes the background of
        // R.id.base. setBackground only exists from API 16, so older devices use
        // setBackgroundDrawable.
        if (Common.bitmapappbg != null) {
            View view = Activity_.findViewById(R.id.base);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(new BitmapDrawable(Common.bitmapappbg));
            } else {
                view.setBackgroundDrawable(new BitmapDrawable(Common.bitmapappbg));
            }
        }

        // centre the popup image on the screen
        int height_view = Common.dptopixel(674, Activity_);
        // Portrait size is 350x674 dp. Each margin is half the leftover screen space, for example
        // (1080 - 1050) / 2 = 15 px if the width converts to 1050 px on a 1080 px screen. A screen
        // smaller than the image gives a negative margin.
        int width_view = Common.dptopixel(350, Activity_);
        int margin_left = (Math.round(Common.getScreenWidth(Activity_)) - width_view) / 2;
        int margin_top = (Math.round(Common.getScreenHeight(Activity_)) - height_view) / 2;

        // Landscape swaps to a 670x340 dp box and recomputes both margins with the same
        // half-leftover rule.
        if (c().isLandscape_screenorientation(Activity_)) {
            height_view = Common.dptopixel(340, Activity_);
            width_view = Common.dptopixel(670, Activity_);

            margin_left = (Math.round(Common.getScreenWidth(Activity_)) - width_view) / 2;
            margin_top = (Math.round(Common.getScreenHeight(Activity_)) - height_view) / 2;
        }

        ImageView imageView = Activity_.findViewById(R.id.bgimg);
        RelativeLayout.LayoutParams layoutParams_new = new RelativeLayout.LayoutParams(width_view, height_view);
        layoutParams_new.leftMargin = margin_left;
        layoutParams_new.topMargin = margin_top;
        imageView.setLayoutParams(layoutParams_new);
        LibGlide_.setImage("https://i.ibb.co/Xjn0Fj4/Receive-award-2-1.png", Activity_, imageView);

        // Receives the image's top-left corner so the button can be placed relative to the centred
        // image rather than the screen.
        testbutton(margin_left, margin_top);

        // onExitActivity runs first and the purchase screen is started afterwards, both from the
        // same click.
        Activity_.findViewById(R.id.bgimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitActivity();
                BtpurchaseActivityController.startActivity(Activity_);
            }
        });
    }

    /**
     * Created with the controller, so it is ready before onCreate and testbutton load images
     * through it.
     */
    LibGlide LibGlide_ = new LibGlide();

    /**
     * Positions are offsets from the image corner. In landscape the button is 120x40 dp at +348,
     * +220; in portrait it is 80x20 dp at +170, +370.
     */
    public void testbutton(int margin_left, int margin_top) {
        if (c().isLandscape_screenorientation(Activity_)) {
            ImageView imageView = Activity_.findViewById(R.id.buttonimg);
            int height_view = Common.dptopixel(40, Activity_);
            int width_view = Common.dptopixel(120, Activity_);
            RelativeLayout.LayoutParams layoutParams_new_button = new RelativeLayout.LayoutParams(width_view, height_view);
            layoutParams_new_button.leftMargin = margin_left + Common.dptopixel(348, Activity_);
            layoutParams_new_button.topMargin = margin_top + Common.dptopixel(220, Activity_);

            imageView.setLayoutParams(layoutParams_new_button);
            LibGlide_.setImage("https://i.ibb.co/gVB0fFY/Group-704.png", Activity_, imageView);
        } else {
            ImageView imageView = Activity_.findViewById(R.id.buttonimg);
            int height_view = Common.dptopixel(20, Activity_);
            int width_view = Common.dptopixel(80, Activity_);
            RelativeLayout.LayoutParams layoutParams_new_button = new RelativeLayout.LayoutParams(width_view, height_view);
            layoutParams_new_button.leftMargin = margin_left + Common.dptopixel(170, Activity_);
            layoutParams_new_button.topMargin = margin_top + Common.dptopixel(370, Activity_);

            imageView.setLayoutParams(layoutParams_new_button);
            LibGlide_.setImage("https://i.ibb.co/gVB0fFY/Group-704.png", Activity_, imageView);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
