package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;
import id.fn.library.Btgameprocess;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.Enumm;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceCallbackTopupProcess;
import id.fn.model.UrlApi;

/**
 * Each endpoint method resolves its URL through Common.strApiMakerWebview, posts the request's
 * query through LibOkhttp and handles the reply in an anonymous callback. No method returns a
 * result or throws to its caller.
 */
public class WebApi {
    LibOkhttp LibOkhttp_=LibOkhttp.init();
    Btgameprocess Btgameprocess_=Btgameprocess.init();

    //endpoint for doPaymentGooglePending
    public void doPaymentGooglePending(BoilerplateWebapi BoilerplateWebapi_,final InterfaceCallbackTopupProcess InterfaceCallbackTopupProcess_) {
        // A null request is replaced by a default one so the getQuery and Activity_ reads below do
        // not throw. Any exception while building or sending the request is swallowed, and then
        // neither callback fires.
        if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
        try {
            String url= UrlApi.getPaymentGooglePending();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            // A final copy is needed because the null check above may reassign the parameter, and
            // an anonymous class can only capture effectively final locals.
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_2) {

                }

                @Override
                public void onSuccess(int response_code, String response) {

                    // When sendCheckApi returns true the response counts as handled. No logging,
                    // test override, crash report or caller callback follows.
                    if (BoilerplateWebapi_setup.sendCheckApi(response,String.valueOf(response_code),url_setup)){
                        return;
                    }

                    getCommon();
                    Common.log("doPaymentGooglePending  "+url_setup.replace("https://","https:/")+"  response_code "+response_code);
                    getCommon();
                    Common.log("doPaymentGooglePending  "+url_setup.replace("https://","https:/")+"  response ori "+response);

                    getCommon();
                    // A non-empty test response from Common replaces the server body and forces
                    // the code to 200, so sharetext, doCrashInfo and the callback all see the test
                    // value. Null or empty keeps the real response.
                    String tmp=Common.getTestDoPaymentGooglePending();
                    if (!TextUtils.isEmpty(tmp)) {
                        response_code=200;
                        response=tmp;
                    }
                    sharetext(BoilerplateWebapi_setup.Activity_,url_setup,BoilerplateWebapi_setup.getQuery(),response,String.valueOf(response_code));
                    getCommon();
                    Common.log("doPaymentGooglePending  "+url_setup.replace("https://","https:/")+"  response using "+response);

                    boolean issuccess=ParseJson.isS(response);
                    doCrashInfo(response_code,response,url_setup,BoilerplateWebapi_setup.getQuery(),BoilerplateWebapi_setup.Activity_,true);

                    // When ParseJson.isS rejects the response the callback is never called, so the
                    // caller gets no signal in that case.
                    if (issuccess) {
                        if (InterfaceCallbackTopupProcess_ != null)
                            InterfaceCallbackTopupProcess_.onSuccess(response);
                    }


                }

                @Override
                public void onFailure(String data) {
                    // On failure only isOffline receives the text; the caller's
                    // InterfaceCallbackTopupProcess is not called.
                    if (BoilerplateWebapi_setup.sendCheckApi(data,"",url_setup)){
                        return;
                    }
                    getCommon();
                    Common.log("doPaymentGooglePending   onFailure "+ data);
                    isOffline(BoilerplateWebapi_setup.Activity_, data);

                }
            };

            // The callback calls getQuery() again when the response arrives instead of reusing
            // this value, so it sees whatever the request holds at that time.
            String query=BoilerplateWebapi_.getQuery();
            String queryori=BoilerplateWebapi_.getQueryOri();

