/*
 * Builds signed JSON request bodies for a game platform's web API and keeps the state that
 * surrounds each request. Nearly every do method reads the SDK key, game id, device-registration
 * id, user id and language from the Common singleton, adds its own arguments, asks Common for a
 * signature over the object, appends it as "sign", and leaves the serialized text in query for the
 * caller to read with getQuery. The payment methods share fields: doLoavPy and setLoavParameter
 * fill order and vendor values that doLoavTri, setPaymentPending and doPaymentGoogle read later,
 * so they must be called first. Other hooks forward network results to a callback, report API
 * checks, and close screens by raising static IsClose flags on the UI thread.
 */
package id.fn.model;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;
import com.garvitia.android.model.Payment;

import custom.ListenerBTgames;
import custom.ListenerBTrewards;

import id.fn.controller.BindingGarvitiaActivityController;
import id.fn.controller.BindingarActivityController;
import id.fn.controller.Common;
import id.fn.controller.LoginMainAccountActivityController;
import id.fn.controller.LoginpureActivityController;
import id.fn.controller.ProfileSysActivityController;
import id.fn.controller.SwitchAccountActivityController;
import id.fn.controller.UserCenterActivityController;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Instances hold mutable request state with no synchronization; each builder call overwrites
 * query, so one instance carries the body of one request at a time and a second builder call
 * replaces the first body.
 */
public class BoilerplateWebapi {

    /**
     * Each call returns a fresh instance with every flag false and every string empty, so nothing
     * carries over from an earlier request except what Common or the static controller flags keep.
     */
    public static BoilerplateWebapi init(){return new BoilerplateWebapi();}
    public static Common getCommon(){
        // Every builder reads device, user and signing data through this shared Common instance,
        // passing it the Activity held in Activity_ or given as an argument.
        return Common.getInstance();
    }

    public Listener_Topup Listener_Topup_;
    /**
     * These origin flags are read only by the runnable that exitActivity posts; each one that is
     * true raises IsClose on a fixed set of controllers, and several may be true at once.
     */
    public boolean isFromSwitchAccount = false;
    public boolean isFromLoginPure = false;
    public boolean isFromBindingActivity = false;
    public boolean isFromRegisterarActivity = false;
    public boolean isFromRegisterarActivity_Binding = false;
    public boolean isFromLoginMainAccountActivity = false;
    public boolean isFromLoginMainAccountActivity_Binding = false;

    /**
     * Activity used for Common lookups and for runOnUiThread in exitActivity. Most builders
     * overwrite it with their argument; setPaymentPending, setPaymentPendingFinal, doCrashInfo and
     * doRegisterGarvitiaSetUsernamePassword use whatever value was stored last, while
     * doPaymentGoogle and doPaymentGooglePending use their argument without storing it.
     */
    public Activity Activity_;
    /**
     * isCheckAPI becomes true only in doCheckApi and is what sendCheckApi returns; isShowResponse
     * is copied into each check record sendCheckApi builds.
     */
    public boolean isShowResponse = false, isCheckAPI = false, isforbtselectrole = false, isforbtlevelup = false, isforbtrewards = false, isforbtrechargepack = false,iscreatebgimage = false,isforbtcreaterole = false;
    public InterfaceCallbackCheckApi InterfaceCallbackCheckApi_;
    public String id_server = "", role_id = "", role_level = "", code_event = "", additional_item = "",reponseapi = "";
    /**
     * Kept apart from query, so a value set through setQueryOri survives later builder calls that
     * overwrite query.
     */
    private String queryOri = "";
    public String titledocument = "";

    /**
     * Set only by doCrashInfo; it stays null until that method completes without an exception.
     */
    private RequestBody RequestBody_;

    /**
     * Target of the three forwarding methods below; each of them does nothing while this is null,
     * so results that arrive before setInterfaceOkhttp are dropped.
     */
    private InterfaceCallbackOkhttp InterfaceOkhttp_;

    /**
     * Invoked last inside the exitActivity runnable, after all IsClose flags for the current
     * origin have been raised.
     */
    public InterfaceCloseActivity InterfaceCloseActivity_;

    public boolean isfromplaynow = false;
    public boolean isfromregister = false;
    /**
     * setTypeLogin sets these two to true and nothing in this class sets them back to false.
     */
    public boolean isTypeGoogle = false;
    public boolean isTypeFacebook = false;
    public boolean isTypeBindExistingAccount = false;
    public boolean isTypeBindAccount = false;

    /**
     * Called by OnInitIndoCasualListener_Success; until it is assigned, that method does nothing.
     */
    public OnInitIndoCasualListener OnInitIndoCasualListener_;

    public ListenerBTrewards ListenerBTrewards_ ;
    public ListenerBTrewards listenerBTrewards_ ;
    public ListenerBTgames ListenerBTgames_;

    /**
     * Replaced with a new Payment each time doPaymentGoogle or doPaymentGooglePending runs; null
     * before either has run.
     */
    Payment Payment_doPaymentGoogle;

    public String purchaseStatus = "";
    /**
     * purchaseToken, purchaseDate and purchaseGoogleOrderId are public and must be set by the
     * caller before doPaymentGoogle or doPaymentGooglePending, which copy them into both the body
     * and the Payment; values left unset go out as empty strings.
     */
    public String purchaseToken = "";
    public String purchaseDate = "";
    public String purchaseGoogleOrderId = "";
    public boolean isdoLoadbtgamesconfig_popup_level_up_reward = false;
    public boolean isdoLoadbtgamesconfig_popup_level_up_purchase = false;
    public boolean isdoLoadbtgamesconfig_popup_level_up_dev = false;

    /**
     * Gates callSwitchAccountListener; while false that method ignores the static switch-account
     * listener.
     */
    public boolean isSwitchAccountListener = false;
    public boolean isForTopup = false;

    public void setQueryOri(String queryOri_){
        queryOri = queryOri_;
    }

