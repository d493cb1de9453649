/*
 * Holds the same kind of static configuration as GameNetral: boolean switches, a screen flag, a
 * log tag and an SDK code string. Here the base URL, SKTEST value and API path prefix are fixed
 * constants rather than settable fields. More switches are compile-time constants here, including
 * f_noUserCenterAndEvent and f_onlyOneLoginVendor. Initialization runs in declaration order: the
 * shared instance, the fields above the first block, getCommon, logclass, the rest, then the copy
 * into f_pay_test.
 */
package id.fn.model;

import id.fn.controller.Common;

public class GameRNF {
    /**
     * Built before the other statics are assigned; the implicit constructor touches none of them.
     */
    public static final GameRNF self = init();
    /**
     * Final booleans with literal values are compile-time constants copied into reading classes
     * when those compile, so changing one needs those classes rebuilt; the non-final ones can be
     * flipped at run time.
     */
    public static final boolean f_disable_autoregister = false;
    public static final boolean f_auto_playnow = false;
    public static final boolean f_registerReferalCodeGarvitia = true;
    public static final boolean f_no_facebook = false;
    public static boolean f_auto_register = true;
    public static final boolean f_disable_autoregis_white = false;
    public static final boolean f_modeAutoRegister = true;
    public static final boolean f_disable_logout = true;
    public static final boolean f_sf_oppo_mode = false;
    public static final boolean f_ifun_cn_mode = false;
    public static final boolean f_fun_arena_mode = false;
    public static final boolean f_l3k_mode = false;
    public static final boolean f_floating_nimotv = false;
    public static final boolean f_oppo_sdk_minimalist = false;
    public static final boolean f_google_pay_check_test = false;
    public static final boolean f_ifun_thailand_autor = false;
    public static final boolean f_l3kw_mode = false;
    public static final boolean f_l3k_oppo_mode = false;
    public static final boolean f_oppotopup = false;
    public static final boolean f_noService_timeReport = true;
    public static final boolean f_sdk_dynamic = false;
    public static boolean f_screenorientation_disabled = true;
    public static final boolean f_disableReadFilePermanent = false;
    public static final boolean f_mod_deviceid_test = false;
    public static boolean f_landscape_only = false;
    public static final boolean f_noUserCenterAndEvent = false;
    public static final boolean f_onlyOneLoginVendor = false;
    public static boolean f_floating_service = false;
    public static boolean f_cn_bt_logo = false;
    public static final boolean f_static_url = false;
    public static final boolean f_sf_mode = false;
    public static final boolean f_sdk_garvitia = false;
    public static boolean f_garvitia_thailand = false;
    public static boolean f_pay_test;
    public static boolean f_cn_translation = false;
    public static boolean f_topup_3rd_party_test = false;
    public static final boolean f_oppo_sdk_permanen_disabled = true;
    public static boolean f_oppo_sdk_only = false;
    static final String logclass;
    static {
        // called for its side effects only; the result is not part of the tag
        getCommon();
        // Assigned in a static block, so logclass is not a constant. Fields reading it must be
        // declared below this block.
        logclass = "GameRNF    "+"20220420 2.5.21 remove log";
    }
    /**
     * These non-final fields are still unassigned while getCommon runs above, so reads made during
     * that call see false or null. f_floating_button_disabled, for one, would read false there,
     * not true.
     */
    public static boolean f_sp_mod = false;
    public static boolean f_show_logx = false;
    public static boolean f_floating_button_disabled = true;
    public static boolean isLandscapeScreen = false;
    public static boolean f_toast_alert_loginsuccess = true;
    /**
     * Would not compile if moved above the static block that sets logclass.
     */
    public static final String str_code_sdk = logclass+" true";
    public static boolean f_oppo_sdk = false;
    public static boolean f_vivo_active = false;
    public static boolean f_adjust_event_internal_sdk = true; //adjust internal sdk
    public static boolean f_topup_activity = true;
    public static boolean f_is_core_testing = false;
    public static boolean f_playfun_autor = false;
    public static boolean f_facebook_autoreg_fix = true;
    public static boolean f_russian_translation_ifun = false;
    public static boolean f_payment_error_test = false;
    /**
     * Compile-time constants, copied into reading classes at compile time; there is no setter, so
     * a different host or value means a rebuild.
     */
    public static final String BASE_URL = "https://api.sdkhost.example";
    public static final String SKTEST = "com.imperial.60";
    public static final String API_VERSION =  "/v2.3/";
    static {
        // One-time copy at class load: f_pay_test becomes false as written and ignores later
        // changes to f_is_core_testing.
        f_pay_test = f_is_core_testing;
    }
    public static GameRNF init(){
        return new GameRNF();
    }
    public static Common getCommon() {
        return Common.getInstance();
    }
}
