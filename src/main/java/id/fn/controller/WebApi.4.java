package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;
import id.fn.library.Btgameprocess;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.Enumm;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.UrlApi;

/**
 * Each method posts getQuery() to one endpoint. Its callback first lets sendCheckApi claim the
 * reply, then logs it, passes it to sharetext and doCrashInfo, and acts on it.
 */
public class WebApi {

    LibOkhttp LibOkhttp_ = LibOkhttp.init();
    Btgameprocess Btgameprocess_ = Btgameprocess.init();

    public void doServerageinfo(BoilerplateWebapi BoilerplateWebapi_,
                                final InterfaceCallbackOkhttp InterfaceCallbackOkhttp__,
                                final Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_input,
                                final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_for_remoteactivity_) {
        try {

            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            final String fullurl = UrlApi.getServerageinfo();
            String url = c().strApiMakerWebview(fullurl);

            // The parameter is reassigned above, so it is not effectively final. The anonymous
            // callback can only capture this final copy.
            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;

            InterfaceCallbackOkhttp o = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    // When sendCheckApi returns true, the response counts as handled and nothing
                    // is logged, shared or parsed.
                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    // The https prefix is shortened only in the log text; url itself is unchanged.
                    c().log("doServerageinfo  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doServerageinfo  " + url.replace("https://", "https:/") + "  response ori " + response);

                    // A non-empty test response replaces the server body for every later step,
                    // including sharetext and doCrashInfo.
                    String response_ = c().getTestDoServerageinfo();
                    if (TextUtils.isEmpty(response_)) {
                        response_ = response;
                    }
                    c().log("doServerageinfo  " + url.replace("https://", "https:/") + "  response using " + response_);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response_, String.valueOf(response_code));
                    doCrashInfo(response_code, response_, url, BoilerplateWebapi_f.getQuery(), BoilerplateWebapi_f.Activity_, false);

                    // Non-200 responses notify only the remote-activity callback, with code 0 and
                    // an empty body. The caller's callback is skipped.
                    if (response_code != 200) {
                        InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity_);
                        return;
                    }

                    // The caller's callback gets the possibly overridden body for every 200
                    // response, before isS or the server-age checks run.
                    if (InterfaceCallbackOkhttp__ != null) {
                        InterfaceCallbackOkhttp__.onSuccess(response_code, response_);
                    }

                    // A response rejected by isS ends here, and the remote-activity callback
                    // receives nothing on this path.
                    if (!ParseJson.isS(response_)) {
                        return;
                    }

                    Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_ = ParseJson.doServerageinfo(response_);
                    String max_day_server_open = Boilerplatedatabtgamesapi_input.max_day_server_open;
                    String server_age = Boilerplatedatabtgamesapi_.server_age;


                    // An empty server_age stops here, before parseInt could throw on it.
                    if (TextUtils.isEmpty(server_age)) {
                        return;
                    }

                    if (TextUtils.isEmpty(max_day_server_open)) {
                        max_day_server_open = "0";
                    }

                    // An empty max_day_server_open counts as 0. parseInt throws
                    // NumberFormatException for non-numeric or out-of-int-range text. Example: max
                    // "" and server_age "3" give 3 <= 0, which is false.
                    int max_day_server_open_ = Integer.parseInt(max_day_server_open);

                    boolean isdoLoadbtgamesconfig_ = false;
                    boolean isdoLoadbtgamesrole_roulette_is_follow_server_open_ = false;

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