    public String getQueryOri(){
        return queryOri;
    }

    /**
     * Forwards the init success event only when a listener is assigned, so an event raised before
     * assignment is lost rather than queued.
     */
    public void OnInitIndoCasualListener_Success(){
        if(OnInitIndoCasualListener_ != null){
            OnInitIndoCasualListener_.onSuccess();
        }
    }

    /**
     * Arms check mode by storing the title, callback and display flag and setting isCheckAPI; it
     * builds no request, and must be called before sendCheckApi for the record to carry this title
     * and callback.
     */
    public void doCheckApi(String titledocument_, InterfaceCallbackCheckApi InterfaceCallbackCheckApi, boolean isShowResponse_){
        titledocument = titledocument_;
        this.InterfaceCallbackCheckApi_ = InterfaceCallbackCheckApi;
        isShowResponse = isShowResponse_;
        isCheckAPI = true;
    }

    /**
     * Sends the callback a BoilerplateCheckapi snapshot whenever a callback is set, even if
     * isCheckAPI is false. The return value is isCheckAPI captured before the callback runs, so
     * anything the callback changes does not affect what this call returns.
     */
    public boolean sendCheckApi(String responser_,String response_code,String url_){

        boolean isCheck = isCheckAPI;

        if(InterfaceCallbackCheckApi_ != null){
            BoilerplateCheckapi BoilerplateCheckapi_ = BoilerplateCheckapi.init();
            BoilerplateCheckapi_.response = responser_;
            BoilerplateCheckapi_.title = titledocument;
            BoilerplateCheckapi_.responsecode =response_code;
            // query holds the body from the latest builder call, so sendCheckApi must run before
            // the next builder replaces it or the record pairs this response with the wrong
            // request.
            BoilerplateCheckapi_.query = query;
            BoilerplateCheckapi_.isShowResponse = isShowResponse;
            BoilerplateCheckapi_.url = url_;
            InterfaceCallbackCheckApi_.onSuccess(BoilerplateCheckapi_);
        }

        return isCheck;
    }

    /**
     * Does nothing when Activity_ is null; otherwise the flag changes and close callback run later
     * on that Activity's UI thread, after this method has already returned.
     */
    public void exitActivity(){
        if(Activity_ == null){return;}
        // A new runnable replaces the previous one on every call; it reads the origin flags when
        // it runs, not when it is posted, so flags changed in between take effect.
        RunnableexitActivity = new Runnable() {
            @Override
            public void run() {

                // Example: with isFromSwitchAccount and isFromLoginPure both true, the runnable
                // sets UserCenterActivityController.IsClose and
                // LoginpureActivityController.IsClose and leaves the other controllers untouched.
                if(isFromSwitchAccount){
                    UserCenterActivityController.IsClose = true;
                }

                if(isFromRegisterarActivity){
                    UserCenterActivityController.IsClose = true;
                    SwitchAccountActivityController.IsClose = true;
                    LoginMainAccountActivityController.IsClose = true;
                }

                if(isFromLoginPure){
                    LoginpureActivityController.IsClose = true;
                }

                // Both binding origins raise the same three flags, so either one alone is enough
                // to close the profile screen and both binding screens.
                if(isFromRegisterarActivity_Binding){
                    ProfileSysActivityController.IsClose = true;
                    BindingGarvitiaActivityController.IsClose = true;
                    BindingarActivityController.IsClose = true;
                }

                if(isFromLoginMainAccountActivity_Binding){
                    ProfileSysActivityController.IsClose = true;
                    BindingGarvitiaActivityController.IsClose = true;
                    BindingarActivityController.IsClose = true;
                }

                // Unlike the register origin above, this origin leaves
                // LoginMainAccountActivityController.IsClose untouched.
                if(isFromLoginMainAccountActivity){
                    UserCenterActivityController.IsClose = true;
                    SwitchAccountActivityController.IsClose = true;
                }

                if(isFromBindingActivity){
                    ProfileSysActivityController.IsClose = true;
                }

                // Because this runs after every flag assignment, the close listener always sees
                // the IsClose flags already raised for this call's origins.
                if(InterfaceCloseActivity_ != null){InterfaceCloseActivity_.onCloseForcedActivity();}

            }
        };
        Activity_.runOnUiThread(RunnableexitActivity);

    }

    /**
     * Package-visible holder of the runnable most recently posted by exitActivity; null until the
     * first call that finds a non-null Activity_.
     */
    Runnable RunnableexitActivity = null;
    /**
     * The single output slot for request bodies. Every builder overwrites it as its last step,
     * setQuery replaces it directly, and a builder that throws leaves the previous body in place.
     */
    private String query = "";
    /**
     * Holds the unsigned pending-payment JSON from setPaymentPending, later replaced by the signed
     * version from setPaymentPendingFinal; empty until setPaymentPending succeeds.
     */
    private String paymentpending = "";

    /**
     * Stores vendor data for later payment bodies: vendor, gems_code and refference_id feed
     * doPaymentGoogle and doPaymentGooglePending, and vendor_id feeds doLoavTri. It builds nothing
     * itself, so it must run before those methods.
     */
    public void setLoavParameter(String vendor_, String gems_code_, String refference_id_, String vendor_id_){

        vendor = vendor_;
        gems_code = gems_code_;
        refference_id = refference_id_;
        vendor_id = vendor_id_;

        purchaseStatus = purchaseStatus;

    }

    /**
     * Returns the unsigned body after setPaymentPending, or the signed body after
     * setPaymentPendingFinal.
     */
    public String getPaymentpending(){
        return paymentpending;
    }

    /**
     * Null unless doCrashInfo has completed; no other method here sets it.
     */
    public RequestBody getRequestBody(){
        return RequestBody_;
    }

