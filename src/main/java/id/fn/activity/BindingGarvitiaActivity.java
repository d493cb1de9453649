/*
 * Thin Activity that hands its lifecycle to its own BindingGarvitiaActivityController, created
 * when the field is initialized. onCreate gives the controller this activity through initVar and
 * then the saved state. onResume forwards after the superclass call, and back press keeps the
 * default action.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.BindingGarvitiaActivityController;

public class BindingGarvitiaActivity extends Activity {
	
	public static final String cname = "BindingGarvitiaActivity ";
	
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
