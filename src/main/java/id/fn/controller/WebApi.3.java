package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.UrlApi;

/**
 * Each method posts the boilerplate's query as a plain body to a path from UrlApi. Only a 200
 * response, real or a configured test one, is passed to the caller's callback.
 */
public class WebApi {

    /**
     * One LibOkhttp instance per WebApi object carries every request sent from this class.
     */
    LibOkhttp LibOkhttp_ = LibOkhttp.init();

    public void doLoadlistroulettespecial(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        // An exception while building the URL or starting the request is only logged. The caller's
        // callback is never called for it.
        try {
            /*
             * =============================================================================
             * init BoilerplateWebapi if null
             * =============================================================================
             */
            if (Boilerplate_Webapi_ == null) {
                // A fresh boilerplate is used when none is given. The query, the Activity_ for
                // sharing and the API check all come from it.
                Boilerplate_Webapi_ = BoilerplateWebapi.init();
            }
            /*
             * =============================================================================
             * /init BoilerplateWebapi
             * =============================================================================
             */

            String urlPathapi = UrlApi.getLoadlistroulettespecial();
            String url = getCommon().strApiMakerWebview(urlPathapi);

            // The parameter is reassigned above, so it is not effectively final. The anonymous
            // callback can only capture this copy.
            BoilerplateWebapi Boilerplate_Webapi = Boilerplate_Webapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_cb = new InterfaceCallbackOkhttp() {
                // Left empty, so the origin activity given by the library is ignored.
                @Override
                public void setOriginActivity(Activity Activity_) {
                }

                @Override
                public void onSuccess(int response_code, String reponseapi) {
                    // When sendCheckApi returns true, handling ends here. Nothing is logged or
                    // shared, and the caller's callback is not called.
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, String.valueOf(response_code), url)) {
                        return;
                    }

                    getCommon().log("doLoadlistroulettespecial  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    getCommon().log("doLoadlistroulettespecial  " + url.replace("https://", "https:/") + "  response ori " + reponseapi);

                    // a configured test response replaces the server's one
                    String test = getCommon().getTestDoLoadlistroulettespecial();
                    if (!TextUtils.isEmpty(test)) {
                        // Forcing 200 lets the test response reach the caller even when the server
                        // answered with an error code.
                        response_code = 200;
                        reponseapi = test;
                    }
                    getCommon().log("doLoadlistroulettespecial  " + url.replace("https://", "https:/") + "  response using " + reponseapi);

                    // Sharing and crash info get the response actually used, so a test response
                    // replaces the server's one here too. Both run for every code, not only 200.
                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    // Any code other than 200 ends here, after sharing and crash info have run.
                    // The caller receives neither a success nor a failure.
                    if (response_code != 200) {
                        return;
                    }

                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, reponseapi);
                    }
                }

