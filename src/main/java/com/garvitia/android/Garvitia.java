/*
 * Acts as the static front door of a game SDK. It initialises shared state once per process, then
 * routes sharing, web pages, role reports, BT game panels, top-up, login and user-center requests.
 * Most calls follow one pattern: fill a fresh BoilerplateWebapi request with the activity, an
 * endpoint choice and a callback, then hand it to WebApi. When the response arrives, the callback
 * pulls a URL out with ParseJson and opens a webview or a share target. State is kept in static
 * fields: the Garvitia_ singleton, the static Activity_, listeners saved for later callbacks, and
 * debounce gates that a main-thread Handler reopens after Common.buttonAllDelay. Call
 * InitApplication from the Application, then initializeMainActivity or getInstance, before any
 * call that dereferences Garvitia_.
 */
package com.garvitia.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.adjust.sdk.Adjust;
import com.garvitia.android.controller.listener.AuthenticationListener;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;
import com.garvitia.android.controller.listener.TopupListener;

import custom.InterfaceActivityRemote;
import custom.ListenerBTgames;
import custom.ListenerBTrewards;
import custom.ListenerFacebookShare;
import custom.ListenerGetUserId;
import custom.ListenerSharingUrl;
import custom.SwitchAccountListener;

import id.fn.R;
import id.fn.activity.SharingForIdleDynastyActivity;
import id.fn.controller.Common;
import id.fn.controller.Help;
import id.fn.controller.LoginpureActivityController;
import id.fn.controller.ParseJson;
import id.fn.controller.PaymuActivityController;
import id.fn.controller.ProfileSysActivityController;
import id.fn.controller.RatingnowActivityController;
import id.fn.controller.SwitchAccountActivityController;
import id.fn.controller.UserCenterActivityController;
import id.fn.controller.WebApi;
import id.fn.controller.WebviewActivityController;
import id.fn.library.LibAdjust;
import id.fn.library.LibFacebook;
import id.fn.library.LibGoogleFirebase;
import id.fn.library.LibGoogleLogin;
import id.fn.library.LibGooglePayment;
import id.fn.library.LibOpenid;
import id.fn.model.AsyncGet;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateGooglePayment;
import id.fn.model.BoilerplateMain;
import id.fn.model.BoilerplatePay;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackGooglePaymentSDK;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceCallbackSdk;
import id.fn.model.InterfaceCallbackTopupProcess;
import id.fn.model.InterfaceInitSDK;
import id.fn.model.UrlApi;

/**
 * SDK interface.
 */
public class Garvitia implements InterfaceCallbackSdk {

    /**
     * Singleton created once, inside initializeMainActivityProcess. It stays null until then, and
     * getInstance is the only accessor here that creates it when missing.
     */
    private static Garvitia Garvitia_ = null;
    public static final String cname = "Garvitia ";
    /**
     * Set by initializeMainActivityProcess. The static share callbacks below resolve their
     * Activity_ to this field, not to the activity passed to shareWhatsappLink, shareInstagramLink
     * or shareFacebookLink. Their toasts, intents and permission requests therefore run on the
     * activity seen at initialisation.
     */
    public static Activity Activity_ = null;
    public static InterfaceActivityRemote InterfaceActivityRemote_;
    /**
     * Each of these fields is filled by its own LibFacebook.init() call. LibFacebook_share drives
     * link sharing and onActivityResult, while LibFacebook_sharedImage is reached only through
     * facebookShared.
     */
    public LibOpenid LibOpenid_ = LibOpenid.init();
    public LibFacebook LibFacebook_ = LibFacebook.init();
    LibFacebook LibFacebook_sharedImage = LibFacebook.init();
    public LibFacebook LibFacebook_share = LibFacebook.init();

    /**
     * The share methods store the caller's listener in these static fields before sending the
     * request, so the response callback can find it later. A second share call made before the
     * first response arrives overwrites the listener, and only the latest caller hears back.
     */
    static ListenerFacebookShare ListenerFacebookShare_;
    static ListenerSharingUrl ListenerSharingUrlwhatsapp;
    static ListenerSharingUrl ListenerSharingUrlinstagram;

    public LibGoogleLogin LibGoogleLogin_ = LibGoogleLogin.init();
    public static SwitchAccountListener SwitchAccountListener_ = null;
    public final static LibGooglePayment LibGooglePayment_ = new LibGooglePayment();

    /**
     * Starts as a no-op listener so the field is never null. login_getUserId swaps in the caller's
     * listener just before it opens the login screen.
     */
    public static ListenerGetUserId ListenerGetUserId_static = new ListenerGetUserId() {
        @Override
        public void onFailure() { }
        @Override
        public void onSuccess(String userId, String username, String json, String token) { }
    };
    /**
     * Paired with ListenerGetUserId_static. It holds the activity that started the login screen
     * from login_getUserId.
     */
    public static Activity Activity_login_getUserId = null;

    InterfaceCallbackOkhttp InterfaceCallbackOkhttp_topup = new InterfaceCallbackOkhttp(){
        @Override
        public void onFailure(String responseString) { }
        @Override
        public void onSuccess(int status, String api_response) { }
        @Override
        public void setOriginActivity(Activity originActivity){}
    };

    /**
     * Both flags are read before forwarding. If a Facebook callback manager exists, the result
     * goes to it. If only a share listener is set and no manager exists, that listener gets
     * onFailureSdk, so the caller still learns that the share did not complete.
     */
    public void onActivityResult(Activity Activity_, int requestCode, int resultCode, Intent data) {
        boolean fb_onPending = LibFacebook_share.CallbackManager_fbshare != null;
        boolean fb_alert = LibFacebook_share.ListenerFacebookShare_ != null;
        if(fb_onPending) { LibFacebook_share.CallbackManager_fbshare.onActivityResult(requestCode, resultCode, data); }
        if(fb_alert && fb_onPending == false) LibFacebook_share.ListenerFacebookShare_.onFailureSdk("Facebook CallbackManager is not initialize",null);
    }

    /**
     * Written by topup_p2 in the multipayment branch just before the vendor screen starts, and
     * read back through getBoilerplateWebapi_LoadVendor. It holds the payment request that the
     * vendor-choice screen continues with.
     */
    private static BoilerplateWebapi BoilerplateWebapi_LoadVendor;
    public static InterfaceInitSDK InterfaceInitSDK_;
    /**
     * Starts true and is cleared once deeplink_sending_report has sent its Adjust event, so that
     * event goes out at most once per process.
     */
    public static boolean isDeeplink = true;

    private static long back_pressed;

    /**
     * openBanner goes ahead only while this is false and sets it to true on the way. reopenBanner
     * ignores it.
     */
    public static boolean isBannerOpen = true;
    /**
     * Debounce flag for shareInstagramLink. It is cleared on each accepted call and set back to
     * true 1000 ms later.
     */
    public static boolean isshareInstagramLink = true;
    /**
     * Integer gates where 1 means open and 0 means a request was just sent.
     * isCallLoadbtgamesconfig is shared by createRole, selectRoleForBTGames, BTlevelup and
     * BTrewards, so any one of them blocks the others until buttonAllDelay passes.
     * isCallLoadbtrechargepack belongs to BTrechargepack alone, and isTopupButton to topup.
     */
    public static int isCallLoadbtgamesconfig = 1;
    public static int isCallLoadbtrechargepack = 1;
    public static int isTopupButton = 1;
    /**
     * Set to true by setIsPrelaunch(true). While it is false, initializeMainActivityProcess calls
     * setIsPrelaunchReset and drops any stored prelaunch marker and API URL.
     */
    public static boolean setIsPrelaunchVar = false;
    public static void doUserSetting(Activity Activity_){
    }

    /**
     * Handles the server reply for shareWhatsappLink. If ParseJson finds no URL, it returns
     * quietly and the listener is never called. Otherwise it shares the URL as plain text through
     * an ACTION_SEND intent.
     */
    static InterfaceCallbackOkhttp InterfaceCallbackOkhttp_shareWhatsappLink = new InterfaceCallbackOkhttp(){
        @Override
        public void onSuccess(int status, String api_response) {
            //parse response
            String link = ParseJson.init().doGetUrl(api_response);
            if (TextUtils.isEmpty(link)) return;
            //share
            try {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                // setPackage limits the intent to the WhatsApp app instead of showing a chooser.
                // When that app is missing, startActivity throws ActivityNotFoundException, which
                // the inner catch swallows, so the listener gets no callback at all.
                waIntent.setPackage( "com.whatsapp" );

                waIntent.putExtra(Intent.EXTRA_TEXT, link);

                try{
                    // The Adjust event token comes from a string resource. An empty resource skips
                    // the event but still lets the share go ahead.
                    String adjustToken =  getCommon().getStringXML(R.string.adjust_event_sharingwhatsapplink,Activity_);
                    if(!TextUtils.isEmpty(adjustToken)) AdjustEvent(adjustToken);

                    // The Adjust event runs before startActivity, so it fires even when the share
                    // screen cannot open; the listener's onSuccess only once it has opened.
                    Activity_.startActivity(waIntent);
                    if( ListenerSharingUrlwhatsapp != null)ListenerSharingUrlwhatsapp.onSuccess(link,"whatsapp");
                }catch (ActivityNotFoundException e){ }

            }catch (Exception e){ }
        }
        @Override
        public void onFailure(String responseString) {
        }
        @Override
        public void setOriginActivity(Activity originActivity){}
    };

    /**
     * Handles the server reply for shareFacebookLink. An empty URL ends it silently. Otherwise the
     * URL goes to the singleton's Facebook share helper along with the listener saved in
     * ListenerFacebookShare_.
     */
    static InterfaceCallbackOkhttp InterfaceCallbackOkhttp_shareFacebookLink = new InterfaceCallbackOkhttp(){
        @Override
        public void onSuccess(int status, String api_response) {
            //parse response
            String link = ParseJson.init().doGetUrl(api_response);
            if (TextUtils.isEmpty(link)) return;
            //share
            Garvitia_.LibFacebook_share.shareFacebookLink(link,Activity_,ListenerFacebookShare_);
        }
        @Override
        public void onFailure(String s) { }
        @Override
        public void setOriginActivity(Activity originActivity){}
    };

