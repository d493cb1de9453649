/*
 * Thin Activity that hands its lifecycle to its own LoginMainAccountActivityController. onCreate
 * passes this activity through initVar and then the saved state. onResume forwards after the
 * superclass call, and back press keeps the default Activity action.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.LoginMainAccountActivityController;

public class LoginMainAccountActivity extends Activity {
	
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
