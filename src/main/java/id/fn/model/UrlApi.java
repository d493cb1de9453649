/*
 * Builds relative API paths by joining a version prefix with fixed endpoint suffixes, and keeps a
 * separate base string behind a getter and setter. Every path getter except getCrashInfo starts
 * with API_VERSION, which is read at each call, so reassigning it changes all later paths. None of
 * the path getters reads base, so any full address has to combine getBase() with a returned path
 * elsewhere.
 */
package id.fn.model;

public class UrlApi {
    /**
     * Empty until setBase is called. Nothing here checks or normalizes it, so a trailing slash in
     * it would sit next to the leading slash of every path.
     */
    private static String base = "";

    public static String getBase() {
        return base;
    }

    /**
     * Replaces the single process-wide value; a null is stored as given, and getBase then returns
     * null.
     */
    public static void setBase(String base) {
        UrlApi.base = base;
    }
    /**
     * Public and non-final, so any code can reassign it. With the default, getRegisterDevice
     * returns "/2.5/idfn/device/register"; the prefix has no trailing slash, which is why each
     * suffix begins with "/".
     */
    public static String API_VERSION = "/2.5/idfn";

    public static String getRegisterDevice() {
        return API_VERSION + "/device/register";
    }

    public static String getLoadbtlistreward() {
        return API_VERSION + "/ops/reward/load";
    }

    public static String getGrandprizeclaimreward() {
        return API_VERSION + "/ops/grandprize/claim";
    }

    public static String getloadlistlimitedpurchase() {
        return API_VERSION + "/trx/bt_limited/load";
    }

    /**
     * Special and basic roulette each have a load path here and a draw path further down that
     * differs only in the final segment.
     */
    public static String getLoadlistroulettespecial() {
        return API_VERSION + "/ops/roulette_special/load";
    }

    public static String getLoadlistroulettenormal() {
        return API_VERSION + "/ops/roulette_basic/load";
    }

    public static String getServerageinfo() {
        return API_VERSION +  "/ops/server/info";
    }

    public static String getLoadbtlistitem() {
        return API_VERSION +  "/trx/bt_item/load";
    }

    public static String getClaimreward() {
        return API_VERSION +  "/ops/reward/claim";
    }

    public static String getRegisterGarvitia() {
        return API_VERSION + "/user/register_garvitia";
    }
    public static String getDailyroulettespecial() {
        return API_VERSION + "/ops/roulette_special/draw";
    }
    public static String getLoavPy() {
        return API_VERSION + "/trx/vendor/load";
    }
    public static String getDailyclaimreward() {
        return API_VERSION + "/trx/bt_limited/claim";
    }
    public static String getLoadbtlistvendor() {
        return API_VERSION + "/trx/bt_vendor/load";
    }
    public static String getDrawroulettenormal() {
        return API_VERSION + "/ops/roulette_basic/draw";
    }
    public static String getRegisterLoginPlaynow() {
        return API_VERSION + "/user/register_playnow";
    }
    public static String getLoadbtgamesconfig() {
        return API_VERSION + "/device/bt_config";
    }

    public static String getCreateRole() {
        return API_VERSION + "/ops/role/create";
    }
    public static String getSelectRole() {
        return API_VERSION + "/ops/role/select";
    }

    public static String getUpdatePlaynowkey() {
        return API_VERSION + "/user/update_playnowkey";
    }

    public static String getUpdateDevicedata() {
        return API_VERSION + "/device/update_device";
    }

    public static String getFirebaseRegister() {
        return API_VERSION + "/device/firebase";
    }

    public static String getForgotPassword() {
        return API_VERSION + "/user/forgot_password";
    }

     /**
      * The one path built without API_VERSION, so it stays "/crash/info" whatever the prefix is
      * set to.
      */
     public static String getCrashInfo() {
        return "/crash/info";
    }

    public static String getLoginGarvitia() {
        return API_VERSION + "/user/login_garvitia";
    }

    public static String getRegister3rdParty() {
        return API_VERSION + "/user/register_3rd";
    }

    /**
     * Webview paths all sit under "/webview/"; with the default prefix this one is
     * "/2.5/idfn/webview/customer_service".
     */
    public static String getCustomerService() {
        return API_VERSION + "/webview/customer_service";
    }

    public static String getBanner() {
        return API_VERSION + "/webview/banner";
    }

    public static String getPrivacyPolicy() {
        return API_VERSION + "/webview/privacy_policy";
    }

    public static String getEvent() {
        return API_VERSION + "/webview/event";
    }

    public static String getBindingNewAccount() {
        return API_VERSION + "/user/bind_new_account";
    }

    public static String getBindingExistingAccount() {
        return API_VERSION + "/user/bind_existing_account";
    }

    public static String getBindingFacebook() {
        return API_VERSION + "/user/bind_facebook";
    }

    /**
     * The payment notification paths share "/notification/payment/". With the default prefix this
     * gives "/2.5/idfn/notification/payment/google", and the pending and failed variants differ
     * only in the last segment.
     */
    public static String getPaymentGoogle() {
        return API_VERSION + "/notification/payment/google";
    }

    public static String getPaymentGooglePending() {
        return API_VERSION + "/notification/payment/google_pending";
    }

    public static String getBindingGoogle() {
        return API_VERSION + "/user/bind_google";
    }

    public static String getReadToken() {
        return API_VERSION + "/user/read_token";
    }

    public static String getReadUserData() {
        return API_VERSION + "/user/read_user";
    }

    public static String getReadBinding() {
        return API_VERSION + "/user/read_binding";
    }

    public static String getUpdatePassword() {
        return API_VERSION + "/user/update_password";
    }

    public static String getUpdateProfile() {
        return API_VERSION + "/user/update_profile";
    }

    public static String getTermsandcondition() {
        return API_VERSION + "/webview/term_and_condition";
    }

    public static String getCDNInfo() {
        return API_VERSION + "/ops/cdn/info";
    }

    public static String getTermsOfService() {
        return API_VERSION + "/webview/term_of_service";
    }

    public static String getWebviewCustom() {
        return API_VERSION + "/webview/custom";
    }

    public static String getEULA() {
        return API_VERSION + "/webview/eula";
    }

    public static String getLoavTiga() {
        return API_VERSION + "/trx/otr/load";
    }

    public static String getPaymentFailed() {
        return API_VERSION + "/notification/payment/failed";
    }


}
