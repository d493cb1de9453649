/*
 * Holds process-wide configuration as static fields: a base URL string that starts empty, an API
 * path prefix, a screen flag, a log tag and many boolean switches. Some switches are compile-time
 * constants and some can be changed at run time. Class initialization runs top to bottom: the
 * shared instance, the fields above the first static block, getCommon, logclass, the remaining
 * fields, then the copy of f_is_core_testing into f_pay_test.
 */
package id.fn.model;

import id.fn.controller.Common;

public class GameNetral {
    /**
     * Built before any other static field here is assigned; the implicit constructor reads none of
     * them.
     */
    public static final GameNetral self = init();
    public static String baseurl = "";
    public static final String API_VERSION = "/v2.3/";
    public static boolean isLandscapeScreen = false;
    public static String sktest = "";


    /**
     * static final booleans with literal values are compile-time constants, so other classes copy
     * their values when compiled. Changing one needs those classes rebuilt, unlike the non-final
     * flags, which can be set at run time.
     */
    public static final boolean f_auto_playnow = false;
    public static final boolean f_disable_autoregister = false;
    public static final boolean f_disable_autoregis_white = false;
    public static final boolean f_modeAutoRegister = true;
    public static final boolean f_disable_logout = true;
    public static final boolean f_oppo_sdk_permanen_disabled = true;
    public static final boolean f_sf_oppo_mode = false;
    public static final boolean f_no_facebook = false;
    public static final boolean f_oppo_sdk_minimalist = false;
    public static final boolean f_google_pay_check_test = false;
    public static final boolean f_registerReferalCodeGarvitia = true;
    public static final boolean f_disableReadFilePermanent = false;
    public static final boolean f_mod_deviceid_test = false;
    public static boolean f_landscape_only = false;
    public static boolean f_noUserCenterAndEvent = false;
    public static boolean f_onlyOneLoginVendor = false;
    public static final boolean f_sf_mode = false;
    public static final boolean f_l3k_mode = false;
    public static final boolean f_floating_nimotv = false;
    public static final boolean f_oppotopup = false;
    public static boolean f_sp_mod = false;
    public static boolean f_facebook_autoreg_fix = true;
    public static boolean f_screenorientation_disabled = true;
    public static final boolean f_ifun_cn_mode = false;
    public static final boolean f_fun_arena_mode = false;
    public static boolean f_auto_register = true;
    public static final boolean f_ifun_thailand_autor = false;
    public static boolean f_garvitia_thailand = false;
    public static final boolean f_l3kw_mode = false;
    public static boolean f_toast_alert_loginsuccess = true;
    public static final boolean f_l3k_oppo_mode = false;
    public static final boolean f_static_url = false;
    public static final boolean f_noService_timeReport = true;
    public static boolean f_floating_service = false;
    public static boolean f_cn_bt_logo = false;
    public static boolean f_pay_test;
    public static boolean f_payment_error_test = false;
    static final String logclass;
    static {
        // called for its side effects only; the result is not part of the tag
        getCommon();
        // logclass is assigned here, not as a constant, so anything reading it must be declared
        // below this block.
        logclass = "GameNetral    " + "20220420 2.5.21 remove log";
    }
    /**
     * Non-final fields from here down are still unassigned while getCommon runs above, so any read
     * of them made during that call sees false or null. For example, f_adjust_event_internal_sdk
     * reads false there rather than true.
     */
    public static boolean f_cn_translation = false;
    public static boolean f_oppo_sdk = false;
    public static boolean f_oppo_sdk_only = false;
    public static final boolean f_sdk_garvitia = false;
    public static final boolean f_sdk_dynamic = false;
    public static boolean f_vivo_active = false;
    public static boolean f_adjust_event_internal_sdk = true;
    public static boolean f_topup_activity = true;
    public static boolean f_is_core_testing = false;
    public static boolean f_playfun_autor = false;
    public static boolean f_russian_translation_ifun = false;
    public static boolean f_show_logx = false;
    public static boolean f_floating_button_disabled = true;
    public static final String str_code_sdk = logclass + " true";
    public static boolean f_topup_3rd_party_test = false;
    static {
        // A one-time copy: f_pay_test gets f_is_core_testing's value when the class loads, false
        // as written, and does not follow later changes to f_is_core_testing.
        f_pay_test = f_is_core_testing;
    }
    public static GameNetral init(){
        return new GameNetral();
    }
    public static Common getCommon() {
        return Common.getInstance();
    }
}
