/*
 * Thin Activity backed by its own BtpurchaseActivityController. onCreate passes this activity and
 * then the saved state, and after that installs a close callback. onResume and onActivityResult
 * forward after the superclass call. Back presses go to the controller's onBackPressedprocess, and
 * the default back action runs when the controller fires the close callback.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.BtpurchaseActivityController;
import id.fn.model.InterfaceCloseActivity;

public class BtpurchaseActivity extends Activity {
	
	public static final String cname = "BtpurchaseActivity";
	
	private BtpurchaseActivityController BtpurchaseActivityController_ = BtpurchaseActivityController.init();
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BtpurchaseActivityController_.initVar(this);
		BtpurchaseActivityController_.onCreate(savedInstanceState);
		
		// Installed after initVar and onCreate have returned, unlike the popup screens, which set
		// it before.
		BtpurchaseActivityController_.InterfaceCloseActivity_ = new InterfaceCloseActivity() {
			@Override
			public void onCloseForcedActivity() {
				onBackPressedSuper();
			}
		};
		
		
		
	}
	
	public void onBackPressed(){
		BtpurchaseActivityController_.onBackPressedprocess();
	}
	
	/**
	 * Posts the default back action to the UI thread, so the close callback may be fired from any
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

	
	public void onResume() {
		super.onResume();
		BtpurchaseActivityController_.onResume();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode,data);
		BtpurchaseActivityController_.onActivityResult(requestCode, resultCode,data);
	}
	
	
}