    /**
     * Handles the server reply for shareInstagramLink. The image behind the returned URL is
     * downloaded only when WRITE_EXTERNAL_STORAGE is already granted. Without the permission, the
     * user sees a toast and is asked for storage permission again after buttonAllDelay, and the
     * share does not continue in this callback.
     */
    static InterfaceCallbackOkhttp InterfaceCallbackOkhttp_shareInstagramLink = new InterfaceCallbackOkhttp(){
        @Override
        public void onSuccess(int status, String api_response) {
            //parse response
            String link = ParseJson.init().doGetUrl(api_response);
            if (TextUtils.isEmpty(link)) return;
            //share
            if(isPermissionGranted( Activity_ , android.Manifest.permission.WRITE_EXTERNAL_STORAGE )){
                WebApi.init().downloadImageInstagramSharing(link,Activity_,ListenerSharingUrlinstagram);
            }else {
                getCommon().showToastShort(Activity_, getCommon().getStringXML(R.string.translation_permissionallowty,Activity_));
                // new Handler() with no arguments binds to the current thread's Looper. Creating
                // it inside runOnUiThread ties it to the main thread, even if this network
                // callback runs on a worker thread without a Looper.
                Activity_.runOnUiThread(new Runnable() { @Override public void run() {
                    new android.os.Handler().postDelayed(
                            new Runnable() { public void run() {
                                // ask for the storage permissions again
                                if (Build.VERSION.SDK_INT >= 23) {
                                    String[] PERMISSIONS = {  android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE };
                                    // The result of request code 1002 goes to the activity's own
                                    // onRequestPermissionsResult. Both read and write storage
                                    // permissions are requested together.
                                    ActivityCompat.requestPermissions( Activity_ , PERMISSIONS, 1002 );
                                }
                            } }, getCommon().buttonAllDelay);
                } });
            }
        }
        @Override
        public void onFailure(String s) { }
        @Override
        public void setOriginActivity(Activity originActivity){}
    };
    /**
     * Shared by the Terms, EULA, privacy, banner, CS, event and custom-webview calls and by
     * doLoavTiga, so all of them end the same way: the returned URL is opened through openWebview.
     * Any exception while parsing or opening is swallowed.
     */
    public static InterfaceCallbackOkhttp InterfaceCallbackOkhttp_openwebview = new InterfaceCallbackOkhttp(){
        // One ParseJson instance is created when this callback object is built, and every response
        // handled by it reuses that instance.
        ParseJson ParseJson_ = ParseJson.init();
        Activity Activity_;
        // This Activity_ is the callback's own field, not the static Garvitia.Activity_. It stays
        // null until setOriginActivity is called, and openWebview then returns without opening
        // anything.
        public void setOriginActivity(Activity originActivity){ this.Activity_ = originActivity; }
        @Override
        public void onSuccess(int status, String api_response) {
            try{
                //parse response
                String url = ParseJson_.doGetUrl(api_response);
                if (TextUtils.isEmpty(url)) return;
                //open webview
                Garvitia.openWebview(url,Activity_);

            }catch (Exception e){ }
        }
        @Override
        public void onFailure(String s) { }
    };

