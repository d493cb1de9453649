/*
 * Turns JSON response strings from the SDK's web calls into state: flags on the Common object
 * reached through c(), values stored through Common.setget_preference_str_crypt, and model objects
 * such as Boilerplatedatabtgamesapi, BoilerplateItemRView, BoilerplatePay and BoilerplatePaymu.
 * Most methods parse their own input with org.json and read fields through opt getters with
 * defaults. They swallow parse and lookup exceptions, returning an empty string, false, zero, an
 * empty array or a partly filled model. The games-config readers share one mapping from Enumm
 * constants to section names under the data object. The list builders append rows to caller-owned
 * lists, using images from a Boilerplatedatabtgamesapi built earlier by
 * getdatadoLoadbtgamesconfig. doInitIndosdk writes the login-option flags that bindingModif later
 * reads back.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;
import android.widget.Toast;

import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.model.BoilerplateItemRView;
import id.fn.model.BoilerplatePay;
import id.fn.model.BoilerplatePaymu;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.Enumm;
import id.fn.model.UrlApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields. Every value it changes lives in Common, UrlApi or Garvitia, so instance
 * methods and static methods see the same state whichever instance calls them.
 */
public class ParseJson {

    /**
     * Returns Common.c(), the Common object that every method here reads flags from and writes
     * flags to.
     */
    public static Common c(){
        return Common.c();
    }

    /**
     * Builds a new ParseJson on each call; the class holds no per-instance state, so separate
     * instances behave the same.
     */
    public static ParseJson init(){
        return new ParseJson();
    }

    /**
     * Copies "1"-or-other string flags from an assets-services JSON into booleans on c().gm(),
     * then stores the test SKU and the API base URL. Any value other than exactly "1", including a
     * missing key read as "", gives false. An exception, such as invalid JSON or bad Base64, skips
     * the remaining assignments but keeps those already made.
     */
    public static void doReadAssetsServices(String respons,Context ct){
        c().isIsConfigMultiVendor();

        try {
            JSONObject o = new JSONObject(respons);
            // f_landscape_only
            String flag = o.optString("is_landscape_screen","");


            // The one is_landscape_screen value drives both isLandscapeScreen and
            // f_landscape_only, so this method always leaves the two equal.
            if(flag.equals("1")){

                c().gm().isLandscapeScreen = true;

            }else{
                c().gm().isLandscapeScreen = false;
            }


            if(flag.equals("1")){

                c().gm().f_landscape_only = true;

            }else{
                c().gm().f_landscape_only = false;
            }

            // flag is reused for each key; each optString replaces it before its comparison, so no
            // value carries over from the previous key.
            flag = o.optString("is_one_login_vendor","");
            if(flag.equals("1")){

                c().gm().f_onlyOneLoginVendor = true;

            }else{
                c().gm().f_onlyOneLoginVendor = false;
            }
            flag = o.optString("remove_usercenter_event","");
            if(flag.equals("1")){
                c().gm().f_noUserCenterAndEvent = true;
            }else{
                c().gm().f_noUserCenterAndEvent = false;
            }
            // sku_test is written twice, to c().sample_sku here and to c().gm().sktest after the
            // base URL. If the Base64 decode throws, sample_sku has already changed but sktest
            // keeps its old value.
            String sku_sdk = o.optString("sku_test","");
            c().sample_sku = sku_sdk;
            String base = o.optString("base","");
            // The decoded bytes become a String in the platform default charset before
            // UrlApi.setBase receives them.
            String base64 = new String (Base64.decode(base,Base64.DEFAULT));
            UrlApi.setBase(base64);
            sku_sdk = o.optString("sku_test","");
            c().gm().sktest = sku_sdk;
        }catch (Exception e){

        }
    }


    /**
     * Returns true only when the token field of the given user JSON equals the token that web
     * holds from its token read. A null web, invalid JSON or any exception gives false. A missing
     * token field reads as "" and so matches only when the web side also returns "".
     */
    public   boolean isTokenValid(String v_temporaryJSONReadUserData,BoilerplateWebapi web){
        if(web == null){
            return false;
        }
        try {

            JSONObject o = new JSONObject(v_temporaryJSONReadUserData);
            String token = o.optString("token","");
            String tokenwrf = web.getDoReadToken_token();
            if(!token.equals(tokenwrf)){ return false;}
            return true;

        }catch (Exception e){

        }
        return false;
    }



    /**
     * Maps enu to a section name, then returns data.<section>.is_follow_server_open as a string.
     * For example doLoadbtgamesconfig_basic_roulette reads
     * data.basic-roulette.is_follow_server_open. Only seven Enumm constants are mapped here; any
     * other constant returns "" from the default branch before the response is parsed. A missing
     * data object, a missing section or invalid JSON also give "".
     */
    public static String is_follow_server_open_from_doLoadbtgamesconfig(String response, Enumm enu){

        try {
            String t = "";
            switch(enu){

                case doLoadbtgamesconfig_popup_create_role:
                    t = "popup-create-role";
                    break;
                case doLoadbtgamesconfig_popup_select_role:
                    t = "popup-select-role";
                    break;

                case doLoadbtgamesconfig_popup_level_up_reward:
                    t = "popup-level-up-reward";
                    break;


                case doLoadbtgamesconfig_popup_rewards_special:
                    t = "popup-rewards-special";
                    break;


                case doLoadbtgamesconfig_basic_roulette:
                    t = "basic-roulette";
                    break;

                case doLoadbtgamesconfig_special_roulette:
                    t = "special-roulette";
                    break;

                case doLoadbtgamesconfig_limited_roullete_purchase:
                    t = "limited-roullete-purchase";
                    break;

                // t is still "" at this point, so unmapped constants return the empty string
                // without touching the response.
                default:
                    return t;

            }
            // The section is looked up inside data, so a response without a data object returns ""
            // before t is used.
            JSONObject o = new JSONObject(response);
            JSONObject s = o.optJSONObject("data");
            if(s == null){ return "";}
            s = s.optJSONObject(t);
            if(s == null){ return "";}
            return s.optString("is_follow_server_open","");

        }catch (Exception e){

        }
        return "";
    }

    /**
     * Does the same lookup as is_follow_server_open_from_doLoadbtgamesconfig, with the same seven
     * constants, but returns the section's is_show string. Unlike
     * getdatadoLoadbtgamesconfig_is_show, it returns "" for a missing section through an explicit
     * null check. It does not accept the level-up dev and purchase, rewards-basic or
     * games-purchase constants.
     */
    public static String is_show_from_doLoadbtgamesconfig(String response, Enumm enu){

        try {
            String t = "";
            switch(enu){

                case doLoadbtgamesconfig_popup_create_role:
                    t = "popup-create-role";
                    break;
                case doLoadbtgamesconfig_popup_select_role:
                    t = "popup-select-role";
                    break;

                case doLoadbtgamesconfig_popup_level_up_reward:
                    t = "popup-level-up-reward";
                    break;


                case doLoadbtgamesconfig_popup_rewards_special:
                    t = "popup-rewards-special";
                    break;


                case doLoadbtgamesconfig_basic_roulette:
                    t = "basic-roulette";
                    break;

                case doLoadbtgamesconfig_special_roulette:
                    t = "special-roulette";
                    break;

                case doLoadbtgamesconfig_limited_roullete_purchase:
                    t = "limited-roullete-purchase";
                    break;

                default:
                    return t;

            }
            JSONObject o = new JSONObject(response);
            JSONObject s = o.optJSONObject("data");
            if(s == null){ return "";}
            s = s.optJSONObject(t);
            if(s == null){ return "";}
            return s.optString("is_show","");

        }catch (Exception e){

        }
        return "";
    }

