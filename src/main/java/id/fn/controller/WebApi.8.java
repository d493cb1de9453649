package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.garvitia.android.Garvitia;
import custom.SwitchAccountListener;

import id.fn.R;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.UrlApi;

/**
 * These are network calls that each build a URL, post the webapi's query, and route the response
 * through sendCheckApi, logging, crash info and then callbacks. The isFrom_ flags record which
 * login or register path started the chain.
 */
public class WebApi {

    /**
     * Each WebApi instance holds its own LibOkhttp from init().
     */
    LibOkhttp LibOkhttp_ = LibOkhttp.init();

    public boolean isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto = false;
    public boolean isFrom_doInitIndosdkPLogin_doRegisterPlaynow = false;
    public boolean isFrom_doLoginGarvitia = false;
    public boolean isFrom_doRegisterGarvitia = false;
    public boolean isFrom_doRegisterPlaynow_SA = false;

    public boolean isFrom_doRegister3rdParty = false;

    /**
     * This posts to the item-list endpoint. The caller gets the body unparsed on a 200 response
     * and onFailure otherwise. The callback may be null.
     */
    public void doLoadbtlistitem(BoilerplateWebapi webapi, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        try {
            // A null webapi is replaced by BoilerplateWebapi.init(), so callers may pass null.
            if (webapi == null) {
                webapi = BoilerplateWebapi.init();
            }
            final BoilerplateWebapi BoilerplateWebapi_f = webapi;
            String strtemp = UrlApi.getLoadbtlistitem();
            strtemp = c().strApiMakerWebview(strtemp);
            final String url = strtemp;
            final InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {
                    // If sendCheckApi returns true, nothing below runs. There is no logging and no
                    // crash info, and the caller's callback gets neither onSuccess nor onFailure.
                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doLoadbtlistitem  " + url.replace("https://", "https:/") + "  response_code " + response_code + "");
                    c().log("doLoadbtlistitem  " + url.replace("https://", "https:/") + "  response ori " + response + "");

                    String responseusing = response;

                    String test = c().getTestDoLoadbtlistitem();
                    if (!TextUtils.isEmpty(test)) {
                        responseusing = test;
                    }
                    c().log("doLoadbtlistitem  " + url.replace("https://", "https:/") + "  response using " + responseusing + "");


                    // Crash info and sharetext both receive the test body when it is set, not the
                    // original response.
                    doCrashInfo(response_code, responseusing, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), responseusing, String.valueOf(response_code));


                    // Any code other than 200 is a failure, including other 2xx codes. The body is
                    // not parsed here.
                    if (response_code != 200) {
                        if (InterfaceCallbackOkhttp_ != null) {
                            InterfaceCallbackOkhttp_.onFailure("Bad response");
                        }

                        return;
                    }


                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, responseusing);
                    }


                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onFailure(String error_message) {

                    // The caller is told of the failure before sendCheckApi runs. Unlike the read
                    // methods, a true result from sendCheckApi here does not hide the failure from
                    // the caller.
                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onFailure(error_message);
                    }
                    if (BoilerplateWebapi_f.sendCheckApi(error_message, "", url)) {
                        return;
                    }

                }


            };
            final String query = BoilerplateWebapi_f.getQuery();
            final String queryOri = BoilerplateWebapi_f.getQueryOri();
            c().log("doLoadbtlistitem   url " + url + "");
            c().log("doLoadbtlistitem   queryOri " + queryOri + "");
            c().log("doLoadbtlistitem   query " + query + "");
            String tag = "doLoadbtlistitem ";
            // The request is sent as a plain POST of getQuery(). getQueryOri() is only logged.
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), tag, query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            c().log("doLoadbtlistitem   e " + e + "");
            if (InterfaceCallbackOkhttp_ != null) {
                InterfaceCallbackOkhttp_.onFailure("");
            }
        }


    }

    /**
     * This posts a reward claim. Success requires both status 200 and a body that ParseJson.isS
     * accepts.
     */
    public void doClaimreward(BoilerplateWebapi webapi, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        try {
            if (webapi == null) {
                webapi = BoilerplateWebapi.init();
            }
            final BoilerplateWebapi BoilerplateWebapi_f = webapi;
            String strtemp = UrlApi.getClaimreward();
            strtemp = c().strApiMakerWebview(strtemp);
            final String url = strtemp;
            final InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {
                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doClaimreward  " + url.replace("https://", "https:/") + "  response_code " + response_code + "");
                    c().log("doClaimreward  " + url.replace("https://", "https:/") + "  response ori " + response + "");

                    String responseusing = response;

                    String test = c().getTestDoClaimreward();
                    if (!TextUtils.isEmpty(test)) {
                        responseusing = test;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), responseusing, String.valueOf(response_code));


                    c().log("doClaimreward  " + url.replace("https://", "https:/") + "  response using " + responseusing + "");


                    doCrashInfo(response_code, responseusing, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);


                    if (response_code != 200) {
                        if (InterfaceCallbackOkhttp_ != null) {
                            // The failure text is the translated fail string plus the status code,
                            // for example "<fail text> 500".
                            InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f.Activity_) + " " + response_code + "");
                        }

                        return;
                    }

                    if (!ParseJson.isS(responseusing)) {
                        // With no caller callback, a non-success body is dropped silently.
                        if (InterfaceCallbackOkhttp_ == null) {
                            return;
                        }
                        String messageerror = ParseJson.doGetErrorMessage(responseusing);
                        if (TextUtils.isEmpty(messageerror)) {
                            // The " #0" suffix marks a non-success body that carried no error
                            // message. This sets it apart from the HTTP-status failure above.
                            InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f.Activity_) + " #0");
                        } else {
                            InterfaceCallbackOkhttp_.onFailure(messageerror);
                        }
                        return;
                    }


                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, responseusing);
                    }


                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onFailure(String error_message) {

                    if (InterfaceCallbackOkhttp_ != null) {
                        // The transport error text is replaced by the translated fail string. Only
                        // sendCheckApi sees the real message.
                        InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f.Activity_));
                    }
                    if (BoilerplateWebapi_f.sendCheckApi(error_message, "", url)) {
                        return;
                    }

                }


            };
            final String query = BoilerplateWebapi_f.getQuery();
            final String queryOri = BoilerplateWebapi_f.getQueryOri();
            c().log("doClaimreward   url " + url + "");
            c().log("doClaimreward   queryOri " + queryOri + "");
            c().log("doClaimreward   query " + query + "");
            String tag = "doClaimreward ";
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), tag, query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            c().log("doClaimreward   e " + e + "");
            if (InterfaceCallbackOkhttp_ != null) {
                // The message carries the exception text after the translated fail string. webapi
                // is non-null here unless the null check itself threw.
                InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, webapi.Activity_) + " " + e + "");
            }
        }


    }


    /**
     * This reads binding data and hands the result to the webapi's own success listener. Failures
     * go only to isOffline.
     */
    public void doReadBinding(BoilerplateWebapi webapi) {
        try {
            if (webapi == null) {
                webapi = BoilerplateWebapi.init();
            }
            final BoilerplateWebapi BoilerplateWebapi_f = webapi;
            final String strtemp = UrlApi.getReadBinding();
            final String url = c().strApiMakerWebview(strtemp);
            final InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {
                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doReadBinding  " + url.replace("https://", "https:/") + "  response_code " + response_code + "");
                    c().log("doReadBinding  " + url.replace("https://", "https:/") + "  response ori " + response + "");

                    String responseusing = response;

                    String test = c().getTestdoReadBinding();
                    if (!TextUtils.isEmpty(test)) {
                        responseusing = test;
                        // The test override also forces the code to 200, so the maintenance check
                        // and the success handler see a success even if the real request failed.
                        response_code=200;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), responseusing, String.valueOf(response_code));

                    c().log("doReadBinding  " + url.replace("https://", "https:/") + "  response using " + responseusing + "");


                    doCrashInfo(response_code, responseusing, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);


                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, responseusing)) {
                        return;
                    }


                    BoilerplateWebapi_f.InterfaceOkhttp_Success(response_code, responseusing);


                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onFailure(String error_message) {
                    if (BoilerplateWebapi_f.sendCheckApi(error_message, "", url)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_f.Activity_, error_message);

                }


            };
            final String query = BoilerplateWebapi_f.getQuery();
            final String queryOri = BoilerplateWebapi_f.getQueryOri();
            c().log("doReadBinding   url " + url.replace("https://", "https:/") + "");
            c().log("doReadBinding   queryOri " + queryOri + "");
            c().log("doReadBinding   query " + query + "");
            String tag = "doReadBinding ";
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), tag, query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            // Exceptions are only logged, so no listener on the webapi is told the request never
            // started.
            c().log("doReadBinding   e " + e + "");
        }

    }

    /**
     * This reads the token. The success listener fires only for a success body with a valid token.
     */
    public void doReadToken(BoilerplateWebapi webapi) {
        try {
            if (webapi == null) {
                webapi = BoilerplateWebapi.init();
            }
            final BoilerplateWebapi BoilerplateWebapi_f = webapi;
            final String strtemp = UrlApi.getReadToken();
            final String url = c().strApiMakerWebview(strtemp);
            final InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {
                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doReadToken  " + url.replace("https://", "https:/") + "  response_code " + response_code + "");
                    c().log("doReadToken  " + url.replace("https://", "https:/") + "  response ori " + response + "");

                    String responseusing = response;

                    String test = c().getTestdoReadToken();
                    if (!TextUtils.isEmpty(test)) {
                        responseusing = test;
                        // The code is forced to 200 here as in doReadBinding. doLoadbtlistitem and
                        // doClaimreward keep the real code, so a non-200 response still fails
                        // there even with a test body.
                        response_code=200;
                    }

                    c().log("doReadToken  " + url.replace("https://", "https:/") + "  response using " + responseusing + "");

                    // Topup callers are told of a non-success body here, because the isS check
                    // below returns without notifying anyone. The method does not return here, so
                    // the remaining steps still run.
                    if (BoilerplateWebapi_f.isForTopup) {
                        if (!ParseJson.isS(responseusing)) {
                            BoilerplateWebapi_f.InterfaceOkhttp_Failure();
                        }
                    }
                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), responseusing, String.valueOf(response_code));


                    doCrashInfo(response_code, responseusing, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);


                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, responseusing)) {
                        return;
                    }


                    if (!ParseJson.isS(responseusing)) {
                        return;
                    }
                    // A success body with an invalid token only shows the relogin toast.
                    // InterfaceOkhttp_Success is not called.
                    if (!ParseJson.init().isTokenValid(responseusing, BoilerplateWebapi_f)) {
                        c().showToastShort(BoilerplateWebapi_f.Activity_, c().getStringXML(R.string.translation_relogin, BoilerplateWebapi_f.Activity_));
                        return;
                    }

                    BoilerplateWebapi_f.InterfaceOkhttp_Success(response_code, responseusing);


                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onFailure(String error_message) {
                    if (BoilerplateWebapi_f.sendCheckApi(error_message, "", url)) {
                        return;
                    }
                    // Only topup callers get InterfaceOkhttp_Failure on a transport error. Others
                    // only get the isOffline handling.
                    if (BoilerplateWebapi_f.isForTopup) {
                        BoilerplateWebapi_f.InterfaceOkhttp_Failure();
                    }

                    isOffline(BoilerplateWebapi_f.Activity_, error_message);

                }


            };
            final String query = BoilerplateWebapi_f.getQuery();
            final String queryOri = BoilerplateWebapi_f.getQueryOri();
            c().log("doReadToken   url " + url.replace("https://", "https:/") + "");
            c().log("doReadToken   queryOri " + queryOri + "");
            c().log("doReadToken   query " + query + "");
            String tag = "doReadToken ";
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), tag, query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            c().log("doReadToken   e " + e + "");
        }

    }

    /**
     * This is true if any login or register path has set its flag. doReadUserData then reports its
     * outcome through onAuthenticationSdkFailed.
     */
    public boolean isAuthenticatedToClient() {
        return isFrom_doInitIndosdkPLogin_doRegisterPlaynow || isFrom_doLoginGarvitia || isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto || isFrom_doRegisterPlaynow_SA || isFrom_doRegister3rdParty || isFrom_doRegisterGarvitia;
    }

    /**
     * The banner is tied only to the two doInitIndosdkPLogin_doRegisterPlaynow paths, not to every
     * authenticated path.
     */
    public boolean isAuthenticatedToClientBanner() {
        return isFrom_doInitIndosdkPLogin_doRegisterPlaynow || isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto;
    }

    /**
     * This shows the message, then opens the account switch. After a successful switch it clears
     * the stored value and may reopen the banner.
     */
    public void openusercenterfortokenerror(final Activity Activity_, String displaymessage) {
        c().showToastLong(Activity_, displaymessage);
        Garvitia.switch_account(Activity_, new SwitchAccountListener() {
            @Override
            public void OnSwitchAccountClicked() {

            }

            @Override
            public void OnAfterSuccessLoginFromSwitchAccount() {


                // After a successful account switch, an empty string is written under this key
                // with set_id.
                c().setget_preference_str_crypt("", Activity_, c().set_id, "sdkidfn1122352istok44ror");

                // The banner re-check below follows onAuthenticatedSdk, so the banner opens only
                // if the flags still hold after that call.
                if (isAuthenticatedToClientBanner()) {
                    c().onAuthenticatedSdk(Activity_);
                    // show banner
                    if (isAuthenticatedToClientBanner()) {
                        if (c().isIsc_banner_show()) {
                            Garvitia.openBanner(Activity_);
                        }
                    }
                }

            }


        });
    }


    /**
     * This reads user data and parses it into the webapi. It also persists pending preference
     * values and drives the SDK authentication and banner steps.
     */
    public void doReadUserData(BoilerplateWebapi webapi) {
        try {
            if (webapi == null) {
                webapi = BoilerplateWebapi.init();
            }
            final BoilerplateWebapi BoilerplateWebapi_f = webapi;
            final String strtemp = UrlApi.getReadUserData();
            final String url = c().strApiMakerWebview(strtemp);
            final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {
                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }
                    // This is a one-shot flag. It is cleared before the copy, so the value is
                    // saved at most once per completion. It is stored under two keys.
                    if (c().is_checkallgameact_complete) {
                        c().is_checkallgameact_complete = false;
                        if (c().isIsConfigMultiVendor()) {
                            if (!TextUtils.isEmpty(c().s_checkallgameact)) {
                                String strtemp_s_checkallgameact = c().s_checkallgameact;
                                c().setget_preference_str_crypt(strtemp_s_checkallgameact, BoilerplateWebapi_f.Activity_, Common.set_id, "idfn20check4llg3eact");
                                c().setget_preference_str_crypt(strtemp_s_checkallgameact, BoilerplateWebapi_f.Activity_, Common.set_id, "idfn20check4llg3eactfpr");
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(c().s_restartnoadid)) {
                        String strtemp_Common_s_restartnoadid = c().s_restartnoadid;
                        c().setget_preference_str_crypt(strtemp_Common_s_restartnoadid, BoilerplateWebapi_f.Activity_, Common.set_id, "idfn20r776artnoadid");

                    }
                    c().log("doReadUserData  " + url.replace("https://", "https:/") + "  response_code " + response_code + "");
                    c().log("doReadUserData  " + url.replace("https://", "https:/") + "  response ori " + response + "");
                    // This string only grows, with one segment per response or failure. Nothing
                    // here trims it.
                    Common.readuserdata = Common.readuserdata + " FROM doReadUserData " + response + " response_code " + response_code;

                    String responseusing = response;

                    String test = c().getTestdoReadUserData();
                    if (!TextUtils.isEmpty(test)) {
                        responseusing = test;
                        response_code=200;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), responseusing, String.valueOf(response_code));


                    // This runs for every response that gets past sendCheckApi, success or not,
                    // whenever any isFrom_ flag is set. It receives the code and the body as used.
                    if (isAuthenticatedToClient()) {
                        c().onAuthenticationSdkFailed(BoilerplateWebapi_f.Activity_, response_code, responseusing);
                    }

                    doCrashInfo(response_code, responseusing, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);


                    // A token error stops the flow before the maintenance and success checks. The
                    // toast text comes from the value stored under this key, read with get_id.
                    if (ParseJson.istokenerror(responseusing, BoilerplateWebapi_f.Activity_)) {
                        String strtemp_get_preference_str_crypt = c().setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, c().get_id, "sdkidfn1122352istok44rormsggsm");
                        openusercenterfortokenerror(BoilerplateWebapi_f.Activity_, strtemp_get_preference_str_crypt);
                        return;
                    }
                    c().log("doReadUserData  " + url.replace("https://", "https:/") + "  response using " + responseusing + "");


                    // The last read error has three states. It holds the body on maintenance, ""
                    // after a success body, and "1" after a transport failure.
                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, responseusing)) {
                        Common.setLastreaderror_doReadUserData(responseusing);
                        return;
                    }


                    // A non-success body returns here without clearing the last read error or
                    // calling OnInitIndoCasualListener_Success.
                    if (!ParseJson.isS(responseusing)) {
                        return;
                    }


                    Common.setLastreaderror_doReadUserData("");
                    ParseJson.init().doReadUserData(responseusing, BoilerplateWebapi_f);


                    // doUpdateAdid runs only after the user data has been parsed, and before the
                    // banner and success listener.
                    doUpdateAdid(BoilerplateWebapi_f.Activity_);
                    if (isAuthenticatedToClientBanner()) {
                        c().onAuthenticatedSdk(BoilerplateWebapi_f.Activity_);

                        // show banner
                        if (isAuthenticatedToClientBanner()) {
                            if (c().isIsc_banner_show()) {
                                Garvitia.openBanner(BoilerplateWebapi_f.Activity_);
                            }
                        }
                    }
                    // This is reached only when every check above passes. It is the single success
                    // signal of doReadUserData.
                    BoilerplateWebapi_f.OnInitIndoCasualListener_Success();


                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onFailure(String error_message) {
                    Common.readuserdata = Common.readuserdata + " FROM doReadUserData FAIL " + error_message;
                    if (BoilerplateWebapi_f.sendCheckApi(error_message, "", url)) {
                        return;
                    }
                    if (isAuthenticatedToClient()) {
                        c().onAuthenticationSdkFailed(BoilerplateWebapi_f.Activity_, 0, "");
                    }
                    Common.setLastreaderror_doReadUserData("1");
                    isOffline(BoilerplateWebapi_f.Activity_, error_message);
                    // On a transport failure, this is the only place the webapi's own failure
                    // listener is called. The success path does not use it.
                    if (BoilerplateWebapi_f.getInterfaceOkhttp() != null)
                        BoilerplateWebapi_f.getInterfaceOkhttp().onFailure(error_message);

                }


            };
            final String query = BoilerplateWebapi_f.getQuery();
            final String queryOri = BoilerplateWebapi_f.getQueryOri();
            c().log("doReadUserData   url " + url.replace("https://", "https:/") + "");
            c().log("doReadUserData   queryOri " + queryOri + "");
            c().log("doReadUserData   query " + query + "");
            String tag = "doReadUserData ";
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), tag, query, InterfaceCallbackOkhttp_);
        } catch (Exception e) {
            c().log("doReadUserData   e " + e + "");
        }

    }
}
