package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.UrlApi;

/**
 * Sends POST requests to the API endpoints named by UrlApi. Each call builds its URL with
 * strApiMakerWebview, sends the query held by a BoilerplateWebapi with getHeaders(), and handles
 * the reply in an anonymous callback. Exceptions raised while setting up a request are only
 * logged, so the caller gets no other sign that the request was never sent.
 */
public class WebApi {

    LibOkhttp LibOkhttp_ = LibOkhttp.init();

    /**
     * Set to true once a register response has been parsed. Nothing in this class sets it back to
     * false, so it stays true for the life of this instance.
     */
    public boolean isFrom_doRegisterGarvitia = false;

    /**
     * Sends the play-now key update. After any reply that sendCheckApi does not handle, the
     * play-now flag is cleared, so doUpdateAdid does not send it again until the flag is set once
     * more.
     */
    public void doUpdatePlaynowkey(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            //fall back to a fresh instance when none is given
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            String method = UrlApi.getUpdatePlaynowkey();

            String url = c().strApiMakerWebview(method);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {
                    int response_code = response_code_n;
                    String response_ori = response;

                    // sendCheckApi runs before any logging or state change. When it returns true,
                    // the reply counts as handled and nothing below runs, not even the log lines.
                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code_n), url)) {
                        return;
                    }

                    c().log("doUpdatePlaynowkey  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doUpdatePlaynowkey  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    c().log("doUpdatePlaynowkey  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code_n));

                    ParseJson.isS(response);
                    //the stored flag is cleared whatever the status
                    c().setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, c().set_id, "ad23r43idisEmptyplaynow");

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                }

                @Override
                public void onFailure(String error) {
                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String query = BoilerplateWebapi_.getQuery();
            String query_ori = BoilerplateWebapi_.getQueryOri();

            c().log("doUpdatePlaynowkey   url " + url.replace("https://", "https:/"));
            c().log("doUpdatePlaynowkey   queryOri " + query_ori);
            c().log("doUpdatePlaynowkey   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url,
                    getHeaders(),
                    "doUpdatePlaynowkey " ,
                    query,
                    ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doUpdatePlaynowkey   e " + e);
        }
    }

    /**
     * Sends the device data update. Its flag is cleared only on a successful reply.
     */
    public void doUpdateDevicedata(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            //fall back to a fresh instance when none is given
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            String method = UrlApi.getUpdateDevicedata();

            String url = c().strApiMakerWebview(method);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {
                    int response_code = response_code_n;
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code_n), url)) {
                        return;
                    }

                    c().log("doUpdateDevicedata  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doUpdateDevicedata  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    c().log("doUpdateDevicedata  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code_n));

                    boolean isS = ParseJson.isS(response);
                    if (isS) {
                        // The device data flag is cleared only when isS accepts the response,
                        // while the play-now flag is cleared whatever the status. So doUpdateAdid
                        // sends device data again on each call until one response succeeds.
                        c().setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, c().set_id, "ad23r43idisEmptyNotguess");
                    }

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                }

                @Override
                public void onFailure(String error) {
                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String query = BoilerplateWebapi_.getQuery();
            String query_ori = BoilerplateWebapi_.getQueryOri();

            c().log("doUpdateDevicedata   url " + url.replace("https://", "https:/"));
            c().log("doUpdateDevicedata   queryOri " + query_ori);
            c().log("doUpdateDevicedata   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url,
                    getHeaders(),
                    "doUpdateDevicedata " ,
                    query,
                    ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doUpdateDevicedata   e " + e);
        }
    }

    /**
     * Sends the selected role. The reply is only logged, shared and reported to doCrashInfo.
     */
    public void doSelectRole(BoilerplateWebapi BoilerplateWebapi_) {

        try {
            //fall back to a fresh instance when none is given
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            String method = UrlApi.getSelectRole();

            String url = c().strApiMakerWebview(method);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {
                    int response_code = response_code_n;
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code_n), url)) {
                        return;
                    }

                    c().log("doSelectRole  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doSelectRole  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code_n));
                    c().log("doSelectRole  " + url.replace("https://", "https:/") + "  response using " + response);


                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                }

                @Override
                public void onFailure(String error) {
                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                    // Only failures are passed on to the caller's InterfaceOkhttp. A successful
                    // reply is logged and shared but never handed back.
                    if (BoilerplateWebapi_f.getInterfaceOkhttp() != null) {
                        BoilerplateWebapi_f.getInterfaceOkhttp().onFailure(error);
                    }
                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String query = BoilerplateWebapi_.getQuery();
            String query_ori = BoilerplateWebapi_.getQueryOri();

            c().log("doSelectRole   url " + url.replace("https://", "https:/"));
            c().log("doSelectRole   queryOri " + query_ori);
            c().log("doSelectRole   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url,
                    getHeaders(),
                    "doSelectRole " ,
                    query,
                    ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doSelectRole   e " + e);
        }
    }


    /**
     * Picks the endpoint by c().isPlaynow. Each branch reads its own preference key through
     * get_id, and only that endpoint's callback clears that key through set_id. An empty flag or
     * an empty advertising id means no request is sent.
     */
    public void doUpdateAdid(Activity Activity_) {

        //an update is sent only while the stored flag and the advertising id are both set
        if (c().isPlaynow) {
            String get_preference_str_crypt = c().setget_preference_str_crypt("", Activity_, c().get_id, "ad23r43idisEmptyplaynow");
            String adid = c().getAdid(Activity_);
            if (!TextUtils.isEmpty(get_preference_str_crypt) && !TextUtils.isEmpty(adid)) {
                BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
                // The query has to be filled in on the instance before the request method runs,
                // because that method reads getQuery() straight away to build the request body.
                BoilerplateWebapi_.doUpdatePlaynowkey(Activity_, adid);
                doUpdatePlaynowkey(BoilerplateWebapi_);
            }

        } else {
            String get_preference_str_crypt = c().setget_preference_str_crypt("", Activity_, c().get_id, "ad23r43idisEmptyNotguess");
            String adid = c().getAdid(Activity_);
            if (!TextUtils.isEmpty(get_preference_str_crypt) && !TextUtils.isEmpty(adid)) {
                BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
                // This fills the query before doUpdateDevicedata reads it, as in the play-now
                // branch.
                BoilerplateWebapi_.doUpdateDevicedata(Activity_);
                doUpdateDevicedata(BoilerplateWebapi_);
            }
        }
    }

    /**
     * Registers an account. Any path that stops before the user-data read must enable
     * RegisterarActivityController.isButtonRegisterReady again, or the register button stays
     * blocked.
     */
    public void doRegisterGarvitia(BoilerplateWebapi BoilerplateWebapi_) {

        try {
            //fall back to a fresh instance when none is given
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            String method = UrlApi.getRegisterGarvitia();

            String url = c().strApiMakerWebview(method);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {
                    int response_code = response_code_n;
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code_n), url)) {
                        return;
                    }

                    c().log("doRegisterGarvitia  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doRegisterGarvitia  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    //a configured test response replaces the server one
                    String testdoRegisterGarvitia = c().getTestdoRegisterGarvitia();
                    if (!TextUtils.isEmpty(testdoRegisterGarvitia)) {
                        response = testdoRegisterGarvitia;
                    }

                    c().log("doRegisterGarvitia  " + url.replace("https://", "https:/") + "  response using " + response);

                    // The test response has already replaced the server one at this point, so
                    // doCrashInfo and sharetext both receive the substituted text.
                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code_n));

                    // A maintenance reply stops the register flow here. The register button is
                    // enabled again first, so the user can retry.
                    boolean isMaintenanceToast = isMaintenanceToast(response_code, BoilerplateWebapi_f, response);
                    if (isMaintenanceToast) {
                        RegisterarActivityController.isButtonRegisterReady = true;
                        return;
                    }

                    final ParseJson ParseJson_ = ParseJson.init();

                    // The flag is set before parsing, so the parse call gets an instance already
                    // marked as coming from register.
                    BoilerplateWebapi_f.isfromregister=true;
                    ParseJson_.doRegisterGarvitia(response, BoilerplateWebapi_f);

                    // This is set after the response has been parsed, even when the response
                    // reports failure.
                    isFrom_doRegisterGarvitia = true;

                    final String response_f = response;
                    // The register button is enabled again in both callbacks, so it is freed
                    // whichever way the user-data read ends.
                    OnInitIndoCasualListener OnInitIndoCasualListener_ = new OnInitIndoCasualListener() {
                        @Override
                        public void onSuccess() {

                            RegisterarActivityController.isButtonRegisterReady = true;

                            ParseJson_.doToastLoginWith(response_f, BoilerplateWebapi_f.Activity_);
                            ParseJson.init();
                            boolean isS = ParseJson.isS(response_f);
                            if (isS) {
                                // Username and password are stored only on a successful response,
                                // and before the activity is closed.
                                BoilerplateWebapi_f.doRegisterGarvitiaSetUsernamePassword();
                            }
                            if (isS) {
                                // On a pure login, the activity closes and login_getUserId runs
                                // again, but only while both the static listener and its activity
                                // are still set. Otherwise the switch-account listener is told
                                // instead.
                                if (BoilerplateWebapi_f.isFromLoginPure) {
                                    BoilerplateWebapi_f.exitActivity();
                                    if (Garvitia.ListenerGetUserId_static != null && Garvitia.Activity_login_getUserId != null) {
                                        Garvitia.login_getUserId(Garvitia.ListenerGetUserId_static, Garvitia.Activity_login_getUserId);
                                    }
                                } else {
                                    BoilerplateWebapi_f.exitActivity();
                                    BoilerplateWebapi_f.callSwitchAccountListener();
                                }
                            }
                        }

                        @Override
                        public void onFailure(String error) {

                            RegisterarActivityController.isButtonRegisterReady = true;

                        }
                    };
                    // The stored response text is passed on here, and its outcome arrives through
                    // the listener above.
                    doInitIndosdkPLogin_doReadUserData_direct(BoilerplateWebapi_f.Activity_, OnInitIndoCasualListener_, response);

                }

                @Override
                public void onFailure(String error) {

                    // The button is freed before sendCheckApi, so even an error that sendCheckApi
                    // handles leaves the button usable.
                    RegisterarActivityController.isButtonRegisterReady = true;

                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                    // The offline check runs before the caller's failure listener, which receives
                    // the same error text.
                    isOffline(BoilerplateWebapi_f.Activity_, error);

                    if (BoilerplateWebapi_f.getInterfaceOkhttp() != null) {
                        BoilerplateWebapi_f.getInterfaceOkhttp().onFailure(error);
                    }
                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String query = BoilerplateWebapi_.getQuery();
            String query_ori = BoilerplateWebapi_.getQueryOri();

            c().log("doRegisterGarvitia   url " + url.replace("https://", "https:/"));
            c().log("doRegisterGarvitia   queryOri " + query_ori);
            c().log("doRegisterGarvitia   query " + query);

            //a configured test query replaces the built one
            String query_mod = query;
            // Only the body that is sent changes. The log lines above still show the built query
            // and the original query.
            String testdoRegisterGarvitiaNoQuery = c().getTestdoRegisterGarvitiaNoQuery();
            if (!TextUtils.isEmpty(testdoRegisterGarvitiaNoQuery)) {
                query_mod = testdoRegisterGarvitiaNoQuery;
            }

            c().log("doRegisterGarvitia   query mod " + query_mod);

            LibOkhttp_.setOkhttpPostPlain(url,
                    getHeaders(),
                    "doRegisterGarvitia " ,
                    query_mod,
                    ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doRegisterGarvitia   e " + e);
        }
    }

    /**
     * Fetches a plain text value. A body of exactly "1" stores "1" under the preference key and
     * shows a toast. Any other body, such as "0" or "1\n", stores an empty string. A failed
     * request leaves the stored value as it was.
     */
    public void doPastebinChecklog(Activity Activity_) {
        try {
            final Activity Activity_f = Activity_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {

                    if (response.equals("1")) {
                        Common.showToastShort(Activity_f, "Restart gan");
                            Common.setget_preference_str_crypt("1", Activity_f, Common.set_id, "sdkidfn1122is645ygaarep01");
                            Log.v("/b/", "doPastebinChecklog  1");
                    }else{
                        Log.v("/b/", "doPastebinChecklog  0");
Common.setget_preference_str_crypt("", Activity_f, Common.set_id, "sdkidfn1122is645ygaarep01");
                    }

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String url = "https://pastebin.example/raw/checklog";
            String query = "";

            c().log("doPastebinChecklog   url " + url.replace("https://", "https:/"));
            c().log("doPastebinChecklog   query " + query);

            // This goes through a different client call that takes only the URL and callback, so
            // no headers or query are sent. The empty query is only logged.
            LibOkhttp_.okHttpClient_callpastebin(url, ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doPastebinChecklog   e " + e);
        }
    }

    /**
     * Requests the terms of service and hands the reply to the activity set on the instance.
     * Failures go to isOffline and are not passed to the caller's listener.
     */
    public void doTermsOfService(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            //fall back to a fresh instance when none is given
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            String method = UrlApi.getTermsOfService();

            String url = c().strApiMakerWebview(method);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {
                    int response_code = response_code_n;
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code_n), url)) {
                        return;
                    }

                    c().log("doTermsOfService  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doTermsOfService  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    // One test setting, getTestdoGetUrl, replaces the response for terms of
                    // service, custom webview and EULA alike. Setting it changes all three.
                    String testdoRegisterGarvitia = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(testdoRegisterGarvitia)) {
                        response = testdoRegisterGarvitia;
                    }

                    c().log("doTermsOfService  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code_n));

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    // The maintenance check comes after sharetext and doCrashInfo, so those run
                    // even for a maintenance reply. Only delivery to the activity is skipped.
                    boolean isMaintenanceToast = isMaintenanceToast(response_code, BoilerplateWebapi_f, response);
                    if (isMaintenanceToast) {
                        return;
                    }

                    BoilerplateWebapi_f.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_f.Activity_);
                }

                @Override
                public void onFailure(String error) {
                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_f.Activity_, error);
                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String query = BoilerplateWebapi_.getQuery();
            String query_ori = BoilerplateWebapi_.getQueryOri();

            c().log("doTermsOfService   url " + url.replace("https://", "https:/"));
            c().log("doTermsOfService   queryOri " + query_ori);
            c().log("doTermsOfService   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url,
                    getHeaders(),
                    "doTermsOfService " ,
                    query,
                    ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doTermsOfService   e " + e);
        }
    }

    /**
     * Same flow as doTermsOfService, using the custom webview endpoint.
     */
    public void doWebviewCustom(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            //fall back to a fresh instance when none is given
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            String method = UrlApi.getWebviewCustom();

            String url = c().strApiMakerWebview(method);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {
                    int response_code = response_code_n;
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code_n), url)) {
                        return;
                    }

                    c().log("doWebviewCustom  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doWebviewCustom  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    String testdoRegisterGarvitia = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(testdoRegisterGarvitia)) {
                        response = testdoRegisterGarvitia;
                    }

                    c().log("doWebviewCustom  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code_n));

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    boolean isMaintenanceToast = isMaintenanceToast(response_code, BoilerplateWebapi_f, response);
                    if (isMaintenanceToast) {
                        return;
                    }

                    BoilerplateWebapi_f.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_f.Activity_);
                }

                @Override
                public void onFailure(String error) {
                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_f.Activity_, error);
                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String query = BoilerplateWebapi_.getQuery();
            String query_ori = BoilerplateWebapi_.getQueryOri();

            c().log("doWebviewCustom   url " + url.replace("https://", "https:/"));
            c().log("doWebviewCustom   queryOri " + query_ori);
            c().log("doWebviewCustom   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url,
                    getHeaders(),
                    "doWebviewCustom " ,
                    query,
                    ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doWebviewCustom   e " + e);
        }
    }

    /**
     * Same flow as doTermsOfService, using the EULA endpoint.
     */
    public void doEULA(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            //fall back to a fresh instance when none is given
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            String method = UrlApi.getEULA();

            String url = c().strApiMakerWebview(method);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code_n, String response) {
                    int response_code = response_code_n;
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code_n), url)) {
                        return;
                    }

                    c().log("doEULA  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doEULA  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    String testdoRegisterGarvitia = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(testdoRegisterGarvitia)) {
                        response = testdoRegisterGarvitia;
                    }

                    c().log("doEULA  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code_n));

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    boolean isMaintenanceToast = isMaintenanceToast(response_code, BoilerplateWebapi_f, response);
                    if (isMaintenanceToast) {
                        return;
                    }

                    BoilerplateWebapi_f.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_f.Activity_);
                }

                @Override
                public void onFailure(String error) {
                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_f.Activity_, error);
                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };

            String query = BoilerplateWebapi_.getQuery();
            String query_ori = BoilerplateWebapi_.getQueryOri();

            c().log("doEULA   url " + url.replace("https://", "https:/"));
            c().log("doEULA   queryOri " + query_ori);
            c().log("doEULA   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url,
                    getHeaders(),
                    "doEULA " ,
                    query,
                    ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doEULA   e " + e);
        }
    }


}
