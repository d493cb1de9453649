/*
 * Wraps the Play Billing client for in-app and subscription purchases, and keeps an encrypted
 * preference list of pending purchases that is later resubmitted to a web API. initBillingClient
 * builds one shared BillingClient and connects it; on connection it loads a stored sku list and
 * may start the pending-solver service. googlePayment resets the retry counters and calls
 * googlePaymentprocess, which consumes any purchase still open and retries later, or else queries
 * sku details with this instance as listener so that onSkuDetailsResponse can launch the billing
 * flow. Purchase updates go to the consume path and to a reporter that turns purchase state into
 * callbacks, and billing error codes become Common messages in ErrorPayment. All state is static:
 * the client, connection flag, activity, SDK callback, retry counters and pending request.
 * initBillingClient must therefore run before any purchase, and each new purchase replaces the
 * previous caller's callback.
 */
package id.fn.library;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.controller.WebApi;
import id.fn.model.BoilerplateGooglePayment;
import id.fn.model.BoilerplateMain;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackGooglePayment;
import id.fn.model.InterfaceCallbackGooglePaymentSDK;
import id.fn.model.InterfaceCallbackTopupProcess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SkuDetailsResponseListener so googlePaymentprocess and googlePaymentSubs can pass
 * `this` to querySkuDetailsAsync. The instance holds no fields of its own, so any instance answers
 * for the shared static state.
 */
public class LibGooglePayment implements SkuDetailsResponseListener,AcknowledgePurchaseResponseListener{

    public LibGooglePayment(){ }

    /**
     * Returns a new instance on every call; the instances differ in nothing, since all state is
     * static.
     */
    public static LibGooglePayment init(){
        return new LibGooglePayment();
    }

    /**
     * Returns Common.c(); instance members of Common are reached through it, while flags such as
     * fpaymentpendingsolver are read statically.
     */
    public static Common c(){ return Common.c(); }

    /**
     * Built once by initBillingClient and never replaced; until then it is null, so
     * getBillingClient() callers need initBillingClient to have run first.
     */
    private static BillingClient BillingClient_;
    /**
     * Becomes true only when setup finishes with OK and false on disconnect; every purchase entry
     * point checks it before touching the client.
     */
    private static boolean isBillingClientConnected_;
    public static final boolean testk = false;
    /**
     * ErrorPayment gives this code its own branch, which reports GooglePurchaseFailed_another
     * together with the caller's message; the result reporter uses it for pending, unspecified,
     * unknown and exception cases.
     */
    public static final int responseCodeCustom = 9119;
    // Listener purchase
    private static InterfaceCallbackGooglePaymentSDK InterfaceCallbackGooglePaymentSDK_;
    /**
     * Bridge between billing events and the SDK caller: success and failure are forwarded to
     * whichever InterfaceCallbackGooglePaymentSDK_ the last purchase call stored. Exceptions
     * thrown by that caller are logged or swallowed, so they never propagate back into billing
     * callbacks.
     */
    public static InterfaceCallbackGooglePayment InterfaceCallbackGooglePayment_ = new InterfaceCallbackGooglePayment(){
        @Override
        public void onSuccess(BoilerplateGooglePayment BoilerplateGooglePayment_,BillingResult result,String Str_purchaseData){
            try{
                Common.log("PY SC call ");
                // The SDK callback stays null until googlePaymentprocess or googlePaymentSubs
                // stores one, so events before then are dropped.
                if(InterfaceCallbackGooglePaymentSDK_!=null){
            InterfaceCallbackGooglePaymentSDK_.onSuccess(BoilerplateGooglePayment_);
                }
            }catch (Exception e){
                Common.log("PY SC call "+e);
            }
        }
        @Override
        public void onFailure(String message,String response_code){
            Common.log("PY SCf call ");
            try{
                if(InterfaceCallbackGooglePaymentSDK_!=null){
                    InterfaceCallbackGooglePaymentSDK_.onFailure(message,response_code);
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onSuccessAcknowledge(BillingResult BillingResult_){
            Common.log("PY SCaa call ");
        }
    };

    /**
     * Passed to acknowledgePurchase in the consume path; the acknowledge result reaches only
     * onSuccessAcknowledge, which just logs.
     */
    private static AcknowledgePurchaseResponseListener AcknowledgePurchaseResponseListener_=new AcknowledgePurchaseResponseListener(){
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if(InterfaceCallbackGooglePayment_!=null){ InterfaceCallbackGooglePayment_.onSuccessAcknowledge(billingResult); }
        }
    };

    /**
     * Activity given to the last initBillingClient call; it is used to post to the UI thread, show
     * toasts and launch the billing flow, even when a purchase method was given a different
     * activity.
     */
    public static Activity Activity_;
    /**
     * Counts 7-second retries while a stuck purchase blocks a new one. With the maximum of 7, the
     * counter runs 0 through 6 on retries, and the visit that finds 7 gives up, so there are at
     * most seven waits.
     */
    public static int try_googlePayment=0;
    public static final int try_googlePayment_max=7;
    /**
     * Set to 1 while a retry is scheduled and reset to 0 on give-up or on a clean start.
     */
    public static int try_googlePayment_onwaiting=0;
    /**
     * When ErrorPayment gets this type, the failure is logged and may be toasted, but the SDK
     * onFailure is not called, and the passed message replaces the default text.
     */
    public static int type_ErrorPayment_nocallback=321;

    /**
     * Request captured when an in-app sku query starts; a later PENDING purchase writes its record
     * from it, and each new purchase overwrites it.
     */
    static BoilerplateWebapi BoilerplateWebapi_pending;

    /**
     * Runs only while isLibGooglePaymentReady is false. It reads the stored sku JSON array,
     * queries its details as in-app products and hands the result to
     * BoilerplateMain.setSkuDetails. If nothing is stored, the flag stays false and the next
     * successful connection tries again. Parse or query exceptions are swallowed.
     */
    public static void getSKUALL(Activity Activity_){
        if(!c().isLibGooglePaymentReady){
            try{
                byte indosdk_id            =	c().get_id;
                String mStr            =		c().setget_preference_str_crypt("",Activity_,indosdk_id,"sku2233lists");
                if(!TextUtils.isEmpty(mStr)){
                    JSONArray	JSONArray_1		=	new JSONArray(mStr);
                    // Set before the asynchronous query, so a second call made while the query is
                    // in flight does not start another one.
                    c().isLibGooglePaymentReady =true;
                    //
                    SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();

                    List<String>skuList = new ArrayList<>();
                    // optString turns non-string entries into text, so numbers in the stored array
                    // still become sku ids.
                    for(int i=0;i<JSONArray_1.length();i++){
                        skuList.add(JSONArray_1.optString(i));
                    }

                    builder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    getBillingClient().querySkuDetailsAsync(builder.build(),new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            // The result code is not inspected; the list is passed through as
                            // delivered, which may be null when the query failed.
                            new BoilerplateMain().setSkuDetails(list,Activity_);
                        }
                    });
                }
            }catch (Exception e){  }
        }
    }