    /**
     * The origin Activity is handed to the callback before onSuccess, so the success handler can
     * already use it; when no callback is set, neither call happens.
     */
    public void InterfaceOkhttp_Success_Activity(int code,String response,Activity Activity_Origin) {
        if (InterfaceOkhttp_ != null) {
            InterfaceOkhttp_.setOriginActivity(Activity_Origin);
            InterfaceOkhttp_.onSuccess(code, response);
        }
    }

    /**
     * This is the pattern most builders below follow: read identity values from Common, put fixed
     * keys, sign, append sign, and serialize into query. This body carries sdk_key, game,
     * id_server and language, with the server id under the key id_server.
     */
    public void doServerageinfo(Activity activity,String server_id_){

        // Any exception thrown in the try block is swallowed. Because query is assigned last, a
        // failure leaves query holding the previous request's body and the caller gets no signal.
        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_server", server_id_);
            jso.put("language", language);

            // getSignature receives the object before sign exists, so sign never covers itself;
            // keys put after this call are not present when it runs, and any key that must be
            // signed belongs above this line.
            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Order fields, filled by doLoavPy and partly by the setters below. doLoavTri,
     * setPaymentPending, doPaymentGoogle and doPaymentGooglePending read them, so these reads see
     * empty strings until doLoavPy has run.
     */
    private String order_id = "",goods_id = "",goods_name = "", customer_level = "",customer_id = "", ign = "",  server_name = "",country_code = "", server_id = "", extra_parameter = "";
    /**
     * Vendor fields, filled only by setLoavParameter.
     */
    private String gems_code = "", refference_id = "", vendor = "", vendor_id = "";

    /**
     * Holds the token that the last doReadToken sent, or a value passed to setDoReadToken_token,
     * so the caller can compare it with the token Common holds later.
     */
    String doReadToken_token = "";
    /**
     * When true, doPrivacyPolicy and doWebviewCustom send "unknown" in place of an empty user id;
     * no other builder reads it.
     */
    public boolean bypassuserid = false;

    /**
     * These setters change stored order values without building anything, so a value set here goes
     * into the next doLoavTri, setPaymentPending or doPaymentGoogle body.
     */
    public  void setOrder_id(String order_id_){
        this.order_id = order_id_;
    }
    public String getOrder_id(){return this.order_id;}
    public  void setIgn(String ign_){
        this.ign = ign_;
    }
    public  void setServer_name(String server_name_){
        this.server_name= server_name_;
    }
    public String getIgn(){return this.ign;}
    public String getServer_name(){return this.server_name;}
    public  void setCountry_code(String country_code_){
        this.country_code = country_code_;
    }
    public String getCountry_code(){return this.country_code;}

    /**
     * Builds the unsigned pending-payment JSON into paymentpending from the order fields stored by
     * doLoavPy, these three arguments and Common's current security token; query is not touched.
     * setPaymentPendingFinal must follow to add purchase data and the signature.
     */
    public void setPaymentPending(String vendor_, String gems_code_, String refference_id_){

        boolean fpaymentpendingsolver_ = Common.fpaymentpendingsolver;

        try {

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);
            // The last security token from Common goes out under the key user_token rather than
            // token.
            String token = getCommon().getLastSecurityToken(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("user_token", token);
            jso.put("game_order_id", order_id);

            jso.put("server_id", server_id);
            jso.put("server_name", server_name);

            jso.put("customer_level", customer_level);
            jso.put("customer_id", customer_id);
            jso.put("ign", ign);

            jso.put("goods_id", goods_id);
            jso.put("goods_name", goods_name);

            // The stored extra parameters go out as custom_params here, while doLoavTri and
            // doLoavPy send the same field as extra_params.
            jso.put("custom_params", extra_parameter);

            jso.put("vendor", vendor_);

            jso.put("gems_code", gems_code_);

            jso.put("reference", refference_id_);

            jso.put("id_device_register", id_device_register);
            jso.put("language", language);

            // Only paymentpending changes here; query keeps whatever the previous builder left.
            paymentpending = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Completes the pending payment by parsing paymentpending, adding the purchase date, token and
     * order id, signing, and storing the result. If setPaymentPending has not succeeded,
     * paymentpending is not valid JSON, parsing throws, and both fields keep their old values.
     */
    public void setPaymentPendingFinal(String paymentdate_,String purchase_token_,String orderId_){

        try {

            JSONObject jso = new JSONObject(paymentpending);
            jso.put("payment_date", paymentdate_);
            jso.put("purchase_token", purchase_token_);
            jso.put("order_id", orderId_);

            String sign_ = getCommon().getSignature(Activity_, jso).md5;
            jso.put("sign", sign_);

            // The chained assignment stores one signed string in both fields, so getPaymentpending
            // and getQuery return the same text afterwards.
            query = paymentpending = jso.toString();

        } catch (Exception e) {
        }

    }

    /**
     * Built unlike the other requests: no JSON and no signature. Fields go into an OkHttp form
     * body kept in RequestBody_, and query gets the same pairs as key=value text joined by
     * ampersands.
     */
    public void doCrashInfo(String response_code_, String response_message_, String url_, String request_) {

        try {

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            // Joins the code and message into one value; for example, code "500" and message
            // "Timeout" give "responsecode:500 Timeout".
            String response_ = "responsecode:"+response_code_+" "+response_message_;
            String id_user = getCommon().getUserId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            JSONObject data_ = new JSONObject();
            Bundle bundle_ = new Bundle();
            bundle_.putString("sdk_key", sdk_key_);
            bundle_.putString("game", game_);
            bundle_.putString("url", url_);
            bundle_.putString("request", request_);
            bundle_.putString("response", response_);
            bundle_.putString("id_user", id_user);
            bundle_.putString("id_device_register", id_device_register);
            bundle_.putString("language", language);

            FormBody.Builder b = new FormBody.Builder();
            query = "";
            // The form and query are filled in the same pass, so both list the keys in the
            // Bundle's iteration order; a null argument comes out of String.valueOf as the text
            // null.
            for (String key : bundle_.keySet()) {
                b.add(key, String.valueOf(bundle_.get(key)));
                query += "&"+key+"="+String.valueOf(bundle_.get(key));
            }

            // Drops the leading ampersand, turning "&sdk_key=a&game=b" into "sdk_key=a&game=b".
            // The bundle always holds eight keys, so query is never empty when the substring is
            // taken.
            query = query.substring(1,query.length());
            RequestBody_ = b.build();

        }catch (Exception e){}

    }

    /**
     * Builds a signed order body only from stored state: order fields from doLoavPy or the
     * setters, and vendor_id from setLoavParameter, so it must run after them. On Android, a field
     * holding null makes JSONObject.put drop that key instead of sending an empty value.
     */
    public void doLoavTri(Activity Activity_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("country_code", country_code);
            jso.put("order_id", order_id);

            jso.put("server_id",server_id);
            jso.put("server_name", server_name);

            jso.put("customer_level",customer_level);
            jso.put("customer_id",  customer_id);
            jso.put("ign",ign);

            jso.put("goods_id", goods_id);
            jso.put("goods_name", goods_name);

            jso.put("vendor_id", vendor_id);

            jso.put("extra_params", extra_parameter);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Returns the Payment built by the most recent doPaymentGoogle or doPaymentGooglePending, or
     * null if neither has run.
     */
    public Payment getPayment_doPaymentGoogle(){
        return Payment_doPaymentGoogle;
    }

    /**
     * Builds a failure report that wraps an earlier request text, with an error reason and code
     * added, inside a new signed envelope. rawdata must be a JSON object text; anything else makes
     * parsing throw and leaves query unchanged.
     */
    public void doPaymentFailed(Activity Activity_,String errorreason_,String rawdata,String errorcode_){
        try {

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            JSONObject joparam = new JSONObject(rawdata);
            joparam.put("errorreason", errorreason_);
            joparam.put("errorcode", errorcode_);
            // The old sign is removed because the error fields were added after it was computed,
            // so the nested copy carries no signature.
            joparam.remove("sign");

            String raw_data = joparam.toString();

            JSONObject jso = new JSONObject();
            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            // raw_data is put as a string, so the server receives the inner request as escaped
            // JSON text inside the outer object, not as a nested object.
            jso.put("raw_data", raw_data);

            jso.put("id_device_register", id_device_register);
            jso.put("language", language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    public String getDoReadToken_token(){return doReadToken_token;}

    public void setDoReadToken_token(String doReadToken_token_){
        doReadToken_token = doReadToken_token_;
    }

    /**
     * The body carries role_level, server_id and role_id plus the identity keys.
     * doLoadlistroulettenormal and doloadlistlimitedpurchase build the same key set, so the three
     * give identical bodies for identical arguments.
     */
    public void doLoadlistroulettespecial(Activity activity,String role_level_, String id_server_,String role_id_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid_ = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * This produces the same keys and values as doLoadlistroulettespecial for the same arguments.
     */
    public void doLoadlistroulettenormal(Activity activity,String role_level_, String id_server_,String role_id_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid_ = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * This has the same key set as the two roulette list builders above.
     */
    public void doloadlistlimitedpurchase(Activity activity,String role_level_, String id_server_,String role_id_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * This adds the caller's draw value to the role keys; doDailyroulettespecial builds the same
     * key set.
     */
    public void doDrawroulettenormal(Activity activity,String role_level_, String id_server_,String role_id_, String draw_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid_ = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);

            jso.put("id_device_register", id_device_register);
            jso.put("draw", draw_);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * This has the same key set as doDrawroulettenormal, draw included.
     */
    public void doDailyroulettespecial(Activity activity,String role_level_, String id_server_,String role_id_, String draw_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid_ = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);

            jso.put("id_device_register", id_device_register);
            jso.put("draw", draw_);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Adds code_item and a token made by Common's generateDailyclaimrewardToken for this call,
     * instead of the stored security token the account builders send.
     */
    public void doDailyclaimreward(Activity activity,String role_level_, String id_server_,String role_id_, String item_code_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String adid_ = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);

            String token_ = getCommon().generateDailyclaimrewardToken(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);
            jso.put("code_item", item_code_);

            jso.put("token", token_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * The password passes through psdEn before it is put, and the raw argument is not stored in
     * any field. The body also carries the last security token so the binding is tied to the
     * current session.
     */
    public void doBindingAccountExisting(Activity Activity_,String username_,String password_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String token = getCommon().getLastSecurityToken(Activity_);

            // Encryption needs Activity_ for Common's lookups, and it happens before any put, so a
            // failure here leaves query unchanged.
            String password = getCommon().psdEn(password_,Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("token", token);

            jso.put("username", username_);
            jso.put("password", password);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Same structure as doBindingAccountExisting, with name and email added for a new account; the
     * password is encrypted first, before any identity lookup.
     */
    public void doBindingAccount(Activity Activity_,String username_,String name_,String password_,String email_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String password = getCommon().psdEn(password_,Activity_);

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String token = getCommon().getLastSecurityToken(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("token", token);

            jso.put("username", username_);
            jso.put("password", password);
            jso.put("name", name_);
            jso.put("email", email_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * The chained assignment both sends the last security token and copies it into
     * doReadToken_token, so the caller can later tell which token this request carried.
     */
    public void doReadToken(Activity Activity_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String token = doReadToken_token = getCommon().getLastSecurityToken(Activity_);

            String language = getCommon().getLocaleLanguage(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("token", token);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Stores the ten order arguments in fields, then builds the signed body from those fields. The
     * stored values persist for doLoavTri, setPaymentPending and doPaymentGoogle. The fields are
     * assigned after the Common lookups but before any put, so a failure while building leaves
     * them updated even though query is not.
     */
    public void doLoavPy(Activity Activity_,String order_id_,String goods_id_,String goods_name_,String customer_level_,String customer_id_,String ign_,String server_name_,String server_id_,String country_code_,String extra_parameter_){

        try {

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);

            this.order_id = order_id_;
            this.goods_id = goods_id_;
            this.goods_name = goods_name_;
            this.customer_level = customer_level_;
            this.customer_id = customer_id_;
            this.ign = ign_;
            this.server_name = server_name_;
            this.country_code = country_code_;
            this.server_id = server_id_;
            this.extra_parameter = extra_parameter_;

            JSONObject jso = new JSONObject();

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("goods_id", this.goods_id);
            jso.put("goods_name", this.goods_name);
            jso.put("customer_level", this.customer_level);
            jso.put("order_id", this.order_id);
            jso.put("server_id", this.server_id);
            jso.put("server_name", this.server_name);
            jso.put("customer_id", this.customer_id);
            jso.put("ign", this.ign);
            jso.put("country_code", this.country_code);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);
            jso.put("extra_params", this.extra_parameter);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * The server id goes out under id_server and the timestamp is sent exactly as the caller gives
     * it. The body has no id_device_register, unlike the role builders above.
     */
    public void doClaimreward(Activity activity,String id_server_,String role_id_, String code_, String reward_, String timestamp_, String tier_code_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("id_server", id_server_);
            jso.put("role_id", role_id_);
            jso.put("id_user", id_user);

            jso.put("code", code_);
            jso.put("tier_code", tier_code_);

            jso.put("reward", reward_);
            jso.put("timestamp", timestamp_);

            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Maps login type codes to flags: "2" sets isTypeFacebook and "3" sets isTypeGoogle. Any other
     * value changes nothing, and because nothing here clears the flags, calling with "2" and then
     * "3" leaves both true.
     */
    public void setTypeLogin(String typesuccess_){
        if("2".equals(typesuccess_)){isTypeFacebook = true;}
        if("3".equals(typesuccess_)){isTypeGoogle = true;}
    }

    public boolean isdoCDNInfo = false;

    /**
     * isdoCDNInfo tells the caller whether query now holds a new body. When it is false, the
     * status was handed to Common.setJSONArrayCDN instead, and query still holds the previous
     * request.
     */
    public void doCDNInfo(Activity Activity_,String status_, String type_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            // Milliseconds since the epoch as a decimal string, taken when the body is built
            // rather than from the caller.
            String timestamp_  = String.valueOf(System.currentTimeMillis());
            String language = getCommon().getLocaleLanguage(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);

            // device not registered yet: keep the status locally instead of sending it
            if(TextUtils.isEmpty(id_device_register)){
                isdoCDNInfo = false;
                // The stored record uses the short keys s and t for status and type, not the names
                // the request body uses.
                JSONObject jsonobject = new JSONObject();
                jsonobject.put("s", status_);
                jsonobject.put("t", type_);
                Common.setJSONArrayCDN(jsonobject,Activity_);
                return;
            }

            isdoCDNInfo = true;

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("status", status_);
            jso.put("timestamp", timestamp_);
            jso.put("type", type_);
            jso.put("timestamp", timestamp_);
            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Hands the raw username and password kept by doRegisterGarvitia or doLoginGarvitia to Common,
     * using Activity_ as last stored. Before either of those has run, both values are empty
     * strings.
     */
    public void doRegisterGarvitiaSetUsernamePassword(){
        try {
            getCommon().setLastUsername(Activity_,usernameFormRegister);
            getCommon().setLastPassword(Activity_,passwordFormRegister);
        }catch (Exception e){}
    }

    /**
     * Sends Common's did value as device_id alongside the given firebase id; there is no user id
     * or token, so it can be built before login.
     */
    public void doFirebaseRegister(Activity Activity_,String firebaseid){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String device_id = getCommon().did(Activity_);
            String lang = getCommon().getLocaleLanguage(Activity_);
            String device_register = getCommon().getId_device_register(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("device_id", device_id);
            jso.put("firebase_id", firebaseid);

            jso.put("language", lang);
            jso.put("id_device_register", device_register);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}


    }

    /**
     * Sends the device identifiers Common provides (did, advertising id, dsn, getImsi, getuuid,
     * getImei). There is no id_device_register or user id, so it can be built before the device is
     * registered.
     */
    public void doInitIndoads(Activity Activity_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String device_id = getCommon().did(Activity_);
            String advertise_id = getCommon().getAdid(Activity_);
            String serial_number = getCommon().dsn();
            String imsi = getCommon().getImsi();
            String duid = getCommon().getuuid();
            String imei = getCommon().getImei();
            String lang = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("device_id", device_id);
            jso.put("advertise_id", advertise_id);
            jso.put("serial_number", serial_number);
            jso.put("duid", duid);
            jso.put("imsi", imsi);
            jso.put("imei", imei);

            jso.put("language", lang);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Builds the signed purchase body and a Payment that mirrors it. The order fields come from
     * doLoavPy, the vendor fields from setLoavParameter, and the purchase fields from the public
     * fields set by the caller. The argument Activity is used for lookups but not stored in
     * Activity_.
     */
    public void doPaymentGoogle(Activity Activity_){

        try {

            // A fresh Payment is made before any lookup, so even if building fails later,
            // getPayment_doPaymentGoogle returns this partly filled object, not the previous one.
            Payment_doPaymentGoogle =  new Payment();

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);
            String token = getCommon().getLastSecurityToken(Activity_);

            String gems_code_ = gems_code;
            String purchaseorderid = purchaseGoogleOrderId;

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);
            Payment_doPaymentGoogle.setUserId(id_user);

            jso.put("user_token", token);

            // There are two order ids: game_order_id is the game's order stored by doLoavPy, and
            // order_id is purchaseGoogleOrderId set by the caller.
            jso.put("game_order_id", order_id);
            Payment_doPaymentGoogle.setGameOrderId(order_id);
            jso.put("order_id", purchaseorderid);
            Payment_doPaymentGoogle.setOrderId(purchaseorderid);

            jso.put("server_id", server_id);
            Payment_doPaymentGoogle.setServerId(server_id);
            jso.put("server_name", server_name);
            Payment_doPaymentGoogle.setServerName(server_name);

            jso.put("customer_level",customer_level);
            Payment_doPaymentGoogle.setCharacterLevel(customer_level);

            jso.put("customer_id", customer_id);
            Payment_doPaymentGoogle.setCharacterId(customer_id);

            jso.put("ign", ign);
            Payment_doPaymentGoogle.setInGameName(ign);

            jso.put("goods_id", goods_id);
            Payment_doPaymentGoogle.setGoodsId(goods_id);

            jso.put("goods_name", goods_name);
            Payment_doPaymentGoogle.setGoodsName(goods_name);

            jso.put("custom_params", extra_parameter);
            Payment_doPaymentGoogle.setCustomParameters(extra_parameter);

            // The stored vendor is sent as vendor and is also recorded on the Payment as its
            // vendor id.
            jso.put("vendor", vendor);
            Payment_doPaymentGoogle.setVendorId(vendor);

            // The stored gems_code becomes the Payment's SKU and the body's gems_code.
            jso.put("gems_code", gems_code_);
            Payment_doPaymentGoogle.setSku(gems_code_);

            jso.put("payment_date", purchaseDate);
            Payment_doPaymentGoogle.setPurchaseDate(purchaseDate);
            jso.put("purchase_token", purchaseToken);
            Payment_doPaymentGoogle.setPurchaseToken(purchaseToken);
            jso.put("reference", refference_id);
            Payment_doPaymentGoogle.setReference(refference_id);

            // Only sdk_key, game, user_token, id_device_register, language and sign exist in the
            // body alone; every other value is mirrored on the Payment.
            jso.put("id_device_register", id_device_register);
            jso.put("language", language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){

        }
    }

    /**
     * Builds exactly the body and Payment that doPaymentGoogle builds from the same stored state,
     * and likewise replaces Payment_doPaymentGoogle first.
     */
    public void doPaymentGooglePending(Activity Activity_){

        try {

            Payment_doPaymentGoogle =  new Payment();

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);
            String token = getCommon().getLastSecurityToken(Activity_);

            String gems_code_ = gems_code;
            String purchaseorderid = purchaseGoogleOrderId;

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);
            Payment_doPaymentGoogle.setUserId(id_user);

            jso.put("user_token", token);

            jso.put("game_order_id", order_id);
            Payment_doPaymentGoogle.setGameOrderId(order_id);
            jso.put("order_id", purchaseorderid);
            Payment_doPaymentGoogle.setOrderId(purchaseorderid);

            jso.put("server_id", server_id);
            Payment_doPaymentGoogle.setServerId(server_id);
            jso.put("server_name", server_name);
            Payment_doPaymentGoogle.setServerName(server_name);

            jso.put("customer_level",customer_level);
            Payment_doPaymentGoogle.setCharacterLevel(customer_level);

            jso.put("customer_id", customer_id);
            Payment_doPaymentGoogle.setCharacterId(customer_id);

            jso.put("ign", ign);
            Payment_doPaymentGoogle.setInGameName(ign);

            jso.put("goods_id", goods_id);
            Payment_doPaymentGoogle.setGoodsId(goods_id);

            jso.put("goods_name", goods_name);
            Payment_doPaymentGoogle.setGoodsName(goods_name);

            jso.put("custom_params", extra_parameter);
            Payment_doPaymentGoogle.setCustomParameters(extra_parameter);

            jso.put("vendor", vendor);
            Payment_doPaymentGoogle.setVendorId(vendor);

            jso.put("gems_code", gems_code_);
            Payment_doPaymentGoogle.setSku(gems_code_);

            jso.put("payment_date", purchaseDate);
            Payment_doPaymentGoogle.setPurchaseDate(purchaseDate);
            jso.put("purchase_token", purchaseToken);
            Payment_doPaymentGoogle.setPurchaseToken(purchaseToken);
            jso.put("reference", refference_id);
            Payment_doPaymentGoogle.setReference(refference_id);

            jso.put("id_device_register", id_device_register);
            jso.put("language", language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Fires only when isSwitchAccountListener is true and the static listener on Garvitia is set;
     * otherwise the call does nothing.
     */
    public void callSwitchAccountListener(){
        if(isSwitchAccountListener){
            if(Garvitia.SwitchAccountListener_ != null){
                Garvitia.SwitchAccountListener_.OnAfterSuccessLoginFromSwitchAccount();
            }
        }
    }

    public InterfaceCallbackOkhttp getInterfaceOkhttp() {
        return InterfaceOkhttp_;
    }

    /**
     * Failure is reported with an empty message, so the callback cannot tell causes apart through
     * this path.
     */
    public void InterfaceOkhttp_Failure(){
        if(InterfaceOkhttp_ != null){
            InterfaceOkhttp_.onFailure("");
        }
    }

    public void InterfaceOkhttp_Success(int code,String response){
        if(InterfaceOkhttp_ != null){
            InterfaceOkhttp_.onSuccess(code,response);
        }
    }

    public void setInterfaceOkhttp(InterfaceCallbackOkhttp interfaceOkhttp) {
        InterfaceOkhttp_ = interfaceOkhttp;
    }

    /**
     * Lets the caller replace the body directly; the next builder call overwrites whatever is set
     * here.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }


    /**
     * The raw, unencrypted form values kept by doRegisterGarvitia and doLoginGarvitia until
     * doRegisterGarvitiaSetUsernamePassword passes them on.
     */
    String usernameFormRegister = "", passwordFormRegister = "";

    /**
     * Sends a signed registration with the encrypted password, name and email; it has no user id
     * or token. The raw password is stored before any lookup and the username after them, so a
     * failing lookup updates passwordFormRegister but not usernameFormRegister.
     */
    public void doRegisterGarvitia(Activity Activity_,String username_,String name_,String password_,String email_){

        try {

            this.Activity_ = Activity_;
            passwordFormRegister = password_;

            String password = getCommon().psdEn(password_,Activity_);

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            JSONObject jso = new JSONObject();

            usernameFormRegister = username_;

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("username", username_);
            jso.put("password", password);
            jso.put("name", name_);
            jso.put("email", email_);
            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Sends the same device identifiers as doInitIndoads plus id_device_register, and stores the
     * argument Activity in Activity_.
     */
    public void doUpdateDevicedata(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            JSONObject jso = new JSONObject();

            String advertise_id = getCommon().getAdid(Activity_);
            String serial_number = getCommon().dsn();
            String imsi = getCommon().getImsi();
            String duid = getCommon().getuuid();
            String imei = getCommon().getImei();

            String device_id = getCommon().did(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("advertise_id", advertise_id);
            jso.put("device_id", device_id);
            jso.put("serial_number", serial_number);
            jso.put("duid", duid);
            jso.put("imsi", imsi);
            jso.put("imei", imei);
            jso.put("language",language);
            jso.put("id_device_register", id_device_register);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Sends the new role's server id under id_server together with role_id, server_name and ign;
     * the advertising id is read but not part of the body.
     */
    public void doCreateRole(Activity Activity_,String id_server_,String role_id_,String server_name_,String ign_){

        try {

            this.Activity_ = Activity_;
            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("id_server", id_server_);
            jso.put("role_id", role_id_);
            jso.put("server_name", server_name_);
            jso.put("ign", ign_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Carries everything doCreateRole sends plus role_level, role_vip and role_power, all as the
     * strings the caller passes.
     */
    public void doSelectRole(Activity Activity_,String id_server_,String role_id_,String role_level_,String server_name_,String ign_,String role_vip_,String role_power_){

        try {

            this.Activity_ = Activity_;
            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("id_server", id_server_);
            jso.put("role_id", role_id_);
            jso.put("role_level", role_level_);
            jso.put("server_name", server_name_);
            jso.put("ign", ign_);

            jso.put("role_vip", role_vip_);
            jso.put("role_power", role_power_);

            jso.put("id_device_register", id_device_register);
            jso.put("language", language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Sends only the email plus the identity keys; no security token goes into this body.
     */
    public void doForgotPassword(Activity Activity_,String email_){

        try {

            this.Activity_ = Activity_;
            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String tokken = getCommon().getLastSecurityToken(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("email", email_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Both parameters are replaced by their psdEn results before use, so the raw passwords are not
     * in the body or in any field.
     */
    public void doUpdatePassword(Activity Activity_,String currentpassword_,String password_){

        try {

            this.Activity_ = Activity_;

            currentpassword_ = getCommon().psdEn(currentpassword_,Activity_);
            password_ = getCommon().psdEn(password_,Activity_);

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String token = getCommon().getLastSecurityToken(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);
            jso.put("token", token);

            jso.put("current_password", currentpassword_);
            jso.put("new_password", password_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * date_ goes out under birth_date, and the other profile values go out unchanged under their
     * own names.
     */
    public void doUpdateProfile(Activity Activity_,String username_,String name_,String phone_,String gender_,String city_,String date_,String question_,String answer_,String email_){

        try {

            this.Activity_ = Activity_;
            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("username", username_);
            jso.put("name", name_);
            jso.put("email", email_);
            jso.put("phone", phone_);
            jso.put("gender", gender_);
            jso.put("city", city_);
            jso.put("birth_date", date_);
            jso.put("question", question_);
            jso.put("answer", answer_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Besides the identity keys, only a build-time timestamp distinguishes two bodies built for
     * the same user.
     */
    public void doReadBinding(Activity Activity_){

        try {

            this.Activity_ = Activity_;
            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);
            jso.put("timestamp", timestamp);
            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Sends the last security token with the user and device ids; the user type Common returns is
     * not part of the body.
     */
    public void doReadUserData(Activity Activity_){

        try {

            this.Activity_ = Activity_;
            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String type = getCommon().getTypeUser(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String token = getCommon().getLastSecurityToken(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("token", token);
            jso.put("id_user", id_user);
            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * The smallest signed body: sdk_key, game, language and id_device_register, with no user data,
     * so it can be built before login.
     */
    public void doLoadbtgamesconfig(Activity activity){

        try {

            this.Activity_ = activity;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("language", language);
            jso.put("id_device_register", id_device_register);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Registers a guest session with a newly generated playnow key and the advertising id. id_user
     * and token are sent as empty strings, so those keys are still present in the object that is
     * signed even without an account.
     */
    public void doRegisterPlaynow(Activity Activity_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String did_ = getCommon().did(Activity_);
            String os_ = getCommon().getOS();

            String adid = getCommon().getAdid(Activity_);

            String id_device_register = getCommon().getId_device_register(Activity_);

            String playnow_key_ = getCommon().generatePlaynowToken(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("playnow_key", playnow_key_);

            jso.put("id_user", "");

            jso.put("token", "");

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            jso.put("advertise_id", adid);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Pairs the temporary key Common holds, sent as old_key, with the caller's new key; the
     * current user id lets the server match them.
     */
    public void doUpdatePlaynowkey(Activity Activity_,String newplaynowkey){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = Activity_;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            String playnowold_key_ = getCommon().getPlaynowTokenTemporary(Activity_);

            String id_user = getCommon().getUserId(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("old_key", playnowold_key_);
            jso.put("new_key", newplaynowkey);

            jso.put("id_user", id_user);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Keeps the raw password and username for doRegisterGarvitiaSetUsernamePassword, then sends
     * the password through psdEn. The raw password is stored before encryption, so if psdEn
     * throws, passwordFormRegister already holds the new value.
     */
    public void doLoginGarvitia(Activity Activity_,String username_,String password_){

        try {

            passwordFormRegister = password_;
            password_ = getCommon().psdEn(password_,Activity_);

            this.Activity_ = Activity_;
            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            usernameFormRegister = username_;

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("username", username_);
            jso.put("password", password_);
            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}

    }

    /**
     * Sends sdk_key, game, timestamp, user id and language, with no device id. doCustomerService,
     * doBanner, doEULA and doTermsOfService build the same key set.
     */
    public void doTermsandcondition(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);
            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("timestamp", timestamp);
            jso.put("id_user", id_user);
            jso.put("language", locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * This has the same keys as doTermsandcondition; only the key order differs, and JSONObject
     * does not keep order anyway.
     */
    public void doCustomerService(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);
            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("timestamp", timestamp);
            jso.put("id_user", id_user);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * When bypassuserid is on, an empty user id is replaced by "unknown" before signing, so the
     * signed body never carries an empty id_user; when it is off, an empty id goes out unchanged.
     */
    public void doPrivacyPolicy(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);

            if (bypassuserid) {
                if (TextUtils.isEmpty(id_user)) {
                    id_user = "unknown";
                }
            }

            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("timestamp", timestamp);
            jso.put("id_user", id_user);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * Applies the same bypassuserid rule as doPrivacyPolicy and adds the caller's kind value.
     */
    public void doWebviewCustom(Activity Activity_,String kind_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);

            if (bypassuserid) {
                if (TextUtils.isEmpty(id_user)) {
                    id_user = "unknown";
                }
            }

            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("timestamp", timestamp);
            jso.put("kind", kind_);
            jso.put("id_user", id_user);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * This has the same key set as doTermsandcondition.
     */
    public void doBanner(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);
            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("timestamp", timestamp);
            jso.put("id_user", id_user);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * This has the same key set as doTermsandcondition; only the order of the puts differs.
     */
    public void doEvent(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);
            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);
            jso.put("timestamp", timestamp);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * This has the same key set as doTermsandcondition.
     */
    public void doEULA(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);
            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("timestamp", timestamp);
            jso.put("id_user", id_user);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * This has the same key set as doTermsandcondition.
     */
    public void doTermsOfService(Activity Activity_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user = getCommon().getUserId(Activity_);
            String timestamp = String.valueOf(System.currentTimeMillis());

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("timestamp", timestamp);
            jso.put("id_user", id_user);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * Links a third-party account to the current user: the caller's token, api_user_id, email and
     * name go out with Common's user id and device id.
     */
    public void doBinding3rdParty(Activity Activity_,String token_,String api_user_id_,String email_,String name_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);

            String id_user_ = getCommon().getUserId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user_);
            jso.put("token", token_);
            jso.put("api_user_id", api_user_id_);
            jso.put("email", email_);
            jso.put("name", name_);
            jso.put("id_device_register", id_device_register);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}

    }

    /**
     * Sends the type, token and profile of a third-party account with no id_user key; the id_user_
     * argument does not reach the body.
     */
    public void doRegister3rdParty(Activity Activity_,String id_user_, String type_,String token_,String api_user_id_,String email_,String name_){

        try {

            this.Activity_ = Activity_;

            JSONObject jso = new JSONObject();

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String locale = getCommon().getLocaleLanguage(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("type", type_);
            jso.put("token", token_);
            jso.put("api_user_id", api_user_id_);
            jso.put("email", email_);
            jso.put("name", name_);
            jso.put("id_device_register", id_device_register);
            jso.put("language",locale);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();


        }catch (Exception e){}
    }

    /**
     * Carries the role keys and the caller's code under code_item, the same key doDailyclaimreward
     * uses, but without a generated token.
     */
    public void doGrandprizeclaimreward(Activity activity,String role_level_, String id_server_,String role_id_, String code_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);

            jso.put("code_item", code_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Sends the role keys with device and language but no id_user.
     */
    public void doLoadbtlistitem(Activity activity,String role_level_, String id_server_,String role_id_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("role_level", role_level_);
            jso.put("server_id", id_server_);
            jso.put("role_id", role_id_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Sends id_server, role_id and code with sdk_key, game and language only, without a user or
     * device id.
     */
    public void doLoadbtlistreward(Activity activity,String id_server_, String role_id_,String code_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);

            jso.put("id_server", id_server_);
            jso.put("role_id", role_id_);
            jso.put("code", code_);

            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }

    /**
     * Takes every order value from its arguments rather than from the stored order fields and does
     * not store them, so it neither depends on nor changes doLoavPy's state; vendorList_ goes out
     * as additional_item.
     */
    public void doLoadbtlistvendor(Activity activity,String country_code_,String order_id_, String id_server_,String server_name_,String customer_level_,String customer_id_,String ign_,String goods_id_,String goods_name_,String vendorList_){

        try {

            JSONObject jso = new JSONObject();

            this.Activity_ = activity;

            String sdk_key_ = getCommon().getSdkKey(Activity_);
            String game_ = getCommon().getGameId(Activity_);
            String adid = getCommon().getAdid(Activity_);
            String id_device_register = getCommon().getId_device_register(Activity_);
            String id_user = getCommon().getUserId(Activity_);
            String language = getCommon().getLocaleLanguage(Activity_);

            jso.put("sdk_key", sdk_key_);
            jso.put("game", game_);
            jso.put("id_user", id_user);

            jso.put("country_code", country_code_);

            jso.put("server_id", id_server_);
            jso.put("server_name", server_name_);

            jso.put("customer_level", customer_level_);
            jso.put("customer_id", customer_id_);
            jso.put("ign", ign_);

            jso.put("order_id", order_id_);
            jso.put("goods_id", goods_id_);
            jso.put("goods_name", goods_name_);

            jso.put("additional_item", vendorList_);

            jso.put("id_device_register", id_device_register);
            jso.put("language",language);

            String sign_ = getCommon().getSignature(Activity_,jso).md5;
            jso.put("sign", sign_);

            query = jso.toString();

        }catch (Exception e){}
    }
}
