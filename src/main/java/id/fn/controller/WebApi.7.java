package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;

import id.fn.R;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.UrlApi;

// Request methods that post to the server through LibOkhttp and route each response to the
// caller's callback.
public class WebApi {
    /**
     * One LibOkhttp from init() is shared by every request this WebApi instance makes.
     */
    LibOkhttp LibOkhttp_ = LibOkhttp.init();

    public boolean isFrom_doRegister3rdParty = false;

    public void doRegister3rdParty(BoilerplateWebapi BoilerplateWebapi_f){
        try{
            // A null argument is replaced by a fresh BoilerplateWebapi.init(), so every later
            // getQuery() and Activity_ read comes from that object.
            if(BoilerplateWebapi_f==null)BoilerplateWebapi_f=BoilerplateWebapi.init();
            String url=UrlApi.getRegister3rdParty();
            // The url is rewritten before it is captured, so sendCheckApi, the logs and the
            // request all use the rewritten form.
            url=c().strApiMakerWebview(url);

            // These final copies exist so the anonymous callback can capture the possibly replaced
            // BoilerplateWebapi and the rewritten url.
            final BoilerplateWebapi BoilerplateWebapi_f_=BoilerplateWebapi_f;



            final String url_final=url;



            InterfaceCallbackOkhttp InterfaceCallbackOkhttp_=new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int response_code, String response) {

                    // When sendCheckApi returns true, the reply counts as handled: nothing after
                    // this runs, including logging, parsing and the caller's callback.
                    if(BoilerplateWebapi_f_.sendCheckApi(response, String.valueOf(response_code), url_final))
                        return;

                    c().log("doRegister3rdParty  "+url_final.replace("https://", "https:/")+"  response_code "+response_code);
                    c().log("doRegister3rdParty  "+url_final.replace("https://", "https:/")+"  response ori "+response);
                    // A non-empty test string replaces the server reply, but unlike the other
                    // request methods the real response_code is kept, so later checks still see
                    // the server's status.
                    String testdoRegister3rdParty=c().getTestdoRegister3rdParty();
                    if(!TextUtils.isEmpty(testdoRegister3rdParty))
                    {
                        response=testdoRegister3rdParty;
                    }
                    c().log("doRegister3rdParty  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);

                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));





                    // This check comes after crash info and sharetext, so those still record the
                    // reply when it returns early, and before parsing, so a maintenance reply is
                    // never parsed.
                    if(isMaintenanceToast( response_code,  BoilerplateWebapi_f_,  response))return;



                    // Parsing happens before the flag is set and before the SDK init below, which
                    // receives the same reply.
                    ParseJson.init().doRegisterGarvitia(response, BoilerplateWebapi_f_);
                    // This is set only after the reply has been parsed, and nothing in this class
                    // resets it, so it stays true for the rest of this WebApi instance's life.
                    isFrom_doRegister3rdParty=true;

                    // The reply may have been swapped for the test string above. This final copy
                    // gives the inner listener that same text, since Java captures only
                    // effectively final locals.
                    final String response_=response;

                    doInitIndosdkPLogin_doReadUserData_direct(BoilerplateWebapi_f_.Activity_, new OnInitIndoCasualListener() {
                        @Override
                        public void onSuccess() {
                            ParseJson.init().doToastLoginWith(response_, BoilerplateWebapi_f_.Activity_);

                            ParseJson.init();
                            // The login follow-up runs only when isS accepts the reply. An init
                            // onFailure does nothing, so the activity stays open and no listener
                            // is called.
                            if(ParseJson.isS(response_)){

                                if(BoilerplateWebapi_f_.isFromLoginPure){
                                    BoilerplateWebapi_f_.exitActivity();
                                    // The user id is fetched again only if both static fields are
                                    // set. Otherwise the activity just closes.
                                    if(Garvitia.ListenerGetUserId_static!=null&&Garvitia.Activity_login_getUserId!=null)
                                        Garvitia.login_getUserId(Garvitia.ListenerGetUserId_static, Garvitia.Activity_login_getUserId);

                                }else{
                                    BoilerplateWebapi_f_.exitActivity();
                                    // When not coming from a pure login, the switch-account
                                    // listener runs after the activity exits.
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
                    // Here sendCheckApi runs first. When it returns true, isOffline and the
                    // caller's onFailure are both skipped.
                    if(BoilerplateWebapi_f_.sendCheckApi(response, "", url_final))
                        return;

                    isOffline(BoilerplateWebapi_f_.Activity_, response);

                    if(BoilerplateWebapi_f_.getInterfaceOkhttp()!=null)
                        BoilerplateWebapi_f_.getInterfaceOkhttp().onFailure(response);
                }

                // The origin activity is ignored. Replies use BoilerplateWebapi_f_.Activity_
                // instead.
                @Override
                public void setOriginActivity(Activity Activity_) {

                }
            };




            String query=BoilerplateWebapi_f.getQuery();
            String queryOri=BoilerplateWebapi_f.getQueryOri();


            String TAG = "doRegister3rdParty ";
            c().log(TAG+"  url "+url_final.replace("https://", "https:/"));c().log(TAG+"  queryOri "+queryOri);c().log(TAG+"  query "+query);
            // The body sent is getQuery(). queryOri is only logged.
            LibOkhttp_.setOkhttpPostPlain(url_final, getHeaders(), TAG, query, InterfaceCallbackOkhttp_);


        } catch (Exception e){
            // Only exceptions thrown while building and sending the request are caught here. The
            // callbacks run later and are not covered by this try.
            c().log("doRegister3rdParty   e "+e);
        }
    }
    public void doGrandprizeclaimreward(BoilerplateWebapi BoilerplateWebapi_f, final InterfaceCallbackOkhttp InterfaceCallbackOkhttp_){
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
                        // Forcing 200 together with the test reply lets it get past the status
                        // check below, so the caller receives it as a success.
                        response_code=200;
                    }


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));
                    c().log("doGrandprizeclaimreward  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    // Any non-200 status goes to onFailure with an empty message, so the caller
                    // cannot tell the code from the message.
                    if(response_code!=200){
                        if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure("");
                        return;
                    }

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onSuccess(response_code, response);

                }

