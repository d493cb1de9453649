package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.UrlApi;

/**
 * Each do* method posts to one UrlApi endpoint, made into url_final by strApiMakerWebview, and
 * reports the result through the given BoilerplateWebapi. A null one is replaced with
 * BoilerplateWebapi.init(), and the callbacks then use that object's Activity_ and query.
 */
public class WebApi {

    /**
     * One LibOkhttp.init() result is kept per WebApi instance and used for every request it sends.
     */
    LibOkhttp LibOkhttp_ = LibOkhttp.init();
    /**
     * Posts the CDN info request. The reply is only logged, shared and passed to doCrashInfo. It
     * gets no test-response override, no maintenance check and no InterfaceOkhttp_Success_Activity
     * dispatch.
     */
    public void doCDNInfo(BoilerplateWebapi boilerplateWebapi) {
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getCDNInfo();
            String url_final = c().strApiMakerWebview(url);
            // boilerplateWebapi_f may be reassigned when null, so it is not effectively final. The
            // anonymous callback can capture only this copy.
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    // A true result from sendCheckApi ends handling here, so nothing is logged,
                    // shared or passed to doCrashInfo for this response.
                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doCDNInfo " + " " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doCDNInfo " + " " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    c().log("doCDNInfo " + " " + url_final.replace("https://", "https:/") + "  response using " + response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);
                }

