/*
 * Acts as one mutable bag of state for an SDK flow: request and callback fields, payment, order
 * and character fields, tokens and flags, all starting empty, zero or false. setSkuDetails turns a
 * Play Billing SkuDetails list into a JSON array and saves it through
 * Common.setget_preference_str_crypt. getAdvertisingIdInfo reads the advertising id through
 * Context_, saves it through Activity_ and then fires its callback. setInitGarvitiaUI collects
 * game, SDK key and device identifiers into both RequestBody_ and query. Activity_ and Context_
 * must be assigned before the last two methods run.
 */
package id.fn.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import id.fn.controller.Common;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoilerplateMain {
        public InterfaceCallbackSdk InterfaceCallbackSdk_ = null,InterfaceCallbackSdk_2 = null,InterfaceCallbackSdk_getsku = null;
        public boolean isLoginAfterConfig=false;
        public String process="",ismodemulti="",url_api="",json_multiplepayment = "";
        public boolean isLoadingStop =false;
        public boolean isBinding =false;
        /**
         * Written by setInitGarvitiaUI together with query, from the same key/value pairs.
         */
        public RequestBody RequestBody_;
        public String mode = "", productName="", productPrice="", transNo="", gameAppId="", uid="", sign="", serviceName="", serviceId="", roleName="", roleid="", rolegrade="", external_info="", SignType="";
        public boolean isbackExitSwitchAccount=false;
        public String ssoid="";
        public boolean is_fromBindAlert=false;
        public String response = "";
        /**
         * setInitGarvitiaUI reads identifiers from this activity, and getAdvertisingIdInfo stores
         * the id through it, so it must be set first.
         */
        public Activity Activity_=null; public int counter_ = 0;
        /**
         * Passed to AdvertisingIdClient.getAdvertisingIdInfo; a null here makes that call fail,
         * and the stored id becomes "".
         */
        public Context Context_=null;
        public String raw="",email="";
        public int responseCode = 0;
        public String isInterfaceExit_close = "";
        public String aOrderId = "", aServerId = "", aServerName = "", aCharacterLevel = "", aCharacterId = "", aCharacterName = "", aGoodsId = "", aGoodsName = "", aCustomParameters = "", isURLAds = "";
        public int amount = 0;
        public String countrycodeVivo = "", sReference = "", sGameOrderId = "", sServerId = "", sServerName = "", sCharacterId = "", sInGameName = "", sGoodsName = "", sProductName = "";
        public String country_code = "";
        public String description = "";
        public String currency_code = "";
        public String payment_reference_webapi = "";
        public String url_api_custom = "";
        public String flag = "";
        public String flag2 = "";
        public boolean isTimer = false;
        public String isAutoRegisterTheme = "", isAutoRegisterLogin = "";
        public String url_result = "", callbackUrl = "", query = "", queryRaw = "";
        public String tokenUser = "";
        public String token = "", userId = "", username = "";
        public String firebasetoken = "";

        public static BoilerplateMain init() {
                BoilerplateMain it = new BoilerplateMain();
                return it;
        }

        public static Common c() {
                Common it = Common.c();
                return it;
        }

        /**
         * Each SkuDetails becomes one JSON object with thirteen string fields. Every entry has its
         * own try, so an entry that throws is skipped and the others are kept. A null list throws
         * on size(), which the outer catch absorbs, and nothing is stored.
         */
        public void setSkuDetails(List<com.android.billingclient.api.SkuDetails> skuDetailsList, Activity Activity_) {
                try {
                        c().log("PurchaseUpdatedListenerJava  skuDetailsList "+skuDetailsList);

                        JSONObject root = new JSONObject();

                        JSONArray jsonArr = new JSONArray();
                        for (int i = 0; i < skuDetailsList.size(); i++) {
                                try {
                                        SkuDetails skuDetails = skuDetailsList.get(i);
                                        String Description = c().StringToEmpty(skuDetails.getDescription());
                                        String FreeTrialPeriod = c().StringToEmpty(skuDetails.getFreeTrialPeriod());
                                        String IntroductoryPrice = c().StringToEmpty(skuDetails.getIntroductoryPrice());
                                        // Numeric billing values are turned into text with
                                        // String.valueOf. A price of 1.99 reported as 1990000
                                        // micros is stored as "1990000".
                                        String IntroductoryPriceAmountMicros = c().StringToEmpty(String.valueOf(skuDetails.getIntroductoryPriceAmountMicros()));
                                        String IntroductoryPriceCycles = c().StringToEmpty(String.valueOf(skuDetails.getIntroductoryPriceCycles()));
                                        String IntroductoryPricePeriod = c().StringToEmpty(skuDetails.getIntroductoryPricePeriod());
                                        String Price = c().StringToEmpty(skuDetails.getPrice());
                                        String PriceAmountMicros = c().StringToEmpty(String.valueOf(skuDetails.getPriceAmountMicros()));
                                        String PriceCurrencyCode = c().StringToEmpty(skuDetails.getPriceCurrencyCode());
                                        String Sku = c().StringToEmpty(skuDetails.getSku());
                                        String SubscriptionPeriod = c().StringToEmpty(skuDetails.getSubscriptionPeriod());
                                        String Title = c().StringToEmpty(skuDetails.getTitle());
                                        String Type = c().StringToEmpty(skuDetails.getType());
                                        JSONObject obj = new JSONObject();
                                        try {
                                                obj.put("Description",Description);
                                                obj.put("FreeTrialPeriod",FreeTrialPeriod);
                                                obj.put("IntroductoryPrice",IntroductoryPrice);
                                                obj.put("IntroductoryPriceAmountMicros",IntroductoryPriceAmountMicros);
                                                obj.put("IntroductoryPriceCycles",IntroductoryPriceCycles);
                                                obj.put("IntroductoryPricePeriod",IntroductoryPricePeriod);
                                                obj.put("Price",Price);
                                                obj.put("PriceAmountMicros",PriceAmountMicros);
                                                obj.put("PriceCurrencyCode",PriceCurrencyCode);
                                                obj.put("Sku",Sku);
                                                obj.put("SubscriptionPeriod",SubscriptionPeriod);
                                                obj.put("Title",Title);
                                                obj.put("Type",Type);
                                                jsonArr.put(obj);
                                        } catch (Exception ignored) { }
                                } catch (Exception ignored){}
                        }
                        // With a null activity the array is built but not saved.
                        if (Activity_!=null) {
                                c().setget_preference_str_crypt(jsonArr.toString(),Activity_,c().set_id,"sku334DetailsList");
                        }
                } catch (Exception ignored) { }
        }

        /**
         * AdvertisingIdClient.getAdvertisingIdInfo blocks and throws when called on the main
         * thread, so calling this there stores "". emptyid starts true, so any failure ends in
         * adidEmptyConfirmed. The callback runs with null on both success and failure.
         */
        public void getAdvertisingIdInfo(final InterfaceCallbackSdk InterfaceCallbackSdk_getgoogleid) {
                boolean emptyid = true;
                try {
                        AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(Context_);
                        String advertId = idInfo.getId();
                        // A non-empty value from Common.getAdidMod replaces the id read from the
                        // platform.
                        if (!TextUtils.isEmpty( c().getAdidMod() )) {
                                advertId=c().getAdidMod();
                        }
                        // The literal text "null" counts as no id. If advertId is null, equals
                        // throws, the catch swallows it, and the next isEmpty check then turns it
                        // into "".
                        try { if (advertId.equals("null")) {advertId="";} } catch (Exception ignored) { }
                        if (TextUtils.isEmpty(advertId)) {
                                advertId = "";emptyid=true;
                        } else { emptyid=false; }

                        // The limit-ad-tracking flag is only logged, never stored.
                        boolean isLAT = idInfo.isLimitAdTrackingEnabled();
                        c().log("getAdvertisingIdInfo id "+advertId);
                        c().setget_preference_str_crypt(advertId,Activity_,c().set_id,"ad23r43id");
                        c().log("getAdvertisingIdInfo isLAT "+isLAT);
                } catch (Exception e) {
                        // On failure an empty string is written under the same key.
                        c().setget_preference_str_crypt("",Activity_,c().set_id,"ad23r43id");
                }
                if (emptyid) {c().adidEmptyConfirmed(Activity_);}
                if (InterfaceCallbackSdk_getgoogleid!=null)InterfaceCallbackSdk_getgoogleid.onCallbackSdk(null);
        }

        /**
         * Builds a Bundle with g (game id) and s (SDK key), then the device fields. If the inner
         * try fails midway, only the keys added so far are sent. Keys go into the form and into
         * query in whatever order Bundle.keySet yields.
         */
        public void setInitGarvitiaUI() {
                try {
                        Bundle bundle = new Bundle();
                        bundle.putString("g",c().getGameId(Activity_));
                        bundle.putString("s",c().getSdkKey(Activity_));
                        try {
                                String did = c().did(Activity_);
                                String duid=c().uuid();
                                String dsn=c().dsn();
                                // fid is read back through the same preference helper, with get_id
                                // and an empty value.
                                String fid=c().setget_preference_str_crypt("",Activity_.getApplicationContext(),c().get_id,"pus2323hnotifi242342cationtoken");
                                String adid=c().getAdid(Activity_);
                                // When f_mod_deviceid_test is set, did, duid, dsn and adid all
                                // become one fixed test value; fid is left as read.
                                if (c().f_mod_deviceid_test) { did="test5362babayaga";duid="test5362babayaga";dsn="test5362babayaga";adid="test5362babayaga"; }
                                bundle.putString("fid",fid);
                                bundle.putString("did",did);
                                bundle.putString("dsn",dsn);
                                bundle.putString("duid",duid);
                                bundle.putString("adid",adid);
                                c().f_remove_imsi();
                        } catch (Exception ignored) {}
                        query = ""; final FormBody.Builder builder = new FormBody.Builder();
                        for(String key : bundle.keySet()) {
                                // String.valueOf turns a null value into the text "null", so a
                                // null game id is sent as "g=null".
                                String value = String.valueOf(bundle.get(key));
                                builder.add(key,value);
                                query+="&"+key+"="+value;
                        }

                        // Drops the leading '&' left by the loop. For example, "&g=1&s=k" becomes
                        // "g=1&s=k".
                        query = query.substring(1,query.length());
                        RequestBody_ = builder.build();
                } catch (Exception e) {
                }
        }

}