                @Override
                public void onFailure(String response) {

                    // The caller is told of failure before sendCheckApi runs, so it hears of it
                    // whatever sendCheckApi returns. The message is always empty, and the raw
                    // failure text is not passed on.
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
                        response_code=200;
                    }


                    c().log("doDailyroulettespecial  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);
                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));


                    if(response_code!=200){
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
                        response_code=200;
                    }


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));
                    c().log("doDrawroulettenormal  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    if(response_code!=200){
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
                        response_code=200;
                    }


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));
                    c().log("doDailyclaimreward  "+url_final.replace("https://", "https:/")+"  response using "+response);
                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    // A non-200 reply ends here without calling the caller's callback, and
                    // onFailure below never calls it either, so a caller of doDailyclaimreward
                    // hears only about success.
                    if(response_code!=200){
                        return;
                    }

                    if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onSuccess(response_code, response);

                }

                @Override
                public void onFailure(String response) {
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
                        response_code=200;
                    }

                    c().log("doLoadbtlistvendor  "+url_final.replace("https://", "https:/")+"  response using "+response);

                    doCrashInfo(response_code, response, url_final, BoilerplateWebapi_f_.getQuery(), BoilerplateWebapi_f_.Activity_, false);


                    sharetext(BoilerplateWebapi_f_.Activity_, url_final, BoilerplateWebapi_f_.getQuery(), response, String.valueOf(response_code));

                    if(response_code!=200){
                        // The message carries the status code. For example, a 500 reply gives the
                        // translation_fail text followed by " 500".
                        if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f_.Activity_)+" "+response_code);
                        return;
                    }


                    // A 200 reply can still be a failure by its content. The server's error
                    // message is preferred, and when it is empty the caller gets translation_fail
                    // plus " #0".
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

                    // Unlike a non-200 reply, a transport failure gets translation_fail with no
                    // code suffix, and it is sent before sendCheckApi, so the caller is always
                    // told.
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
            // Only this method also tells the caller when building the request throws. The other
            // methods just log.
            if(InterfaceCallbackOkhttp_!=null)InterfaceCallbackOkhttp_.onFailure(Common.getStringXML(R.string.translation_fail, BoilerplateWebapi_f.Activity_));
        }
    }

}
