/*
 * Launches a full-screen popup activity and runs it: the static startActivity methods pack popup
 * layout and player data into Intent string extras, choose the portrait or landscape activity
 * class, and put the game and reward listeners in static fields, because an Intent cannot carry
 * them. The hosting activity must call initVar before onCreate, which reads the extras back,
 * restores the listeners, centers the background image and positions the action button (plus a
 * close button in the level-up flow) from dp offsets, loading each image from a local file. A tap
 * is gated by isButtonPopupClick and branches on button_action: claim and purchase send WebApi
 * requests, dev_func reports to the games listener, and any other value goes to nextuiprocess.
 * nextuiprocess either starts a games-config reload for the select-role flow or closes the
 * activity through InterfaceCloseActivity_.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvitia.android.Garvitia;

import custom.ListenerBTgames;
import custom.ListenerBTrewards;

import id.fn.R;
import id.fn.activity.Btpopup1Activity;
import id.fn.activity.Btpopup1landscapeActivity;
import id.fn.library.LibGlide;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceCloseActivity;

import java.io.File;

public class Btpopup1ActivityController {

    public final static String cname = "Btpopup1ActivityController ";
    public static int isCallLoadbtgamesconfig = 1; // guards against repeated config loads
    /**
     * 1 means a tap on the action button is accepted. A tap sets it to 0. It goes back to 1 after
     * a claim succeeds, or after c().buttonAllDelay ms following a claim or purchase failure.
     */
    public int isButtonPopupClick = 1;

    /**
     * Returns a new controller on every call, so no state is shared between instances except the
     * static fields.
     */
    public static Btpopup1ActivityController init() {
        return new Btpopup1ActivityController();
    }

    public static Common c() {
        return Common.c();
    }

    /**
     * Popup fields come from boilerplate and player fields from boilerplateWebapi, while
     * boilerplatedatabtgamesapi only supplies its json. The listener statics are shared by every
     * instance, so the most recent call decides which listeners the next onCreate picks up.
     */
    public static void startActivity(Activity a, BoilerplateWebapi boilerplateWebapi, Boilerplatedatabtgamesapi boilerplatedatabtgamesapi, String nextui, Boilerplatedatabtgamesapi boilerplate, String frommethod) {

        c().log(cname + " startActivity");


        Intent i = new Intent(a, getClassMe(a));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        i.putExtra("frommethod", frommethod);
        i.putExtra("api_response", boilerplatedatabtgamesapi.json);
        i.putExtra("button_action_dest", boilerplate.button_action_dest);
        i.putExtra("button_action", boilerplate.button_action);
        i.putExtra("background_image_file", boilerplate.background_image_file);
        i.putExtra("button_image_file", boilerplate.button_image_file);
        i.putExtra("button_position_x", boilerplate.button_position_x);
        i.putExtra("button_position_y", boilerplate.button_position_y);
        i.putExtra("nextui", nextui);
        i.putExtra("high_btn", boilerplate.high_btn);
        i.putExtra("width_btn", boilerplate.width_btn);
        i.putExtra("ign", boilerplateWebapi.getIgn());
        i.putExtra("server_name", boilerplateWebapi.getServer_name());
        i.putExtra("role_id", boilerplateWebapi.role_id);
        i.putExtra("id_server", boilerplateWebapi.id_server);
        i.putExtra("role_level", boilerplateWebapi.role_level);
        i.putExtra("order_id", boilerplateWebapi.getOrder_id());
        i.putExtra("country_code", boilerplateWebapi.getCountry_code());
        i.putExtra("additional_item", boilerplateWebapi.additional_item);
        i.putExtra("button_close_image_file", boilerplate.button_close_image_file);
        i.putExtra("button_position_close_x", boilerplate.button_position_close_x);
        i.putExtra("button_position_close_y", boilerplate.button_position_close_y);


        ListenerBTgames_static = boilerplateWebapi.ListenerBTgames_; // to re-assign callback
        ListenerBTrewards_static = boilerplateWebapi.ListenerBTrewards_; // to re-assign callback

        a.startActivity(i);
    }


    /**
     * A null argument falls back to a default BoilerplateActivity; only api_response is forwarded,
     * so the button fields read in onCreate stay empty.
     */
    public static void startActivity(Activity a, BoilerplateActivity boilerplateActivity) {

        c().log(cname + " startActivity");


        BoilerplateActivity data = boilerplateActivity;
        if (boilerplateActivity == null) {
            data = new BoilerplateActivity();
        }

        Intent i = new Intent(a, getClassMe(a));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.putExtra("api_response", data.api_response);

        a.startActivity(i);
    }


    /**
     * The class is chosen from the orientation at launch time: landscape gives the landscape
     * activity, and anything else the portrait one.
     */
    public static Class getClassMe(Context a) {

        Class Class_ = Btpopup1Activity.class;

        if (c().isLandscape_screenorientation(a)) {
            Class_ = Btpopup1landscapeActivity.class;
        }
        return Class_;
    }

    /**
     * Set by initVar. onCreate and nextuiprocess dereference it without a check, so initVar must
     * run first.
     */
    public Activity Activity_;

    public ListenerBTgames ListenerBTgames;

    /**
     * The default close callback does nothing, so every close path in this class has no effect
     * unless this field is reassigned.
     */
    public InterfaceCloseActivity InterfaceCloseActivity_ = new InterfaceCloseActivity() {
        @Override
        public void onCloseForcedActivity() {

        }
    };

    public int isondelay = 1;


    public void initVar(Activity activity) {


        Activity_ = activity;
    }


    /**
     * The null check makes this a no-op when called before initVar.
     */
    public void onBackPressed() {
        if (Activity_ != null) {
            Activity_.onBackPressed();
        }
    }

    /**
     * Back navigation uses the same next-UI routing as a tap on a button with an unrecognised
     * action.
     */
    public void onBackPressedprocess() {


        nextuiprocess();


    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {

    }

    /**
     * getString with a default returns "" for a missing key or a null value, and the catch covers
     * a null activity or extras, so callers always get a non-null String.
     */
    public String getStringExtra(String key, Activity activity) {

        String value = "";

        try {
            // An absent key, or an intent with no extras at all, keeps the empty default.
            value = activity.getIntent().getExtras().getString(key, "");
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * Each field starts as "" and is filled in onCreate, so the equals comparisons in the click
     * handlers never run on null.
     */
    String api_response = "";
    String background_image_file = "";
    String button_image_file = "";
    String width_btn = "";
    String high_btn = "";
    String button_position_x = "";
    String button_position_y = "";
    String ign = "";
    String server_name = "";
    String role_id = "";
    String id_server = "";
    String nextui = "";
    String button_action_dest = "";
    String button_action = "";
    String frommethod = "";
    String order_id = "";
    String country_code = "";
    String additional_item = "";
    String button_close_image_file = "";
    String button_position_close_x = "";
    String button_position_close_y = "";
    String role_level = "";


    LibGlide LibGlide_ = new LibGlide();

    boolean isButtonClick = true;
    boolean isfromonbackpressed = false;

    public void onCreate(Bundle savedInstanceState) {

        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title


        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar


        c().setLocale(Activity_);


        int acbtpopup1p = R.layout.acbtpopup1p;
        if (!c().isF_landscape_only()) {
            acbtpopup1p = R.layout.acbtpopup1p;
        }

        Activity_.setContentView(acbtpopup1p);


        // Every extra is read back under the key startActivity used. Extras missing from the
        // BoilerplateActivity overload stay "".
        api_response = getStringExtra("api_response", Activity_);
        background_image_file = getStringExtra("background_image_file", Activity_);
        button_action_dest = getStringExtra("button_action_dest", Activity_);
        button_action = getStringExtra("button_action", Activity_);
        button_image_file = getStringExtra("button_image_file", Activity_);
        button_position_x = getStringExtra("button_position_x", Activity_);
        button_position_y = getStringExtra("button_position_y", Activity_);
        frommethod = getStringExtra("frommethod", Activity_);
        role_level = getStringExtra("role_level", Activity_);
        order_id = getStringExtra("order_id", Activity_);
        country_code = getStringExtra("country_code", Activity_);
        additional_item = getStringExtra("additional_item", Activity_);
        button_close_image_file = getStringExtra("button_close_image_file", Activity_);
        button_position_close_x = getStringExtra("button_position_close_x", Activity_);
        button_position_close_y = getStringExtra("button_position_close_y", Activity_);

        ListenerBTrewards_ = ListenerBTrewards_static; // reassign the listener
        ListenerBTgames_ = ListenerBTgames_static; // reassign the listener
        nextui = getStringExtra("nextui", Activity_);


        // Button size is given in dp and defaults to 120 by 40 when absent. Both values must be
        // integer strings, because Integer.valueOf parses them below without a catch.
        width_btn = getStringExtra("width_btn", Activity_);
        high_btn = getStringExtra("high_btn", Activity_);
        if (TextUtils.isEmpty(high_btn)) {
            high_btn = "40";
        }

        if (TextUtils.isEmpty(width_btn)) {
            width_btn = "120";
        }

        ign = getStringExtra("ign", Activity_);
        server_name = getStringExtra("server_name", Activity_);
        role_id = getStringExtra("role_id", Activity_);
        id_server = getStringExtra("id_server", Activity_);


        // The app-wide background bitmap, when Common holds one, covers the root view.
        // setBackground needs API 16, and older devices use setBackgroundDrawable.
        if (c().bitmapappbg != null) {
            View base = Activity_.findViewById(R.id.base);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                base.setBackground(new BitmapDrawable(c().bitmapappbg));
            } else {
                base.setBackgroundDrawable(new BitmapDrawable(c().bitmapappbg));
            }
        }


        // popup size in pixels and the offsets that center it on screen
        int popupWidth;
        int popupHeight;
        int popupLeft;
        int popupTop;
        // Example: if the screen is 2400 px wide and dptopixel(670) yields 1840, popupLeft is
        // (2400 - 1840) / 2 = 280 using integer division. A popup larger than the screen gives a
        // negative offset, so it overflows equally on both sides.
        if (c().isLandscape_screenorientation(Activity_)) {


            popupWidth = c().dptopixel(670, Activity_);
            popupHeight = c().dptopixel(340, Activity_);


            popupLeft = (Math.round(c().getScreenWidth(Activity_)) - popupWidth) / 2;
            popupTop = (Math.round(c().getScreenHeight(Activity_)) - popupHeight) / 2;
        } else {

            popupWidth = c().dptopixel(350, Activity_);
            popupHeight = c().dptopixel(674, Activity_);


            popupLeft = (Math.round(c().getScreenWidth(Activity_)) - popupWidth) / 2;
            popupTop = (Math.round(c().getScreenHeight(Activity_)) - popupHeight) / 2;
        }


        // This view is the same one configured as buttonImage further down.
        ImageView ImageView_ = Activity_.findViewById(R.id.buttonimg);


        ImageView_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                c().log("isButtonPopupClick " + isButtonPopupClick);
                // Taps are ignored while a previous action is still pending.
                if (isButtonPopupClick != 1) {
                    return;
                }


                isButtonPopupClick = 0;


                // onClick already runs on the UI thread, so runOnUiThread executes this body
                // immediately.
                Activity_.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // An absent action is "", which matches none of these strings and so falls
                        // to the final else.
                        if (button_action.equals("claim")) {

                            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

                                ImageView ImageView_f = ImageView_;

                                @Override
                                public void onSuccess(int statusCode, String body) {


                                    // A successful claim re-enables tapping before process greys
                                    // out the button.
                                    isButtonPopupClick = 1;
                                    process(0, "");
                                }


                                // Zero saturation renders the button in greyscale as a visible
                                // claimed state. Routing then continues to the next UI.
                                public void process(int statusCode, String body) {

                                    Activity_.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {


                                            ColorMatrix matrix = new ColorMatrix();
                                            matrix.setSaturation(0);

                                            ImageView_f.setColorFilter(new ColorMatrixColorFilter(matrix));


                                            if (frommethod.equals("selectrole")) {
                                                // save the select role flag for this server in preference
                                                c().setget_preference_str_crypt("1", Activity_, c().set_id, "sdkidfn1122xcsrole99serve" + id_server);
                                            }


                                            if (frommethod.equals("btlevelup")) {

                                            }


                                            // With no next UI, the activity closes directly and
                                            // skips nextuiprocess.
                                            if (TextUtils.isEmpty(nextui)) {

                                                InterfaceCloseActivity_.onCloseForcedActivity();

                                                return;
                                            }

                                            nextuiprocess();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String str_error) {


                                    Activity_.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // The Handler is created on the UI thread, so the
                                            // reset runs there. Tapping stays disabled for
                                            // c().buttonAllDelay ms after an error, while the
                                            // error text is shown as a toast.
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {

                                                @Override
                                                public void run() {

                                                    isButtonPopupClick = 1;


                                                }
                                            }, c().buttonAllDelay);


                                        }
                                    });

                                    c().showToastLong(Activity_, str_error);
                                }


                                @Override
                                public void setOriginActivity(Activity activity) {

                                }
                            };


                            BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                            boilerplateWebapi.Activity_ = Activity_;

                            // button_action_dest is sent as the guide id. orderId and rewardJson
                            // go out empty, and the timestamp is milliseconds since the epoch.
                            String id_param_select_guide = button_action_dest;
                            String timestamp = String.valueOf(System.currentTimeMillis());
                            String orderId = "";
                            String rewardJson = "";


                            // The request object is filled first and then handed to WebApi with
                            // the callback, which receives the response.
                            boilerplateWebapi.doClaimreward(Activity_, id_server, role_id, id_param_select_guide, orderId, timestamp, rewardJson);


                            WebApi.init().doClaimreward(boilerplateWebapi, InterfaceCallbackOkhttp_);


                        } else if (button_action.equals("purchase")) {

                            // Unlike the claim callback, success here leaves isButtonPopupClick at
                            // 0, so only a failure re-enables the button on this controller.
                            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

                                ImageView ImageView_f = ImageView_;

                                @Override
                                public void onSuccess(int statusCode, String body) {

                                    process(statusCode, body);
                                }


                                @Override
                                public void onFailure(String str_error) {


                                    Activity_.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {

                                                @Override
                                                public void run() {

                                                    isButtonPopupClick = 1;
                                                }
                                            }, c().buttonAllDelay);
                                        }
                                    });

                                    c().showToastLong(Activity_, str_error);
                                }


                                @Override
                                public void setOriginActivity(Activity activity) {

                                }

                                // When ParseJson reports the body as successful, the URL it
                                // extracts is opened in a webview. Otherwise nothing visible
                                // happens.
                                public void process(int statusCode, String str_body) {
                                    Activity_.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {


                                            ParseJson ParseJson_ = ParseJson.init();

                                            if (ParseJson_.isS(str_body)) {


                                                Garvitia.openWebview(ParseJson_.doGetUrl(str_body), Activity_);

                                            }


                                        }
                                    });
                                }
                            };


                            BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                            boilerplateWebapi.Activity_ = Activity_;
                            // These locals copy the outer fields, taking the same values for the
                            // request below.
                            String id_server = Btpopup1ActivityController.this.id_server;
                            String role_level = Btpopup1ActivityController.this.role_level;
                            String role_id = Btpopup1ActivityController.this.role_id;
                            String id_param_select_guide = button_action_dest;

                            // An order id is generated only for the select-role flow.
                            if (frommethod.equals("selectrole")) {
                                // The restored listener can be null when no listener was stashed.
                                // In that case, or outside the select-role flow, order_id keeps
                                // the value from the extras.
                                if (ListenerBTrewards_ != null) {
                                    order_id = ListenerBTrewards_.onGenerateOrderId(id_param_select_guide);
                                }
                            }


                            // Arguments are positional; the empty string fills the slot between
                            // the guide id and additional_item.
                            boilerplateWebapi.doLoadbtlistvendor(Activity_, country_code, order_id, id_server, server_name, role_level, role_id, ign, id_param_select_guide, "", additional_item);


                            WebApi.init().doLoadbtlistvendor(boilerplateWebapi, InterfaceCallbackOkhttp_);


                        } else if (button_action.equals("dev_func")) {

                            // The button is greyed out first, and the listener call and close are
                            // posted 10 ms later as a separate message. A games listener must have
                            // been stashed by startActivity, because it is called without a null
                            // check.
                            Activity_.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    ColorMatrix matrix = new ColorMatrix();
                                    matrix.setSaturation(0);

                                    ImageView_.setColorFilter(new ColorMatrixColorFilter(matrix));

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {

                                            ListenerBTgames_.onSuccess(button_action_dest);
                                            InterfaceCloseActivity_.onCloseForcedActivity();
                                        }
                                    }, 10);


                                }
                            });


                        } else {

                            // Any other action, including an empty one, goes straight to next-UI
                            // routing.
                            nextuiprocess();
                        }


                    }
                });

            }
        });


        ImageView buttonImage = Activity_.findViewById(R.id.buttonimg);


        // Width and height are converted from dp to pixels. Non-integer strings throw here.
        RelativeLayout.LayoutParams lparamsButton = new RelativeLayout.LayoutParams(c().dptopixel(Integer.valueOf(width_btn), Activity_), c().dptopixel(Integer.valueOf(high_btn), Activity_));

        // Button positions are dp offsets from the popup's top-left corner, added to the popup's
        // pixel offsets. If parsing fails, for example on an empty string, the margins stay 0 and
        // the button sits at the top-left of the parent.
        try {
            int buttonLeftMargin = c().dptopixel(Float.parseFloat(button_position_x), Activity_) + popupLeft;
            int buttonTopMargin = c().dptopixel(Float.parseFloat(button_position_y), Activity_) + popupTop;


            lparamsButton.leftMargin = buttonLeftMargin;
            lparamsButton.topMargin = buttonTopMargin;

        } catch (Exception e) {

        }


        buttonImage.setLayoutParams(lparamsButton);
        // Nothing is loaded when the file is absent, so the button keeps whatever drawable the
        // layout gave it.
        getCacheFile(button_image_file, buttonImage);


        // Only the level-up flow shows a close button. It is fixed at 30 by 30 dp and placed by
        // the same offset rule as the action button.
        if (frommethod.equals("btlevelup")) {

            ImageView close_btn = Activity_.findViewById(R.id.buttonclose);
            close_btn.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams lparamsButton2 = new RelativeLayout.LayoutParams(c().dptopixel(30, Activity_), c().dptopixel(30, Activity_));

            try {


                int buttonLeftMargin = c().dptopixel(Float.parseFloat(button_position_close_x), Activity_) + popupLeft;
                int buttonTopMargin = c().dptopixel(Float.parseFloat(button_position_close_y), Activity_) + popupTop;


                lparamsButton2.leftMargin = buttonLeftMargin;
                lparamsButton2.topMargin = buttonTopMargin;

            } catch (Exception e) {

            }


            close_btn.setLayoutParams(lparamsButton2);
            getCacheFile(button_close_image_file, close_btn);


            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Closing from this button bypasses nextuiprocess and any network call.
                    InterfaceCloseActivity_.onCloseForcedActivity();

                }
            });

        }


        // The background is sized to the popup and offset by popupLeft and popupTop, so it sits
        // centered on the screen.
        ImageView ImageView_bg = Activity_.findViewById(R.id.bgimg);

        RelativeLayout.LayoutParams lparamsbg = new RelativeLayout.LayoutParams(popupWidth, popupHeight);

        lparamsbg.leftMargin = popupLeft;
        lparamsbg.topMargin = popupTop;

        ImageView_bg.setLayoutParams(lparamsbg);
        getCacheFile(background_image_file, ImageView_bg);
    }


    public void nextuiprocessold() {
    }


    /**
     * An empty nextui schedules a reset to "" after twice c().buttonAllDelay. Execution then falls
     * through to the close at the end, since "" is not "popup-select-role".
     */
    public void nextuiprocess() {

        if (TextUtils.isEmpty(nextui)) {
            Activity_.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            nextui = "";


                        }
                    }, c().buttonAllDelay * 2);
                }
            });

        }


        // The select-role reload happens only when the is_btgames resource is true and no load
        // started within the last c().buttonAllDelay ms. Success closes the activity and failure
        // leaves it open. Either way this branch returns without the final close.
        if (nextui.equals("popup-select-role")) {


            if (c().getXMLBool(R.bool.is_btgames, Activity_)) {
                if (isCallLoadbtgamesconfig == 1) {
                    // The flag is static, so it throttles reloads across every controller
                    // instance, not just this one.
                    isCallLoadbtgamesconfig = 0;


                    Activity_.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {


                                public void onSuccess(int statusCode, String body) {

                                    InterfaceCloseActivity_.onCloseForcedActivity();
                                }

                                public void onFailure(String str_error) {

                                }

                                @Override
                                public void setOriginActivity(Activity activity) {

                                }
                            };


                            BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                            boilerplateWebapi.Activity_ = Activity_;
                            boilerplateWebapi.doLoadbtgamesconfig(Activity_);


                            // The player identifiers taken from the extras are copied onto the
                            // request object before it goes to WebApi.
                            boilerplateWebapi.id_server = id_server;
                            boilerplateWebapi.role_id = role_id;
                            boilerplateWebapi.setServer_name(server_name);
                            boilerplateWebapi.setIgn(ign);
                            boilerplateWebapi.isforbtselectrole = true;
                            boilerplateWebapi.iscreatebgimage = false; // skip creating the background image

                            WebApi.init().doLoadbtgamesconfig(boilerplateWebapi, null, InterfaceCallbackOkhttp_);


                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {


                                    // Re-arms the reload after c().buttonAllDelay ms, whether or
                                    // not the request has finished.
                                    isCallLoadbtgamesconfig = 1;
                                }
                            }, c().buttonAllDelay);

                        }
                    });

                }
            }
            return;
        }


        // Any next-UI value other than "popup-select-role" closes the popup.
        InterfaceCloseActivity_.onCloseForcedActivity();
    }


    public void onExitActivity() {

    }


    /**
     * The default listener yields a null order id. onCreate replaces it with the static, which may
     * itself be null.
     */
    ListenerBTrewards ListenerBTrewards_ = new ListenerBTrewards() {

        @Override
        public void onPurchaseButtonClicked(String buttonActionDest) {

        }

        @Override
        public String onGenerateOrderId(String buttonActionDest) {
            return null;
        }
    };

    /**
     * Written only by the first startActivity overload and read in onCreate.
     */
    public static ListenerBTrewards ListenerBTrewards_static;


    ListenerBTgames ListenerBTgames_ = new ListenerBTgames() {
        public void onSuccess(String args) {
        }

        public void onFailure(String args) {

        }
    };


    public static ListenerBTgames ListenerBTgames_static;

    public Runnable Runnable_onExitActivity;


    /**
     * Places a fixed-size button at fixed dp offsets from the given popup corner, chosen by
     * orientation, and loads a remote image into it through LibGlide. It reads none of the extras.
     */
    public void testbutton(int popupLeft, int popupTop) {


        if (c().isLandscape_screenorientation(Activity_)) {


            ImageView ImageView_ = Activity_.findViewById(R.id.buttonimg);


            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(c().dptopixel(120, Activity_), c().dptopixel(40, Activity_));

            int buttonLeftMargin = popupLeft + c().dptopixel(348, Activity_);
            int buttonTopMargin = popupTop + c().dptopixel(220, Activity_);


            lparams.leftMargin = buttonLeftMargin;
            lparams.topMargin = buttonTopMargin;


            ImageView_.setLayoutParams(lparams);
            LibGlide_.setImage("https://i.ibb.co/gVB0fFY/Group-704.png", Activity_, ImageView_);
        } else {
            ImageView ImageView_ = Activity_.findViewById(R.id.buttonimg);


            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(c().dptopixel(80, Activity_), c().dptopixel(20, Activity_));

            int buttonLeftMargin = popupLeft + c().dptopixel(170, Activity_);
            int buttonTopMargin = popupTop + c().dptopixel(370, Activity_);


            lparams.leftMargin = buttonLeftMargin;
            lparams.topMargin = buttonTopMargin;


            ImageView_.setLayoutParams(lparams);
            LibGlide_.setImage("https://i.ibb.co/gVB0fFY/Group-704.png", Activity_, ImageView_);
        }

    }

    /**
     * key is treated as a filesystem path. A missing file returns null and leaves the view
     * unchanged. A file BitmapFactory cannot decode yields a null bitmap, which clears the image.
     */
    public Bitmap getCacheFile(String key, ImageView imageView) {


        File f = new File(key);
        if (!f.exists()) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(f.toString());

        imageView.setImageBitmap(bitmap);

        return bitmap;
    }
}
