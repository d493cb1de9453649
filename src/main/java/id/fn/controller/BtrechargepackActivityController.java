/*
 * Drives a rewards screen with up to three tabs: a limited-purchase list, a special roulette and a
 * basic roulette. The hosting activity must call initVar and then onCreate. A caller opens it with
 * startActivity, which packs server responses, player details and a JSON config into Intent extras
 * and passes the purchase listener through a static field. onCreate reads these back, parses three
 * config objects, binds views and click handlers, and opens the first visible tab. A draw deducts
 * points on screen, moves a highlight across eight slots every 300 ms, sends the draw request
 * partway through, then lights the drawn slots once the reply clears isprocessroulette. The flags
 * isprocessroulette and isrvrechargepack block tab switching, closing and repeated clicks while
 * work is pending, and the static isOpenTrx makes onResume reload the purchase list once after a
 * payment web view was opened.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitia.android.Garvitia;

import custom.ListenerBTrewards;

import id.fn.R;
import id.fn.activity.BtrechargepackActivity;
import id.fn.activity.BtrechargepacklandscapeActivity;
import id.fn.library.LibGlide;
import id.fn.library.LibOkhttp;
import id.fn.model.AdapterRView;
import id.fn.model.BoilerplateItemRView;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.Enumm;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.InterfaceClick;
import id.fn.model.InterfaceCloseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BtrechargepackActivityController {
	/**
	 * Prefix for Common.log lines; the trailing space keeps it apart from the method name appended
	 * after it.
	 */
	final public static String cname = "BtrechargepackActivityController ";

	//START interface OBJECT
	public	InterfaceCloseActivity InterfaceCloseActivity_=new InterfaceCloseActivity()
	{	@Override
		public void onCloseForcedActivity() {
			//nothing to do
		}
	};
	//END interface OBJECT
	
	//START VAR OBJECT	
	public int isButtonpurchase=1;

	/**
	 * Static hand-off of the purchase listener from startActivity to the new instance:
	 * startActivity fills it before the activity exists and onCreate copies it into
	 * listenerBTrewards_. A later startActivity overwrites it for any instance that has not yet
	 * run onCreate.
	 */
	public static ListenerBTrewards listenerBTrewards_static;
	//END VAR OBJECT
	

	
	//START VAR BASIC
	public Activity Activity_;
	/**
	 * Static, so it outlives the instance that set it. It is set true only after a payment web
	 * view is opened and is reset by startActivity, onCreate and onResume; onResume reloads the
	 * purchase list when it finds it true.
	 */
	public static boolean isOpenTrx=false;
	/**
	 * Kept as a field so the last exit runnable stays reachable after onExitActivity returns.
	 */
	public Runnable Runnable_onExitActivity;
	//END VAR BASIC

	//START STRING
	String json="";
	/**
	 * Player details read from Intent extras in onCreate and passed to every web request built
	 * here (draw, list reload, purchase, claim, grand prize).
	 */
	String ign="";
	String server_name="";
	String role_id="";
	String id_server="";
	String role_level="";
	String codeevent_claim="";
	String country_code="";
	String additional_item="";



	/**
	 * Raw server responses and tab switches taken from the extras; a tab is shown only when its
	 * isshow string equals "1".
	 */
	String responsedoloadlistlimitedpurchase="";
	String isshowdoLoadbtgamesconfig_basic_roulette="";
	String isshowdoLoadbtgamesconfig_special_roulette="";
	String isshowdoloadlistlimitedpurchase="";
	String responsebtroulette="";


	/**
	 * Special-roulette progress views: progressimgs shows the prize image and is moved by
	 * setProgrressSpecial, progressimgvs is the bar it resizes.
	 */
	ImageView progressimgs=null;
	ImageView progressimgvs=null;

	/**
	 * Initial list responses parsed in onCreate into the roulette slot lists and into
	 * BoilerplateItemRView_basic and BoilerplateItemRView_special.
	 */
	public String responsedoLoadlistroulettenormal="";
	public String responsedoLoadlistroulettespecial="";
	//END STRING

	//START BOILERPLATE
	Boilerplatedatabtgamesapi doLoadbtgamesconfig_basic_roulette ;
	Boilerplatedatabtgamesapi doLoadbtgamesconfig_special_roulette ;
	Boilerplatedatabtgamesapi doLoadbtgamesconfig_limited_roullete_purchase ;

	/**
	 * Default listener with a blank order id; onCreate replaces it with listenerBTrewards_static,
	 * so the purchase flow uses whatever startActivity stored.
	 */
	public ListenerBTrewards listenerBTrewards_=new ListenerBTrewards() {
		@Override
		public void onPurchaseButtonClicked(String url) {

		}

		@Override
		public String onGenerateOrderId(String goodsid) {
			return "";
		}
	};
	//END BOILERPLATE

	//START GENERAL OBJECT
	BoilerplateItemRView BoilerplateItemRView_basic=null;
	BoilerplateItemRView BoilerplateItemRView_special=null;
	//END GENERAL OBJECT
	
	//START LIST OBJECT	
	private List<BoilerplateItemRView> List_rvrechargepack = new ArrayList<>();
	private List<BoilerplateItemRView> List_btroulettespecial = new ArrayList<>();
	private List<BoilerplateItemRView> List_btroulettebasic = new ArrayList<>();
	//END LIST OBJECT
	
	//START OBJECT ACTIVITY	
	AdapterRView Adapterrvrechargepack_;
	//END OBJECT ACTIVITY
	View basicrewardbutton;
	View specialrewardbutton;
	/**
	 * Slot containers indexed 0 to 7; the c set belongs to the basic roulette and the s set to the
	 * special one. Their backgrounds switch between the on and off images during a spin.
	 */
	RelativeLayout vc7,vc6,vc5,vc4,vc3,vc2,vc1,vc0;
	RelativeLayout vs7,vs6,vs5,vs4,vs3,vs2,vs1,vs0;
	View draw3c,draw3s,draw5s,draw5c;
	/**
	 * Item icons shown inside the matching slot containers, filled once in onCreate.
	 */
	ImageView imgc7,imgc6,imgc5,imgc4,imgc3,imgc2,imgc1,imgc0;
	ImageView imgs7,imgs6,imgs5,imgs4,imgs3,imgs2,imgs1,imgs0;
	TextView draw3ct,draw5ct,draw3st,draw5st;
	TextView vcvaluet,vsvaluet;
	ImageView ImageViewSpecialRoulette,ImageViewBasicRoulette,bgimg;
	TextView desc;
	ImageView specialrewardimage,limitedpurchaseimage,basicrewardimage;
	ImageView imgprize,imgbasicprize;
	/**
	 * Grayscale filter built lazily by getColorMatrixColorFilter and shared by every caller.
	 */
	ColorMatrix ColorMatrix_;
	ColorMatrixColorFilter ColorMatrixColorFilter_;
	/**
	 * 1 means purchase-list clicks are allowed. A list click sets it to 0 until
	 * Common.buttonAllDelay has passed, and while it is 0 the close button, onBackPressedprocess,
	 * setcontent and further list clicks do nothing.
	 */
	int isrvrechargepack=1;
	/**
	 * Point texts saved by processroulette before its local deduction, so a failed draw can put
	 * the old value back.
	 */
	String vsvaluet_valuebefore="";
	String vcvaluet_valuebefore="";
	View limitedpurchasebutton,vgetitem,iv0,iv1,iv2,iv3,iv4,iv5,iv6,iv7,getitembutton;
	ImageView vgetitembg,imgv0,imgv1,imgv2,imgv3,imgv4,imgv5,imgv6,imgv7,imggetitembutton;
	/**
	 * Image names of the items won by the last draw, filled by showgetitem; showgetitemimg_ is
	 * just its loop variable.
	 */
	String[] showgetitemimg=new String[]{};
	String showgetitemimg_="";
	View vlist_, vspecial_, vclaim_,scrollv;
	/**
	 * True from the start of a spin or grand-prize claim until the server replies or fails. The
	 * spin loop keeps ticking while it is true, and tab switching, closing, new draws and the
	 * prize click are blocked meanwhile.
	 */
	boolean isprocessroulette=false;
	
	LibGlide LibGlide_=LibGlide.init();

	String responsegetdoDailyroulettespecial="";
	String responsegetdoDailyroulettebasic="";

	/**
	 * Each call returns a new controller, so state is not shared between instances except through
	 * the static fields.
	 */
	public static BtrechargepackActivityController init(){
		return new BtrechargepackActivityController();
	}

	public static Common getCommon(){
		return Common.getInstance();
	}

	/**
	 * Opens the screen without any extras, so onCreate reads null for every key; the overload
	 * below is the one that fills them. FLAG_ACTIVITY_NEW_TASK lets the start work from any
	 * Activity.
	 */
	public static void startActivity(Activity activity){
		getCommon();
		Common.log(cname+" startActivity");
		Intent i = new Intent(activity, getClassMe(activity));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(i);
	}

	/**
	 * Chooses the landscape activity class when Common.isLandscape_screenorientation reports
	 * landscape for the given context, otherwise the portrait one.
	 */
	public static Class getClassMe(Context main){
		Class Class_=BtrechargepackActivity.class;
		getCommon();
		if (Common.isLandscape_screenorientation(main)){
			Class_=BtrechargepacklandscapeActivity.class;
		}

		return Class_;
	}
	
	/**
	 * Must run before onCreate or any other instance method, since they all dereference Activity_.
	 */
	public void initVar(Activity activity) {
		this.Activity_=activity;
	}

	/**
	 * A null Activity_ (initVar not yet called) makes this a no-op instead of throwing.
	 */
	public void onBackPressed() {
		if(Activity_!=null) {
			Activity_.onBackPressed();
		}

	}
	
	/**
	 * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
	 * one, such as the UI thread. The runnable is both posted and run at once, and each run
	 * swallows any exception from onBackPressed.
	 */
	public void onExitActivity() {
		Runnable_onExitActivity=new Runnable() {
			@Override
			public void run() {
				try {
					onBackPressed();
				}catch(Exception e) {

				}
			}
		};
		Handler h=new Handler();
		h.post(Runnable_onExitActivity);
		Runnable_onExitActivity.run();
	}

	/**
	 * Maps a remote path to its local cache path using only the part after the last slash. For
	 * example, "img/roll/on.png" becomes getCacheDir() + LibOkhttp.folderbt + "/on.png". Empty or
	 * null input, or any exception, yields "", which the image loaders treat as nothing to show.
	 */
	public String getcachefile(Activity Activity_,String v){
		try
		{
			String folder= LibOkhttp.folderbt;
			if(TextUtils.isEmpty(v)){
				return "";
			}
			String[] tasplit = v.split("/");
			v = tasplit[tasplit.length-1];
			return Activity_.getCacheDir()+folder+"/"+v;
		}catch(Exception e){
			return "";
		}
	}

	/**
	 * Animates the basic roulette and then lights the slots whose indices are given as numeric
	 * strings. Null or empty input returns before anything changes.
	 */
	public void processsroulettebasic(final String[] process){

		if(process==null){
			return;
		}
		if(process.length==0){
			return;
		}

		Activity_.runOnUiThread(new Runnable() {
			int value=0;
			int valueloop=0;
			@Override
			public void run() {
				// Number of random ticks, 12 to 16 inclusive: nextInt(5) gives 0 to 4 and 12 is
				// added.
				value = new Random().nextInt((16-12) + 1) + 12;
				valueloop=0;
				reset();
				process(-1);
				set();

			}

			// Re-schedules itself every 300 ms on a Handler for the UI thread until valueloop
			// reaches value. With value 12 there are 13 ticks after the first highlight, the last
			// one showing the result, about 3.9 seconds in all.
			public void set(){
				Handler h=new Handler();
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
						reset();
						process(-1);
						if(valueloop<value) {
							set();
						}
						else {
							// Final tick: clear all slots, then light each requested index.
							// Entries that do not parse as integers are skipped by the catch.
							reset();
							for(int i=0;i<process.length;i++){
								try{
								int index = Integer.parseInt(process[i]);
								process(index);
								}catch(Exception e){

								}
							}
						}
						valueloop++;
					}
				},300);
			}

			// Turns all eight slots off by giving each its off background.
			public void reset(){
				for(int i = 0;i<8;i++){
					resetp(i);
				}
			}
			// Odd slots use the right-side off image and even slots the left-side one; slot 3, for
			// example, gets imgbgrollrightoff on vc3.
			public void resetp (int i){
				String bgroll="";
				if(i%2==1){
					bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollrightoff;
				}else{
					bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollleftoff;
				}
				RelativeLayout bgsv = null;
				if(i==0){
					bgsv = vc0;
				}else
				if(i==1){
					bgsv = vc1;
				}else
				if(i==2){
					bgsv = vc2;
				}else
				if(i==3){
					bgsv = vc3;
				}else
				if(i==4){
					bgsv = vc4;
				}else
				if(i==5){
					bgsv = vc5;
				}else
				if(i==6){
					bgsv = vc6;
				}else
				if(i==7){
					bgsv = vc7;
				}
				getCacheFileforView(getcachefile(Activity_,bgroll),bgsv,Activity_);
			}
			// Lights one slot; -1 means a random slot from 0 to 7. The random value is drawn on
			// every call but used only for -1. Slot 6, for example, gets imgbgrolllefton because 6
			// is even.
			public void process (int process){
				int min = 0;
				int max = 7;
				int in = 0;
				in = new Random().nextInt((max - min) + 1) + min;
				if(process==-1){
					process=in;
				}
				String bgroll="";
				if(process%2==1){
					bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollrighton;
				}else{
					bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrolllefton;
				}
				RelativeLayout bgsv = null;
				if(process==0){
					bgsv = vc0;
				}else
				if(process==1){
					bgsv = vc1;
				}else
				if(process==2){
					bgsv = vc2;
				}else
				if(process==3){
					bgsv = vc3;
				}else
				if(process==4){
					bgsv = vc4;
				}else
				if(process==5){
					bgsv = vc5;
				}else
				if(process==6){
					bgsv = vc6;
				}else
				if(process==7){
					bgsv = vc7;
				}
				getCacheFileforView(getcachefile(Activity_,bgroll),bgsv,Activity_);
			}
		});
		if(process!=null){
			for(int i =0;i<process.length;i++){

			}
		}

	}

	/**
	 * Starts the screen with the data onCreate needs. Each extra key must match the key onCreate
	 * passes to getStringExtra, since a mismatch reads as null. The purchase listener cannot
	 * travel as a string extra, so it is stored in listenerBTrewards_static instead.
	 */
	public static void startActivity(Activity activity,BoilerplateWebapi Boilerplate,Boilerplatedatabtgamesapi datausertrackerapi){
		getCommon();
		Common.log(cname+" startActivity");
		Intent i = new Intent(activity, getClassMe(activity));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Cleared here so a flag left true by an earlier instance does not make the new screen
		// reload its list on its first resume.
		isOpenTrx=false;
		i.putExtra("responsedoloadlistlimitedpurchase",datausertrackerapi.responsedoloadlistlimitedpurchase);
		i.putExtra("isshowdoLoadbtgamesconfig_basic_roulette",datausertrackerapi.isshowdoLoadbtgamesconfig_basic_roulette);
		i.putExtra("isshowdoLoadbtgamesconfig_special_roulette",datausertrackerapi.isshowdoLoadbtgamesconfig_special_roulette);
		i.putExtra("isshowdoloadlistlimitedpurchase",datausertrackerapi.isshowdoloadlistlimitedpurchase);
		i.putExtra("responsebtroulette",datausertrackerapi.responsebtroulette);
		i.putExtra("responsedoLoadlistroulettespecial",datausertrackerapi.responsedoLoadlistroulettespecial);
		i.putExtra("responsedoLoadlistroulettenormal",datausertrackerapi.responsedoLoadlistroulettenormal);

		i.putExtra("ign",Boilerplate.getIgn());
		i.putExtra("server_name",Boilerplate.getServer_name());
		i.putExtra("role_id",Boilerplate.role_id);
		i.putExtra("id_server",Boilerplate.id_server);
		i.putExtra("role_level",Boilerplate.role_level);
		i.putExtra("json",datausertrackerapi.json);
		i.putExtra("country_code",Boilerplate.getCountry_code());
		i.putExtra("additional_item",Boilerplate.additional_item);
		// Without a listener from the caller, a placeholder is stored whose onGenerateOrderId
		// returns "", and that order id is then sent with the purchase request.
		if(Boilerplate.listenerBTrewards_==null){
			listenerBTrewards_static=new ListenerBTrewards() {
				@Override
				public void onPurchaseButtonClicked(String url) {

				}

				@Override
				public String onGenerateOrderId(String goodsid) {
					return "";
				}
			};
		}else{
			listenerBTrewards_static=Boilerplate.listenerBTrewards_;
		}


		activity.startActivity(i);
	}

	/**
	 * Same guards as the close button: while a list click is locked or a draw is running, the back
	 * action is ignored.
	 */
	public void onBackPressedprocess() {

		if(isrvrechargepack==0){
			return;
		}

		if(isprocessroulette){
			return;
		}

		InterfaceCloseActivity_.onCloseForcedActivity();
	}

	/**
	 * Sends the basic draw request for the given cost string. The reply is stored in
	 * responsegetdoDailyroulettebasic, which the spin loop in processroulettep reads once
	 * isprocessroulette turns false. The field is cleared first so an earlier result cannot be
	 * taken for this one.
	 */
	public void getdoDailyroulettebasic(String index){
		responsegetdoDailyroulettebasic="";
		InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

			@Override
			public void setOriginActivity(Activity Activity) {

			}

			@Override
			public void onSuccess(int statuscode, String response) {
				responsegetdoDailyroulettebasic=response;
				process(statuscode,response);
			}

			@Override
			public void onFailure(String failure) {
				// Failure ends the spin without a stored response, so the loop turns all slots off
				// and lights none. It also puts back the point text that processroulette reduced.
				responsegetdoDailyroulettebasic="";
				isprocessroulette=false;
				if(vcvaluet!=null) {
					Activity_.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							vcvaluet.setText(vcvaluet_valuebefore);
						}
					});
				}
			}

			public void process(int statuscode,String response){
				// Cleared before the checks so the spin loop stops on its next tick whatever the
				// outcome.
				isprocessroulette=false;

				// When ParseJson.isS rejects the reply, a toast shows the server's error text, or
				// the translation_fail string when none is found, and the points shown before the
				// draw are restored.
				if(!ParseJson.isS(response)){
					String message = Common.getStringXML(R.string.translation_fail,Activity_);
					String doGetErrorMessage = ParseJson.doGetErrorMessage(response);
					if (!TextUtils.isEmpty(doGetErrorMessage)) {
						message = doGetErrorMessage;
					}
					Common.showToastShort(Activity_, message);
					if(vcvaluet!=null) {
						Activity_.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								vcvaluet.setText(vcvaluet_valuebefore);
							}
						});
					}
				}

				// Accepted reply: refresh the point and prize state from the server and open the
				// won-items overlay.
				if(ParseJson.isS(response)){
					reloaddoLoadlistroulettebasic(response);
					showgetitem(response);
				}
			}

		};

		// The request values are set on the webapi object first, and the same object is then
		// handed to WebApi to send with this callback.
		BoilerplateWebapi webapi = BoilerplateWebapi.init();
		webapi.Activity_=Activity_;

		webapi.doDrawroulettenormal(Activity_,role_level,id_server,role_id,index);
		WebApi.init().doDrawroulettenormal(webapi, InterfaceCallbackOkhttp_);
	}

	/**
	 * Special-roulette counterpart of getdoDailyroulettebasic; it fills
	 * responsegetdoDailyroulettespecial and restores vsvaluet instead.
	 */
	public void getdoDailyroulettespecial(String index){
		responsegetdoDailyroulettespecial="";
		InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

			@Override
			public void setOriginActivity(Activity Activity) {

			}

			@Override
			public void onSuccess(int statuscode, String response) {
				responsegetdoDailyroulettespecial=response;
				process(statuscode,response);
			}

			@Override
			public void onFailure(String failure) {
				responsegetdoDailyroulettespecial="";
				isprocessroulette=false;
				if(vsvaluet!=null) {
					Activity_.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							vsvaluet.setText(vsvaluet_valuebefore);
						}
					});
				}
			}

			public void process(int statuscode,String response){
				isprocessroulette=false;

				if(!ParseJson.isS(response)){
					String message = Common.getStringXML(R.string.translation_fail,Activity_);
					String doGetErrorMessage = ParseJson.doGetErrorMessage(response);
					if (!TextUtils.isEmpty(doGetErrorMessage)) {
						message = doGetErrorMessage;
					}
					Common.showToastShort(Activity_, message);
					if(vsvaluet!=null) {
						Activity_.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								vsvaluet.setText(vsvaluet_valuebefore);
							}
						});
					}
				}

				if(ParseJson.isS(response)){
					reloaddoLoadlistroulettespecial(response);
					showgetitem(response);
				}
			}

		};

		BoilerplateWebapi webapi = BoilerplateWebapi.init();
		webapi.Activity_=Activity_;

		webapi.doDailyroulettespecial(Activity_,role_level,id_server,role_id,index);
		WebApi.init().doDailyroulettespecial(webapi, InterfaceCallbackOkhttp_);
	}

	/**
	 * Runs the spin for one roulette. It ticks every 300 ms while isprocessroulette is true, sends
	 * the draw request on tick number value (5 to 10), then on the first tick after the reply
	 * lights the slots whose item ids match the drawn ids. For example, with value 7 the request
	 * goes out on the eighth tick, about 2.4 seconds after the click, and the spin lasts as long
	 * as the server takes to answer.
	 */
	public void processroulettep(final Enumm Enumm_,final String valuer){
		Activity_.runOnUiThread(new Runnable() {
			int value=0;
			int valueloop=0;
			@Override
			public void run() {
				value = new Random().nextInt((10-5) + 1) + 5;
				valueloop=0;
				reset();
				process(-1);
				set();

			}

			public void set(){
				Handler h=new Handler();
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
						reset();
						process(-1);
						// While the flag is true the next tick is always scheduled; the draw reply
						// or failure clears the flag and so ends the loop.
						if(isprocessroulette) {
							set();
							// the draw request is sent once the spin has run its randomly chosen number of steps
							if(valueloop==value){
								if(Enumm_==Enumm.doLoadbtgamesconfig_special_roulette){
									getdoDailyroulettespecial(valuer);
								}
								if(Enumm_==Enumm.doLoadbtgamesconfig_basic_roulette){
									getdoDailyroulettebasic(valuer);
								}
							}
						}
						else {
							reset();
							// Each drawn id is matched against every slot's idbt, and a match at
							// list position i1 lights slot i1. Ids that match no slot are skipped,
							// and a repeated id lights the same slot again.
							if(Enumm_==Enumm.doLoadbtgamesconfig_special_roulette&&!TextUtils.isEmpty(responsegetdoDailyroulettespecial)){
								String[] drawnids = ParseJson.getimagedrawroulette(responsegetdoDailyroulettespecial,Enumm.getid);
								if(List_btroulettespecial!=null&&drawnids!=null){

									for(int i = 0;i<drawnids.length;i++){
										String processthis = drawnids[i];

										for(int i1 = 0;i1<List_btroulettespecial.size();i1++){
											if(List_btroulettespecial.get(i1).idbt.equals(processthis)){
												process(i1);
											}
										}
									}
								}
								// Returns before valueloop++ and without re-scheduling, so the lit
								// result stays on screen.
								return;
							}
							if(Enumm_==Enumm.doLoadbtgamesconfig_basic_roulette&&!TextUtils.isEmpty(responsegetdoDailyroulettebasic)){
								String[] drawnids = ParseJson.getimagedrawroulette(responsegetdoDailyroulettebasic,Enumm.getid);
								if(List_btroulettebasic!=null&&drawnids!=null){

									for(int i = 0;i<drawnids.length;i++){
										String processthis = drawnids[i];

										for(int i1 = 0;i1<List_btroulettebasic.size();i1++){
											if(List_btroulettebasic.get(i1).idbt.equals(processthis)){
												process(i1);
											}
										}
									}
								}
								return;
							}

						}
						// Reached on a running tick, or on the last tick when no response was
						// stored (for example after a failure), in which case the slots are left
						// all off.
						valueloop++;
					}
				},300);
			}

			public void reset(){
				for(int i = 0;i<8;i++){
					resetp(i);
				}
			}
			// Picks the off image and container for slot i from the roulette named by Enumm_; the
			// odd/even choice between right and left images matches the other spin methods.
			public void resetp (int i){
				String bgroll="";
				RelativeLayout bgsv = null;
				if(Enumm_==Enumm.doLoadbtgamesconfig_special_roulette){
					if(i%2==1){
						bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollrightoff;
					}else{
						bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollleftoff;
					}
					if(i==0){
						bgsv = vs0;
					}else
					if(i==1){
						bgsv = vs1;
					}else
					if(i==2){
						bgsv = vs2;
					}else
					if(i==3){
						bgsv = vs3;
					}else
					if(i==4){
						bgsv = vs4;
					}else
					if(i==5){
						bgsv = vs5;
					}else
					if(i==6){
						bgsv = vs6;
					}else
					if(i==7){
						bgsv = vs7;
					}
				}
				if(Enumm_==Enumm.doLoadbtgamesconfig_basic_roulette){
					if(i%2==1){
						bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollrightoff;
					}else{
						bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollleftoff;
					}
					if(i==0){
						bgsv = vc0;
					}else
					if(i==1){
						bgsv = vc1;
					}else
					if(i==2){
						bgsv = vc2;
					}else
					if(i==3){
						bgsv = vc3;
					}else
					if(i==4){
						bgsv = vc4;
					}else
					if(i==5){
						bgsv = vc5;
					}else
					if(i==6){
						bgsv = vc6;
					}else
					if(i==7){
						bgsv = vc7;
					}
				}

				getCacheFileforView(getcachefile(Activity_,bgroll),bgsv,Activity_);
			}
			// Lights slot process, or a random slot from 0 to 7 when it is -1, in the roulette
			// chosen by Enumm_, using the on image for that side.
			public void process (int process){
				int min = 0;
				int max = 7;
				int in = 0;
				in = new Random().nextInt((max - min) + 1) + min;
				if(process==-1){
					process=in;
				}
				RelativeLayout bgsv=null;
				String bgroll="";
				if(Enumm_==Enumm.doLoadbtgamesconfig_special_roulette){
					if(process%2==1){
						bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollrighton;
					}else{
						bgroll=doLoadbtgamesconfig_special_roulette.imgbgrolllefton;
					}
					if(process==0){
						bgsv = vs0;
					}else
					if(process==1){
						bgsv = vs1;
					}else
					if(process==2){
						bgsv = vs2;
					}else
					if(process==3){
						bgsv = vs3;
					}else
					if(process==4){
						bgsv = vs4;
					}else
					if(process==5){
						bgsv = vs5;
					}else
					if(process==6){
						bgsv = vs6;
					}else
					if(process==7){
						bgsv = vs7;
					}
				}
				if(Enumm_==Enumm.doLoadbtgamesconfig_basic_roulette){
					if(process%2==1){
						bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollrighton;
					}else{
						bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrolllefton;
					}
					if(process==0){
						bgsv = vc0;
					}else
					if(process==1){
						bgsv = vc1;
					}else
					if(process==2){
						bgsv = vc2;
					}else
					if(process==3){
						bgsv = vc3;
					}else
					if(process==4){
						bgsv = vc4;
					}else
					if(process==5){
						bgsv = vc5;
					}else
					if(process==6){
						bgsv = vc6;
					}else
					if(process==7){
						bgsv = vc7;
					}
				}
				getCacheFileforView(getcachefile(Activity_,bgroll),bgsv,Activity_);
			}
		});
	}


	/**
	 * Same tick scheme as processsroulettebasic (12 to 16 random ticks, then the given indices
	 * lit) but on the special roulette's vs containers and images.
	 */
	public void processsoulettespecialold(final String[] process){
		if(process==null){
			return;
		}
		if(process.length==0){
			return;
		}

		Activity_.runOnUiThread(new Runnable() {
			int value=0;
			int valueloop=0;
			@Override
			public void run() {
				value = new Random().nextInt((16-12) + 1) + 12;
				valueloop=0;
				reset();
				process(-1);
				set();

			}

			public void set(){
				Handler h=new Handler();
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
						reset();
						process(-1);
						if(valueloop<value) {
							set();
						}
						else {
							reset();
							for(int i=0;i<process.length;i++){
								try{
									int index = Integer.parseInt(process[i]);
									process(index);
								}catch(Exception e){

								}
							}
						}
						valueloop++;
					}
				},300);
			}

			public void reset(){
				for(int i = 0;i<8;i++){
					resetp(i);
				}
			}
			public void resetp (int i){
				String bgroll="";
				if(i%2==1){
					bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollrightoff;
				}else{
					bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollleftoff;
				}
				RelativeLayout bgsv=null;
				if(i==0){
					bgsv = vs0;
				}else
				if(i==1){
					bgsv = vs1;
				}else
				if(i==2){
					bgsv = vs2;
				}else
				if(i==3){
					bgsv = vs3;
				}else
				if(i==4){
					bgsv = vs4;
				}else
				if(i==5){
					bgsv = vs5;
				}else
				if(i==6){
					bgsv = vs6;
				}else
				if(i==7){
					bgsv = vs7;
				}
				getCacheFileforView(getcachefile(Activity_,bgroll),bgsv,Activity_);
			}
			public void process (int process){
				int min = 0;
				int max = 7;
				int in = 0;
				in = new Random().nextInt((max - min) + 1) + min;
				if(process==-1){
					process=in;
				}
				RelativeLayout bgsv=null;
				String bgroll="";
				if(process%2==1){
					bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollrighton;
				}else{
					bgroll=doLoadbtgamesconfig_special_roulette.imgbgrolllefton;
				}
				if(process==0){
					bgsv = vs0;
				}else
				if(process==1){
					bgsv = vs1;
				}else
				if(process==2){
					bgsv = vs2;
				}else
				if(process==3){
					bgsv = vs3;
				}else
				if(process==4){
					bgsv = vs4;
				}else
				if(process==5){
					bgsv = vs5;
				}else
				if(process==6){
					bgsv = vs6;
				}else
				if(process==7){
					bgsv = vs7;
				}
				getCacheFileforView(getcachefile(Activity_,bgroll),bgsv,Activity_);
			}
		});
		if(process!=null){
			for(int i=0;i<process.length;i++){

			}
		}

	}

	/**
	 * Fetches the basic list again and copies points, progress, reward and rare item into
	 * BoilerplateItemRView_basic in place. The reply is parsed on the UI thread because it also
	 * updates views. Unlike onCreate, null is passed where the slot list would go.
	 */
	public void reloaddoLoadlistroulettebasic(String response){
		InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

			@Override
			public void setOriginActivity(Activity Activity) {

			}
			
			@Override
			public void onSuccess(int statuscode, final String response) {
				Activity_.runOnUiThread(new Runnable(){

					@Override
					public void run() {

						BoilerplateItemRView processed = ParseJson.init().doLoadlistroulettenormal(response,null,
								doLoadbtgamesconfig_basic_roulette);

						BoilerplateItemRView_basic.specialprogress=processed.specialprogress;
						BoilerplateItemRView_basic.specialpoint=processed.specialpoint;
						BoilerplateItemRView_basic.special_reward=processed.special_reward;

						// The prize image is reloaded only when a non-empty name differs from the
						// current one, which avoids reloading the same picture after every draw.
						if(!TextUtils.isEmpty(processed.rare_item)&&!processed.rare_item.equals(BoilerplateItemRView_basic.rare_item)){
							LibGlide_.setImage(processed.rare_item,Activity_,imgbasicprize);
						}

						BoilerplateItemRView_basic.rare_item=processed.rare_item;

						String specialpoint= BoilerplateItemRView_basic.specialpoint;
						// An empty point value leaves the text as processroulette set it.
						if(!TextUtils.isEmpty(specialpoint)){
							vcvaluet.setText(specialpoint);
						}

					}
				});
			}

			@Override
			public void onFailure(String failure) {

			}

		};
		BoilerplateWebapi webapi = BoilerplateWebapi.init();
		webapi.Activity_=Activity_;

		webapi.doLoadlistroulettenormal(Activity_,role_level,id_server,role_id);
		WebApi.init().doLoadlistroulettenormal(webapi, InterfaceCallbackOkhttp_);
	}

	/**
	 * Special counterpart of reloaddoLoadlistroulettebasic; it also refreshes the grand-prize
	 * image, its grayscale state and the progress bar.
	 */
	public void reloaddoLoadlistroulettespecial(String response){
		InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

			@Override
			public void setOriginActivity(Activity Activity) {

			}
			
			@Override
			public void onSuccess(int statuscode, final String response) {
				Activity_.runOnUiThread(new Runnable(){

					@Override
					public void run() {

						BoilerplateItemRView processed = ParseJson.init().doLoadlistroulettespecial(response,null,
								doLoadbtgamesconfig_special_roulette);

						BoilerplateItemRView_special.specialprogress=processed.specialprogress;
						BoilerplateItemRView_special.specialpoint=processed.specialpoint;
						BoilerplateItemRView_special.special_reward=processed.special_reward;
						BoilerplateItemRView_special.is_special_reward_claimed=processed.is_special_reward_claimed;


						if(!TextUtils.isEmpty(processed.special_image)&&!processed.special_image.equals(BoilerplateItemRView_special.special_image)){
							LibGlide_.setImage(processed.special_image,Activity_,imgprize);
							LibGlide_.setImage(processed.special_image,Activity_,progressimgs);

						}

						String specialpoint= BoilerplateItemRView_special.specialpoint;
						if(!TextUtils.isEmpty(specialpoint)){
							vsvaluet.setText(specialpoint);
						}

						// The prize shows in full colour only when progress is exactly "100" and
						// is_special_reward_claimed is "0"; any other pair, such as progress "80"
						// or claimed "1", grays it out. onCreate and the prize click use the same
						// rule.
						if(BoilerplateItemRView_special.specialprogress.equals("100")){
							if(BoilerplateItemRView_special.is_special_reward_claimed.equals("0")){
								imgprize.setColorFilter(null);
							}else{
								imgprize.setColorFilter(getColorMatrixColorFilter());
							}
						}else{
							imgprize.setColorFilter(getColorMatrixColorFilter());
						}

						// Progress text is parsed as a whole percent, an empty text counts as 0,
						// and a non-numeric text is caught so the bar is left where it was.
						int progressimg_=0;
						try{
							progressimg_ = 0;
							if(!TextUtils.isEmpty(BoilerplateItemRView_special.specialprogress)){
								progressimg_=Integer.parseInt(BoilerplateItemRView_special.specialprogress);
							}
							setProgrressSpecial(progressimg_,progressimgs,progressimgvs);
						}catch(Exception e){

						}

					}
				});
			}

			@Override
			public void onFailure(String failure) {

			}

		};
		BoilerplateWebapi webapi = BoilerplateWebapi.init();
		webapi.Activity_=Activity_;

		webapi.doLoadlistroulettespecial(Activity_,role_level,id_server,role_id);
		WebApi.init().doLoadlistroulettespecial(webapi, InterfaceCallbackOkhttp_);
	}

	/**
	 * Shows the won-items overlay. All eight item slots are hidden first and then shown by index
	 * for each non-empty image name. For example, ["a.png", "", "c.png"] shows slots 0 and 2 and
	 * leaves slot 1 hidden, and names past index 7 are not shown. The overlay stays up until
	 * getitembutton is tapped.
	 */
	public void showgetitem(String data){
		showgetitemimg = ParseJson.getimagedrawroulette(data,Enumm.getimg);
		Activity_.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				iv0.setVisibility(View.GONE);
				iv1.setVisibility(View.GONE);
				iv2.setVisibility(View.GONE);
				iv3.setVisibility(View.GONE);
				iv4.setVisibility(View.GONE);
				iv5.setVisibility(View.GONE);
				iv6.setVisibility(View.GONE);
				iv7.setVisibility(View.GONE);

				vgetitembg.setVisibility(View.VISIBLE);
				vgetitem.setVisibility(View.VISIBLE);
				for(int i=0;i<showgetitemimg.length;i++){
					showgetitemimg_ =showgetitemimg[i];
					if(!TextUtils.isEmpty(showgetitemimg_)){

						if(i==0){
							iv0.setVisibility(View.VISIBLE);
							getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv0);
						}else
							if(i==1){
								iv1.setVisibility(View.VISIBLE);
								getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv1);
							}else
							if(i==2){
								iv2.setVisibility(View.VISIBLE);
								getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv2);
							}else
							if(i==3){
								iv3.setVisibility(View.VISIBLE);
								getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv3);
							}else
							if(i==4){
								iv4.setVisibility(View.VISIBLE);
								getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv4);
							}else
							if(i==5){
								iv5.setVisibility(View.VISIBLE);
								getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv5);
							}else
							if(i==6){
								iv6.setVisibility(View.VISIBLE);
								getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv6);
							}else
							if(i==7){
								iv7.setVisibility(View.VISIBLE);
								getCacheFile(getcachefile(Activity_,showgetitemimg_), imgv7);
							}
					}
				}

			}
		});
	}

	/**
	 * Reloads the limited-purchase list from the server. A reply that ParseJson.isS rejects, or a
	 * failure, leaves the current list as it is.
	 */
	public void refreshtrx(){
		InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

			@Override
			public void setOriginActivity(Activity Activity) {

			}
			
			@Override
			public void onSuccess(int statuscode, String response) {
				if(ParseJson.isS(response)){
					responsedoloadlistlimitedpurchase=response;
					// Emptied first so the list reflects only this response, on the UI thread that
					// the shown list reads it from.
					Activity_.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							List_rvrechargepack.clear();
							getdoLoadbtgamesconfig_limited_roullete_purchase(responsedoloadlistlimitedpurchase);
						}
					});
				}
			}

			@Override
			public void onFailure(String failure) {

			}

		};
		BoilerplateWebapi webapi = BoilerplateWebapi.init();
		webapi.Activity_=Activity_;

		webapi.doloadlistlimitedpurchase(Activity_,role_level,id_server,role_id);
		WebApi.init().doloadlistlimitedpurchase(webapi, InterfaceCallbackOkhttp_);
	}

	/**
	 * Runs after the payment web view returns, because that path set isOpenTrx. The flag is
	 * cleared before reloading so the list reloads once per opened payment.
	 */
	public void onResume() {

		if(isOpenTrx){
			isOpenTrx=false;
			refreshtrx();
		}
	}

	/**
	 * Receives the hosting activity's result but does nothing with it.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {

		}catch(Exception e) {
			
		}
	}

	/**
	 * Parses a response into the given list with ParseJson.doLoadbtroulette, using the special
	 * roulette config.
	 */
	public BoilerplateItemRView getbtroulette(String response,String id,List<BoilerplateItemRView> list){
		ParseJson ParseJson_ = ParseJson.init();
		return ParseJson_.doLoadbtroulette(response,list,id,doLoadbtgamesconfig_special_roulette);
	}

	/**
	 * Parses the response into List_rvrechargepack, appending to whatever is there, which is why
	 * refreshtrx clears the list first. Adapterrvrechargepack_ must already exist, so this is
	 * called only after the adapter is created.
	 */
	public void getdoLoadbtgamesconfig_limited_roullete_purchase(String response){
		ParseJson ParseJson_ = ParseJson.init();
		ParseJson_.doLoadbtlistitem(response, List_rvrechargepack,Common.fr_typervrechargepack,Activity_,doLoadbtgamesconfig_limited_roullete_purchase,
				Enumm.doLoadbtgamesconfig_limited_roullete_purchase);
		// The adapter is notified on the UI thread; both callers, onCreate and refreshtrx's
		// network callback, hand this over to it.
		Activity_.runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
				Adapterrvrechargepack_.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Builds the whole screen. requestWindowFeature has to come before setContentView, which
	 * Android requires. Views are looked up in order before the parts that use them: the tabs, the
	 * slots, each roulette section and the list; setcontent runs last because it needs every tab
	 * view.
	 */
	public void onCreate(Bundle savedInstanceState) {
		isOpenTrx=false;
		Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getCommon();
		Common.setLocale(Activity_);

		getCommon();
		// The landscape-only setting picks the layout; the same flag later selects how setcontent
		// styles the tabs and how setProgrressSpecial moves the bar.
		int layoutint = Common.isF_landscape_only() ? R.layout.acbtrechargepackl : R.layout.acbtrechargepackp;

		Activity_.setContentView(layoutint);

		// The listener comes from the static field that startActivity filled.
		listenerBTrewards_  = listenerBTrewards_static;

		// The JELLY_BEAN check chooses setBackground on API 16 and up and the older
		// setBackgroundDrawable below that.
		if(Common.bitmapappbg!=null) {
			//START SET BG APP
			View base = Activity_.findViewById(R.id.base);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
				base.setBackground(new BitmapDrawable(Common.bitmapappbg));
			}else{
				base.setBackgroundDrawable(new BitmapDrawable(Common.bitmapappbg));
			}
			//END SET BG APP
		}

		responsedoLoadlistroulettenormal = getStringExtra("responsedoLoadlistroulettenormal",Activity_);
		responsedoLoadlistroulettespecial = getStringExtra("responsedoLoadlistroulettespecial",Activity_);
		responsebtroulette = getStringExtra("responsebtroulette",Activity_);
		responsedoloadlistlimitedpurchase = getStringExtra("responsedoloadlistlimitedpurchase",Activity_);
		ign= getStringExtra("ign",Activity_);
		server_name= getStringExtra("server_name",Activity_);
		role_id= getStringExtra("role_id",Activity_);
		id_server= getStringExtra("id_server",Activity_);
		role_level= getStringExtra("role_level",Activity_);
		codeevent_claim= getStringExtra("codeevent_claim",Activity_);
		country_code= getStringExtra("country_code",Activity_);
		additional_item= getStringExtra("additional_item",Activity_);

		json = getStringExtra("json",Activity_);

		// All three configs come from the same json extra, each picked out by its Enumm key.
		doLoadbtgamesconfig_basic_roulette = ParseJson.getdatadoLoadbtgamesconfig(json,Enumm.doLoadbtgamesconfig_basic_roulette);
		doLoadbtgamesconfig_special_roulette = ParseJson.getdatadoLoadbtgamesconfig(json,Enumm.doLoadbtgamesconfig_special_roulette);
		doLoadbtgamesconfig_limited_roullete_purchase = ParseJson.getdatadoLoadbtgamesconfig(json,Enumm.doLoadbtgamesconfig_limited_roullete_purchase);

		isshowdoLoadbtgamesconfig_basic_roulette = getStringExtra("isshowdoLoadbtgamesconfig_basic_roulette",Activity_);
		isshowdoLoadbtgamesconfig_special_roulette = getStringExtra("isshowdoLoadbtgamesconfig_special_roulette",Activity_);
		isshowdoloadlistlimitedpurchase = getStringExtra("isshowdoloadlistlimitedpurchase",Activity_);

		// Counts visible tabs to decide which dividers appear below: the limited-purchase tab sets
		// it to 1 and each roulette tab adds 1.
		int tabcount=0;

		if(isshowdoloadlistlimitedpurchase.equals("1")){
			TextView limittedpurchase_ = Activity_.findViewById(R.id.limitedpurchasetext);
			limittedpurchase_.setText(doLoadbtgamesconfig_limited_roullete_purchase.tabname);
			limittedpurchase_.setVisibility(View.VISIBLE);
			tabcount=1;
		}else{
			Activity_.findViewById(R.id.limitedpurchasebutton).setVisibility(View.GONE);
		}

		if(isshowdoLoadbtgamesconfig_special_roulette.equals("1")){
			tabcount++;
			TextView special= Activity_.findViewById(R.id.specialrewardtext);
			special.setText(doLoadbtgamesconfig_special_roulette.tabname);
			special.setVisibility(View.VISIBLE);
		}else{
			Activity_.findViewById(R.id.specialrewardbutton).setVisibility(View.GONE);
		}

		if(isshowdoLoadbtgamesconfig_basic_roulette.equals("1")){
			tabcount++;
			TextView basic = Activity_.findViewById(R.id.basicrewardtext);
			basic.setText(doLoadbtgamesconfig_basic_roulette.tabname);
			basic.setVisibility(View.VISIBLE);
		}else{
			Activity_.findViewById(R.id.basicrewardbutton).setVisibility(View.GONE);
		}

		//START DIVIDER
		ImageView divider2 = Activity_.findViewById(R.id.divider2);
		ImageView divider1 = Activity_.findViewById(R.id.divider1);
		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.tab_divider),divider2);
		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.tab_divider),divider1);
		// Three visible tabs show both dividers and two show only divider1; with one or none the
		// dividers keep their layout visibility.
		if(tabcount==3){
			divider2.setVisibility(View.VISIBLE);
			divider1.setVisibility(View.VISIBLE);
		}else if(tabcount==2){
			divider1.setVisibility(View.VISIBLE);
		}
		//END DIVIDER

		vgetitembg=Activity_.findViewById(R.id.vgetitembg);
		vgetitem=Activity_.findViewById(R.id.vgetitem);
		iv0=Activity_.findViewById(R.id.iv0);
		iv1=Activity_.findViewById(R.id.iv1);
		iv2=Activity_.findViewById(R.id.iv2);
		iv3=Activity_.findViewById(R.id.iv3);
		iv4=Activity_.findViewById(R.id.iv4);
		iv5=Activity_.findViewById(R.id.iv5);
		iv6=Activity_.findViewById(R.id.iv6);
		iv7=Activity_.findViewById(R.id.iv7);

		imgv0=Activity_.findViewById(R.id.imgv0);
		imgv1=Activity_.findViewById(R.id.imgv1);
		imgv2=Activity_.findViewById(R.id.imgv2);
		imgv3=Activity_.findViewById(R.id.imgv3);
		imgv4=Activity_.findViewById(R.id.imgv4);
		imgv5=Activity_.findViewById(R.id.imgv5);
		imgv6=Activity_.findViewById(R.id.imgv6);
		imgv7=Activity_.findViewById(R.id.imgv7);

		getitembutton=Activity_.findViewById(R.id.oneclickbutton);
		imggetitembutton=Activity_.findViewById(R.id.imgclaimone);

		// Dismisses the won-items overlay opened by showgetitem.
		getitembutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vgetitembg.setVisibility(View.GONE);
				vgetitem.setVisibility(View.GONE);
			}
		});

		bgimg = Activity_.findViewById(R.id.bgimg);
		ImageViewSpecialRoulette = Activity_.findViewById(R.id.ImageViewSpecialRoulette);
		ImageViewBasicRoulette = Activity_.findViewById(R.id.ImageViewBasicRoulette);
		vsvaluet= Activity_.findViewById(R.id.vsvaluet);
		vcvaluet = Activity_.findViewById(R.id.vcvaluet);
		draw3st= Activity_.findViewById(R.id.draw3st);
		draw5st= Activity_.findViewById(R.id.draw5st);
		draw3ct= Activity_.findViewById(R.id.draw3ct);
		draw5ct= Activity_.findViewById(R.id.draw5ct);

		limitedpurchaseimage=Activity_.findViewById(R.id.limitedpurchaseimage);
		basicrewardimage=Activity_.findViewById(R.id.basicrewardimage);
		specialrewardimage=Activity_.findViewById(R.id.specialrewardimage);

		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.bgroulette),ImageViewSpecialRoulette);
		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.bgroulette),ImageViewBasicRoulette);
		desc = Activity_.findViewById(R.id.desc);
		bgimg = Activity_.findViewById(R.id.bgimg);
		draw3c=(ImageView)Activity_.findViewById(R.id.draw3c);

		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.imgrbtn1draw),(ImageView)draw3c);

		// The smaller draw button on each roulette costs draw1value and the larger one draw2value;
		// processroulette parses these strings as integers.
		draw3c.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				processroulette(Enumm.doLoadbtgamesconfig_basic_roulette,doLoadbtgamesconfig_basic_roulette.draw1value);
			}
		});

		draw3s=(ImageView)Activity_.findViewById(R.id.draw3s);
		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.imgrbtn1draw),(ImageView)draw3s);
		draw3s.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				processroulette(Enumm.doLoadbtgamesconfig_special_roulette,doLoadbtgamesconfig_special_roulette.draw1value);
			}
		});

		// Same guards as onBackPressedprocess, so closing waits for a pending list click or draw.
		Activity_.findViewById(R.id.closebtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isrvrechargepack==0){
					return;
				}
				if(isprocessroulette){
					return;
				}
				InterfaceCloseActivity_.onCloseForcedActivity();
			}
		});

		draw5s=(ImageView)Activity_.findViewById(R.id.draw5s);
		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.imgrbtn5draw),(ImageView)draw5s);
		draw5s.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				processroulette(Enumm.doLoadbtgamesconfig_special_roulette,doLoadbtgamesconfig_special_roulette.draw2value);
			}
		});

		draw5c=(ImageView)Activity_.findViewById(R.id.draw5c);
		getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.imgrbtn5draw),(ImageView)draw5c);
		draw5c.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				processroulette(Enumm.doLoadbtgamesconfig_basic_roulette,doLoadbtgamesconfig_basic_roulette.draw2value);
			}
		});

		// Handles a tap on a purchase-list row by its two flags. "0"/"1" starts a purchase,
		// "1"/"0" claims a reward, and "0"/"0" is ignored. "1"/"1" only locks the list for
		// Common.buttonAllDelay and sends nothing.
		InterfaceClick InterfaceClick_ = new InterfaceClick() {
			@Override
			public void onClick(final int position) {
				final String is_claim = List_rvrechargepack.get(position).is_claim;
				final String is_purchase = List_rvrechargepack.get(position).is_purchase;

				if(is_claim.equals("0")&&is_purchase.equals("0")) {
					return;
				}

				if(isrvrechargepack==0){
					return;
				}

				// Locks list clicks, the close button and tab switching, then unlocks after
				// Common.buttonAllDelay on a Handler for the UI thread. This is a fixed delay that
				// does not wait for the request.
				isrvrechargepack=0;

				Activity_.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Handler h=new Handler();
						h.postDelayed(new Runnable() {
							@Override
							public void run() {

								isrvrechargepack=1;

							}
						},Common.buttonAllDelay);
					}
				});

				// Purchase path: gets an order id from the listener, asks the server for a payment
				// URL, and on success opens it in Garvitia's web view.
				if(is_claim.equals("0")&&is_purchase.equals("1")){
					InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

						@Override
						public void onSuccess(int statuscode, String response) {

							if(!ParseJson.isS(response)){
								String message = Common.getStringXML(R.string.translation_fail,Activity_);
								String doGetErrorMessage = ParseJson.doGetErrorMessage(response);
								if (!TextUtils.isEmpty(doGetErrorMessage)) {
									message = doGetErrorMessage;
								}
								Common.showToastShort(Activity_, message);
								return;
							}

							process(statuscode,response);
						}

						@Override
						public void onFailure(String failure) {
							Activity_.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Handler h=new Handler();
									h.postDelayed(new Runnable() {
										@Override
										public void run() {
											isButtonpurchase=1;
										}
									},Common.buttonAllDelay);
								}
							});

							Common.showToastLong(Activity_, failure);
						}

						public void process(int statuscode,final String response){

							isButtonpurchase=1;

							Activity_.runOnUiThread(new Runnable() {
								@Override
								public void run() {

									ParseJson ParseJson_ = ParseJson.init();
									if(ParseJson.isS(response)){
										Garvitia.openWebview(ParseJson_.doGetUrl(response),Activity_);
										// Marks that a payment page was opened, so the next
										// onResume reloads the list and shows the new purchase
										// state.
										isOpenTrx=true;
									}
								}
							});
						}

						@Override
						public void setOriginActivity(Activity Activity) {

						}

					};

					BoilerplateWebapi webapi = BoilerplateWebapi.init();
					webapi.Activity_=Activity_;

					String id_server =BtrechargepackActivityController.this.id_server;
					String role_level = BtrechargepackActivityController.this.role_level;
					String role_id =BtrechargepackActivityController.this.role_id;
					String goodsname = List_rvrechargepack.get(position).goodsname;


					String goodsid ="";
					try{
						// A failing getGoodsid is caught and leaves goodsid as "", which is what
						// onGenerateOrderId then receives.
						goodsid = List_rvrechargepack.get(position).getGoodsid();
					}catch(Exception e){

					}

					String orderid = listenerBTrewards_.onGenerateOrderId(goodsid);

					webapi.doLoadbtlistvendor(Activity_,country_code,orderid, id_server,server_name, role_level,role_id,ign,goodsid,
							goodsname,"");

					WebApi.init().doLoadbtlistvendor(webapi, InterfaceCallbackOkhttp_);

				}else if(is_claim.equals("1")&&is_purchase.equals("0")){
					InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

						@Override
						public void onSuccess(int statuscode, String response) {

							if(!ParseJson.isS(response)){
								String message = Common.getStringXML(R.string.translation_fail,Activity_);
								String doGetErrorMessage = ParseJson.doGetErrorMessage(response);
								if (!TextUtils.isEmpty(doGetErrorMessage)) {
									message = doGetErrorMessage;
								}
								Common.showToastShort(Activity_, message);
								return;
							}

							if(ParseJson.isS(response)){
								Common.showToastLong(Activity_, Common.getStringXML(R.string.translation_success,Activity_));
								// The row is marked claimed at once so it redraws before
								// refreshtrx's reply replaces the whole list.
								List_rvrechargepack.get(position).is_claim="0";
								Activity_.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Adapterrvrechargepack_.notifyDataSetChanged();
									}
								});
								refreshtrx();
							}
						}

						@Override
						public void onFailure(String failure) {
							Common.showToastShort(Activity_, failure);
						}

						@Override
						public void setOriginActivity(Activity Activity) {

						}

					};

					BoilerplateWebapi webapi = BoilerplateWebapi.init();
					webapi.Activity_=Activity_;
					String code_item = List_rvrechargepack.get(position).code_item;

					webapi.doDailyclaimreward(Activity_,role_level,id_server,role_id,code_item);
					WebApi.init().doDailyclaimreward(webapi, InterfaceCallbackOkhttp_);
				}
			}
		};

		// Binds both roulettes' eight slots; the processing methods find slots through these
		// fields by index 0 to 7.
		imgc7 =Activity_.findViewById(R.id.imgc7);vc7 =Activity_.findViewById(R.id.vc7);
		imgc6 =Activity_.findViewById(R.id.imgc6);vc6 =Activity_.findViewById(R.id.vc6);
		imgc5 =Activity_.findViewById(R.id.imgc5);vc5 =Activity_.findViewById(R.id.vc5);
		imgc4 =Activity_.findViewById(R.id.imgc4);vc4 =Activity_.findViewById(R.id.vc4);
		imgc3 =Activity_.findViewById(R.id.imgc3);vc3 =Activity_.findViewById(R.id.vc3);
		imgc2 =Activity_.findViewById(R.id.imgc2);vc2 =Activity_.findViewById(R.id.vc2);
		imgc1 =Activity_.findViewById(R.id.imgc1);vc1 =Activity_.findViewById(R.id.vc1);
		imgc0 =Activity_.findViewById(R.id.imgc0);vc0 =Activity_.findViewById(R.id.vc0);
		imgs7 =Activity_.findViewById(R.id.imgs7);vs7 =Activity_.findViewById(R.id.vs7);
		imgs6 =Activity_.findViewById(R.id.imgs6);vs6 =Activity_.findViewById(R.id.vs6);
		imgs5 =Activity_.findViewById(R.id.imgs5);vs5 =Activity_.findViewById(R.id.vs5);
		imgs4 =Activity_.findViewById(R.id.imgs4);vs4 =Activity_.findViewById(R.id.vs4);
		imgs3 =Activity_.findViewById(R.id.imgs3);vs3 =Activity_.findViewById(R.id.vs3);
		imgs2 =Activity_.findViewById(R.id.imgs2);vs2 =Activity_.findViewById(R.id.vs2);
		imgs1 =Activity_.findViewById(R.id.imgs1);vs1 =Activity_.findViewById(R.id.vs1);
		imgs0 =Activity_.findViewById(R.id.imgs0);vs0 =Activity_.findViewById(R.id.vs0);

		progressimgs =Activity_.findViewById(R.id.progressimgs);
		progressimgvs=Activity_.findViewById(R.id.progressimgvs);


		// Special roulette setup, done only when its tab is shown; otherwise
		// BoilerplateItemRView_special and imgprize stay null.
		if(isshowdoLoadbtgamesconfig_special_roulette.equals("1")){
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.img_miles_value),progressimgvs);
			ImageView progressimgscs =Activity_.findViewById(R.id.progressimgscs);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.imgmilesempty),progressimgscs);
			ImageView vsimg =Activity_.findViewById(R.id.vsimg);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.imgrollcount),vsimg);

			//START SPECIAL
			BoilerplateItemRView_special = ParseJson.init().doLoadlistroulettespecial(responsedoLoadlistroulettespecial,
					List_btroulettespecial,
					doLoadbtgamesconfig_special_roulette);

			imgprize =Activity_.findViewById(R.id.imgprize);
			getCacheFile(getcachefile(Activity_, BoilerplateItemRView_special.special_image),imgprize);
			if(BoilerplateItemRView_special.specialprogress.equals("100")){
				if(BoilerplateItemRView_special.is_special_reward_claimed.equals("0")){
					imgprize.setColorFilter(null);
				}else{
					imgprize.setColorFilter(getColorMatrixColorFilter());
				}
			}else{
				imgprize.setColorFilter(getColorMatrixColorFilter());
			}

			// Claims the grand prize. It goes ahead only when no draw is running, progress is
			// "100" and the reward is unclaimed; in any other state the tap returns at once.
			imgprize.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					if(isprocessroulette){
						return;
					}

					if(BoilerplateItemRView_special.specialprogress.equals("100")){
						if(BoilerplateItemRView_special.is_special_reward_claimed.equals("0")){
						}else{
							return;
						}
					}else{
						return;
					}
					InterfaceCallbackOkhttp InterfaceCallbackOkhttp_ = new InterfaceCallbackOkhttp() {

						@Override
						public void onSuccess(int statuscode, String response) {

							if(!ParseJson.isS(response)){
								String message = Common.getStringXML(R.string.translation_fail,Activity_);
								String doGetErrorMessage = ParseJson.doGetErrorMessage(response);
								if (!TextUtils.isEmpty(doGetErrorMessage)) {
									message = doGetErrorMessage;
								}
								Common.showToastShort(Activity_, message);
							}
							// Cleared before the success check so the screen unlocks whatever the
							// reply; the reload that follows updates the prize's colour state.
							isprocessroulette=false;
							if(ParseJson.isS(response)){
								Common.showToastLong(Activity_, Common.getStringXML(R.string.translation_success,Activity_));
								reloaddoLoadlistroulettespecial(response);
							}
						}

						@Override
						public void onFailure(String failure) {
							isprocessroulette=false;
						}

						@Override
						public void setOriginActivity(Activity Activity) {

						}

					};

					BoilerplateWebapi webapi = BoilerplateWebapi.init();
					webapi.Activity_=Activity_;
					webapi.doGrandprizeclaimreward(Activity_,role_level,id_server,role_id,BoilerplateItemRView_special.special_reward);
					// Set before the request goes out so draws, tab switching and repeat taps stay
					// blocked until one of the callbacks clears it.
					isprocessroulette=true;
					WebApi.init().doGrandprizeclaimreward(webapi, InterfaceCallbackOkhttp_);
				}
			});

			//=====BEGIN============GET ROLLETTE IMG===============
			getCacheFile(getcachefile(Activity_, BoilerplateItemRView_special.special_image),progressimgs);

			// The initial bar position is taken from the parsed progress the same way as in
			// reloaddoLoadlistroulettespecial.
			int progressimg_=0;
			try{
				progressimg_ = 0;
				if(!TextUtils.isEmpty(BoilerplateItemRView_special.specialprogress)){
					progressimg_=Integer.parseInt(BoilerplateItemRView_special.specialprogress);
				}
				setProgrressSpecial(progressimg_,progressimgs,progressimgvs);
			}catch(Exception e){
			}

			try{
				String specialpoint=  BoilerplateItemRView_special.specialpoint;
				if(!TextUtils.isEmpty(specialpoint)){
					vsvaluet.setText(specialpoint);
				}

				// Button labels come from the config, with the translation_draw1 and
				// translation_draw5 strings used when a label is empty.
				String draw1 = doLoadbtgamesconfig_special_roulette.draw1;
				if(!TextUtils.isEmpty(draw1)){
					draw3st.setText(draw1);
				}else{
					draw1=Common.getStringXML(R.string.translation_draw1,Activity_);
					draw3st.setText(draw1);
				}

				String draw2 = doLoadbtgamesconfig_special_roulette.draw2;
				if(!TextUtils.isEmpty(draw2)){
					draw5st.setText(draw2);
				}else{
					draw2=Common.getStringXML(R.string.translation_draw5,Activity_);
					draw5st.setText(draw2);
				}

			}catch(Exception e){

			}

			ImageView img = null;
			RelativeLayout valit = null;

			// Fills one slot per list entry for the first eight entries. An entry past index 7
			// sets no flag and is skipped. A slot with an empty imgroot is hidden. A non-zero
			// xposition or yposition is applied as the slot's left and top margins. For example,
			// (40, 0) moves the slot 40 pixels from the left and leaves the layout's own margins
			// alone for (0, 0).
			for(int i2=0;i2<List_btroulettespecial.size();i2++){
				BoilerplateItemRView BoilerplateItemRView_ = List_btroulettespecial.get(i2);

				boolean isjalantemplate=false;

				String bgroll="";
				if(i2%2==1){
					bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollrightoff;
				}else{
					bgroll=doLoadbtgamesconfig_special_roulette.imgbgrollleftoff;
				}

				if(i2==0){
					img = imgs0;
					valit = vs0;
					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==1){
					img = imgs1;
					valit = vs1;
					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==2){
					img = imgs2;
					valit = vs2;

					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==3){
					img = imgs3;
					valit = vs3;

					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==4){
					img = imgs4;
					valit = vs4;

					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==5){
					img = imgs5;
					valit = vs5;

					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==6){
					img = imgs6;
					valit = vs6;


					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==7){
					img = imgs7;
					valit = vs7;

					isjalantemplate=true;
					if(0!=List_btroulettespecial.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettespecial.get(i2).yposition){
						isjalantemplate=true;
					}
				}

				if(img==null){
					isjalantemplate=false;
				}

				if(valit==null){
					isjalantemplate=false;
				}

				if(isjalantemplate){
					if(!TextUtils.isEmpty(BoilerplateItemRView_.imgroot)){
						valit.setVisibility(View.VISIBLE);
						getCacheFile(getcachefile(Activity_,BoilerplateItemRView_.imgroot),img);
						getCacheFileforView(getcachefile(Activity_,bgroll),valit,Activity_);
					}else{
						valit.setVisibility(View.GONE);
					}

					if(List_btroulettespecial.get(i2).xposition!=0||List_btroulettespecial.get(i2).yposition!=0){
						RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)valit.getLayoutParams();
						l.setMargins(List_btroulettespecial.get(i2).xposition/1, List_btroulettespecial.get(i2).yposition/1, 0, 0);
						valit.setLayoutParams(l);
					}

				}
			}
			//END SPECIAL
		}

		//START BASIC
		if(isshowdoLoadbtgamesconfig_basic_roulette.equals("1")){
			ImageView progressimgscs =Activity_.findViewById(R.id.vcimg);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.imgrollcount),progressimgscs);

			BoilerplateItemRView_basic = ParseJson.init().doLoadlistroulettenormal(responsedoLoadlistroulettenormal,
					List_btroulettebasic,
					doLoadbtgamesconfig_basic_roulette);
			progressimgscs =Activity_.findViewById(R.id.vcimg);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.imgrollcount),progressimgscs);

			ImageView basicprize =Activity_.findViewById(R.id.imgbasicprize);
			// The basic prize image comes from the config's rare_item, while later reloads use the
			// rare_item from the list reply.
			getCacheFile(getcachefile(Activity_, doLoadbtgamesconfig_basic_roulette.rare_item),basicprize);

			try{
				String specialpoint=  BoilerplateItemRView_basic.specialpoint;
				if(!TextUtils.isEmpty(specialpoint)){
					vcvaluet.setText(specialpoint);
				}

				String draw1 = doLoadbtgamesconfig_basic_roulette.draw1;
				if(!TextUtils.isEmpty(draw1)){
					draw3ct.setText(draw1);
				}else{
					draw1=Common.getStringXML(R.string.translation_draw1,Activity_);
					draw3ct.setText(draw1);
				}

				String draw2 = doLoadbtgamesconfig_basic_roulette.draw2;
				if(!TextUtils.isEmpty(draw2)){
					draw5ct.setText(draw2);
				}else{
					draw2=Common.getStringXML(R.string.translation_draw5,Activity_);
					draw5ct.setText(draw2);
				}

			}catch(Exception e){

			}

			ImageView img = null;
			RelativeLayout valit = null;
			// Same slot binding rules as the special loop above, applied to the c containers and
			// images.
			for(int i2=0;i2<List_btroulettebasic.size();i2++){
				BoilerplateItemRView BoilerplateItemRView_ = List_btroulettebasic.get(i2);

				boolean isjalantemplate=false;

				String bgroll="";
				if(i2%2==1){
					bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollrightoff;
				}else{
					bgroll=doLoadbtgamesconfig_basic_roulette.imgbgrollleftoff;
				}

				if(i2==0){
					img = imgc0;
					valit = vc0;
					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==1){
					img = imgc1;
					valit = vc1;
					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==2){
					img = imgc2;
					valit = vc2;

					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==3){
					img = imgc3;
					valit = vc3;

					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==4){
					img = imgc4;
					valit = vc4;

					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==5){
					img = imgc5;
					valit = vc5;

					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==6){
					img = imgc6;
					valit = vc6;


					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}else
				if(i2==7){
					img = imgc7;
					valit = vc7;

					isjalantemplate=true;
					if(0!=List_btroulettebasic.get(i2).xposition){
						isjalantemplate=true;
					}else if(0!=List_btroulettebasic.get(i2).yposition){
						isjalantemplate=true;
					}
				}

				if(img==null){
					isjalantemplate=false;
				}

				if(valit==null){
					isjalantemplate=false;
				}

				if(isjalantemplate){
					if(!TextUtils.isEmpty(BoilerplateItemRView_.imgroot)){
						valit.setVisibility(View.VISIBLE);
						getCacheFile(getcachefile(Activity_,BoilerplateItemRView_.imgroot),img);
						getCacheFileforView(getcachefile(Activity_,bgroll),valit,Activity_);
					}else{
						valit.setVisibility(View.GONE);
					}

					if(List_btroulettebasic.get(i2).xposition!=0||List_btroulettebasic.get(i2).yposition!=0){
						RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)valit.getLayoutParams();
						l.setMargins(List_btroulettebasic.get(i2).xposition/1, List_btroulettebasic.get(i2).yposition/1, 0, 0);
						valit.setLayoutParams(l);
					}

				}
			}
		}
		//END BASIC

		//START INIT RV limited purchase
		if(isshowdoloadlistlimitedpurchase.equals("1")){
			RecyclerView rvrechargepack = Activity_.findViewById(R.id.rvrechargepack);

			Adapterrvrechargepack_ = new AdapterRView(Activity_, Activity_, List_rvrechargepack,rvrechargepack);
			Adapterrvrechargepack_.InterfaceClick_=InterfaceClick_;

			// One span with HORIZONTAL orientation gives a single row that scrolls sideways.
			RecyclerView.LayoutManager LayoutManager_grid = new GridLayoutManager(Activity_, 1,GridLayoutManager.HORIZONTAL, false);
			rvrechargepack.setLayoutManager(LayoutManager_grid);
			rvrechargepack.setAdapter(Adapterrvrechargepack_);

			// Loads the list from the startup response; the adapter is notified both inside this
			// call and again right after.
			getdoLoadbtgamesconfig_limited_roullete_purchase(responsedoloadlistlimitedpurchase);

			//START ADD LIST
			Adapterrvrechargepack_.notifyDataSetChanged();

		}
		//END INIT RV limited purchase

		vlist_=Activity_.findViewById(R.id.vlist);
		vspecial_=Activity_.findViewById(R.id.vspecial_);
		vclaim_=Activity_.findViewById(R.id.vclaim_);
		scrollv=Activity_.findViewById(R.id.scrollv);

		//START INITIAL SETTING BUTTON
		limitedpurchasebutton=Activity_.findViewById(R.id.limitedpurchasebutton);
		limitedpurchasebutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setcontent(Enumm.btlimitedpurchase);
			}
		});

		specialrewardbutton=Activity_.findViewById(R.id.specialrewardbutton);
		specialrewardbutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setcontent(Enumm.btspecial);
			}
		});

		basicrewardbutton=Activity_.findViewById(R.id.basicrewardbutton);
		basicrewardbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setcontent(Enumm.btclaim);
			}
		});
		//END INITIAL SETTING BUTTON

		//initial system
		setcontent(getfirstindex());
	}

	/**
	 * Moves and resizes the special progress bar from a percent of 0 to 100 by interpolating
	 * between dimen values converted to dp. For example, with a minimum of 10 dp and a maximum of
	 * 110 dp, a progress of 40 gives 10 + 100 * 0.4 = 50 dp. In landscape-only mode the prize
	 * image moves up through its bottom margin and the bar gets that height; otherwise it moves
	 * right through its left margin and the bar gets that width.
	 */
	public void setProgrressSpecial(int progressimg_,ImageView vs,ImageView vsv){
		if(Common.isF_landscape_only()){
			float progressminumum = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressminumum),Activity_);
			float progressmaximum = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressimgmaximum),Activity_);

			int useprogress = Common.dptopixel(progressminumum +
					(progressmaximum-progressminumum)*(float)progressimg_/100f,Activity_);


			float progressminumum_vs = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressminumum),Activity_);
			float progressmaximum_vs = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressmaximum),Activity_);

			int useprogress_vs = Common.dptopixel(progressminumum_vs +
					(progressmaximum_vs-progressminumum_vs)*(float)progressimg_/100f,Activity_);

			RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)vs.getLayoutParams();
			l.setMargins(0, 0, 0, useprogress);
			vs.setLayoutParams(l);

			l = (RelativeLayout.LayoutParams)vsv.getLayoutParams();
			l.height=useprogress_vs;
			vsv.setLayoutParams(l);

		}else{
			float progressminumum = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressminumumimgp),Activity_);
			float progressmaximum = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressmaximumimgp),Activity_);

			int useprogress = Common.dptopixel(progressminumum +
					(progressmaximum-progressminumum)*(float)progressimg_/100f,Activity_);

			float progressminumum_vs = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressminumump),Activity_);
			float progressmaximum_vs = Common.pixelToDp(Activity_.getResources().getDimension(R.dimen.progressmaximump),Activity_);

			int useprogress_vs = Common.dptopixel(progressminumum_vs +
					(progressmaximum_vs-progressminumum_vs)*(float)progressimg_/100f,Activity_);

			RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)vs.getLayoutParams();
			l.setMargins(useprogress, 0, 0, 0);
			vs.setLayoutParams(l);

			l = (RelativeLayout.LayoutParams)vsv.getLayoutParams();
			l.width=useprogress_vs;
			vsv.setLayoutParams(l);
		}
	}

	/**
	 * Opens the first shown tab in the order purchase, special, basic. If none is shown it still
	 * returns the purchase tab.
	 */
	public Enumm getfirstindex(){
		if(isshowdoloadlistlimitedpurchase.equals("1")){
			return Enumm.btlimitedpurchase;
		}else{
			if(isshowdoLoadbtgamesconfig_special_roulette.equals("1")){
				return Enumm.btspecial;
			}else{
				if(isshowdoLoadbtgamesconfig_basic_roulette.equals("1")){
					return Enumm.btclaim;
				}
			}
		}
		return Enumm.btlimitedpurchase;
	}

	/**
	 * Starts a draw when enough points are shown. The cost is subtracted from the point text
	 * before the server is asked, and the old text is kept for restoring on failure. For example,
	 * 120 points and a cost of 30 leave 90; 20 points and a cost of 30 give -10, and the method
	 * returns with no spin. A cost or point text that is not an integer is caught and also cancels
	 * the draw.
	 */
	public void processroulette(Enumm Enumm_,String valuestring){
		if(isprocessroulette){
			return;
		}
		TextView value=null;
		try{
			value=null;
			//START GET MILES TO USE
			if(Enumm_==Enumm.doLoadbtgamesconfig_special_roulette){
				value = vsvaluet;
				if(value!=null){
					vsvaluet_valuebefore=value.getText().toString();
				}
			}
			if(Enumm_==Enumm.doLoadbtgamesconfig_basic_roulette){
				value = vcvaluet;
				if(value!=null){
					vcvaluet_valuebefore=value.getText().toString();
				}
			}
			int miles_x=0;
			miles_x = Integer.parseInt(valuestring);
			int points=0;
			if(value!=null){
				points=Integer.parseInt(value.getText().toString());
			}
			int result = points-miles_x;
			if(result<0){
				return;
			}
			final TextView value_ = value;
			Activity_.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(value_!=null) {
						value_.setText(String.valueOf(result));
					}
				}
			});

		}catch(Exception e){
			return;
		}
		//END GET MILES TO USE

		isprocessroulette=true;

		// isprocessroulette is set only after the point check passes, so a rejected draw leaves
		// the screen unlocked.
		processroulettep(Enumm_,valuestring);
	}
	
	/**
	 * Saturation 0 turns the image gray. Both objects are created on first use and the same filter
	 * is returned after that.
	 */
	public ColorMatrixColorFilter getColorMatrixColorFilter() {
		if(ColorMatrix_==null) {
			ColorMatrix_=new ColorMatrix();
			ColorMatrix_.setSaturation(0);
		}
		if(ColorMatrixColorFilter_==null) {
			ColorMatrixColorFilter_=new ColorMatrixColorFilter(ColorMatrix_);
		}
		return ColorMatrixColorFilter_;
	}
	/**
	 * Switches the visible section. All three sections are hidden and the tab images cleared, then
	 * the chosen one is shown with its background, description and selected-tab image. Calls made
	 * while a list click or draw is pending are ignored.
	 */
	void setcontent(Enumm case_) {

		if(isrvrechargepack==0){
			return;
		}

		if(isprocessroulette){
			return;
		}
		
		//hide all
		vclaim_.setVisibility(View.GONE);vspecial_.setVisibility(View.GONE);
		vlist_.setVisibility(View.GONE);
		//END HIDE ALL
		
		//RESET ALL DEFAULT UI
		getCommon();
		// Only outside landscape-only mode are the tab backgrounds cleared and then all three set
		// to the chosen tab's tabbg, together with the description panel's background.
		if(!Common.isF_landscape_only()){
			limitedpurchasebutton.setBackground(null);
			specialrewardbutton.setBackground(null);
			basicrewardbutton.setBackground(null);
		}

		specialrewardimage.setImageBitmap(null);
		limitedpurchaseimage.setImageBitmap(null);
		basicrewardimage.setImageBitmap(null);
		a:switch (case_) {
		case btlimitedpurchase:

			vlist_.setVisibility(View.VISIBLE);

			getCommon();
			if(!Common.isF_landscape_only()){
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.tabbg),limitedpurchasebutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.tabbg),specialrewardbutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.tabbg),basicrewardbutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.desc_bg),scrollv,Activity_);
			}
			

			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.imgtabselected),limitedpurchaseimage);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_limited_roullete_purchase.background_image), bgimg);
			String imgdesctext = doLoadbtgamesconfig_limited_roullete_purchase.imgdesctext;
			desc.setText(imgdesctext);

			break a;

		case btspecial:

			vspecial_.setVisibility(View.VISIBLE);

			getCommon();
			if(!Common.isF_landscape_only()){
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.tabbg),specialrewardbutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.tabbg),basicrewardbutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.tabbg),limitedpurchasebutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.desc_bg),scrollv,Activity_);

			}


			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.background_image), bgimg);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.imgtabselected),specialrewardimage);
			// The special and basic tabs also restyle the shared won-items overlay and its button,
			// so showgetitem uses the look of the tab that is currently open.
			getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.bgclaim),vgetitem,Activity_);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_special_roulette.btclaim),imggetitembutton);
			imgdesctext = doLoadbtgamesconfig_special_roulette.imgdesctext;
			desc.setText(imgdesctext);

			break a;

		case btclaim:
			vclaim_.setVisibility(View.VISIBLE);
			getCommon();
			if(!Common.isF_landscape_only()){
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.tabbg),limitedpurchasebutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.tabbg),specialrewardbutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.tabbg),basicrewardbutton,Activity_);
				getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.desc_bg),scrollv,Activity_);
			}

			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.background_image),bgimg);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.imgtabselected),basicrewardimage);
			imgdesctext = doLoadbtgamesconfig_basic_roulette.imgdesctext;
			desc.setText(imgdesctext);

			getCacheFileforView(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.bgclaim),vgetitem,Activity_);
			getCacheFile(getcachefile(Activity_,doLoadbtgamesconfig_basic_roulette.btclaim),imggetitembutton);

			break a;

		default:
			break a;
		}

	}

	//START UTILITY ACTIVITY

	public String getStringExtra(String key,Activity Activity_){
		// Reads a string extra from the activity's Intent. A missing key gives null, as
		// Intent.getStringExtra does, and the "" default is kept only when the lookup throws.
		String s = "";
		try{
			s = Activity_.getIntent().getStringExtra(key);
		}catch(Exception e){
	
		}
		return s;
	}

	/**
	 * Sets a cached image file as a view's background and returns the decoded bitmap. An empty
	 * path or missing file returns null and leaves the view unchanged. BitmapFactory.decodeFile
	 * returns null for a file it cannot decode.
	 */
	public Bitmap getCacheFileforView(String src,View target,Activity Activity__){
		if(TextUtils.isEmpty(src)){
			return null;
		}
		File f = new File(src);
		if(!f.exists()){
			return null;
		}
		Bitmap myBitmap = BitmapFactory.decodeFile(f.toString());
		BitmapDrawable ob = new BitmapDrawable(Activity__.getResources(),myBitmap);
		target.setBackground(ob);
		return myBitmap;
	}

	/**
	 * Same as getCacheFileforView but sets the bitmap as the ImageView's image; an empty path or
	 * missing file leaves the current image in place.
	 */
	public Bitmap getCacheFile(String src,ImageView img_){
		if(TextUtils.isEmpty(src)){
			return null;
		}
		File f = new File(src);
		if(!f.exists()){
			return null;
		}
		Bitmap myBitmap = BitmapFactory.decodeFile(f.toString());
		img_.setImageBitmap(myBitmap);
		return myBitmap;
	}

	//END UTILITY ACTIVITY


	
}