                @Override
                public void onFailure(String e) {
                    // Apart from sendCheckApi, a failure on this endpoint is dropped, and
                    // isOffline is not called.
                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }
                }

                @Override
                public void setOriginActivity(Activity activity) {
                }
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doCDNInfo " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doCDNInfo " + "  queryOri " + query_ori);
            c().log("doCDNInfo " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doCDNInfo ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doCDNInfo " + "  e " + e);
        }
    }

    /**
     * doPrivacyPolicy, doBanner, doCustomerService and doEvent follow the same flow as this
     * method. The flow is: check, log, optional test response, share and doCrashInfo, maintenance
     * check, then dispatch to InterfaceOkhttp_Success_Activity.
     */
    public void doTermsandcondition(BoilerplateWebapi boilerplateWebapi) {
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getTermsandcondition();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doTermsandcondition " + " " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doTermsandcondition  " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    // a test response, when set, replaces the server's one
                    String response_test = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(response_test)) {
                        response = response_test;
                    }
                    // sharetext and doCrashInfo receive the response after any test substitution,
                    // not the server's original.
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);
                    c().log("doTermsandcondition " + " " + url_final.replace("https://", "https:/") + "  response using " + response);


                    // A maintenance response stops here after it has already been shared and
                    // passed to doCrashInfo. InterfaceOkhttp_Success_Activity never receives it.
                    if (isMaintenanceToast(response_code, BoilerplateWebapi_F, response)) {
                        return;
                    }
                    BoilerplateWebapi_F.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_F.Activity_);
                }

                @Override
                public void onFailure(String e) {

                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }

                    // isOffline runs only when sendCheckApi did not take the failure.
                    isOffline(BoilerplateWebapi_F.Activity_, e);
                }

                @Override
                public void setOriginActivity (Activity activity){}
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doTermsandcondition"+" " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doTermsandcondition"+" " + "  queryOri " + query_ori);
            c().log("doTermsandcondition"+" " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doTermsandcondition ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doTermsandcondition"+" " + "  e " + e);
        }
    }

    public void doPrivacyPolicy(BoilerplateWebapi boilerplateWebapi) {
        try {
            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getPrivacyPolicy();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doPrivacyPolicy " + " " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doPrivacyPolicy  " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    // The server response has already been logged as "response ori" before a
                    // non-empty test value replaces it.
                    String response_test = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(response_test)) {
                        response = response_test;
                    }
                    c().log("doPrivacyPolicy  " + url_final.replace("https://", "https:/") + "  response using " + response);
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_F, response)) {
                        return;
                    }
                    BoilerplateWebapi_F.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_F.Activity_);
                }

                @Override
                public void onFailure(String e) {

                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_F.Activity_, e);
                }

                @Override
                public void setOriginActivity (Activity activity){
                }
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doPrivacyPolicy " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doPrivacyPolicy " + "  queryOri " + query_ori);
            c().log("doPrivacyPolicy " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doPrivacyPolicy ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doPrivacyPolicy " + "  e " + e);

        }
    }

    public void doBanner(BoilerplateWebapi boilerplateWebapi) {
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getBanner();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doBanner " + " " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doBanner  " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    String response_test = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(response_test)) {
                        response = response_test;
                    }
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    c().log("doBanner  " + url_final.replace("https://", "https:/") + "  response using " + response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_F, response)) {
                        return;
                    }

                    BoilerplateWebapi_F.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_F.Activity_);
                }

                @Override
                public void onFailure(String e) {

                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_F.Activity_, e);
                }

                @Override
                public void setOriginActivity (Activity activity){}
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doBanner " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doBanner " + "  queryOri " + query_ori);
            c().log("doBanner " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doBanner ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doBanner " + "  e " + e);
        }
    }

    /**
     * Posts the payment-failed request. As with doCDNInfo, the reply is only logged, shared and
     * passed to doCrashInfo, and a failure is dropped after sendCheckApi.
     */
    public void doPaymentFailed(BoilerplateWebapi boilerplateWebapi) {
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getPaymentFailed();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doPaymentFailed " +  " " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doPaymentFailed  " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    c().log("doPaymentFailed  " + url_final.replace("https://", "https:/") + "  response using " + response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);
                }

                @Override
                public void onFailure(String e) {
                    // No isOffline call follows, so a failure that sendCheckApi does not take has
                    // no effect.
                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }
                }

                @Override
                public void setOriginActivity (Activity activity){
                }
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doPaymentFailed " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doPaymentFailed " + "  queryOri " + query_ori);
            c().log("doPaymentFailed " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doPaymentFailed ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doPaymentFailed " + "  e " + e);

        }
    }


    public void doCustomerService(BoilerplateWebapi boilerplateWebapi) {
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getCustomerService();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doCustomerService  " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doCustomerService  " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    String response_test = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(response_test)) {
                        response = response_test;
                    }
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    c().log("doCustomerService  " + url_final.replace("https://", "https:/") + "  response using " + response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_F, response)) {
                        return;
                    }

                    BoilerplateWebapi_F.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_F.Activity_);
                }

                @Override
                public void onFailure(String e) {
                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_F.Activity_, e);
                }

                @Override
                public void setOriginActivity (Activity activity){
                }
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doCustomerService " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doCustomerService " + "  queryOri " + query_ori);
            c().log("doCustomerService " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doCustomerService ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doCustomerService " + "  e " + e);

        }
    }

    public void doEvent(BoilerplateWebapi boilerplateWebapi) {
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getEvent();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doEvent  " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doEvent  " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    String response_test = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(response_test)) {
                        response = response_test;
                    }
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));

                    c().log("doEvent  " + url_final.replace("https://", "https:/") + "  response using " + response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_F, response)) {
                        return;
                    }

                    BoilerplateWebapi_F.InterfaceOkhttp_Success_Activity(response_code, response, BoilerplateWebapi_F.Activity_);
                }

                @Override
                public void onFailure(String e) {

                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_F.Activity_, e);
                }

                @Override
                public void setOriginActivity (Activity activity){
                }
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doEvent " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doEvent " + "  queryOri " + query_ori);
            c().log("doEvent " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doEvent ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doEvent " + "  e " + e);

        }
    }

    /**
     * Posts one of the binding requests. On a normal reply it reads the user data first, then
     * shows the binding toast. The register button flag is restored on every path through the
     * callbacks except a response taken by sendCheckApi in onSuccess.
     */
    public void doBindingAccount(BoilerplateWebapi boilerplateWebapi) {
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            // the last matching binding type decides the endpoint
            String url = UrlApi.getBindingNewAccount();
            // With no flag set, the new-account endpoint is used. For example, isTypeFacebook and
            // isTypeGoogle both true give the Google endpoint. Adding isTypeBindAccount turns it
            // back to new account, and isTypeBindExistingAccount overrides all of them.
            if(boilerplateWebapi_f.isTypeFacebook)
                url = UrlApi.getBindingFacebook();
            if(boilerplateWebapi_f.isTypeGoogle)
                url = UrlApi.getBindingGoogle();
            if(boilerplateWebapi_f.isTypeBindAccount)
                url = UrlApi.getBindingNewAccount();
            if(boilerplateWebapi_f.isTypeBindExistingAccount)
                url = UrlApi.getBindingExistingAccount();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_F.sendCheckApi(response, String.valueOf(response_code), url_final)) {
                        return;
                    }

                    c().log("doBindingAccount  " + url_final.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doBindingAccount  " + url_final.replace("https://", "https:/") + "  response ori " + response);
                    // Binding uses its own test value, getTestdoBindingUser, not getTestdoGetUrl
                    // like the other endpoints.
                    String response_test = c().getTestdoBindingUser();
                    if (!TextUtils.isEmpty(response_test)) {
                        response = response_test;
                    }
                    // sharetext and doCrashInfo get getQuery() read at callback time, not the
                    // local query. So they still see the builder's query when a test run sent an
                    // empty one.
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    c().log("doBindingAccount  " + url_final.replace("https://", "https:/") + "  response using " + response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_F, response)) {
                        // A maintenance response re-enables the register button and ends here,
                        // without reading user data or showing the binding toast.
                        RegisterarActivityController.isButtonRegisterReady = true;
                        return;
                    }

                    // response is reassigned above, so it is not effectively final. The nested
                    // listener can capture only this copy.
                    String response_ori = response;
                    doInitIndosdkPLogin_doReadUserData(BoilerplateWebapi_F.Activity_, new OnInitIndoCasualListener(){
                        @Override
                        public void onSuccess(){
                            // The toast and the possible exit come only after
                            // doInitIndosdkPLogin_doReadUserData reports success.
                            RegisterarActivityController.isButtonRegisterReady = true;
                            ParseJson.init().doToastBindingWith(response_ori, BoilerplateWebapi_F.Activity_);
                            // exitActivity runs only when isS returns true for the same response
                            // the toast was built from. Otherwise the activity stays open with the
                            // button re-enabled.
                            if(ParseJson.init().isS(response_ori))
                                BoilerplateWebapi_F.exitActivity();
                        }

                        @Override
                        public void onFailure(String e){
                            // A failed user-data read re-enables the button without showing any
                            // toast.
                            RegisterarActivityController.isButtonRegisterReady = true;
                        }
                    });
                }

                @Override
                public void onFailure(String e) {
                    // The flag is set before sendCheckApi, so the button is re-enabled even when
                    // that check takes the failure.
                    RegisterarActivityController.isButtonRegisterReady = true;
                    if (BoilerplateWebapi_F.sendCheckApi(e, "", url_final)) {
                        return;
                    }
                    isOffline(BoilerplateWebapi_F.Activity_, e);
                }

                @Override
                public void setOriginActivity (Activity activity){
                }
            };
            String query = boilerplateWebapi_f.getQuery();
            String query_ori = boilerplateWebapi_f.getQueryOri();
            c().log("doBindingAccount " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doBindingAccount " + "  queryOri " + query_ori);
            c().log("doBindingAccount " + "  query " + query);
            // with a test response set, the request goes out without a query
            if (!TextUtils.isEmpty(c().getTestdoBindingUser())) {
                c().log("doBindingAccount " + "  query test ");
                query = "";
            }
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doBindingAccount ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doBindingAccount " + "  e " + e);

        }
    }

}
