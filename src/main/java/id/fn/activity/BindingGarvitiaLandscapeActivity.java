/*
 * Twin of BindingGarvitiaActivity with the same flow: each instance creates a fresh
 * BindingGarvitiaActivityController, onCreate passes it this activity and then the saved state,
 * and onResume forwards after the superclass call. Back press keeps the default Activity action.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.BindingGarvitiaActivityController;

public class BindingGarvitiaLandscapeActivity extends Activity {
	
	public static final String cname = "BindingGarvitiaLandscapeActivity ";
	
	BindingGarvitiaActivityController BindingGarvitiaActivityController_ = BindingGarvitiaActivityController.init();
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BindingGarvitiaActivityController_.initVar(this);
		BindingGarvitiaActivityController_.onCreate(savedInstanceState);
	}
	
	public void onBackPressed(){
		super.onBackPressed();
	}
	
	
	public void onResume() {
		super.onResume();
		BindingGarvitiaActivityController_.onResume();
	}
	
	
	
}
