/*
 * Same flow as BtrechargepackActivity with its own BtrechargepackActivityController. The
 * controller gets this activity and then the saved state, and only afterwards the close callback.
 * onResume and onActivityResult forward after the superclass call, and back presses are sent to
 * the controller.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.BtrechargepackActivityController;
import id.fn.model.InterfaceCloseActivity;

public class BtrechargepacklandscapeActivity extends Activity {
	
	public static final String cname = "BtrechargepacklandscapeActivity";
	
	private BtrechargepackActivityController BtrechargepackActivityController_ = BtrechargepackActivityController.init();
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BtrechargepackActivityController_.initVar(this);
		BtrechargepackActivityController_.onCreate(savedInstanceState);
		
		// Installed once the controller's onCreate has returned, so it is not yet assigned while
		// that setup runs.
		BtrechargepackActivityController_.InterfaceCloseActivity_ = new InterfaceCloseActivity() {
			@Override
			public void onCloseForcedActivity() {
				onBackPressedSuper();
			}
		};
		
		
		
	}
	
	public void onBackPressed(){
		BtrechargepackActivityController_.onBackPressedprocess();
	}
	
	/**
	 * Posts the default back action through runOnUiThread, so the close callback is safe to fire
	 * from a background thread.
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
		BtrechargepackActivityController_.onResume();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode,data);
		BtrechargepackActivityController_.onActivityResult(requestCode, resultCode,data);
	}
	
	
}
