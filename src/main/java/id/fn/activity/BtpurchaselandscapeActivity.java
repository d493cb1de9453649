/*
 * Same flow as BtpurchaseActivity with its own BtpurchaseActivityController. The controller gets
 * this activity and then the saved state, and only after that the close callback. onResume and
 * onActivityResult forward after the superclass call, and back presses go to the controller.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.BtpurchaseActivityController;
import id.fn.model.InterfaceCloseActivity;

public class BtpurchaselandscapeActivity extends Activity {
	
	public static final String cname = "BtpurchaselandscapeActivity";
	
	private BtpurchaseActivityController BtpurchaseActivityController_ = BtpurchaseActivityController.init();
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BtpurchaseActivityController_.initVar(this);
		BtpurchaseActivityController_.onCreate(savedInstanceState);
		
		// Set after the controller's onCreate has returned, so the callback is not yet assigned
		// while that call runs.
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
	 * The superclass back action is posted through runOnUiThread, so the controller can trigger
	 * the close from a non-UI thread.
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
