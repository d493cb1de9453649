package id.fn.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;

import custom.ListenerSharingUrl;
import custom.SwitchAccountListener;

import id.fn.R;
import id.fn.library.Btgameprocess;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.Enumm;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceCallbackTopupProcess;
import id.fn.model.UrlApi;

import okhttp3.Headers;

/**
 * Every request builds its own BoilerplateWebapi and callback, and init() always returns a fresh
 * instance.
 */
public class WebApi {

    /**
     * These four constants name the same header pair that getHeaders builds from string literals:
     * a form-encoded content type and a no-cache directive.
     */
    private final static String CONTENT_TYPE_HEADER_NAME = "Content-Type";
    private final static String CONTENT_TYPE_HEADER_VALUE = "application/x-www-form-urlencoded";
    private final static String CACHE_CONTROL = "Cache-Control";
    private final static String CONTENT_NO_CACHE = "no-cache";

    /**
     * One LibOkhttp instance is created with each WebApi, and every request in this class goes
     * through it except the two image downloads, which call LibOkhttp.init() for their own
     * instance.
     */
    LibOkhttp LibOkhttp_ = LibOkhttp.init();
    /**
     * Popup presenter shared by all btgames branches. Its public fields (remote-activity callback,
     * level-up match flags, background-image flag, reward visibility strings, rewards listener)
     * are assigned right before each show call, so a later flow on the same WebApi overwrites what
     * an earlier one set.
     */
    Btgameprocess Btgameprocess_ = Btgameprocess.init();
    /**
     * Becomes true the first time doInitIndosdk gets a non-200 reply and switches to the
     * alternative base URL. Nothing in this class sets it back to false, so one WebApi instance
     * switches and retries at most once.
     */
    boolean isBaseUrlChanger = false;

    /**
     * Holds the entry parsed by the latest isforbtrewards_isshow call; after the three calls in
     * doServerageinfo's rewards branch it holds the bt_games_purchase entry.
     */
    Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_isshow = null;
    /**
     * These six flags record which login flow finished on this instance, and this class only ever
     * sets them to true. isAuthenticatedToClient ORs all six; isAuthenticatedToClientBanner reads
     * only the two doInitIndosdkPLogin flags, which decide whether onAuthenticatedSdk and the
     * banner run after user data is parsed.
     */
    public boolean isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto = false;
    public boolean isFrom_doInitIndosdkPLogin_doRegisterPlaynow = false;
    public boolean isFrom_doLoginGarvitia = false;
    public boolean isFrom_doRegisterGarvitia = false;
    public boolean isFrom_doRegisterPlaynow_SA = false;
    public boolean isFrom_doRegister3rdParty = false;

    /**
     * Both accessors return Common.c(); the request methods use them to reach Common's members,
     * several of which are also called statically on Common in the same methods.
     */
    public static Common c() {
        return Common.c();
    }

    public static Common getCommon() {
        return Common.c();
    }

    public static WebApi init() {
        return new WebApi();
    }


