/*
 * Thin Activity that creates a CheckAllGameActivityController and, in onCreate, hands it this
 * activity and then the saved state. It forwards no other lifecycle call, and back press keeps the
 * default Activity action.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.CheckAllGameActivityController;

public class CheckAllGameActivity extends Activity {
	
	public static final String cname = "CheckAllGameActivity";
	
	CheckAllGameActivityController CheckAllGameActivityController_ = CheckAllGameActivityController.init();
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CheckAllGameActivityController_.initVar(this);
		CheckAllGameActivityController_.onCreate(savedInstanceState);
	}
	
	public void onBackPressed(){
		super.onBackPressed();
	}
	
}
