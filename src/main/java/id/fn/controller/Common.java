/*
 * Holds the SDK's process-wide state and the helpers every screen uses: preference stores (one
 * AES-encrypted, two plain), identity and key lookups, request signing, locale handling, payment
 * reporting, device checks, toasts and a bitmap blur. Most stored values go through
 * setget_preference_str_crypt, so readers such as getUserId and writers such as
 * resetuseridandtoken meet on the same keys. Network work is always set up on a BoilerplateWebapi
 * request first and then handed to WebApi, whose callbacks may arrive off the UI thread, which is
 * why Toast posts to the main looper. Context lookups fall back through ctx, and most helpers
 * catch their own exceptions and return "" or false instead.
 */
package id.fn.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;
import com.garvitia.android.controller.listener.TopupListener;
import com.garvitia.android.model.Account;

import id.fn.R;
import id.fn.library.LibCheckrequirement;
import id.fn.library.LibGooglePayment;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateGeneratorForm;
import id.fn.model.BoilerplateSignature;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Enumm;
import id.fn.model.GameNetral;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceCallbackTopupProcess;
import id.fn.model.UrlApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared SDK state and helpers. The variant switches come from GameNetral, whose non-final fields
 * can be changed at runtime. Everything is static, so c().x and Common.x reach the same value.
 */
public class Common extends GameNetral {

    /**
     * Has no initializer on purpose: GameNetral's static block may create the instance while this
     * class is still being initialized, and an initializer would then reset it.
     */
    private static Common instance;

    /**
     * Builds the instance on first use and hands back that same object on every later call.
     */
    public static Common getInstance() {
        if (instance == null) { instance = new Common(); }
        return instance;
    }

    public static Common c() {
        return getInstance();
    }

    /**
     * The switches object. ParseJson writes the asset flags into it.
     */
    public static GameNetral gm() {
        return GameNetral.self;
    }

    /** The application context, set by Garvitia.InitApplication before anything else. */
    public static Context Context_ = null;
    /** Blurred capture of the game screen, shown behind the SDK popups while non-null. */
    public static Bitmap bitmapappbg = null;
    /** Debounce time in ms for buttons and repeated SDK calls. */
    public static int buttonAllDelay = 1000;

    public static boolean isInitApplicationClass = false, isInitMainActivity = false, isInitSDK = false, isInitAdjust = false;
    /** True once /device/register answered with success. */
    public static boolean isDoInitIndosdk = false;
    public static boolean isPlaynow = false;
    public static boolean isShareWebAPIResponse = false;
    public static boolean isonbackpressed_permanentexit = false;
    public static boolean isLibGooglePaymentReady = false;
    public static boolean isSkipmakingbg = false;

    public static boolean f_adjust_sandbox = false;
    public static boolean f_deeplink = true;
    public static boolean f_initialize_sdk_check = true;
    public static boolean f_isIronSourceValidate = false;
    public static boolean f_is_sandbox = false;
    /** A pending Google purchase is also reported, through /notification/payment/google_pending. */
    public static boolean fgooglependingpayment = true;
    /** Pending Google purchases are stored and sent again by GooglePaymentPendingSolverService. */
    public static boolean fpaymentpendingsolver = true;
    /** With a stuck purchase, the payment is retried quietly before any delay toast. */
    public static boolean notoastdelayfirst = true;

    /** The CheckAllGame choices, kept from start-up so they survive the preference migration. */
    public static boolean is_checkallgameact_complete = false;
    /**
     * Both start empty; setIsAPIDevProcess fills them, and "1" in s_restartnoadid makes getAdid
     * return "".
     */
    public static String s_checkallgameact = "", s_restartnoadid = "";

    /**
     * Returned by getSample_sku_mod; nothing in this class writes it.
     */
    public static String sample_sku = "";
    /** Trace of the user-data reads, logged when login_getUserId finds no token or JSON. */
    public static String readuserdata = "";
    public static String v_temporaryJSONReadUserData = "", v_temporarytoken = "";

    /**
     * Mode bytes for the setget_preference_* methods: set_id writes, and any other value reads.
     */
    public static final byte get_id = 0, set_id = 1;

    public static final String Disconnected = "Disconnected";

    public static final int doRegisterPlaynow_AutoReg = 1, doRegisterPlaynow_SwitchAccount = 2, doRegisterPlaynow_loginpure = 3;

    /** Row types of AdapterRView; the controllers give their items the same numbers. */
    public static final int fr_typePayment = 12, fr_typePaymentBT = 13, fr_typervclaimbutton = 14, fr_typervclaimitem = 15,
            fr_typervaddon = 16, fr_typervrechargepack = 17;

    public static final String GooglePurchaseFailed_USER_CANCELED = "Purchase canceled";
    public static final String GooglePurchaseFailed_BILLING_UNAVAILABLE = "Google Play billing is unavailable";
    public static final String GooglePurchaseFailed_DEVELOPER_ERROR = "Google Play billing developer error";
    public static final String GooglePurchaseFailed_ERROR = "Google Play billing error";
    public static final String GooglePurchaseFailed_FEATURE_NOT_SUPPORTED = "Google Play billing feature not supported";
    public static final String GooglePurchaseFailed_ITEM_ALREADY_OWNED = "Item already owned";
    public static final String GooglePurchaseFailed_ITEM_NOT_OWNED = "Item not owned";
    public static final String GooglePurchaseFailed_ITEM_UNAVAILABLE = "Item unavailable";
    public static final String GooglePurchaseFailed_SERVICE_DISCONNECTED = "Google Play service disconnected";
    public static final String GooglePurchaseFailed_SERVICE_TIMEOUT = "Google Play service timeout";
    public static final String GooglePurchaseFailed_SERVICE_UNAVAILABLE = "Google Play service unavailable";
    public static final String GooglePurchaseFailed_SKUnotfound = "Item not found";
    public static final String GooglePurchaseFailed_another = "Google payment failed ";
    public static final String GooglePurchaseFailed_billingnotconnect = "Google Play billing is not connected";
    public static final String GooglePurchaseFailed_launch = "Google payment could not start";
    public static final String GooglePurchaseFailed_stuck = "A previous Google payment is still being processed";

