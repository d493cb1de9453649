/*
 * Runs a full-screen popup with up to three tabs: purchasable goods bundles, basic reward claims
 * and special reward claims, each tab button hidden unless its flag extra is "1". The static
 * startActivity methods pack player and config data into Intent extras. onCreate, after initVar
 * has set Activity_, reads them back, parses the cached JSON through ParseJson into the List_
 * fields and binds each list to an AdapterRView whose clicks send WebApi requests. Each request is
 * gated by an isButton flag that drops to 0 while in flight. A successful purchase opens a web
 * view and makes the next onResume reload the goods list.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitia.android.Garvitia;

import custom.ListenerBTrewards;

import id.fn.R;
import id.fn.activity.BtpurchaseActivity;
import id.fn.activity.BtpurchaselandscapeActivity;
import id.fn.library.LibOkhttp;
import id.fn.model.AdapterRView;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateItemRView;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.Enumm;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceClick;
import id.fn.model.InterfaceClick_addon;
import id.fn.model.InterfaceCloseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds all state of the popup, so one instance serves one Activity. Activity_ must be set through
 * initVar before onCreate, and methods that touch views assume onCreate has already run, since the
 * view fields and adapters are only assigned there.
 */
public class BtpurchaseActivityController {
    public static final String cname = "BtpurchaseActivityController ";
    /**
     * Default listener with an empty order id and a no-op purchase callback; onCreate replaces it
     * with whatever listenerBTrewards_static holds.
     */
    public ListenerBTrewards listenerBTrewards_ = new ListenerBTrewards() {
        @Override
        public String onGenerateOrderId(String goods_ids) {
            return "";
        }
        @Override
        public void onPurchaseButtonClicked(String ref) {
        }
    };
    /**
     * Called when a back press happens with the add-on picker closed and when either recharge
     * button is tapped. The default does nothing, so closing the screen from these paths needs
     * this public field to be replaced.
     */
    public InterfaceCloseActivity InterfaceCloseActivity_ = new InterfaceCloseActivity() {
        @Override
        public void onCloseForcedActivity() {

        }
    };
    /**
     * Last exit runnable built by onExitActivity; kept as a field so the same object can be both
     * posted and run.
     */
    public Runnable Runnable_onExitActivity;
    /**
     * Re-entry guards, one per request type: 1 means a tap may start a request, 0 means one is in
     * flight. Success sets the guard back to 1 at once, failure only after Common.buttonAllDelay,
     * which throttles retries.
     */
    public int isButtonclaimspecial=1;
    public int isButtonclaim=1;
    public int isButtonpurchase=1;
    public int isButtononeclick=1;
    public int isButtononeclickspecial=1;
    /**
     * Per-tab config parsed from api_response in onCreate; their image fields name cached files.
     * Until onCreate replaces them they hold Boilerplatedatabtgamesapi.init().
     */
    public Boilerplatedatabtgamesapi doLoadbtgamesconfig_popup_rewards_special = Boilerplatedatabtgamesapi.init();
    public Boilerplatedatabtgamesapi doLoadbtgamesconfig_popup_rewards_basic = Boilerplatedatabtgamesapi.init();
    public Boilerplatedatabtgamesapi doLoadbtgamesconfig_bt_games_purchase = Boilerplatedatabtgamesapi.init();
    /**
     * Raw config JSON from the api_response extra, parsed three times in onCreate, once per tab.
     */
    public String api_response = "";
    /**
     * Tier of the highlighted basic category, written by setbuttonclaim and sent by the basic
     * one-click claim.
     */
    public String tier_code_g= "";
    public String codeevent_claim = "";
    public String codeevent_claimspecial = "";
    /**
     * Tab visibility flags from the extras; only the exact string "1" counts as shown, and
     * getStringExtra turns a missing extra into "", which counts as hidden.
     */
    public String isshowpopuprewardsspecial = "";
    public String isshowbtgamespurchase = "";
    public String isshowpopuprewardsbasic = "";
    /**
     * Carries the listener from the static startActivity overload to the controller that the
     * launched activity uses; onCreate copies it into listenerBTrewards_.
     */
    public static ListenerBTrewards listenerBTrewards_static;
    /**
     * Cached goods-list and reward-list JSON. The goods list is replaced when onResume reloads it;
     * the reward list is only read from the extra and is parsed per category the first time each
     * category is shown.
     */
    String responsedoLoadbtlistitem= "";
    String responsedoLoadbtlistreward= "";
    /**
     * Positions of the highlighted special and basic category buttons, kept by
     * setbuttonspecialclaim and setbuttonclaim.
     */
    int indexsetbuttonspecialclaim=0;
    int indexsetbuttonclaim=0;
    /**
     * Player and order fields filled from extras; order_id is overwritten with the listener's
     * value before each purchase request.
     */
    String ign= "";
    String server_name= "";
    String role_id= "";
    String id_server= "";
    String order_id= "";
    String country_code= "";
    String additional_item= "";
    String role_level= "";
    String tabname_purchase= "";
    String tabname_claim= "";
    String tabname_specialclaim= "";
    /**
     * True while the add-on picker is visible; onBackPressedprocess reads it to decide whether a
     * back press only closes the picker.
     */
    boolean isshowAddon= false;
    /**
     * Set after a purchase URL is opened; onResumeisrefreshpurchase checks it and then clears it.
     */
    boolean isrefreshpurchase= false;
    boolean isremovableitem= true;/*tao noi additional_item khong the chon*/
    /**
     * Lists shown by the adapters. The adapters are built over these same instances, so they are
     * cleared and refilled in place, never reassigned, and notifyDataSetChanged follows each
     * change.
     */
    private List<BoilerplateItemRView> List_purchase = new ArrayList<>();
    private List<BoilerplateItemRView> List_rvclaimbutton  = new ArrayList<>();
    /**
     * Picker entries for the add-on slot currently being edited; rebuilt on every slot click.
     */
    private List<BoilerplateItemRView> List_rvaddon = new ArrayList<>();
    private List<BoilerplateItemRView> List_rvaddon_ori = new ArrayList<>();
    private List<BoilerplateItemRView> List_rvclaimitem = new ArrayList<>();
    private List<BoilerplateItemRView> List_rvclaimspecialbutton  = new ArrayList<>();
    private List<BoilerplateItemRView> List_rvclaimspecialitem = new ArrayList<>();
    /**
     * Per-category caches of parsed reward items, indexed like List_rvclaimbutton and
     * List_rvclaimspecialbutton; allocated once by the Getcategory methods and filled lazily by
     * getdoLoadbtlistreward and getdoLoadbtlistspecialreward.
     */
    private List<BoilerplateItemRView>[] List_rvclaimitem_  = null;
    private List<BoilerplateItemRView>[] List_rvclaimspecialitem_  = null;
    AdapterRView AdapterRView_;
    AdapterRView Adapterrvclaimbutton_;
    AdapterRView Adapterrvclaimitem_;
    AdapterRView Adapterrvclaimspecialbutton_;
    AdapterRView Adapterrvclaimspecialitem_;
    AdapterRView Adapterrvaddon_;
    public Activity Activity_;
    ImageView bgpurchase;
    ImageView bgclaim;
    ImageView bgspecial;
    ImageView bgimg;
    ImageView imgspecialclaimhead;
    ImageView imgclaimhead;
    TextView tlimit;
    View vpurchase;
    View vclaim;
    View vspecial;
    View setitem;
    View setitem2;
    TextView textdescriptionclaim;
    TextView textdescriptionspecialclaim;

