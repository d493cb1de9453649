package id.fn.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;

import custom.ListenerSharingUrl;

import id.fn.R;
import id.fn.library.Btgameprocess;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceCallbackTopupProcess;
import id.fn.model.UrlApi;

/**
 * Every request builds its own BoilerplateWebapi and callback. The only per-instance state is the
 * one-retry flag and the isFrom flags, and init() always returns a fresh instance.
 */
public class WebApi {

    private final static String CONTENT_TYPE_HEADER_NAME = "Content-Type";
    private final static String CONTENT_TYPE_HEADER_VALUE = "application/x-www-form-urlencoded";
    private final static String CACHE_CONTROL = "Cache-Control";
    private final static String CONTENT_NO_CACHE = "no-cache";

    LibOkhttp LibOkhttp_ = LibOkhttp.init();
    Btgameprocess Btgameprocess_ = Btgameprocess.init();
    /**
     * Limits the alternative-base-URL retry in doInitIndosdk to one per WebApi instance. It is set
     * before the retry and never reset, so a second non-200 goes through the normal path.
     */
    boolean isBaseUrlChanger = false;

    Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_isshow = null;
    public boolean isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto = false;
    public boolean isFrom_doInitIndosdkPLogin_doRegisterPlaynow = false;
    public boolean isFrom_doLoginGarvitia = false;
    public boolean isFrom_doRegisterGarvitia = false;
    public boolean isFrom_doRegisterPlaynow_SA = false;
    public boolean isFrom_doRegister3rdParty = false;

    public static Common c() {
        return Common.c();
    }

    public static WebApi init() {
        return new WebApi();
    }


    /**
     * Shares one request/response pair as plain text through the system chooser. It does nothing
     * unless Common.isShareWebAPIResponse is set or when there is no Activity.
     */
    public void sharetext(final Activity Activity_, String url, String jsonreq, String jsonres, String response_code) {
        if (!Common.isShareWebAPIResponse) {
            return;
        }

        if (Activity_ == null) {
            return;
        }

        // Runs on the UI thread because it starts an Activity, and callers reach it from network
        // callbacks.
        Activity_.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String body = "";

                try {

                    // The body is four blocks separated by blank lines: url, code, request,
                    // response. An example is "url\n\n200\n\n{req}\n\n{res}".
                    body = url;
                    body += "\n\n" + response_code;

                    body += "\n\n" + jsonreq;
                    body += "\n\n" + jsonres;


                } catch (Exception e) {

                }


                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);