    /**
     * Stores the response's is_secure value under the same key that doRegisterGarvitia and
     * doReadUserData write it to, using web's Activity_. A missing field stores "". Invalid JSON
     * or a null web throws before the write, and the catch stores nothing.
     */
    public void  doBindingGarvitia(String response,BoilerplateWebapi web){
        try {

            JSONObject o = new JSONObject(response);
            String aa = o.optString("is_secure","");

            Common.setget_preference_str_crypt(aa ,web.Activity_,Common.set_id ,"idfn20is51cure");
        }catch(Exception e){

        }
    }
    /**
     * Applies a register or login response. It sets c().isPlaynow from is_playnow, stores user id,
     * login type, token, verification and secure values, and fires the tracking calls in Common.
     * isPlaynow is set first because the extra play-now user id, the playnow_key write and the
     * token branch all test it afterwards. An exception stops the sequence where it happens, and
     * the preferences written before it stay.
     */
    public void  doRegisterGarvitia(String v_temp,BoilerplateWebapi apii){
        try {

            JSONObject o = new JSONObject(v_temp);
            String is_playnow = o.optString("is_playnow", "");
            if (is_playnow.equals("1")) {
                c().isPlaynow = true;
            } else {
                c().isPlaynow = false;
            }
            // The raw is_playnow string is stored, so a missing field stores "" while isPlaynow
            // becomes false.
            Common.setget_preference_str_crypt(is_playnow, apii.Activity_, Common.set_id, "sdkidfn1122Last44343UserPlayNow");
            String id_user = o.optString("id_user", "");
            Common.setget_preference_str_crypt(id_user, apii.Activity_, Common.set_id, "sdkidfn1122setLa3322stUserId");
            // Play-now sessions also keep the user id under a second key, written only when
            // is_playnow is "1".
            if (c().isPlaynow) {
                Common.setget_preference_str_crypt(id_user, apii.Activity_, Common.set_id, "sdkidfn1122setLa3322stUserIdPnow");
            }

            String login_type = o.optString("login_type", "");
            Common.setget_preference_str_crypt(login_type, apii.Activity_, Common.set_id, "sdkidfn1122t2233euser");


            // The register-account tracking call fires only for login_type "1" on a response that
            // apii marks as coming from registration.
            if (login_type.equals("1") && apii.isfromregister == true) {

                Common.setAdjustFirebaseRegisterAccount(apii.Activity_);
            }

            // ws_notloginbefore makes the two login tracking calls exclusive: a play-now origin
            // records the guest event, and otherwise the event is chosen from login_type.
            boolean ws_notloginbefore = false;
            if (apii.isfromplaynow) {
                Common.setAdjustFirebaseLoginEvent(Enumm.loginplaynowguest, apii.Activity_);
                ws_notloginbefore = true;
            }
            if (ws_notloginbefore == false) {

                Common.setAdjustFirebaseLoginEventFromlogintype(login_type, apii.Activity_);
            }

            // Both branches write the token to the same key, so the stored token does not depend
            // on isPlaynow.
            String token = o.optString("token", "");
            if (c().isPlaynow) {
                Common.setget_preference_str_crypt(token, apii.Activity_, Common.set_id, "sdkidfn1122La2423ecurityToken");
            } else {
                Common.setget_preference_str_crypt(token, apii.Activity_, Common.set_id, "sdkidfn1122La2423ecurityToken");
            }


            // playnow_key is stored only for play-now sessions; other sessions leave the
            // previously stored key unchanged.
            if (c().isPlaynow) {
                String playnow_key = o.optString("playnow_key", "");
                Common.setget_preference_str_crypt(playnow_key, apii.Activity_, Common.set_id, "idfn20pl555aynowkey");
            }
            // The verification key is written first from "verified". It is then overwritten with
            // "is_verified" only when that field is non-empty, so is_verified wins when both are
            // present. For example verified "0" with is_verified "1" stores "1".
            String verified = o.optString("verified", "");
            Common.setget_preference_str_crypt(verified, apii.Activity_, Common.set_id, "idfn20v3ri3");
            verified = o.optString("is_verified", "");
            if (!TextUtils.isEmpty(verified)) {
                Common.setget_preference_str_crypt(verified, apii.Activity_, Common.set_id, "idfn20v3ri3");
            }



            String secure = o.optString("is_secure", "");

            Common.setget_preference_str_crypt(secure ,apii.Activity_,Common.set_id ,"idfn20is51cure");

        }catch (Exception e){

        }
    }

    /**
     * Rewrites the binding flags of a binding-status response so that login options hidden by
     * config report "-1". For each of five options it reads the show flag stored under the key
     * doInitIndosdk writes. When that flag is "0", empty or the text "null", it puts "-1" into the
     * matching is_bind_ field, replacing any server value. Returns the modified JSON text, or the
     * original response unchanged if parsing or a put fails.
     */
    public static String bindingModif(String response,Activity act){
        try {
            JSONObject o = new JSONObject(response);

            String ax = c().setget_preference_str_crypt("",act,Common.get_id,"idfn20i4logi9fb3sw");
            // Empty and the text "null" count as hidden exactly like "0"; any other stored value
            // leaves the server's bind field as it was.
            if (ax.equals("0") || ax.equals("") || ax.equals("null")) {
                o.put("is_bind_facebook", "-1");
            }

            ax = c().setget_preference_str_crypt("",act,Common.get_id,"idfn20isl811googleshw");
            if (ax.equals("0") || ax.equals("") || ax.equals("null")) {
                o.put("is_bind_google", "-1");
            }

            ax = c().setget_preference_str_crypt("",act,Common.get_id,"idfn20i4logi9vivo3sw");
            if (ax.equals("0") || ax.equals("") || ax.equals("null")) {
                o.put("is_bind_vivo", "-1");
            }
            ax = c().setget_preference_str_crypt("",act,Common.get_id,"idfn20i4logi9oppo3sw");
            if (ax.equals("0") || ax.equals("") || ax.equals("null")) {
                o.put("is_bind_oppo", "-1");
            }
            ax = c().setget_preference_str_crypt("",act,Common.get_id,"idfn20i4logi9huawei3sw");
            if (ax.equals("0") || ax.equals("") || ax.equals("null")) {
                o.put("is_bind_huawei", "-1");
            }
            return o.toString();
        }catch(Exception e){

        }
        return response;
    }