    // Appends the pending purchase to the stored pending list and starts the solver service
    public static void stuckgooglepaymentwrite(BoilerplateWebapi BoilerplateWebapi_,Purchase Purchase_){
        try{
        // Stamps purchase time, token and order id on the request before getPaymentpending
        // serialises it. That text must be a JSON object; otherwise JSONObject throws and nothing
        // is stored or started.
        BoilerplateWebapi_.setPaymentPendingFinal(
                String.valueOf(Purchase_.getPurchaseTime())
                ,Purchase_.getPurchaseToken()
                ,Purchase_.getOrderId());

            String	str_apppreference					=	BoilerplateWebapi_.getPaymentpending();
            String Str;
            JSONArray JSONArray_			;

            // Reads use get_id and the later write uses set_id, both through
            // setget_preference_str_crypt, which is given an empty value when reading.
            Str	=	c().setget_preference_str_crypt("",BoilerplateWebapi_.Activity_,c().get_id,"sdkidfn1122stu93g00glpy");

            // Both branches append; they differ only in the starting array. For example, stored
            // [A] plus new B becomes [A,B], and nothing stored plus B becomes [B].
            if(TextUtils.isEmpty(Str)){
                JSONArray_	=	new JSONArray();
                JSONArray_.put(new JSONObject(str_apppreference));
            }
            else{
                JSONArray_	=	new JSONArray(Str	);
                JSONArray_.put(new JSONObject(str_apppreference	));
            }
            Str		=	JSONArray_.toString();

            // The whole list is written back before the solver service starts, so the service sees
            // the new entry. An exception earlier skips both the write and the start.
            c().setget_preference_str_crypt(Str,BoilerplateWebapi_.Activity_,c().set_id,"sdkidfn1122stu93g00glpy");
            // start service
                c().GooglePaymentPendingSolverService();

        }catch (Exception e){
        }
    }

    /**
     * With nothing stored, the purchase is written as the first entry. Otherwise
     * stuckgooglepaymentcheckgpa decides, and since it returns true for every order id, both
     * branches append.
     */
    public static void stuckgooglepaymentset(Context Activity_, BoilerplateWebapi BoilerplateWebapi_,Purchase Purchase_){
        String Str_apppreferenceSource;

        Str_apppreferenceSource=c().setget_preference_str_crypt("",Activity_,c().get_id,"sdkidfn1122stu93g00glpy");

        try{
            if(TextUtils.isEmpty(Str_apppreferenceSource)){
                // Write from zero
                stuckgooglepaymentwrite(BoilerplateWebapi_,Purchase_);
            }
            else{
                // current existing editor
                if(stuckgooglepaymentcheckgpa(Purchase_.getOrderId())){
                    stuckgooglepaymentwrite(BoilerplateWebapi_,Purchase_);
                }
            }
        }catch (Exception e){

        }
    }