            getCommon();
            Common.log("doPaymentGooglePending   url "+url_setup.replace("https://","https:/"));
            getCommon();
            Common.log("doPaymentGooglePending   queryOri "+queryori);
            getCommon();
            Common.log("doPaymentGooglePending   query "+query);
            // Only query is sent as the body. queryOri is logged but never posted.
            LibOkhttp_.setOkhttpPostPlain(url_setup,getHeaders(),"doPaymentGooglePending ",query,InterfaceCallbackOkhttp_);
        } catch (Exception e) {
        }
    }

    //endpoint for doLoavTri
    public void doLoavTri(BoilerplateWebapi BoilerplateWebapi_) {
        if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
        try {
            String url= UrlApi.getLoavTiga();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_2) {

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
                    String tmp=Common.getTestDoLoavTiga();
                    if (!TextUtils.isEmpty(tmp)) {
                        response_code=200;
                        response=tmp;
                    }
                    sharetext(BoilerplateWebapi_setup.Activity_,url_setup,BoilerplateWebapi_setup.getQuery(),response,String.valueOf(response_code));
                    getCommon();
                    Common.log("doLoavTri  "+url_setup.replace("https://","https:/")+"  response using "+response);

                    doCrashInfo(response_code,response,url_setup,BoilerplateWebapi_setup.getQuery(),BoilerplateWebapi_setup.Activity_,false);
                    // A true result from isMaintenanceToast stops here, after doCrashInfo has
                    // already recorded the response, so InterfaceOkhttp_Success_Activity is
                    // skipped.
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
        if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
        try {
            String url= UrlApi.getLoavPy();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_2) {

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
                    String tmp=Common.getTestDoLoavPay();
                    if (!TextUtils.isEmpty(tmp)) {
                        response_code=200;
                        response=tmp;
                    }
                    sharetext(BoilerplateWebapi_setup.Activity_,url_setup,BoilerplateWebapi_setup.getQuery(),response,String.valueOf(response_code));

                    getCommon();
                    // This second test override runs after sharetext, so sharetext still sees the
                    // first override or the real body. doCrashInfo, the maintenance check and the
                    // callback see this one, and when both overrides are set this one wins.
                    String testLvp=Common.setTestLVP(BoilerplateWebapi_setup.Activity_);
                    if (!TextUtils.isEmpty(testLvp)) {
                        response_code=200;
                        response=testLvp;
                    }
                    getCommon();
                    Common.log("doLoavPy  "+url_setup.replace("https://","https:/")+"  response using "+response);

                    doCrashInfo(response_code,response,url_setup,BoilerplateWebapi_setup.getQuery(),BoilerplateWebapi_setup.Activity_,false);
                    if(isMaintenanceToast(response_code,BoilerplateWebapi_setup,response)){
                        return;
                    }

                    // With a null callback a successful response is dropped after the maintenance
                    // check.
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
            // Unlike doPaymentGooglePending and doLoavTri, setup exceptions here are logged before
            // being swallowed.
            getCommon();
            Common.log("doLoavPy   e "+ e);
        }
    }

    //endpoint for doCheckAllApi
    public void doCheckAllApi(final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_) {
        try {

            InterfaceCallbackOkhttp InterfaceCallbackOkhttp=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_) {

                }

                // Only a 200 is passed on to the caller, with the raw body. Other codes and
                // network failures produce no callback at all, and a null caller callback is
                // tolerated.
                @Override
                public void onSuccess(int response_code, String response) {
                    getCommon();
                    Common.log("doCheckAllApi  "+"https://pastebin.com/raw/71Uf1Jhs".replace("https://","https:/")+"  response_code "+response_code);
                    if (response_code!=200){
                        return;
                    }
                    if (InterfaceCallbackOkhttp_!=null) InterfaceCallbackOkhttp_.onSuccess(response_code,response);
                }

                @Override
                public void onFailure(String data) {
                }
            };

            // A fixed address with no headers and no body. Unlike the other endpoints it does not
            // go through Common.strApiMakerWebview.
            LibOkhttp_.setOkhttpGetAndPost("https://pastebin.com/raw/71Uf1Jhs",null,"",null,InterfaceCallbackOkhttp);
        } catch (Exception e) {
            getCommon();
            Common.log("doCheckAllApi   e "+ e);
        }
    }

    //endpoint for doCreateRole
    public void doCreateRole(BoilerplateWebapi BoilerplateWebapi_) {
        try {
            if (BoilerplateWebapi_==null) BoilerplateWebapi_=BoilerplateWebapi.init();
            String url= UrlApi.getCreateRole();
            getCommon();
            final String url_setup=Common.strApiMakerWebview(url);
            final BoilerplateWebapi BoilerplateWebapi_setup=BoilerplateWebapi_;
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {

                @Override
                public void setOriginActivity(Activity Activity_2) {

                }

                // This reply is only logged, shared and passed to doCrashInfo. There is no test
                // override, no maintenance check and no caller callback here.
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
        // Flags are checked in a fixed order: create role, recharge pack, level up, select role,
        // rewards. Only the first set flag is handled. A null request, or a null is_show or
        // is_follow_server_open, throws and is caught and logged below.
        try {
            // A response that ParseJson.isS rejects, or a request with none of the flags set,
            // falls through to the "no process" log.
            if (ParseJson.isS(reponseapi)) {
                boolean isforbtcreaterole=BoilerplateWebapi_.isforbtcreaterole;
                int devIndex=0;
                if (isforbtcreaterole) {
                    Boilerplatedatabtgamesapi boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                            Enumm.doLoadbtgamesconfig_popup_create_role);
                    String is_show=boilerplatedatabtgamesapi.is_show;
                    String is_follow_server_open=boilerplatedatabtgamesapi.is_follow_server_open;
                    if (is_show.equals("1")) {
                        // With is_follow_server_open "1" the popup is not shown here. A fresh
                        // clone goes to doServerageinfo instead, and only the fields copied below
                        // travel with it, so a new request field must be copied in each such block
                        // to survive.
                        if (is_follow_server_open.equals("1")) {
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
                        // This direct path always sets iscreateimagebg to true. The level-up and
                        // select role paths take it from the request instead.
                        Btgameprocess_.iscreateimagebg=true;
                        Btgameprocess_.showPopupcreaterole(BoilerplateWebapi_,boilerplatedatabtgamesapi);
                        return;
                    }
                    //create role popup is hidden, fall back to the select role popup
                    BoilerplateWebapi_.isforbtcreaterole=false;
                    BoilerplateWebapi_.isforbtselectrole=true;
                    BoilerplateWebapi_.iscreatebgimage=true;
                    // Because isforbtcreaterole was cleared just above, this recursion runs at
                    // most once. The flags are changed on the caller's own request object, so they
                    // stay changed after this method returns. The second pass reaches the select
                    // role branch only if isforbtrechargepack and isforbtlevelup are both false,
                    // since those are checked first.
                    doLoadbtgamesconfigprocess(BoilerplateWebapi_,InterfaceCallbackOkhttp_,InterfaceCallbackOkhttp_remote,response_code,reponseapi);
                    return;
                }
                // Recharge pack always goes through doServerageinfo with an empty
                // Boilerplatedatabtgamesapi and no remote callback. The raw config travels in the
                // clone's reponseapi. isforbtrechargepack is set directly because it is known to
                // be true here.
                if (BoilerplateWebapi_.isforbtrechargepack) {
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
                    String[] rewardLevels=ParseJson.getlevellist(reponseapi,Enumm.doLoadbtgamesconfig_popup_level_up_reward);
                    int rewardIndex=0;
                    boolean isLevelUpReward=false;
                    // A null level list or a null role_level throws inside this small try, which
                    // leaves the flag false and moves on. The loop does not stop at a match; any
                    // match sets the flag. Example: role_level "10" with reward levels {"5","10"}
                    // and purchase levels {"10"} sets both flags; the reward config is chosen
                    // below, but both flags are still passed on.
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
                    // Reward takes priority over purchase, and purchase over dev.
                    if (isLevelUpReward) {
                        boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                                Enumm.doLoadbtgamesconfig_popup_level_up_reward);
                    } else if (isLevelUpPurchase) {
                        boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                                Enumm.doLoadbtgamesconfig_popup_level_up_purchase);
                    } else {
                        if (!isLevelUpDev) {
                            // No matching level returns here without reaching the "no process"
                            // log.
                            return;
                        }
                        boilerplatedatabtgamesapi=ParseJson.getdatadoLoadbtgamesconfig(reponseapi,
                                Enumm.doLoadbtgamesconfig_popup_level_up_dev);
                    }
                    String is_show=boilerplatedatabtgamesapi.is_show;
                    String is_follow_server_open=boilerplatedatabtgamesapi.is_follow_server_open;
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
                        // These values are written onto Btgameprocess_ and stay there after the
                        // call. The select role path below sets only the remote callback and
                        // iscreateimagebg, so level-up flags from an earlier call are still on
                        // Btgameprocess_ then.
                        Btgameprocess_.InterfaceCallbackOkhttp_for_remoteactivity=InterfaceCallbackOkhttp_remote;
                        Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_reward=isLevelUpReward;
                        Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_purchase=isLevelUpPurchase;
                        Btgameprocess_.isdoLoadbtgamesconfig_popup_level_up_dev=isLevelUpDev;
                        Btgameprocess_.iscreateimagebg=BoilerplateWebapi_.iscreatebgimage;
                        Btgameprocess_.showPopuplevelup(BoilerplateWebapi_,boilerplatedatabtgamesapi);
                    }
                    // This also returns when is_show is not "1", so nothing is shown and nothing
                    // is logged.
                    return;
                }
                if (BoilerplateWebapi_.isforbtselectrole) {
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
                            // ListenerBTrewards_ here and listenerBTrewards_ in the recharge pack
                            // and rewards clones are separate fields that differ only in case.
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
                    // Like recharge pack, rewards passes an empty Boilerplatedatabtgamesapi, no
                    // remote callback, and the raw config in reponseapi.
                    doServerageinfo(BoilerplateWebapi_clone,null,new Boilerplatedatabtgamesapi(),null);
                    return;
                }
            }
        } catch (Exception e) {
            // On the exception path this line is logged, and then the "no process" line below as
            // well.
            Common.log("doLoadbtgamesconfigprocess no process with "+ e);
        }
        Common.log("doLoadbtgamesconfigprocess no process ");
    }

}