    /**
     * isPaymentDelay is raised by paymentDelayToast_MoreOption and lowered by
     * PaymentDelayToastReset; isRequirementComplete stops doCheckRequirement from running twice.
     */
    private static boolean isLog = false, isUserMod = false, isRequirementComplete = false, isPaymentDelay = false;
    /**
     * True means allowed: isIllegalDevice refuses a device kind only after its setter has turned
     * the flag off.
     */
    private static boolean isc_banner_show = false, isc_developer_option_access = true, isc_emulator_access = true,
            isc_broadband_access = true, isc_root_access = true;
    /**
     * The game id, SDK key and secret key overrides win over the string resources while non-empty;
     * empty means the resource or SDK key is used.
     */
    private static String gameIdMods = "", sdkKeyMods = "", secretKeyMods = "", adidMod = "", urlmod = "";
    /**
     * Empty means the last user-data read succeeded; setLastreaderror_doReadUserData lists the
     * other values.
     */
    private static String lastreaderror_doReadUserData = "";
    /** Text of the services asset, which also holds the multi-vendor test list ("testall"). */
    private static String assetsServices = "";

    /**
     * Asset name read by doReadAssetsServices and checked by doCheckRequirement.
     */
    private static final String ASSETS_SERVICES = "garvitia-services.json";
    /**
     * Suffix appended to the package name to name the encrypted preference file.
     */
    private static final String PREF_PRIVATE_CRYPT = ".idfn20cr7pt";
    /**
     * Fixed preference file name; only deleteAllPreference uses it here, while
     * setget_preference_str_modeprivate takes any name.
     */
    private static final String PREF_MODEPRIVATE = "shared.preferences.garvitia";
    /** The app's own key for the encrypted store. */
    private static final String PREF_KEY = "sdkidfn1122pr3fk3y0c0mm0n";

    public static void log(String text) {
        // Writes at verbose level under the tag "/b/" only while isLog is on; String.valueOf turns
        // a null text into "null" instead of throwing.
        if (isLog) { Log.v("/b/", String.valueOf(text)); }
    }

    /**
     * Logging is on for a debuggable build or when f_show_logx is set.
     */
    public static void setLog(Context context) {
        try {
            // A null context throws inside the try, so the catch falls back to f_show_logx alone.
            isLog = f_show_logx || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) { isLog = f_show_logx; }
    }

    public static void log_config() {
        Context context = ctx(null);
        // Both values come from the encrypted store and only appear while logging is on, though
        // the strings are built either way.
        log("config base " + UrlApi.getBase() + " api_url " + setget_preference_str_crypt("", context, get_id, "api9977d3url"));
        log("config " + setget_preference_str_crypt("", context, get_id, "idfn20con48fig"));
    }

    public static String getStringXML(int id, Context context) {
        // Falls back through ctx when context is null; a missing resource or no context at all
        // gives "".
        try { return ctx(context).getString(id); } catch (Exception e) { return ""; }
    }

    /**
     * The string in the SDK language chosen with Garvitia.setLanguage, whatever the app locale.
     */
    public static String getStringXMLTranslation(int id, Context context) {
        try {
            // The configuration is copied, so the locale change lives only in the temporary
            // context and the caller's resources keep their language.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(new Locale(getLocaleLanguage(context)));
            return context.createConfigurationContext(configuration).getString(id);
        } catch (Exception e) { return getStringXML(id, context); }
    }

    public static boolean getXMLBool(int id, Context context) {
        // A missing id or no context gives false, which callers cannot tell apart from a real
        // false.
        try { return ctx(context).getResources().getBoolean(id); } catch (Exception e) { return false; }
    }

    public static float getXMLDimen(int id) {
        // Always uses the fallback context; the dimension comes back in pixels for the current
        // density, or 0 on failure.
        try { return ctx(null).getResources().getDimension(id); } catch (Exception e) { return 0; }
    }

    public static String StringToEmpty(String text) {
        // Used throughout so stored and returned values are never null.
        return text == null ? "" : text;
    }

    /**
     * Encrypted store: with set_id the value is saved and returned, with get_id the saved value is
     * returned ("" when none). Values are AES-encrypted with the app key and a random IV.
     */
    public static String setget_preference_str_crypt(String value, Context context, byte mode, String key) {
        try {
            Context c = ctx(context);
            // The file is named after the package followed by PREF_PRIVATE_CRYPT, so each app has
            // its own encrypted store.
            SharedPreferences sp = c.getSharedPreferences(c.getPackageName() + PREF_PRIVATE_CRYPT, Context.MODE_PRIVATE);
            if (mode == set_id) {
                // The value is stored encrypted but returned as plain text, so a setter call can
                // be used inline; null is saved as an empty string.
                sp.edit().putString(key, crypt(StringToEmpty(value), true)).apply();
                return StringToEmpty(value);
            }
            String stored = sp.getString(key, "");
            // An empty entry is returned directly because decrypting "" would throw; a corrupt
            // entry throws in crypt and ends as "" through the catch.
            return TextUtils.isEmpty(stored) ? "" : crypt(stored, false);
        } catch (Exception e) { return ""; }
    }

