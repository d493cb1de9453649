/*
 * Thin Activity backed by its own BtrechargepackActivityController. onCreate passes this activity
 * and then the saved state, and then installs a close callback. onResume and onActivityResult
 * forward after the superclass call. Back presses go to the controller's onBackPressedprocess, and
 * the default back action runs when the controller fires the close callback.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.BtrechargepackActivityController;
import id.fn.model.InterfaceCloseActivity;

public class BtrechargepackActivity extends Activity {
	
	public static final String cname = "BtrechargepackActivity";
	
	private BtrechargepackActivityController BtrechargepackActivityController_ = BtrechargepackActivityController.init();
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BtrechargepackActivityController_.initVar(this);
		BtrechargepackActivityController_.onCreate(savedInstanceState);
		
		// Assigned after initVar and onCreate have returned, so it is not yet assigned while those
		// calls run.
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
	 * Wraps the superclass back action in runOnUiThread, so the controller may request the close
	 * from any thread.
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
