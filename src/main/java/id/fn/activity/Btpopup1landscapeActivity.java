/*
 * Same flow as Btpopup1Activity with a separate Btpopup1ActivityController instance. A close
 * callback is installed first, then this activity and the saved state go to the controller, and
 * onResume and onActivityResult forward after the superclass call. Back presses are routed to the
 * controller.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.Btpopup1ActivityController;
import id.fn.model.InterfaceCloseActivity;

public class Btpopup1landscapeActivity extends Activity {
	
	public static final String cname = "Btpopup1landscapeActivity";
		
	private Btpopup1ActivityController Btpopup1ActivityController_ = Btpopup1ActivityController.init();
	
	
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Assigned before initVar and onCreate, so the controller holds the callback throughout
		// its setup.
		Btpopup1ActivityController_.InterfaceCloseActivity_ = new InterfaceCloseActivity() {
			@Override
			public void onCloseForcedActivity() {
				onBackPressedSuper();
			}
		};
		Btpopup1ActivityController_.initVar(this);
		Btpopup1ActivityController_.onCreate(savedInstanceState);
	}
	
	/**
	 * Runs the superclass back action through runOnUiThread, so the callback may arrive off the UI
	 * thread.
	 */
	public void onBackPressedSuper(){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				onBackPressedSuperProcess();
			}
		});
	}
	
	public void onBackPressedSuperProcess(){
		super.onBackPressed();
	}
	
	public void onBackPressed(){
		Btpopup1ActivityController_.onBackPressedprocess();
	}

	
	public void onResume() {
		super.onResume();
		Btpopup1ActivityController_.onResume();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode,data);
		Btpopup1ActivityController_.onActivityResult(requestCode, resultCode,data);
	}
	


	
	
	
	
	
}