    /**
     * Plain store, the app's default preferences, as older versions wrote them.
     */
    public static String setget_preference_str_plain(String value, Context context, byte mode, String key) {
        try {
            Context c = ctx(context);
            // Uses the package name followed by "_preferences", the name Android gives an app's
            // default shared preferences.
            return setget(c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE), value, mode, key);
        } catch (Exception e) { return ""; }
    }

    /**
     * Plain store in the named private preference file.
     */
    public static String setget_preference_str_modeprivate(String value, Context context, byte mode, String key, String name) {
        try {
            // The name is used as given, so two callers with the same name share one file.
            return setget(ctx(context).getSharedPreferences(name, Context.MODE_PRIVATE), value, mode, key);
        } catch (Exception e) { return ""; }
    }

    /**
     * Wipes the encrypted, plain and private-mode stores.
     */
    public static void deleteAllPreference(Context context) {
        try {
            Context c = ctx(context);
            // commit writes synchronously, so the wipe is on disk when the method returns, unlike
            // the apply used by the setters.
            c.getSharedPreferences(c.getPackageName() + PREF_PRIVATE_CRYPT, Context.MODE_PRIVATE).edit().clear().commit();
            c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().clear().commit();
            c.getSharedPreferences(PREF_MODEPRIVATE, Context.MODE_PRIVATE).edit().clear().commit();
        } catch (Exception e) { }
    }

    /**
     * Shared by the two plain stores: with set_id the value is written asynchronously through
     * apply and echoed back, otherwise the stored value or "" is read.
     */
    private static String setget(SharedPreferences sp, String value, byte mode, String key) {
        if (mode == set_id) {
            sp.edit().putString(key, StringToEmpty(value)).apply();
            return StringToEmpty(value);
        }
        return StringToEmpty(sp.getString(key, ""));
    }

    private static String crypt(String text, boolean isEncrypt) throws Exception {
        byte[] key = new byte[16];
        // AES-128 in CBC mode: the key is the first 16 bytes of SHA-256 over PREF_KEY, identical
        // on every call, so anything written can be read back later.
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(PREF_KEY.getBytes("UTF-8")), 0, key, 0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        if (isEncrypt) {
            byte[] iv = new byte[16];
            // A fresh random IV per write means the same text encrypts differently each time.
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(text.getBytes("UTF-8"));
            // The IV is put in front of the ciphertext so decryption can recover it. Example: a
            // 5-byte text pads to 16 cipher bytes, giving 32 bytes and a 44-character Base64
            // string.
            byte[] out = new byte[16 + data.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(data, 0, out, 16, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        }
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        // The first 16 decoded bytes are the IV and the rest is the ciphertext; input shorter than
        // 16 bytes or with bad padding throws to the caller.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
    }

    /** The given context, else the application context, else Garvitia's activity. */
    private static Context ctx(Context context) {
        if (context != null) return context;
        if (Context_ != null) return Context_;
        // May still return null when neither Context_ nor Garvitia.Activity_ is set; the callers'
        // try blocks turn that into their default result.
        return Garvitia.Activity_;
    }

    public static String getUserId(Context context) {
        // Empty when no user has been stored or after resetuseridandtoken.
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122setLa3322stUserId");
    }

    public static String getLastSecurityToken(Context context) {
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122La2423ecurityToken");
    }

    public static String getLastPlayNowToken(Context context) {
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122setLast44PlayNow333Token");
    }

    public static String getLastUsername(Context context) {
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122LastU432asername");
    }

    public static void setLastUsername(Context context, String username) {
        setget_preference_str_crypt(username, context, set_id, "sdkidfn1122LastU432asername");
    }

    public static String getLastPassword(Context context) {
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122Las213as42sword");
    }

    public static void setLastPassword(Context context, String password) {
        setget_preference_str_crypt(password, context, set_id, "sdkidfn1122Las213as42sword");
    }

    /** The username from the last user-data read. */
    public static String getStrk_LastUsernameReadUserAPI(Context context) {
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122setLa3322stUserIdRUA");
    }

    /** The whole user-data JSON of the last read, handed to the game by login_getUserId. */
    public static String getStrk_JSONReadUserData(Context context) {
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122js0nr34dus3rd4t4");
    }

    public static void setStrk_JSONReadUserData(Context context, String json) {
        setget_preference_str_crypt(json, context, set_id, "sdkidfn1122js0nr34dus3rd4t4");
    }

    /** The login_type of the last login. */
    public static String getTypeUser(Context context) {
        return setget_preference_str_crypt("", context, get_id, "sdkidfn1122t2233euser");
    }

    public static String getId_device_register(Context context) {
        return setget_preference_str_crypt("", context, get_id, "idfn20id_dev117ce_register");
    }

    /**
     * Clears the stored user after a token error. The next init then opens the switch-account
     * screen with the server's message instead of a play-now login.
     */
    public static void resetuseridandtoken(Context context, String message) {
        // Each write is its own apply, so the four values reach disk asynchronously and
        // independently of one another.
        setget_preference_str_crypt("", context, set_id, "sdkidfn1122setLa3322stUserId");
        setget_preference_str_crypt("", context, set_id, "sdkidfn1122La2423ecurityToken");
        setget_preference_str_crypt("1", context, set_id, "sdkidfn1122352istok44ror");
        setget_preference_str_crypt(message, context, set_id, "sdkidfn1122352istok44rormsggsm");
    }

    /** "" after a good user-data read, the error body after maintenance, "1" after no connection. */
    public static void setLastreaderror_doReadUserData(String error) {
        // null is stored as "", which counts as ready.
        lastreaderror_doReadUserData = StringToEmpty(error);
    }

    /**
     * False while the last user-data read failed: the reason is shown, and with isReread a new
     * read is sent for a stored user.
     */
    public static boolean isUserDataReady(Activity activity, boolean isReread) {
        String error = lastreaderror_doReadUserData;
        // An empty error means the read succeeded, so the caller may go on.
        if (TextUtils.isEmpty(error)) return true;
        // Example: error "1" gives the offline text; a JSON body gives its server message, and a
        // body without one falls to the maintenance text on the next line.
        String message = error.equals("1") ? getStringXML(R.string.translation_offline, activity) : ParseJson.doGetErrorMessage(error);
        if (TextUtils.isEmpty(message)) message = getStringXML(R.string.translation_undermaintenancerj, activity);
        showToastShort(activity, message);
        // Rereads only when asked and a user id is stored; the answer comes later, so this call
        // still returns false.
        if (isReread && !TextUtils.isEmpty(getUserId(activity))) {
            WebApi.init().doInitIndosdkPLogin_doReadUserData(activity, null);
        }
        return false;
    }

    /** A user marked illegal (setIsUserMod) is refused like a banned one. */
    public static boolean isUserBanned(Context context) {
        return isIsUserMod();
    }

    public static boolean isIsUserMod() {
        return isUserMod;
    }

    public static void setIsUserMod(boolean isUserMod_) {
        isUserMod = isUserMod_;
    }

    /**
     * Relays a successful login to the game's InterfaceActivityRemote, if it set one.
     */
    public static void onAuthenticatedSdk(Activity activity) {
        if (Garvitia.InterfaceActivityRemote_ != null) {
            // Nothing is sent when the game set no remote; the Account passed is always a new one.
            Garvitia.InterfaceActivityRemote_.onAuthenticatedSdk(Activity.RESULT_OK, new Account());
        }
    }

    /**
     * Called with every user-data answer; only a failed one reaches InterfaceActivityRemote.
     */
    public static void onAuthenticationSdkFailed(Activity activity, int response_code, String response) {
        // Example: code 200 with a body ParseJson.isS accepts returns early; code 200 with a
        // rejected body, or any other code, is reported as a failure.
        if (response_code == 200 && ParseJson.isS(response)) return;
        if (Garvitia.InterfaceActivityRemote_ != null) { Garvitia.InterfaceActivityRemote_.onAuthenticationSdkFailed(); }
    }

    /**
     * Fires the register event: string resources firebase_event_register / adjust_event_register.
     */
    public static void setAdjustFirebaseRegisterAccount(Activity activity) {
        Garvitia.logEvent(activity, "register", null);
    }

    /**
     * Fires the login event named after the login kind, e.g. adjust_event_loginfacebook, and keeps
     * the kind as the login vendor that Garvitia.getloginvendor gives the game.
     */
    public static void setAdjustFirebaseLoginEvent(Enumm login, Activity activity) {
        // The stored value is the enum constant's name, the same string that becomes the event
        // name.
        setget_preference_str_crypt(login.name(), activity, set_id, "sdkidfn1122log1nv3ndrr");
        Garvitia.logEvent(activity, login.name(), null);
    }

    /**
     * login_type "2" is Facebook and "3" Google, as in register_3rd; any other login is the main
     * account's.
     */
    public static void setAdjustFirebaseLoginEventFromlogintype(String login_type, Activity activity) {
        // Example: "2" logs loginfacebook; "1", "" or null all fall through to
        // loginofficialindofun, since equals on the literal accepts null.
        if ("2".equals(login_type)) { setAdjustFirebaseLoginEvent(Enumm.loginfacebook, activity); return; }
        if ("3".equals(login_type)) { setAdjustFirebaseLoginEvent(Enumm.logingoogle, activity); return; }
        setAdjustFirebaseLoginEvent(Enumm.loginofficialindofun, activity);
    }

    /**
     * Reads the bindings of the play-now user, then opens the binding screen with them. A user
     * bound everywhere gets a toast instead.
     */
    public static void toBindingActivity(final Activity activity) {
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = activity;
        BoilerplateWebapi_.doReadBinding(activity);
        // The callback is attached before WebApi sends the request at the end of the method, so
        // the answer always finds it.
        BoilerplateWebapi_.setInterfaceOkhttp(new InterfaceCallbackOkhttp() {
            @Override public void onSuccess(int code, String response) {
                // ParseJson adjusts the binding answer first; both the all-bound test and the next
                // screen use that adjusted text.
                final String response_ = ParseJson.bindingModif(response, activity);
                if (ParseJson.isAllBinding(response_)) {
                    // showToastShort posts to the main thread itself, so no runOnUiThread is
                    // needed here.
                    showToastShort(activity, getStringXML(R.string.translation_alreadybinded, activity));
                    return;
                }
                // Starting an activity is UI work and the callback may run off the UI thread, so
                // it is moved onto the UI thread.
                activity.runOnUiThread(new Runnable() { @Override public void run() {
                    BoilerplateActivity BoilerplateActivity_ = BoilerplateActivity.init();
                    BoilerplateActivity_.api_response = response_;
                    BindingarActivityController.startActivity(activity, BoilerplateActivity_);
                } });
            }
            @Override public void onFailure(String errorMessage) { }
            @Override public void setOriginActivity(Activity originActivity) { }
        });
        WebApi.init().doReadBinding(BoilerplateWebapi_);
    }

    /**
     * The full URL of an API path: the config's api_url when the server gave one, otherwise the
     * base from the services asset or base_sdk.
     */
    public static String strApiMakerWebview(String path) {
        // Example: with api_url stored, path "/user/login" gives that stored base followed by the
        // path; with nothing stored the base comes from UrlApi after checkBase64.
        String base = setget_preference_str_crypt("", ctx(null), get_id, "api9977d3url");
        if (TextUtils.isEmpty(base)) {
            checkBase64();
            base = UrlApi.getBase();
        }
        return base + path;
    }

    /**
     * Without a usable base from the services asset, the Base64 base_sdk string is decoded into
     * UrlApi.
     */
    public static void checkBase64() {
        String base = UrlApi.getBase();
        // A base already starting with "http" counts as usable and stops here.
        if (base != null && base.startsWith("http")) return;
        String encoded = getStringXML(R.string.base_sdk, ctx(null));
        // No resource text leaves UrlApi untouched.
        if (TextUtils.isEmpty(encoded)) return;
        // Decoding or charset errors are ignored, leaving the old base in place.
        try { UrlApi.setBase(new String(Base64.decode(encoded, Base64.DEFAULT), "UTF-8")); } catch (Exception e) { }
    }

    public static String getUrlmod() {
        return urlmod;
    }

    public static void setUrlmod(String urlmod_) {
        urlmod = urlmod_;
    }

    /**
     * md5 is taken over the values of every key but "sign", in key order, followed by the secret
     * key (the SDK key unless the multi-vendor config gives one). signature holds the values.
     */
    public static BoilerplateSignature getSignature(Context context, JSONObject jso) {
        BoilerplateSignature BoilerplateSignature_ = BoilerplateSignature.init();
        try {
            List<String> keys = new ArrayList<>();
            Iterator<String> iterator = jso.keys();
            while (iterator.hasNext()) keys.add(iterator.next());
            // Keys are sorted so the signed text does not depend on the order the JSON holds them
            // in.
            Collections.sort(keys);
            StringBuilder values = new StringBuilder();
            // Only values are joined, without keys or separators. Example:
            // {"b":"2","a":"1","sign":"x"} gives "12", and md5 is then taken over "12" followed by
            // the secret.
            for (String key : keys) { if (!key.equals("sign")) values.append(jso.optString(key, "")); }
            BoilerplateSignature_.signature = values.toString();
            String secret = TextUtils.isEmpty(secretKeyMods) ? getSdkKey(context) : secretKeyMods;
            BoilerplateSignature_.md5 = md5(BoilerplateSignature_.signature + secret);
        } catch (Exception e) { }
        return BoilerplateSignature_;
    }

    /**
     * Password as sent to the server: the md5 of the SDK key and the password, so the same
     * password always gives the same text.
     */
    public static String psdEn(String password, Context context) {
        // Example: with SDK key K and password p the server gets the md5 of K followed by p; a
        // null password hashes the key alone.
        return md5(getSdkKey(context) + StringToEmpty(password));
    }

    public static String getGameId(Context context) {
        // An empty override falls back to the game_id resource, so setGetGameIdMods("") restores
        // the default.
        return TextUtils.isEmpty(gameIdMods) ? getStringXML(R.string.game_id, context) : gameIdMods;
    }

    public static String getSdkKey(Context context) {
        // Same fallback rule as getGameId, with the sdk_key resource.
        return TextUtils.isEmpty(sdkKeyMods) ? getStringXML(R.string.sdk_key, context) : sdkKeyMods;
    }

    public static void setGetGameIdMods(String game_id) {
        // null becomes "", which means no override.
        gameIdMods = StringToEmpty(game_id);
    }

    public static void setGetSdkKeyMods(String sdk_key) {
        sdkKeyMods = StringToEmpty(sdk_key);
    }

    public static void setGetSecretKey(String secret_key) {
        secretKeyMods = StringToEmpty(secret_key);
    }

    /**
     * The SDK language from Garvitia.setLanguage, else the device language ("in" is sent as "id").
     */
    public static String getLocaleLanguage(Context context) {
        String language = setget_preference_str_crypt("", context, get_id, "sets324lang43uage");
        if (TextUtils.isEmpty(language)) language = Locale.getDefault().getLanguage();
        // Example: nothing stored and device language "in" gives "id"; a stored "en" is returned
        // as is.
        return language.equals("in") ? "id" : language;
    }

    /**
     * Makes language the default locale and applies it to the application resources.
     */
    public static void getsetLocaleByLanguage_p(String language) {
        // Empty input changes nothing; otherwise both the JVM default locale and the application
        // resources switch.
        if (TextUtils.isEmpty(language)) return;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        applyLocale(ctx(null), locale);
    }

    /**
     * Applies the SDK language to the screen's resources before its layout is set.
     */
    public static void setLocale(Activity activity) {
        String language = setget_preference_str_crypt("", activity, get_id, "sets324lang43uage");
        // Without a stored language the activity keeps the device locale.
        if (TextUtils.isEmpty(language)) return;
        applyLocale(activity, new Locale(language));
    }

    private static void applyLocale(Context context, Locale locale) {
        try {
            // Unlike getStringXMLTranslation, this changes the live configuration of the given
            // context's resources, so later lookups through it use the new locale.
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        } catch (Exception e) { }
    }

    public static String getOS() {
        return "android";
    }

    /** The device id: Settings.Secure.ANDROID_ID. */
    public static String did(Context context) {
        // Read through ctx; any failure, such as no context, gives "".
        try { return StringToEmpty(Settings.Secure.getString(ctx(context).getContentResolver(), Settings.Secure.ANDROID_ID)); } catch (Exception e) { return ""; }
    }

    public static String dsn() {
        return StringToEmpty(Build.SERIAL);
    }

    /** A random id made once per installation. */
    public static String getuuid() {
        Context context = ctx(null);
        String duid = setget_preference_str_crypt("", context, get_id, "idfn20du1d");
        // Created on the first call and stored encrypted, so later calls return the same value;
        // with no context at all nothing can be stored and "" comes back.
        if (TextUtils.isEmpty(duid) && context != null) {
            duid = setget_preference_str_crypt(UUID.randomUUID().toString(), context, set_id, "idfn20du1d");
        }
        return duid;
    }

    public static String uuid() {
        return getuuid();
    }

    /** Needs READ_PHONE_STATE, which the SDK does not ask for; "" without it. */
    public static String getImei() {
        try { return StringToEmpty(((TelephonyManager) ctx(null).getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId()); } catch (Exception e) { return ""; }
    }

    public static String getImsi() {
        // Like getImei, any failure, including a missing permission, gives "".
        try { return StringToEmpty(((TelephonyManager) ctx(null).getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId()); } catch (Exception e) { return ""; }
    }

    /** True when the IMSI cannot be read, so the requests carry it empty. */
    public static boolean f_remove_imsi() {
        return TextUtils.isEmpty(getImsi());
    }

    /** The advertising id stored by the start-up lookup; "" while CheckAllGame's no-adid test is on. */
    public static String getAdid(Context context) {
        // The no-adid test switch wins over the stored id.
        if (s_restartnoadid.equals("1")) return "";
        return setget_preference_str_crypt("", context, get_id, "ad23r43id");
    }

    public static String getAdidMod() {
        return adidMod;
    }

    public static void setAdidMod(String adid) {
        adidMod = StringToEmpty(adid);
    }

    /**
     * The ad id is empty: once it can be read, doUpdateAdid sends it for the play-now key or the
     * device.
     */
    public static void adidEmptyConfirmed(Context context) {
        setget_preference_str_crypt("1", context, set_id, "ad23r43idisEmptyplaynow");
        setget_preference_str_crypt("1", context, set_id, "ad23r43idisEmptyNotguess");
    }

    /**
     * The play-now key: the ad id, or without one a random key kept for this installation.
     */
    public static String generatePlaynowToken(Activity activity) {
        String adid = getAdid(activity);
        // A real ad id is always preferred, so the key changes once an id can be read.
        if (!TextUtils.isEmpty(adid)) return adid;
        String key = getPlaynowTokenTemporary(activity);
        // The random key is made once and reused, so play-now keeps the same key on this
        // installation while no ad id exists.
        if (TextUtils.isEmpty(key)) {
            key = setget_preference_str_crypt(UUID.randomUUID().toString(), activity, set_id, "idfn20pl555aynowkeytmp");
        }
        return key;
    }

    /** The random play-now key used while there was no ad id. */
    public static String getPlaynowTokenTemporary(Activity activity) {
        return setget_preference_str_crypt("", activity, get_id, "idfn20pl555aynowkeytmp");
    }

    /** One token per user, day and game. */
    public static String generateDailyclaimrewardToken(Activity activity) {
        // SimpleDateFormat uses the device time zone, so the token changes at local midnight; the
        // user id and SDK key make it differ per user and game.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return md5(getUserId(activity) + day + getSdkKey(activity));
    }

    /** Letters followed by digits, e.g. getRandomStringP(4, 4) gives "qzka3907". */
    public static String getRandomStringP(int letters, int digits) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        // Letters come from a to z only and digits from 0 to 9; either count may be 0, as
        // doRegisterGenerator does for the phone.
        for (int i = 0; i < letters; i++) sb.append((char) ('a' + random.nextInt(26)));
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public static String getVersionCode(Activity activity) {
        // versionCode as text, or "" when the package info cannot be read.
        try { return String.valueOf(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode); } catch (Exception e) { return ""; }
    }

    /** The network kind the CDN report was made on, e.g. "wifi_". */
    public static String getCDNTypeAuto(Activity activity) {
        String type = networkType(activity);
        // Example: a Wi-Fi connection gives "wifi_"; no active network gives "".
        return TextUtils.isEmpty(type) ? "" : type + "_";
    }

    /**
     * Keeps a CDN report made before the device was registered; ParseJson sends them after
     * /device/register.
     */
    public static void setJSONArrayCDN(JSONObject jsonobject, Activity activity) {
        try {
            String stored = setget_preference_str_crypt("", activity, get_id, "idfn20cd342stus");
            // Reports accumulate in one JSON array; an unparsable stored value throws and this
            // report is not kept.
            JSONArray array = TextUtils.isEmpty(stored) ? new JSONArray() : new JSONArray(stored);
            array.put(jsonobject);
            // The whole array is rewritten on every call.
            setget_preference_str_crypt(array.toString(), activity, set_id, "idfn20cd342stus");
        } catch (Exception e) { }
    }

    private static String networkType(Context context) {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // The type name is lower-cased, e.g. "WIFI" becomes "wifi", which is what
            // isIllegalDevice compares with "ethernet".
            return info == null ? "" : info.getTypeName().toLowerCase(Locale.US);
        } catch (Exception e) { return ""; }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lower-case hex digits, so the result is always 32 characters,
            // or "" on failure.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { return ""; }
    }

    /** Test hooks: a test's answer replacing the server's, from system property "sdktest.<name>". */
    private static String test(String name) {
        // Empty when the property is unset, which means no override.
        return System.getProperty("sdktest." + name, "");
    }

    public static String getTestDoInitIndoads() { return test("DoInitIndoads"); }
    public static String getTestDoPaymentGoogle() { return test("DoPaymentGoogle"); }
    public static String getTestDoPaymentGooglePending() { return test("DoPaymentGooglePending"); }
    public static String getTestDoLoavPay() { return test("DoLoavPay"); }
    public static String setTestLVP(Activity activity) { return test("LVP"); }
    public static String getTestDoLoavTiga() { return test("DoLoavTiga"); }
    public static String getTestDoLoadbtlistreward() { return test("DoLoadbtlistreward"); }
    public static String getTestDoLoadbtlistitem() { return test("DoLoadbtlistitem"); }
    public static String getTestDoLoadbtlistvendor() { return test("DoLoadbtlistvendor"); }
    public static String getTestDoLoadbtgamesconfig() { return test("DoLoadbtgamesconfig"); }
    public static String getTestDoLoadlistroulettenormal() { return test("DoLoadlistroulettenormal"); }
    public static String getTestDoLoadlistroulettespecial() { return test("DoLoadlistroulettespecial"); }
    public static String getTestDoloadlistlimitedpurchase() { return test("Doloadlistlimitedpurchase"); }
    public static String getTestDoDrawroulettenormal() { return test("DoDrawroulettenormal"); }
    public static String getTestDoDailyroulettespecial() { return test("DoDailyroulettespecial"); }
    public static String getTestDoDailyclaimreward() { return test("DoDailyclaimreward"); }
    public static String getTestDoGrandprizeclaimreward() { return test("DoGrandprizeclaimreward"); }
    public static String getTestDoClaimreward() { return test("DoClaimreward"); }
    public static String getTestDoServerageinfo() { return test("DoServerageinfo"); }
    public static String getTestdoBindingUser() { return test("doBindingUser"); }
    public static String getTestdoForgotPassword() { return test("doForgotPassword"); }
    public static String getTestdoGetUrl() { return test("doGetUrl"); }
    public static String getTestdoLoginGarvitia() { return test("doLoginGarvitia"); }
    public static String getTestdoReadBinding() { return test("doReadBinding"); }
    public static String getTestdoReadToken() { return test("doReadToken"); }
    public static String getTestdoReadUserData() { return test("doReadUserData"); }
    public static String getTestdoRegister3rdParty() { return test("doRegister3rdParty"); }
    public static String getTestdoRegisterGarvitia() { return test("doRegisterGarvitia"); }
    public static String getTestdoRegisterGarvitiaNoQuery() { return test("doRegisterGarvitiaNoQuery"); }
    public static String getTestdoRegisterPlaynow() { return test("doRegisterPlaynow"); }
    public static String getTestdoUpdateProfile() { return test("doUpdateProfile"); }

    /** The services asset text; its "testall" list is the multi-vendor test config. */
    public static String getIsConfigMultiVendorString() {
        return assetsServices;
    }

    /**
     * True when CheckAllGame picked an entry of the multi-vendor list; that entry's game id, SDK
     * key, test SKU and secret key are then applied.
     */
    public static boolean isIsConfigMultiVendor() {
        String index = setget_preference_str_crypt("", ctx(null), get_id, "idfn20check4llg3eact");
        // The stored choice wins; the in-memory copy from setIsAPIDevProcess covers the time after
        // the preferences were wiped.
        if (TextUtils.isEmpty(index)) index = s_checkallgameact;
        // Example: index "2" is true only when entry 2 of the list is non-empty; "" or "abc"
        // throws in parseInt and gives false.
        try { return !TextUtils.isEmpty(ParseJson.getConfigMultivendor(Integer.parseInt(index))); } catch (Exception e) { return false; }
    }

    /**
     * Keeps the CheckAllGame choices in memory before the preference migration can wipe them;
     * WebApi stores them again after the next user-data read.
     */
    public static void setIsAPIDevProcess(Activity activity) {
        s_checkallgameact = setget_preference_str_crypt("", activity, get_id, "idfn20check4llg3eact");
        // Complete means a choice was stored; an empty read leaves the flag false.
        is_checkallgameact_complete = !TextUtils.isEmpty(s_checkallgameact);
        s_restartnoadid = setget_preference_str_crypt("", activity, get_id, "idfn20r776artnoadid");
    }

    public static String getSample_sku_mod() {
        return sample_sku;
    }

    /** Forms are filled with generated data while a multi-vendor test entry is active. */
    public static boolean isF_autoFillForm() {
        return isIsConfigMultiVendor();
    }

    public static void doRegisterGenerator(BoilerplateGeneratorForm form) {
        // One random part feeds both username and display name, e.g. "qzka3907" gives
        // "userqzka3907" and "User qzka3907".
        String name = getRandomStringP(4, 4);
        form.username = "user" + name;
        // The password is the form's own default, not generated.
        form.password = form.passworddefault;
        form.name = "User " + name;
        form.email = form.username + "@example.com";
        form.emailprofile = form.email;
        // "08" followed by ten random digits, twelve characters in all.
        form.phone = "08" + getRandomStringP(0, 10);
        form.city = "City";
        form.gender = "M";
    }

    /** The debug share of requests is on while the share key fetched by doPastebinChecklog is stored. */
    public static void checkApiResponse(Activity activity) {
        // Only the exact value "1" turns the share on; anything else, including "", turns it off.
        isShareWebAPIResponse = setget_preference_str_crypt("", activity, get_id, "sdkidfn1122is645ygaarep01").equals("1");
    }

    /**
     * Reads the services asset and hands its text to ParseJson, which applies the flags and base.
     */
    public static void doReadAssetsServices(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(ASSETS_SERVICES);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            assetsServices = out.toString("UTF-8");
            // ParseJson only runs after the whole text has been read.
            ParseJson.doReadAssetsServices(assetsServices, context);
        } catch (Exception e) {
            log("doReadAssetsServices e " + e);
        } finally {
            // The finally runs on success and failure alike; in is still null when open failed.
            LibCheckrequirement.InputStreamClose(in);
        }
    }

    public static void setIsRequirementComplete(boolean isComplete) {
        isRequirementComplete = isComplete;
    }

    /**
     * Checks once per init that the services asset is shipped; a missing one is toasted.
     */
    public static void doCheckRequirement(Activity activity) {
        // Returns early once done or without an activity; setIsRequirementComplete(false) allows a
        // new check.
        if (isRequirementComplete || activity == null) return;
        LibCheckrequirement.InputStreamCloseAndToast(activity, ASSETS_SERVICES);
        LibCheckrequirement.doCheckRequirement(activity);
        // Set after the checks, so an exception inside them leaves the flag false and a later call
        // tries again.
        isRequirementComplete = true;
    }

    /**
     * Registers the device (/device/register); WebApi then calls the listener.
     */
    public static void getInstanceP(Activity activity, OnInitIndoCasualListener OnInitIndoCasualListener_) {
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = activity;
        // The request is filled before WebApi sends it; the listener goes to WebApi, which decides
        // when it is called.
        BoilerplateWebapi_.doInitIndoads(activity);
        WebApi.init().doInitIndosdk(BoilerplateWebapi_, OnInitIndoCasualListener_);
    }

    public static boolean isIsc_banner_show() { return isc_banner_show; }
    public static void setIsc_banner_show(boolean is) { isc_banner_show = is; }
    public static void setIsc_developer_option_access(boolean is) { isc_developer_option_access = is; }
    public static void setIsc_emulator_access(boolean is) { isc_emulator_access = is; }
    public static void setIsc_broadband_access(boolean is) { isc_broadband_access = is; }
    public static void setIsc_root_access(boolean is) { isc_root_access = is; }

    /**
     * Applies the access flags of the device config: an emulator, developer options, a rooted
     * device or a wired (ethernet) connection is refused when the config says "0" for it.
     */
    public static boolean isIllegalDevice(Activity activity) {
        boolean isIllegal = false;
        try {
            // Each check runs only when its access flag is off; with every flag on, the default,
            // nothing is checked and false is returned.
            if (!isc_emulator_access && isEmulator()) isIllegal = true;
            // Developer options count when the global setting is non-zero; 0 is also used when the
            // setting is absent.
            if (!isc_developer_option_access && Settings.Global.getInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) isIllegal = true;
            // Root is judged only by an su binary in either of the two system paths.
            if (!isc_root_access && (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists())) isIllegal = true;
            // Compared with networkType's lower-cased name.
            if (!isc_broadband_access && networkType(activity).equals("ethernet")) isIllegal = true;
        } catch (Exception e) { }
        // The toast is shown before returning, so callers only need to stop their flow.
        if (isIllegal) showToastLong(activity, getStringXML(R.string.translation_illegalUser, activity));
        return isIllegal;
    }

    public static boolean isEmulator() {
        // Any one match among these build fields counts as an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk");
    }

    public static boolean isPackageInstalledGoogleService(Activity activity) {
        try {
            // getPackageInfo throws when the package is absent, so reaching return true means it
            // is installed.
            activity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (Exception e) { return false; }
    }

    /** Google login goes through OpenID when Google Play services are missing and it is configured. */
    public static boolean isGoogleOpenid(Activity activity) {
        return !isPackageInstalledGoogleService(activity) && !TextUtils.isEmpty(getStringXML(R.string.login_google_clientid, activity));
    }

    /** Logs the key hash that Facebook login needs for this signing key. */
    public static void printFacebookHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Each signing certificate is hashed with SHA-1 and Base64-encoded; the output only
            // appears while logging is on.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                log("KeyHash " + Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) { }
    }

    /**
     * Sends the push token to /device/firebase.
     */
    public static void doFirebaseUpdateToken(Activity activity, String token) {
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = activity;
        // Same build-then-send order as getInstanceP: the request is filled before WebApi sends
        // it.
        BoilerplateWebapi_.doFirebaseRegister(activity, token);
        WebApi.init().doFirebaseRegister(BoilerplateWebapi_);
    }

    /**
     * Reports a Google purchase to the server (a pending one to google_pending) and tells the
     * listener: complete only after the server accepted it, failed when it refused.
     */
    public static void paymentGoogle(Activity activity, final BoilerplateWebapi BoilerplateWebapi_, final Activity origin, final TopupListener TopupListener_) {
        // A request that already has an activity keeps it; the argument only fills an empty slot.
        if (BoilerplateWebapi_.Activity_ == null) BoilerplateWebapi_.Activity_ = activity;
        // purchaseStatus "0" marks the purchase pending; any other value, including null, takes
        // the normal path.
        final boolean isPending = "0".equals(BoilerplateWebapi_.purchaseStatus);
        InterfaceCallbackTopupProcess InterfaceCallbackTopupProcess_ = new InterfaceCallbackTopupProcess() {
            @Override public void onSuccess(String response) {
                log("paymentGoogle id " + ParseJson.doPaymentGoogle(response).getId() + " pending " + isPending);
                // A pending report only logs: neither the listener nor the origin screen hears of
                // it here.
                if (isPending) return;
                if (TopupListener_ != null) TopupListener_.onTopupComplete(Activity.RESULT_OK, BoilerplateWebapi_.getPayment_doPaymentGoogle());
                // The origin screen is finished on its UI thread, since the callback may arrive on
                // another one.
                if (origin != null) origin.runOnUiThread(new Runnable() { @Override public void run() { origin.finish(); } });
            }
            @Override public void onFailure() {
                if (TopupListener_ != null) TopupListener_.onTopupFailed();
            }
        };
        // The request must be filled by the matching do... method before WebApi sends it.
        if (isPending) {
            BoilerplateWebapi_.doPaymentGooglePending(activity);
            WebApi.init().doPaymentGooglePending(BoilerplateWebapi_, InterfaceCallbackTopupProcess_);
        } else {
            BoilerplateWebapi_.doPaymentGoogle(activity);
            WebApi.init().doPaymentGoogle(BoilerplateWebapi_, InterfaceCallbackTopupProcess_);
        }
    }

    /**
     * Reports a failed payment to /notification/payment/failed with the request that failed. For a
     * Google payment the billing message and code are the reason and code.
     */
    public static void doPaymentFailed(Activity activity, boolean isGooglePayment, BoilerplateWebapi BoilerplateWebapi_, String errorreason,
                                       String errorcode, String billingcode, String message) {
        // For Google the passed errorreason and errorcode are replaced and never sent.
        if (isGooglePayment) { errorreason = message; errorcode = billingcode; }
        BoilerplateWebapi BoilerplateWebapi_failed = BoilerplateWebapi.init();
        // The failed request's query travels inside the new report, so the server sees what was
        // attempted.
        BoilerplateWebapi_failed.doPaymentFailed(activity, errorreason, BoilerplateWebapi_.getQuery(), errorcode);
        WebApi.init().doPaymentFailed(BoilerplateWebapi_failed);
    }

    /**
     * Resends the stored pending Google purchases a little after billing is ready.
     */
    public static void GooglePaymentPendingSolverService() {
        final Activity activity = LibGooglePayment.Activity_;
        // Does nothing without a billing activity or a connected billing client.
        if (activity == null || !LibGooglePayment.isBillingClientConnected()) return;
        activity.runOnUiThread(new Runnable() { @Override public void run() {
            // The Handler is made on the UI thread, so the delayed run also happens there, 5000 ms
            // later.
            new Handler().postDelayed(new Runnable() { @Override public void run() {
                // Errors from the retry are caught so they cannot escape on the UI thread.
                try { LibGooglePayment.stuckgooglepaymentsolve(activity); } catch (Exception e) { }
            } }, 5000);
        } });
    }

    /**
     * True while an earlier stuck payment is still unsolved; the wait message is shown again.
     */
    public static boolean PaymentDelayToastGetMessage(Activity activity) {
        // Only paymentDelayToast_MoreOption raises the flag and only PaymentDelayToastReset lowers
        // it, so this returns true between those two calls.
        if (!isPaymentDelay) return false;
        showToastLong(activity, getStringXML(R.string.translation_wait_payment_pending, activity));
        return true;
    }

    public static void paymentDelayToast(Activity activity) {
        // This short form always shows the toast.
        paymentDelayToast_MoreOption(activity, true);
    }

    public static void paymentDelayToast_MoreOption(Activity activity, boolean isToast) {
        // The flag is raised even when isToast is false, so a later PaymentDelayToastGetMessage
        // still shows the message.
        isPaymentDelay = true;
        if (isToast) showToastLong(activity, getStringXML(R.string.translation_wait_payment_pending, activity));
    }

    public static void PaymentDelayToastReset(Activity activity) {
        isPaymentDelay = false;
    }

    public static boolean isF_landscape_only() { return f_landscape_only; }
    public static boolean isF_noUserCenterAndEvent() { return f_noUserCenterAndEvent; }
    public static boolean isF_onlyOneLoginVendor() { return f_onlyOneLoginVendor; }
    public static boolean isF_adjust_sandbox() { return f_adjust_sandbox; }

    /**
     * Landscape when the services asset says so; the device orientation counts only while
     * f_screenorientation_disabled is off.
     */
    public static boolean isLandscape_screenorientation(Context context) {
        // Example: isLandscapeScreen false, the switch off and a device held sideways give true;
        // with the switch on the answer is false whatever the device does.
        if (isLandscapeScreen) return true;
        if (f_screenorientation_disabled || context == null) return false;
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Shows a toast on the UI thread, so OkHttp callbacks can call it. */
    public static void Toast(final Context context, final String text, final int duration) {
        // A null context or empty text is dropped without a toast.
        if (context == null || TextUtils.isEmpty(text)) return;
        // Posting to the main looper makes this callable from any thread; the toast appears after
        // the current main-thread work.
        new Handler(Looper.getMainLooper()).post(new Runnable() { @Override public void run() {
            android.widget.Toast.makeText(context, text, duration).show();
        } });
    }

    public static void showToastShort(Context context, String text) {
        Toast(context, text, android.widget.Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, String text) {
        Toast(context, text, android.widget.Toast.LENGTH_LONG);
    }

    public static void hideKeyboard(final Activity activity) {
        activity.runOnUiThread(new Runnable() { @Override public void run() {
            View view = activity.getCurrentFocus();
            // With nothing focused a new View is used so the call still has a view to take a token
            // from.
            if (view == null) view = new View(activity);
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } });
    }

    public static boolean isPermissionGranted(Activity activity, String permission) {
        return Garvitia.isPermissionGranted(activity, permission);
    }

    public static void askingForStoragePermissions(Activity activity, int requestCode) {
        // Both storage permissions are asked for together; the answer reaches the activity's
        // onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    public static int dptopixel(float dp, Context context) {
        // Example: 10 dp at density 2.75 is 27.5 px, rounded to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float pixelToDp(float px, Context context) {
        // Example: 300 px at density 3 is 100 dp, with no rounding.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float getScreenWidth(Context context) {
        // The width in pixels that the resources report, as a float.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * How many items of itemSize plus a margin on each side fit across the screen, at least min.
     */
    public static int getGridLayoutSpanCount(Activity activity, int min, float itemSize, float margin) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float item = itemSize + 2 * margin;
        // Example: 1080 px wide, itemSize 300 and margin 10 give 320 per item and 3.375, truncated
        // to 3; with min 4 the answer is 4. A non-positive item size returns min instead of
        // dividing.
        return item <= 0 ? min : Math.max(min, (int) (dm.widthPixels / item));
    }

    /**
     * Box blur, one pass across and one down; scale shrinks the bitmap first (1f keeps its size).
     */
    public static Bitmap fastblur(Bitmap sentBitmap, float scale, int radius) {
        // Scaled sizes are rounded and kept at least 1, e.g. 1080x1920 at 0.25 becomes 270x480.
        int width = Math.max(1, Math.round(sentBitmap.getWidth() * scale)), height = Math.max(1, Math.round(sentBitmap.getHeight() * scale));
        // copy makes a mutable ARGB_8888 bitmap, which setPixels needs; sentBitmap itself is never
        // changed.
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false).copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the scaled copy without blurring.
        if (radius < 1) return bitmap;
        int[] pix = new int[width * height], tmp = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);
        // The first pass goes from pix to tmp along rows, the second from tmp back to pix down
        // columns, so pix holds the final result.
        blur(pix, tmp, width, height, radius, true);
        blur(tmp, pix, width, height, radius, false);
        bitmap.setPixels(pix, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void blur(int[] in, int[] out, int w, int h, int r, boolean isAcross) {
        // lines is how many rows or columns there are and len the length of each; div is the
        // window width 2r+1.
        int lines = isAcross ? h : w, len = isAcross ? w : h, div = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int a = 0, red = 0, g = 0, b = 0;
            // Builds the first window around index 0; positions before the start are clamped to 0,
            // so the edge pixel counts r+1 times.
            for (int i = -r; i <= r; i++) {
                int p = in[isAcross ? l * w + Math.min(len - 1, Math.max(0, i)) : Math.min(len - 1, Math.max(0, i)) * w + l];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Each output is the integer mean of the window, per channel. Example with r=1 and
                // reds 0, 30, 60: the first window is 0, 0, 30 giving 10, then 0 leaves and 60
                // enters giving 30, then 0 leaves and 60 enters again giving 50.
                out[isAcross ? l * w + i : i * w + l] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // The window slides by dropping the pixel at i-r and adding the one at i+r+1, both
                // clamped to the line, so each step costs the same whatever r is.
                int pOut = in[isAcross ? l * w + Math.max(0, i - r) : Math.max(0, i - r) * w + l];
                int pIn = in[isAcross ? l * w + Math.min(len - 1, i + r + 1) : Math.min(len - 1, i + r + 1) * w + l];
                // Alpha uses >>> so the top byte stays unsigned; each channel sum is at most 255
                // times div, well within int range.
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }
}