    /**
     * Returns false when any of five is_bind_ fields equals exactly "0". Absent fields and any
     * other value, including the "-1" that bindingModif writes, leave the result true, so options
     * hidden by bindingModif do not count against it. Invalid JSON also returns true.
     */
    public static boolean isAllBinding(String response){
        try {
            JSONObject o = new JSONObject(response);
            boolean is_bind_all = true;
            String a = o.optString("is_bind_vivo", "");
            if (a.equals("0")) {
                is_bind_all = false;
            }
            a = o.optString("is_bind_oppo", "");
            if (a.equals("0")) {
                is_bind_all = false;
            }
            a = o.optString("is_bind_google", "");
            if (a.equals("0")) {
                is_bind_all = false;
            }
            a = o.optString("is_bind_facebook", "");
            if (a.equals("0")) {
                is_bind_all = false;
            }
            a = o.optString("is_bind_garvitia", "");
            if (a.equals("0")) {
                is_bind_all = false;
            }
            return is_bind_all;

        }catch (Exception e){

        }
        return true;
    }
    /**
     * Detects error code "-39" in the response's d object. On a match it passes the activity and
     * the d.m message to c().resetuseridandtoken and returns true. A missing d object leaves dd_
     * null, the next read throws, and the catch returns false, as it does for invalid JSON.
     */
    public static boolean istokenerror(String response,Activity act){
        try {
            JSONObject o = new JSONObject(response);
            JSONObject dd_ = o.optJSONObject("d");
            String ms = dd_.optString("m", "");
            String eccc = dd_.optString("ec", "");
            if (eccc.equals("-39")) {
                c().resetuseridandtoken(act, ms);
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }
    /**
     * Returns the top-level versionlimit string, or "" when the field is absent or the response is
     * not a JSON object.
     */
    public static String getversionlimit(String response){
        try {
            JSONObject o = new JSONObject(response);
            return o.optString("versionlimit", "");
        }catch (Exception e){

        }
        return "";
    }
    /**
     * True only for a top-level s field equal to "1"; any other value, a missing field or invalid
     * JSON gives false.
     */
    public static boolean isS(String response){
        try {
            JSONObject o = new JSONObject(response);
            String sp = o.optString("s","");
            if(sp.equals("1")){
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }

    /**
     * Builds a Boilerplatedatabtgamesapi holding only server_age and age_value. On invalid JSON
     * the object from init() is returned with those two fields as init left them.
     */
    public static Boilerplatedatabtgamesapi doServerageinfo(String response){
        Boilerplatedatabtgamesapi jsondata = Boilerplatedatabtgamesapi.init();
        try {
            JSONObject o = new JSONObject(response);
            jsondata.server_age = o.optString("server_age","");
            jsondata.age_value = o.optString("age_value","");
            return jsondata;
        }catch (Exception e){

        }
        return jsondata;
    }

    /**
     * Maps Enumm constants to the section names used as keys under data in the games-config
     * response. Eleven constants are mapped, and every other constant yields "", which the callers
     * below treat as no section. The names are used verbatim as keys, spelling included.
     */
    public static String getdatadoLoadbtgamesconfigtype(Enumm enumm){
        String vtype = "";
        switch (enumm){
            case doLoadbtgamesconfig_basic_roulette:
                vtype = "basic-roulette";
                break;
            case doLoadbtgamesconfig_special_roulette:
                vtype = "special-roulette";

                break;
            case doLoadbtgamesconfig_limited_roullete_purchase:
                vtype = "limited-roullete-purchase";

                break;
            case doLoadbtgamesconfig_popup_level_up_reward:
                vtype = "popup-level-up-reward";
                break;
            case doLoadbtgamesconfig_popup_level_up_dev:
                vtype = "popup-level-up-dev";
                break;
            case doLoadbtgamesconfig_popup_level_up_purchase:
                vtype = "popup-level-up-purchase";
                break;
            case doLoadbtgamesconfig_popup_rewards_basic:
                vtype = "popup-rewards-basic";

                break;
            case doLoadbtgamesconfig_bt_games_purchase:

                vtype = "bt-games-purchase";
                break;
            case  doLoadbtgamesconfig_popup_rewards_special:

                vtype = "popup-rewards-special";
                break;
            case  doLoadbtgamesconfig_popup_create_role:

                vtype = "popup-create-role";
                break;
            case  doLoadbtgamesconfig_popup_select_role:

                vtype = "popup-select-role";
                break;

        }
        return vtype;
    }

    /**
     * Collects one string per data entry: img_url when enu is Enumm.getimg, id when enu is
     * Enumm.getid. Any other enu returns an empty array at the first entry. An empty data array
     * skips the loop, so a zero-length array comes back whatever enu is. A missing data array
     * throws and returns the initial empty array. A non-object entry stops the loop, returning the
     * array filled up to that point with null in the later slots.
     */
    public  static String[] getimagedrawroulette(String response,Enumm enu){
        String [] datak= new String[0];
        try {

            JSONObject o = new JSONObject(response);
            JSONArray a = o.optJSONArray("data");

            datak = new String[a.length()    ];
            for(int i= 0 ;  i < a.length(); i++){
                JSONObject tem = a.optJSONObject(i);
                String d = "";
                if(enu == Enumm.getimg){
                    d= tem.optString("img_url","");
                }else
                if(enu == Enumm.getid){
                    d= tem.optString("id","");
                }else {
                    return new String[0];
                }

                datak[i] = d;
            }
        }catch (Exception e){

        }
        return datak;
    }

    /**
     * Splits data.<section>.level_list on commas, so "5,10,20" gives {"5","10","20"}. No trimming
     * is done, so "5, 10" keeps the space in " 10". An empty list returns the initial empty array.
     * So do an unmapped enumm and a missing data object or section, which throw and end in the
     * catch.
     */
    public static  String[] getlevellist(String response,Enumm enumm){
        String[] level_list = new String[0];
        try {
            String vtype = getdatadoLoadbtgamesconfigtype(enumm);
            JSONObject o = new JSONObject(response);
            JSONObject odata = o.optJSONObject("data");
            JSONObject temo = odata.optJSONObject(vtype);
            String level_list_s = temo.optString("level_list","");
            if(!TextUtils.isEmpty(level_list_s)){
                level_list= level_list_s.split(",");
            }
        }catch (Exception e){

        }
        return level_list;
    }

    /**
     * Length of the top-level data array; 0 when data is missing or not an array, or when the JSON
     * is invalid.
     */
    public  static int getDataCount(String json){
        try {
            JSONObject o = new JSONObject(json);
            JSONArray array = o.optJSONArray("data");
            if(array==null){ return 0;}
            return array.length();
        }catch (Exception e){

        }
        return 0;
    }
    /**
     * Counts data entries whose type string equals type exactly, skipping entries that are not
     * objects. A missing data array throws at array.length() and returns 0 through the catch. A
     * null type never matches, so it counts 0.
     */
    public  static int getDataCountWithType(String json,String type){
        try {
            JSONObject o = new JSONObject(json);
            JSONArray array = o.optJSONArray("data");
            int co = 0;
            for(int i=0;i< array.length();i++){
                JSONObject temo= array.optJSONObject(i);
                if(temo == null){ continue;}
                String tyx = temo.optString("type","");
                if(tyx.equals(type)){ co++;}
            }
            return co;
        }catch (Exception e){

        }
        return 0;
    }

    /**
     * Returns data.<section>.is_show for any of the eleven constants that
     * getdatadoLoadbtgamesconfigtype maps; an unmapped constant returns "" before parsing. A
     * missing section leaves temo null, and the read throws into the catch, which also gives "".
     */
    public static String getdatadoLoadbtgamesconfig_is_show(String response,Enumm enumm){
        try {
            String vtype = getdatadoLoadbtgamesconfigtype(enumm);
            if(TextUtils.isEmpty(vtype)){ return "";}


            JSONObject o = new JSONObject(response);
            JSONObject odata = o.optJSONObject("data");
            if(odata==null){ return "";}
            JSONObject temo = odata.optJSONObject(vtype);

          return   temo.optString("is_show","");


        }catch (Exception e){

        }
        return "";
    }
    /**
     * Fills a Boilerplatedatabtgamesapi with the image names, positions, labels and flags of one
     * config section chosen through getdatadoLoadbtgamesconfigtype. The returned object is what
     * the list builders below take as pd for their shared button and background images. Missing
     * keys read as "", except for the draw counts and button positions, which have their own
     * defaults.
     */
    public static Boilerplatedatabtgamesapi getdatadoLoadbtgamesconfig(String response,Enumm enumm){

        Boilerplatedatabtgamesapi jsondata = Boilerplatedatabtgamesapi.init();
        try {

            // json is set before any check, so it survives every early return and the catch; even
            // an unmapped constant returns an object carrying the full response.
            jsondata.json = response;

            String vtype = getdatadoLoadbtgamesconfigtype(enumm);
            if(TextUtils.isEmpty(vtype)){ return jsondata;}


            JSONObject o = new JSONObject(response);
            JSONObject odata = o.optJSONObject("data");
            if(odata==null){ return jsondata;}
            // A missing section leaves temo null, so the first read below throws and the catch
            // returns jsondata with only json set.
            JSONObject temo = odata.optJSONObject(vtype);


            jsondata.is_show = temo.optString("is_show","");
            jsondata.tabbg = temo.optString("tab-bg","");

            jsondata.draw1 = temo.optString("draw1","");
            jsondata.draw2 = temo.optString("draw2","");
            // Empty or missing draw counts fall back to "1" for the first draw and "5" for the
            // second; a section without draw2value gets draw2value "5".
            String ko = temo.optString("draw1value","");
            if(TextUtils.isEmpty(ko)){
                ko = "1";
            }
            jsondata.draw1value = ko;
  ko = temo.optString("draw2value","");
            if(TextUtils.isEmpty(ko)){
                ko = "5";
            }
            jsondata.draw2value = ko;
            jsondata.bgroulette = temo.optString("bgroulette","");
            jsondata.tab_divider = temo.optString("tab_divider","");
            jsondata.desc_bg= temo.optString("desc_bg","");
            jsondata.is_follow_server_open= temo.optString("is_follow_server_open","");
            // Button positions default to the string "0" instead of "", unlike the other fields.
            jsondata.button_position_x = temo.optString("button_position_x","0");
            jsondata.button_position_y = temo.optString("button_position_y","0");
            jsondata.background_image = temo.optString("background_image","");
            jsondata.imgtabselected = temo.optString("tab-selected","");
            jsondata.button_action = temo.optString("button_action","");
            jsondata.imgbtnpurchaseodd = temo.optString("btn-purchase-odd","");
            jsondata.imgbgpurchaseeven = temo.optString("bg-purchase-even","");
            jsondata.imgbgpurchaseodd = temo.optString("bg-purchase-odd","");
            jsondata.imgdesctext = temo.optString("desc-text","");
            jsondata.imgtabhighlight = temo.optString("tab-highlight","");
            jsondata.imgrollcount = temo.optString("img-roll-count","");
            jsondata.imgrbtn1draw = temo.optString("btn-1draw","");
            jsondata.imgrbtn5draw = temo.optString("btn-5draw","");
            jsondata.imgmilesempty = temo.optString("img-miles-empty","");
            jsondata.img_miles_value = temo.optString("img-miles-value","");
            jsondata.img_prize = temo.optString("img_prize","");
            jsondata.rare_item = temo.optString("rare-item","");
            jsondata.  imgmilesfull  = temo.optString("img-miles-full","");
            jsondata.  imggrandprize  = temo.optString("img-grandprize","");
            jsondata. imgbgrollleftoff = temo.optString("bg-roll-left-off","");
            jsondata. imgbgrolllefton = temo.optString("bg-roll-left-on","");
            jsondata. imgbgrollrightoff = temo.optString("bg-roll-right-off","");
            jsondata. imgbgrollrighton = temo.optString("bg-roll-right-on","");
            jsondata. imggrandprize = temo.optString("img-grandprize","");
            jsondata. imgtabname = temo.optString("tab-name","");
            jsondata.  imgbtnpurchaseeven = temo.optString("btn-purchase-even","");
            jsondata.  code_event = temo.optString("code_event","");
            jsondata.button_position_close_y = temo.optString("button-close-position-y","");
            jsondata.button_position_close_x = temo.optString("button-close-position-x","");
            jsondata.button_close_image = temo.optString("button-close-image","");
            jsondata.button_action_dest  = temo.optString("button_action_dest","");
            jsondata.high_btn  = temo.optString("high_btn","");
            jsondata.width_btn = temo.optString("width_btn","");
            jsondata.code_event = temo.optString("code_event","");

            jsondata.max_day_server_open = temo.optString("max_day_server_open","");
            jsondata.button_image = temo.optString("button_image","");
            jsondata.tabname = temo.optString("tab-name","");
          jsondata. tabname = temo.optString("tab-name","");
        jsondata.imgtabbtn =temo.optString("tab-btn","");
                jsondata.imgbgheadermid = temo.optString("bg-header-mid","");
                jsondata.imgbtnpurchase = temo.optString("btn-purchase","");
                jsondata.imgbglistitem = temo.optString("bg-list-item","");
                jsondata.btclaim = temo.optString("btclaim","");
                jsondata.bgclaim = temo.optString("bgclaim","");
                jsondata.  imgbgaddon =temo.optString("bg-addon","");
                jsondata.  imgbgseparateaddon =temo.optString("bg-separate-addon","");
                jsondata.  imgbglistplus =temo.optString("bg-list-plus","");
                jsondata. imgbgaddonitem = temo.optString("bg-addon-item","");
                jsondata.  imgtabbtnhover = temo.optString("tab-btn-hover","");
                jsondata.   imgsectionbtn = temo.optString("section-btn","");
                jsondata.  imgbglistreward = temo.optString("bg-list-reward","");
                jsondata.  imgbglistrewardhover = temo.optString("bg-list-reward-hover","");
                jsondata.  imgbgdescclaim = temo.optString("bg-desc-claim","");
                jsondata.  imgbgrecharge = temo.optString("btn-recharge","");
                jsondata.  imgbtnclaimdisable = temo.optString("btn-claim-disable","");
                jsondata.  imgbtnclaimenable = temo.optString("btn-claim-enable","");
                jsondata.  imgbgrightdesc = temo.optString("bg-right-desc","");
                jsondata.  imgbgheaderdesc = temo.optString("bg-header-desc","");
                jsondata.  imgdescseparator = temo.optString("img-desc-separator","");
                jsondata.  imgsectionbtnhover = temo.optString("section-btn-hover","");
            // level_list is replaced only when the section has a non-empty list; otherwise the
            // object keeps the level_list that init() gave it.
            String level_list= "";
            level_list = temo.optString("level_list","");

            if(!TextUtils.isEmpty(level_list)){
                jsondata.level_list= level_list.split(",");
            }
            return jsondata;

        }catch (Exception e){

        }
        return jsondata;
    }
    /**
     * Stores a user-data response. The raw JSON goes to Common.v_temporaryJSONReadUserData and to
     * setStrk_JSONReadUserData, and the token goes to Common.v_temporarytoken and two stored keys.
     * User id, username, play-now flag, verification, secure and five binding flags each get their
     * own key, and c().isPlaynow is reset from is_playnow. Each missing field is stored as "".
     * Parsing comes first, so invalid JSON stores nothing, while a later exception stops the
     * writes where it occurs.
     */
    public void doReadUserData(String v_temp,BoilerplateWebapi apii){
        try {

            JSONObject o = new JSONObject(v_temp);
            String a = o.optString("id_user","");

            Common.setget_preference_str_crypt(a ,apii.Activity_,Common.set_id ,"sdkidfn1122setLa3322stUserId");
            // isTokenValid reads the token field from user JSON of this shape and compares it with
            // the web token.
            Common.v_temporaryJSONReadUserData = v_temp;

            c().setStrk_JSONReadUserData(apii.Activity_,v_temp);
            String tokenns =  o.optString("token","");
            Common.v_temporarytoken = tokenns;

            Common.setget_preference_str_crypt( tokenns ,apii.Activity_,Common.set_id ,"sdkidfn1122La2423ecurityToken");
            // The same token goes under two keys; the first is also the key that
            // doRegisterGarvitia writes its token to.
            Common.setget_preference_str_crypt( tokenns ,apii.Activity_,Common.set_id ,"sdkidfn1122setLast44PlayNow333Token");


            String usernamev = o.optString("username","");
            // A username that reads as the literal text "null", as a JSON null does through
            // optString, is stored as "" instead.
            Common.setget_preference_str_crypt( ( (usernamev.equals("null") )?"":usernamev) ,apii.Activity_,Common.set_id ,"sdkidfn1122setLa3322stUserIdRUA");

            String is_playnow = o.optString("is_playnow","");
            if(is_playnow.equals("1")){
                c().isPlaynow = true;
            }else{
                c().isPlaynow = false;
            }
            Common.setget_preference_str_crypt( is_playnow ,apii.Activity_,Common.set_id ,"sdkidfn1122Last44343UserPlayNow");


            String va = o.optString("is_verified","");
            Common.setget_preference_str_crypt( va  ,apii.Activity_,Common.set_id ,"idfn20v3ri3");

            va = o.optString("is_secure","");
            Common.setget_preference_str_crypt( va  ,apii.Activity_,Common.set_id ,"idfn20is51cure");

            va = o.optString("is_bind_garvitia","");
            Common.setget_preference_str_crypt( va  ,apii.Activity_,Common.set_id ,"idfn20isb93infun");
            va = o.optString("is_bind_facebook","");
            Common.setget_preference_str_crypt( va  ,apii.Activity_,Common.set_id ,"idfn20isb93fb");
            va = o.optString("is_bind_google","");
            Common.setget_preference_str_crypt( va  ,apii.Activity_,Common.set_id ,"idfn20isb93gogl");
            va = o.optString("is_bind_oppo","");
            Common.setget_preference_str_crypt( va  ,apii.Activity_,Common.set_id ,"idfn20isb93oppo");
            va = o.optString("is_bind_ios","");
            Common.setget_preference_str_crypt( va  ,apii.Activity_,Common.set_id ,"idfn20isb93ios");


        }catch (Exception e){

        }
    }
    /**
     * Reads the special-reward header fields into a new BoilerplateItemRView and appends one row
     * per data entry to reslist_. Each row gets position, description, id, reward and tier codes,
     * image URL, the raw entry JSON and pd's section button images. Only the header is returned,
     * and the rows exist only in reslist_. special_reward_miles fills both special_reward_miles
     * and specialprogress, and count_attemp fills specialpoint.
     */
    public BoilerplateItemRView doLoadlistroulettenormal(String temporaryJSONdata, List<BoilerplateItemRView> reslist_, Boilerplatedatabtgamesapi pd){
        BoilerplateItemRView jsondata = BoilerplateItemRView.init();
        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");

            jsondata.special_reward_miles = o.optString("special_reward_miles","");
            jsondata.special_image = o.optString("special_image","");
            jsondata.special_reward = o.optString("special_reward","");
            jsondata.specialprogress = o.optString("special_reward_miles","");
            jsondata.specialpoint =  o.optString("count_attemp","");
            jsondata.specialdraw2name =  o.optString("specialdraw2name","");
            jsondata.specialdraw1name =  o.optString("specialdraw1name","");
            jsondata.rare_item = o.optString("rare-item","");






            if(a != null) {
                for (int i = 0; i < a.length(); i++) {
                    JSONObject temori = a.optJSONObject(i);
                    String type = temori.optString("type", "");
                    BoilerplateItemRView model = new BoilerplateItemRView();
                    model.xposition = temori.optInt("xposition", 0);
                    model.yposition = temori.optInt("yposition", 0);

                    // setName("") gives these roulette rows an empty name, unlike the reward rows
                    // named by tier or reward.
                    model.setJson( temori.toString());
                    model.setName( "");
                    model.description = temori.optString("desc", "");
                    // pd must be non-null when data has entries. A null pd throws here, and the
                    // catch returns the header, with reslist_ holding the rows added so far.
                    model.imgsectionbtn = pd.imgsectionbtn;
                    model.imgsectionbtnhover = pd.imgsectionbtnhover;

                    model.idbt = temori.optString("id", "");
                    model.reward_code = temori.optString("reward_code", "");
                    model.tier_code = temori.optString("tier_code", "");
                    model.imgroot = temori.optString("img_url", "");
                    // A null reslist_ only skips the append, so the loop still runs and the header
                    // is still returned.
                    if(reslist_ != null) {
                        reslist_.add(model);
                    }
                }
            }

        }catch (Exception e){

        }
        return jsondata;
    }
    /**
     * Works like doLoadlistroulettenormal, except that the header records
     * is_special_reward_claimed and does not read rare-item. Rows are built the same way, with the
     * same null handling for reslist_ and the same need for a non-null pd.
     */
    public BoilerplateItemRView doLoadlistroulettespecial(String temporaryJSONdata, List<BoilerplateItemRView> reslist_, Boilerplatedatabtgamesapi pd){
        BoilerplateItemRView jsondata = BoilerplateItemRView.init();
        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");
            jsondata.special_reward_miles = o.optString("special_reward_miles","");
            jsondata.special_image = o.optString("special_image","");
            jsondata.special_reward = o.optString("special_reward","");
            jsondata.specialprogress = o.optString("special_reward_miles","");
            jsondata.specialpoint =  o.optString("count_attemp","");
            jsondata.specialdraw2name =  o.optString("specialdraw2name","");
            jsondata.specialdraw1name =  o.optString("specialdraw1name","");
            jsondata.is_special_reward_claimed = o.optString("is_special_reward_claimed","");


            if(a != null) {
                for (int i = 0; i < a.length(); i++) {
                    JSONObject temori = a.optJSONObject(i);
                    String type = temori.optString("type", "");
                    BoilerplateItemRView model = new BoilerplateItemRView();
                    model.xposition = temori.optInt("xposition", 0);
                    model.yposition = temori.optInt("yposition", 0);

                    model.setJson( temori.toString());
                    model.setName( "");
                    model.description = temori.optString("desc", "");
                    model.imgsectionbtn = pd.imgsectionbtn;
                    model.imgsectionbtnhover = pd.imgsectionbtnhover;

                    model.idbt = temori.optString("id", "");
                    model.reward_code = temori.optString("reward_code", "");
                    model.tier_code = temori.optString("tier_code", "");
                    model.imgroot = temori.optString("img_url", "");
                    if(reslist_ != null) {
                        reslist_.add(model);
                    }
                }
            }

        }catch (Exception e){

        }
        return jsondata;
    }



    /**
     * Appends only the data entries whose type equals the given type. Rows get position,
     * description, tier code, image URL, raw JSON and pd's section button images, but no id or
     * reward code. The header takes specialpoint from a specialpoint field rather than
     * count_attemp, and it reads no reward or image fields.
     */
    public BoilerplateItemRView doLoadbtroulette(String temporaryJSONdata, List<BoilerplateItemRView> reslist_,String type, Boilerplatedatabtgamesapi pd){
        BoilerplateItemRView jsondata = BoilerplateItemRView.init();
        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");

            jsondata.specialprogress = o.optString("special_reward_miles","");
            jsondata.specialpoint =  o.optString("specialpoint","");
            jsondata.specialdraw2name =  o.optString("specialdraw2name","");
            jsondata.specialdraw1name =  o.optString("specialdraw1name","");

            if(a != null) {
                for (int i = 0; i < a.length(); i++) {
                    JSONObject temori = a.optJSONObject(i);
                    String typ = temori.optString("type", "");
                    if(!type.equals(typ)){
                        continue;
                    }
                    BoilerplateItemRView model = new BoilerplateItemRView();
                    model.xposition = temori.optInt("xposition", 0);
                    model.yposition = temori.optInt("yposition", 0);

                    model.setJson( temori.toString());
                    model.setName( "");
                    model.description = temori.optString("desc", "");
                    model.imgsectionbtn = pd.imgsectionbtn;
                    model.imgsectionbtnhover = pd.imgsectionbtnhover;
                    model.tier_code = temori.optString("tier_code", "");
                    model.imgroot = temori.optString("img_url", "");
                    // reslist_ must be non-null here; a null list throws on the first matching
                    // entry, and the catch returns the header.
                    reslist_.add(model);
                }
            }

        }catch (Exception e){

        }
        return jsondata;
    }


    /**
     * Builds one category row, tagged with view type num, for each distinct tier_name among
     * entries whose type equals tier_code. For example, entries named A, B, A give rows A and B.
     * Each row keeps the raw entry JSON, description, tier code and pd's section button images.
     */
    public void doLoadbtlistrewardGetcategory(String temporaryJSONdata, List<BoilerplateItemRView> reslist_,int num,String tier_code, Boilerplatedatabtgamesapi pd){

        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");
            if(a != null) {
                for (int i = 0; i < a.length(); i++) {
                    JSONObject temori = a.optJSONObject(i);
                    String type = temori.optString("type", "");
                    if(!tier_code.equals(type)){ continue;  }


                    String teix = temori.optString("tier_name", "");
                    boolean ablecon = true;
                    // The linear scan over all of reslist_ skips a name already present, whether
                    // it was added earlier in this call or by a previous one. Calling twice with
                    // the same data therefore adds nothing the second time.
                    for(int ico=0;ico < reslist_.size();ico++){
                        if(reslist_.get(ico).getName().equals(teix) ){
                            ablecon = false;
                            break;

                        }

                    }
                    if(!ablecon){ continue;}

                    BoilerplateItemRView model = new BoilerplateItemRView();
                    model.setType(num);
                    model.setJson( temori.toString());
                    model.setName( teix);
                    model.description = temori.optString("desc", "");
                    model.imgsectionbtn = pd.imgsectionbtn;
                    model.imgsectionbtnhover = pd.imgsectionbtnhover;
                    model.tier_code = temori.optString("tier_code", "");
                    reslist_.add(model);
                }
            }


        }catch (Exception e){

        }

    }