    /**
     * @param   Activity_       a Activity
     * @see     <p>Share Garvitia Instagram link </p>
     */
    public static void shareInstagramLink(final Activity Activity_, final ListenerSharingUrl ListenerSharingUrl_){
        // Debounce: a second call within 1000 ms of an accepted one returns at once. For example,
        // a call at t=0 sets the flag to false, a call at t=400 returns, and the Handler sets it
        // back to true at t=1000. The delay is scheduled before the flag is cleared, but the 1000
        // ms wait means the clearing always comes first.
        if(!isshareInstagramLink) return;

        Activity_.runOnUiThread(new Runnable() { @Override public void run() {
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            isshareInstagramLink = true;
                        }
                    }, 1000);
        } });

        isshareInstagramLink = false;

        try{
            // The listener must be stored before the request is sent, because
            // InterfaceCallbackOkhttp_shareInstagramLink reads it from the static field when the
            // response arrives.
            ListenerSharingUrlinstagram = ListenerSharingUrl_;
            BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_shareInstagramLink);
            // The folder name selects which custom web page the server returns a link for. The
            // same call with "whatsapp" and "facebook" is used by the other share methods.
            BoilerplateWebapi_.doWebviewCustom(Activity_,"instagram");
            WebApi.init().doWebviewCustom(BoilerplateWebapi_);
        }catch (Exception e){ }
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>Share Garvitia Whatsapp link </p>
     */
    public static void shareWhatsappLink(final Activity Activity_, final ListenerSharingUrl ListenerSharingUrl_){
        // Unlike the Instagram share, this path has no debounce. Every call sends a new request
        // and replaces the stored listener.
        try{
            ListenerSharingUrlwhatsapp = ListenerSharingUrl_;
            BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_shareWhatsappLink);
            BoilerplateWebapi_.doWebviewCustom(Activity_,"whatsapp");
            WebApi.init().doWebviewCustom(BoilerplateWebapi_);
        }catch (Exception e){ }
    }

    /**
     * @param   Activity_      a Activity context
     * @param   permission      permission
     * @see     <p>isPermissionGranted </p>
     */
    public static boolean isPermissionGranted( Activity Activity_ , String permission ) {
        // PermissionChecker also checks the app-op, so any result other than PERMISSION_GRANTED,
        // including PERMISSION_DENIED_APP_OP, counts as not granted.
        return PermissionChecker.checkSelfPermission( Activity_ , permission ) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * @param   intent      a intentretrived from Android.
     * @param App_Activity  Android App Context_
     */
    public static void onNewIntent(Intent intent,Context App_Activity){
        // Hands the URI of a newly delivered intent to Adjust so a deep link that reopens the app
        // is attributed. It is the onNewIntent counterpart of the call made at first
        // initialisation.
        Adjust.appWillOpenUrl(intent.getData(),App_Activity);
    }

    /**
     * @param   Activity_   An Android Activity
     */
    public static void initializeMainActivity(Activity Activity_){
        // Delegates to initializeMainActivityProcess and drops the returned singleton. Calling it
        // again after initialisation repeats only the two lines that run before that method's null
        // check.
        initializeMainActivityProcess( Activity_);
    }

    private static void InitAdjustSdk(Application Context_) { LibAdjust.InitAdjustSdk( Context_);}

    /**
     * Every step here reads and writes shared flags and settings through this Common singleton.
     * Changing a Common field in one method is seen by all the others.
     */
    private static Common getCommon() {
        return Common.getInstance();
    }

    /**
     * @param   imageUrlImgaeForShare       an url of image to share
     * @param   Activity_      Activity
     * @param   ListenerFacebookShare_      Interface to Alert The result of Facebook Share image
     */
    public static void shareFacebookImage(String imageUrlImgaeForShare, Activity Activity_, ListenerFacebookShare ListenerFacebookShare_) {
        try{
            // The image URL goes through the same link-sharing call that
            // shareFacebookLinkwithyourownurl uses, so Facebook receives it as a link to share.
            Garvitia_.LibFacebook_share.shareFacebookLink(imageUrlImgaeForShare,Activity_,ListenerFacebookShare_);
        }catch (Exception e){ }
    }

    /**
     * @param   Activity_       a Android Activity
     */
    public static void registerNewRole(Activity Activity_ , String role_name , String current_role_level, String role_id, String server_id){

        // No server name is given here, so the role goes out with an empty one.
        createRole(Activity_,server_id,role_id,"",role_name);

    }

    /**
     * The role is reported only for a logged-in, initialised user. When the is_btgames resource is
     * on and the shared gate is open, a BT games config load flagged isforbtcreaterole follows,
     * carrying the same server, role and name values.
     */
    public static void createRole(final Activity Activity_, final String id_server, final String role_id, final String server_name, final String ign){
        if(isNotLogin(Activity_)) return;
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = Activity_;
        BoilerplateWebapi_.doCreateRole(Activity_,id_server, role_id, server_name, ign);
        WebApi.init().doCreateRole(BoilerplateWebapi_);

        // These two returns come after the create-role request has already been sent. They skip
        // only the follow-up BT games config load.
        if(!Common.getXMLBool(R.bool.is_btgames,Activity_)) return;
        if(isCallLoadbtgamesconfig != 1) return;
        // The gate is closed before the runnable is posted. The main-thread Handler reopens it
        // after buttonAllDelay whether the config load succeeds or not.
        isCallLoadbtgamesconfig = 0;
        Activity_.runOnUiThread(new Runnable() { @Override public void run() {
            new Handler().postDelayed(new Runnable() { public void run() { isCallLoadbtgamesconfig = 1; } }, getCommon().buttonAllDelay);
            BoilerplateWebapi BoilerplateWebapi_bt = BoilerplateWebapi.init();
            BoilerplateWebapi_bt.Activity_ = Activity_;
            BoilerplateWebapi_bt.doLoadbtgamesconfig(Activity_);
            // Role details are copied onto the config request itself, so WebApi sends them with
            // the create-role variant of the BT config load.
            BoilerplateWebapi_bt.id_server = id_server;
            BoilerplateWebapi_bt.role_id = role_id;
            BoilerplateWebapi_bt.setServer_name(server_name);
            BoilerplateWebapi_bt.setIgn(ign);
            BoilerplateWebapi_bt.isforbtcreaterole = true;
            WebApi.init().doLoadbtgamesconfig(BoilerplateWebapi_bt,null,null);
        } });
    }

    /**
     * @param   Activity_       a Android Activity
     */
    public static void selectRole(Activity Activity_ ,String id_server , String role_id, String role_level, String server_name, String in_game_name, String in_game_money,String base_administrator_id ){
        // Same as selectRoleForBTGames, but with an empty country code and no BT games listener.
        selectRoleForBTGames(Activity_, id_server, role_id, role_level, server_name, in_game_name, in_game_money, base_administrator_id, "", null);
    }

    /**
     * in_game_money and base_administrator_id go only into the select-role report. The BT config
     * load that follows carries the server, role, level, name and country code, marked as a
     * select-role call that also builds a background image.
     */
    public static void selectRoleForBTGames(final Activity Activity_, final String id_server, final String role_id, final String role_level, final String server_name, final String in_game_name, String in_game_money, String base_administrator_id, final String country_code, final ListenerBTgames ListenerBTgames_){
        if(isNotLogin(Activity_)) return;
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = Activity_;
        BoilerplateWebapi_.doSelectRole(Activity_, id_server, role_id, role_level, server_name, in_game_name, in_game_money, base_administrator_id);
        WebApi.init().doSelectRole(BoilerplateWebapi_);

        if(!Common.getXMLBool(R.bool.is_btgames,Activity_)) return;
        if(isCallLoadbtgamesconfig != 1) return;
        isCallLoadbtgamesconfig = 0;
        Activity_.runOnUiThread(new Runnable() { @Override public void run() {
            new Handler().postDelayed(new Runnable() { public void run() { isCallLoadbtgamesconfig = 1; } }, getCommon().buttonAllDelay);
            BoilerplateWebapi BoilerplateWebapi_bt = BoilerplateWebapi.init();
            BoilerplateWebapi_bt.Activity_ = Activity_;
            BoilerplateWebapi_bt.doLoadbtgamesconfig(Activity_);
            BoilerplateWebapi_bt.id_server = id_server;
            // Placeholder rewards listener: it returns an empty order id and ignores purchase
            // clicks, because no caller rewards listener exists on this path.
            BoilerplateWebapi_bt.ListenerBTrewards_ = new ListenerBTrewards(){
                @Override
                public String onGenerateOrderId(String s) { return "";}
                @Override
                public void onPurchaseButtonClicked(String s) {}
            };
            BoilerplateWebapi_bt.ListenerBTgames_ = ListenerBTgames_;
            BoilerplateWebapi_bt.setCountry_code(country_code);
            BoilerplateWebapi_bt.role_level = role_level;
            BoilerplateWebapi_bt.role_id = role_id;
            BoilerplateWebapi_bt.setServer_name(server_name);
            BoilerplateWebapi_bt.setIgn(in_game_name);
            BoilerplateWebapi_bt.isforbtselectrole = true;
            BoilerplateWebapi_bt.iscreatebgimage = true;
            WebApi.init().doLoadbtgamesconfig(BoilerplateWebapi_bt,null,null);
        } });
    }

    /**
     * @param   Activity_      a Activity
     * @see     <p>Return information whether share result is successfully made or not.</p>
     */
    public void facebookShared(Activity Activity_ ,String sharedTo) {
        // Goes through the separate LibFacebook_sharedImage helper rather than LibFacebook_share.
        LibFacebook_sharedImage.facebookShared(Activity_,sharedTo);
    }

    /**
     * @param   InitApplication_       AppContext any class that extends from android.app.Application
     */

    public static void InitApplication(Application InitApplication_){
        // Takes the host Application. It must run before initializeMainActivity so the context,
        // preferences, asset services and Adjust are ready.
        InitApplicationClass20201110(InitApplication_);
    }
    /**
     * Order of work: mark Common as initialised, keep a context, migrate preferences, set up
     * logging, read asset services, start Adjust, copy the back-press setting, print the Facebook
     * hash key, then apply the language from resources.
     */
    public static void InitApplicationClass20201110(Application InitApplication_){
        Log.v("/b/", " InitApplication Ready");
        getCommon().isInitApplicationClass = true;
        // A context already stored in Common is kept, so a second call does not replace it.
        if(getCommon().Context_ == null){ getCommon().Context_ = InitApplication_; }
        // Runs before anything reads preferences, so old stored values are already moved into the
        // encrypted store. The marker it writes makes the later call from
        // initializeMainActivityProcess do nothing.
        isEncryptedPreference(InitApplication_);
        getCommon().setLog(InitApplication_);
        getCommon().doReadAssetsServices(InitApplication_);

        InitAdjustSdk(InitApplication_);

        // Copies the onbackpressed_permanentexit boolean resource into Common as a plain flag.
        if(getCommon().getXMLBool(R.bool.onbackpressed_permanentexit,getCommon().Context_)){ getCommon().isonbackpressed_permanentexit = true; }else{ getCommon().isonbackpressed_permanentexit = false; }

        getCommon().printFacebookHashKey(InitApplication_);

        if(InitApplication_ != null){
            // An empty set_sdk_language resource leaves the language alone. Otherwise setLanguage
            // normalises and stores it, for example "tha" becomes "th".
            String setLanguage = InitApplication_.getString(R.string.set_sdk_language);
            if(!TextUtils.isEmpty(setLanguage)) setLanguage(setLanguage,InitApplication_);
        }
    }

    /**
     * Private helper. It opens the rating screen only for a logged-in, initialised user, after
     * Common has re-checked its requirements.
     */
    private static void showrating(Activity Activity_){
        if(isNotLogin(Activity_)) return;
        getCommon().doCheckRequirement(Activity_);
        RatingnowActivityController.startActivity(Activity_);
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>Open Terms and Condition</p>
     */
    public static void openTermsAndCondition(Activity Activity_){
        // Each open* method below builds a request for its own page type and attaches
        // InterfaceCallbackOkhttp_openwebview. The web page opens only after WebApi returns a URL
        // for it.
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        BoilerplateWebapi_.doTermsandcondition(Activity_);
        WebApi.init().doTermsandcondition(BoilerplateWebapi_);
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>Open EULA</p>
     */
    public static void openEULA(Activity Activity_){
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        BoilerplateWebapi_.doEULA(Activity_);
        WebApi.init().doEULA(BoilerplateWebapi_);
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>Open custom webview</p>
     */
    public static void openWebviewCustom(Activity Activity_,String url_virtual_folder){
        // url_virtual_folder picks the custom page on the server, the same mechanism the share
        // methods use with "instagram", "whatsapp" and "facebook".
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        BoilerplateWebapi_.doWebviewCustom(Activity_,url_virtual_folder);
        WebApi.init().doWebviewCustom(BoilerplateWebapi_);
    }


    /**
     * @param   Activity_       a Activity
     * @see     <p>Open Terms of Service</p>
     */
    public static void openTermsOfService(Activity Activity_){
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        BoilerplateWebapi_.doTermsOfService(Activity_);
        WebApi.init().doTermsOfService(BoilerplateWebapi_);
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>Open Privacy Policy</p>
     */
    public static void openPrivacyPolicy(Activity Activity_){
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        BoilerplateWebapi_.doPrivacyPolicy(Activity_);
        WebApi.init().doPrivacyPolicy(BoilerplateWebapi_);
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>open Banner</p>
     */

    public static void openBanner(Activity Activity_){
        // openBanner goes ahead only while isBannerOpen is false and then sets it true, so later
        // openBanner calls return at once. reopenBanner skips this check.
        if(isBannerOpen) return;
        isBannerOpen = true;
        openBannerProcess(Activity_);
    }

    public static void reopenBanner(Activity Activity_){
        openBannerProcess(Activity_);
    }

    private static void openBannerProcess(Activity Activity_){
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        BoilerplateWebapi_.doBanner(Activity_);
        WebApi.init().doBanner(BoilerplateWebapi_);
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>open CS</p>
     */
    public static void openCS(Activity Activity_){
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.doCustomerService(Activity_);
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        WebApi.init().doCustomerService(BoilerplateWebapi_);
    }

    /**
     * @param   Activity_       a Activity
     * @see     <p>open Event</p>
     */
    public static void openEvent(Activity Activity_){
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.doEvent(Activity_);
        BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
        WebApi.init().doEvent(BoilerplateWebapi_);
    }

    /**
     * Needs no login check, only the is_btgames resource and the shared config gate. The request
     * is marked as a level-up call that builds a background image. It carries an empty order id,
     * an empty additional item, a placeholder rewards listener and the caller's BT games listener.
     */
    public static void BTlevelup(final Activity Activity_, String id_server, String role_id, String server_name, String in_game_name, String role_level,String country_code, final ListenerBTgames ListenerBTgames_){
        if(!Common.getXMLBool(R.bool.is_btgames,Activity_)) return;
        if(isCallLoadbtgamesconfig != 1) return;
        isCallLoadbtgamesconfig = 0;
        Activity_.runOnUiThread(new Runnable() { @Override public void run() {
            new android.os.Handler().postDelayed(new Runnable() { public void run() { isCallLoadbtgamesconfig = 1; } }, getCommon().buttonAllDelay);
            BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.Activity_ = Activity_;
            BoilerplateWebapi_.doLoadbtgamesconfig(Activity_);
            BoilerplateWebapi_.id_server = id_server;
            BoilerplateWebapi_.role_id = role_id;
            BoilerplateWebapi_.role_level = role_level;
            BoilerplateWebapi_.setServer_name(server_name);
            BoilerplateWebapi_.setIgn(in_game_name);
            BoilerplateWebapi_.isforbtlevelup = true;
            BoilerplateWebapi_.iscreatebgimage = true;
            BoilerplateWebapi_.setOrder_id("");
            BoilerplateWebapi_.ListenerBTrewards_ = new ListenerBTrewards(){
                @Override
                public String onGenerateOrderId(String s) { return "";}
                @Override
                public void onPurchaseButtonClicked(String s) {}
            };
            BoilerplateWebapi_.setCountry_code(country_code);
            BoilerplateWebapi_.additional_item = "";
            BoilerplateWebapi_.ListenerBTgames_ = ListenerBTgames_;
            WebApi.init().doLoadbtgamesconfig(BoilerplateWebapi_,null,null);
        } });
    }

    /**
     * Has its own gate, isCallLoadbtrechargepack, so a recharge-pack load is not blocked by a
     * recent level-up, reward or role call.
     */
    public static void BTrechargepack(final Activity Activity_, String id_server, String role_id, String server_name, String in_game_name, String role_level,String country_code){
        if(!Common.getXMLBool(R.bool.is_btgames,Activity_)) return;
        if(isCallLoadbtrechargepack != 1) return;
        isCallLoadbtrechargepack = 0;
        Activity_.runOnUiThread(new Runnable() { @Override public void run() {
            new android.os.Handler().postDelayed(new Runnable() { public void run() { isCallLoadbtrechargepack = 1; } }, getCommon().buttonAllDelay);
            BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.Activity_ = Activity_;
            BoilerplateWebapi_.doLoadbtgamesconfig(Activity_);
            BoilerplateWebapi_.id_server = id_server;
            BoilerplateWebapi_.role_id = role_id;
            BoilerplateWebapi_.role_level = role_level;
            BoilerplateWebapi_.setServer_name(server_name);
            BoilerplateWebapi_.setIgn(in_game_name);
            BoilerplateWebapi_.isforbtrechargepack = true;
            BoilerplateWebapi_.iscreatebgimage = true;
            BoilerplateWebapi_.setCountry_code(country_code);
            BoilerplateWebapi_.additional_item = "";
            BoilerplateWebapi_.listenerBTrewards_ = new ListenerBTrewards(){
                @Override
                public String onGenerateOrderId(String s) {
                    return "";
                }
                @Override
                public void onPurchaseButtonClicked(String s) {

                }
            };
            WebApi.init().doLoadbtgamesconfig(BoilerplateWebapi_,null,null);
        } });
    }

    /**
     * Same shape as BTlevelup, but flagged isforbtrewards and carrying the caller's rewards
     * listener, so order-id generation and purchase clicks reach the game.
     */
    public static void BTrewards(final Activity Activity_, String id_server, String role_id, String server_name, String in_game_name, String role_level,String country_code, final ListenerBTrewards ListenerBTrewards_){
        if(!Common.getXMLBool(R.bool.is_btgames,Activity_)) return;
        if(isCallLoadbtgamesconfig != 1) return;
        isCallLoadbtgamesconfig = 0;
        Activity_.runOnUiThread(new Runnable() { @Override public void run() {
        new android.os.Handler().postDelayed(new Runnable() { public void run() { isCallLoadbtgamesconfig = 1; } }, getCommon().buttonAllDelay);
            BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.Activity_ = Activity_;
            BoilerplateWebapi_.doLoadbtgamesconfig(Activity_);
            BoilerplateWebapi_.id_server = id_server;
            BoilerplateWebapi_.role_id = role_id;
            BoilerplateWebapi_.role_level = role_level;
            BoilerplateWebapi_.setServer_name(server_name);
            BoilerplateWebapi_.setIgn(in_game_name);
            BoilerplateWebapi_.isforbtrewards = true;
            BoilerplateWebapi_.iscreatebgimage = true;
            BoilerplateWebapi_.setCountry_code(country_code);
            BoilerplateWebapi_.additional_item = "";
            BoilerplateWebapi_.listenerBTrewards_ = ListenerBTrewards_ ;
            WebApi.init().doLoadbtgamesconfig(BoilerplateWebapi_,null,null);
        } });
    }

    public static void shareFacebookLink(Activity Activity_, ListenerFacebookShare ListenerFacebookShare_){
        // getInstance is called first so the singleton, and with it the Facebook share helper,
        // exists before the share response callback dereferences Garvitia_.
        getInstance(Activity_).LibFacebook_share.shareFacebookLinkInit(Activity_);
        try{
            Garvitia.ListenerFacebookShare_ = ListenerFacebookShare_;
            BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_shareFacebookLink);
            BoilerplateWebapi_.doWebviewCustom(Activity_,"facebook");
            WebApi.init().doWebviewCustom(BoilerplateWebapi_);
        }catch (Exception e){ }
    }

    /**
     * Skips the server lookup and shares the caller's URL directly.
     */
    public static void shareFacebookLinkwithyourownurl(String url,Activity Activity_, ListenerFacebookShare ListenerFacebookShare_){
        try{
            Garvitia_.LibFacebook_share.shareFacebookLink(url,Activity_,ListenerFacebookShare_);
        }catch (Exception e){ }
    }

    /**
     * @param   Activity_       a Activity
     */
    public static void profile(Activity Activity_){
        // Opens the profile screen only for a logged-in, initialised user. Otherwise isNotLogin
        // shows its toast.
        if(isNotLogin(Activity_)) return;
        ProfileSysActivityController.startActivity(Activity_);
    }

    /**
     * Returns the payment request stored by the last multipayment top-up, or null if no
     * multipayment response has been handled in this process.
     */
    public static BoilerplateWebapi getBoilerplateWebapi_LoadVendor(){
        return BoilerplateWebapi_LoadVendor;
    }

    /**
     * Maps the three-letter codes chi, eng, tha, rus, spa, tur and ind to two-letter ones. Any
     * other value passes through unchanged and null becomes "". For example "rus" gives "ru",
     * while "ru" and "fra" stay as they are.
     */
    public static void setLanguage(String language, Context App_Context){
        if (language == null) language="";
        if (language.equals("chi")) language="zh";
        if (language.equals("eng")) language="en";
        if (language.equals("tha")) language="th";
        if (language.equals("rus")) language="ru";
        if (language.equals("spa")) language="es";
        if (language.equals("tur")) language="tr";
        if (language.equals("ind")) language="id";

        // The code is stored encrypted first, so it persists, and then applied to the locale for
        // the running process.
        getCommon().setget_preference_str_crypt(language,App_Context,getCommon().set_id,"sets324lang43uage");
        getCommon().getsetLocaleByLanguage_p(language);
    }


    /**
     * Flow: leave if a Google payment retry is pending, debounce the button, run device,
     * user-data, ban, adid and login checks, then read the token. Once the token read succeeds,
     * topup_p2 asks the server how this order should be paid. Failures after the ban check reach
     * TopupListener_.onTopupFailed.
     */
    public void topup(Activity Activity_, final String code, final String description, final String reference, String vendor_id, String amount,
                      String currency,String fname,String email,String parameters,final TopupListener TopupListener_){

        // A value of 1 means a Google payment is still waiting on a retry, so a new top-up is
        // refused. Otherwise both retry counters are reset to 0 for this attempt.
        if( LibGooglePayment.try_googlePayment_onwaiting == 1){ Common.log("topup on retry bossku!"); return; }
        LibGooglePayment.try_googlePayment_onwaiting = 0;
        LibGooglePayment.try_googlePayment = 0;

        if(Activity_ == null ) return;

        try{
            // Only a warning: with playnow on and no Google Play services, a toast is shown and
            // the top-up still continues.
            if(!getCommon().isPackageInstalledGoogleService(Activity_) && getCommon().isPlaynow)
            { getCommon().showToastShort(Activity_,getCommon().getStringXML(R.string.googleplayservice_installation,Activity_)); }

            if(getCommon().isIllegalDevice(Activity_) == true) return;
            // Debounce: a call made within buttonAllDelay of the previous accepted top-up returns
            // here. The reset to 1 is scheduled before the gate is closed, but it runs only after
            // the delay.
            if(isTopupButton == 0 ) return;

            Activity_.runOnUiThread(new Runnable() {
                @Override public void run() {
                    new android.os.Handler().postDelayed(new Runnable() {
                                                             public void run() {
                                                                 isTopupButton = 1;
                                                             } }, getCommon().buttonAllDelay);
                }
            });

            if(isTopupButton == 1){ isTopupButton = 0; }

            String topSample = getCommon().getSample_sku_mod();
            // A non-empty test SKU from Common is shown in a toast so a test build is visible on
            // screen. It does not change the flow.
            if(!TextUtils.isEmpty(topSample))getCommon().showToastShort(Activity_,getCommon().getStringXML(R.string.translation_testsku,Activity_)+ " " + topSample);

            // A user who is not ready returns silently. A banned user is reported to the caller as
            // a failed top-up.
            if(!getCommon().isUserDataReady(Activity_,true)) return;
            if(getCommon().isUserBanned(Activity_)){ if(TopupListener_ != null) TopupListener_.onTopupFailed(); return;}

            // With playnow on, an empty advertising id triggers a long relogin toast but does not
            // block the payment.
            if(getCommon().isPlaynow){ if(TextUtils.isEmpty(getCommon().getAdid(Activity_))) { getCommon().Toast(Activity_,getCommon().getStringXML(R.string.translation_notsecure_relogin,Activity_), Toast.LENGTH_LONG); } }
            if(isNotLogin(Activity_)) return;

            // Two requests are used: this one reads the token with isForTopup set, and
            // BoilerplateWebapi_local carries the order details on to topup_p2 and the payment
            // flows.
            final BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.Activity_ = Activity_;

            BoilerplateWebapi_.doReadToken(Activity_);
            final BoilerplateWebapi BoilerplateWebapi_local = BoilerplateWebapi.init();
            BoilerplateWebapi_local.doLoavPy(Activity_,code,fname,email,vendor_id,amount,currency,reference,description,"",parameters);
            // A failed token read is reported to both the listener and Common.doPaymentFailed with
            // the "doReadToken error" message and the "BPBIL" code, and the order request is never
            // sent.
            BoilerplateWebapi_.setInterfaceOkhttp(new InterfaceCallbackOkhttp() {
                @Override public void onSuccess(int status, String api_response) { topup_p2(Activity_, BoilerplateWebapi_local, TopupListener_); }
                @Override public void onFailure(String responseString) {
                    if(TopupListener_ != null) TopupListener_.onTopupFailed();
                    getCommon().doPaymentFailed(Activity_, false, BoilerplateWebapi_local,"doReadToken error","BPBIL","","");
                }
                @Override public void setOriginActivity(Activity originActivity){}
            });
            BoilerplateWebapi_.isForTopup = true;
            WebApi.init().doReadToken(BoilerplateWebapi_);

        }catch (Exception e){ }

    }

    /**
     * Sends the order and reads the BoilerplatePay answer. Its flags decide between Google
     * billing, the multipayment vendor screen and a third-party payment page.
     */
    private void topup_p2(Activity Activity_,BoilerplateWebapi BoilerplateWebapi_local,TopupListener TopupListener_f){
        try{
            WebApi.init().doLoavPy(BoilerplateWebapi_local, new InterfaceCallbackTopupProcess() {
                TopupListener TopupListener_ = TopupListener_f;
                @Override
                public void onSuccess(String api_response) {
                    final BoilerplatePay BoilerplatePay_ = ParseJson.doLoavPay(api_response);

                    if (!BoilerplatePay_.isTopup) {  if (TopupListener_ != null) { TopupListener_.onTopupFailed(); return; } }

                    // Branch order matters. A single Google payment wins over multipayment, and
                    // only when the garvitia_isGooglePayment resource is also true. Third-party
                    // payment is the last case checked.
                    if (BoilerplatePay_.isSinglePaymentGoogle && getCommon().getXMLBool(R.bool.garvitia_isGooglePayment,Activity_)) { //Google Payment
                        LibGooglePayment LibGooglePayment_ = LibGooglePayment.init();
                        // With fpaymentpendingsolver on, code, SKU and reference are recorded as
                        // pending on the request before the billing flow starts. They are recorded
                        // even if billing later fails.
                        if (Common.fpaymentpendingsolver) {
                            BoilerplateWebapi_local.setPaymentPending(BoilerplatePay_.getCode(), BoilerplatePay_.getSku(), BoilerplatePay_.getReference());
                        }
                        LibGooglePayment_.googlePayment(Activity_, BoilerplatePay_.getSku(), BoilerplateWebapi_local, new InterfaceCallbackGooglePaymentSDK() {
                            @Override
                            public void onSuccess(BoilerplateGooglePayment BoilerplateGooglePayment_) {
                                // On a successful purchase, the order parameters and Google's
                                // token, date, order id and status are copied onto the request,
                                // and Common.paymentGoogle finishes the payment with the caller's
                                // listener.
                                Common.log("PY SC call oooo ");
                                BoilerplateWebapi_local.setLoavParameter(BoilerplatePay_.getCode(), BoilerplatePay_.getSku(), BoilerplatePay_.getReference(), BoilerplatePay_.getVendor_id());
                                BoilerplateWebapi_local.purchaseToken = BoilerplateGooglePayment_.purchaseToken;
                                BoilerplateWebapi_local.purchaseDate = BoilerplateGooglePayment_.purchaseDate;
                                BoilerplateWebapi_local.purchaseGoogleOrderId = BoilerplateGooglePayment_.purchaseGoogleOrderId;
                                BoilerplateWebapi_local.purchaseStatus = BoilerplateGooglePayment_.purchaseStatus;
                                getCommon().paymentGoogle(Activity_, BoilerplateWebapi_local, null,TopupListener_f);
                            }

                            @Override
                            public void onFailure(final String message, String token) {
                                Common.log("PY SC call ffff ");
                                BoilerplateWebapi_local.setLoavParameter(BoilerplatePay_.getCode(), BoilerplatePay_.getSku(), BoilerplatePay_.getReference(), BoilerplatePay_.getVendor_id());
                                BoilerplateWebapi_local.doPaymentGoogle(Activity_);
                                getCommon().doPaymentFailed(Activity_, true, BoilerplateWebapi_local,"","",token,message);
                                if(TopupListener_ != null) TopupListener_.onTopupFailed();
                            }
                        });
                    }
                    else if (BoilerplatePay_.isMultipayment) { //Multi Payment
                        BoilerplateActivity BoilerplateActivity_ = new BoilerplateActivity();
                        BoilerplateActivity_.api_response = api_response;
                        // Stored statically because the vendor screen started next reaches the
                        // request through getBoilerplateWebapi_LoadVendor instead of through its
                        // intent.
                        BoilerplateWebapi_LoadVendor = BoilerplateWebapi_local;

                        PaymuActivityController.startActivity(Activity_,BoilerplateActivity_,TopupListener_f);
                    }
                    else if (BoilerplatePay_.isSinglePaymentThirdParty) { //3rd Party Payment
                        // The order parameters are set before doLoavTiga, which asks the server
                        // for the third-party payment page and opens it in the webview.
                        BoilerplateWebapi_local.setLoavParameter(BoilerplatePay_.getCode(), BoilerplatePay_.getSku(), BoilerplatePay_.getReference(), BoilerplatePay_.getVendor_id());
                        doLoavTiga(Activity_, BoilerplateWebapi_local);
                    }
                }

                @Override
                public void onFailure() {
                    // The order request itself failed, so doPaymentFailed gets the "onFailure
                    // doLoavPy API" message and the "BPBIL" code, and the listener gets
                    // onTopupFailed.
                    getCommon().doPaymentFailed(Activity_, false, BoilerplateWebapi_local,"onFailure doLoavPy API","BPBIL","","");
                    if (TopupListener_ != null) TopupListener_.onTopupFailed();
                }
            });
        }catch (Exception e){}
    }

    /**
     * Fetches the third-party payment URL and opens it through the shared webview callback. A null
     * request does nothing, and any exception is swallowed.
     */
    public static void doLoavTiga(Activity Activity_, BoilerplateWebapi BoilerplateWebapi_){
        if(BoilerplateWebapi_ == null) return;
        try{
            BoilerplateWebapi_.doLoavTri(Activity_);
            BoilerplateWebapi_.setInterfaceOkhttp(InterfaceCallbackOkhttp_openwebview);
            WebApi.init().doLoavTri(BoilerplateWebapi_);
        }catch (Exception e){ }
    }

    public static void deeplink_sending_report(Activity Activity_){
        Log.v("/b/", " deeplink_sending_report  here ");
        // Two switches must both allow the report: Common.f_deeplink, and isDeeplink, which is
        // still true only if no deeplink event has been sent yet.
        if(getCommon().f_deeplink){

            try{

                if(!isDeeplink) { Log.v("/b/", " deeplink_sending_report  block "); return; }
                Intent intent = Activity_.getIntent();
                String action = intent.getAction();

                if ("android.intent.action.VIEW".equals(action)) {

                    Uri data = intent.getData();
                    String deeplink = data.toString();
                    String adjustEvent = getCommon().getStringXML(R.string.adjust_event_deeplink,Activity_);

                    Log.v("/b/", "deeplink   " + deeplink );
                    Log.v("/b/", "deeplink adjust token    " + adjustEvent);
                    String required = "garvitia" + getCommon().getStringXML(R.string.game_id,Activity_).toLowerCase();
                    Log.v("/b/", "deeplink must    " + required);
                    int endIndex = required.length();
                    // The deeplink must begin with "garvitia" plus the lowercased game_id, compared
                    // case-sensitively. A URI shorter than the prefix throws here and ends in the
                    // catch below, as does a VIEW intent with no data.
                    String stringafterCut = deeplink.substring( 0 , endIndex );
                    if(stringafterCut.equals(required)){
                        if(!TextUtils.isEmpty(adjustEvent)){
                            // The flag is cleared only when an event token exists. With an empty
                            // token nothing is sent and the check runs again on the next call.
                            isDeeplink = false;
                            AdjustEvent(adjustEvent);
                        }
                    }
                }

            } catch(Exception e) { Log.v("/b/", " deeplink_sending_report e " + e ); }

        }
    }

    /**
     * A null context is logged and skipped. Otherwise the event name goes straight to Firebase.
     */
    public static void FirebaseEvent(Context App_Activity,String eventName){
        if(App_Activity == null){ getCommon().log("FirebaseEvent "+eventName+" Failed"); return; }
        getCommon().log("FirebaseEvent " + eventName);
        LibGoogleFirebase.FirebaseEvent(App_Activity,eventName);
    }

    /**
     * Builds a string resource name such as "firebase_event_purchase" for type "firebase" and
     * event "purchase", and returns that resource's text. A missing resource yields identifier 0,
     * and a lookup error is caught, so both give "".
     */
    private static String getEventName(String type,String event,Context App_Activity){
        String EventResName = "";
        try {
            String required = type + "_event_" + event;
            int IdentityRC_;
            try { IdentityRC_ = App_Activity.getResources().getIdentifier(required, "string", App_Activity.getPackageName()); }catch(Exception e){ IdentityRC_ = 0;}
            if(IdentityRC_ != 0) EventResName = App_Activity.getResources().getString(IdentityRC_);
        } catch (Exception e) { EventResName = ""; }
        return EventResName;
    }

    /**
     * Looks up a Firebase and an Adjust event name for the same logical event and sends to each
     * platform whose resource exists. A non-empty bundle picks the variants with parameters, while
     * a null or empty bundle sends plain events.
     */
    public static void logEvent(Context App_Activity,String event, Bundle params){
        if(App_Activity == null) { getCommon().log("logEvent For " + " Failed : null Context_ "); return; }

        boolean isWithParameter = false;
        if(params != null) { if(params.size() != 0 ){ isWithParameter = true; } }

        Help.testpotongstring();
        String firebaseEventName = getEventName("firebase",event,App_Activity);
        String adjustEventName = getEventName("adjust",event,App_Activity);

        // Calls with parameters are wrapped in try, so a failure on Firebase does not stop the
        // Adjust call. The plain-event branch has no such guard.
        if(isWithParameter){
            if(!TextUtils.isEmpty(firebaseEventName)) { try{ getCommon().log("[logEvent f_withcustomparameter]"); LibGoogleFirebase.FirebaseEventP(App_Activity,firebaseEventName,params); }catch (Exception e){} }
            if(!TextUtils.isEmpty(adjustEventName)) { getCommon().log("[logEvent a_withcustomparameter]"); try{ LibAdjust.AdjustEventWithBundle(adjustEventName, params); }catch (Exception e){ } }
        }else{
            if(!TextUtils.isEmpty(firebaseEventName)) FirebaseEvent(App_Activity,firebaseEventName);
            if(!TextUtils.isEmpty(adjustEventName)) AdjustEvent(adjustEventName);
        }

    }

    public static void AdjustEvent(String AdjustEventToken){
        getCommon().log("AdjustEvent " + AdjustEventToken);
        LibAdjust.AdjustEvent(AdjustEventToken);
    }

    /**
     * Reads the prelaunch marker. If it is set, both the stored API URL and the marker are
     * cleared. In these preference calls the first argument is the value written under set_id and
     * is ignored under get_id.
     */
    public static void setIsPrelaunchReset(Activity Activity_){
        String prelaunchMarker = Common.setget_preference_str_crypt("", Activity_, getCommon().get_id, "idfn20rmov33api9977d3url");
        if(!TextUtils.isEmpty(prelaunchMarker)){
            Common.setget_preference_str_crypt("", Activity_, getCommon().set_id, "api9977d3url");
            Common.setget_preference_str_crypt("", Activity_, getCommon().set_id, "idfn20rmov33api9977d3url");
        }
    }

    /**
     * Passing true selects the prelaunch API base and writes the marker and an empty stored URL,
     * but only the first time. Passing false clears them through setIsPrelaunchReset.
     */
    public static void setIsPrelaunch(boolean prelaunch, Activity Activity_){
        String prelaunchMarker = Common.setget_preference_str_crypt("", Activity_, getCommon().get_id, "idfn20rmov33api9977d3url");
        if(prelaunch){
            setIsPrelaunchVar = true;
            // A toast warns when the singleton already exists, because
            // initializeMainActivityProcess has then already run its prelaunch reset. The call is
            // expected before SDK initialisation.
            if(Garvitia_ != null ) getCommon().showToastLong(Activity_,"setIsPrelaunch() : " + getCommon().getStringXML(R.string.mustbeforesdkinit,Activity_));
            getCommon().setUrlmod("aHR0cHM6Ly9hcGktcHJlbGF1bmNoLmluZG9mdW5nYW1lcy5jb20=");
            // The URL kept in Common is Base64-encoded and decoded here into the base address
            // UrlApi uses for later requests.
            byte[] data = Base64.decode(getCommon().getUrlmod(), Base64.DEFAULT);
            UrlApi.setBase( new String(data) );
            if(TextUtils.isEmpty(prelaunchMarker)){
                Common.setget_preference_str_crypt("" , Activity_,getCommon().set_id,"api9977d3url");
                Common.setget_preference_str_crypt("1" , Activity_,getCommon().set_id,"idfn20rmov33api9977d3url");
            }
        }
        else{ setIsPrelaunchReset(Activity_); }
    }

    /**
     * Returns the encrypted login-vendor value stored under its key, or whatever the preference
     * helper gives for a missing key.
     */
    public static String getloginvendor(Context Activity_){
        return Common.setget_preference_str_crypt("", Activity_, getCommon().get_id, "sdkidfn1122log1nv3ndrr");
    }

    /**
     * @param   Activity_     a Android Activity
     * @see     Getinstance
     */

    public static Garvitia getInstance(Activity Activity_){ if(Garvitia_ == null) initializeMainActivityProcess(Activity_); return Garvitia_; }
    /**
     * Returns the singleton without creating it, so it is null before initialisation.
     */
    public static Garvitia getGarvitia_(){ return Garvitia_;  }
    /**
     * The first call sets up Adjust deep links, API mode, the prelaunch state, the deeplink
     * report, preference migration, checks, billing and the Facebook and Google login helpers, and
     * creates the singleton. It then starts the core initialisation that resolves the advertising
     * id. Later calls only mark Common and re-read asset services.
     */
    private static Garvitia initializeMainActivityProcess(Activity Activity_){


        // These two lines run on every call. Everything inside the null check below runs once per
        // process, until Garvitia_ is set.
        getCommon().isInitMainActivity = true;
        getCommon().doReadAssetsServices(Activity_);
        if(Garvitia_ == null){
            // The launch intent's URI goes to Adjust so a deep link that started the app is
            // attributed once, at first initialisation.
            Adjust.appWillOpenUrl(Activity_.getIntent().getData(),Activity_);
            getCommon().setIsAPIDevProcess(Activity_);
            // setIsPrelaunch(true) must come before this point, or the prelaunch marker and stored
            // URL are cleared here.
            if(!setIsPrelaunchVar) { setIsPrelaunchReset(Activity_); }
            if(getCommon().isIsConfigMultiVendor() == true) getCommon().showToastLong(Activity_,getCommon().getStringXML(R.string.translation_multivendoractivated,Activity_));
            Log.v("/b/", " deeplink_sending_report  from onCreate isDeeplink " + isDeeplink  );
            // isDeeplink is true on first start, so the launch intent is checked for the game's
            // deeplink prefix.
            if(isDeeplink) { deeplink_sending_report(Activity_); }

            // Does nothing if InitApplication has already migrated. It covers hosts that did not
            // call InitApplication.
            isEncryptedPreference(Activity_);



            if(getCommon().isIsUserMod()){ getCommon().showToastShort(Activity_,getCommon().getStringXML(R.string.translation_illegalUser,Activity_)); }
            getCommon().checkApiResponse(Activity_);
            getCommon().setIsRequirementComplete(false);

            if(Activity_ != null) Garvitia.Activity_ = Activity_;

            if(getCommon().getXMLBool(R.bool.indosdk_isGooglePayment,Garvitia.Activity_)) LibGooglePayment.initBillingClient(Garvitia.Activity_);

            getCommon().doCheckRequirement(Activity_);

            // Garvitia_ becomes non-null only here. shareFacebookImage,
            // shareFacebookLinkwithyourownurl and the Facebook-link callback all dereference it,
            // so they throw into their catch if they are called before this point.
            Garvitia_ = new Garvitia();
            Garvitia_.LibFacebook_share.shareFacebookLinkInit(Activity_);
            Garvitia_.LibGoogleLogin_.setGoogleLogin(Activity_);

            // A stored "1" under this key is consumed once: the marker and the stored API URL are
            // both cleared.
            if(Common.setget_preference_str_crypt("", Activity_, getCommon().get_id, "idfn20re384tap7y21").equals("1")){
                Common.setget_preference_str_crypt("" , Activity_,getCommon().set_id,"idfn20re384tap7y21");
                Common.setget_preference_str_crypt("" , Activity_,getCommon().set_id,"api9977d3url");
            }

            if(getCommon().getXMLBool(R.bool.garvitia_isGooglePayment,Activity_)) LibGooglePayment.initBillingClient(Activity_);

            Log.v("/b/", "isEmulator " + getCommon().isEmulator());
            Log.v("/b/", " ");
            // Logs the first three and last two characters of the Facebook app id and the SDK key
            // as a configuration check. A string shorter than three characters throws, which skips
            // the rest of this block.
            try{
                String facebookAppId = Activity_.getString(R.string.facebook_app_id);
                Log.v("/b/", "fa "+ facebookAppId.substring(0, 3) );
                Log.v("/b/", "fa2 "+ facebookAppId.substring( facebookAppId.length()-2 , facebookAppId.length() ));
                String sdkKey = Activity_.getString(R.string.sdk_key);
                Log.v("/b/", "sa "+ sdkKey.substring(0, 3) );
                Log.v("/b/", "sa2 "+ sdkKey.substring( sdkKey.length()-2 , sdkKey.length() ));
                Log.v("/b/", " ");
                Log.v("/b/", " ");
            }catch(Exception e){}

            Log.v("/b/", "f_isource VA " + getCommon().f_isIronSourceValidate);
            getCommon().checkBase64();

            Log.v("/b/", "f_modeAutoRegister " + getCommon().f_modeAutoRegister );
            Log.v("/b/", "f_is_sandbox " + getCommon().f_is_sandbox );
            Log.v("/b/", "f_toast_alert_loginsuccess " + getCommon().f_toast_alert_loginsuccess + " oppo must true");
            Log.v("/b/", "f_vivo_active " + getCommon().f_vivo_active );
            Log.v("/b/", "f_l3k_oppo_mode " + getCommon().f_l3k_oppo_mode );
            Log.v("/b/", "f_oppotopup " + getCommon().f_oppotopup );
            Log.v("/b/", "f_russian_translation_ifun " + getCommon().f_russian_translation_ifun );
            Log.v("/b/", "f_oppo_sdk_permanen_disabled " + getCommon().f_oppo_sdk_permanen_disabled + " MUST true EXCEPT OPPO " );
            Log.v("/b/", "f_disable_logout " + getCommon().f_disable_logout + " RNF,HRS doang true");
            Log.v("/b/", "f_screenorientation_disabled " + getCommon().f_screenorientation_disabled );
            Log.v("/b/", "f_adjust_event_internal_sdk " + getCommon().f_adjust_event_internal_sdk );
            Log.v("/b/", "f_topup_activity " + getCommon().f_topup_activity );
            Log.v("/b/", "f_auto_register " + getCommon().f_auto_register );
            Log.v("/b/", "f_playfun_autor " + getCommon().f_playfun_autor );
            Log.v("/b/", "f_facebook_autoreg_fix " + getCommon().f_facebook_autoreg_fix );
            Log.v("/b/", "f_floating_button_disabled " + getCommon().f_floating_button_disabled +  " /SF dan LoE mesti false " );
            Log.v("/b/", "f_show_logx " + getCommon().f_show_logx );
            Log.v("/b/", "f_disable_autoregister " + getCommon().f_disable_autoregister + " bahaya true nyalain kalo oppo" );

            Log.v("/b/", "str_code_sdk " + getCommon().str_code_sdk );

            Log.v("/b/", "f_mod_deviceid_test " + getCommon().f_mod_deviceid_test);
            Log.v("/b/", "f_topup_3rd_party_test " + getCommon().f_topup_3rd_party_test);
            Log.v("/b/", "f_static_url " + getCommon().f_static_url);
            Log.v("/b/", "f_google_pay_check_test " + getCommon().f_google_pay_check_test);
            Log.v("/b/", "f_sp_mod " + getCommon().f_sp_mod);
            Log.v("/b/", "f_oppo_sdk_minimalist " + getCommon().f_oppo_sdk_minimalist);
            Log.v("/b/", "f_disable_autoregis_white " + getCommon().f_disable_autoregis_white);
            Log.v("/b/", "f_noService_timeReport " + getCommon().f_noService_timeReport);
            Log.v("/b/", "f_oppo_sdk_only " + getCommon().f_oppo_sdk_only);
            Log.v("/b/", "f_oppo_sdk " + getCommon().f_oppo_sdk);
            Log.v("/b/", "f_sf_oppo_mode " + getCommon().f_sf_oppo_mode);
            Log.v("/b/", "f_no_facebook " + getCommon().f_no_facebook);
            Log.v("/b/", "f_registerReferalCodeGarvitia " + getCommon().f_registerReferalCodeGarvitia);
            Log.v("/b/", "f_sf_mode " + getCommon().f_sf_mode);
            Log.v("/b/", "f_ifun_cn_mode " + getCommon().f_ifun_cn_mode);
            Log.v("/b/", "f_garvitia_thailand " + getCommon().f_garvitia_thailand);
            Log.v("/b/", "f_l3kw_mode " + getCommon().f_l3kw_mode);
            Log.v("/b/", "f_l3k_mode " + getCommon().f_l3k_mode);

            Log.v("/b/", "f_ifun_thailand_autor " + getCommon().f_ifun_thailand_autor);
            Log.v("/b/", "f_cn_bt_logo " + getCommon().f_cn_bt_logo);
            Log.v("/b/", "f_fun_arena_mode " + getCommon().f_fun_arena_mode);
            Log.v("/b/", "f_cn_translation " + getCommon().f_cn_translation);
            Log.v("/b/", "f_floating_service " + getCommon().f_floating_service);
            Log.v("/b/", "f_floating_nimotv " + getCommon().f_floating_nimotv);

            Log.v("/b/", "f_payment_error_test " + getCommon().f_payment_error_test);
            Log.v("/b/", "f_auto_playnow " + getCommon().f_auto_playnow);

            Log.v("/b/", "f_pay_test " + getCommon().f_pay_test);
            Log.v("/b/", "f_sdk_dynamic " + getCommon().f_sdk_dynamic);

            Log.v("/b/", "API_VERSION  " + getCommon().API_VERSION + " true" );
            getCommon().log_config();

            // When WebAPI response sharing is on but no share key is stored, sharing is switched
            // off and the method returns here. That skips the core initialisation and the init-SDK
            // report below for this call.
            if(getCommon().isShareWebAPIResponse){
                Log.v("/b/", "doPastebinChecklog  ");
                WebApi.init().doPastebinChecklog(Activity_);
                String sharekey = Common.setget_preference_str_crypt("" , Activity_,getCommon().get_id,"sdkidfn1122is645ygaarep01");
                if(sharekey.equals("")) { getCommon().isShareWebAPIResponse = false; return Garvitia_;}
            }

            // The core initialisation may finish on a later thread. Only in its success callback
            // is the optional config dump shared and doInitIndosdkPLogin started, with no
            // listener.
            initializeMainActivityProcessCore(Activity_ , new OnInitIndoCasualListener() {
                @Override public void onSuccess() {

                    WebApi webApi = WebApi.init();
                    try {
                       if( getCommon().isShareWebAPIResponse){
                           String log = "";
                           log += " facebook_app_id " + Activity_.getString(R.string.facebook_app_id) + "\n";
                           log += " facebook_client_token " + Activity_.getString(R.string.facebook_client_token) + "\n";
                           log += " fb_login_protocol_scheme " + Activity_.getString(R.string.fb_login_protocol_scheme) + "\n";
                           log += " game_id " + Activity_.getString(R.string.game_id) + "\n";
                           log += " facebook_app_id " + Activity_.getString(R.string.facebook_app_id) + "\n";
                           log += " sdk_key " + Activity_.getString(R.string.sdk_key) + "\n";
                           log += " google_web_client_id " + Activity_.getString(R.string.google_web_client_id) + "\n";
                           log += " google_base_64_encoded_public_key " + Activity_.getString(R.string.google_base_64_encoded_public_key) + "\n";
                           log += " apptoken_adjust " + Activity_.getString(R.string.apptoken_adjust) + "\n";
                           log += " adjust_event_deeplink " + Activity_.getString(R.string.adjust_event_deeplink) + "\n";
                           log += " base_sdk " + Activity_.getString(R.string.base_sdk) + "\n";
                           log += " adjustdefaulttracker " + Activity_.getString(R.string.adjustdefaulttracker) + "\n";
                           log += " login_google_clientid(openid) " + Activity_.getString(R.string.login_google_clientid) + "\n";
                           log += " login_google_redirecturi(openid) " + Activity_.getString(R.string.login_google_redirecturi) + "\n";
                           log += " is_sdk_landscape_screen " + Activity_.getString(R.string.is_sdk_landscape_screen) + "\n";
                           log += " isIndoSDKLanguageAutoTranslate " + Activity_.getResources().getBoolean(R.bool.isIndoSDKLanguageAutoTranslate) + "\n";
                           log += " is_btgames " + Activity_.getResources().getBoolean(R.bool.is_btgames) + "\n";
                           log += " is_nonautoplaynowsdk " + Activity_.getResources().getBoolean(R.bool.is_nonautoplaynowsdk) + "\n";
                           webApi.sharetext(Activity_, log, "", "", "");
                       }
                    }catch(Exception e){ }

                    webApi.doInitIndosdkPLogin(Activity_, null);
                }
                @Override public void onFailure(String error) { }
            });

            // Reports readiness to InterfaceInitSDK_ right after the asynchronous core
            // initialisation has started, judged only by resource strings. Code 1 means game id,
            // SDK key and Adjust token are all set. Code 2 means game id and SDK key are set but
            // Adjust is not ready. If either of the first two is empty, no callback is made.
            if(getCommon().f_initialize_sdk_check) {
                if(InterfaceInitSDK_ != null){
                    try{
                        boolean is_initsdk_ready = false;
                        if(Activity_ != null){

                            String gameid = "";
                            String sdkkey = "";
                            gameid = Activity_.getString(R.string.game_id);
                            sdkkey = Activity_.getString(R.string.sdk_key);
                            // Both the game_id and sdk_key resources must be non-empty. An empty
                            // one leaves isInitSDK false.
                            if(!TextUtils.isEmpty(gameid) && !TextUtils.isEmpty(sdkkey))is_initsdk_ready = true;
                        }

                        getCommon().isInitSDK = is_initsdk_ready;
                        // An empty apptoken_adjust resource turns isInitAdjust off. A non-empty
                        // one leaves the flag as Common already had it.
                        if(Activity_ != null){ if(TextUtils.isEmpty(Activity_.getString(R.string.apptoken_adjust))) getCommon().isInitAdjust = false; }

                        if(getCommon().isInitSDK && getCommon().isInitAdjust){ InterfaceInitSDK_.onSuccessInitSDK(1,"Adjust Token, SDK key and SDK game id is ready"); return Garvitia_; }
                        if(getCommon().isInitSDK){ InterfaceInitSDK_.onSuccessInitSDK(2,"SDK key and SDK game id is ready"); return Garvitia_; }

                    }catch(Exception e){  InterfaceInitSDK_.onFailedInitSDK(1); }
                }
            }

        }
        return Garvitia_;
    }

    /**
     * @param   Activity_     Activity
     * @see     cdnStatus
     */

    public static void cdnStatus(Activity Activity_, String v,String endpoint){
        // The endpoint gets the CDN type prefix chosen by Common. If doCDNInfo leaves isdoCDNInfo
        // false, no request is sent.
        if(Activity_ == null) return;
        endpoint = getCommon().getCDNTypeAuto(Activity_) + endpoint;

        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();

        BoilerplateWebapi_.doCDNInfo(Activity_,v,endpoint);
        if(!BoilerplateWebapi_.isdoCDNInfo) return;
        WebApi.init().doCDNInfo(BoilerplateWebapi_);
    }


    /**
     * @param   Activity_     Activity
     * @see     sharingForIdleDynastyActivity
     */
    public static void sharingForIdleDynastyActivity(Activity Activity_, ListenerSharingUrl ListenerSharingUrl_ , ListenerFacebookShare ListenerFacebookShare_){
        // The listeners go into static fields of the sharing activity before it starts, because
        // that activity reads them from there. FLAG_ACTIVITY_NEW_TASK lets the start succeed from
        // any context.
        Intent redirect = new Intent(Activity_, SharingForIdleDynastyActivity.class);
        redirect.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SharingForIdleDynastyActivity.ListenerFacebookShareg = ListenerFacebookShare_;
        SharingForIdleDynastyActivity.ListenerSharingUrlg = ListenerSharingUrl_;

        Activity_.startActivity(redirect);
    }

    /**
     * Makes sure an advertising id is settled before Common.getInstanceP continues initialisation
     * with the listener. With a stored id, or with no Google Play services (id confirmed empty),
     * it continues at once. Otherwise AsyncGet fetches the id in the background and continues from
     * its callback.
     */
    private static void initializeMainActivityProcessCore(final Activity Activity_, final OnInitIndoCasualListener OnInitIndoCasualListener_){
        // true when the SDK instance has to be prepared right away instead of after the adid lookup
        boolean f_check_adid_firstInit = false;

        if(TextUtils.isEmpty(getCommon().getAdid(Activity_))){
            boolean google_services = getCommon().isPackageInstalledGoogleService(Activity_);
            // Without Google Play services no id can be fetched, so the empty id is recorded as
            // confirmed and initialisation goes on right away.
            if(!google_services){ getCommon().adidEmptyConfirmed(Activity_); f_check_adid_firstInit = true; }
            if(google_services){
                try{

                    Log.v("/b/", "f_get_adid Activated ");
                    // If starting the background task throws, the catch sets the flag, so
                    // initialisation still goes on immediately.
                    AsyncGet AsyncGet_ = new AsyncGet();
                    BoilerplateMain BoilerplateMain_ = new BoilerplateMain();
                    // The static Garvitia.Activity_ is used here, not the Activity_ argument, so
                    // this relies on initializeMainActivityProcess having set it.
                    BoilerplateMain_.Activity_ = Garvitia.Activity_;
                    BoilerplateMain_.Context_ = Garvitia.Activity_;
                    BoilerplateMain_.InterfaceCallbackSdk_ = new InterfaceCallbackSdk() {
                        @Override
                        public void onCallbackSdk(BoilerplateMain BoilerplateMain_) {
                            getCommon().getInstanceP(Activity_, OnInitIndoCasualListener_);
                        }

                        @Override
                        public void onFailureSdk(BoilerplateMain BoilerplateMain_) {
                                // On a failed fetch, the init-SDK listener, if set, receives code
                                // 181. The OnInitIndoCasualListener is never called, so callers
                                // waiting on it do not continue.
                                if(InterfaceInitSDK_ != null) InterfaceInitSDK_.onFailedInitSDK(181);
                        }
                    };
                    AsyncGet_.BoilerplateMain_ = BoilerplateMain_;
                    AsyncGet_.execute("");

                }catch(Exception e){
                    f_check_adid_firstInit = true;
                }
            }

        }
        else{
            f_check_adid_firstInit = true;
        }

        // Set in every synchronous case, so getInstanceP runs here once. In the background case it
        // runs later from the AsyncGet callback instead.
        if(f_check_adid_firstInit){
            getCommon().getInstanceP(Activity_, OnInitIndoCasualListener_);
        }
    }

    /**
     * @param ListenerGetUserId_      Interface to Alert The result of loggedin
     * @param Activity_      An Android Activity Context_
     */
    public static void login_getUserId(ListenerGetUserId ListenerGetUserId_, Activity Activity_){
        // Returns the current user to the caller, logging in or finishing initialisation first if
        // needed. A null activity or null listener ends the call silently.
        getCommon().log("call login_getUserId  ListenerGetUserId_ " + ListenerGetUserId_  + " Activity_ " + Activity_);

        if(Activity_ == null) return;

        if(ListenerGetUserId_ == null) return;

        // With is_nonautoplaynowsdk on and no stored user id or token, the manual login screen is
        // opened instead. The caller's listener is stored statically so that screen can report
        // back later.
        if(getCommon().getXMLBool(R.bool.is_nonautoplaynowsdk,Activity_)){

            final String username = getCommon().getUserId(Activity_);
            final String token = getCommon().getLastSecurityToken(Activity_);

            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(token)){
                //capture bitmap
                View rootView = Activity_.getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                // The current screen is captured into Common.bitmapappbg and blurred, to serve as
                // the login screen's background.
                getCommon().bitmapappbg = Bitmap.createBitmap(rootView.getDrawingCache());
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                int DisplayHeight = Math.round(getCommon().getScreenHeight(Activity_));
                int DisplayWidth = Math.round(getCommon().getScreenWidth(Activity_));
                // The top 60 pixels are cut off. For example, on a 1080x2340 display the crop
                // starts at y=60 and is 1080x2280. The crop uses the measured screen size, not the
                // bitmap size.
                getCommon().bitmapappbg = Bitmap.createBitmap( getCommon().bitmapappbg, 0 , 60 , DisplayWidth, DisplayHeight-60 );
                getCommon().bitmapappbg = getCommon().fastblur(getCommon().bitmapappbg, 1f, 6);
                rootView.setDrawingCacheEnabled(false);

                Activity_login_getUserId = Activity_;
                ListenerGetUserId_static = ListenerGetUserId_;

                LoginpureActivityController.startActivity(Activity_);
                return;
            }

        }

        if(!getCommon().isUserDataReady(Activity_,true)) return;
        if(getCommon().isIllegalDevice(Activity_) == true) return;

        if(!getCommon().isPackageInstalledGoogleService(Activity_) && getCommon().isPlaynow)
        { getCommon().showToastShort(Activity_,getCommon().getStringXML(R.string.googleplayservice_installation,Activity_)); }

        //Step3 - User data ready check
        if(!getCommon().isUserDataReady(Activity_,true)) return;

        final String userId = getCommon().getUserId(Activity_);

        //Step4 - Check if Garvitia Login initialized
        if(getCommon().isDoInitIndosdk == false) { //we must init garvitia first
            // If initialisation is not complete, the request is deferred: the core runs first,
            // then on the UI thread a login initialisation runs when no user id was stored before
            // the wait, and the user is delivered.
            getCommon().showToastShort(Activity_, getCommon().getStringXML(R.string.translation_pleasewait, Activity_));
            initializeMainActivityProcessCore(Activity_, new OnInitIndoCasualListener() {
                @Override
                public void onSuccess() {
                    Activity_.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            if(TextUtils.isEmpty(userId)){
                                WebApi.init().doInitIndosdkPLogin(Activity_, new OnInitIndoCasualListener() {
                                    @Override
                                    public void onSuccess() {
                                        login_getUserIdP(ListenerGetUserId_,Activity_);
                                    }
                                    @Override
                                    public void onFailure(String s) {

                                    }
                                });
                            }else{
                                login_getUserIdP(ListenerGetUserId_,Activity_);
                            }
                        }
                    });
                }
                @Override
                public void onFailure(String error) {
                }
            });
            return;
        }

        //Step5 - Banned user check
        if(getCommon().isUserBanned(Activity_)){ if(ListenerGetUserId_ != null) ListenerGetUserId_.onFailure(); return; }

        // With no stored user id, a login initialisation runs first and the user is delivered from
        // its success. Failure leaves the listener uncalled.
        if(TextUtils.isEmpty(userId)){
            WebApi.init().doInitIndosdkPLogin(Activity_, new OnInitIndoCasualListener() {
                @Override
                public void onSuccess() {
                    login_getUserIdP(ListenerGetUserId_,Activity_);
                }
                @Override
                public void onFailure(String s) {

                }
            });
            return;
        }else{
            login_getUserIdP(ListenerGetUserId_,Activity_);
        }
    }

    /**
     * Reads user id, token, username and stored user JSON, then delivers them to the listener on
     * the main thread after 1313 ms. An exception while reading calls onFailure. An exception
     * inside the delayed runnable is outside this try and is not caught here.
     */
    private static void login_getUserIdP(final ListenerGetUserId ListenerGetUserId_, final Activity Activity_){
        try{
            final String userId = getCommon().getUserId(Activity_);
            String token_ = getCommon().getLastSecurityToken(Activity_);
            //support for playnow
            if(getCommon().isPlaynow){try{ token_ = getCommon().getLastPlayNowToken(Activity_); }catch(Exception e){ } }
            // The playnow token replaces the security token when playnow is on. If reading it
            // throws, the security token is kept.
            final String token = token_;
            String username = getCommon().getStrk_LastUsernameReadUserAPI(Activity_);
            final String json = getCommon().getStrk_JSONReadUserData(Activity_);

            if(TextUtils.isEmpty(token) || TextUtils.isEmpty(json)){
                Log.e("/b/", getCommon().readuserdata);
            }

            Log.e("/b/", "TKHERE " + TextUtils.isEmpty(token) + " JHERE" + TextUtils.isEmpty(json) + " ru "+ TextUtils.isEmpty(getCommon().readuserdata));

            Activity_.runOnUiThread(new Runnable() {
                @Override public void run() {
                    new android.os.Handler().postDelayed(
                            new Runnable() {

                                public void run() {
                                    getCommon().log("call login_getUserId  ListenerGetUserId_.onSuccess(s) "+ userId );
                                    Log.e("/b/", "SCSTKHERE i" + TextUtils.isEmpty(userId) + " J" + TextUtils.isEmpty(json) + " T "+ TextUtils.isEmpty(token));

                                                     // Empty values are passed through as they are. The
                                                     // log lines above record which of them were empty.
                                                     ListenerGetUserId_.onSuccess(userId,username,json,token); }
                            }, 1313 );
                }
            });

        }catch(Exception e){
            ListenerGetUserId_.onFailure();
        }
    }

    public void login(Activity Activity_, final  AuthenticationListener AuthenticationListener_){
        // Does not log in. It only shows a toast pointing to login_getUserId and the user center.
        getCommon().showToastLong(Activity_, "This method still not avalaible, please use login_getUserId and usercenter button");




    }

    /**
     * @param   url_api       an api url to open webview
     * @param   Activity_       a Activity
     * @see     <p>Open webview</p>
     */
    public static void openWebview(String url_api, Activity Activity_){
        // Wraps the URL in a BoilerplateMain and starts the webview screen. An empty URL or null
        // activity does nothing.
        if(TextUtils.isEmpty(url_api)) return;
        if(Activity_ == null) return;
        BoilerplateMain BoilerplateMain_ = new BoilerplateMain();
        BoilerplateMain_.url_api = url_api;
        WebviewActivityController.startActivity(Activity_,BoilerplateMain_);
    }

    /**
     * @param Activity_       a Activity
     * @see     Shows a toast and returns true when no user is logged in or the SDK is not initialized
     */

    private static boolean isNotLogin(Activity Activity_){
        boolean notLoggedIn = true;
        // notLoggedIn holds the "not logged in" result. It becomes false only with a non-empty user id
        // and a completed initialization, and the toast is shown whenever it stays true.
        if(!TextUtils.isEmpty( getCommon().getUserId(Activity_)) && getCommon().isDoInitIndosdk == true) notLoggedIn = false;

        if(notLoggedIn){
            getCommon().showToastLong(Activity_,getCommon().getStringXML(R.string.translation_not_login,Activity_));
        }

        return notLoggedIn;
    }

    /**
     * The singleton implements InterfaceCallbackSdk with empty bodies. Real SDK callbacks here are
     * anonymous classes, such as the one in initializeMainActivityProcessCore.
     */
    @Override
    public void onCallbackSdk(BoilerplateMain BoilerplateMain_) { }
    @Override
    public void onFailureSdk(BoilerplateMain BoilerplateMain_) { }


    /**
     * @param    Activity_       a Activity
     * @see     Exit application with Dialog.
     */

    public static void exitapplication(final Activity Activity_){
        (new AlertDialog.Builder(Activity_))
                .setTitle(getCommon().getStringXML(R.string.translation_exitapp,Activity_))
                .setMessage(getCommon().getStringXML(R.string.translation_exitappq,Activity_))
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    // finishAffinity closes the activities of this task below and including this
                    // one, then System.exit(0) ends the process. The negative button has no
                    // listener, so it just dismisses the dialog.
                    public void onClick(DialogInterface arg0,int arg1) {
                        Activity_.finishAffinity();
                        Activity_.finish();  System . exit( 0 ) ;
                    }}).create().show();
    }

    /**
     * @param    Activity_       a Activity
     * @see     Open the user center.
     */

    public static void usercenter(Activity Activity_, final SwitchAccountListener SwitchAccountListener_){
        getCommon().doCheckRequirement(Activity_);
        // The captured login background is dropped, so the user center opens without the
        // screenshot that login_getUserId stores.
        getCommon().bitmapappbg = null;


        //Step1 - Check if Activity_ null
        if(Activity_ == null) { return; }
        //Step2 - Illegal device check
        if(getCommon().isIllegalDevice(Activity_) == true) return;
        //Step3 - User data ready check
        if(!getCommon().isUserDataReady(Activity_,false)){ return; }
        //Step4 - Check if Garvitia Login initialized
        if(getCommon().isDoInitIndosdk == false) { //we must init garvitia first
            // If initialisation is not complete, the user center opens from the UI thread once the
            // core initialisation succeeds. On failure nothing opens.
            getCommon().showToastShort(Activity_, getCommon().getStringXML(R.string.translation_pleasewait, Activity_));
            initializeMainActivityProcessCore(Activity_, new OnInitIndoCasualListener() {
                @Override
                public void onSuccess() {
                    Activity_.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            usercenterP(Activity_,SwitchAccountListener_);
                        }
                    });
                }
                @Override
                public void onFailure(String error) {
                }
            });
            return;
        }

        usercenterP(Activity_,SwitchAccountListener_);
    }
    private static void usercenterP(Activity Activity_, final SwitchAccountListener SwitchAccountListener_){
        // The listener is stored statically for the user-center screens to use when the account
        // changes.
        Garvitia.SwitchAccountListener_ = SwitchAccountListener_;
        UserCenterActivityController.startActivity(Activity_,null);
    }

    /**
     * @param    Activity_       a Activity
     * @see     Switch the user that currently logged in with other new user, same session with usercenter class.
     */

    public static void switch_account(Activity Activity_, final SwitchAccountListener SwitchAccountListener_){
        // Same gating as usercenter, but it opens the switch-account screen directly. The listener
        // is stored just before the screen starts, on both the immediate and the deferred path.
        getCommon().doCheckRequirement(Activity_);

        //Step1 - Check if Activity_ null
        if(Activity_ == null) return;
        //Step2 - Illegal device check
        if(getCommon().isIllegalDevice(Activity_) == true) return;
        //Step3 User data ready check
        if(!getCommon().isUserDataReady(Activity_,false)){ return; }
        //Step4 - Check if Garvitia Login initialized
        if(getCommon().isDoInitIndosdk == false) { //we must init garvitia first
            getCommon().showToastShort(Activity_, getCommon().getStringXML(R.string.translation_pleasewait, Activity_));
            initializeMainActivityProcessCore(Activity_, new OnInitIndoCasualListener() {
                @Override
                public void onSuccess() {
                    Activity_.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            Garvitia.SwitchAccountListener_ = SwitchAccountListener_;
                            SwitchAccountActivityController.startActivity(Activity_,null);
                        }
                    });
                }
                @Override
                public void onFailure(String error) {
                }
            });
            return;
        }

        Garvitia.SwitchAccountListener_ = SwitchAccountListener_;
        SwitchAccountActivityController.startActivity(Activity_,null);
    }

    /**
     * Returns the SKU details string stored encrypted under its key.
     */
    public String getSkuDetails(Activity Activity_){
        return getCommon().setget_preference_str_crypt("", Activity_, getCommon().get_id, "sku334DetailsList");
    }

    /**
     * Returns "" for any name.
     */
    public String getStringExtra(String name){
        return "";
    }

    /**
     * These lifecycle hooks have empty bodies, so calling them or not leaves all state unchanged.
     */
    public void onCreate(Activity Activity_, Bundle savedInstanceState){
    }

    public void onStart(Activity Activity_){
    }

    public void onResume(Activity Activity_){
    }

    public void onPause(Activity Activity_){
    }

    public void onStop(Activity Activity_){
    }

    public void onDestroy(Activity Activity_){
    }
    public void onRequestPermissionsResult(Activity Activity_, int requestCode, String[] permissions, int[] grantResults){
    }

    // migrates the old plain/private preferences into the encrypted store once
    private static void isEncryptedPreference(Context Activity_){
        // A non-empty marker means the migration has already run, and the method does nothing.
        String migrationMarker = Common.setget_preference_str_crypt("", Activity_, getCommon().get_id, "idfn20is3ncryd10");
        // Each value is read from the old private preferences file. If found, that old entry is
        // overwritten with "". The plain store's value then wins when it is non-empty or when the
        // private one was empty. For example, private "A" with plain "" keeps "A", while private
        // "A" with plain "B" gives "B".
        if(TextUtils.isEmpty(migrationMarker)) {

                String old_last_play_now_token="", old_last_username="", old_last_password="", old_last_token="";
                old_last_play_now_token = getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().get_id, "shared_preferences.garvitia.last_play_now_token", "shared.preferences.garvitia");
                if(!TextUtils.isEmpty(old_last_play_now_token)) getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().set_id, "shared_preferences.garvitia.last_play_now_token", "shared.preferences.garvitia");

                String plainValue = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "sdkidfn1122setLast44PlayNow333Token");
                if(!TextUtils.isEmpty(plainValue) || TextUtils.isEmpty(old_last_play_now_token)) { old_last_play_now_token = plainValue; }
                // Login is treated as empty when no playnow token survives. Later, an empty last
                // token also sets it.
                boolean isEmptyLogin = TextUtils.isEmpty(old_last_play_now_token);
                if(isEmptyLogin) old_last_play_now_token = "";

                old_last_username = getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().get_id, "shared_preferences.garvitia.last_username", "shared.preferences.garvitia");
                if(!TextUtils.isEmpty(old_last_username)) getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().set_id, "shared_preferences.garvitia.last_username", "shared.preferences.garvitia");

                plainValue = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "sdkidfn1122LastU432asername");
                if(!TextUtils.isEmpty(plainValue) || TextUtils.isEmpty(old_last_username)) { old_last_username = plainValue; }

                old_last_password = getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().get_id, "shared_preferences.garvitia.last_password", "shared.preferences.garvitia");
                if(!TextUtils.isEmpty(old_last_password)) getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().set_id, "shared_preferences.garvitia.last_password", "shared.preferences.garvitia");

                plainValue = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "sdkidfn1122Las213as42sword");
                if(!TextUtils.isEmpty(plainValue) || TextUtils.isEmpty(old_last_password)) { old_last_password = plainValue; }

                old_last_token = getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().get_id, "shared_preferences.garvitia.last_token", "shared.preferences.garvitia");
                if(!TextUtils.isEmpty(old_last_token)) getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().set_id, "shared_preferences.garvitia.last_token", "shared.preferences.garvitia");
                // Token sources in order: the private file, then the plain fallback key if that is
                // still empty, then the other plain key, which replaces the value whenever it is
                // non-empty.
                if(TextUtils.isEmpty(old_last_token)) {
                    plainValue = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "token_6s8dfautor");
                    if(!TextUtils.isEmpty(plainValue)) { old_last_token = plainValue; }
                }
                plainValue = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "sdkidfn1122L3425stToken");
                if(!TextUtils.isEmpty(plainValue) || TextUtils.isEmpty(old_last_token)) { old_last_token = plainValue; }
                if(TextUtils.isEmpty(old_last_token)) { isEmptyLogin = true; old_last_token = ""; }

                String old_last_user_id = "";  old_last_user_id = getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().get_id, "shared_preferences.garvitia.last_user_id", "shared.preferences.garvitia");
                if(!TextUtils.isEmpty(old_last_user_id)) getCommon().setget_preference_str_modeprivate("", Activity_, getCommon().set_id, "shared_preferences.garvitia.last_user_id", "shared.preferences.garvitia");
                plainValue = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "sdkidfn1122setLa3322stUserId");
                // With an empty login, the stored user id is cleared and not migrated, so no user
                // id survives without a token.
                if(isEmptyLogin) { getCommon().setget_preference_str_crypt("" , Activity_,getCommon().set_id,"sdkidfn1122setLa3322stUserId");  old_last_user_id = ""; }
                else {
                    if(!TextUtils.isEmpty(plainValue) || TextUtils.isEmpty(old_last_user_id)) { old_last_user_id = plainValue; }
                }

                String pushToken = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "pus2323hnotifi242342cationtoken");
                if(TextUtils.isEmpty(pushToken)) { pushToken = ""; }
                String sku = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "sku2233lists");
                if(TextUtils.isEmpty(sku)) { sku = ""; }
                getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "api9977d3url");
                String logUrl = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "log7838d88url");
                if(TextUtils.isEmpty(logUrl)) { logUrl = ""; }
                String oppoCallback = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "callback3253oppo");
                if(TextUtils.isEmpty(oppoCallback)) { oppoCallback = ""; }
                String adid = getCommon().setget_preference_str_plain("", Activity_, getCommon().get_id, "ad23r43id");
                // The literal string "null" is treated as a missing advertising id.
                if(adid.equals("null")){adid = "";}
                if(TextUtils.isEmpty(adid)) { adid = ""; }

            // Every value to keep was read into locals above, because all preferences are deleted
            // here before the kept values are written back encrypted.
            getCommon().deleteAllPreference(Activity_);
            // The marker is written first after the wipe, so later calls skip the migration.
            getCommon().setget_preference_str_crypt("1" , Activity_,getCommon().set_id,"idfn20is3ncryd10");
            getCommon().setget_preference_str_crypt(pushToken , Activity_,getCommon().set_id,"pus2323hnotifi242342cationtoken");
            getCommon().setget_preference_str_crypt(sku , Activity_,getCommon().set_id,"sku2233lists");
            getCommon().setget_preference_str_crypt(logUrl , Activity_,getCommon().set_id,"log7838d88url");
            getCommon().setget_preference_str_crypt(oppoCallback , Activity_,getCommon().set_id,"callback3253oppo");
            getCommon().setget_preference_str_crypt(adid , Activity_,getCommon().set_id,"ad23r43id");
            getCommon().setget_preference_str_crypt(old_last_play_now_token , Activity_,getCommon().set_id,"sdkidfn1122setLast44PlayNow333Token");
            getCommon().setget_preference_str_crypt(old_last_username , Activity_,getCommon().set_id,"sdkidfn1122LastU432asername");
            getCommon().setget_preference_str_crypt(old_last_password , Activity_,getCommon().set_id,"sdkidfn1122Las213as42sword");
            getCommon().setget_preference_str_crypt(old_last_token , Activity_,getCommon().set_id,"sdkidfn1122La2423ecurityToken");
            getCommon().setget_preference_str_crypt(old_last_user_id , Activity_,getCommon().set_id,"sdkidfn1122setLa3322stUserId");


        }
    }
}