                @Override
                public void onFailure(String reponseapi) {
                    // The caller's callback is never told of a failure, whatever sendCheckApi
                    // returns.
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, "", url)) {
                        return;
                    }
                }
            };

            String query = Boilerplate_Webapi.getQuery();
            String queryOri = Boilerplate_Webapi.getQueryOri();
            getCommon().log("doLoadlistroulettespecial   url " + url);
            getCommon().log("doLoadlistroulettespecial   queryOri " + queryOri);
            getCommon().log("doLoadlistroulettespecial   query " + query);

            String TAG_as = "doLoadlistroulettespecial ";
            // The response arrives later in the callback. This method returns as soon as the
            // request is handed to LibOkhttp_.
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), TAG_as, query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doLoadlistroulettespecial   e " + e);
        }
    }

    public void doLoadlistroulettenormal(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        try {
            /*
             * =============================================================================
             * init BoilerplateWebapi if null
             * =============================================================================
             */
            if (Boilerplate_Webapi_ == null) {
                Boilerplate_Webapi_ = BoilerplateWebapi.init();
            }
            /*
             * =============================================================================
             * /init BoilerplateWebapi
             * =============================================================================
             */

            String urlPathapi = UrlApi.getLoadlistroulettenormal();
            String url = getCommon().strApiMakerWebview(urlPathapi);

            BoilerplateWebapi Boilerplate_Webapi = Boilerplate_Webapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_cb = new InterfaceCallbackOkhttp() {
                @Override
                public void setOriginActivity(Activity Activity_) {
                }

                @Override
                public void onSuccess(int response_code, String reponseapi) {
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, String.valueOf(response_code), url)) {
                        return;
                    }

                    getCommon().log("doLoadlistroulettenormal  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    getCommon().log("doLoadlistroulettenormal  " + url.replace("https://", "https:/") + "  response ori " + reponseapi);

                    // a configured test response replaces the server's one
                    String test = getCommon().getTestDoLoadlistroulettenormal();
                    if (!TextUtils.isEmpty(test)) {
                        response_code = 200;
                        reponseapi = test;
                    }

                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    getCommon().log("doLoadlistroulettenormal  " + url.replace("https://", "https:/") + "  response using " + reponseapi);
                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    if (response_code != 200) {
                        return;
                    }

                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, reponseapi);
                    }
                }

                @Override
                public void onFailure(String reponseapi) {
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, "", url)) {
                        return;
                    }
                }
            };

            String query = Boilerplate_Webapi.getQuery();
            String queryOri = Boilerplate_Webapi.getQueryOri();
            getCommon().log("doLoadlistroulettenormal   url " + url);
            getCommon().log("doLoadlistroulettenormal   queryOri " + queryOri);
            getCommon().log("doLoadlistroulettenormal   query " + query);

            String TAG_as = "doLoadlistroulettenormal ";
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), TAG_as, query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doLoadlistroulettenormal   e " + e);
        }
    }

    public void doloadlistlimitedpurchase(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        try {
            /*
             * =============================================================================
             * init BoilerplateWebapi if null
             * =============================================================================
             */
            if (Boilerplate_Webapi_ == null) {
                Boilerplate_Webapi_ = BoilerplateWebapi.init();
            }
            /*
             * =============================================================================
             * /init BoilerplateWebapi
             * =============================================================================
             */

            String urlPathapi = UrlApi.getloadlistlimitedpurchase();
            String url = getCommon().strApiMakerWebview(urlPathapi);

            BoilerplateWebapi Boilerplate_Webapi = Boilerplate_Webapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_cb = new InterfaceCallbackOkhttp() {
                @Override
                public void setOriginActivity(Activity Activity_) {
                }

                @Override
                public void onSuccess(int response_code, String reponseapi) {
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, String.valueOf(response_code), url)) {
                        return;
                    }

                    getCommon().log("doloadlistlimitedpurchase  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    getCommon().log("doloadlistlimitedpurchase  " + url.replace("https://", "https:/") + "  response ori " + reponseapi);

                    // a configured test response replaces the server's one
                    String test = getCommon().getTestDoloadlistlimitedpurchase();
                    if (!TextUtils.isEmpty(test)) {
                        response_code = 200;
                        reponseapi = test;
                    }

                    getCommon().log("doloadlistlimitedpurchase  " + url.replace("https://", "https:/") + "  response using " + reponseapi);
                    // Here crash info runs before sharing, the reverse of the other methods. Both
                    // still run before the code check.
                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    if (response_code != 200) {
                        return;
                    }

                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, reponseapi);
                    }
                }

                @Override
                public void onFailure(String reponseapi) {
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, "", url)) {
                        return;
                    }
                }
            };

            String query = Boilerplate_Webapi.getQuery();
            String queryOri = Boilerplate_Webapi.getQueryOri();
            getCommon().log("doloadlistlimitedpurchase   url " + url);
            getCommon().log("doloadlistlimitedpurchase   queryOri " + queryOri);
            getCommon().log("doloadlistlimitedpurchase   query " + query);

            String TAG_as = "doloadlistlimitedpurchase ";
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), TAG_as, query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doloadlistlimitedpurchase   e " + e);
        }
    }

    /**
     * The second callback is not called here. It is only passed on to doLoadbtgamesconfigprocess
     * once the config is accepted.
     */
    public void doLoadbtgamesconfig(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_for_remoteactivity) {
        try {
            /*
             * =============================================================================
             * init BoilerplateWebapi if null
             * =============================================================================
             */
            if (Boilerplate_Webapi_ == null) {
                Boilerplate_Webapi_ = BoilerplateWebapi.init();
            }
            /*
             * =============================================================================
             * /init BoilerplateWebapi
             * =============================================================================
             */

            String urlPathapi = UrlApi.getLoadbtgamesconfig();
            String url = getCommon().strApiMakerWebview(urlPathapi);

            BoilerplateWebapi Boilerplate_Webapi = Boilerplate_Webapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_cb = new InterfaceCallbackOkhttp() {
                @Override
                public void setOriginActivity(Activity Activity_) {
                }

                @Override
                public void onSuccess(int response_code, String reponseapi) {
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, String.valueOf(response_code), url)) {
                        return;
                    }

                    getCommon().log("doLoadbtgamesconfig  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    getCommon().log("doLoadbtgamesconfig  " + url.replace("https://", "https:/") + "  response ori " + reponseapi);

                    // a configured test response replaces the server's one, the response code stays
                    String test = getCommon().getTestDoLoadbtgamesconfig();
                    if (!TextUtils.isEmpty(test)) {
                        // Unlike the other methods, the response code is kept here. A test
                        // response that arrives with a non-200 code is still dropped at the code
                        // check below.
                        reponseapi = test;
                    }

                    getCommon().log("doLoadbtgamesconfig  " + url.replace("https://", "https:/") + "  response using " + reponseapi);
                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    if (response_code != 200) {
                        return;
                    }

                    // The caller's callback fires before the version check. So the caller gets the
                    // config even when the app then asks for an update and skips
                    // doLoadbtgamesconfigprocess.
                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, reponseapi);
                    }

                    // stop here when the config asks for a newer app version or cannot be read
                    try {
                        // Stop here when the config carries a version limit at or above this app's
                        // version code. For example, a limit of "120" with version code 120 shows
                        // the toast and returns. A limit of "119" goes on to processing.
                        String verdouble = ParseJson.getversionlimit(reponseapi);
                        if (!TextUtils.isEmpty(verdouble)) {
                            int versionCode = Integer.parseInt(Common.getVersionCode(Boilerplate_Webapi.Activity_));
                            boolean verlimitjsonint = (Integer.parseInt(verdouble) >= versionCode) ? true : false;
                            if (verlimitjsonint) {
                                Common.showToastShort(Boilerplate_Webapi.Activity_, "Please update to new version ");
                                return;
                            }
                        }
                    } catch (Exception ex) {
                        // A limit that is not a whole number, such as "1.5", makes
                        // Integer.parseInt throw. A version code that is not one does too. Either
                        // way processing is skipped silently, with no toast.
                        return;
                    }

                    // This runs only for a 200 response that passed sendCheckApi and had no
                    // version limit, or a limit below this app's version code.
                    doLoadbtgamesconfigprocess(Boilerplate_Webapi, InterfaceCallbackOkhttp_, InterfaceCallbackOkhttp_for_remoteactivity, response_code, reponseapi);
                }

                @Override
                public void onFailure(String reponseapi) {
                    if (Boilerplate_Webapi.sendCheckApi(reponseapi, "", url)) {
                        return;
                    }
                }
            };

            String query = Boilerplate_Webapi.getQuery();
            String queryOri = Boilerplate_Webapi.getQueryOri();
            // Only this method logs the request URL with the slash dropped. The others log it as
            // is.
            getCommon().log("doLoadbtgamesconfig   url " + url.replace("https://", "https:/"));
            getCommon().log("doLoadbtgamesconfig   queryOri " + queryOri);
            getCommon().log("doLoadbtgamesconfig   query " + query);

            String TAG_as = "doLoadbtgamesconfig ";
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), TAG_as, query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doLoadbtgamesconfig   e " + e);
        }
    }
}