                Activity_.startActivity(shareIntent);
            }
        });


    }

    /**
     * Downloads the image and passes it to the sharing listener. A failed download is ignored, and
     * the listener is not called.
     */
    public void downloadImageInstagramSharing(String url, final Activity Activity_, ListenerSharingUrl ListenerSharingUrl_) {
        {
            LibOkhttp.init().downloadImage(url, Activity_, LibOkhttp.type_png, new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                String originUrl = url;
                Activity originActivity = Activity_;
                ListenerSharingUrl originListener = ListenerSharingUrl_;

                @Override
                public void onSuccess(int response_code, final String response) {

                    if (originListener != null) {
                        // The Adjust event is tracked only when a listener exists and the tracker
                        // resource is non-empty.
                        String tracker = c().getStringXML(R.string.adjust_event_sharinginstagramlink, Activity_);
                        if (!TextUtils.isEmpty(tracker)) {
                            Garvitia.AdjustEvent(tracker);
                        }
                        originListener.onSharingInstagram(response, originActivity, "instagram", originUrl);

                    }

                }

                @Override
                public void onFailure(final String response) {
                }
            });
        }
    }


    /**
     * Forwards both outcomes unchanged to the caller's callback, if one is given.
     */
    public void downloadandsaveImage(String url, final String filename, final Activity Activity_, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        {
            LibOkhttp.init().downloadImagesavetemporary(url, Activity_, filename, new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                String originUrl = url;
                Activity originActivity = Activity_;

                @Override
                public void onSuccess(int response_code, final String response) {

                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, response);
                    }

                }

                @Override
                public void onFailure(final String response) {
                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onFailure(response);
                    }

                }
            });
        }
    }

    /**
     * A null wrapper is replaced with a fresh one. Any exception while building the request ends
     * in onFailure("") to the caller.
     */
    public void doLoadbtlistreward(BoilerplateWebapi BoilerplateWebapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {

        try {

            final BoilerplateWebapi BoilerplateWebapi_f;
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_f = BoilerplateWebapi.init();
            } else {
                BoilerplateWebapi_f = BoilerplateWebapi_;
            }



            String loadbtlistreward = UrlApi.getLoadbtlistreward();
            String url = c().strApiMakerWebview(loadbtlistreward);

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_f2 = new InterfaceCallbackOkhttp() {

                final String url_f = url;

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {

                    // If sendCheckApi stops the flow, the caller gets neither onSuccess nor
                    // onFailure.
                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url_f);

                    if (isStop) {
                        return;
                    }


                    Common.log("doLoadbtlistreward  " + url_f.replace("https://", "https:/") + "  response_code " + response_code);
                    Common.log("doLoadbtlistreward  " + url_f.replace("https://", "https:/") + "  response ori " + response);


                    // A non-empty test response replaces the real one, but response_code is kept,
                    // so a non-200 still fails below.
                    String test = c().getTestDoLoadbtlistreward();

                    if (!TextUtils.isEmpty(test)) {
                        response = test;
                    }

                    Common.log("doLoadbtlistreward  " + url_f.replace("https://", "https:/") + "  response using " + response);

                    doCrashInfo(response_code, response, url_f, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                    sharetext(BoilerplateWebapi_f.Activity_, url_f, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));


                    // Crash reporting and sharing have already run, so a non-200 is reported
                    // before the caller hears of it.
                    if (response_code != 200) {

                        if (InterfaceCallbackOkhttp_ != null) {
                            InterfaceCallbackOkhttp_.onFailure("Bad response");
                        }

                        return;
                    }


                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, response);
                    }


                }

                @Override
                public void onFailure(String response) {

                    if (InterfaceCallbackOkhttp_ != null) {
                        // The caller is told of a network failure before sendCheckApi runs, so it
                        // is notified whatever isStop is.
                        InterfaceCallbackOkhttp_.onFailure("");
                    }

                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, "", url_f);

                    if (isStop) {
                        return;
                    }

                }
            };


            String jsonreq = BoilerplateWebapi_f.getQuery();

            String query = BoilerplateWebapi_f.getQueryOri();
            Common.log("doLoadbtlistreward   url " + url);
            Common.log("doLoadbtlistreward   queryOri " + query);
            Common.log("doLoadbtlistreward   query " + jsonreq);

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doLoadbtlistreward ", jsonreq, InterfaceCallbackOkhttp_f2);


        } catch (Exception e) {

            Common.log("doLoadbtlistreward   e " + e);

            if (InterfaceCallbackOkhttp_ != null) {
                InterfaceCallbackOkhttp_.onFailure("");
            }

        }
    }


    /**
     * Three exits come before any network call. With a stored user id and security token, it goes
     * straight to reading user data. When is_nonautoplaynowsdk is set, it stops with no listener
     * callback. When the saved token flag is "1", it opens the user center with the saved message.
     * Otherwise it auto-registers a play-now account.
     */
    public void doInitIndosdkPLogin(final Activity Activity_, final OnInitIndoCasualListener OnInitIndoCasualListener_) {

        try {

            String u_id = "";
            String u_name = "";
            String savedToken = "";
            String savedTokenMsg = "";


            u_id = Common.getUserId(Activity_);
            u_name = Common.getLastSecurityToken(Activity_);
            byte get_id = c().get_id;
            savedToken = c().setget_preference_str_crypt("", Activity_, get_id, "sdkidfn1122352" + "istok44ror");
            savedTokenMsg = c().setget_preference_str_crypt("", Activity_, get_id, "sdkidfn1122352" + "istok44r" + "ormsggsm");


            // Both values must be non-empty to skip registration. One of them alone falls through.
            if (TextUtils.isEmpty(u_id) || TextUtils.isEmpty(u_name)) {
                //continue below
            } else {
                isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto = true;
                doInitIndosdkPLogin_doReadUserData(Activity_, OnInitIndoCasualListener_);

                return;
            }


            {

            	// This return leaves OnInitIndoCasualListener_ uncalled.
            	if (Common.getXMLBool(R.bool.is_nonautoplaynowsdk, Activity_))
            	{
            		Common.log("Stop here doInitIndosdkPLogin is_nonautoplaynowsdk");
            		return;
            	}

                if (savedToken.equals("1")) {
                    isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto = true;

                    openusercenterfortokenerror(Activity_, savedTokenMsg);


                    return;
                }
            }

            final BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.Activity_ = Activity_;

            // This listener only reacts to registration success. On failure the caller's listener
            // is never called.
            BoilerplateWebapi_.OnInitIndoCasualListener_ = new OnInitIndoCasualListener() {


                @Override
                public void onSuccess() {

                    isFrom_doInitIndosdkPLogin_doRegisterPlaynow = true;

                    Runnable runnable2 = new Runnable() {



                        @Override
                        public void run() {
                            // The Handler is created inside runOnUiThread so that it binds to the
                            // main looper. A no-argument Handler on a thread without a looper
                            // would throw.
                            Runnable r = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    doInitIndosdkPLogin_doReadUserData_direct(Activity_, OnInitIndoCasualListener_, responsedoRegisterPlaynow);

                                }

                            };

                            // Give the new account time to be registered before reading its data
                            new Handler().postDelayed(r, 4000
                            );

                        }
                    };


                    BoilerplateWebapi_.Activity_.runOnUiThread( runnable2);

                }

                @Override
                public void onFailure(String call_method) {

                }
            };

            // The wrapper is prepared for the play-now request before it is sent. Any exception in
            // this method is swallowed, with no callback.
            BoilerplateWebapi_.doRegisterPlaynow(Activity_);
            doRegisterPlaynow(BoilerplateWebapi_, Common.doRegisterPlaynow_AutoReg);

            return;
        } catch (Exception e) {
        }
    }

    /**
     * Read by the delayed runnable in doInitIndosdkPLogin when it runs, 4000 ms after registration
     * success, not when the runnable is posted.
     */
    String responsedoRegisterPlaynow = "";

    /**
     * Persists cached startup results, then parses the given response as user data. If
     * ParseJson.isS(response) is false, nothing is parsed and the listener is not called.
     */
    public void doInitIndosdkPLogin_doReadUserData_direct(final Activity activity, final OnInitIndoCasualListener OnInitIndoCasualListener_, String response) {
        Common.readuserdata += " FROM doInitIndosdkPLogin_doReadUserData_direct " + response;

        if (Common.is_checkallgameact_complete) {

            {
                // The completion flag is cleared first, so the cached check result is written at
                // most once per completion.
                Common.is_checkallgameact_complete = false;

                if (Common.isIsConfigMultiVendor()) {
                    if (!TextUtils.isEmpty(Common.s_checkallgameact)) {
                        String response_ = "";
                        response_ = Common.s_checkallgameact;

                        Common.setget_preference_str_crypt(response_, activity
                                , Common.set_id
                                , "idfn20check4llg3eact");

                        Common.setget_preference_str_crypt(response_
                                , activity
                                , Common.set_id
                                , "idfn20check4llg3eactfpr");

                    }
                }
            }


        }
        // A non-empty restart value is persisted on every call, not only after a completed check.
        if (!TextUtils.isEmpty(Common.s_restartnoadid)) {

            Common.setget_preference_str_crypt(Common.s_restartnoadid
                    , activity
                    , Common.set_id
                    , "idfn20r776artnoadid");
        }

        final BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = activity;
        BoilerplateWebapi_.OnInitIndoCasualListener_ = OnInitIndoCasualListener_;


        BoilerplateWebapi_.doReadUserData(activity);


        if (ParseJson.isS(response)) {

            Common.setLastreaderror_doReadUserData("");

            ParseJson.init().doReadUserData(response, BoilerplateWebapi_);


            doUpdateAdid(BoilerplateWebapi_.Activity_);

            if (isAuthenticatedToClientBanner()) {

                c().onAuthenticatedSdk(BoilerplateWebapi_.Activity_);

                // Authentication is checked again after onAuthenticatedSdk, so the banner opens
                // only if it still holds.
                if (isAuthenticatedToClientBanner()) {
                    if (Common.isIsc_banner_show()) {
                        Garvitia.openBanner(BoilerplateWebapi_.Activity_);
                    }
                }
            }


            // Success is reported only on this path, after user data, ad id and banner handling.
            BoilerplateWebapi_.OnInitIndoCasualListener_Success();
            return;
        }
    }

    /**
     * Reads user data for an already stored user, with the caller's listener attached to the
     * wrapper.
     */
    public void doInitIndosdkPLogin_doReadUserData(final Activity activity, final OnInitIndoCasualListener OnInitIndoCasualListener_) {

        final BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = activity;
        BoilerplateWebapi_.OnInitIndoCasualListener_ = OnInitIndoCasualListener_;

        BoilerplateWebapi_.doReadUserData(activity);

        doReadUserData(BoilerplateWebapi_);
    }

    /**
     * Registers the device. A null wrapper is replaced with a fresh one. Exceptions are only
     * logged, and the listener is not called.
     */
    public void doInitIndosdk(BoilerplateWebapi BoilerplateWebapi_, final OnInitIndoCasualListener OnInitIndoCasualListener_) {

        try {

            final BoilerplateWebapi BoilerplateWebapi_f;
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_f = BoilerplateWebapi.init();
            } else {
                BoilerplateWebapi_f = BoilerplateWebapi_;
            }

            String registerDevice = UrlApi.getRegisterDevice();

            String url = c().strApiMakerWebview(registerDevice );

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

                final String url_f = url;

                @Override
                public void setOriginActivity(final Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {
                    Common.log("doInitIndosdk  " + url_f.replace("https://", "https:/") + " Because Log url in vivo is censored " + "  response_code " + response_code);
                    Common.log("doInitIndosdk  " + url_f.replace("https://", "https:/") + "  response ori " + response);



                    // A non-empty test response also forces code 200, so it never triggers the
                    // base URL retry below.
                    String testDoInitIndoads = c().getTestDoInitIndoads();

                    if (!TextUtils.isEmpty(testDoInitIndoads)) {
                        response = testDoInitIndoads;
                        response_code = 200;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url_f, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    Common.log("doInitIndosdk  " + url_f.replace("https://", "https:/") + "  response using " + response);


                    {
                        // The retry runs before sendCheckApi and crash reporting, so the first
                        // non-200 is neither checked nor reported.
                        if (!isBaseUrlChanger) {

                            // Retry once against the alternative base URL
                            if (response_code != 200) {


                                isBaseUrlChanger = true;


                                String base = c().getStringXML(R.string.base_sdk_alternative, BoilerplateWebapi_f.Activity_);

                                // The alternative base is stored in resources as Base64 and
                                // decoded before use.
                                base =  new String(Base64.decode(base, Base64.DEFAULT));

                                UrlApi.setBase(base);

                                byte set_id = Common.set_id;
                                Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, set_id, "api9977d3url");


                                // Re-sends with the same wrapper and listener. isBaseUrlChanger is
                                // already true, so this nests at most once.
                                doInitIndosdk(BoilerplateWebapi_f, OnInitIndoCasualListener_);
                                return;
                            }
                        }
                    }


                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url_f);

                    if (isStop) {
                        return;
                    }


                    doCrashInfo(response_code, response, url_f, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    // In maintenance, the caller gets onFailure with c().Disconnected instead of
                    // onSuccess.
                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {
                        if (OnInitIndoCasualListener_ != null) {
                            OnInitIndoCasualListener_.onFailure(c().Disconnected);
                        }

                        return;
                    }

                    ParseJson.init().doInitIndosdk(response, BoilerplateWebapi_f);


                    // The init flag is set only for a success response. The parse above runs
                    // either way.
                    if (ParseJson.isS(response)) {

                        c().isDoInitIndosdk = true;

                    }

                    if (BoilerplateWebapi_f.Activity_ != null) {
                        String FCM_token = Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, Common.get_id, "pus2323h" + "notifi242342cationtoken");

                        String FCM_token_update = Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_
                                , Common.get_id
                                , "pus2323hnotifi242342cationtokenupdate");

                        // The stored push token is sent only when a token exists and no update
                        // marker is stored.
                        if ((TextUtils.isEmpty(FCM_token_update)) && (!TextUtils.isEmpty(FCM_token))) {
                            c().doFirebaseUpdateToken(BoilerplateWebapi_f.Activity_, FCM_token);
                        }
                    }


                    // onSuccess is called for any response that passes the maintenance check, even
                    // if ParseJson.isS was false.
                    if (OnInitIndoCasualListener_ != null) {
                        OnInitIndoCasualListener_.onSuccess();
                    }

                }

                @Override
                public void onFailure(String response) {

                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, "onFailure", url_f);

                    if (isStop) {
                        return;
                    }


                    // On network failure the listener is not called. Offline handling takes its
                    // place.
                    isOffline( BoilerplateWebapi_f.Activity_, response);
                }
            };


            String jsonreq = BoilerplateWebapi_f.getQuery();

            String query = BoilerplateWebapi_f.getQueryOri();
            Common.log("doInitIndosdk   url " + url.replace("https://", "https:/"));
            Common.log("doInitIndosdk   queryOri " + query);
            Common.log("doInitIndosdk   query " + jsonreq);

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doInitIndosdk ", jsonreq, InterfaceCallbackOkhttp_);


        } catch (Exception e) {
            Common.log("doInitIndosdk   e " + e);
        }
    }


    /**
     * Sends a crash report about another request. showToast is not read here. Exceptions are
     * swallowed, so reporting never disturbs the caller's flow.
     */
    public void doCrashInfo(final int response_code, String response, String url, String jsonreqToMD5_ori, Activity Activity_, final boolean showToast) {


        // Any code other than 200 counts, including 2xx codes such as 201.
        boolean is_monitoring = response_code != 200;


        boolean response_data_null_or_empty = false;

        if (!ParseJson.isS(response))
        {response_data_null_or_empty = true; }

        // Report only failed or unsuccessful responses
        if (is_monitoring | response_data_null_or_empty)
        {

            try {

                BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
                BoilerplateWebapi_.Activity_ = Activity_;

                BoilerplateWebapi_.doCrashInfo(String.valueOf(response_code), response, url, jsonreqToMD5_ori);

                String crashInfo = UrlApi.getCrashInfo();

                String url_other_API = c().strApiMakerWebview(crashInfo );

                InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

                    final String url_f = url_other_API;

                    @Override
                    public void setOriginActivity(Activity Activity_) {

                    }

                    @Override
                    public void onSuccess(int response_code, String response) {

                        boolean isStop = BoilerplateWebapi_.sendCheckApi(response, String.valueOf(response_code), url_f);

                        if (isStop) {
                            return;
                        }

                        Common.log("doCrashInfo  " + url_f.replace("https://", "https:/") + "  response_code " + response_code);
                        Common.log("doCrashInfo  " + url_f.replace("https://", "https:/") + "  response ori " + response);

                    }

                    @Override
                    public void onFailure(final String response) {
                        Common.log("doCrashInfo  " + url_f.replace("https://", "https:/") + "  response " + response);
                    }
                };


                String jsonreq_f = BoilerplateWebapi_.getQuery();

                Common.log("doCrashInfo   url " + url_other_API.replace("https://", "https:/"));
                Common.log("doCrashInfo   query " + jsonreq_f);



                // Sent through setOkhttpGetAndPost with null headers and an empty tag, using the
                // wrapper's request body instead of getQuery().
                LibOkhttp_.setOkhttpGetAndPost(url_other_API, null, "", BoilerplateWebapi_.getRequestBody(), InterfaceCallbackOkhttp_);


            } catch (Exception e) {

            }
        }

    }


    /**
     * Sends a Google payment result. At most one of onFailure and onSuccess reaches the top-up
     * callback. A network failure or an exception reaches neither.
     */
    public void doPaymentGoogle(BoilerplateWebapi BoilerplateWebapi_, final InterfaceCallbackTopupProcess InterfaceCallbackTopupProcess_) {

        if (BoilerplateWebapi_ == null) {BoilerplateWebapi_ = BoilerplateWebapi.init();}

        try {


            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;

            String paymentGoogle = UrlApi.getPaymentGoogle();

            String url = c().strApiMakerWebview(paymentGoogle );

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {


                @Override
                public void setOriginActivity(Activity Activity_) {


                }

                @Override
                public void onSuccess(int response_code, String response) {


                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url);

                    if (isStop) {
                        return;
                    }

                    Common.log("doPaymentGoogle  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    Common.log("doPaymentGoogle  " + url.replace("https://", "https:/") + "  response ori " + response);

                    String test = c().getTestDoPaymentGoogle();

                    if (!TextUtils.isEmpty(test)) {
                        response = test;
                        response_code = 200;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    Common.log("doPaymentGoogle  " + url.replace("https://", "https:/") + "  response using " + response);


                    boolean isSuccess = ParseJson.isS(response);
                    if (isSuccess) {

                    } else {
                        // onFailure fires before crash reporting and the maintenance check, so
                        // maintenance does not suppress it.
                        if (InterfaceCallbackTopupProcess_ != null) {
                            InterfaceCallbackTopupProcess_.onFailure();
                        }
                    }

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, true);
                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {

                        return;
                    }


                    // onSuccess fires only after the maintenance check passes.
                    if (isSuccess) {
                        if (InterfaceCallbackTopupProcess_ != null) {
                            InterfaceCallbackTopupProcess_.onSuccess(response);
                        }
                    }
                }

                @Override
                public void onFailure(String response) {

                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, "", url);

                    if (isStop) {
                        return;
                    }


                    Common.log("doPaymentGoogle   onFailure " + response);

                    // The top-up callback is not notified here. Only offline handling runs.
                    isOffline(BoilerplateWebapi_f.Activity_, response);

                }
            };


            String query = BoilerplateWebapi_.getQuery();
            String queryOri = BoilerplateWebapi_.getQueryOri();

            Common.log("doPaymentGoogle   url " + url.replace("https://", "https:/"));
            Common.log("doPaymentGoogle   queryOri " + queryOri);
            Common.log("doPaymentGoogle   query " + query);


            String queryFake = query;

            // With a test response configured, the request body is replaced by "blank", and the
            // callback substitutes the test response with code 200.
            if (!TextUtils.isEmpty(c().getTestDoPaymentGoogle())) {
                queryFake = "blank";
                Common.log("doPaymentGoogle   queryFake " + queryFake);
            }


            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doPaymentGoogle ", queryFake, InterfaceCallbackOkhttp_);


        } catch (Exception e) {

        }
    }


}