    public static BtpurchaseActivityController init(){
        return new BtpurchaseActivityController();
    }
    public static Common getCommon() {
        return Common.getInstance();
    }
    /**
     * Opens the popup with no extras, so every string extra reads as "" in onCreate and all three
     * tab buttons are hidden. FLAG_ACTIVITY_NEW_TASK is set on the intent.
     */
    public static void startActivity(Activity activity){
        getCommon().log(cname+" startActivity");
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    /**
     * Main entry point: copies player identity from boilerplateWebapi, config JSON, visibility
     * flags and tab names from boilerplatedatabtgamesapi, and both cached list responses into
     * extras. onCreate reads each one back by the same key string, so the keys here and there must
     * match exactly.
     */
    public static void startActivity(Activity activity, BoilerplateWebapi boilerplateWebapi, Boilerplatedatabtgamesapi boilerplatedatabtgamesapi, String responsedoLoadbtlistitem, String responsedoLoadbtlistreward){
        getCommon().log(cname+" startActivity");
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("responsedoLoadbtlistitem", responsedoLoadbtlistitem);
        intent.putExtra("responsedoLoadbtlistreward", responsedoLoadbtlistreward);

        intent.putExtra("ign", boilerplateWebapi.getIgn());
        intent.putExtra("server_name", boilerplateWebapi.getServer_name());
        intent.putExtra("role_id", boilerplateWebapi.role_id);
        intent.putExtra("id_server", boilerplateWebapi.id_server);
        intent.putExtra("role_level", boilerplateWebapi.role_level);

        intent.putExtra("api_response",        boilerplatedatabtgamesapi.json);
        intent.putExtra("codeevent_claim",        boilerplatedatabtgamesapi.codeevent_claim);
        intent.putExtra("codeevent_claimspecial", boilerplatedatabtgamesapi.codeevent_claimspecial);
        intent.putExtra("isshowpopuprewardsspecial", boilerplatedatabtgamesapi.isshowpopuprewardsspecial);
        intent.putExtra("isshowbtgamespurchase", boilerplatedatabtgamesapi.isshowbtgamespurchase);
        intent.putExtra("isshowpopuprewardsbasic", boilerplatedatabtgamesapi.isshowpopuprewardsbasic);
        intent.putExtra("tabname_purchase", boilerplatedatabtgamesapi.tabname_purchase);
        intent.putExtra("tabname_claim", boilerplatedatabtgamesapi.tabname_claim);
        intent.putExtra("tabname_specialclaim", boilerplatedatabtgamesapi.tabname_specialclaim);
        intent.putExtra("country_code", boilerplateWebapi.getCountry_code());
        intent.putExtra("additional_item", boilerplateWebapi.additional_item);
        // A missing listener is replaced by a no-op one, so the purchase and recharge clicks can
        // call it without null checks. The listener travels through the static field, not the
        // Intent.
        if (boilerplateWebapi.listenerBTrewards_==null){
            listenerBTrewards_static = new ListenerBTrewards() {
                @Override
                public String onGenerateOrderId(String goods_ids) {
                    return "";
                }

                @Override
                public void onPurchaseButtonClicked(String ref) {

                }
            };
        }else {
            listenerBTrewards_static = boilerplateWebapi.listenerBTrewards_;
        }
        activity.startActivity(intent);
    }
    /**
     * Only api_response is passed, and a null boilerplateActivity becomes an empty BoilerplateActivity. The
     * visibility flags read as "", so every tab button is hidden.
     */
    public static void startActivity(Activity activity, BoilerplateActivity boilerplateActivity){
        getCommon().log(cname+" startActivity");
        if (boilerplateActivity==null){
            boilerplateActivity = new BoilerplateActivity();
        }
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("api_response",        boilerplateActivity.api_response);
        activity.startActivity(intent);
    }
    /**
     * Chooses the activity class from Common's current orientation check, so every startActivity
     * overload launches the landscape variant when it reports landscape.
     */
    public static Class getClassMe(Context context){
        Class cs = BtpurchaseActivity.class;
        if (getCommon().isLandscape_screenorientation(context)){
            cs = BtpurchaselandscapeActivity.class;
        }
        return cs;
    }

    /**
     * Must be called before onCreate; every view lookup and runOnUiThread call goes through
     * Activity_.
     */
    public void initVar(Activity Activity_){
        this.Activity_ = Activity_;
    }
    /**
     * Delegates to the activity's own back handling; does nothing before initVar.
     */
    public void onBackPressed(){
        if(Activity_!=null) {
            Activity_.onBackPressed();
        }
    }
    /**
     * With the add-on picker open, a back press only hides it; otherwise the screen-closing
     * callback runs.
     */
    public void onBackPressedprocess() {
        if(isshowAddon){
            showAddon(View.GONE);
        }else{
            InterfaceCloseActivity_.onCloseForcedActivity();
        }
    }

    /**
     * Reloads the goods list only when a purchase URL was opened since the last check, then always
     * clears the flag, so later resumes do not reload again until another purchase succeeds.
     */
    public void onResumeisrefreshpurchase(){
        if(isrefreshpurchase){
            // Cleared before the request, so the goods JSON stays empty if the request fails or
            // returns a non-success response.
            responsedoLoadbtlistitem= "";
            InterfaceCallbackOkhttp callback = new InterfaceCallbackOkhttp() {
                @Override
                public void onSuccess(int i, String response) {
                    if(!ParseJson.isS(response)){
                        return;
                    }
                    responsedoLoadbtlistitem= response;
                    Activity_.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            // Same countdown formatting as onCreate: the expired text is shown
                            // unchanged, any other end time gets the event-ends prefix and a
                            // space, and an empty one blanks the label.
                            String endtime = ParseJson.getendtimedoLoadbtlistitem(responsedoLoadbtlistitem, Activity_);
                            if(!TextUtils.isEmpty(endtime)){
                                if(endtime.equals(Common.getStringXML(R.string.timeexpiredx, Activity_))){
                                    tlimit.setText(endtime);
                                }else{
                                    endtime = Common.getStringXML(R.string.eventendsintx, Activity_) + " " + endtime;
                                    tlimit.setText(endtime);
                                }
                            }else{
                                tlimit.setText("");
                            }
                            // Cleared and redrawn before getdoLoadbtlistitem parses the new
                            // response into the same list.
                            List_purchase.clear();
                            AdapterRView_.notifyDataSetChanged();
                            getdoLoadbtlistitem(responsedoLoadbtlistitem);
                        }
                    });
                }
                @Override
                public void onFailure(String response) {
                }
                @Override
                public void setOriginActivity(Activity originActivity) {
                }
            };
            // boilerplateWebapi is prepared through its doLoadbtlistitem call with the stored
            // level, server and role, then handed to WebApi together with the callback above.
            BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
            boilerplateWebapi.Activity_ = Activity_;
            boilerplateWebapi.doLoadbtlistitem(Activity_, role_level, id_server, role_id);
            WebApi.init().doLoadbtlistitem(boilerplateWebapi, callback);
        }
        isrefreshpurchase = false;
    }

    public void onResume() {
        onResumeisrefreshpurchase();
    }

    /**
     * Builds the exit runnable, queues it on a Handler bound to the current thread's looper and
     * also runs it immediately; any exception from onBackPressed is swallowed in both runs.
     */
    public void onExitActivity(){
        Runnable_onExitActivity=new Runnable() {
            @Override
            public void run() {
                try {
                    onBackPressed();
                }catch (Exception e){

                }
            }
        };
        new Handler().post(Runnable_onExitActivity);
        Runnable_onExitActivity.run();
    }

    /**
     * Picks the tab shown first, in the order purchase, basic claim, special claim, using the
     * first flag equal to "1". With purchase "0", basic "1" and special "1" it returns btclaim;
     * with none set it falls back to btpurchase even though that tab's button is hidden.
     */
    public Enumm getfirstindex(){
        if(isshowbtgamespurchase.equals("1")){
            return Enumm.btpurchase;
        }else if(isshowpopuprewardsbasic.equals("1")){
            return Enumm.btclaim;
        }else if(isshowpopuprewardsspecial.equals("1")){
            return Enumm.btspecial;
        }else{
            return Enumm.btpurchase;
        }
    }

    /**
     * Decides whether one-click collection is allowed: every item must be claimable, and at least
     * one must not be claimed yet. For two claimable items with one already claimed the result is
     * true; once both are claimed it is false; any unclaimable item or an empty list also gives
     * false.
     */
    public boolean isoneclick( List<BoilerplateItemRView> list ){
        boolean ret = true;
        int index = 0;
        for (index=0;index<list.size();index++){
            BoilerplateItemRView item = list.get(index);
            if(!item.claimable){
                ret = false;
                break;
            }
        }
        if(ret==false){
            return ret;
        }
        // Set true on the first item whose isclaimed is false; that value is the result.
        boolean isclaimed = false;
        int i_isclaimed = 0;
        for (i_isclaimed=0;i_isclaimed<list.size();i_isclaimed++){
            BoilerplateItemRView item = list.get(i_isclaimed);
            if(!item.isclaimed){
                isclaimed = true;
                break;
            }
        }
        ret = isclaimed;
        return ret;
    }

    /**
     * Maps an image URL to its expected path in the app cache: the text after the last "/" is the
     * file name, placed under getCacheDir plus LibOkhttp.folderbt. For "a/b/c.png" the result is
     * cacheDir + folderbt + "/c.png". An empty URL or any exception gives "", which the cache
     * loaders treat as no image.
     */
    public String getcachefile(Activity Activity_, String url){
        try {
            String folderbt = LibOkhttp.folderbt;
            if(TextUtils.isEmpty(url)){
                return "";
            }
            String[] parts = url.split("/");
            String filename = parts[parts.length - 1];
            // folderbt is appended directly to the cache directory; no separator is added between
            // them here.
            return Activity_.getCacheDir() + folderbt + "/" + filename;
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Builds the whole screen and must run after initVar. Order matters: extras and config are
     * read before any view is filled, the tab views are looked up before setcontent, and each
     * adapter is created before the parse method that calls its notifyDataSetChanged.
     */
    public void onCreate(Bundle savedInstanceState) {
        // Both window calls come before setContentView, as Android requires for
        // requestWindowFeature.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Common.getInstance().setLocale(Activity_);
        int contentview = R.layout.acbtpurchasep;
        // The layout follows Common's landscape-only setting, which is separate from the
        // orientation check in getClassMe that picked the activity class.
        if( Common.getInstance().isF_landscape_only() ){
            contentview = R.layout.acbtpurchasel;
        }
        Activity_.setContentView(contentview);
        if(Common.bitmapappbg!=null) {
            View view = Activity_.findViewById(R.id.base);
            // setBackground exists from API 16 (Jelly Bean); older versions use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(new BitmapDrawable(Common.bitmapappbg));
            } else {
                view.setBackgroundDrawable(new BitmapDrawable(Common.bitmapappbg));
            }
        }
        // Three config sections are parsed from the same JSON, one per tab; all later image
        // lookups read their file-name fields.
        api_response = getStringExtra("api_response", Activity_);
        doLoadbtgamesconfig_bt_games_purchase = ParseJson.getdatadoLoadbtgamesconfig(api_response, Enumm.doLoadbtgamesconfig_bt_games_purchase);
        doLoadbtgamesconfig_popup_rewards_special = ParseJson.getdatadoLoadbtgamesconfig(api_response, Enumm.doLoadbtgamesconfig_popup_rewards_special);
        doLoadbtgamesconfig_popup_rewards_basic = ParseJson.getdatadoLoadbtgamesconfig(api_response, Enumm.doLoadbtgamesconfig_popup_rewards_basic);
        isshowpopuprewardsspecial  = getStringExtra("isshowpopuprewardsspecial", Activity_);
        isshowbtgamespurchase  = getStringExtra("isshowbtgamespurchase", Activity_);
        isshowpopuprewardsbasic  = getStringExtra("isshowpopuprewardsbasic", Activity_);
        ign = getStringExtra("ign", Activity_);
        server_name = getStringExtra("server_name", Activity_);
        role_id = getStringExtra("role_id", Activity_);
        id_server = getStringExtra("id_server", Activity_);
        role_level = getStringExtra("role_level", Activity_);
        codeevent_claim = getStringExtra("codeevent_claim", Activity_);
        codeevent_claimspecial = getStringExtra("codeevent_claimspecial", Activity_);
        tabname_purchase= getStringExtra("tabname_purchase", Activity_);
        tabname_claim= getStringExtra("tabname_claim", Activity_);
        tabname_specialclaim= getStringExtra("tabname_specialclaim", Activity_);
            // Takes the listener left by the static startActivity overload; after the other
            // overloads this is whatever an earlier launch stored, or null if none ever set it.
            listenerBTrewards_ = listenerBTrewards_static;
        country_code = getStringExtra("country_code", Activity_);
        additional_item = getStringExtra("additional_item", Activity_);
        // Cached responses from the caller; the goods list and the reward categories are parsed
        // from these without a new request.
        responsedoLoadbtlistitem = getStringExtra("responsedoLoadbtlistitem", Activity_);
        responsedoLoadbtlistreward = getStringExtra("responsedoLoadbtlistreward", Activity_);

        setitem2 = Activity_.findViewById(R.id.setitem2);
        setitem = Activity_.findViewById(R.id.setitem);
        ((ImageView) Activity_.findViewById(R.id.closebuteton)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        onExitActivity();
                    }
                });
        bgpurchase = Activity_.findViewById(R.id.bgpurchase);
        bgclaim = Activity_.findViewById(R.id.bgclaim);
        bgspecial = Activity_.findViewById(R.id.bgspecial);
        imgclaimhead = Activity_.findViewById(R.id.imgclaimhead);
        imgspecialclaimhead = Activity_.findViewById(R.id.imgspecialclaimhead);
        bgimg = Activity_.findViewById(R.id.bgimg);
        // Decorative images are loaded from the cache by file name only; a missing file leaves the
        // view's layout default in place.
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.imgbgheaderdesc), imgclaimhead );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.imgdescseparator), ((ImageView) Activity_.findViewById(R.id.imgborderclaimspecial)) );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.imgdescseparator), ((ImageView) Activity_.findViewById(R.id.imgborderclaim)) );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.imgbgheaderdesc), imgspecialclaimhead );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.imgbgrecharge), ((ImageView) Activity_.findViewById(R.id.imgrechargecs)) );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.imgbgrecharge), ((ImageView) Activity_.findViewById(R.id.imgrechargec)) );

        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.imgbtnclaimenable), ( (ImageView)Activity_.findViewById(R.id.imgclaimone) ) );

        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.imgbtnclaimenable), ( (ImageView)Activity_.findViewById(R.id.imgspecialclaimone) ) );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_bt_games_purchase.imgbgheadermid), ( (ImageView)Activity_.findViewById(R.id.tabtitleimg) ) );
        // The add-on panel background goes on the view itself through getCacheFileforView, not as
        // an ImageView source.
        getCacheFileforView( getcachefile(Activity_, doLoadbtgamesconfig_bt_games_purchase.imgbgaddon), ( Activity_.findViewById(R.id.setitem) ), Activity_ );
        vpurchase = Activity_.findViewById(R.id.vpurchase);
        vclaim = Activity_.findViewById(R.id.vclaim);
        vspecial = Activity_.findViewById(R.id.vspecial);
        tlimit = Activity_.findViewById(R.id.tlimit);
        // Countdown label: the expired string from resources is shown unchanged, any other end
        // time becomes the event-ends prefix, a space and the time, and an empty value blanks it.
        // setcontent repeats this when the purchase tab opens.
        String endtime = ParseJson.getendtimedoLoadbtlistitem(responsedoLoadbtlistitem, Activity_);
        if(!TextUtils.isEmpty(endtime)){
            if(endtime.equals(Common.getStringXML(R.string.timeexpiredx, Activity_))){
                tlimit.setText(endtime);
            }else{
                endtime = Common.getStringXML(R.string.eventendsintx, Activity_) + " " + endtime;
                tlimit.setText(endtime);
            }
        }else{
            tlimit.setText("");
        }
        settextaccumulative();
        ((TextView) Activity_.findViewById(R.id.btpurchase)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        setcontent(Enumm.btpurchase);
                    }
                });
        // Tab buttons and their backgrounds are hidden unless the flag is exactly "1"; tab names
        // from extras replace the layout's text only when non-empty.
        if(!isshowbtgamespurchase.equals("1")){
            ( (TextView)Activity_.findViewById(R.id.btpurchase) ).setVisibility(View.GONE);
            bgpurchase.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(tabname_purchase)) {
            ((TextView) Activity_.findViewById(R.id.btpurchase)).setText(tabname_purchase);
        }
        // The purchase tab name is also used as the purchase section title.
        if(!TextUtils.isEmpty(tabname_purchase)) {
            ((TextView) Activity_.findViewById(R.id.purchasetitle)).setText(tabname_purchase);
        }
        ((TextView) Activity_.findViewById(R.id.btclaim)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        setcontent(Enumm.btclaim);
                    }
                });
        if(!isshowpopuprewardsbasic.equals("1")){
            ( (TextView)Activity_.findViewById(R.id.btclaim) ).setVisibility(View.GONE);
            bgclaim.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(tabname_claim)) {
            ((TextView) Activity_.findViewById(R.id.btclaim)).setText(tabname_claim);
        }
        ((TextView) Activity_.findViewById(R.id.btspecial)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        setcontent(Enumm.btspecial);
                    }
                });
        if(!isshowpopuprewardsspecial.equals("1")){
            ( (TextView)Activity_.findViewById(R.id.btspecial) ).setVisibility(View.GONE);
            bgspecial.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(tabname_specialclaim)) {
            ((TextView) Activity_.findViewById(R.id.btspecial)).setText(tabname_specialclaim);
        }
        // Called before the lists are filled; the content views already exist from the layout, and
        // setcontent only swaps images, the countdown text and visibility.
        setcontent(getfirstindex());
        // Purchase row click. The row is ignored unless isaddonbtready reports
        // Enumm.isaddonbtready, and only one vendor request may be in flight. The request sends
        // the row's first goods id as goods_id, all ids joined by generategoodsids as the item
        // list, and an order id from the listener.
        InterfaceClick InterfaceClick_ = new InterfaceClick(){
            @Override
            public void onClick(int index) {
                if(List_purchase.get(index)!=null) {
                    if( List_purchase.get(index).isaddonbtready(Activity_) != Enumm.isaddonbtready){
                        return;
                    }
                }
                if(isButtonpurchase!=1){
                    return;
                }
                // Cleared before building the request; process and onFailure set it back to 1.
                isButtonpurchase=0;
                InterfaceCallbackOkhttp callback = new InterfaceCallbackOkhttp() {
                    @Override
                    public void onSuccess(int i, String response) {
                        process(i,response);
                    }
                    @Override
                    public void onFailure(String response) {
                        Activity_.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override public void run() {
                                        isButtonpurchase=1;
                                    }
                                },Common.buttonAllDelay);
                            }
                        });
                        Common.showToastLong(Activity_, response);
                    }
                    @Override
                    public void setOriginActivity(Activity originActivity) {

                    }
                    // Shared success path: resets the guard right away, then on the UI thread
                    // opens the returned URL only for a success response and marks the list for
                    // reload on resume. A non-success response only resets the guard and shows no
                    // message.
                    public void process(int i, String response){
                        isButtonpurchase=1;
                        Activity_.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                ParseJson ParseJson_ = ParseJson.init();
                                if(ParseJson.isS(response)){
                                    isrefreshpurchase = true;
                                    String url = ParseJson_.doGetUrl(response);
                                    Garvitia.openWebview(url, Activity_);
                                }
                            }
                        });
                    }
                };
                BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                boilerplateWebapi.Activity_ = Activity_;
                String id_server = BtpurchaseActivityController.this.id_server;
                String role_level = BtpurchaseActivityController.this.role_level;
                String role_id = BtpurchaseActivityController.this.role_id;
                // goods_id stays "" when the row's goodsids is null or empty; the exception is
                // swallowed.
                String goods_id = "";
                try {
                    goods_id = List_purchase.get(index).goodsids[0];
                }catch (Exception e){

                }
                String goods_items = List_purchase.get(index).generategoodsids();
                    // The listener decides the order id; the default listener returns "".
                    order_id = listenerBTrewards_.onGenerateOrderId(goods_id);
                boilerplateWebapi.doLoadbtlistvendor(Activity_,
                        country_code, order_id,
                        id_server, server_name, role_level,
                        role_id, ign,
                        goods_id, "",
                        goods_items);
                WebApi.init().doLoadbtlistvendor(boilerplateWebapi, callback);
            }
        };
        // Add-on slot click: index is the purchase row and index2 the slot within its set. The
        // picker list is rebuilt from the row's add-on arrays, which must all be at least as long
        // as dataaddonjsonstr, and then the picker is shown.
        InterfaceClick_addon Adapterrvaddon_InterfaceClick_addon_ = new InterfaceClick_addon(){
            @Override
            public void onClick(int index, int index2) {
                Activity_.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        List_rvaddon.clear();
                        BoilerplateItemRView indexsrcAddon = List_purchase.get(index);
                        for (int i_z=0;i_z<indexsrcAddon.dataaddonjsonstr.length;i_z++){
                            BoilerplateItemRView item = new BoilerplateItemRView();
                            getCommon();
                            item.setType(Common.fr_typervaddon);
                            // Each picker entry records its source row and slot in indexroot and
                            // indexroot2, which the selection handler uses to write the choice
                            // back.
                            item.imgbgaddonitem = doLoadbtgamesconfig_bt_games_purchase.imgbgaddonitem;
                            item.indexroot = index;
                            item.indexroot2 = index2;
                            item.imgroot = indexsrcAddon.imgaddon[i_z];
                            item.indexitemoriv = indexsrcAddon.indexitemori[i_z];
                            item.setGoodsid(indexsrcAddon.goods_items[i_z]);
                            item.imgroot = indexsrcAddon.imgaddon[i_z];
                            item.setName(indexsrcAddon.textaddon[i_z] );
                            // With isremovableitem set, an add-on whose original index already
                            // sits in the row's indexitem is left out, so one item cannot fill two
                            // slots of a set; a null indexitem is caught and keeps every entry.
                            boolean isshow = true;
                            if(isremovableitem==true){
                                try {
                                    for (int i_x=0;i_x<indexsrcAddon.indexitem.length;i_x++){
                                        /*hide items already placed in the set*/
                                        if(indexsrcAddon.indexitem[i_x]==item.indexitemoriv){
                                            isshow=false;
                                        }
                                    }
                                }catch (Exception e){

                                }
                            }
                            if(isshow==true){
                                List_rvaddon.add(item);
                            }
                        }
                        Adapterrvaddon_.notifyDataSetChanged();
                        showAddon(View.VISIBLE);
                    }
                });
            }
        };
        // The goods list uses a vertical single-column layout; its adapter gets both the row click
        // and the add-on slot click.
        RecyclerView list = Activity_.findViewById(R.id.RecyclerView);
        AdapterRView_ = new AdapterRView(Activity_, Activity_, List_purchase, list);
            AdapterRView_.InterfaceClick_ = InterfaceClick_;
            AdapterRView_.InterfaceClick_addon_ = Adapterrvaddon_InterfaceClick_addon_;
        list.setLayoutManager(new LinearLayoutManager(Activity_));
        list.setAdapter(AdapterRView_);
        // Fills List_purchase from the cached goods JSON after the adapter exists, because
        // getdoLoadbtlistitem notifies it.
        getdoLoadbtlistitem(responsedoLoadbtlistitem);

        ((TextView) Activity_.findViewById(R.id.tspecialrecharge)).setText(
                Common.getStringXML(R.string.translation_recharge, Activity_));
        // Recharge buttons close the screen through InterfaceCloseActivity_ and report which tab
        // they came from, "special_claim" or "claim", to the listener.
        Activity_.findViewById(R.id.specialrechargebutton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        InterfaceCloseActivity_.onCloseForcedActivity();
                        listenerBTrewards_.onPurchaseButtonClicked("special_claim");
                    }
                });
        ((TextView) Activity_.findViewById(R.id.trecharge)).setText(
                Common.getStringXML(R.string.translation_recharge, Activity_));
        Activity_.findViewById(R.id.rechargebutton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        InterfaceCloseActivity_.onCloseForcedActivity();
                        listenerBTrewards_.onPurchaseButtonClicked("claim");
                    }
                });
        ((TextView) Activity_.findViewById(R.id.toneclickspecialcollection)).setText(
                Common.getStringXML(R.string.translation_oneclickcollectiont, Activity_));
        // Special one-click collection: allowed only when isoneclick accepts the shown special
        // items and no special one-click request is running. On success every shown item is marked
        // claimed, which makes isoneclick refuse further taps for this category.
        Activity_.findViewById(R.id.oneclickspecialrechargebutton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        boolean isoneclickb = isoneclick(List_rvclaimspecialitem);
                        if(isoneclickb==false){
                            return;
                        }
                        if(isButtononeclickspecial!=1){
                            return;
                        }
                        isButtononeclickspecial=0;
                        InterfaceCallbackOkhttp callback = new InterfaceCallbackOkhttp() {
                            @Override
                            public void onSuccess(int i, String response) {
                                    Activity_.runOnUiThread(new Runnable() {
                                        @Override public void run() {
                                            successtoast(response);
                                            for (int i=0;i<List_rvclaimspecialitem.size();i++){
                                                List_rvclaimspecialitem.get(i).isclaimed = true;
                                            }
                                            isButtononeclickspecial = 1;
                                            Adapterrvclaimspecialitem_.notifyDataSetChanged();
                                        }
                                    });
                            }
                            @Override
                            public void onFailure(String response) {
                                Activity_.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override public void run() {
                                                isButtononeclickspecial = 1;
                                            }
                                        },Common.buttonAllDelay);
                                    }
                                });
                                Common.showToastLong(Activity_, response);
                            }
                            @Override
                            public void setOriginActivity(Activity originActivity) {

                            }
                        };
                        BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                        boilerplateWebapi.Activity_ = Activity_;
                        // One-click sends an empty goods id and the tier of the currently selected
                        // special category.
                        String code = codeevent_claimspecial;
                        String id_server = BtpurchaseActivityController.this.id_server;
                        String role_id = BtpurchaseActivityController.this.role_id;
                        // The tier comes from the highlighted special category button, tracked by
                        // indexsetbuttonspecialclaim.
                        String tier_code = List_rvclaimspecialbutton.get(indexsetbuttonspecialclaim).tier_code;
                        String ts = String.valueOf(System.currentTimeMillis());
                        boilerplateWebapi.doClaimreward(Activity_, id_server, role_id,
                                code, "",
                                ts, tier_code);
                        WebApi.init().doClaimreward(boilerplateWebapi, callback);
                    }
                });

        ((TextView) Activity_.findViewById(R.id.toneclickcollection)).setText(
                Common.getStringXML(R.string.translation_oneclickcollectiont, Activity_));
        // Basic one-click collection, same flow as the special one but using codeevent_claim and
        // tier_code_g, the tier saved by setbuttonclaim for the highlighted category.
        Activity_.findViewById(R.id.oneclickbutton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        boolean isoneclickb = isoneclick(List_rvclaimitem);
                        if(isoneclickb==false){
                            return;
                        }
                        if(isButtononeclick!=1){
                            return;
                        }
                        isButtononeclick=0;
                        InterfaceCallbackOkhttp callback = new InterfaceCallbackOkhttp() {
                            @Override
                            public void onSuccess(int i, String response) {
                                Activity_.runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        successtoast(response);
                                        for (int i=0;i<List_rvclaimitem.size();i++){
                                            List_rvclaimitem.get(i).isclaimed = true;
                                        }
                                        isButtononeclick = 1;
                                        Adapterrvclaimitem_.notifyDataSetChanged();
                                    }
                                });
                            }
                            @Override
                            public void onFailure(String response) {
                                Activity_.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override public void run() {
                                                isButtononeclick = 1;
                                            }
                                        },Common.buttonAllDelay);
                                    }
                                });
                                Common.showToastLong(Activity_, response);
                            }
                            @Override
                            public void setOriginActivity(Activity originActivity) {

                            }
                        };
                        BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                        boilerplateWebapi.Activity_ = Activity_;
                        String code = codeevent_claim;
                        String id_server = BtpurchaseActivityController.this.id_server;
                        String role_id = BtpurchaseActivityController.this.role_id;
                        String tier_code = tier_code_g;
                        String ts = String.valueOf(System.currentTimeMillis());
                        boilerplateWebapi.doClaimreward(Activity_, id_server, role_id,
                                code, "",
                                ts, tier_code);
                        WebApi.init().doClaimreward(boilerplateWebapi, callback);
                    }
                });

        // Add-on picker selection. onBackPressedprocess runs first and, because the picker is
        // open, only hides it. The chosen add-on then replaces slot indexroot2 of row indexroot:
        // slot 0, 1 or 2 sets img1, img2 or img3, and its id and name go into index slot + 1 of
        // goodsids and saddon, since index 0 holds the row's base id sent as goods_id on purchase.
        InterfaceClick Adapterrvaddon_InterfaceClick_ = new InterfaceClick(){
            @Override
            public void onClick(int index) {
                Activity_.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        onBackPressedprocess();
                        int indexsrc = index;
                        BoilerplateItemRView indexsrcAddon = List_rvaddon.get(indexsrc);
                        BoilerplateItemRView indexdst = List_purchase.get( indexsrcAddon.indexroot );
                        if(indexsrcAddon.indexroot2 == 0){
                            indexdst.img1 = indexsrcAddon.imgroot;
                        }else if(indexsrcAddon.indexroot2 == 1){
                            indexdst.img2 = indexsrcAddon.imgroot;
                        }else if(indexsrcAddon.indexroot2 == 2){
                            indexdst.img3 = indexsrcAddon.imgroot;
                        }
                        // Example: indexroot2 = 1 sets img2 and writes goodsids[2], saddon[2] and,
                        // with isremovableitem, indexitem[2]; each setter is called after its
                        // array write.
                        indexdst.getGoodsids()[ indexsrcAddon.indexroot2 + 1 ] = indexsrcAddon.getGoodsid();
                        indexdst.setStrBTgoodsids();
                        indexdst.getSaddon()[indexsrcAddon.indexroot2 + 1] = indexsrcAddon.getName();
                        indexdst.setStraddonBT();
                        List_purchase.set( indexsrcAddon.indexroot, indexdst );
                        // Recording the original index here lets the next picker opened for this
                        // row hide the chosen add-on.
                        if(isremovableitem==true){
                            List_purchase.get( indexsrcAddon.indexroot ).indexitem[indexsrcAddon.indexroot2 + 1] = indexsrcAddon.indexitemoriv;
                        }
                        AdapterRView_.notifyDataSetChanged();
                    }
                });
            }
        };
        // Picker grid of five columns; its entries come from the add-on slot click handler.
        list = Activity_.findViewById(R.id.rvaddon);
        Adapterrvaddon_ = new AdapterRView(Activity_, Activity_, List_rvaddon, list);
        Adapterrvaddon_.InterfaceClick_ = Adapterrvaddon_InterfaceClick_;
        list.setLayoutManager(new GridLayoutManager(Activity_, 5,  GridLayoutManager.VERTICAL, false));
        list.setAdapter(Adapterrvaddon_);
        Adapterrvaddon_.notifyDataSetChanged();

        textdescriptionclaim = Activity_.findViewById(R.id.textdescriptionclaim);
        textdescriptionspecialclaim = Activity_.findViewById(R.id.textdescriptionspecialclaim);
        // Description backgrounds for both claim tabs are loaded here even when those tabs are
        // hidden.
        getCacheFileforView( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.imgbgdescclaim), ( textdescriptionspecialclaim ), Activity_ );
        getCacheFileforView( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.imgbgdescclaim), ( textdescriptionclaim ), Activity_ );
        // The basic claim section is wired only when its tab is shown, so Adapterrvclaimbutton_
        // and Adapterrvclaimitem_ stay null otherwise.
        if(isshowpopuprewardsbasic.equals("1")) {
            InterfaceClick Adapterrvclaimbutton_InterfaceClick_ = new InterfaceClick() {
                @Override
                public void onClick(int index) {
                    // Selecting a category highlights it and shows its items, parsed on first use
                    // and cached in List_rvclaimitem_.
                    setbuttonclaim(index);
                    List_rvclaimitem.clear();
                    getdoLoadbtlistreward(responsedoLoadbtlistreward, List_rvclaimbutton.get(index).getName(),
                            indexsetbuttonclaim);
                }
            };
            RecyclerView rvclaimbutton = Activity_.findViewById(R.id.rvclaimbutton);
            Adapterrvclaimbutton_ = new AdapterRView(Activity_, Activity_, List_rvclaimbutton, rvclaimbutton);
            Adapterrvclaimbutton_.InterfaceClick_ = Adapterrvclaimbutton_InterfaceClick_;
            rvclaimbutton.setLayoutManager(new GridLayoutManager(Activity_, 1, GridLayoutManager.VERTICAL, false));
            rvclaimbutton.setAdapter(Adapterrvclaimbutton_);
            // Categories are parsed after the button adapter exists, since the parse method
            // notifies it; it also sizes List_rvclaimitem_ to the category count.
            getdoLoadbtlistrewardGetcategory(responsedoLoadbtlistreward);
            Common.log("Air 1123");
            Adapterrvclaimbutton_.notifyDataSetChanged();
            // The first category is highlighted by default; with no categories nothing is
            // selected.
            if (!List_rvclaimbutton.isEmpty()) setbuttonclaim(0);
            // With no categories, List_rvclaimbutton.get at the end throws; the catch swallows it
            // and leaves the item grid attached and empty.
            try {
                InterfaceClick Adapterrvclaimitem_InterfaceClick_ = new InterfaceClick() {
                    @Override
                    public void onClick(int index) {
                        if (isButtonclaim != 1) {
                            return;
                        }
                        isButtonclaim = 0;
                        InterfaceCallbackOkhttp callback = new InterfaceCallbackOkhttp() {
                            @Override
                            public void onSuccess(int i, String response) {
                                Activity_.runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        successtoast(response);
                                        // Only the tapped item is marked claimed; index is the
                                        // adapter position captured at tap time.
                                        List_rvclaimitem.get(index).isclaimed = true;
                                        isButtonclaim = 1;
                                        Adapterrvclaimitem_.notifyDataSetChanged();
                                    }
                                });
                            }
                            @Override
                            public void onFailure(String response) {
                                Activity_.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override public void run() {
                                                isButtonclaim = 1;
                                            }
                                        },Common.buttonAllDelay);
                                    }
                                });
                                Common.showToastLong(Activity_, response);
                            }
                            @Override
                            public void setOriginActivity(Activity originActivity) {

                            }
                        };
                        BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                        boilerplateWebapi.Activity_ = Activity_;
                        // A single claim sends the item's goods code and tier with the basic event
                        // code; ts is the current time in milliseconds.
                        String code = codeevent_claim;
                        String goodsid = List_rvclaimitem.get(index).getGoods_code();
                        String id_server = BtpurchaseActivityController.this.id_server;
                        String role_id = BtpurchaseActivityController.this.role_id;
                        String tier_code = List_rvclaimitem.get(index).tier_code;
                        String ts = String.valueOf(System.currentTimeMillis());
                        boilerplateWebapi.doClaimreward(Activity_, id_server, role_id,
                                code, goodsid,
                                ts, tier_code);
                        WebApi.init().doClaimreward(boilerplateWebapi, callback);
                    }
                };
                list = Activity_.findViewById(R.id.rvclaimitem);
                Adapterrvclaimitem_ = new AdapterRView(Activity_, Activity_, List_rvclaimitem, list);
                Adapterrvclaimitem_.InterfaceClick_ = Adapterrvclaimitem_InterfaceClick_;
                list.setLayoutManager(new GridLayoutManager(Activity_, 2, GridLayoutManager.VERTICAL, false));
                list.setAdapter(Adapterrvclaimitem_);
                getdoLoadbtlistreward(responsedoLoadbtlistreward, List_rvclaimbutton.get(indexsetbuttonclaim).getName(),
                        indexsetbuttonclaim);
            } catch (Exception e) {

            }
        }

        // Special claim section, wired like the basic one only when its tab is shown; here isEmpty
        // checks guard the initial selection and item load instead of a try block.
        if(isshowpopuprewardsspecial.equals("1")) {
            InterfaceClick Adapterrvclaimspecialbutton_InterfaceClick_ = new InterfaceClick() {
                @Override
                public void onClick(int index) {
                    setbuttonspecialclaim(index);
                    List_rvclaimspecialitem.clear();
                    getdoLoadbtlistspecialreward(responsedoLoadbtlistreward,
                            List_rvclaimspecialbutton.get(index).getName(),
                            indexsetbuttonspecialclaim);
                }
            };
            RecyclerView rvclaimspecialbutton = Activity_.findViewById(R.id.rvclaimspecialbutton);
            Adapterrvclaimspecialbutton_ = new AdapterRView(Activity_, Activity_, List_rvclaimspecialbutton, rvclaimspecialbutton);
            Adapterrvclaimspecialbutton_.InterfaceClick_ = Adapterrvclaimspecialbutton_InterfaceClick_;
            rvclaimspecialbutton.setLayoutManager(new LinearLayoutManager(Activity_));
            rvclaimspecialbutton.setAdapter(Adapterrvclaimspecialbutton_);
            getdoLoadbtlistspecialrewardGetcategory(responsedoLoadbtlistreward);
            Adapterrvclaimspecialbutton_.notifyDataSetChanged();
            if (!List_rvclaimspecialbutton.isEmpty()) setbuttonspecialclaim(0);
            InterfaceClick Adapterrvclaimspecialitem_InterfaceClick_ = new InterfaceClick() {
                @Override
                public void onClick(int index) {
                    if (isButtonclaimspecial != 1) {
                        return;
                    }
                    isButtonclaimspecial = 0;
                    InterfaceCallbackOkhttp callback = new InterfaceCallbackOkhttp() {
                        @Override
                        public void onSuccess(int i, String response) {
                            Activity_.runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    successtoast(response);
                                    List_rvclaimspecialitem.get(index).isclaimed = true;
                                    isButtonclaimspecial = 1;
                                    Adapterrvclaimspecialitem_.notifyDataSetChanged();
                                }
                            });
                        }
                        @Override
                        public void onFailure(String response) {
                            Activity_.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() {
                                            isButtonclaimspecial = 1;
                                        }
                                    },Common.buttonAllDelay);
                                }
                            });
                            Common.showToastLong(Activity_, response);
                        }
                        @Override
                        public void setOriginActivity(Activity originActivity) {

                        }
                    };
                    BoilerplateWebapi boilerplateWebapi = BoilerplateWebapi.init();
                    boilerplateWebapi.Activity_ = Activity_;
                    String code = codeevent_claimspecial;
                    String goodsid = List_rvclaimspecialitem.get(index).getGoods_code();
                    String id_server = BtpurchaseActivityController.this.id_server;
                    String role_id = BtpurchaseActivityController.this.role_id;
                    String tier_code = List_rvclaimspecialitem.get(index).tier_code;
                    String ts = String.valueOf(System.currentTimeMillis());
                    boilerplateWebapi.doClaimreward(Activity_, id_server, role_id,
                            code, goodsid,
                            ts, tier_code);
                    WebApi.init().doClaimreward(boilerplateWebapi, callback);
                }
            };
            list = Activity_.findViewById(R.id.rvclaimspecialitem);
            Adapterrvclaimspecialitem_ = new AdapterRView(Activity_, Activity_, List_rvclaimspecialitem, list);
            Adapterrvclaimspecialitem_.InterfaceClick_ = Adapterrvclaimspecialitem_InterfaceClick_;
            list.setLayoutManager(new GridLayoutManager(Activity_, 2, GridLayoutManager.VERTICAL, false));
            list.setAdapter(Adapterrvclaimspecialitem_);
            if (!List_rvclaimspecialbutton.isEmpty()) getdoLoadbtlistspecialreward(responsedoLoadbtlistreward,
                    List_rvclaimspecialbutton.get(indexsetbuttonclaim).getName(),
                    indexsetbuttonspecialclaim);
        }

    }

    /**
     * Shows or hides both add-on panel views and keeps isshowAddon in step, which back-press
     * handling reads.
     */
    void showAddon(int visibility) {
        if(visibility == View.VISIBLE){
            isshowAddon = true;
        }else{
            isshowAddon = false;
        }
        setitem2.setVisibility(visibility);
        setitem.setVisibility(visibility);
    }

    /**
     * Parses the special categories into List_rvclaimspecialbutton and, on the first call only,
     * allocates one cache slot per category; later calls keep the array at its first size.
     */
    public void getdoLoadbtlistspecialrewardGetcategory(String response) {
        ParseJson.init().doLoadbtlistrewardGetcategory(response, List_rvclaimspecialbutton, Common.fr_typervclaimbutton, "special", doLoadbtgamesconfig_popup_rewards_special);
        if (List_rvclaimspecialitem_==null) List_rvclaimspecialitem_ = new List[List_rvclaimspecialbutton.size()];
        Adapterrvclaimspecialbutton_.notifyDataSetChanged();
    }

    /**
     * Parses the basic categories into List_rvclaimbutton and, on the first call only, allocates
     * one cache slot per category in List_rvclaimitem_.
     */
    public void getdoLoadbtlistrewardGetcategory(String response) {
        ParseJson.init().doLoadbtlistrewardGetcategory(response, List_rvclaimbutton, Common.fr_typervclaimbutton, "basic", doLoadbtgamesconfig_popup_rewards_basic);
        if (List_rvclaimitem_==null)
        List_rvclaimitem_ = new List[List_rvclaimbutton.size()];
        Common.log(" onBindViewHolder_fr_typervclaimbutton x getdoLoadbtlistrewardGetcategory size "+List_rvclaimbutton.size());
        Common.log("Air 1123");
        Adapterrvclaimbutton_.notifyDataSetChanged();
    }

    /**
     * Shows the basic items of category index: cache slot index is parsed once from response,
     * filtered by type, the category name, and later calls copy the cached items without parsing.
     * Copying into List_rvclaimitem keeps the adapter's list instance and shares the item objects,
     * so isclaimed set on a shown item stays in the cache.
     */
    public void getdoLoadbtlistreward(String response, String type, int index) {
        List_rvclaimitem.clear();
        if (List_rvclaimitem_[index]==null){
            ParseJson ParseJson_ = ParseJson.init();
            List_rvclaimitem_[index] = new ArrayList<>();
            ParseJson_.doLoadbtlistreward(response, List_rvclaimitem_[index], Common.fr_typervclaimitem, "basic", type, doLoadbtgamesconfig_popup_rewards_basic);
        }

        for (int i=0;i<List_rvclaimitem_[index].size();i++) {
            List_rvclaimitem.add( List_rvclaimitem_[index].get(i ) );
        }
        Adapterrvclaimitem_.notifyDataSetChanged();
    }

    /**
     * Special counterpart of getdoLoadbtlistreward, using List_rvclaimspecialitem_ and the special
     * config.
     */
    public void getdoLoadbtlistspecialreward(String response, String type, int index) {
        List_rvclaimspecialitem.clear();
        if (List_rvclaimspecialitem_[index]==null){
            ParseJson ParseJson_ = ParseJson.init();
            List_rvclaimspecialitem_[index] = new ArrayList<>();
            ParseJson_.doLoadbtlistreward(response, List_rvclaimspecialitem_[index], Common.fr_typervclaimitem, "special", type, doLoadbtgamesconfig_popup_rewards_special);
        }

        for (int i=0;i<List_rvclaimspecialitem_[index].size();i++) {
            List_rvclaimspecialitem.add( List_rvclaimspecialitem_[index].get(i ) );
        }
        Adapterrvclaimspecialitem_.notifyDataSetChanged();
    }

    /**
     * Shows the success toast only for a response ParseJson.isS accepts; callers mark items
     * claimed in onSuccess regardless of this check.
     */
    public void successtoast(String response){
        if(ParseJson.isS(response)){
            Common.showToastShort(Activity_, Common.getStringXML(R.string.success_21, Activity_));
        }
    }

    /**
     * Builds the accumulative top-up label from the reward JSON's revenue: for revenue "150" the
     * text is the translated label followed by ": $150". With no revenue both labels are blanked
     * rather than showing the bare label.
     */
    public void settextaccumulative(){
        String accumulative = Common.getStringXML(R.string.translation_accumulativetopup, Activity_);
        String revenue = ParseJson.getrolerevenuebt(responsedoLoadbtlistreward);
        if(!TextUtils.isEmpty(revenue)){
            accumulative = accumulative + ": $" + revenue;
        }else{
            accumulative = "";
        }
        ((TextView) Activity_.findViewById(R.id.textaccumulative)).setText(accumulative);
        ((TextView) Activity_.findViewById(R.id.textaccumulativespecial)).setText(accumulative);
    }

    /**
     * Parses the goods JSON into List_purchase and redraws; callers clear the list first when
     * replacing its data.
     */
    public void getdoLoadbtlistitem(String jsonFull) {
        ParseJson.init().doLoadbtlistitem(jsonFull, List_purchase, Common.fr_typePaymentBT, Activity_, doLoadbtgamesconfig_bt_games_purchase, Enumm.defaulttype);
        AdapterRView_.notifyDataSetChanged();
    }

    /**
     * Never returns null: a missing extra, or a failure reading the intent, gives "", so the
     * equals("1") flag checks and isEmpty tests in onCreate need no null checks.
     */
    public String getStringExtra(String key, Activity Activity_){
        String ret = "";
        try {
            ret = Activity_.getIntent().getStringExtra(key);
        }catch (Exception e){

        }
        if (ret == null) {
            ret = "";
        }
        return ret;
    }

    /**
     * Highlights one special category: every button gets "" and the chosen one "1", its
     * description fills the text view, and indexsetbuttonspecialclaim records it for the special
     * one-click tier.
     */
    void setbuttonspecialclaim(int index) {
        ( (TextView)Activity_.findViewById( R.id.textdescriptionspecialclaim )).setText(List_rvclaimspecialbutton.get(index).description);
        indexsetbuttonspecialclaim = index;
        for (int i=0;i<List_rvclaimspecialbutton.size();i++){
            List_rvclaimspecialbutton.get(i).setIshighlighted("");
        }
        List_rvclaimspecialbutton.get(index).setIshighlighted("1");
        Adapterrvclaimspecialbutton_.notifyDataSetChanged();
    }

    /**
     * Basic counterpart that also copies the category's tier_code into tier_code_g for the basic
     * one-click claim.
     */
    void setbuttonclaim(int index) {
        ( (TextView)Activity_.findViewById( R.id.textdescriptionclaim )).setText(List_rvclaimbutton.get(index).description);
        tier_code_g = List_rvclaimbutton.get(index).tier_code;
        indexsetbuttonclaim = index;
        for (int i=0;i<List_rvclaimbutton.size();i++){
            List_rvclaimbutton.get(i).setIshighlighted("");
        }
        List_rvclaimbutton.get(index).setIshighlighted("1");
        Common.log("Air 1123");
        Adapterrvclaimbutton_.notifyDataSetChanged();
    }

    /**
     * Sets a cached file as a view background; returns null and leaves the view unchanged for an
     * empty path or a missing file. A file BitmapFactory cannot decode yields a null bitmap, drawn
     * as an empty background.
     */
    public Bitmap getCacheFileforView(String path, View view, Activity Activity_){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        File file = new File(path);
        if(!file.exists()){
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
        view.setBackground(new BitmapDrawable(Activity_.getResources(), bitmap));
        return bitmap;
    }

    /**
     * ImageView counterpart: sets the decoded bitmap as the image source, with the same empty-path
     * and missing-file handling; an undecodable file gives null and clears the image.
     */
    public Bitmap getCacheFile(String path, ImageView imageView){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        File file = new File(path);
        if(!file.exists()){
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
        imageView.setImageBitmap(bitmap);
        return bitmap;
    }

    /**
     * Switches tabs: every tab background is reset to its normal image, the selected one gets its
     * hover image and the shared bgimg gets that section's background. The countdown is blanked
     * and refilled only for the purchase tab, then exactly one content view is made visible.
     */
    void setcontent(Enumm btcontent) {
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_bt_games_purchase.imgtabbtn), bgpurchase );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.imgtabbtn), bgclaim );
        getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.imgtabbtn), bgspecial );
        ( (TextView)Activity_.findViewById(R.id.tlimit) ).setText("");
        switch(btcontent){
            case btpurchase:
                getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_bt_games_purchase.imgtabbtnhover), bgpurchase );
                getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_bt_games_purchase.background_image), bgimg );
                String endtime = ParseJson.getendtimedoLoadbtlistitem(responsedoLoadbtlistitem, Activity_);
                if(!TextUtils.isEmpty(endtime)){
                    if(endtime.equals(Common.getStringXML(R.string.timeexpiredx, Activity_))){
                        ( (TextView)Activity_.findViewById(R.id.tlimit) ).setText(endtime);
                    }else{
                        endtime = Common.getStringXML(R.string.eventendsintx, Activity_) + " " + endtime;
                        ((TextView) Activity_.findViewById(R.id.tlimit)).setText(endtime);
                    }
                }else{
                    ( (TextView)Activity_.findViewById(R.id.tlimit) ).setText("");
                }
                break;
            case btclaim:
                getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.imgtabbtnhover), bgclaim );
                getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_basic.background_image), bgimg );
                break;
            case btspecial:
                getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.imgtabbtnhover), bgspecial );
                getCacheFile( getcachefile(Activity_, doLoadbtgamesconfig_popup_rewards_special.background_image), bgimg );
                break;
        }
        // All three content views are hidden first, so only the selected one remains visible.
        vpurchase.setVisibility(View.GONE);
        vclaim.setVisibility(View.GONE);
        vspecial.setVisibility(View.GONE);
        switch(btcontent){
            case btpurchase:
                vpurchase.setVisibility(View.VISIBLE);
                break;
            case btclaim:
                vclaim.setVisibility(View.VISIBLE);
                break;
            case btspecial:
                vspecial.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