    /**
     * Appends reward rows, tagged with view type num, for entries whose type equals tier_code and
     * whose tier_name equals tier_name. It lists the rewards under one category row made by
     * doLoadbtlistrewardGetcategory. Each row holds claim state as booleans defaulting to false,
     * amount_reach, reward value, reward_code as its goods code, reward_name as its name, and pd's
     * list-reward backgrounds.
     */
    public void doLoadbtlistreward(String temporaryJSONdata, List<BoilerplateItemRView> reslist_,int num,String tier_code,String tier_name, Boilerplatedatabtgamesapi pd){

        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");
            if(a != null) {
                for (int i = 0; i < a.length(); i++) {
                    JSONObject temori = a.optJSONObject(i);
                    String type = temori.optString("type", "");

                    String teix = temori.optString("tier_name", "");

                    if(!tier_code.equals(type) || !tier_name.equals(teix) ){ continue;}

                    BoilerplateItemRView model = new BoilerplateItemRView();
                    model.setType(num);
                    model.setJson( temori.toString());
                    model.imgroot = temori.optString("img_url", "");
                    model.isclaimed = temori.optBoolean("is_claimed",false);
                            model.claimable = temori.optBoolean("claimable",false);
                    model.amount_reach = temori.optString("amount_reach", "");
                    model.setGoods_code(temori.optString("reward_code", "") );

                    model.imgbglistrewardhover = pd.imgbglistrewardhover;
                    model.imgbglistreward = pd.imgbglistreward;

                    model.tier_code = temori.optString("tier_code", "");

                    model.reward_value = temori.optString("reward_value", "");

                    model.setName( temori.optString("reward_name", "") );
                    reslist_.add(model);
                }
            }


        }catch (Exception e){

        }

    }
    /**
     * Appends one purchasable item row per data entry, tagged with view type num. A row holds
     * goods id and name, item code, pd's purchase and add-on images, add-on limit, description,
     * image, the amount as button text, purchase and claim flags, and backgrounds. An entry with
     * an addon array also gets parallel add-on arrays of cached images, names, raw JSON, original
     * indexes and goods items. On the limited roulette purchase screen, button text, description
     * and backgrounds are then rewritten.
     */
    public void doLoadbtlistitem(String temporaryJSONdata, List<BoilerplateItemRView> reslist_,int num,Activity ac, Boilerplatedatabtgamesapi pd,Enumm enucast){

        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");
            // rowcount starts at the current list size, so the odd/even background alternation
            // continues across calls that append to the same list.
            int rowcount = 0;
            if(reslist_ != null) {
                rowcount = reslist_.size();
            }
            if(a != null) {
                for (int i = 0; i < a.length(); i++) {


                    BoilerplateItemRView model = new BoilerplateItemRView();


                    model.setType(num);
                    JSONObject temori = a.optJSONObject(i);

                    model.setJson( temori.toString());
                    model.setGoodsid( temori.optString("goods_id", "") );
                    model.goodsname = temori.optString("name", "");

                    model.code_item =  temori.optString("code", "");

                    model.imgbtnpurchase = pd.imgbtnpurchase;
                    model.imgbglistitem = pd.imgbglistitem;
                    model.imgbgaddon = pd.imgbgaddon;
                    model.imgbgseparateaddon = pd.imgbgseparateaddon;
                    model.imgbglistplus = pd.imgbglistplus;
                    model.imgbgaddonitem = pd.imgbgaddonitem;
                    model.addon_limit = temori.optInt("addon_limit",0);
                    model.description =  temori.optString("desc", "");
                    model.imgroot = temori.optString("img_url", "");
                    model.buttonname = temori.optString("amount", "");
                    model.is_purchase = temori.optString("is_purchase", "");
                    model.is_claim = temori.optString("is_claim", "");
                    model.background_image = temori.optString("background_image", "");
                    model.btn_bg = temori.optString("btn_bg", "");
                    model.setSaddonBT();
                    // The first add-on name slot and the first goods id slot hold the item's own
                    // name and goods id, set after the matching setter calls above them.
                    model.getSaddon()[0] = temori.optString("name", "");
                    model.setStraddonBT();
                    model.setGoodsids();
                    model.getGoodsids()[0] = temori.optString("goods_id", "");
                    model.setStrBTgoodsids();
            // The add-on parse has its own try, so a malformed addon entry drops only the add-on
            // data; the row itself is still appended below.
            try {
                JSONArray addondata = temori.optJSONArray("addon");
                if(addondata != null){

                    model.countaddon = addondata.length();
                    model.imgaddon = new String[addondata.length()];
                    model.textaddon = new String[addondata.length()];
                    model.dataaddonjsonstr = new String[addondata.length()];
                    model.indexitemori = new int[addondata.length()];
                    // indexitem is sized by the goods id array, not by the add-on count, and every
                    // slot starts at -1.
                    model.indexitem= new int[model.getGoodsids().length];
                    for(int io = 0 ; io < model.indexitem.length;io++){
                        model.indexitem[io] = -1;
                    }

                    model.goods_items = new String[addondata.length()];
                    for(int ioi=0;ioi < addondata.length();ioi++){
                        JSONObject source = addondata.optJSONObject(ioi);
                        // Add-on images are stored as whatever getcachefile returns for the URL
                        // and activity, not as the raw URL.
                        model.imgaddon[ioi] = model.getcachefile(ac,source.optString("img_url",""));
                        model.textaddon[ioi] = source.optString("name","");
                        model.indexitemori[ioi] = ioi;
                        model.goods_items[ioi] = source.optString("goods_item","");

                        model.dataaddonjsonstr[ioi] = source.toString();

                    }
                }
            }catch (Exception e){

            }
                    if(enucast == Enumm.doLoadbtgamesconfig_limited_roullete_purchase){
                        // On this screen, an unpurchased item with is_claim "1" shows the
                        // translated claim text instead of its amount.
                        if(model.is_purchase.equals("0") ){
                            if(model.is_claim.equals("1") ){
                                model.buttonname = Common.getStringXML(R.string.translation_claim,ac);
                            }
                        }
                        // The reward array becomes a readable phrase that replaces desc:
                        // ["A","B","C"] gives "A, B & C", ["A","B"] gives "A & B", and a single
                        // reward gives "A". An empty array clears the description, and a missing
                        // array keeps desc.
                        try {
                            JSONArray a_ = temori.optJSONArray("reward");
                            if(a_ != null){
                                String ite = "";
                                for(int i_ = 0; i_ < a_.length();i_++){
                                    String g = a_.optString(i_,"");
                                    if(i_ == 0){
                                        ite = g;
                                    }else if( (i_ == a_.length()-1)){
                                        ite+= (" & "+g);
                                    }else{
                                        ite+= (", "+g);
                                    }

                                }
                                model.description = ite;
                            }

                        }catch (Exception e){

                        }
                        // Alternation follows the row's position in the whole list. The first row
                        // of an empty list has rowcount 0, so 1 % 2 is 1 and it takes the odd
                        // images; with one row already present, 2 % 2 is 0 and the even images
                        // apply.
                        if( (rowcount+1)%2 == 0){
                            model.background_image = pd.imgbgpurchaseeven;

                            model.btn_bg = pd.imgbtnpurchaseeven;
                        }else{
                            model.background_image = pd.imgbgpurchaseodd;

                            model.btn_bg = pd.imgbtnpurchaseodd;
                        }

                    }



                    // reslist_ must be non-null here. The size read above allowed null, but this
                    // add throws and ends the whole loop through the outer catch.
                    reslist_.add(model);
                    rowcount++;
                }
            }


        }catch (Exception e){

        }

    }
    /**
     * True only when the top-level dope field is "1"; invalid JSON returns false from the catch.
     */
    public static boolean isModdev(String temporaryJSONdata){

        try{
            JSONObject o = new JSONObject(temporaryJSONdata);

            String res = o.optString("dope","");

            if(res.equals("1")){
                return true;
            }
            return false;

        }catch (Exception e){
            return false;
        }

    }
    /**
     * Same test as isModdev, on the ida field.
     */
    public static boolean isModadid(String temporaryJSONdata){

        try{
            JSONObject o = new JSONObject(temporaryJSONdata);

            String res = o.optString("ida","");

            if(res.equals("1")){
                return true;
            }
            return false;

        }catch (Exception e){
            return false;
        }

    }
    /**
     * Same test as isModdev, on the apc field.
     */
    public static boolean isModCapi(String temporaryJSONdata){

        try{
            JSONObject o = new JSONObject(temporaryJSONdata);

            String res = o.optString("apc","");

            if(res.equals("1")){
                return true;
            }
            return false;

        }catch (Exception e){
            return false;
        }

    }


    /**
     * Shows a long toast with the response's message when it is non-empty, and a translated
     * success toast otherwise. It returns at once for a null activity, and invalid JSON shows
     * nothing.
     */
    public void doToastBindingWith(String temporaryJSONdata, Activity act){

        if(act == null ){ return;}

        try{
            JSONObject o = new JSONObject(temporaryJSONdata);

            String message = o.optString("message","");
            if(!TextUtils.isEmpty(message)){
                c().Toast(act,message,Toast.LENGTH_LONG);
            }else{


                // message is empty in this branch, so the text is the translated success string
                // followed by a trailing space.
                String text = c().getStringXML(R.string.translation_success,act)+ " "+ message;
                c().Toast(act,text,Toast.LENGTH_LONG);
            }


        }catch (Exception e){
        }
    }


    /**
     * Toasts the translated login-with text plus the login_with value when one is present. For a
     * play-now session where c().getAdid returns an empty value, it also toasts the translated
     * re-login notice. The second check runs whether or not the first toast appeared, so both can
     * show in turn.
     */
    public void doToastLoginWith(String temporaryJSONdata, Activity act){

        if(act == null ){ return;}

        try{
            JSONObject o = new JSONObject(temporaryJSONdata);

            String login_with = o.optString("login_with","");
            if(!TextUtils.isEmpty(login_with)){

                String text = c().getStringXML(R.string.translation_login_with,act)+ " "+ login_with;
                c().Toast(act,text,Toast.LENGTH_LONG);
            }
            if(c().isPlaynow){

                String plid = c().getAdid(act);
                if(TextUtils.isEmpty(plid)){
                    String text = c().getStringXML(R.string.translation_notsecure_relogin,act);
                    c().Toast(act,text,Toast.LENGTH_LONG);

                }
            }

        }catch (Exception e){
        }
    }
    /**
     * Returns the top-level url string, or "" for a missing field or invalid JSON; doLoavTiga
     * gives the same result as a static method.
     */
    public String doGetUrl(String temporaryJSONdata){

        try{
            JSONObject o = new JSONObject(temporaryJSONdata);

            return o.optString("url","");

        }catch (Exception e){

        }
        return "";
    }
    /**
     * Writes each data entry's img_url into urlmain, starting at slot in, and returns the next
     * free slot, so calls can be chained to fill one array from several responses. For example, in
     * = 3 with two entries writes slots 3 and 4 and returns 5. Empty URLs still take a slot.
     * urlmain must have room: an overflow or a non-object entry ends in the catch, and the
     * returned index counts only the slots filled before it.
     */
    public int getimageforDoLoadbtlistreward(String temporaryJSONdata,String [] urlmain, int in){

        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");

            if(a != null) {
                for (int i = 0; i < a.length(); i++) {
                    JSONObject temori = a.optJSONObject(i);
                    urlmain[in] = temori.optString("img_url", "");
                        in++;

                }
            }

        }catch (Exception e){

        }
        return in;
    }
    /**
     * Uses the same chaining contract as getimageforDoLoadbtlistreward but skips empty strings.
     * The top-level special_image comes first, then each entry's img_url, background_image,
     * tab_divider and btn_bg, each taking a slot only when non-empty. For example, a special_image
     * plus one entry with only img_url and btn_bg, starting at 0, fills slots 0 to 2 and returns
     * 3.
     */
    public int getimageforDoLoadbtlistitem(String temporaryJSONdata,String [] urlmain, int in){

        try {

            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONArray a = o.optJSONArray("data");

            String special_image =o.optString("special_image", "");
            if(!TextUtils.isEmpty(special_image) ){
                urlmain[in] = special_image;
                in++;
            }




            if(a != null) {
                for (int i = 0; i < a.length(); i++) {
                    JSONObject temori = a.optJSONObject(i);
                    String kk =  temori.optString("img_url", "");
                    if(!TextUtils.isEmpty(kk)){

                        urlmain[in] = kk;
                        in++;
                    }

                            kk =  temori.optString("background_image", "");
                            if(!TextUtils.isEmpty(kk)){
                                urlmain[in] = kk;
                                in++;
                            }

                    kk =  temori.optString("tab_divider", "");
                    if(!TextUtils.isEmpty(kk)){
                        urlmain[in] = kk;
                        in++;
                    }


                    kk =  temori.optString("btn_bg", "");
                    if(!TextUtils.isEmpty(kk)){
                        urlmain[in] = kk;
                        in++;
                    }

                    try{


                        // Add-ons run in their own try, so a bad addon array keeps the index where
                        // it stopped and the outer loop goes on. Every addon entry advances the
                        // index by one, but its slot is written only for a non-empty img_url.
                        JSONArray a_ = temori.optJSONArray("addon");
                        if(a_ != null) {
                            for (int i_ = 0; i_ < a_.length(); i_++) {
                                JSONObject temori_ = a_.optJSONObject(i_);
                                String k_ =  temori_.optString("img_url", "");
                                if(!TextUtils.isEmpty(k_)){

                                    urlmain[in] = k_;

                                }
                                in++;
                            }

                        }
                    }catch (Exception e){

                    }


                }
            }

        }catch (Exception e){

        }
        return in;
    }


    /**
     * Reads the multi-vendor config string from c().getIsConfigMultiVendorString() and returns the
     * title of each testall entry, in order. Non-object entries leave null in their slot. A
     * missing testall array or invalid config returns an empty array.
     */
    public static String[]  getConfigMultivendorTitle(){
        String k = c().getIsConfigMultiVendorString();
        String [] datavendor = new String[0];
        try{
            JSONObject o = new JSONObject(k);
            JSONArray a= o.optJSONArray("testall");
            datavendor = new String[a.length()];
            for(int i=0 ; i < a.length(); i++){

                JSONObject o_ = a.optJSONObject(i);
                if(o_ == null){ continue;}
                datavendor[i] = o_.optString("title","");






            }


        }catch (Exception es){

        }
        return datavendor;
    }
    /**
     * Formats the time left until the response's end_time as days, hours and minutes. end_time is
     * parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone. A missing end_time returns
     * "", an end time now or in the past returns the translated expired text, and an unparseable
     * date returns "" from the catch.
     */
    public static String getendtimedoLoadbtlistitem(String temporaryJSONdata, Activity act){
        try {
            JSONObject o = new JSONObject(temporaryJSONdata);

            String endtime = o.optString("end_time", "");

            if(TextUtils.isEmpty(endtime)){
                return "";
            }

            SimpleDateFormat formati = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            long nowtime = System.currentTimeMillis();
            Date date_= formati.parse(endtime);
            long endtimei = date_.getTime();

            long v_temp = endtimei-nowtime ;
            // A difference of exactly zero counts as expired rather than formatting as "0d 0h 0m".
            if( v_temp <= 0){
                return Common.getStringXML(R.string.timeexpiredx,act);
            }

            // the remaining millis split into whole days, hours and minutes
            long days  = v_temp / DateUtils.DAY_IN_MILLIS;
            // % 24 keeps only the hours beyond the whole days, minutes use % 60 the same way, and
            // leftover seconds are dropped.
            long hour = v_temp / DateUtils.HOUR_IN_MILLIS % 24;


            long minutes = v_temp / DateUtils.MINUTE_IN_MILLIS % 60;

            // For example, 26h 3m remaining (93,780,000 ms) becomes "1d 2h 3m".
            return days + "d " + hour + "h " + minutes + "m";

        }catch (Exception e){

        }

        return "";
    }
    /**
     * Selects the testall entry at index in from the multi-vendor config and applies its game id,
     * SDK key, test SKU and secret key to c(). It returns that entry as JSON text. An out-of-range
     * index, a non-object entry, a missing array or invalid config returns "" and changes nothing.
     */
    public static String getConfigMultivendor(int in){
        String g = "";
        try {
            String k = c().getIsConfigMultiVendorString();

            JSONObject o = new JSONObject(k);
            JSONArray a = o.optJSONArray("testall");

            for (int i = 0; i < a.length(); i++) {
                // The loop walks every index but acts only when i equals in, so at most one entry
                // is applied.
                if (i != in) {
                    continue;
                }
                JSONObject o_ = a.optJSONObject(i);
                if (o_ == null) {
                    continue;
                }

                g = o_.toString();

                String game_id = o_.optString("game_id", "");
                c().setGetGameIdMods(game_id);

                String sdk_key = o_.optString("sdk_key", "");
                c().setGetSdkKeyMods(sdk_key);
                String sku_test = o_.optString("sku_test", "");
                // Replaces the sku_test value that doReadAssetsServices put in c().sample_sku.
                c().sample_sku = sku_test;

                String secret_key = o_.optString("secret_key", "");
                c().setGetSecretKey(secret_key);




            }
        }catch (Exception e){

        }
        return g;
    }
    /**
     * Returns the top-level role_revenue string, or "" when it is absent or the JSON is invalid.
     */
    public static String getrolerevenuebt(String temporaryJSONdata){
        String k = "";
        try{
            JSONObject o = new JSONObject(temporaryJSONdata);

            k =  o.optString("role_revenue","");

        }catch (Exception e){

        }
        return k;
    }
    /**
     * Returns d.m, the message that istokenerror also passes on. A missing d object fails into the
     * catch and gives "".
     */
    public static String doGetErrorMessage(String temporaryJSONdata){
        String k = "";
        try{
            JSONObject o = new JSONObject(temporaryJSONdata);
            JSONObject d = o.optJSONObject("d");
            k =  d.optString("m","");

        }catch (Exception e){

        }
        return k;
    }
    /**
     * Builds a BoilerplatePaymu holding the reference and one BoilerplateItemRView per data entry,
     * with code, name, icon URL, vendor id, goods code and ads flag. The array is attached before
     * it is filled, so an exception midway returns a paymu whose later slots are null. A
     * non-object entry still gets an empty model in its slot.
     */
    public static BoilerplatePaymu doLoavPaymu(String temporaryJSONdata){
        BoilerplatePaymu jsondata = BoilerplatePaymu.init();

        try{
            JSONObject o = new JSONObject(temporaryJSONdata);
            jsondata.setReference( o.optString("reference","") ) ;

            JSONArray a = o.optJSONArray("data");
            if(a != null){
                BoilerplateItemRView[] list = new BoilerplateItemRView[a.length()];

                jsondata.setBoilerplateItemRView_( list );

                for(int io =0 ; io < a.length();io++){
                    BoilerplateItemRView model = new BoilerplateItemRView();
                    JSONObject temori = a.optJSONObject(io);
                    if(temori != null){
                        model.setJson(temori.toString() );
                        model.setCode(temori.optString("code","") );
                        model.setName(temori.optString("name","") );
                        model.setIcon_url(temori.optString("icon_url","") );
                        model.setVendor_id(temori.optString("id","") );

                        String goods_code = temori.optString("goods_code","");
                        // A non-empty value from c().getSample_sku_mod() replaces every entry's
                        // goods_code, so all vendors share that one code.
                        String mods = c().getSample_sku_mod();
                        if(!TextUtils.isEmpty(mods)){
                            goods_code = mods;
                        }


                        model.setGoods_code(goods_code );
                        model.setIs_ads(temori.optString("is_ads","") );


                    }
                    jsondata.getBoilerplateItemRView_()[io] = model;

                }

            }


        }catch (Exception e){

        }
        return jsondata;
    }

    /**
     * Tentang doLoavPay paltform google
     */

    public static BoilerplatePay doLoavPay(String v_temp){

        // Classifies the payment data. More than one entry sets isMultipayment. Exactly one entry
        // passes its code, goods code and id, with the top-level reference, to
        // setLoadVendorParameter and sets one of the two single-payment flags. A missing data
        // array sets isTopup false and then throws at length(), ending in the catch.
        BoilerplatePay jsondata = BoilerplatePay.init();

        try {

            JSONObject o = new JSONObject(v_temp);
            JSONArray jsona = o.optJSONArray("data");



            if (jsona == null) {
                jsondata.isTopup = false;

            }
            // An empty array sets isTopup false and falls through both branches, leaving the multi
            // and single flags as init() left them.
            int lengtha = jsona.length();
            if (lengtha == 0) {
                jsondata.isTopup = false;

            }
            if( lengtha > 1){
                jsondata.isMultipayment = true;

            }else if( lengtha == 1){

                // getJSONObject, unlike the opt getters, throws for a non-object entry, and the
                // catch then returns the object without any single-payment flag set.
                JSONObject object = jsona.getJSONObject(0);
                String kode = object.optString("code", "");

                String goods_code =object.optString("goods_code", "");
                String rereferen =  o.optString("reference","");
                String gooid =  object.optString("id","");

                jsondata.setLoadVendorParameter(kode,goods_code,rereferen,gooid);

                // The code is lower-cased before the compare, so any letter case of that one
                // literal sets isSinglePaymentGoogle. Every other code, including "", sets
                // isSinglePaymentThirdParty.
                if (kode.toLowerCase().equals("google")) {

                    jsondata.isSinglePaymentGoogle = true;

                } else {

                    jsondata.isSinglePaymentThirdParty = true;

                }

            }


        }catch (Exception e){

        }
        return jsondata;
    }



    /**
     * Returns the top-level url string or ""; gives the same result as doGetUrl.
     */
    public static String doLoavTiga(String v_temp){
        String url = "";
        try{

            JSONObject o = new JSONObject(v_temp);
            url = o.optString("url","");
        }catch (Exception e){

        }
        return url;
    }
    /**
     * Returns a fresh BoilerplatePay whose id comes from the top-level id field; invalid JSON
     * returns it without setId having been called.
     */
    public static BoilerplatePay doPaymentGoogle(String v_temp){

        BoilerplatePay data = BoilerplatePay.init();
        try {

            JSONObject jsonRootobjek = new JSONObject(v_temp);
            String id = jsonRootobjek.optString("id", "");
            data.setId(id);
        }catch (Exception e){

        }
        return data;
    }

    /**
     * Applies the SDK init response. It stores the whole JSON and the device registration id, and
     * sends entries stored under a separate key to Garvitia.cdnStatus once a registration id is
     * present. It then copies the config object's login-option show flags, SKU list and API URL to
     * stored preferences, and the banner and access flags to c(). bindingModif later reads the
     * five show flags back under the same keys. An exception ends the sequence where it occurs.
     */
    public void doInitIndosdk(String response,BoilerplateWebapi apii){
        try {

            JSONObject o = new JSONObject(response);
            // o.toString() stores the re-serialised object, and this write uses the application
            // context rather than the activity.
            Common.setget_preference_str_crypt(o.toString() ,apii.Activity_.getApplicationContext(),Common.set_id ,"idfn20con48fig");

            String id_device_register = o.optString("id_device_register","");
            c().setget_preference_str_crypt(id_device_register ,apii.Activity_,Common.set_id ,"idfn20id_dev117ce_register");
            // Stored entries are sent only when a registration id came back. The key is cleared
            // before the array is parsed, so each stored array is sent at most once, and an
            // exception midway stops the remaining entries.
            if(!TextUtils.isEmpty(id_device_register)){
                    String cdnstr = Common.setget_preference_str_crypt("",apii.Activity_, Common.get_id,"idfn20cd342stus");
                    if(!TextUtils.isEmpty(cdnstr)){
                        try {
                            Common.setget_preference_str_crypt("",apii.Activity_, Common.set_id, "idfn20cd342stus");
                            JSONArray a = new JSONArray(cdnstr);
                            for(int im = 0; im < a.length();im++) {
                                JSONObject temori_ = a.getJSONObject(im);

                                // Each entry's s value is passed as the URL and its t value as the
                                // source id.
                                String url = temori_.optString("s", "");
                                String sourceid = temori_.optString("t", "");
                                Garvitia.cdnStatus(apii.Activity_, url, sourceid);
                            }
                        }catch (Exception e){

                        }

                    }

            }




            // Without a config object, every value below stays as it was, both in stored
            // preferences and on c().
            JSONObject oa = o.optJSONObject("config");
            if(oa != null){
                String is_login_fb_show = oa.optString("is_login_fb_show","");


                c().setget_preference_str_crypt( is_login_fb_show ,apii.Activity_,Common.set_id ,"idfn20i4logi9fb3sw");

                String sku_lists = oa.optString("sku_lists","");
                c().setget_preference_str_crypt( sku_lists ,apii.Activity_,Common.set_id ,"sku2233lists");

                String is_banner_show = oa.optString("is_banner_show","");
                // The two banner stores are set in opposite senses. is_banner_show "1" sets c()'s
                // banner flag true and Garvitia.isBannerOpen false; any other value, including a
                // missing one, does the reverse.
                c().setIsc_banner_show(false);
                Garvitia.isBannerOpen = true;
                if(is_banner_show.equals("1")) {
                    Garvitia.isBannerOpen = false;
                    c().setIsc_banner_show(true);
                }


                String api_url = oa.optString("api_url","");
                c().setget_preference_str_crypt( api_url ,apii.Activity_,Common.set_id ,"api9977d3url");


                String google = oa.optString("is_login_google_show","");


                c().setget_preference_str_crypt( google ,apii.Activity_,Common.set_id ,"idfn20isl811googleshw");

                String vivo = oa.optString("is_login_vivo_show","");


                c().setget_preference_str_crypt( vivo ,apii.Activity_,Common.set_id ,"idfn20i4logi9vivo3sw");





                String oppo = oa.optString("is_login_oppo_show","");


                c().setget_preference_str_crypt( oppo ,apii.Activity_,Common.set_id ,"idfn20i4logi9oppo3sw");





                String huawei = oa.optString("is_login_huawei_show","");


                c().setget_preference_str_crypt( huawei ,apii.Activity_,Common.set_id ,"idfn20i4logi9huawei3sw");


                String oppos = oa.optString("is_login_oppo_show","");


                c().setget_preference_str_crypt( oppos ,apii.Activity_,Common.set_id ,"idfn20i4logi9oppo3sw");


                // The four access flags default to "1" when missing, so only an explicit "0" turns
                // one off. Each flag is first reset to true, so a false from an earlier init does
                // not linger.
                String is_developer_option_access = oa.optString("is_developer_option_access","1");
                c().setIsc_developer_option_access(true);
                if(is_developer_option_access.equals("0") ){
                    c().setIsc_developer_option_access(false);
                }


                String is_emulator_access = oa.optString("is_emulator_access","1");
                c().setIsc_emulator_access(true);
                if(is_emulator_access.equals("0") ){
                    c().setIsc_emulator_access(false);
                }



                String is_broadband_access = oa.optString("is_broadband_access","1");
                c().setIsc_broadband_access(true);
                if(is_broadband_access.equals("0") ){
                    c().setIsc_broadband_access(false);
                }

                String is_root_access = oa.optString("is_root_access","1");
                c().setIsc_root_access(true);
                if(is_root_access.equals("0") ){
                    c().setIsc_root_access(false);
                }

            }

        }catch (Exception e){

        }
    }



}
