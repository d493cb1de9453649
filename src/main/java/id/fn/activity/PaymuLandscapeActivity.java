/*
 * Full-screen payment screen driven by a PaymuActivityController. The static startActivity packs
 * an api_response string into the launch Intent. onCreate reads that string back into the
 * controller, together with this activity, before calling the controller's onCreate. Back, resume
 * and destroy are each forwarded to the controller after the superclass call. Any exception during
 * setup turns into a back press.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.controller.PaymuActivityController;
import id.fn.model.BoilerplateActivity;

public class PaymuLandscapeActivity extends Activity {

	public final String cname = "PaymentmultiLandscapeActivity ";

	public Activity Activity_;

	PaymuActivityController PaymuActivityController_ = PaymuActivityController.init();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			// requestWindowFeature has to run before setContentView, because Android rejects
			// window features once content is set. Any exception in this block falls through to
			// onBackPressed.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.paymulan);

			Activity_ = this;

			Intent intent = getIntent();
			PaymuActivityController_.api_response = intent.getStringExtra("api_response");

			PaymuActivityController_.Activity_ = Activity_;
			PaymuActivityController_.onCreate(savedInstanceState);

		}
		catch(Exception e){
			onBackPressed();
		}
	}

	/**
	 * A null BoilerplateActivity is replaced by a new one, so the extra carries the api_response
	 * of a default-built instance. FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this
	 * screen.
	 */
	public static void startActivity(Context Context_, BoilerplateActivity BoilerplateActivity_){

		if(BoilerplateActivity_ == null){
			BoilerplateActivity_ = new BoilerplateActivity();
		}

		Intent intent_ = new Intent(Context_, PaymuLandscapeActivity.class);
		intent_.putExtra("api_response", BoilerplateActivity_.api_response);
		intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Context_.startActivity(intent_);
	}

	/**
	 * Also the failure path of onCreate, so the controller can receive this before its own
	 * onCreate has finished.
	 */
	public void onBackPressed(){
		super.onBackPressed();
		PaymuActivityController_.onBackPressed();
	}
	
	public static Common c(){
		return Common.c();
	}

	protected void onDestroy() {
		super.onDestroy();
		PaymuActivityController_.onDestroy();
	}

	public void onResume() {
		super.onResume();
		PaymuActivityController_.onResume();
	}
}