    /**
     * Debug aid that opens the system share sheet with one request's URL, status code, request
     * body and reply, each part separated by a blank line, for example the URL, then 200, then the
     * query, then the JSON. It does nothing unless Common.isShareWebAPIResponse is on, and a null
     * activity ends it before any work.
     */
    public void sharetext(final Activity Activity_, String url, String jsonreq, String jsonres, String response_code) {
        if (!Common.isShareWebAPIResponse) {
            return;
        }

        if (Activity_ == null) {
            return;
        }

        // The chooser is started from a runnable on the activity's UI thread, so sharetext can be
        // called straight from a response callback whatever thread delivers it.
        Activity_.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String body = "";

                try {

                    // String concatenation writes a null part as the text null instead of
                    // throwing; if anything else throws, the body keeps whatever was appended
                    // before the error.
                    body = url;
                    body += "\n\n" + response_code;

                    body += "\n\n" + jsonreq;
                    body += "\n\n" + jsonres;


                } catch (Exception e) {

                }


                // ACTION_SEND with a text/plain type and EXTRA_TEXT lets any text-sharing app take
                // the body; wrapping it in createChooser with a null title shows the app picker
                // each time.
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
     * Downloads the image at url as PNG through a fresh LibOkhttp and, on success, hands the
     * returned string to the sharing listener with the label instagram and the original URL. A
     * non-empty adjust_event_sharinginstagramlink resource fires Garvitia.AdjustEvent first; with
     * a null listener neither the event nor the hand-off happens. Download failures are dropped,
     * so the listener hears nothing about them.
     */
    public void downloadImageInstagramSharing(String url, final Activity Activity_, ListenerSharingUrl ListenerSharingUrl_) {
        {
            LibOkhttp.init().downloadImage(url, Activity_, LibOkhttp.type_png, new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                // Copies of the parameters kept as fields of the callback object, so onSuccess
                // reports the same URL, activity and listener that started the download.
                String originUrl = url;
                Activity originActivity = Activity_;
                ListenerSharingUrl originListener = ListenerSharingUrl_;

                @Override
                public void onSuccess(int response_code, final String response) {

                    if (originListener != null) {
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
     * Downloads url into a temporary file named filename and relays the result unchanged to the
     * caller's callback; with a null callback both outcomes are silent. What the success string
     * holds is decided inside downloadImagesavetemporary.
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
     * Posts the request object's query to the list-reward endpoint and reports back:
     * onFailure("Bad response") for a non-200 reply, onSuccess with the body for a 200 reply
     * without looking at its status field, and onFailure("") for a transport error or a setup
     * exception. A null request object is replaced by a new default one, so the query then comes
     * from its defaults.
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
            // strApiMakerWebview expands the endpoint path from UrlApi into the full URL; that
            // same string is logged, posted to and passed to sendCheckApi and doCrashInfo.
            String url = c().strApiMakerWebview(loadbtlistreward);

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_f2 = new InterfaceCallbackOkhttp() {

                final String url_f = url;

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {

                    // sendCheckApi sees the raw reply before anything else; when it returns true
                    // the callback ends here, and the caller gets neither onSuccess nor onFailure.
                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url_f);

                    if (isStop) {
                        return;
                    }


                    Common.log("doLoadbtlistreward  " + url_f.replace("https://", "https:/") + "  response_code " + response_code);
                    Common.log("doLoadbtlistreward  " + url_f.replace("https://", "https:/") + "  response ori " + response);


                    // A non-empty test response from Common replaces the body only; response_code
                    // keeps the server's value, so a test body behind a non-200 reply still ends
                    // in onFailure.
                    String test = c().getTestDoLoadbtlistreward();

                    if (!TextUtils.isEmpty(test)) {
                        response = test;
                    }

                    Common.log("doLoadbtlistreward  " + url_f.replace("https://", "https:/") + "  response using " + response);

                    // Crash reporting and sharing both see the substituted body; doCrashInfo sends
                    // a report only when the code is not 200 or the body is not a success.
                    doCrashInfo(response_code, response, url_f, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                    sharetext(BoilerplateWebapi_f.Activity_, url_f, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));


                    // Only the HTTP code is checked here; a 200 reply whose JSON reports failure
                    // still reaches onSuccess, so the caller must inspect the body itself.
                    if (response_code != LibOkhttp.HttpResponseNormal) {

                        if (InterfaceCallbackOkhttp_ != null) {
                            InterfaceCallbackOkhttp_.onFailure("Bad response");
                        }

                        return;
                    }


                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, response);
                    }


                }

                // On a transport failure the caller is told first, with an empty message, and
                // sendCheckApi runs afterwards; nothing in this callback depends on its result.
                @Override
                public void onFailure(String response) {

                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onFailure("");
                    }

                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, "", url_f);

                    if (isStop) {
                        return;
                    }

                }
            };


            // getQuery is the body actually posted; getQueryOri is only written to the log next to
            // it.
            String jsonreq = BoilerplateWebapi_f.getQuery();

            String query = BoilerplateWebapi_f.getQueryOri();
            Common.log("doLoadbtlistreward   url " + url);
            Common.log("doLoadbtlistreward   queryOri " + query);
            Common.log("doLoadbtlistreward   query " + jsonreq);

            // Posted with getHeaders(), the form-encoded no-cache pair, and the tag text LibOkhttp
            // receives for this endpoint.
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doLoadbtlistreward ", jsonreq, InterfaceCallbackOkhttp_f2);


        } catch (Exception e) {

            // An exception while building or sending the request is logged and turned into
            // onFailure("") for the caller.
            Common.log("doLoadbtlistreward   e " + e);

            if (InterfaceCallbackOkhttp_ != null) {
                InterfaceCallbackOkhttp_.onFailure("");
            }

        }
    }


    /**
     * Starts the SDK session for this device. With a stored user id and security token it re-reads
     * that user's data from the server. Otherwise, unless the is_nonautoplaynowsdk resource stops
     * it or a stored token-error flag of "1" opens the switch-account screen, it registers a
     * play-now account and, 4 seconds after that succeeds, parses user data from the registration
     * reply. Exceptions are swallowed without calling the listener.
     */
    public void doInitIndosdkPLogin(final Activity Activity_, final OnInitIndoCasualListener OnInitIndoCasualListener_) {

        try {

            String u_id = "";
            String u_name = "";
            String savedToken = "";
            String savedTokenMsg = "";


            // The user id and the last security token decide whether an account already exists;
            // the two encrypted preferences read below hold a token-error flag and the message to
            // show with it.
            u_id = Common.getUserId(Activity_);
            u_name = Common.getLastSecurityToken(Activity_);
            // Reads in this method pass get_id with an empty value to setget_preference_str_crypt,
            // while writes elsewhere in this class pass set_id with the value to store.
            byte get_id = c().get_id;
            // The key is built from two literals; the joined text is the key that
            // openusercenterfortokenerror clears after a successful switch-account login.
            savedToken = c().setget_preference_str_crypt("", Activity_, get_id, "sdkidfn1122352" + "istok44ror");
            // The joined key equals the one doReadUserData reads for the token-error message
            // before it opens the switch-account screen.
            savedTokenMsg = c().setget_preference_str_crypt("", Activity_, get_id, "sdkidfn1122352" + "istok44r" + "ormsggsm");


            // Both values present means a known account: the auto flag is set so the banner check
            // passes later, user data is fetched from the server, and the registration path below
            // is skipped. An empty id or token falls through to registration.
            if (TextUtils.isEmpty(u_id) || TextUtils.isEmpty(u_name)) {
                //continue below
            } else {
                isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto = true;
                doInitIndosdkPLogin_doReadUserData(Activity_, OnInitIndoCasualListener_);

                return;
            }


            {

            	// A true is_nonautoplaynowsdk resource ends the call here, so no account is
            	// registered and the listener is never called.
            	if (Common.getXMLBool(R.bool.is_nonautoplaynowsdk, Activity_))
            	{
            		Common.log("Stop here doInitIndosdkPLogin is_nonautoplaynowsdk");
            		return;
            	}

                // A stored token-error flag of "1" skips registration and shows the saved message
                // with the switch-account screen; the auto flag is set first so the banner steps
                // in that screen's success callback can run.
                if (savedToken.equals("1")) {
                    isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto = true;

                    openusercenterfortokenerror(Activity_, savedTokenMsg);


                    return;
                }
            }

            // Registration path. This request object carries its own listener, whose onSuccess is
            // reached through OnInitIndoCasualListener_Success in doRegisterPlaynow's
            // auto-registration branch after a success reply.
            final BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
            BoilerplateWebapi_.Activity_ = Activity_;

            BoilerplateWebapi_.OnInitIndoCasualListener_ = new OnInitIndoCasualListener() {


                @Override
                public void onSuccess() {

                    // Marks this instance as logged in through auto registration, which
                    // isAuthenticatedToClientBanner reads when the user data is parsed.
                    isFrom_doInitIndosdkPLogin_doRegisterPlaynow = true;

                    Runnable runnable2 = new Runnable() {



                        @Override
                        public void run() {
                            Runnable r = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // responsedoRegisterPlaynow is read when the delayed runnable
                                    // runs, not when onSuccess fires; doRegisterPlaynow stores the
                                    // reply in that field before it calls
                                    // OnInitIndoCasualListener_Success, so this read gets the
                                    // registration JSON.
                                    doInitIndosdkPLogin_doReadUserData_direct(Activity_, OnInitIndoCasualListener_, responsedoRegisterPlaynow);

                                }

                            };

                            // Give the new account time to be registered before reading its data
                            new Handler().postDelayed(r, 4000
                            );

                        }
                    };


                    // The runnable is posted to the UI thread because new Handler() binds to the
                    // looper of the thread that creates it; created there, the 4000 ms delay runs
                    // on the main looper.
                    BoilerplateWebapi_.Activity_.runOnUiThread( runnable2);

                }

                // Registration failures are dropped here; doRegisterPlaynow shows its own
                // maintenance or offline toast for them.
                @Override
                public void onFailure(String call_method) {

                }
            };

            // doRegisterPlaynow(Activity_) on the request object fills its fields; the network
            // call then passes doRegisterPlaynow_AutoReg so the reply takes the auto-registration
            // branch.
            BoilerplateWebapi_.doRegisterPlaynow(Activity_);
            doRegisterPlaynow(BoilerplateWebapi_, Common.doRegisterPlaynow_AutoReg);

            return;
        } catch (Exception e) {
        }
    }

    /**
     * Reply of the last play-now registration on this WebApi that passed isMaintenanceToast; it
     * stays empty until one does. doInitIndosdkPLogin reads it 4 seconds after a successful auto
     * registration.
     */
    String responsedoRegisterPlaynow = "";

    /**
     * Finishes a login from a reply already in hand instead of requesting user data. It stores
     * pending multi-vendor and restart data, then, if the reply is a success, parses it into a
     * request object, may update the advertising id, runs the banner steps and calls the
     * listener's onSuccess. A non-success reply ends without either listener callback. The steps
     * mirror the success path of doReadUserData's callback.
     */
    public void doInitIndosdkPLogin_doReadUserData_direct(final Activity activity, final OnInitIndoCasualListener OnInitIndoCasualListener_, String response) {
        // Appends a trace of this path and the reply to Common.readuserdata.
        Common.readuserdata += " FROM doInitIndosdkPLogin_doReadUserData_direct " + response;

        // The completion flag is cleared before writing, so a finished multi-vendor check is
        // stored once; later calls skip this block until something sets the flag again.
        if (Common.is_checkallgameact_complete) {

            {
                Common.is_checkallgameact_complete = false;

                // Only multi-vendor configurations with a non-empty result store it, under the
                // same two keys that doReadUserData writes.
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
        // A non-empty restart value is stored each time this runs, since nothing here clears it
        // afterwards.
        if (!TextUtils.isEmpty(Common.s_restartnoadid)) {

            Common.setget_preference_str_crypt(Common.s_restartnoadid
                    , activity
                    , Common.set_id
                    , "idfn20r776artnoadid");
        }

        // A fresh request object carries the activity and listener; doReadUserData(activity) fills
        // its fields, and this method never posts it, only parses into it.
        final BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = activity;
        BoilerplateWebapi_.OnInitIndoCasualListener_ = OnInitIndoCasualListener_;


        BoilerplateWebapi_.doReadUserData(activity);


        // ParseJson.isS decides success; any other reply leaves the listener uncalled.
        if (ParseJson.isS(response)) {

            // An empty last-read error tells Common that the latest user-data read succeeded.
            Common.setLastreaderror_doReadUserData("");

            ParseJson.init().doReadUserData(response, BoilerplateWebapi_);


            // doUpdateAdid may post an advertising-id update when one of its stored flags asks for
            // it.
            doUpdateAdid(BoilerplateWebapi_.Activity_);

            // onAuthenticatedSdk runs only when a doInitIndosdkPLogin flag is set; the flags are
            // checked again before the banner, after onAuthenticatedSdk has run, and
            // isIsc_banner_show must also be true.
            if (isAuthenticatedToClientBanner()) {

                c().onAuthenticatedSdk(BoilerplateWebapi_.Activity_);

                if (isAuthenticatedToClientBanner()) {
                    if (Common.isIsc_banner_show()) {
                        Garvitia.openBanner(BoilerplateWebapi_.Activity_);
                    }
                }
            }


            // OnInitIndoCasualListener_Success on the request object is how the caller's listener
            // learns that login finished.
            BoilerplateWebapi_.OnInitIndoCasualListener_Success();
            return;
        }
    }

    /**
     * Fetches the user's data from the server using a fresh request object that carries the given
     * listener; the listener's onSuccess comes from doReadUserData's callback after a success
     * reply.
     */
    public void doInitIndosdkPLogin_doReadUserData(final Activity activity, final OnInitIndoCasualListener OnInitIndoCasualListener_) {

        final BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.Activity_ = activity;
        BoilerplateWebapi_.OnInitIndoCasualListener_ = OnInitIndoCasualListener_;

        BoilerplateWebapi_.doReadUserData(activity);

        doReadUserData(BoilerplateWebapi_);
    }

    /**
     * Registers the device with the server and reports through the listener: onSuccess after a 200
     * success reply, onFailure(c().Disconnected) when isMaintenanceToast stops the reply, and
     * nothing on a transport failure, which only shows the offline toast. The first non-200 reply
     * on this instance switches to the alternative base URL and repeats the call with the same
     * request object and listener.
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



                    // A non-empty test response replaces both body and code, so it counts as a 200
                    // reply even when the server failed, and the base-URL switch below does not
                    // run for it.
                    String testDoInitIndoads = c().getTestDoInitIndoads();

                    if (!TextUtils.isEmpty(testDoInitIndoads)) {
                        response = testDoInitIndoads;
                        response_code = LibOkhttp.HttpResponseNormal;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url_f, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    Common.log("doInitIndosdk  " + url_f.replace("https://", "https:/") + "  response using " + response);


                    {
                        if (!isBaseUrlChanger) {

                            // Retry once against the alternative base URL
                            if (response_code != LibOkhttp.HttpResponseNormal) {


                                // The flag is set before the retry, so a second non-200 reply
                                // skips this block and takes the normal failure path:
                                // sendCheckApi, crash report, maintenance toast, then
                                // onFailure(Disconnected).
                                isBaseUrlChanger = true;


                                // The alternative base is stored as a Base64 text resource; it is
                                // decoded with Base64.DEFAULT and turned into text with the
                                // platform's default charset.
                                String base = c().getStringXML(R.string.base_sdk_alternative, BoilerplateWebapi_f.Activity_);

                                base =  new String(Base64.decode(base, Base64.DEFAULT));

                                // setBase runs before the retry rebuilds its URL through UrlApi
                                // and strApiMakerWebview.
                                UrlApi.setBase(base);

                                // An encrypted preference is cleared, with set_id and an empty
                                // value, before the retry.
                                Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, Common.set_id, "api9977d3url");


                                // Recursion with the same request object and listener; this
                                // callback returns right after, so the listener hears only from
                                // the retry's callback.
                                doInitIndosdk(BoilerplateWebapi_f, OnInitIndoCasualListener_);
                                return;
                            }
                        }
                    }


                    // sendCheckApi runs only after the retry decision, so a reply that triggered
                    // the base switch never reaches it.
                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url_f);

                    if (isStop) {
                        return;
                    }


                    // The crash report goes out before the maintenance check, so a failing reply
                    // is both reported and toasted.
                    doCrashInfo(response_code, response, url_f, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    // isMaintenanceToast returns true for a non-200 code or a non-success body;
                    // the listener then gets onFailure with Common's Disconnected value.
                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {
                        if (OnInitIndoCasualListener_ != null) {
                            OnInitIndoCasualListener_.onFailure(c().Disconnected);
                        }

                        return;
                    }

                    // ParseJson.doInitIndosdk parses every reply that passed the maintenance
                    // check, and isDoInitIndosdk is set only when isS also accepts it.
                    ParseJson.init().doInitIndosdk(response, BoilerplateWebapi_f);


                    if (ParseJson.isS(response)) {

                        c().isDoInitIndosdk = true;

                    }

                    // A stored push token is sent through doFirebaseUpdateToken only while the
                    // update flag is empty; doFirebaseRegister in this class writes "1" under the
                    // same update key after a success reply, which ends these re-sends.
                    if (BoilerplateWebapi_f.Activity_ != null) {
                        String FCM_token = Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, Common.get_id, "pus2323h" + "notifi242342cationtoken");

                        String FCM_token_update = Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_
                                , Common.get_id
                                , "pus2323hnotifi242342cationtokenupdate");

                        if ((TextUtils.isEmpty(FCM_token_update)) && (!TextUtils.isEmpty(FCM_token))) {
                            c().doFirebaseUpdateToken(BoilerplateWebapi_f.Activity_, FCM_token);
                        }
                    }


                    // Reached only after isMaintenanceToast returned false, which means a 200 code
                    // and a success body unless that check threw.
                    if (OnInitIndoCasualListener_ != null) {
                        OnInitIndoCasualListener_.onSuccess();
                    }

                }

                @Override
                public void onFailure(String response) {

                    // Transport failures pass the text onFailure as the code to sendCheckApi; if
                    // it does not stop them, only the offline or domain toast follows and the
                    // listener is not called.
                    boolean isStop = BoilerplateWebapi_f.sendCheckApi(response, "onFailure", url_f);

                    if (isStop) {
                        return;
                    }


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
     * Reports a failed call to the crash-info endpoint. A 200 reply with a success body sends
     * nothing; a non-200 code, a non-success body, or both send one report built from the code,
     * body, URL and request query. The report's own reply is only logged and is not passed back
     * into doCrashInfo, so a failing report does not start another one.
     */
    public void doCrashInfo(final int response_code, String response, String url, String jsonreqToMD5_ori, Activity Activity_, final boolean showToast) {


        // Example: code 500 sets this true; code 200 with a body ParseJson.isS rejects sets the
        // next flag instead; code 200 with a success body sets neither, and no request is made.
        boolean is_monitoring = response_code != LibOkhttp.HttpResponseNormal;


        boolean response_data_null_or_empty = false;

        if (!ParseJson.isS(response))
        {response_data_null_or_empty = true; }

        // Report only failed or unsuccessful responses
        if (is_monitoring | response_data_null_or_empty)
        {

            try {

                // A fresh request object is filled by its doCrashInfo with the code as text, the
                // body, the URL and the original query; exceptions while building or sending are
                // swallowed, so the calling callback continues.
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

                        // The report's reply passes sendCheckApi like any other call and is then
                        // only logged.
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



                // Unlike the other calls, the report goes through setOkhttpGetAndPost with no
                // headers, an empty tag and getRequestBody() as the body instead of the query
                // string.
                LibOkhttp_.setOkhttpGetAndPost(url_other_API, null, "", BoilerplateWebapi_.getRequestBody(), InterfaceCallbackOkhttp_);


            } catch (Exception e) {

            }
        }

    }


    /**
     * Sends a Google Play purchase to the payment endpoint and reports through the topup callback:
     * onFailure for any reply whose body isS rejects, onSuccess for a 200 success reply. Transport
     * failures show only the offline toast and leave the topup callback uncalled. A null request
     * object is replaced by a default one.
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

                    // A configured test response replaces both body and code, and in the same case
                    // the outgoing body below becomes the text blank.
                    String test = c().getTestDoPaymentGoogle();

                    if (!TextUtils.isEmpty(test)) {
                        response = test;
                        response_code = LibOkhttp.HttpResponseNormal;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    Common.log("doPaymentGoogle  " + url.replace("https://", "https:/") + "  response using " + response);


                    // The topup callback's onFailure fires before the crash report and maintenance
                    // toast, so a failing body both notifies the caller and shows the toast.
                    boolean isSuccess = ParseJson.isS(response);
                    if (isSuccess) {

                    } else {
                        if (InterfaceCallbackTopupProcess_ != null) {
                            InterfaceCallbackTopupProcess_.onFailure();
                        }
                    }

                    // showToast is passed as true here, unlike most calls in this class.
                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, true);
                    // For a success body this returns true only on a non-200 code, which ends the
                    // call without any topup callback.
                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {

                        return;
                    }


                    // onSuccess needs both a success body and a passed maintenance check; example:
                    // code 200 with isS true gives onSuccess with the body.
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

                    isOffline(BoilerplateWebapi_f.Activity_, response);

                }
            };


            String query = BoilerplateWebapi_.getQuery();
            String queryOri = BoilerplateWebapi_.getQueryOri();

            Common.log("doPaymentGoogle   url " + url.replace("https://", "https:/"));
            Common.log("doPaymentGoogle   queryOri " + queryOri);
            Common.log("doPaymentGoogle   query " + query);


            // With a test payment response configured, the server receives the text blank instead
            // of the purchase query, and the test response is used whatever comes back.
            String queryFake = query;

            if (!TextUtils.isEmpty(c().getTestDoPaymentGoogle())) {
                queryFake = "blank";
                Common.log("doPaymentGoogle   queryFake " + queryFake);
            }


            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doPaymentGoogle ", queryFake, InterfaceCallbackOkhttp_);


        } catch (Exception e) {

        }
    }


    //endpoint for doPaymentGooglePending
    public void doPaymentGooglePending(BoilerplateWebapi BoilerplateWebapi_,final InterfaceCallbackTopupProcess InterfaceCallbackTopupProcess_) {
        // Reports a pending Google Play purchase. The topup callback's onSuccess fires for any
        // reply body isS accepts, with no code or maintenance check; a failing body or a transport
        // error fires no callback, and the transport error shows only the offline toast.
        if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
        try {
            String url= UrlApi.getPaymentGooglePending();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_setup.sendCheckApi(response,String.valueOf(response_code),url_setup)){
                        return;
                    }

                    getCommon();
                    Common.log("doPaymentGooglePending  "+url_setup.replace("https://","https:/")+"  response_code "+response_code);
                    getCommon();
                    Common.log("doPaymentGooglePending  "+url_setup.replace("https://","https:/")+"  response ori "+response);

                    getCommon();
                    // A configured test response replaces both code and body before sharing and
                    // the success check.
                    String test=Common.getTestDoPaymentGooglePending();
                    if (!TextUtils.isEmpty(test)) {
                        response_code=LibOkhttp.HttpResponseNormal;
                        response=test;
                    }
                    sharetext(BoilerplateWebapi_setup.Activity_,url_setup,BoilerplateWebapi_setup.getQuery(),response,String.valueOf(response_code));
                    getCommon();
                    Common.log("doPaymentGooglePending  "+url_setup.replace("https://","https:/")+"  response using "+response);

                    boolean issuccess=ParseJson.isS(response);
                    // The crash report runs with showToast true whatever the outcome; success was
                    // already decided from the body just above.
                    doCrashInfo(response_code,response,url_setup,BoilerplateWebapi_setup.getQuery(),BoilerplateWebapi_setup.Activity_,true);

                    if (issuccess) {
                        if (InterfaceCallbackTopupProcess_ != null)
                            InterfaceCallbackTopupProcess_.onSuccess(response);
                    }


                }

                @Override
                public void onFailure(String data) {
                    if (BoilerplateWebapi_setup.sendCheckApi(data,"",url_setup)){
                        return;
                    }
                    getCommon();
                    Common.log("doPaymentGooglePending   onFailure "+ data);
                    isOffline(BoilerplateWebapi_setup.Activity_, data);

                }
            };

            String query=BoilerplateWebapi_.getQuery();
            String queryori=BoilerplateWebapi_.getQueryOri();

            getCommon();
            Common.log("doPaymentGooglePending   url "+url_setup.replace("https://","https:/"));
            getCommon();
            Common.log("doPaymentGooglePending   queryOri "+queryori);
            getCommon();
            Common.log("doPaymentGooglePending   query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_setup,getHeaders(),"doPaymentGooglePending ",query,InterfaceCallbackOkhttp_);
        } catch (Exception e) {
        }
    }

    //endpoint for doLoavTri
    public void doLoavTri(BoilerplateWebapi BoilerplateWebapi_) {
        // Posts to the endpoint UrlApi.getLoavTiga names and delivers a reply that passes the
        // maintenance check through InterfaceOkhttp_Success_Activity on the request object, which
        // is the only result path. A test value from getTestDoLoavTiga replaces code and body.
        if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
        try {
            String url= UrlApi.getLoavTiga();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {
                    if (BoilerplateWebapi_setup.sendCheckApi(response,String.valueOf(response_code),url_setup)){
                        return;
                    }

                    getCommon();
                    Common.log("doLoavTri  "+url_setup.replace("https://","https:/")+"  response_code "+response_code);
                    getCommon();
                    Common.log("doLoavTri  "+url_setup.replace("https://","https:/")+"  response ori "+response);

                    getCommon();
                    String test=Common.getTestDoLoavTiga();
                    if (!TextUtils.isEmpty(test)) {
                        response_code=LibOkhttp.HttpResponseNormal;
                        response=test;
                    }
                    sharetext(BoilerplateWebapi_setup.Activity_,url_setup,BoilerplateWebapi_setup.getQuery(),response,String.valueOf(response_code));
                    getCommon();
                    Common.log("doLoavTri  "+url_setup.replace("https://","https:/")+"  response using "+response);

                    doCrashInfo(response_code,response,url_setup,BoilerplateWebapi_setup.getQuery(),BoilerplateWebapi_setup.Activity_,false);
                    // isMaintenanceToast stops non-200 codes and failing bodies with a toast, so
                    // the request object only sees replies that passed.
                    if(isMaintenanceToast(response_code,BoilerplateWebapi_setup,response)){
                        return;
                    }

                    BoilerplateWebapi_setup.InterfaceOkhttp_Success_Activity(response_code,response,BoilerplateWebapi_setup.Activity_);

                }

                @Override
                public void onFailure(String data) {
                    if (BoilerplateWebapi_setup.sendCheckApi(data,"",url_setup)){
                        return;
                    }
                    getCommon();
                    Common.log("doLoavTri   onFailure "+  data);
                    isOffline(BoilerplateWebapi_setup.Activity_, data);

                }
            };

            String query=BoilerplateWebapi_.getQuery();
            String queryori=BoilerplateWebapi_.getQueryOri();

            getCommon();
            Common.log("doLoavTri   url "+url_setup.replace("https://","https:/"));
            getCommon();
            Common.log("doLoavTri   queryOri "+queryori);
            getCommon();
            Common.log("doLoavTri   query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_setup,getHeaders(),"doLoavTri ",query,InterfaceCallbackOkhttp_);
        } catch (Exception e) {
        }
    }

    //endpoint for doLoavPy
    public void doLoavPy(BoilerplateWebapi BoilerplateWebapi_,final InterfaceCallbackTopupProcess InterfaceCallbackTopupProcess_) {
        // Posts to the LoavPy endpoint and gives the topup callback onSuccess for a reply that
        // passes the maintenance check; failures produce toasts but no callback. Two test sources
        // can replace the reply: getTestDoLoavPay first, then setTestLVP with the activity, so
        // when both are set the second wins.
        if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
        try {
            String url= UrlApi.getLoavPy();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {
                    if (BoilerplateWebapi_setup.sendCheckApi(response,String.valueOf(response_code),url_setup)){
                        return;
                    }

                    getCommon();
                    Common.log("doLoavPy  "+url_setup.replace("https://","https:/")+"  response_code "+response_code);
                    getCommon();
                    Common.log("doLoavPy  "+url_setup.replace("https://","https:/")+"  response ori "+response);

                    getCommon();
                    String test=Common.getTestDoLoavPay();
                    if (!TextUtils.isEmpty(test)) {
                        response_code=LibOkhttp.HttpResponseNormal;
                        response=test;
                    }
                    sharetext(BoilerplateWebapi_setup.Activity_,url_setup,BoilerplateWebapi_setup.getQuery(),response,String.valueOf(response_code));

                    getCommon();
                    // Example: with both test values set, sharetext above got the first value,
                    // while the log, crash report and callback below get the setTestLVP value.
                    String testLvp=Common.setTestLVP(BoilerplateWebapi_setup.Activity_);
                    if (!TextUtils.isEmpty(testLvp)) {
                        response_code=LibOkhttp.HttpResponseNormal;
                        response=testLvp;
                    }
                    getCommon();
                    Common.log("doLoavPy  "+url_setup.replace("https://","https:/")+"  response using "+response);

                    doCrashInfo(response_code,response,url_setup,BoilerplateWebapi_setup.getQuery(),BoilerplateWebapi_setup.Activity_,false);
                    if(isMaintenanceToast(response_code,BoilerplateWebapi_setup,response)){
                        return;
                    }

                    if (InterfaceCallbackTopupProcess_!=null) InterfaceCallbackTopupProcess_.onSuccess(response);

                }

                @Override
                public void onFailure(String data) {
                    if (BoilerplateWebapi_setup.sendCheckApi(data,"",url_setup)){
                        return;
                    }

                    getCommon();
                    Common.log("doLoavPy   onFailure "+  data);
                    isOffline(BoilerplateWebapi_setup.Activity_, data);

                }
            };

            String query=BoilerplateWebapi_.getQuery();
            String queryori=BoilerplateWebapi_.getQueryOri();

            getCommon();
            Common.log("doLoavPy   url "+url_setup.replace("https://","https:/"));
            getCommon();
            Common.log("doLoavPy   queryOri "+queryori);
            getCommon();
            Common.log("doLoavPy   query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_setup,getHeaders(),"doLoavPy ",query,InterfaceCallbackOkhttp_);
        } catch (Exception e) {
            getCommon();
            Common.log("doLoavPy   e "+ e);
        }
    }

    //endpoint for doCheckAllApi
    public void doCheckAllApi(final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        // Fetches a fixed remote text through setOkhttpGetAndPost with no headers or body,
        // bypassing UrlApi, sendCheckApi, crash reports and sharing. The caller gets onSuccess
        // with the body only for a 200 reply; other codes and transport failures are dropped.
        try {

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {
                    getCommon();
                    Common.log("doCheckAllApi  "+"https://pastebin.com/raw/71Uf1Jhs".replace("https://","https:/")+"  response_code "+response_code);
                    if (response_code!=LibOkhttp.HttpResponseNormal){
                        return;
                    }
                    if (InterfaceCallbackOkhttp_!=null) InterfaceCallbackOkhttp_.onSuccess(response_code,response);
                }

                @Override
                public void onFailure(String data) {
                }
            };

            LibOkhttp_.setOkhttpGetAndPost("https://pastebin.com/raw/71Uf1Jhs",null,"",null,InterfaceCallbackOkhttp);
        } catch (Exception e) {
            getCommon();
            Common.log("doCheckAllApi   e "+ e);
        }
    }

    //endpoint for doCreateRole
    public void doCreateRole(BoilerplateWebapi BoilerplateWebapi_) {
        // Sends role-creation data and only records the outcome: the reply is logged, shared and
        // crash-reported, and there is no caller callback. On a transport failure sendCheckApi
        // runs and nothing else happens.
        try {
            if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
            String url= UrlApi.getCreateRole();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_setup.sendCheckApi(response,String.valueOf(response_code),url_setup)){
                        return;
                    }

                    getCommon();
                    Common.log("doCreateRole  "+url_setup.replace("https://","https:/")+"  response_code "+response_code);
                    getCommon();
                    Common.log("doCreateRole  "+url_setup.replace("https://","https:/")+"  response ori "+response);
                    sharetext(BoilerplateWebapi_setup.Activity_,url_setup,BoilerplateWebapi_setup.getQuery(),response,String.valueOf(response_code));
                    getCommon();
                    Common.log("doCreateRole  "+url_setup.replace("https://","https:/")+"  response using "+response);

                    doCrashInfo(response_code,response,url_setup,BoilerplateWebapi_setup.getQuery(),BoilerplateWebapi_setup.Activity_,false);

                }

                @Override
                public void onFailure(String data) {
                    if (BoilerplateWebapi_setup.sendCheckApi(data,"",url_setup)){
                    }

                }
            };

            String query=BoilerplateWebapi_.getQuery();
            String queryori=BoilerplateWebapi_.getQueryOri();

            getCommon();
            Common.log("doCreateRole   url "+url_setup.replace("https://","https:/"));
            getCommon();
            Common.log("doCreateRole   queryOri "+queryori);
            getCommon();
            Common.log("doCreateRole   query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_setup,getHeaders(),"doCreateRole ",query,InterfaceCallbackOkhttp_);
        } catch (Exception e) {
            getCommon();
            Common.log("doCreateRole   e "+ e);
        }
    }

    //picks the popup to show from the btgames config response, following the flags set on the request
    public void doLoadbtgamesconfigprocess(BoilerplateWebapi BoilerplateWebapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_,
                                           InterfaceCallbackOkhttp InterfaceCallbackOkhttp_remote, int response_code, String reponseapi) {
        // Branch order is create role, recharge pack, level up, select role, rewards; the first
        // flag set wins even when later ones are also set. A reply isS rejects, a request with no
        // flag set, or an exception falls through to the no-process log at the end.
        try {
            if (ParseJson.isS(reponseapi)) {
                boolean isforbtcreaterole=BoilerplateWebapi_.isforbtcreaterole;
                int devIndex=0;
                if (isforbtcreaterole) {
                    // Create role: the popup_create_role entry decides. is_show "1" with
                    // is_follow_server_open "1" defers to doServerageinfo; is_show "1" alone shows
                    // the popup now; any other is_show turns the request into a select-role one
                    // and dispatches again. A null is_show throws and ends in the catch.
                    Boilerplatedatabtgamesapi boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                            Enumm.doLoadbtgamesconfig_popup_create_role);
                    String is_show=boilerplatedatabtgamesapi.is_show;
                    String is_follow_server_open=boilerplatedatabtgamesapi.is_follow_server_open;
                    if (is_show.equals("1")) {
                        if (is_follow_server_open.equals("1")) {
                            // A fresh request object carries only the fields the server-age flow
                            // needs, and doServerageinfo(activity, id_server) fills its query.
                            // Both callbacks are passed as null, so no remote-activity signal is
                            // sent on this path.
                            BoilerplateWebapi BoilerplateWebapi_clone=BoilerplateWebapi.init();
                            BoilerplateWebapi_clone.Activity_=BoilerplateWebapi_.Activity_;
                            BoilerplateWebapi_clone.id_server=BoilerplateWebapi_.id_server;
                            BoilerplateWebapi_clone.role_id=BoilerplateWebapi_.role_id;
                            BoilerplateWebapi_clone.setServer_name(BoilerplateWebapi_.getServer_name());
                            BoilerplateWebapi_clone.setIgn(BoilerplateWebapi_.getIgn());
                            BoilerplateWebapi_clone.doServerageinfo(BoilerplateWebapi_.Activity_,BoilerplateWebapi_.id_server);
                            BoilerplateWebapi_clone.isforbtcreaterole=BoilerplateWebapi_.isforbtcreaterole;
                            doServerageinfo(BoilerplateWebapi_clone,null,boilerplatedatabtgamesapi,null);
                            return;
                        }
                        // Create role builds its background image whatever iscreatebgimage says on
                        // the request.
                        Btgameprocess_.iscreateimagebg=true;
                        Btgameprocess_.showPopupcreaterole(BoilerplateWebapi_,boilerplatedatabtgamesapi);
                        return;
                    }
                    //create role popup is hidden, fall back to the select role popup
                    BoilerplateWebapi_.isforbtcreaterole=false;
                    BoilerplateWebapi_.isforbtselectrole=true;
                    BoilerplateWebapi_.iscreatebgimage=true;
                    // Example: create role hidden with is_show "0". The flags become select role
                    // with background, and the second pass skips create role; if the request also
                    // had recharge-pack or level-up flags, that branch runs instead, since both
                    // are checked before select role.
                    doLoadbtgamesconfigprocess(BoilerplateWebapi_,InterfaceCallbackOkhttp_,InterfaceCallbackOkhttp_remote,response_code,reponseapi);
                    return;
                }
                if (BoilerplateWebapi_.isforbtrechargepack) {
                    // Recharge pack goes through doServerageinfo with an empty data object; the
                    // whole config is kept in reponseapi so that flow can check each roulette
                    // entry against the server age.
                    BoilerplateWebapi BoilerplateWebapi_clone=BoilerplateWebapi.init();
                    BoilerplateWebapi_clone.Activity_=BoilerplateWebapi_.Activity_;
                    BoilerplateWebapi_clone.id_server=BoilerplateWebapi_.id_server;
                    BoilerplateWebapi_clone.role_id=BoilerplateWebapi_.role_id;
                    BoilerplateWebapi_clone.role_level=BoilerplateWebapi_.role_level;
                    BoilerplateWebapi_clone.setServer_name(BoilerplateWebapi_.getServer_name());
                    BoilerplateWebapi_clone.setIgn(BoilerplateWebapi_.getIgn());
                    BoilerplateWebapi_clone.doServerageinfo(BoilerplateWebapi_.Activity_,BoilerplateWebapi_.id_server);
                    BoilerplateWebapi_clone.listenerBTrewards_=BoilerplateWebapi_.listenerBTrewards_;
                    BoilerplateWebapi_clone.iscreatebgimage=BoilerplateWebapi_.iscreatebgimage;
                    BoilerplateWebapi_clone.setCountry_code(BoilerplateWebapi_.getCountry_code());
                    BoilerplateWebapi_clone.additional_item=BoilerplateWebapi_.additional_item;
                    BoilerplateWebapi_clone.reponseapi=reponseapi;
                    BoilerplateWebapi_clone.isforbtrechargepack=true;
                    doServerageinfo(BoilerplateWebapi_clone,null,new Boilerplatedatabtgamesapi(),null);
                    return;
                }
                if (BoilerplateWebapi_.isforbtlevelup) {
                    // Level up: role_level is compared as text with each level list from the
                    // config. Matching runs to the end of each list, and a null list or level
                    // leaves that flag false through the catch.
                    String[] rewardLevels=ParseJson.getlevellist(reponseapi,Enumm.doLoadbtgamesconfig_popup_level_up_reward);
                    int rewardIndex=0;
                    boolean isLevelUpReward=false;
                    try {
                        for (; rewardIndex<rewardLevels.length; rewardIndex++) {
                            if (BoilerplateWebapi_.role_level.equals(rewardLevels[rewardIndex])) {
                                isLevelUpReward=true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    String[] purchaseLevels=ParseJson.getlevellist(reponseapi,Enumm.doLoadbtgamesconfig_popup_level_up_purchase);
                    int purchaseIndex=0;
                    boolean isLevelUpPurchase=false;
                    try {
                        for (; purchaseIndex<purchaseLevels.length; purchaseIndex++) {
                            if (BoilerplateWebapi_.role_level.equals(purchaseLevels[purchaseIndex])) {
                                isLevelUpPurchase=true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    String[] devLevels=ParseJson.getlevellist(reponseapi,Enumm.doLoadbtgamesconfig_popup_level_up_dev);
                    boolean isLevelUpDev=false;
                    try {
                        for (; devIndex<devLevels.length; devIndex++) {
                            if (BoilerplateWebapi_.role_level.equals(devLevels[devIndex])) {
                                isLevelUpDev=true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    Boilerplatedatabtgamesapi boilerplatedatabtgamesapi;
                    // Priority when several lists match is reward, then purchase, then dev.
                    // Example: role_level "10", reward list {"5","20"}, purchase list {"10"}: only
                    // purchase matches, so its entry is used. No match in any list ends the call
                    // with no popup and no callback.
                    if (isLevelUpReward) {
                        boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                                Enumm.doLoadbtgamesconfig_popup_level_up_reward);
                    } else if (isLevelUpPurchase) {
                        boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                                Enumm.doLoadbtgamesconfig_popup_level_up_purchase);
                    } else {
                        if (!isLevelUpDev) {
                            return;
                        }
                        boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                                Enumm.doLoadbtgamesconfig_popup_level_up_dev);
                    }
                    String is_show=boilerplatedatabtgamesapi.is_show;
                    String is_follow_server_open=boilerplatedatabtgamesapi.is_follow_server_open;
                    // is_show "1" with follow "1" sends the chosen entry, the three match flags
                    // and the remote-activity callback through doServerageinfo; is_show "1" alone
                    // shows the level-up popup now; any other value ends the branch.
                    if (is_show.equals("1")) {
                        if (is_follow_server_open.equals("1")) {
                            BoilerplateWebapi BoilerplateWebapi_clone=BoilerplateWebapi.init();
                            BoilerplateWebapi_clone.Activity_=BoilerplateWebapi_.Activity_;
                            BoilerplateWebapi_clone.id_server=BoilerplateWebapi_.id_server;
                            BoilerplateWebapi_clone.role_id=BoilerplateWebapi_.role_id;
                            BoilerplateWebapi_clone.role_level=BoilerplateWebapi_.role_level;
                            BoilerplateWebapi_clone.setServer_name(BoilerplateWebapi_.getServer_name());
                            BoilerplateWebapi_clone.setIgn(BoilerplateWebapi_.getIgn());
                            BoilerplateWebapi_clone.doServerageinfo(BoilerplateWebapi_.Activity_,BoilerplateWebapi_.id_server);
                            BoilerplateWebapi_clone.isforbtlevelup=BoilerplateWebapi_.isforbtlevelup;
                            BoilerplateWebapi_clone.iscreatebgimage=BoilerplateWebapi_.iscreatebgimage;
                            BoilerplateWebapi_clone.setOrder_id(BoilerplateWebapi_.getOrder_id());
                            BoilerplateWebapi_clone.setCountry_code(BoilerplateWebapi_.getCountry_code());
                            BoilerplateWebapi_clone.additional_item=BoilerplateWebapi_.additional_item;
                            BoilerplateWebapi_clone.ListenerBTgames_=BoilerplateWebapi_.ListenerBTgames_;
                            BoilerplateWebapi_clone.isdoLoadbtgamesconfig_popup_level_up_reward=isLevelUpReward;
                            BoilerplateWebapi_clone.isdoLoadbtgamesconfig_popup_level_up_purchase=isLevelUpPurchase;
                            BoilerplateWebapi_clone.isdoLoadbtgamesconfig_popup_level_up_dev=isLevelUpDev;
                            doServerageinfo(BoilerplateWebapi_clone,null,boilerplatedatabtgamesapi,InterfaceCallbackOkhttp_remote);
                            return;
                        }
                        // The presenter's fields are set before showPopuplevelup, which itself is
                        // passed only the request object and the entry.
                        Btgameprocess_.InterfaceCallbackOkhttp_for_remoteactivity=InterfaceCallbackOkhttp_remote;
                        Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_reward=isLevelUpReward;
                        Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_purchase=isLevelUpPurchase;
                        Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_dev=isLevelUpDev;
                        Btgameprocess_.iscreateimagebg=BoilerplateWebapi_.iscreatebgimage;
                        Btgameprocess_.showPopuplevelup(BoilerplateWebapi_,boilerplatedatabtgamesapi);
                    }
                    return;
                }
                if (BoilerplateWebapi_.isforbtselectrole) {
                    // Select role follows the level-up handling with the popup_select_role entry
                    // and no level matching; a hidden popup ends the call.
                    Boilerplatedatabtgamesapi boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                            Enumm.doLoadbtgamesconfig_popup_select_role);
                    String is_show=boilerplatedatabtgamesapi.is_show;
                    String is_follow_server_open=boilerplatedatabtgamesapi.is_follow_server_open;
                    if (is_show.equals("1")) {
                        if (is_follow_server_open.equals("1")) {
                            BoilerplateWebapi BoilerplateWebapi_clone=BoilerplateWebapi.init();
                            BoilerplateWebapi_clone.Activity_=BoilerplateWebapi_.Activity_;
                            BoilerplateWebapi_clone.id_server=BoilerplateWebapi_.id_server;
                            BoilerplateWebapi_clone.role_id=BoilerplateWebapi_.role_id;
                            BoilerplateWebapi_clone.setServer_name(BoilerplateWebapi_.getServer_name());
                            BoilerplateWebapi_clone.setIgn(BoilerplateWebapi_.getIgn());
                            BoilerplateWebapi_clone.doServerageinfo(BoilerplateWebapi_.Activity_,BoilerplateWebapi_.id_server);
                            BoilerplateWebapi_clone.isforbtselectrole=BoilerplateWebapi_.isforbtselectrole;
                            BoilerplateWebapi_clone.iscreatebgimage=BoilerplateWebapi_.iscreatebgimage;
                            BoilerplateWebapi_clone.role_level=BoilerplateWebapi_.role_level;
                            BoilerplateWebapi_clone.ListenerBTrewards_=BoilerplateWebapi_.ListenerBTrewards_;
                            BoilerplateWebapi_clone.ListenerBTgames_=BoilerplateWebapi_.ListenerBTgames_;
                            BoilerplateWebapi_clone.setCountry_code(BoilerplateWebapi_.getCountry_code());
                            doServerageinfo(BoilerplateWebapi_clone,null,boilerplatedatabtgamesapi,InterfaceCallbackOkhttp_remote);
                            return;
                        }
                        Btgameprocess_.InterfaceCallbackOkhttp_for_remoteactivity=InterfaceCallbackOkhttp_remote;
                        Btgameprocess_.iscreateimagebg=BoilerplateWebapi_.iscreatebgimage;
                        Btgameprocess_.showPopupselectrole(BoilerplateWebapi_,boilerplatedatabtgamesapi);
                    }
                    return;
                }
                if (BoilerplateWebapi_.isforbtrewards) {
                    // Rewards: like recharge pack, an empty data object and the whole config go to
                    // doServerageinfo, which decides for each popup whether it shows.
                    BoilerplateWebapi BoilerplateWebapi_clone=BoilerplateWebapi.init();
                    BoilerplateWebapi_clone.Activity_=BoilerplateWebapi_.Activity_;
                    BoilerplateWebapi_clone.id_server=BoilerplateWebapi_.id_server;
                    BoilerplateWebapi_clone.role_id=BoilerplateWebapi_.role_id;
                    BoilerplateWebapi_clone.role_level=BoilerplateWebapi_.role_level;
                    BoilerplateWebapi_clone.setServer_name(BoilerplateWebapi_.getServer_name());
                    BoilerplateWebapi_clone.setIgn(BoilerplateWebapi_.getIgn());
                    BoilerplateWebapi_clone.doServerageinfo(BoilerplateWebapi_.Activity_,BoilerplateWebapi_.id_server);
                    BoilerplateWebapi_clone.listenerBTrewards_=BoilerplateWebapi_.listenerBTrewards_;
                    BoilerplateWebapi_clone.isforbtrewards=BoilerplateWebapi_.isforbtrewards;
                    BoilerplateWebapi_clone.iscreatebgimage=BoilerplateWebapi_.iscreatebgimage;
                    BoilerplateWebapi_clone.setCountry_code(BoilerplateWebapi_.getCountry_code());
                    BoilerplateWebapi_clone.additional_item=BoilerplateWebapi_.additional_item;
                    BoilerplateWebapi_clone.reponseapi=reponseapi;
                    doServerageinfo(BoilerplateWebapi_clone,null,new Boilerplatedatabtgamesapi(),null);
                    return;
                }
            }
        } catch (Exception e) {
            Common.log("doLoadbtgamesconfigprocess no process with "+ e);
        }
        // Reached for a failing reply, when no flag selects a branch, or after an exception; each
        // branch that does its work returns before this line.
        Common.log("doLoadbtgamesconfigprocess no process ");
    }


    public void doLoadlistroulettespecial(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        // Loads the special-roulette list and gives the caller onSuccess only for a 200 reply,
        // without checking its status field. Non-200 replies, transport failures and exceptions
        // give the caller no callback at all.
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

            String urlPathapi = UrlApi.getLoadlistroulettespecial();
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

                    getCommon().log("doLoadlistroulettespecial  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    getCommon().log("doLoadlistroulettespecial  " + url.replace("https://", "https:/") + "  response ori " + reponseapi);

                    // a configured test response replaces the server's one
                    String test = getCommon().getTestDoLoadlistroulettespecial();
                    if (!TextUtils.isEmpty(test)) {
                        response_code = LibOkhttp.HttpResponseNormal;
                        reponseapi = test;
                    }
                    getCommon().log("doLoadlistroulettespecial  " + url.replace("https://", "https:/") + "  response using " + reponseapi);

                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    // A non-200 reply ends silently after logging, sharing and the crash report.
                    if (response_code != LibOkhttp.HttpResponseNormal) {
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
            getCommon().log("doLoadlistroulettespecial   url " + url);
            getCommon().log("doLoadlistroulettespecial   queryOri " + queryOri);
            getCommon().log("doLoadlistroulettespecial   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doLoadlistroulettespecial ", query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doLoadlistroulettespecial   e " + e);
        }
    }

    public void doLoadlistroulettenormal(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        // Same flow as the special-roulette list, for the normal roulette endpoint and its own
        // test response.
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
                        response_code = LibOkhttp.HttpResponseNormal;
                        reponseapi = test;
                    }

                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    getCommon().log("doLoadlistroulettenormal  " + url.replace("https://", "https:/") + "  response using " + reponseapi);
                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    if (response_code != LibOkhttp.HttpResponseNormal) {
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

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doLoadlistroulettenormal ", query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doLoadlistroulettenormal   e " + e);
        }
    }

    public void doloadlistlimitedpurchase(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        // Same flow for the limited-purchase list; here the crash report is sent before the reply
        // is shared.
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
                        response_code = LibOkhttp.HttpResponseNormal;
                        reponseapi = test;
                    }

                    getCommon().log("doloadlistlimitedpurchase  " + url.replace("https://", "https:/") + "  response using " + reponseapi);
                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    if (response_code != LibOkhttp.HttpResponseNormal) {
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

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doloadlistlimitedpurchase ", query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doloadlistlimitedpurchase   e " + e);
        }
    }

    public void doLoadbtgamesconfig(BoilerplateWebapi Boilerplate_Webapi_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_, InterfaceCallbackOkhttp InterfaceCallbackOkhttp_for_remoteactivity) {
        // Loads the btgames config, hands a 200 reply to the caller's onSuccess, then, unless a
        // version limit blocks it, dispatches the reply to doLoadbtgamesconfigprocess with the
        // request's flags and the remote-activity callback. Non-200 replies and transport failures
        // reach neither callback.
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
                        reponseapi = test;
                    }

                    getCommon().log("doLoadbtgamesconfig  " + url.replace("https://", "https:/") + "  response using " + reponseapi);
                    sharetext(Boilerplate_Webapi.Activity_, url, Boilerplate_Webapi.getQuery(), reponseapi, String.valueOf(response_code));

                    doCrashInfo(response_code, reponseapi, url, Boilerplate_Webapi.getQuery(), Boilerplate_Webapi.Activity_, false);

                    if (response_code != LibOkhttp.HttpResponseNormal) {
                        return;
                    }

                    // The caller is notified before the version check, so it gets the config even
                    // when the popups are then blocked.
                    if (InterfaceCallbackOkhttp_ != null) {
                        InterfaceCallbackOkhttp_.onSuccess(response_code, reponseapi);
                    }

                    // stop here when the config asks for a newer app version or cannot be read
                    try {
                        // Example: versionlimit "120" with app version code 120 or lower shows the
                        // update toast and stops; with 121 the popups go ahead. An empty limit
                        // skips the check, and a limit or version code that Integer.parseInt
                        // rejects stops silently through the catch.
                        String versionlimit = ParseJson.getversionlimit(reponseapi);
                        if (!TextUtils.isEmpty(versionlimit)) {
                            int versionCode = Integer.parseInt(Common.getVersionCode(Boilerplate_Webapi.Activity_));
                            if (Integer.parseInt(versionlimit) >= versionCode) {
                                Common.showToastShort(Boilerplate_Webapi.Activity_, "Please update to new version ");
                                return;
                            }
                        }
                    } catch (Exception ex) {
                        return;
                    }

                    // The dispatch receives the possibly substituted reply together with the HTTP
                    // code.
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
            getCommon().log("doLoadbtgamesconfig   url " + url.replace("https://", "https:/"));
            getCommon().log("doLoadbtgamesconfig   queryOri " + queryOri);
            getCommon().log("doLoadbtgamesconfig   query " + query);

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doLoadbtgamesconfig ", query, InterfaceCallbackOkhttp_cb);
        } catch (Exception e) {
            getCommon().log("doLoadbtgamesconfig   e " + e);
        }
    }


    public void doServerageinfo(BoilerplateWebapi BoilerplateWebapi_,
                                final InterfaceCallbackOkhttp InterfaceCallbackOkhttp__,
                                final Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_input,
                                final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_for_remoteactivity_) {
        // Asks the server how old the game server is and decides whether the popup picked by
        // doLoadbtgamesconfigprocess appears. The input carries the popup's config entry, or an
        // empty one for rewards and recharge pack, and the request's flags pick the branch in the
        // order create role, level up, recharge pack, select role, rewards. The remote-activity
        // callback gets onSuccess(0, "") as a done signal on non-200 replies, transport failures
        // and setup exceptions.
        try {

            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            final String fullurl = UrlApi.getServerageinfo();
            String url = c().strApiMakerWebview(fullurl);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_cb = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doServerageinfo  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doServerageinfo  " + url.replace("https://", "https:/") + "  response ori " + response);

                    // The test response is read first here and falls back to the real body when
                    // empty; the code is kept either way.
                    String response_ = c().getTestDoServerageinfo();
                    if (TextUtils.isEmpty(response_)) {
                        response_ = response;
                    }
                    c().log("doServerageinfo  " + url.replace("https://", "https:/") + "  response using " + response_);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response_, String.valueOf(response_code));
                    doCrashInfo(response_code, response_, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    if (response_code != LibOkhttp.HttpResponseNormal) {
                        // A non-200 reply sends the done signal to the remote-activity callback
                        // and stops, so no popup logic runs on it.
                        InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity_);
                        return;
                    }

                    // The optional caller callback gets each 200 body before its status field is
                    // checked.
                    if (InterfaceCallbackOkhttp__ != null) {
                        InterfaceCallbackOkhttp__.onSuccess(response_code, response_);
                    }

                    // A body isS rejects stops the flow after the caller has been notified.
                    if (!ParseJson.isS(response_)) {
                        return;
                    }

                    // server_age comes from this reply while max_day_server_open comes from the
                    // popup entry passed in; an empty server age ends the call with no popup.
                    Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_ = ParseJson.doServerageinfo(response_);
                    String max_day_server_open = Boilerplatedatabtgamesapi_input.max_day_server_open;
                    String server_age = Boilerplatedatabtgamesapi_.server_age;


                    if (TextUtils.isEmpty(server_age)) {
                        return;
                    }

                    // An empty limit counts as 0 days, which only a server age of 0 or less
                    // passes.
                    if (TextUtils.isEmpty(max_day_server_open)) {
                        max_day_server_open = "0";
                    }

                    int max_day_server_open_ = Integer.parseInt(max_day_server_open);

                    boolean isdoLoadbtgamesconfig_ = false;
                    boolean isdoLoadbtgamesrole_roulette_is_follow_server_open_ = false;

                    // Example for the gate below: a select-role entry with limit "7" passes at
                    // server age 5 and fails at age 9; a rewards or recharge-pack request passes
                    // at any age and checks each entry's own limit later.
                    if (BoilerplateWebapi_f.isforbtrewards || BoilerplateWebapi_f.isforbtrechargepack) {
                        isdoLoadbtgamesconfig_ = true;
                    } else {
                        isdoLoadbtgamesrole_roulette_is_follow_server_open_ = true;
                    }

                    int server_age_ = Integer.parseInt(server_age);

                    boolean cond = false;

                    // the server-age limit only applies when not loading rewards or a recharge pack
                    if (isdoLoadbtgamesrole_roulette_is_follow_server_open_) {
                        if (server_age_ <= max_day_server_open_) {
                            cond = true;
                        } else {
                            cond = false;
                        }
                    } else {
                        cond = isdoLoadbtgamesconfig_;
                    }


                    if (cond) {

                        if (BoilerplateWebapi_f.isforbtcreaterole) {

                            // The create-role popup is shown with the entry the dispatcher passed
                            // in and a background image.
                            Btgameprocess_.iscreateimagebg = true;
                            Btgameprocess_.showPopupcreaterole(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);

                        } else if (BoilerplateWebapi_f.isforbtlevelup) {

                            Btgameprocess_.InterfaceCallbackOkhttp_for_remoteactivity = InterfaceCallbackOkhttp_for_remoteactivity_;


                            // Level up keeps the last seen server age for each id_server. If a
                            // stored age exists and differs from the new one, a second per-server
                            // key is cleared before the new age is saved. Example: stored "3", new
                            // "4": the second key is emptied and "4" is stored; stored "4", new
                            // "4": nothing is cleared; nothing stored yet: nothing is cleared.
                            String loadsetget_preference_str_crypt = Common.setget_preference_str_crypt(server_age, BoilerplateWebapi_f.Activity_, Common.get_id, "sdkidfn1122xsrv93aglvup" + BoilerplateWebapi_f.id_server);
                            if (!TextUtils.isEmpty(loadsetget_preference_str_crypt)) {
                                if (!loadsetget_preference_str_crypt.equals(server_age)) {
                                    Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, Common.set_id, "sdkidfn1122xblvup12" + BoilerplateWebapi_f.id_server);
                                }
                            }
                            Common.setget_preference_str_crypt(server_age, BoilerplateWebapi_f.Activity_, Common.set_id, "sdkidfn1122xsrv93aglvup" + BoilerplateWebapi_f.id_server);


                            Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_reward = BoilerplateWebapi_f.isdoLoadbtgamesconfig_popup_level_up_reward;
                            Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_purchase = BoilerplateWebapi_f.isdoLoadbtgamesconfig_popup_level_up_purchase;
                            Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_dev = BoilerplateWebapi_f.isdoLoadbtgamesconfig_popup_level_up_dev;
                            Btgameprocess_.iscreateimagebg = BoilerplateWebapi_f.iscreatebgimage;
                            Btgameprocess_.showPopuplevelup(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);
                        } else if (BoilerplateWebapi_f.isforbtrechargepack) {


                            // Recharge pack reads three roulette entries from the whole config
                            // kept on the request object, not from the empty input.
                            ParseJson ParseJson_ = ParseJson.init();
                            Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase =
                                    ParseJson_.getdatadoLoadbtgamesconfig(BoilerplateWebapi_f.reponseapi, Enumm.doLoadbtgamesconfig_limited_roullete_purchase);
                            Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette =
                                    ParseJson_.getdatadoLoadbtgamesconfig(BoilerplateWebapi_f.reponseapi, Enumm.doLoadbtgamesconfig_basic_roulette);
                            Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette =
                                    ParseJson_.getdatadoLoadbtgamesconfig(BoilerplateWebapi_f.reponseapi, Enumm.doLoadbtgamesconfig_special_roulette);


                            String isshowroullate_special = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase.is_show;
                            String isshowroullate_basic = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette.is_show;
                            String isshowroullate_free = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.is_show;


                            String Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase_is_follow_server_open =
                                    Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase.is_follow_server_open;
                            String Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette_is_follow_server_open =
                                    Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette.is_follow_server_open;
                            String Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette_is_follow_server_open =
                                    Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.is_follow_server_open;


                            // Each roulette is age-checked unless its is_follow_server_open is
                            // exactly "0", so an empty value still applies the check. When
                            // server_age exceeds the entry's limit, with empty meaning 0, an
                            // is_show of "1" becomes "", hiding that roulette.
                            if (!Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase_is_follow_server_open.equals("0")) {


                                String max_day_server_open_limited_roullete_purchase =
                                        Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase.max_day_server_open;

                                if (TextUtils.isEmpty(max_day_server_open_limited_roullete_purchase)) {
                                    max_day_server_open_limited_roullete_purchase = "0";
                                }

                                int max_day_server_open_limited_roullete_purchase_ = Integer.parseInt(max_day_server_open_limited_roullete_purchase);


                                int server_age_limited_roullete_purchase = Integer.parseInt(server_age);

                                boolean cond_limited_roullete_purchase = false;

                                if (server_age_limited_roullete_purchase <= max_day_server_open_limited_roullete_purchase_) {
                                    cond_limited_roullete_purchase = true;
                                } else {
                                    cond_limited_roullete_purchase = false;
                                }

                                if (!cond_limited_roullete_purchase) {
                                    if (isshowroullate_special.equals("1")) {
                                        isshowroullate_special = "";
                                    }
                                }
                            }

                            // The same age rule for the basic roulette entry.
                            if (!Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette_is_follow_server_open.equals("0")) {


                                String max_day_server_open_basic_roulette =
                                        Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette.max_day_server_open;

                                if (TextUtils.isEmpty(max_day_server_open_basic_roulette)) {
                                    max_day_server_open_basic_roulette = "0";
                                }

                                int max_day_server_open_basic_roulette_ = Integer.parseInt(max_day_server_open_basic_roulette);


                                int server_age_basic_roulette = Integer.parseInt(server_age);

                                boolean cond_basic_roulette = false;

                                if (server_age_basic_roulette <= max_day_server_open_basic_roulette_) {
                                    cond_basic_roulette = true;
                                } else {
                                    cond_basic_roulette = false;
                                }

                                if (!cond_basic_roulette) {
                                    if (isshowroullate_basic.equals("1")) {
                                        isshowroullate_basic = "";
                                    }
                                }
                            }


                            // The same age rule for the special-roulette entry, whose result is
                            // passed on as the free flag.
                            if (!Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette_is_follow_server_open.equals("0")) {


                                String max_day_server_open_special_roulette =
                                        Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.max_day_server_open;

                                if (TextUtils.isEmpty(max_day_server_open_special_roulette)) {
                                    max_day_server_open_special_roulette = "0";
                                }

                                int max_day_server_open_special_roulette_ = Integer.parseInt(max_day_server_open_special_roulette);


                                int server_age_special_roulette = Integer.parseInt(server_age);

                                boolean cond_special_roulette = false;

                                if (server_age_special_roulette <= max_day_server_open_special_roulette_) {
                                    cond_special_roulette = true;
                                } else {
                                    cond_special_roulette = false;
                                }

                                if (!cond_special_roulette) {
                                    if (isshowroullate_free.equals("1")) {
                                        isshowroullate_free = "";
                                    }
                                }
                            }


                            // The pack opens when at least one roulette is still "1". Example: at
                            // age 10, limited purchase with follow "1", max "7" and show "1" is
                            // hidden, while basic with follow "0" and show "1" stays, so the pack
                            // opens with basic only.
                            if (isshowroullate_special.equals("1") || isshowroullate_basic.equals("1") || isshowroullate_free.equals("1")) {

                                // The presenter gets a new data object whose json is the whole
                                // config, plus the three show values in the order basic, free,
                                // special.
                                Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi__ = Boilerplatedatabtgamesapi.init();
                                Boilerplatedatabtgamesapi__.json = BoilerplateWebapi_f.reponseapi;

                                Btgameprocess_.iscreateimagebg = BoilerplateWebapi_f.iscreatebgimage;
                                Btgameprocess_.showrechargepack(BoilerplateWebapi_f, Boilerplatedatabtgamesapi__, isshowroullate_basic, isshowroullate_free, isshowroullate_special);
                            }

                        } else if (BoilerplateWebapi_f.isforbtselectrole) {

                            // Select role uses the same per-server age bookkeeping as level up,
                            // with its own pair of keys.
                            Btgameprocess_.InterfaceCallbackOkhttp_for_remoteactivity = InterfaceCallbackOkhttp_for_remoteactivity_;

                            String loadsetget_preference_str_crypt = Common.setget_preference_str_crypt(server_age, BoilerplateWebapi_f.Activity_, Common.get_id, "sdkidfn1122xsrv93ag" + BoilerplateWebapi_f.id_server);
                            if (!TextUtils.isEmpty(loadsetget_preference_str_crypt)) {
                                if (!loadsetget_preference_str_crypt.equals(server_age)) {
                                    Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, Common.set_id, "sdkidfn1122xcsrole99serve" + BoilerplateWebapi_f.id_server);
                                }
                            }
                            Common.setget_preference_str_crypt(server_age, BoilerplateWebapi_f.Activity_, Common.set_id, "sdkidfn1122xsrv93ag" + BoilerplateWebapi_f.id_server);

                            Btgameprocess_.iscreateimagebg = BoilerplateWebapi_f.iscreatebgimage;
                            Btgameprocess_.showPopupselectrole(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);
                        } else if (BoilerplateWebapi_f.isforbtrewards) {


                            // Rewards computes three visibility values with isforbtrewards_isshow
                            // against the server age. The popup is skipped only when all three are
                            // exactly "0"; a value of "" or any other text does not count as
                            // hidden here.
                            Btgameprocess_.isshowpopuprewardsspecial = isforbtrewards_isshow(BoilerplateWebapi_f.reponseapi,
                                    Enumm.doLoadbtgamesconfig_popup_rewards_special, server_age_);
                            Btgameprocess_.isshowpopuprewardsbasic = isforbtrewards_isshow(BoilerplateWebapi_f.reponseapi,
                                    Enumm.doLoadbtgamesconfig_popup_rewards_basic, server_age_);
                            Btgameprocess_.isshowbtgamespurchase = isforbtrewards_isshow(BoilerplateWebapi_f.reponseapi,
                                    Enumm.doLoadbtgamesconfig_bt_games_purchase, server_age_);


                            if (Btgameprocess_.isshowbtgamespurchase.equals("0") && Btgameprocess_.isshowpopuprewardsbasic.equals("0") && Btgameprocess_.isshowpopuprewardsspecial.equals("0")) {
                                return;
                            }


                            // The rewards listener is copied to the presenter only when the
                            // request has one; otherwise whatever an earlier call left there
                            // stays.
                            if (BoilerplateWebapi_f.listenerBTrewards_ != null) {
                                Btgameprocess_.listenerBTrewards_ = BoilerplateWebapi_f.listenerBTrewards_;
                            }

                            // The whole config travels on the input object, which the dispatcher
                            // created empty for rewards.
                            Boilerplatedatabtgamesapi_input.json = BoilerplateWebapi_f.reponseapi;

                            Btgameprocess_.iscreateimagebg = true;
                            Btgameprocess_.showPopupbtrewards(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);
                        }


                    } else if (BoilerplateWebapi_f.isforbtcreaterole) {

                        // Create role that failed the age gate: if the server age still fits the
                        // popup_select_role limit read from the input's json, with empty meaning
                        // 0, the select-role popup is shown with the create-role entry; otherwise
                        // nothing is shown.
                        Btgameprocess_.iscreateimagebg = true;

                        String max_day_server_open_select_role = ParseJson.getdatadoLoadbtgamesconfig(Boilerplatedatabtgamesapi_input.json,
                                Enumm.doLoadbtgamesconfig_popup_select_role).max_day_server_open;

                        if (TextUtils.isEmpty(max_day_server_open_select_role)) {
                            max_day_server_open_select_role = "0";
                        }

                        if (server_age_ <= Integer.parseInt(max_day_server_open_select_role)) {
                            Btgameprocess_.showPopupselectrole(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    // The remote-activity callback gets its done signal before sendCheckApi, so it
                    // is signalled even when the check stops the rest.
                    InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity_);

                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }
                }

                @Override
                public void setOriginActivity(Activity originActivity_) {
                }

            };


            String post = BoilerplateWebapi_f.getQuery();
            String queryOri = BoilerplateWebapi_f.getQueryOri();


            c().log("doServerageinfo   url " + url.replace("https://", "https:/"));
            c().log("doServerageinfo   queryOri " + queryOri);
            c().log("doServerageinfo   query " + post);

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doServerageinfo ", post, InterfaceCallbackOkhttp_cb);

        } catch (Exception e) {
            c().log("doServerageinfo   e " + e);
            // A setup exception also sends the done signal to the remote-activity callback.
            InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity_);
        }
    }

    /**
     * Returns the config's is_show for Enumm_, turning "1" into "0" only when
     * is_follow_server_open is "1" and server_age_ exceeds max_day_server_open, where empty means
     * 0. Other is_show values come back as they are. Example: with is_show "1", follow "1" and max
     * "7", age 7 gives "1" and age 10 gives "0". With follow "", age 10 still gives "1". is_show
     * and is_follow_server_open must be non-null, since equals is called on them.
     */
    public String isforbtrewards_isshow(String reponseapi, Enumm Enumm_, int server_age_) {

        Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_ =
                ParseJson.getdatadoLoadbtgamesconfig(reponseapi, Enumm_);


        // Kept in a field so the entry parsed last is available after the call returns.
        Boilerplatedatabtgamesapi_isshow = Boilerplatedatabtgamesapi_;

        String ret_isshow = Boilerplatedatabtgamesapi_.is_show;

        String max_day_server_open =
                Boilerplatedatabtgamesapi_.max_day_server_open;
        String is_follow_server_open =
                Boilerplatedatabtgamesapi_.is_follow_server_open;

        if (TextUtils.isEmpty(max_day_server_open)) {
            max_day_server_open = "0";
        }

        // Integer.parseInt throws for a non-numeric limit, and this method does not catch it.
        int max_day_server_open_ = Integer.parseInt(max_day_server_open);

        boolean cond_isshow = false;

        if (server_age_ <= max_day_server_open_) {
            cond_isshow = true;
        }


        if (!is_follow_server_open.equals("1")) {
            cond_isshow = true;
        }


        if (ret_isshow.equals("1")) {
            if (cond_isshow) {
                ret_isshow = "1";
            } else {
                ret_isshow = "0";
            }
        }
        return ret_isshow;
    }


    /**
     * Sends onSuccess with code 0 and an empty body as a done signal rather than a result; a null
     * callback is skipped.
     */
    public void InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_for_remoteactivity_) {
        if (InterfaceCallbackOkhttp_for_remoteactivity_ != null) {
            InterfaceCallbackOkhttp_for_remoteactivity_.onSuccess(0, "");
        }
    }

    public void doForgotPassword(BoilerplateWebapi BoilerplateWebapi_) {
        // Sends a forgot-password request. A reply that passes isMaintenanceToast ends in
        // OnInitIndoCasualListener_Success on the request object, and transport failures show the
        // offline toast. A test response replaces the body but not the code.
        try {
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            final String fullurl = UrlApi.getForgotPassword();
            String url = c().strApiMakerWebview(fullurl);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_cb = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doForgotPassword  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doForgotPassword  " + url.replace("https://", "https:/") + "  response ori " + response);

                    String response_ = c().getTestdoForgotPassword();
                    if (!TextUtils.isEmpty(response_)) {
                        response = response_;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    c().log("doForgotPassword  " + url.replace("https://", "https:/") + "  response using " + response);

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {
                        return;
                    }


                    BoilerplateWebapi_f.OnInitIndoCasualListener_Success();

                }

                @Override
                public void onFailure(String error) {

                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                    isOffline(BoilerplateWebapi_f.Activity_, error);
                }

                @Override
                public void setOriginActivity(Activity originActivity_) {
                }

            };


            String post = BoilerplateWebapi_f.getQuery();
            String queryOri = BoilerplateWebapi_f.getQueryOri();


            c().log("doForgotPassword   url " + url.replace("https://", "https:/"));
            c().log("doForgotPassword   queryOri " + queryOri);
            c().log("doForgotPassword   query " + post);

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doForgotPassword ", post, InterfaceCallbackOkhttp_cb);

        } catch (Exception e) {
            c().log("doForgotPassword   e " + e);
        }
    }

    public void doFirebaseRegister(BoilerplateWebapi BoilerplateWebapi_) {
        // Registers the push token with the server. A success body writes "1" under the
        // token-update key, which stops doInitIndosdk from sending the stored token again; other
        // replies are only logged, shared and reported.
        try {
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            final String fullurl = UrlApi.getFirebaseRegister();
            String url = c().strApiMakerWebview(fullurl);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_cb = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doFirebaseRegister  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doFirebaseRegister  " + url.replace("https://", "https:/") + "  response ori " + response);
                    c().log("doFirebaseRegister  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));


                    if (ParseJson.isS(response)) {

                        // Written only for a success body, so a failed registration leaves the
                        // flag empty and doInitIndosdk sends the token again on its next success.
                        Common.setget_preference_str_crypt("1", BoilerplateWebapi_f.Activity_, Common.set_id, "pus2323hnotifi242342cationtokenupdate");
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
                public void setOriginActivity(Activity originActivity_) {
                }
            };

            String post = BoilerplateWebapi_f.getQuery();
            String queryOri = BoilerplateWebapi_f.getQueryOri();


            c().log("doFirebaseRegister   url " + url.replace("https://", "https:/"));
            c().log("doFirebaseRegister   queryOri " + queryOri);
            c().log("doFirebaseRegister   query " + post);


            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doFirebaseRegister ", post, InterfaceCallbackOkhttp_cb);

        } catch (Exception e) {
            c().log("doFirebaseRegister   e " + e);
        }
    }


    public void doUpdatePlaynowkey(BoilerplateWebapi BoilerplateWebapi_) {
        // Sends the advertising id for a play-now account. Clearing the flag below is what stops
        // doUpdateAdid from sending this update again, and it happens for any reply that passes
        // sendCheckApi; a transport failure leaves the flag set.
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
                public void onSuccess(int response_code, String response) {
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doUpdatePlaynowkey  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doUpdatePlaynowkey  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    c().log("doUpdatePlaynowkey  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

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

    public void doUpdateDevicedata(BoilerplateWebapi BoilerplateWebapi_) {
        // Sends device data with the advertising id for a non-play-now account. Only a success
        // body clears the flag doUpdateAdid checks, so failing replies and transport errors leave
        // it set and the update goes out again on a later user-data read.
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
                public void onSuccess(int response_code, String response) {
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doUpdateDevicedata  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doUpdateDevicedata  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    c().log("doUpdateDevicedata  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    boolean isS = ParseJson.isS(response);
                    if (isS) {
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
                public void onSuccess(int response_code, String response) {
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doSelectRole  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doSelectRole  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));
                    c().log("doSelectRole  " + url.replace("https://", "https:/") + "  response using " + response);


                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                }

                @Override
                public void onFailure(String error) {
                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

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
     * The isPlaynow setting picks the pair: play-now accounts check the play-now flag and send
     * doUpdatePlaynowkey, others check the device-data flag and send doUpdateDevicedata. Example:
     * play-now with the flag set but an empty advertising id sends nothing, and the flag stays for
     * the next call.
     */
    public void doUpdateAdid(Activity Activity_) {

        //an update is sent only while the stored flag and the advertising id are both set
        if (c().isPlaynow) {
            String get_preference_str_crypt = c().setget_preference_str_crypt("", Activity_, c().get_id, "ad23r43idisEmptyplaynow");
            String adid = c().getAdid(Activity_);
            if (!TextUtils.isEmpty(get_preference_str_crypt) && !TextUtils.isEmpty(adid)) {
                BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
                BoilerplateWebapi_.doUpdatePlaynowkey(Activity_, adid);
                doUpdatePlaynowkey(BoilerplateWebapi_);
            }

        } else {
            String get_preference_str_crypt = c().setget_preference_str_crypt("", Activity_, c().get_id, "ad23r43idisEmptyNotguess");
            String adid = c().getAdid(Activity_);
            if (!TextUtils.isEmpty(get_preference_str_crypt) && !TextUtils.isEmpty(adid)) {
                BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
                BoilerplateWebapi_.doUpdateDevicedata(Activity_);
                doUpdateDevicedata(BoilerplateWebapi_);
            }
        }
    }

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
                public void onSuccess(int response_code, String response) {
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code), url)) {
                        RegisterarActivityController.isButtonRegisterReady = true;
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

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {
                        RegisterarActivityController.isButtonRegisterReady = true;
                        return;
                    }

                    final ParseJson ParseJson_ = ParseJson.init();

                    // isfromregister is set on the request object before it is handed to the
                    // parser.
                    BoilerplateWebapi_f.isfromregister=true;
                    ParseJson_.doRegisterGarvitia(response, BoilerplateWebapi_f);

                    // Marks this instance as logged in through registration;
                    // isAuthenticatedToClient counts it in doReadUserData, but the banner check
                    // does not.
                    isFrom_doRegisterGarvitia = true;

                    final String response_f = response;
                    OnInitIndoCasualListener OnInitIndoCasualListener_ = new OnInitIndoCasualListener() {
                        @Override
                        public void onSuccess() {

                            RegisterarActivityController.isButtonRegisterReady = true;

                            // The login toast comes from the registration reply; saving the
                            // username and password and closing the screen both need that reply to
                            // be a success.
                            ParseJson_.doToastLoginWith(response_f, BoilerplateWebapi_f.Activity_);
                            ParseJson.init();
                            boolean isS = ParseJson.isS(response_f);
                            if (isS) {
                                BoilerplateWebapi_f.doRegisterGarvitiaSetUsernamePassword();
                            }
                            if (isS) {
                                // A login-only screen closes and, when both static login hooks are
                                // set, reruns Garvitia.login_getUserId; any other screen closes
                                // and calls the switch-account listener.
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
                    // The registration reply itself is parsed as user data; it has already passed
                    // isMaintenanceToast, so its body counts as a success there.
                    doInitIndosdkPLogin_doReadUserData_direct(BoilerplateWebapi_f.Activity_, OnInitIndoCasualListener_, response);

                }

                @Override
                public void onFailure(String error) {

                    // On a transport failure the button is freed first, before sendCheckApi can
                    // end the callback.
                    RegisterarActivityController.isButtonRegisterReady = true;

                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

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
            // A non-empty test value replaces the whole posted body; the query logged above is
            // still the built one.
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
     * Fetches a fixed remote text through okHttpClient_callpastebin. A body of exactly "1" shows a
     * short toast and stores "1" under a flag key; any other body clears that key. Transport
     * failures change nothing.
     */
    public void doPastebinChecklog(Activity Activity_) {
        try {
            final Activity Activity_f = Activity_;
            InterfaceCallbackOkhttp ListenerInterfaceOkhttp_ = new InterfaceCallbackOkhttp() {

                @Override
                public void onSuccess(int response_code, String response) {

                    // equals makes the comparison exact, so a body with surrounding whitespace or
                    // a newline takes the clearing branch.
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

            LibOkhttp_.okHttpClient_callpastebin(url, ListenerInterfaceOkhttp_);
        } catch (Exception e) {

            c().log("doPastebinChecklog   e " + e);
        }
    }

    public void doTermsOfService(BoilerplateWebapi BoilerplateWebapi_) {
        // Fetches the terms-of-service content. A reply that passes isMaintenanceToast goes to
        // InterfaceOkhttp_Success_Activity on the request object with its activity, and transport
        // failures show the offline toast. getTestdoGetUrl, shared with the other page endpoints
        // below, replaces the body but not the code.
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
                public void onSuccess(int response_code, String response) {
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doTermsOfService  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doTermsOfService  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    String testdoGetUrl = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(testdoGetUrl)) {
                        response = testdoGetUrl;
                    }

                    c().log("doTermsOfService  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {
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

    public void doWebviewCustom(BoilerplateWebapi BoilerplateWebapi_) {
        // Same flow as doTermsOfService for the custom webview endpoint.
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
                public void onSuccess(int response_code, String response) {
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doWebviewCustom  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doWebviewCustom  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    String testdoGetUrl = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(testdoGetUrl)) {
                        response = testdoGetUrl;
                    }

                    c().log("doWebviewCustom  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {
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

    public void doEULA(BoilerplateWebapi BoilerplateWebapi_) {
        // Same flow as doTermsOfService for the EULA endpoint.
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
                public void onSuccess(int response_code, String response) {
                    String response_ori = response;

                    if (BoilerplateWebapi_f.sendCheckApi(response_ori, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doEULA  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doEULA  " + url.replace("https://", "https:/") + "  response ori " + response_ori);

                    String testdoGetUrl = c().getTestdoGetUrl();
                    if (!TextUtils.isEmpty(testdoGetUrl)) {
                        response = testdoGetUrl;
                    }

                    c().log("doEULA  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));

                    doCrashInfo(response_code, response, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, response)) {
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


    public void doCDNInfo(BoilerplateWebapi boilerplateWebapi) {
        // Requests CDN info and only logs, shares and crash-reports the reply; nothing is
        // delivered to a callback, and transport failures only pass through sendCheckApi.
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            String url = UrlApi.getCDNInfo();
            String url_final = c().strApiMakerWebview(url);
            BoilerplateWebapi BoilerplateWebapi_F = boilerplateWebapi_f;
            InterfaceCallbackOkhttp InterfaceOkhttp = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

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

    public void doTermsandcondition(BoilerplateWebapi boilerplateWebapi) {
        // Terms-and-conditions page, handled like doTermsOfService: test body from
        // getTestdoGetUrl, crash report, maintenance check, then InterfaceOkhttp_Success_Activity.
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
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);
                    c().log("doTermsandcondition " + " " + url_final.replace("https://", "https:/") + "  response using " + response);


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
            c().log("doTermsandcondition"+" " + "  url " + url_final.replace("https://", "https:/"));
            c().log("doTermsandcondition"+" " + "  queryOri " + query_ori);
            c().log("doTermsandcondition"+" " + "  query " + query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), "doTermsandcondition ", query, InterfaceOkhttp);
        } catch (Exception e) {
            c().log("doTermsandcondition"+" " + "  e " + e);
        }
    }

    public void doPrivacyPolicy(BoilerplateWebapi boilerplateWebapi) {
        // Privacy-policy page, handled like doTermsOfService with the same test body source and
        // result path.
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
        // Banner content, handled like doTermsOfService with the same test body source and result
        // path.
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

    public void doPaymentFailed(BoilerplateWebapi boilerplateWebapi) {
        // Reports a failed payment; the reply is only logged, shared and crash-reported, with no
        // test override and no callback.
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
        // Customer-service page, handled like doTermsOfService with the same test body source and
        // result path.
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
        // Event page, handled like doTermsOfService with the same test body source and result
        // path.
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

    public void doBindingAccount(BoilerplateWebapi boilerplateWebapi) {
        // Binds the current account to Facebook, Google, a new account or an existing one, then
        // refreshes user data. A reply that passes the maintenance check starts a server user-data
        // read; when that read succeeds, a binding toast is shown and the screen closes if the
        // binding reply was a success.
        try {

            BoilerplateWebapi boilerplateWebapi_f = boilerplateWebapi;
            if (boilerplateWebapi_f == null) {
                boilerplateWebapi_f = BoilerplateWebapi.init();
            }
            // the last matching binding type decides the endpoint
            String url = UrlApi.getBindingNewAccount();
            // Example: isTypeFacebook and isTypeGoogle both true give the Google endpoint; with no
            // type set the new-account endpoint stays.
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
                    String response_test = c().getTestdoBindingUser();
                    if (!TextUtils.isEmpty(response_test)) {
                        response = response_test;
                    }
                    sharetext(BoilerplateWebapi_F.Activity_, url_final, BoilerplateWebapi_F.getQuery(), response, String.valueOf(response_code));
                    c().log("doBindingAccount  " + url_final.replace("https://", "https:/") + "  response using " + response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_F.getQuery(), BoilerplateWebapi_F.Activity_, false);

                    if (isMaintenanceToast(response_code, BoilerplateWebapi_F, response)) {
                        RegisterarActivityController.isButtonRegisterReady = true;
                        return;
                    }

                    String response_f = response;
                    // Binding fetches user data with a new server request rather than parsing this
                    // reply, and the register button is freed on both listener results.
                    doInitIndosdkPLogin_doReadUserData(BoilerplateWebapi_F.Activity_, new OnInitIndoCasualListener(){
                        @Override
                        public void onSuccess(){
                            RegisterarActivityController.isButtonRegisterReady = true;
                            ParseJson.init().doToastBindingWith(response_f, BoilerplateWebapi_F.Activity_);
                            if(ParseJson.init().isS(response_f))
                                BoilerplateWebapi_F.exitActivity();
                        }

                        @Override
                        public void onFailure(String e){
                            RegisterarActivityController.isButtonRegisterReady = true;
                        }
                    });
                }

                @Override
                public void onFailure(String e) {
                    // The button is freed before sendCheckApi, so it is reset even when the check
                    // stops the callback.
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

    // Request methods that post to the server through LibOkhttp and route each response to the
    // caller's callback.

    public void doRegister3rdParty(BoilerplateWebapi BoilerplateWebapi_f){
        // Registers or logs in through a third-party account. A reply that passes the maintenance
        // check is parsed as a registration, marks isFrom_doRegister3rdParty and is then treated
        // as user data; on success the screen closes and either the static login hook or the
        // switch-account listener runs, as in doRegisterGarvitia but without saving a username and
        // password.
        try{
            if(BoilerplateWebapi_f==null)BoilerplateWebapi_f=BoilerplateWebapi.init();
            String url=UrlApi.getRegister3rdParty();
            url=c().strApiMakerWebview(url);

            final BoilerplateWebapi BoilerplateWebapi_f_=BoilerplateWebapi_f;



            final String url_final=url;



            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if(BoilerplateWebapi_f_.sendCheckApi(response, String.valueOf(response_code), url_final))
                        return;

                    c().log("doRegister3rdParty  "+url_final.replace("https://", "https:/")+"  response_code "+response_code);
                    c().log("doRegister3rdParty  "+url_final.replace("https://", "https:/")+"  response ori "+response);
                    String testdoRegister3rdParty=c().getTestdoRegister3rdParty();
                    if(!TextUtils.isEmpty(testdoRegister3rdParty))
                    {
                        response=testdoRegister3rdParty;
                    }
                    c().log("doRegister3rdParty  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);

                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));





                    // Non-200 codes and failing bodies end here with a toast and no further
                    // callback.
                    if(isMaintenanceToast( response_code,  BoilerplateWebapi_f_,  response))return;



                    ParseJson.init().doRegisterGarvitia(response, BoilerplateWebapi_f_);
                    isFrom_doRegister3rdParty=true;

                    final String response_=response;

                    doInitIndosdkPLogin_doReadUserData_direct(BoilerplateWebapi_f_.Activity_, new OnInitIndoCasualListener() {
                        @Override
                        public void onSuccess() {
                            ParseJson.init().doToastLoginWith(response_, BoilerplateWebapi_f_.Activity_);

                            ParseJson.init();
                            if(ParseJson.isS(response_)){

                                if(BoilerplateWebapi_f_.isFromLoginPure){
                                    BoilerplateWebapi_f_.exitActivity();
                                    if(Garvitia.ListenerGetUserId_static!=null&&Garvitia.Activity_login_getUserId!=null)
                                        Garvitia.login_getUserId(Garvitia.ListenerGetUserId_static, Garvitia.Activity_login_getUserId);

                                }else{
                                    BoilerplateWebapi_f_.exitActivity();
                                    BoilerplateWebapi_f_.callSwitchAccountListener();
                                }
                            }
                        }
                        @Override
                        public void onFailure(String message) {
                        }
                    }, response);
                }

                @Override
                public void onFailure(String response) {
                    if(BoilerplateWebapi_f_.sendCheckApi(response, "", url_final))
                        return;

                    // After the offline toast, the request object's failure callback gets the raw
                    // error text when one is set.
                    isOffline(BoilerplateWebapi_f_.Activity_, response);

                    if(BoilerplateWebapi_f_.getInterfaceOkhttp()!=null)
                        BoilerplateWebapi_f_.getInterfaceOkhttp().onFailure(response);
                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };




            String query=BoilerplateWebapi_f.getQuery();
            String queryOri=BoilerplateWebapi_f.getQueryOri();


            String TAG = "doRegister3rdParty ";
            c().log(TAG+"  url "+url_final.replace("https://", "https:/"));c().log(TAG+"  queryOri "+queryOri);c().log(TAG+"  query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), TAG, query, InterfaceCallbackOkhttp_);


        } catch (Exception e){
            c().log("doRegister3rdParty   e "+e);
        }
    }
    public void doGrandprizeclaimreward(BoilerplateWebapi BoilerplateWebapi_f, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_){
        // Claims the grand prize. The caller gets onSuccess with the body for a 200 reply without
        // a status check, and onFailure("") for any other code or a transport failure, where it is
        // told before sendCheckApi runs. An exception while building the request is only logged. A
        // test response replaces code and body.
        try{
            if(BoilerplateWebapi_f==null)BoilerplateWebapi_f=BoilerplateWebapi.init();
            String url=UrlApi.getGrandprizeclaimreward();
            url=c().strApiMakerWebview(url);

            final BoilerplateWebapi BoilerplateWebapi_f_=BoilerplateWebapi_f;



            final String url_final=url;



            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_p=new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if(BoilerplateWebapi_f_.sendCheckApi(response, String.valueOf(response_code), url_final))
                        return;

                    c().log("doGrandprizeclaimreward  "+url_final.replace("https://", "https:/")+"  response_code "+response_code);
                    c().log("doGrandprizeclaimreward  "+url_final.replace("https://", "https:/")+"  response ori "+response);
                    String testDoGrandprizeclaimreward=c().getTestDoGrandprizeclaimreward();
                    if(!TextUtils.isEmpty(testDoGrandprizeclaimreward))
                    {
                        response=testDoGrandprizeclaimreward;
                        response_code=LibOkhttp.HttpResponseNormal;
                    }


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));
                    c().log("doGrandprizeclaimreward  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    if(response_code!=LibOkhttp.HttpResponseNormal){
                        if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure("");
                        return;
                    }

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onSuccess(response_code, response);

                }

                @Override
                public void onFailure(String response) {

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure("");

                    if(BoilerplateWebapi_f_.sendCheckApi(response, "", url_final))
                        return;

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };




            String query=BoilerplateWebapi_f.getQuery();
            String queryOri=BoilerplateWebapi_f.getQueryOri();


            String TAG = "doGrandprizeclaimreward ";
            c().log(TAG+"  url "+url_final);c().log(TAG+"  queryOri "+queryOri);c().log(TAG+"  query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), TAG, query, InterfaceCallbackOkhttp_p);


        } catch (Exception e){
            c().log("doGrandprizeclaimreward   e "+e);
        }
    }
    public void doDailyroulettespecial(BoilerplateWebapi BoilerplateWebapi_f, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_){
        // Draws the daily special roulette with the same outcome rules as doGrandprizeclaimreward.
        try{
            if(BoilerplateWebapi_f==null)BoilerplateWebapi_f=BoilerplateWebapi.init();
            String url=UrlApi.getDailyroulettespecial();
            url=c().strApiMakerWebview(url);

            final BoilerplateWebapi BoilerplateWebapi_f_=BoilerplateWebapi_f;



            final String url_final=url;



            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_p=new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if(BoilerplateWebapi_f_.sendCheckApi(response, String.valueOf(response_code), url_final))
                        return;

                    c().log("doDailyroulettespecial  "+url_final.replace("https://", "https:/")+"  response_code "+response_code);
                    c().log("doDailyroulettespecial  "+url_final.replace("https://", "https:/")+"  response ori "+response);
                    String testDoDailyroulettespecial=c().getTestDoDailyroulettespecial();
                    if(!TextUtils.isEmpty(testDoDailyroulettespecial))
                    {
                        response=testDoDailyroulettespecial;
                        response_code=LibOkhttp.HttpResponseNormal;
                    }


                    c().log("doDailyroulettespecial  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);
                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));


                    if(response_code!=LibOkhttp.HttpResponseNormal){
                        if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure("");
                        return;
                    }

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onSuccess(response_code, response);

                }

                @Override
                public void onFailure(String response) {

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure("");

                    if(BoilerplateWebapi_f_.sendCheckApi(response, "", url_final))
                        return;

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };




            String query=BoilerplateWebapi_f.getQuery();
            String queryOri=BoilerplateWebapi_f.getQueryOri();


            String TAG = "doDailyroulettespecial ";
            c().log(TAG+"  url "+url_final);c().log(TAG+"  queryOri "+queryOri);c().log(TAG+"  query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), TAG, query, InterfaceCallbackOkhttp_p);


        } catch (Exception e){
            c().log("doDailyroulettespecial   e "+e);
        }
    }
    public void doDrawroulettenormal(BoilerplateWebapi BoilerplateWebapi_f, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_){
        // Draws the normal roulette with the same outcome rules as doGrandprizeclaimreward.
        try{
            if(BoilerplateWebapi_f==null)BoilerplateWebapi_f=BoilerplateWebapi.init();
            String url=UrlApi.getDrawroulettenormal();
            url=c().strApiMakerWebview(url);

            final BoilerplateWebapi BoilerplateWebapi_f_=BoilerplateWebapi_f;



            final String url_final=url;



            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_p=new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if(BoilerplateWebapi_f_.sendCheckApi(response, String.valueOf(response_code), url_final))
                        return;

                    c().log("doDrawroulettenormal  "+url_final.replace("https://", "https:/")+"  response_code "+response_code);
                    c().log("doDrawroulettenormal  "+url_final.replace("https://", "https:/")+"  response ori "+response);
                    String testDoDrawroulettenormal=c().getTestDoDrawroulettenormal();
                    if(!TextUtils.isEmpty(testDoDrawroulettenormal))
                    {
                        response=testDoDrawroulettenormal;
                        response_code=LibOkhttp.HttpResponseNormal;
                    }


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));
                    c().log("doDrawroulettenormal  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    if(response_code!=LibOkhttp.HttpResponseNormal){
                        if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure("");
                        return;
                    }

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onSuccess(response_code, response);

                }

                @Override
                public void onFailure(String response) {

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure("");
                    if(BoilerplateWebapi_f_.sendCheckApi(response, "", url_final))
                        return;

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };




            String query=BoilerplateWebapi_f.getQuery();
            String queryOri=BoilerplateWebapi_f.getQueryOri();


            String TAG = "doDrawroulettenormal ";
            c().log(TAG+"  url "+url_final);c().log(TAG+"  queryOri "+queryOri);c().log(TAG+"  query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), TAG, query, InterfaceCallbackOkhttp_p);


        } catch (Exception e){
            c().log("doDrawroulettenormal   e "+e);
        }
    }
    public void doDailyclaimreward(BoilerplateWebapi BoilerplateWebapi_f, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_){
        // Claims the daily reward. A non-200 reply gives onFailure with the translation_fail text,
        // a space and the code; a transport failure gives the text alone; a 200 reply goes to
        // onSuccess without a status check.
        try{
            if(BoilerplateWebapi_f==null)BoilerplateWebapi_f=BoilerplateWebapi.init();
            String url=UrlApi.getDailyclaimreward();
            url=c().strApiMakerWebview(url);

            final BoilerplateWebapi BoilerplateWebapi_f_=BoilerplateWebapi_f;



            final String url_final=url;



            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_p=new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if(BoilerplateWebapi_f_.sendCheckApi(response, String.valueOf(response_code), url_final))
                        return;

                    c().log("doDailyclaimreward  "+url_final.replace("https://", "https:/")+"  response_code "+response_code);
                    c().log("doDailyclaimreward  "+url_final.replace("https://", "https:/")+"  response ori "+response);
                    String testDoDailyclaimreward=c().getTestDoDailyclaimreward();
                    if(!TextUtils.isEmpty(testDoDailyclaimreward))
                    {
                        response=testDoDailyclaimreward;
                        response_code=LibOkhttp.HttpResponseNormal;
                    }


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));
                    c().log("doDailyclaimreward  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    // A non-200 reply reaches the caller as a failure with the status code, like
                    // doClaimreward's.
                    if(response_code!=LibOkhttp.HttpResponseNormal){
                        if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f_.Activity_) + " " + response_code);
                        return;
                    }

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onSuccess(response_code, response);

                }

                @Override
                public void onFailure(String response) {
                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f_.Activity_));
                    if(BoilerplateWebapi_f_.sendCheckApi(response, "", url_final))
                        return;

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };




            String query=BoilerplateWebapi_f.getQuery();
            String queryOri=BoilerplateWebapi_f.getQueryOri();


            String TAG = "doDailyclaimreward ";
            c().log(TAG+"  url "+url_final);c().log(TAG+"  queryOri "+queryOri);c().log(TAG+"  query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), TAG, query, InterfaceCallbackOkhttp_p);


        } catch (Exception e){
            c().log("doDailyclaimreward   e "+e);
        }
    }
    public void doLoadbtlistvendor(BoilerplateWebapi BoilerplateWebapi_f, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_){
        // Loads the vendor list. Besides the code, the body's status is checked: a failing body
        // gives onFailure with the server's error message, or translation_fail plus " #0" when it
        // has none. Transport failures and setup exceptions give translation_fail alone.
        try{
            if(BoilerplateWebapi_f==null)BoilerplateWebapi_f=BoilerplateWebapi.init();
            String url=UrlApi.getLoadbtlistvendor();
            url=c().strApiMakerWebview(url);

            final BoilerplateWebapi BoilerplateWebapi_f_=BoilerplateWebapi_f;



            final String url_final=url;



            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_p=new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if(BoilerplateWebapi_f_.sendCheckApi(response, String.valueOf(response_code), url_final))
                        return;

                    c().log("doLoadbtlistvendor  "+url_final.replace("https://", "https:/")+"  response_code "+response_code);
                    c().log("doLoadbtlistvendor  "+url_final.replace("https://", "https:/")+"  response ori "+response);
                    String testDoLoadbtlistvendor=c().getTestDoLoadbtlistvendor();
                    if(!TextUtils.isEmpty(testDoLoadbtlistvendor))
                    {
                        response=testDoLoadbtlistvendor;
                        response_code=LibOkhttp.HttpResponseNormal;
                    }

                    c().log("doLoadbtlistvendor  "+url_final.replace("https://", "https:/")+"  response using "+response);

                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));

                    if(response_code!=LibOkhttp.HttpResponseNormal){
                        if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f_.Activity_)+" "+response_code);
                        return;
                    }


                    // Example: a 200 reply with a failing body and message "limit" gives
                    // onFailure("limit"); with no message it gives the translation_fail text
                    // followed by " #0".
                    if(!ParseJson.isS(response)){
                        String message=ParseJson.doGetErrorMessage(response);
                        if(InterfaceCallbackOkhttp_!=null){
                            if(TextUtils.isEmpty(message)){
                                InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f_.Activity_)+ " #0");
                            }else InterfaceCallbackOkhttp_.onFailure(message);
                        }


                        return;
                    }

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onSuccess(response_code, response);

                }

                @Override
                public void onFailure(String response) {

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f_.Activity_));

                    if(BoilerplateWebapi_f_.sendCheckApi(response, "", url_final))
                        return;

                }

                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };




            String query=BoilerplateWebapi_f.getQuery();
            String queryOri=BoilerplateWebapi_f.getQueryOri();


            String TAG = "doLoadbtlistvendor ";
            c().log(TAG+"  url "+url_final);c().log(TAG+"  queryOri "+queryOri);c().log(TAG+"  query "+query);
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), TAG, query, InterfaceCallbackOkhttp_p);


        } catch (Exception e){
            c().log("doLoadbtlistvendor   e "+e);
            if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f.Activity_));
        }
    }


    public void doLoadbtlistitem(BoilerplateWebapi webapi, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        // Loads the item list: onFailure("Bad response") for non-200, onSuccess with the body for
        // 200 without a status check, and the raw error text for a transport failure. A test
        // response replaces the body only, and the crash report goes out before sharing.
        try {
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


                    doCrashInfo(response_code, responseusing, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);
                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), responseusing, String.valueOf(response_code));


                    if (response_code != LibOkhttp.HttpResponseNormal) {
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
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doLoadbtlistitem ", query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            c().log("doLoadbtlistitem   e " + e + "");
            if (InterfaceCallbackOkhttp_ != null) {
                InterfaceCallbackOkhttp_.onFailure("");
            }
        }


    }

    public void doClaimreward(BoilerplateWebapi webapi, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        // Claims a reward with the same outcome rules as doLoadbtlistvendor; a setup exception
        // reports translation_fail followed by the exception text.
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


                    if (response_code != LibOkhttp.HttpResponseNormal) {
                        if (InterfaceCallbackOkhttp_ != null) {
                            InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f.Activity_) + " " + response_code + "");
                        }

                        return;
                    }

                    // With a null caller callback the failing-body branch returns before looking
                    // up the server's error message.
                    if (!ParseJson.isS(responseusing)) {
                        if (InterfaceCallbackOkhttp_ == null) {
                            return;
                        }
                        String messageerror = ParseJson.doGetErrorMessage(responseusing);
                        if (TextUtils.isEmpty(messageerror)) {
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
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doClaimreward ", query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            c().log("doClaimreward   e " + e + "");
            if (InterfaceCallbackOkhttp_ != null) {
                InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, webapi.Activity_) + " " + e + "");
            }
        }


    }


    /**
     * Reads the account's bindings; a reply that passes the maintenance check goes to
     * InterfaceOkhttp_Success on the request object, and transport failures show the offline
     * toast. A test response replaces code and body.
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
                        response_code=LibOkhttp.HttpResponseNormal;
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
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doReadBinding ", query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            c().log("doReadBinding   e " + e + "");
        }

    }

    public void doReadToken(BoilerplateWebapi webapi) {
        // Reads the login token. For a top-up request, a failing body or a transport failure calls
        // InterfaceOkhttp_Failure on the request object before anything else. A reply that passes
        // the maintenance check and isTokenValid reaches InterfaceOkhttp_Success; an invalid token
        // shows the relogin toast instead.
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
                        response_code=LibOkhttp.HttpResponseNormal;
                    }

                    c().log("doReadToken  " + url.replace("https://", "https:/") + "  response using " + responseusing + "");

                    // Example: isForTopup with a failing body calls InterfaceOkhttp_Failure here
                    // and then also shows the maintenance toast below, since isMaintenanceToast
                    // rejects the same body.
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
                    // An invalid token gets a short relogin toast and no success call.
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
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doReadToken ", query, InterfaceCallbackOkhttp);
        } catch (Exception e) {
            c().log("doReadToken   e " + e + "");
        }

    }

    /**
     * True once any of the six isFrom flags has been set on this instance; doReadUserData uses it
     * to decide whether to call onAuthenticationSdkFailed.
     */
    public boolean isAuthenticatedToClient() {
        return isFrom_doInitIndosdkPLogin_doRegisterPlaynow || isFrom_doLoginGarvitia || isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto || isFrom_doRegisterPlaynow_SA || isFrom_doRegister3rdParty || isFrom_doRegisterGarvitia;
    }

    /**
     * Only the two doInitIndosdkPLogin flags count, so accounts from password login, registration
     * or third-party sign-in do not trigger onAuthenticatedSdk or the banner through this check.
     */
    public boolean isAuthenticatedToClientBanner() {
        return isFrom_doInitIndosdkPLogin_doRegisterPlaynow || isFrom_doInitIndosdkPLogin_doRegisterPlaynow_auto;
    }

    /**
     * Shows the saved token-error message and opens the switch-account screen. After a login from
     * that screen succeeds, the token-error flag read by doInitIndosdkPLogin is cleared, so the
     * next start no longer takes the token-error path, and the banner steps run when a
     * doInitIndosdkPLogin flag is set.
     */
    public void openusercenterfortokenerror(final Activity Activity_, String displaymessage) {
        c().showToastLong(Activity_, displaymessage);
        Garvitia.switch_account(Activity_, new SwitchAccountListener() {
            @Override
            public void OnSwitchAccountClicked() {

            }

            @Override
            public void OnAfterSuccessLoginFromSwitchAccount() {


                // Clearing this key with set_id and an empty value removes the "1" that made
                // doInitIndosdkPLogin open this screen.
                c().setget_preference_str_crypt("", Activity_, c().set_id, "sdkidfn1122352istok44ror");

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
     * Fetches the user's data and turns it into a session. On a reply it stores multi-vendor and
     * restart data, calls onAuthenticationSdkFailed while any isFrom flag is set, opens the
     * switch-account screen on a token error, records the body as the last read error on a
     * maintenance stop, and for a success body parses it, updates the advertising id, runs the
     * banner steps and calls OnInitIndoCasualListener_Success.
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
                    // The same one-time multi-vendor storage as in
                    // doInitIndosdkPLogin_doReadUserData_direct, run before the reply is examined.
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
                        c().setget_preference_str_crypt(c().s_restartnoadid, BoilerplateWebapi_f.Activity_, Common.set_id, "idfn20r776artnoadid");

                    }
                    c().log("doReadUserData  " + url.replace("https://", "https:/") + "  response_code " + response_code + "");
                    c().log("doReadUserData  " + url.replace("https://", "https:/") + "  response ori " + response + "");
                    // The trace gets the raw reply and code appended on each call.
                    Common.readuserdata = Common.readuserdata + " FROM doReadUserData " + response + " response_code " + response_code;

                    String responseusing = response;

                    String test = c().getTestdoReadUserData();
                    if (!TextUtils.isEmpty(test)) {
                        responseusing = test;
                        response_code=LibOkhttp.HttpResponseNormal;
                    }

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), responseusing, String.valueOf(response_code));


                    // Called for each reply that passes sendCheckApi while any isFrom flag is set,
                    // before the token, maintenance and success checks.
                    if (isAuthenticatedToClient()) {
                        c().onAuthenticationSdkFailed(BoilerplateWebapi_f.Activity_, response_code, responseusing);
                    }

                    doCrashInfo(response_code, responseusing, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);


                    // Token errors are checked before the maintenance toast, so they show the
                    // saved message and the switch-account screen instead of that toast.
                    if (ParseJson.istokenerror(responseusing, BoilerplateWebapi_f.Activity_)) {
                        String strtemp_get_preference_str_crypt = c().setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, c().get_id, "sdkidfn1122352istok44rormsggsm");
                        openusercenterfortokenerror(BoilerplateWebapi_f.Activity_, strtemp_get_preference_str_crypt);
                        return;
                    }
                    c().log("doReadUserData  " + url.replace("https://", "https:/") + "  response using " + responseusing + "");


                    if (isMaintenanceToast(response_code, BoilerplateWebapi_f, responseusing)) {
                        // The failing body is stored as the last read error; the success path
                        // clears it, and a transport failure stores "1".
                        Common.setLastreaderror_doReadUserData(responseusing);
                        return;
                    }


                    if (!ParseJson.isS(responseusing)) {
                        return;
                    }


                    Common.setLastreaderror_doReadUserData("");
                    ParseJson.init().doReadUserData(responseusing, BoilerplateWebapi_f);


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
                    // On a transport failure onAuthenticationSdkFailed gets code 0 and an empty
                    // body, and the request object's failure callback gets the error text after
                    // the offline toast.
                    if (isAuthenticatedToClient()) {
                        c().onAuthenticationSdkFailed(BoilerplateWebapi_f.Activity_, 0, "");
                    }
                    Common.setLastreaderror_doReadUserData("1");
                    isOffline(BoilerplateWebapi_f.Activity_, error_message);
                    if (BoilerplateWebapi_f.getInterfaceOkhttp() != null)
                        BoilerplateWebapi_f.getInterfaceOkhttp().onFailure(error_message);

                }


            };
            final String query = BoilerplateWebapi_f.getQuery();
            final String queryOri = BoilerplateWebapi_f.getQueryOri();
            c().log("doReadUserData   url " + url.replace("https://", "https:/") + "");
            c().log("doReadUserData   queryOri " + queryOri + "");
            c().log("doReadUserData   query " + query + "");
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doReadUserData ", query, InterfaceCallbackOkhttp_);
        } catch (Exception e) {
            c().log("doReadUserData   e " + e + "");
        }

    }

	public void doUpdatePassword(BoilerplateWebapi boilerplateWebapi){
		// Changes the password; a reply that passes the maintenance check calls
		// OnInitIndoCasualListener_Success on the request object. No test override applies to this
		// endpoint.
		try {
			if (boilerplateWebapi == null) {
				boilerplateWebapi = BoilerplateWebapi.init();
			}
			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getUpdatePassword());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(final int response_code, String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doUpdatePassword  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doUpdatePassword  "+url.replace("https://","https:/")+"  response ori "+response);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));
					Common.log("doUpdatePassword  "+url.replace("https://","https:/")+"  response using "+response);

					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);
					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					boilerplate.OnInitIndoCasualListener_Success();

				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					isOffline(boilerplate.Activity_, response);

				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doUpdatePassword   url "+url.replace("https://","https:/"));
			Common.log("doUpdatePassword   queryOri "+queryOri);
			Common.log("doUpdatePassword   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doUpdatePassword ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doUpdatePassword   e "+e);
		}
	}//end of doUpdatePassword
	public void doUpdateProfile(BoilerplateWebapi boilerplateWebapi){
		// Updates the profile and then reloads user data with the request object's own listener,
		// so that listener fires only after the fresh read succeeds.
		try {
			if (boilerplateWebapi == null) {
				boilerplateWebapi = BoilerplateWebapi.init();
			}
			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getUpdateProfile());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(int response_code,String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doUpdateProfile  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doUpdateProfile  "+url.replace("https://","https:/")+"  response ori "+response);

					String testdoUpdateProfile = Common.getTestdoUpdateProfile();
					boolean isFake = !TextUtils.isEmpty(testdoUpdateProfile);
					if (isFake) {
						response_code = LibOkhttp.HttpResponseNormal;
						response = testdoUpdateProfile;
					}

					Common.log("doUpdateProfile  "+url.replace("https://","https:/")+"  response using "+response);

					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));

					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					doInitIndosdkPLogin_doReadUserData(boilerplate.Activity_,boilerplate.OnInitIndoCasualListener_);
				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					isOffline(boilerplate.Activity_, response);
				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doUpdateProfile   url "+url.replace("https://","https:/"));
			Common.log("doUpdateProfile   queryOri "+queryOri);
			Common.log("doUpdateProfile   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doUpdateProfile ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doUpdateProfile   e "+e);
		}
	}//end of doUpdateProfile

	/**
	 * Shows why a request failed, on the UI thread. Error text containing
	 * java.net.ConnectException or javax.net.ssl.SSLHandshakeException stores "1" under a flag key
	 * and shows the domain-not-found toast; any other text shows the offline toast. A null
	 * activity throws inside the try, and nothing is shown.
	 */
	public void isOffline(final Activity activity, final String response){
		try {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// contains checks the error text for the exception class names as substrings,
					// so any message that mentions them takes the domain branch.
					if (response.contains("java.net.ConnectException") || response.contains("javax.net.ssl.SSLHandshakeException")) {
						Common.setget_preference_str_crypt("1", activity, Common.set_id, "idfn20re384tap7y21");
						Common.showToastLong(activity, Common.getStringXML(R.string.translation_domainnotfound, activity));
					}else{
						Common.showToastLong(activity, Common.getStringXML(R.string.translation_offline,activity));
					}
				}
			});
		} catch (Exception e) {

		}
	}
	/**
	 * Builds a new header set on each call with the form-encoded content type and no-cache, so no
	 * caller shares or changes another's headers.
	 */
	public static Headers getHeaders(){
		Headers.Builder headers = new Headers.Builder();
		headers.add("Content-Type", "application/x-www-form-urlencoded");
		headers.add("Cache-Control","no-cache");
		return headers.build();
	}
	/**
	 * Decides whether a reply stops here and shows why. Example: code 500 gives true with the
	 * undermaintenancerc toast; code 200 with a failing body whose error message is "closed" gives
	 * true with "closed", or the undermaintenancerj text when there is no message; 200 with a
	 * success body gives false. An exception, such as a null Activity_, also gives false, so the
	 * caller carries on.
	 */
	public boolean isMaintenanceToast (int response_code,final BoilerplateWebapi boilerplate,String response){
		try{
			if (response_code != LibOkhttp.HttpResponseNormal) {
				boilerplate.Activity_.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Common.showToastLong(boilerplate.Activity_, Common.getStringXML(R.string.translation_undermaintenancerc, boilerplate.Activity_));
					}
				});
				return true;
			}else if (!ParseJson.isS(response)){
					String message= ParseJson.doGetErrorMessage(response);
					final String text;
					if (TextUtils.isEmpty(message)) {
						text = Common.getStringXML(R.string.translation_undermaintenancerj, boilerplate.Activity_);
					}else{
						text = message;
					}
					boilerplate.Activity_.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Common.showToastLong(boilerplate.Activity_, text);
						}
					});
					return true;
			}
		}catch(Exception e){

		}

		return false;
	}
	/**
	 * Registers a play-now account. A reply that passes the maintenance check is stored, marked
	 * isfromplaynow and parsed as a registration, then handled by autoregStatus: AutoReg shows the
	 * login toast and calls OnInitIndoCasualListener_Success on success; SwitchAccount sets
	 * isFrom_doRegisterPlaynow_SA, finishes the login from the reply, closes and calls the
	 * switch-account listener; loginpure finishes the login and reruns the static login hook when
	 * both parts are set. Other values only parse.
	 */
	public void doRegisterPlaynow (BoilerplateWebapi boilerplateWebapi,final int autoregStatus){
		try{
		if (boilerplateWebapi == null) {
			boilerplateWebapi = BoilerplateWebapi.init();
		}

			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getRegisterLoginPlaynow());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(int response_code,String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doRegisterPlaynow  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doRegisterPlaynow  "+url.replace("https://","https:/")+"  response ori "+response);

					String testdoRegisterPlaynow = Common.getTestdoRegisterPlaynow();
					boolean isFake = !TextUtils.isEmpty(testdoRegisterPlaynow);
					if (isFake) {
						response_code = LibOkhttp.HttpResponseNormal;
						response = testdoRegisterPlaynow;
					}

					Common.log("doRegisterPlaynow  "+url.replace("https://","https:/")+"  response using "+response);

					final ParseJson ParseJson_ = ParseJson.init();



					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));

					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					// Stored before the branches below, so the delayed read in doInitIndosdkPLogin
					// sees this reply.
					responsedoRegisterPlaynow = response;
					boilerplate.isfromplaynow = true;
					ParseJson_.doRegisterGarvitia(response, boilerplate);

					if (autoregStatus == Common.doRegisterPlaynow_AutoReg) {
						ParseJson_.doToastLoginWith(response, boilerplate.Activity_);
						if (ParseJson.isS(response)) {
							boilerplate.OnInitIndoCasualListener_Success();
						}
					}
					if (autoregStatus == Common.doRegisterPlaynow_SwitchAccount) {
						isFrom_doRegisterPlaynow_SA = true;

						final String response_ = response;
						doInitIndosdkPLogin_doReadUserData_direct(boilerplate.Activity_, new OnInitIndoCasualListener() {
							@Override
							public void onSuccess() {
								ParseJson.init().doToastLoginWith(response_, boilerplate.Activity_);
								ParseJson.init();
								if (ParseJson.isS(response_)) {
									boilerplate.exitActivity();
									boilerplate.callSwitchAccountListener();
								}
							}

							@Override
							public void onFailure(String json) {

							}
						}, response);
					}
					if (autoregStatus == Common.doRegisterPlaynow_loginpure) {
						final String response_ = response;
						doInitIndosdkPLogin_doReadUserData_direct(boilerplate.Activity_, new OnInitIndoCasualListener() {
							@Override
							public void onSuccess() {
								ParseJson.init().doToastLoginWith(response_, boilerplate.Activity_);
								ParseJson.init();
								if (ParseJson.isS(response_)) {
									boilerplate.exitActivity();
									if (Garvitia.ListenerGetUserId_static == null || Garvitia.Activity_login_getUserId == null) {
										return;
									}
									Garvitia.login_getUserId(Garvitia.ListenerGetUserId_static, Garvitia.Activity_login_getUserId);
								}
							}

							@Override
							public void onFailure(String json) {

							}
						}, response);
					}
				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					// Transport failures show the offline toast and then reach the request
					// object's failure callback when one is set.
					isOffline(boilerplate.Activity_, response);

					if (boilerplate.getInterfaceOkhttp()!=null){
						boilerplate.getInterfaceOkhttp().onFailure(response);
					}

				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doRegisterPlaynow   url "+url.replace("https://","https:/"));
			Common.log("doRegisterPlaynow   queryOri "+queryOri);
			Common.log("doRegisterPlaynow   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doRegisterPlaynow ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doRegisterPlaynow   e "+e);
		}
	}//end of doRegisterPlaynow
	/**
	 * Logs in with a username and password. A reply that passes the maintenance check is parsed
	 * like a registration, marks isFrom_doLoginGarvitia and is treated as user data; on success
	 * the username and password are saved and the screen closes, followed by the static login hook
	 * or the switch-account listener.
	 */
	public void doLoginGarvitia(BoilerplateWebapi boilerplateWebapi){
		try {
			if (boilerplateWebapi == null) {
				boilerplateWebapi = BoilerplateWebapi.init();
			}

			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getLoginGarvitia());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(int response_code,String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doLoginGarvitia  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doLoginGarvitia  "+url.replace("https://","https:/")+"  response ori "+response);

					String testdoLoginGarvitia = Common.getTestdoLoginGarvitia();
					boolean isFake = !TextUtils.isEmpty(testdoLoginGarvitia);
					if (isFake) {
						response_code = LibOkhttp.HttpResponseNormal;
						response = testdoLoginGarvitia;
					}
					Common.log("doLoginGarvitia  "+url.replace("https://","https:/")+"  response using "+response);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));
					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);

					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					ParseJson.init().doRegisterGarvitia(response, boilerplate);
					isFrom_doLoginGarvitia = true;
					final String response_ = response;
					doInitIndosdkPLogin_doReadUserData_direct(boilerplate.Activity_, new OnInitIndoCasualListener() {
						@Override
						public void onSuccess() {
							ParseJson.init().doToastLoginWith(response_, boilerplate.Activity_);
							ParseJson.init();
							if (ParseJson.isS(response_)) {
								boilerplate.doRegisterGarvitiaSetUsernamePassword();
								if (boilerplate.isFromLoginPure) {
									boilerplate.exitActivity();
									if (Garvitia.ListenerGetUserId_static == null || Garvitia.Activity_login_getUserId == null) {
										return;
									}
									Garvitia.login_getUserId(Garvitia.ListenerGetUserId_static, Garvitia.Activity_login_getUserId);
								}else{
									boilerplate.exitActivity();
									boilerplate.callSwitchAccountListener();
								}
							}
						}

						@Override
						public void onFailure(String json) {

						}
					}, response);
				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					isOffline(boilerplate.Activity_, response);

					if (boilerplate.getInterfaceOkhttp()!=null){
						boilerplate.getInterfaceOkhttp().onFailure(response);
					}

				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doLoginGarvitia   url "+url.replace("https://","https:/"));
			Common.log("doLoginGarvitia   queryOri "+queryOri);
			Common.log("doLoginGarvitia   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doLoginGarvitia ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doLoginGarvitia   e "+e);
		}
	}//end of doLoginGarvitia


}