                    // cond is false only on the server-age path, where the request is for neither
                    // rewards nor a recharge pack and the age is above the limit. In that case
                    // only a create-role request does anything.
                    if (cond) {

                        // Flags are tested in this order and only the first true one runs. A
                        // request flagged for both create-role and rewards shows only the
                        // create-role popup.
                        if (BoilerplateWebapi_f.isforbtcreaterole) {

                            // Create-role always asks for a background image, while the other
                            // branches copy iscreatebgimage.
                            Btgameprocess_.iscreateimagebg = true;
                            Btgameprocess_.showPopupcreaterole(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);

                        } else if (BoilerplateWebapi_f.isforbtlevelup) {

                            // The remote-activity callback is handed to Btgameprocess_ here
                            // instead of being notified directly.
                            Btgameprocess_.InterfaceCallbackOkhttp_for_remoteactivity = InterfaceCallbackOkhttp_for_remoteactivity_;


                            // The server age is stored per server. If a different, non-empty age
                            // was stored before, the second level-up preference for this server is
                            // cleared, and then the current age is stored. A first call, with
                            // nothing stored, clears nothing. Storing before reading would make
                            // the comparison always match.
                            String loadsetget_preference_str_crypt = Common.setget_preference_str_crypt(server_age, BoilerplateWebapi_f.Activity_, Common.get_id, "sdkidfn1122xsrv93aglvup" + BoilerplateWebapi_f.id_server);
                            if (!TextUtils.isEmpty(loadsetget_preference_str_crypt)) {
                                if (!loadsetget_preference_str_crypt.equals(server_age)) {
                                    Common.setget_preference_str_crypt("", BoilerplateWebapi_f.Activity_, Common.set_id, "sdkidfn1122xblvup12" + BoilerplateWebapi_f.id_server);
                                }
                            }
                            Common.setget_preference_str_crypt(server_age, BoilerplateWebapi_f.Activity_, Common.set_id, "sdkidfn1122xsrv93aglvup" + BoilerplateWebapi_f.id_server);


                            // These flags are copied into Btgameprocess_ before showPopuplevelup
                            // is called, so they are in place when it runs.
                            Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_reward = BoilerplateWebapi_f.isdoLoadbtgamesconfig_popup_level_up_reward;
                            Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_purchase = BoilerplateWebapi_f.isdoLoadbtgamesconfig_popup_level_up_purchase;
                            Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_dev = BoilerplateWebapi_f.isdoLoadbtgamesconfig_popup_level_up_dev;
                            Btgameprocess_.iscreateimagebg = BoilerplateWebapi_f.iscreatebgimage;
                            Btgameprocess_.showPopuplevelup(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);
                        } else if (BoilerplateWebapi_f.isforbtrechargepack) {


                            ParseJson ParseJson_ = ParseJson.init();
                            Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase =
                                    ParseJson_.getdatadoLoadbtgamesconfig(BoilerplateWebapi_f.reponseapi, Enumm.doLoadbtgamesconfig_limited_roullete_purchase);
                            Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette =
                                    ParseJson_.getdatadoLoadbtgamesconfig(BoilerplateWebapi_f.reponseapi, Enumm.doLoadbtgamesconfig_basic_roulette);
                            Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette =
                                    ParseJson_.getdatadoLoadbtgamesconfig(BoilerplateWebapi_f.reponseapi, Enumm.doLoadbtgamesconfig_special_roulette);


                            // The names do not follow the config keys: isshowroullate_special
                            // holds the limited-purchase is_show and isshowroullate_free holds the
                            // special-roulette one. showrechargepack receives them in the order
                            // basic, free, special, so keep that mapping when renaming.
                            String isshowroullate_special = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase.is_show;
                            String isshowroullate_basic = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette.is_show;
                            String isshowroullate_free = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.is_show;


                            String Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase_is_follow_server_open =
                                    Boilerplatedatabtgamesapi_doLoadbtgamesconfig_limited_roullete_purchase.is_follow_server_open;
                            String Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette_is_follow_server_open =
                                    Boilerplatedatabtgamesapi_doLoadbtgamesconfig_basic_roulette.is_follow_server_open;
                            String Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette_is_follow_server_open =
                                    Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.is_follow_server_open;


                            // Any value other than "0", including an empty string, applies the
                            // server-age limit. is_follow_server_open and is_show must be
                            // non-null, since equals is called on them.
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

                                // Hiding sets the flag to "" rather than "0". The final check only
                                // tests for "1", so both mean hidden.
                                if (!cond_limited_roullete_purchase) {
                                    if (isshowroullate_special.equals("1")) {
                                        isshowroullate_special = "";
                                    }
                                }
                            }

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


                            // The recharge pack opens only if at least one of the three flags is
                            // still exactly "1".
                            if (isshowroullate_special.equals("1") || isshowroullate_basic.equals("1") || isshowroullate_free.equals("1")) {

                                Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi__ = Boilerplatedatabtgamesapi.init();
                                // A fresh object carries reponseapi, so the input object is left
                                // unchanged in this branch, unlike in the rewards branch.
                                Boilerplatedatabtgamesapi__.json = BoilerplateWebapi_f.reponseapi;

                                Btgameprocess_.iscreateimagebg = BoilerplateWebapi_f.iscreatebgimage;
                                Btgameprocess_.showrechargepack(BoilerplateWebapi_f, Boilerplatedatabtgamesapi__, isshowroullate_basic, isshowroullate_free, isshowroullate_special);
                            }

                        } else if (BoilerplateWebapi_f.isforbtselectrole) {

                            Btgameprocess_.InterfaceCallbackOkhttp_for_remoteactivity = InterfaceCallbackOkhttp_for_remoteactivity_;

                            // This follows the level-up rule with its own keys: a change in server
                            // age since the last stored value clears the select-role preference
                            // for this server.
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


                            Btgameprocess_.isshowpopuprewardsspecial = isforbtrewards_isshow(BoilerplateWebapi_f.reponseapi,
                                    Enumm.doLoadbtgamesconfig_popup_rewards_special, server_age_);
                            Btgameprocess_.isshowpopuprewardsbasic = isforbtrewards_isshow(BoilerplateWebapi_f.reponseapi,
                                    Enumm.doLoadbtgamesconfig_popup_rewards_basic, server_age_);
                            Btgameprocess_.isshowbtgamespurchase = isforbtrewards_isshow(BoilerplateWebapi_f.reponseapi,
                                    Enumm.doLoadbtgamesconfig_bt_games_purchase, server_age_);


                            // Only the exact string "0" counts as hidden here.
                            // isforbtrewards_isshow passes any is_show other than "1" through
                            // unchanged, so if all three come back empty the popup still opens.
                            if (Btgameprocess_.isshowbtgamespurchase.equals("0") && Btgameprocess_.isshowpopuprewardsbasic.equals("0") && Btgameprocess_.isshowpopuprewardsspecial.equals("0")) {
                                return;
                            }


                            // A null listener leaves whatever listener Btgameprocess_ already
                            // holds.
                            if (BoilerplateWebapi_f.listenerBTrewards_ != null) {
                                Btgameprocess_.listenerBTrewards_ = BoilerplateWebapi_f.listenerBTrewards_;
                            }

                            // This changes the caller's input object, replacing its json with
                            // reponseapi.
                            Boilerplatedatabtgamesapi_input.json = BoilerplateWebapi_f.reponseapi;

                            Btgameprocess_.iscreateimagebg = true;
                            Btgameprocess_.showPopupbtrewards(BoilerplateWebapi_f, Boilerplatedatabtgamesapi_input);
                        }


                    } else if (BoilerplateWebapi_f.isforbtcreaterole) {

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
                    // The remote-activity callback is notified before sendCheckApi runs, so it
                    // fires on every failure, including ones sendCheckApi handles.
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

            // The request is sent only after the callback is built. The body is getQuery(), while
            // getQueryOri() is only logged.
            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doServerageinfo ", post, o);

        } catch (Exception e) {
            c().log("doServerageinfo   e " + e);
            // Exceptions while building or sending the request also notify the remote-activity
            // callback.
            InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity_);
        }
    }


    Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_isshow = null;

    /**
     * Returns the config's is_show for data_e, turning "1" into "0" only when
     * is_follow_server_open is "1" and server_age_ exceeds max_day_server_open, where empty means
     * 0. Other is_show values come back as they are. Example: with is_show "1", follow "1" and max
     * "7", age 7 gives "1" and age 10 gives "0". With follow "", age 10 still gives "1". is_show
     * and is_follow_server_open must be non-null, since equals is called on them.
     */
    public String isforbtrewards_isshow(String re, Enumm data_e, int server_age_) {

        Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette =
                ParseJson.getdatadoLoadbtgamesconfig(re, data_e);


        // Each call overwrites this field, so after the three reward checks it holds the last
        // config parsed.
        Boilerplatedatabtgamesapi_isshow = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette;

        String ret_isshow = Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.is_show;

        String max_day_server_open_basic_roulette =
                Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.max_day_server_open;
        String is_follow_server_open_basic_roulette =
                Boilerplatedatabtgamesapi_doLoadbtgamesconfig_special_roulette.is_follow_server_open;

        if (TextUtils.isEmpty(max_day_server_open_basic_roulette)) {
            max_day_server_open_basic_roulette = "0";
        }

        int max_day_server_open_ = Integer.parseInt(max_day_server_open_basic_roulette);

        boolean clond_isshow = false;

        if (server_age_ <= max_day_server_open_) {
            clond_isshow = true;
        }


        // The recharge-pack checks apply the limit for any value but "0". This one applies it only
        // when the flag is exactly "1", so an empty flag disables the limit here.
        if (!is_follow_server_open_basic_roulette.equals("1")) {
            clond_isshow = true;
        }


        if (ret_isshow.equals("1")) {
            if (clond_isshow) {
                ret_isshow = "1";
            } else {
                ret_isshow = "0";
            }
        }
        return ret_isshow;
    }


    /**
     * Signals completion with code 0 and an empty body. A null callback is ignored.
     */
    public void InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_for_remoteactivity_) {
        if (InterfaceCallbackOkhttp_for_remoteactivity_ != null) {
            InterfaceCallbackOkhttp_for_remoteactivity_.onSuccess(0, "");
        }
    }

    /**
     * Posts the forgot-password query and reports success through
     * OnInitIndoCasualListener_Success, unless isMaintenanceToast handles the reply.
     */
    public void doForgotPassword(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            final String fullurl = UrlApi.getForgotPassword();
            String url = c().strApiMakerWebview(fullurl);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;

            InterfaceCallbackOkhttp o = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doForgotPassword  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doForgotPassword  " + url.replace("https://", "https:/") + "  response ori " + response);

                    // Here a non-empty test response replaces the response parameter itself, so
                    // sharetext, the log and doCrashInfo all see it.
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


                    // No response_code or isS check happens before this call; only
                    // isMaintenanceToast can stop it.
                    BoilerplateWebapi_f.OnInitIndoCasualListener_Success();

                }

                @Override
                public void onFailure(String error) {

                    if (BoilerplateWebapi_f.sendCheckApi(error, "", url)) {
                        return;
                    }

                    // Failures not claimed by sendCheckApi go to isOffline with the error text.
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

            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doForgotPassword ", post, o);

        } catch (Exception e) {
            c().log("doForgotPassword   e " + e);
        }
    }

    /**
     * Posts the registration query. On a reply accepted by isS it stores "1" in a preference,
     * which this class never clears.
     */
    public void doFirebaseRegister(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            if (BoilerplateWebapi_ == null) {
                BoilerplateWebapi_ = BoilerplateWebapi.init();
            }

            final String fullurl = UrlApi.getFirebaseRegister();
            String url = c().strApiMakerWebview(fullurl);

            final BoilerplateWebapi BoilerplateWebapi_f = BoilerplateWebapi_;

            InterfaceCallbackOkhttp o = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    if (BoilerplateWebapi_f.sendCheckApi(response, String.valueOf(response_code), url)) {
                        return;
                    }

                    c().log("doFirebaseRegister  " + url.replace("https://", "https:/") + "  response_code " + response_code);
                    c().log("doFirebaseRegister  " + url.replace("https://", "https:/") + "  response ori " + response);
                    c().log("doFirebaseRegister  " + url.replace("https://", "https:/") + "  response using " + response);

                    sharetext(BoilerplateWebapi_f.Activity_, url, BoilerplateWebapi_f.getQuery(), response, String.valueOf(response_code));


                    // The preference is written only when isS accepts the reply. Failures and
                    // rejected replies leave it as it was.
                    if (ParseJson.isS(response)) {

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


            LibOkhttp_.setOkhttpPostPlain(url, getHeaders(), "doFirebaseRegister ", post, o);

        } catch (Exception e) {
            c().log("doFirebaseRegister   e " + e);
        }
    }

}
