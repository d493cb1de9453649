/*
 * Thin Activity whose work lives in its own Btpopup1ActivityController. onCreate installs a close
 * callback, then passes this activity and the saved state. onResume and onActivityResult forward
 * after the superclass call. Back presses go to the controller, and the default back action runs
 * when the controller fires the close callback.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.Btpopup1ActivityController;
import id.fn.model.InterfaceCloseActivity;

public class Btpopup1Activity extends Activity {
	
	public static final String cname = "Btpopup1Activity";
		
	private Btpopup1ActivityController Btpopup1ActivityController_ = Btpopup1ActivityController.init();
	
	
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set before initVar and onCreate, so the callback is already in place if the controller
		// uses it during its own setup.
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
	 * Posts the default back action to the UI thread, so the controller may fire the close
	 * callback from any thread.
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