    public static void stuckgooglepaymentsetgakepake(Context Activity_, BoilerplateWebapi BoilerplateWebapi_, Purchase Purchase_){
    }
    // Google Payment Solver
    public static void stuckgooglepaymentsolvefinal(Activity Context_){
        try{
            Common.log("stuckgooglepaymentsolvefinal call ");

            // Two arrays are parsed from the same text: JSONArray_ is iterated unchanged while
            // JSONArray_2 is pruned, so removals never disturb the loop index. Empty or missing
            // text makes the parse throw, and the outer catch leaves storage untouched.
            byte indosdk_id	=	c().get_id;
            String Str_preferenceSource =	c().setget_preference_str_crypt("",Context_,indosdk_id,"sdkidfn1122stu93g00glpy");

            JSONArray JSONArray_ = new JSONArray(Str_preferenceSource),
                        JSONArray_2=new JSONArray(Str_preferenceSource);
            //
            JSONObject JSONObject_;
            int removedCount=0;

            // Resubmit every stored pending payment and drop it from the stored list
            for(int i = 0;i<JSONArray_.length();i++){
                try{
                    JSONObject_=JSONArray_.getJSONObject(i);
                    final String orderId= JSONObject_.optString("order_id");
                    // JSONArray.remove exists from API 19 (KitKat). On older devices the entry is
                    // overwritten with an empty object instead, and that empty object stays in the
                    // rewritten list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                        // earlier removals shift the remaining entries down
                        JSONArray_2.remove(i-removedCount);
                        // For stored [A,B,C]: i=0 removes index 0 giving [B,C]; i=1 removes 1-1=0
                        // giving [C]; i=2 removes 2-2=0 giving []. An entry that fails
                        // getJSONObject throws before removal and stays.
                        removedCount++;
                    }else{

                        JSONArray_2.put(i,new JSONObject());
                    }

                    // Each stored entry is dropped before its submission finishes, so the entry's
                    // full JSON becomes the query for doPaymentGoogle whatever the outcome.
                    BoilerplateWebapi BoilerplateWebapi_	=	BoilerplateWebapi.init();
                    BoilerplateWebapi_.setQuery(JSONObject_.toString());

                    String query=BoilerplateWebapi_.getQuery();
                    //
                    WebApi.init().doPaymentGoogle(BoilerplateWebapi_, new InterfaceCallbackTopupProcess() {

                        // Activity, order id and query are copied into callback fields so the
                        // results can be logged after the loop has moved on.
                        Activity Activity_ =Context_;
                        String GPA =	orderId;
                        String q=	query;

                        @Override
                        public void onSuccess(String Str_purchaseData){
                            try{
                                Common.log("stuckgooglepaymentsolvefinal onSuccess "+q);
                                Common.log("stuckgooglepaymentsolvefinal onSuccess "+Str_preferenceSource);
                                Common.getStringXML(R.string.translation_pysolved1_2,Activity_);
                                Common.getStringXML(R.string.translation_pysolved2_2,Activity_);

                            }catch (Exception e){

                            }
                        }

                        @Override
                        public void onFailure(){
                            // Failure is only logged; the entry has already left JSONArray_2 and
                            // is not retried from storage.
                            Common.log("stuckgooglepaymentsolvefinal onFailure "+GPA);
                            Common.log("stuckgooglepaymentsolvefinal onFailure "+q);
                        }
                    });
                }catch (Exception e){

                }
            }
            // rewrite the stored pending list
                c().setget_preference_str_crypt(
                        JSONArray_2.toString(),
                        Context_
                        ,c().set_id,"sdkidfn1122stu93g00glpy");
        }catch (Exception e){

        }
    }

    /**
     * Consumes acknowledged purchases still open; if none are open, resubmits the stored
     * pending payments and clears the stored list.
     */
    public static boolean stuckgooglepaymentsolve(Activity Activity_) {
        c();
        byte indosdk_id=Common.get_id;
        String Str=c().setget_preference_str_crypt("",Activity_,indosdk_id,"sdkidfn1122stu93g00glpy");
        Common.log("stuckgooglepaymentsolve source "+Str);
        // With nothing stored there is nothing to resubmit, so it returns false without querying
        // billing.
        if(TextUtils.isEmpty(Str)){
            return false;
        }

        boolean haveitem=false;

        // queryPurchases answers synchronously from the client's cache and needs the client that
        // initBillingClient builds.
        Purchase.PurchasesResult purchasesResult = getBillingClient().queryPurchases(BillingClient.SkuType.INAPP);
        Purchase purchase;
        if (purchasesResult != null && purchasesResult.getPurchasesList().size() > 0) {
            List<Purchase>purchaseList=purchasesResult.getPurchasesList();
            for (int index = 0; index < purchaseList.size(); index++) {
                // Any open purchase marks haveitem, but only acknowledged ones are consumed here;
                // unacknowledged ones stay open.
                haveitem	=	true;
                purchase	=	purchaseList.get(index);
                if(purchase.isAcknowledged()){
                    googlePayment_consumeAsync(purchase, false);
                }
            }
        }
        // Resubmission runs only when no purchase is open. Afterwards the stored value is cleared
        // outright, which also removes the empty placeholders that solvefinal writes on pre-KitKat
        // devices. A true result means purchases are still open.
        if(!haveitem){
            stuckgooglepaymentsolvefinal(Activity_);
            byte set_id=c().set_id;
            c().setget_preference_str_crypt("",Activity_,set_id,"sdkidfn1122stu93g00glpy");
        }
        return haveitem;
    }

    public static void initBillingClient(Activity activity_) {
        // Stored even when billing is disabled or the client already exists, so a later call
        // replaces the activity used for UI work.
        Activity_=activity_;

        // A resource flag turns the whole billing setup off; then no client is built and every
        // purchase call fails as not connected.
        if(!c().getXMLBool(R.bool.indosdk_isGooglePayment,activity_)){
            c().log("dev"+" -> "+"failed isGooglePayment");
            return;
        }

        // The client is built and connected only once; later calls neither rebuild it nor
        // reconnect it after a disconnect.
        if(BillingClient_!=null){return;}

        // enablePendingPurchases lets purchases arrive in the PENDING state, which the reporter
        // handles separately.
        BillingClient_=BillingClient.newBuilder(Activity_)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener(){
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult,List<Purchase>list_Purchase){
                        //process the result of the purchases response
                        if((billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK)
                                &&list_Purchase!=null)
                        {
                            int i=0;
                            for (Purchase purchaseData2 : list_Purchase)
                            {
                                // Every purchase in the update is consumed. Only when the update
                                // holds exactly one purchase is it also reported with the listener
                                // enabled. For example, three purchases give three silent
                                // consumes, while one purchase gives a report followed by a
                                // consume.
                                if(i==list_Purchase.size()-1)
                                {
                                    // Get the last item
                                    if(list_Purchase.size()==1)
                                    {
                                        googlePayment_consumeAsync_bypass_confirm(purchaseData2,billingResult,true,purchaseData2.getPurchaseToken());
                                        googlePayment_consumeAsync(purchaseData2,true);

                                    }
                                    else
                                    {
                                        googlePayment_consumeAsync(purchaseData2,false);
                                    }

                                }
                                else
                                {
                                    googlePayment_consumeAsync(purchaseData2,false);
                                }
                                i++;

                            }
                        }
                        else
                        {

                            // Non-OK codes and an OK code with a null list land here with type 0,
                            // so the SDK onFailure fires. An OK code (0) falls through to
                            // ErrorPayment's last branch, which reports
                            // GooglePurchaseFailed_another followed by "0".
                            ErrorPayment(billingResult.getResponseCode(),"",0);
                        }
                    }
                })
                .build();
        //
            BillingClient_.startConnection(new BillingClientStateListener()
            {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult){
                    // Only OK marks the client connected; other setup results leave it false, with
                    // no retry here.
                    if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK)
                    {
                        isBillingClientConnected_=true;

                        // Loading the sku list and starting the pending solver both wait for a
                        // connected client, so they run here rather than in initBillingClient.
                        getSKUALL(	Activity_	);

                        if(Common.fpaymentpendingsolver){
                            c().GooglePaymentPendingSolverService();
                        }

                    }
                }
                @Override
                public void onBillingServiceDisconnected(){
                    // Only clears the flag; purchase calls then fail with
                    // GooglePurchaseFailed_billingnotconnect until a connection succeeds.
                    isBillingClientConnected_=false;
                }
            });

    }

    public static boolean isBillingClientConnected(){ return isBillingClientConnected_; }
    public static BillingClient getBillingClient(){
        return BillingClient_;
    }

    // Acknowledges and consumes the purchase on the UI thread after a short delay
    private static void googlePayment_consumeAsync(final Purchase Purchase_,final boolean isListenerF){
        // Two hops: the outer runnable runs on the UI thread, where new Handler() binds to the
        // main looper, and then posts the real work 4000 ms later. With no stored activity nothing
        // is posted, and the purchase stays unconsumed.
        Runnable RunnableToast_=new Runnable()
        {
            @Override
            public void run()
            {
                Runnable RunnableToast1_=new Runnable()
                {
                    @Override
                    public void run() {
                        googlePayment_consumeAsync_process(Purchase_,isListenerF);
                    }
                };
                new Handler().postDelayed(RunnableToast1_, 4000);
            }
        };
        RunnableToast=RunnableToast_;
        if(Activity_!=null){
            Activity_.runOnUiThread(RunnableToast_);
        }
    }

    static Runnable RunnableToast;

    private static void googlePayment_consumeAsync_process(final Purchase Purchase_,final boolean isListenerF)
    {
        // When the client is disconnected by the time the delay ends, the purchase is silently
        // skipped.
        if(isBillingClientConnected())
        {
            // Only a PURCHASED, unacknowledged purchase is acknowledged; pending ones skip
            // straight to the consume request.
            if(Purchase_.getPurchaseState()==Purchase.PurchaseState.PURCHASED
                    &&!Purchase_.isAcknowledged())
            {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(Purchase_.getPurchaseToken())
                                .build();
                //
                if(BillingClient_!=null){
                    BillingClient_.acknowledgePurchase(acknowledgePurchaseParams, AcknowledgePurchaseResponseListener_);
                }

            }

            // The consume result is not examined or forwarded, so callers learn nothing of its
            // success.
            final ConsumeResponseListener ConsumeResponseListener_=new ConsumeResponseListener()
            {
                boolean isListener = isListenerF;

                // consumeAsync callback listener object
                @Override
                public void onConsumeResponse(BillingResult billingResult,String s)
                {

                }
            };

            Runnable RunnableToast_=new Runnable()
            {
                @Override
                public void run()
                {
                    ConsumeParams consumeParams=
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(Purchase_.getPurchaseToken())
                                    .build();

                    getBillingClient().consumeAsync(consumeParams, ConsumeResponseListener_);
                }

            };

            // run() is called directly, so consumeAsync is issued at once on this thread, right
            // after the acknowledge request and without waiting for its response.
            RunnableToast_.run();

        }
    }

    /**
     * Always logs. It shows a toast only if an activity is stored, the resource flag allows it and
     * isWaitingPayment is true, and it calls the SDK onFailure only if isDelaykeyonwaiting is
     * true. Callers use (true,true) for toast and callback, (true,false) for toast only, and
     * (false,true) for callback only.
     */
    private static void onFailure_InterfaceCallbackGooglePayment_MoreSetting(String Str,String billingClientResponseCode,boolean isWaitingPayment,boolean isDelaykeyonwaiting){
      if(Activity_!=null){
        if(c().getXMLBool(R.bool.indosdk_GooglePayment_onfailuretoast,Activity_)){
          if(isWaitingPayment){
            c().Toast(Activity_,Str,Toast.LENGTH_LONG);
          }
        }
      }
      //
      c().log("\nonFailure_InterfaceCallbackGooglePayment"
              +" \nresponse_code "+billingClientResponseCode
              +" \nresponse_message "+Str);

      if(isDelaykeyonwaiting){
              if(InterfaceCallbackGooglePayment_!=null){ InterfaceCallbackGooglePayment_.onFailure(Str,billingClientResponseCode); }
      }
    }

    private static void onFailure_InterfaceCallbackGooglePayment(String Str,String billingClientResponseCode){
      onFailure_InterfaceCallbackGooglePayment_MoreSetting(Str,billingClientResponseCode,true,true);
    }

    private static void googlePayment_seterror(String Str_t,String response_code_message,String responseCodeStr,int type_ErrorPayment_){
        //
      if(type_ErrorPayment_==type_ErrorPayment_nocallback){
        // For the no-callback type the passed message replaces the default text, even when it is
        // empty. For example, a PENDING purchase shows translation_wait_payment_pending instead of
        // GooglePurchaseFailed_another.
        Str_t=response_code_message;
      }
        //
      if(istype_ErrorPayment_nocallback(Str_t,responseCodeStr,type_ErrorPayment_)){ return; }
        //
      onFailure_InterfaceCallbackGooglePayment(Str_t,responseCodeStr);
    }

    // Consumes every open in-app purchase
    private void googlePayment_checkStuck_solve(Activity Activity_){
        // Consumes every open in-app purchase, acknowledged or not; the consume path acknowledges
        // PURCHASED ones first.
        if(!isBillingClientConnected()){ return; }
        //
        Purchase purchase;
        Purchase.PurchasesResult purchasesResult=getBillingClient().queryPurchases(BillingClient.SkuType.INAPP);
        if (purchasesResult != null &&purchasesResult.getPurchasesList().size() > 0){
            List<Purchase>purchaseList=purchasesResult.getPurchasesList();
            for (int index=0;index<purchaseList.size();index++){
                purchase=purchaseList.get(index);
                googlePayment_consumeAsync(purchase,false);
            }
        }
    }

    /**
     * True when any in-app purchase is still open; a disconnected client or a query exception
     * counts as not stuck.
     */
    private static boolean googlePayment_checkStuck(Activity Context_){
        if(isBillingClientConnected()){
          try{
            Purchase.PurchasesResult purchasesResult=getBillingClient().queryPurchases(BillingClient.SkuType.INAPP);
            if (purchasesResult!=null&&purchasesResult.getPurchasesList().size()>0){
                return true;
            }
          }catch (Exception e){

          }
        }
        return false;
    }

    /**
     * Starts an in-app purchase for the given sku with a fresh retry count.
     */
    public void googlePayment(Activity Activity_,String skuId,BoilerplateWebapi BoilerplateWebapi_,InterfaceCallbackGooglePaymentSDK InterfaceCallbackGooglePaymentSDK_) {
      //
      try_googlePayment           =0;
      // Resetting here gives each new purchase request the full retry budget, while recursive
      // retries call googlePaymentprocess directly and keep the count.
      try_googlePayment_onwaiting =0;
      //
      googlePaymentprocess(Activity_,skuId,BoilerplateWebapi_,InterfaceCallbackGooglePaymentSDK_);
    }

    public void googlePaymentprocess(final Activity Activity_,final String skuId,final BoilerplateWebapi BoilerplateWebapi_,final InterfaceCallbackGooglePaymentSDK InterfaceCallbackGooglePaymentSDK_){
        //
      LibGooglePayment.InterfaceCallbackGooglePaymentSDK_  =InterfaceCallbackGooglePaymentSDK_;
        // Check stuck
      if(isBillingClientConnected()){
        // Open purchases block a new one: their consumption is scheduled about 4 s away, and the
        // stuck check is repeated later.
        if(googlePayment_checkStuck(Activity_)){
          // A previous purchase is still open: consume it first
          googlePayment_checkStuck_solve(Activity_);
          //
          if(Common.PaymentDelayToastGetMessage(Activity_)){ return; }
          // This flag selects between waiting and retrying on one side, and failing at once with a
          // delay toast on the other.
          if(Common.notoastdelayfirst){
            //
            if(try_googlePayment<try_googlePayment_max){
              //
              try_googlePayment_onwaiting=1;
              // The 7000 ms retry is posted from the UI thread so the Handler uses the main
              // looper. Each retry reruns the whole method, which stores the callback again and
              // rechecks for open purchases.
              Runnable Runnable_=new Runnable(){
                @Override
                public void run() {
                  android.os.Handler handler_=new android.os.Handler();
                  handler_.postDelayed(new Runnable(){
                    public void run(){
                      c().log("Retry Payment");
                      //
                      try_googlePayment++;
                      // still stuck
                      googlePaymentprocess(Activity_,skuId,BoilerplateWebapi_,InterfaceCallbackGooglePaymentSDK_);
                    }
                  },7000);
                }
              };
              Activity_.runOnUiThread(Runnable_);
              return;
            }else{
                  // Gives up after the last retry: the counters are reset and a stuck failure goes
                  // to the callback without a toast.
                  try_googlePayment						=	0;
                  try_googlePayment_onwaiting	=	0;
                  //
                  onFailure_InterfaceCallbackGooglePayment_MoreSetting(c().GooglePurchaseFailed_stuck,"",false,true);
                  Common.paymentDelayToast_MoreOption(Activity_,false);
                  //
                }
          }else{
                  // Without the retry mode the stuck failure is reported immediately, and the
                  // delay toast follows.
                  onFailure_InterfaceCallbackGooglePayment(c().GooglePurchaseFailed_stuck,"");
                  Common.paymentDelayToast(Activity_);
              }
        }else{
                  // reseted
                try_googlePayment						=	0;
                try_googlePayment_onwaiting	=	0;
                // No stuck google payment detected
                if(Common.fpaymentpendingsolver){
                  // No purchase is open here, so when anything is stored, stuckgooglepaymentsolve
                  // resubmits the stored entries and clears the list.
                  stuckgooglepaymentsolve(LibGooglePayment.Activity_	);
                }
                //
                Common.PaymentDelayToastReset(Activity_);
                List<String> listSku =new ArrayList<>();
                listSku.add(skuId);
                //
                SkuDetailsParams.Builder skuDetailsParams_Builder=SkuDetailsParams.newBuilder();
                skuDetailsParams_Builder.setSkusList(listSku).setType(BillingClient.SkuType.INAPP);
                //
                if(BillingClient_!=null){
                  // Kept so a PENDING result for this purchase can write its record in
                  // stuckgooglepaymentset.
                  BoilerplateWebapi_pending=BoilerplateWebapi_;
                  //
                  BillingClient_.querySkuDetailsAsync(skuDetailsParams_Builder.build(),this);
                }
          }

      }else{ onFailure_InterfaceCallbackGooglePayment(c().GooglePurchaseFailed_billingnotconnect,""); }
    }
    /**
     * Starts a subscription purchase for the given sku.
     */
    public void googlePaymentSubs(final Activity Activity_,final String skuId,final InterfaceCallbackGooglePaymentSDK InterfaceCallbackGooglePaymentSDK_) {
        //
      LibGooglePayment.InterfaceCallbackGooglePaymentSDK_=InterfaceCallbackGooglePaymentSDK_;
        // Check stuck
      if(isBillingClientConnected()){
        //
        if(googlePayment_checkStuck(Activity_)){
          // When open purchases exist they are only consumed: no retry is scheduled and no
          // callback fires for this request.
          googlePayment_checkStuck_solve(Activity_);
        }else{
          //
          List<String> skuList =new ArrayList<>();
          skuList.add(skuId);
          final SkuDetailsParams.Builder skuDetailsParams_Builder=SkuDetailsParams.newBuilder();
          // Subscriptions use the SUBS type and leave BoilerplateWebapi_pending unchanged.
          skuDetailsParams_Builder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
          if(BillingClient_!=null){
            BillingClient_.querySkuDetailsAsync(skuDetailsParams_Builder.build(),this);
          }

        }
      }else{
        onFailure_InterfaceCallbackGooglePayment(c().GooglePurchaseFailed_billingnotconnect,"");
      }
    }

    private static boolean istype_ErrorPayment_nocallback(String Str_t,String responseCodeStr,int type_ErrorPayment_){
      // True means the failure was logged and may have been toasted, but the SDK callback was
      // skipped.
      if(type_ErrorPayment_==type_ErrorPayment_nocallback){
        onFailure_InterfaceCallbackGooglePayment_MoreSetting(Str_t,responseCodeStr,true,false);
        return true;
      }
      return false;
    }

    /**
     * Process not completed, need to show the error
     */
    private static void ErrorPayment(int responseCode,String message,int type_ErrorPayment_){
        // USER_CANCELED is reported only when a resource flag allows it, and always without a
        // caller message; DEVELOPER_ERROR also shows the delay toast.
        if(responseCode==BillingClient.BillingResponseCode.USER_CANCELED){
          if(c().getXMLBool(R.bool.indosdk_GooglePayment_usercanceled_showError,Activity_)){
            googlePayment_seterror(c().GooglePurchaseFailed_USER_CANCELED,"",String.valueOf(responseCode),type_ErrorPayment_);
          }
        }else if(responseCode==BillingClient.BillingResponseCode.BILLING_UNAVAILABLE){
          googlePayment_seterror(c().GooglePurchaseFailed_BILLING_UNAVAILABLE,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.DEVELOPER_ERROR){
          googlePayment_seterror(c().GooglePurchaseFailed_DEVELOPER_ERROR,message,String.valueOf(responseCode),type_ErrorPayment_);
          //
          Common.paymentDelayToast(Activity_);
        }else if(responseCode==BillingClient.BillingResponseCode.ERROR){
          googlePayment_seterror(c().GooglePurchaseFailed_ERROR,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED){
          googlePayment_seterror(c().GooglePurchaseFailed_FEATURE_NOT_SUPPORTED,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
          googlePayment_seterror(c().GooglePurchaseFailed_ITEM_ALREADY_OWNED,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.ITEM_NOT_OWNED){
          googlePayment_seterror(c().GooglePurchaseFailed_ITEM_NOT_OWNED,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.ITEM_UNAVAILABLE){
          googlePayment_seterror(c().GooglePurchaseFailed_ITEM_UNAVAILABLE,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
          googlePayment_seterror(c().GooglePurchaseFailed_SERVICE_DISCONNECTED,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.SERVICE_TIMEOUT){
          googlePayment_seterror(c().GooglePurchaseFailed_SERVICE_TIMEOUT,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
          googlePayment_seterror(c().GooglePurchaseFailed_SERVICE_UNAVAILABLE,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else if(responseCode==responseCodeCustom){
          googlePayment_seterror(c().GooglePurchaseFailed_another,message,String.valueOf(responseCode),type_ErrorPayment_);
        }else{
                // Codes matched by no branch get their number appended to the generic text, and
                // the caller's message is dropped.
                googlePayment_seterror(c().GooglePurchaseFailed_another+String.valueOf(responseCode),"",String.valueOf(responseCode),type_ErrorPayment_);
        }
    }
    // Callback from Google Payment response: launches the billing flow for the first sku found
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList_){
        try {
          // An empty list reports SKU not found. A null list skips this check, makes get(0) throw,
          // and is reported by the catch as a launch failure that carries the exception text.
          if(skuDetailsList_!=null&&skuDetailsList_.size()==0){
            onFailure_InterfaceCallbackGooglePayment(c().GooglePurchaseFailed_SKUnotfound,"");
            return;
          }
          BillingFlowParams.Builder billingFlowParams=BillingFlowParams.newBuilder();
          billingFlowParams.setSkuDetails(	skuDetailsList_.get(0)	);
          // The result code is not checked; the first sku is launched on the stored activity, not
          // on the one passed to googlePayment.
          BillingClient_.launchBillingFlow(Activity_,billingFlowParams.build());
        } catch (Exception e) {
            onFailure_InterfaceCallbackGooglePayment(c().GooglePurchaseFailed_launch+" "+e,"");
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult){
        if(InterfaceCallbackGooglePayment_!=null){ InterfaceCallbackGooglePayment_.onSuccessAcknowledge(billingResult); }
    }

    // Reports the purchase result to the listener according to its purchase state
    private static void googlePayment_consumeAsync_bypass_confirm(Purchase Purchase_,BillingResult billingResult,boolean isListenerF,String inAppDataSignature){
        try {
          // Only reached from onPurchasesUpdated for a single-purchase update, and the purchase
          // token arrives as inAppDataSignature. PURCHASED with OK reports status "1". PENDING and
          // UNSPECIFIED_STATE report status "0" only when fgooglependingpayment is set, and
          // otherwise just toast. Unknown states and exceptions reach the SDK onFailure.
          int purchaseState = Purchase_.getPurchaseState();
          BoilerplateGooglePayment BoilerplateGooglePayment_;
          //
          if (purchaseState== Purchase.PurchaseState.PURCHASED) {
              // Without the listener flag a completed purchase is not reported at all.
              if(!isListenerF){
                return;
              }
            BoilerplateGooglePayment_ =BoilerplateGooglePayment.init();
            BoilerplateGooglePayment_.purchaseDate	=	String.valueOf(Purchase_.getPurchaseTime());
            String orderId=Purchase_.getOrderId();
            BoilerplateGooglePayment_.purchaseGoogleOrderId=	String.valueOf(orderId);
            BoilerplateGooglePayment_.purchaseToken=	Purchase_.getPurchaseToken();

            int responseCode=billingResult.getResponseCode();
          if(responseCode!= BillingClient.BillingResponseCode.OK){
                if(c().fgooglependingpayment){
                    if(InterfaceCallbackGooglePayment_!=null){
                        BoilerplateGooglePayment_.purchaseStatus	=	"0";
                        InterfaceCallbackGooglePayment_.onSuccess(BoilerplateGooglePayment_,billingResult,inAppDataSignature);
                    }
                }
            // After an optional status "0" report, the error is only toasted through the
            // no-callback type, because onSuccess may already have run.
            ErrorPayment(responseCode,"",type_ErrorPayment_nocallback);
          }else{
            if(InterfaceCallbackGooglePayment_!=null){
              BoilerplateGooglePayment_.purchaseStatus	=	"1";
              InterfaceCallbackGooglePayment_.onSuccess(BoilerplateGooglePayment_	,billingResult,inAppDataSignature	);
            }
          }
        }else if (purchaseState== Purchase.PurchaseState.PENDING) {
                // The translated wait message replaces the generic text, because the no-callback
                // type substitutes the passed message.
                ErrorPayment(responseCodeCustom,c().getStringXML(R.string.translation_wait_payment_pending,Activity_),type_ErrorPayment_nocallback);
              if(c().fgooglependingpayment){
                if(Purchase_!=null){
                    BoilerplateGooglePayment_ =BoilerplateGooglePayment.init();
                    BoilerplateGooglePayment_.purchaseDate	=	String.valueOf(Purchase_.getPurchaseTime());
                    BoilerplateGooglePayment_.purchaseGoogleOrderId=	String.valueOf(Purchase_.getOrderId());
                    BoilerplateGooglePayment_.purchaseToken=	Purchase_.getPurchaseToken();
                   if(InterfaceCallbackGooglePayment_!=null){
                    BoilerplateGooglePayment_.purchaseStatus	=	String.valueOf(0);
                    InterfaceCallbackGooglePayment_.onSuccess(BoilerplateGooglePayment_	,billingResult,inAppDataSignature);
                   }
                }
               } // end fgooglependingpayment

            if(c().fpaymentpendingsolver) {
                  // The record is built from the request captured by the last in-app purchase; if
                  // none was captured, the write throws inside stuckgooglepaymentwrite and nothing
                  // is stored.
                  stuckgooglepaymentset(Activity_,BoilerplateWebapi_pending,Purchase_	);
                }

            }//end not purchase
             else if (Purchase_.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE){
              if(c().fgooglependingpayment){
                if(Purchase_!=null){
                    BoilerplateGooglePayment_ =BoilerplateGooglePayment.init();
                    BoilerplateGooglePayment_.purchaseDate=String.valueOf(Purchase_.getPurchaseTime());
                    BoilerplateGooglePayment_.purchaseGoogleOrderId=String.valueOf(Purchase_.getOrderId());
                    BoilerplateGooglePayment_.purchaseToken=Purchase_.getPurchaseToken();
                    if(InterfaceCallbackGooglePayment_!=null){
                      BoilerplateGooglePayment_.purchaseStatus	=	String.valueOf(0);
                      InterfaceCallbackGooglePayment_.onSuccess(BoilerplateGooglePayment_,billingResult,inAppDataSignature);
                    }
                }
              }
              // An unspecified state is toasted only; any report to the caller has to come from
              // the fgooglependingpayment block above.
              ErrorPayment(responseCodeCustom," Google purchase state unspecified state",type_ErrorPayment_nocallback);
              }else{ ErrorPayment(	responseCodeCustom," Google purchase state unknown",0	);}
        } catch (Exception e) {
            ErrorPayment(responseCodeCustom," Google payment error "+e.toString(),0);
        }
    }

    /**
     * Returns true for every order id, so stuckgooglepaymentset appends to an existing list
     * without further checks.
     */
    public static boolean stuckgooglepaymentcheckgpa(String stuckgooglepaymentstring_){ return true; }
}
