/*
 * Twin of LoginMainAccountActivity with the same flow: a fresh LoginMainAccountActivityController
 * per instance gets this activity and then the saved state in onCreate, and onResume forwards
 * after the superclass call. Back press keeps the default Activity action.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.LoginMainAccountActivityController;

public class LoginMainAccountLandscapeActivity extends Activity {
	
	public static final String cname = "LoginMainAccountActivity ";
	
	LoginMainAccountActivityController LoginMainAccountActivityController_ = LoginMainAccountActivityController.init();
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoginMainAccountActivityController_.initVar(this);
		LoginMainAccountActivityController_.onCreate(savedInstanceState);
	}
	
	public void onBackPressed(){		
		super.onBackPressed();
	}
	
	public void onResume() {
		super.onResume();
		LoginMainAccountActivityController_.onResume();
	}
}
