/*
 * Runs the main-account sign-in screen, or the binding of an existing account when launched with
 * the "binding" mode extra. The static startActivity picks the portrait or landscape activity
 * class and forwards the mode. initVar must be called before onCreate, because onCreate and every
 * click handler use Activity_. onCreate inflates the layout, prefills saved credentials and wires
 * the buttons. The login button validates the fields, then hands username and password to
 * BoilerplateWebapi and WebApi together with InterfaceCloseActivity_, which can later close the
 * screen through onExitActivity.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import custom.SwitchAccountListener;

import id.fn.R;
import id.fn.activity.LoginMainAccountActivity;
import id.fn.activity.LoginMainAccountLandscapeActivity;
import id.fn.model.BoilerplateMain;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCloseActivity;

public class LoginMainAccountActivityController {

	public static final String cname = "LoginMainAccountActivityController ";
	/**
	 * Static, so every instance shares it: startActivity clears it and onResume consumes it, so
	 * one set of the flag yields exactly one exit on the next resume.
	 */
	public static boolean IsClose = false;
	public Activity Activity_ = null;
	public Runnable Runnable_onExitActivity = null;
	/**
	 * Stays empty unless the launching intent carried a "mode" extra; only the exact value
	 * "binding" changes behaviour, both in onCreate and in the login click.
	 */
	String mode = "";

	/**
	 * Attached to every BoilerplateWebapi request built here so the request flow can close this
	 * screen by calling back into onExitActivity.
	 */
	InterfaceCloseActivity InterfaceCloseActivity_ = new InterfaceCloseActivity() {
		public void onCloseForcedActivity() {
			onExitActivity();
		}
	};

	View TV_ForgotPassword, TV_Register;
	EditText usernameText = null;
	EditText passwordText = null;

	TextView TV_HeaderTitle;

	/**
	 * Filled by doLoginGarvitia from the text fields; the login path resets them to empty once the
	 * request has been handed off.
	 */
	String username = "";
	String password = "";

	public static LoginMainAccountActivityController init() {
		return new LoginMainAccountActivityController();
	}

	public static Common getCommon() {
		return Common.getInstance();
	}

	public void onResume() {
		// The flag is cleared before exiting so that a later resume of the same or another
		// instance does not close the screen again.
		if (IsClose) {
			IsClose = false;
			onExitActivity();

		}
	}

	/**
	 * The runnable calls onBackPressed inside a try, so an exception while leaving is swallowed.
	 * It is run at once and also posted to a Handler on the calling thread's looper, so
	 * onBackPressed is reached now and again on a later loop pass.
	 */
	public void onExitActivity() {
		Runnable_onExitActivity = new Runnable() {
			@Override
			public void run() {
				try {

					onBackPressed();
				} catch (Exception e) {
				}
			}
		};
		new Handler().post(Runnable_onExitActivity);
		Runnable_onExitActivity.run();
	}

	public void initVar(Activity Activity_) {
		this.Activity_ = Activity_;
	}

	/**
	 * A null BoilerplateMain_ makes the putExtra line throw, which is caught, so the activity
	 * starts without a mode. getStringExtra then returns "", and the screen acts as a plain login.
	 * SwitchAccountListener_ is not read here.
	 */
	public static void startActivity(Activity Activity_, BoilerplateMain BoilerplateMain_, SwitchAccountListener SwitchAccountListener_) {
		IsClose = false;
		getCommon().log(LoginMainAccountActivityController.cname + " startActivity");

		Intent Intent_ = new Intent(Activity_, getClassMe(Activity_));
		Intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {
			Intent_.putExtra("mode", BoilerplateMain_.mode);
		} catch (Exception e) {
		}
		Activity_.startActivity(Intent_);
	}

	/**
	 * Defaults to the portrait activity and switches to the landscape one only when Common reports
	 * a landscape orientation for the given context.
	 */
	public static Class getClassMe(Context contextApp) {
		Class myclass = LoginMainAccountActivity.class;
		boolean isLandscape = getCommon().isLandscape_screenorientation(contextApp);
		if (isLandscape) {
			myclass = LoginMainAccountLandscapeActivity.class;
		}

		return myclass;
	}

	public void onBackPressed() {
		if (Activity_ != null) {
			Activity_.onBackPressed();
		}
	}

	/**
	 * Gives "" when the extra is absent, when the intent has no extras, or if reading it throws.
	 */
	public String getStringExtra(String keyStr, Activity Activity_) {
		String nilstr = "";
		try {
			Intent Intent_ = Activity_.getIntent();
			nilstr = Intent_.getExtras().getString(keyStr, "");
		} catch (Exception e) {
		}
		return nilstr;
	}

	Button BTN_LoginWithMainAccount;

	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before setContentView, which Android rejects after
		// content is set, so the window setup stays at the top.
		Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);


		getCommon().setLocale(Activity_);

		int acloginmainaccount = R.layout.activity_loginmainaccountoldp;
		if (getCommon().isF_landscape_only()) {
			acloginmainaccount = R.layout.activity_loginmainaccountoldp;
		}
		// Read before any view wiring because both the prefill decision and the binding relabel
		// below depend on it.
		mode = getStringExtra("mode", Activity_);

		Activity_.setContentView(acloginmainaccount);

		try {
			usernameText = Activity_.findViewById(R.id.ET_Username);
			passwordText = Activity_.findViewById(R.id.ET_Password);
			String lastPassword = getCommon().getLastPassword(Activity_);
			String lastUsername = getCommon().getLastUsername(Activity_);

			// Saved credentials are prefilled only when both are non-empty and the mode is not
			// "binding". For example, a saved username with an empty saved password leaves both
			// fields blank. Any failure in this block is swallowed, and the fields are simply left
			// as inflated.
			boolean isHasLogin = true;
			if (android.text.TextUtils.isEmpty(lastUsername) || android.text.TextUtils.isEmpty(lastPassword))
				isHasLogin = false;

			if (mode.equals("binding"))
				isHasLogin = false;
			if (isHasLogin) {
				usernameText.setText(lastUsername);
				passwordText.setText(lastPassword);
			}
		} catch (Exception e) {

		}

		Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

		TV_HeaderTitle = Activity_.findViewById(R.id.TV_HeaderTitle);
		BTN_LoginWithMainAccount = Activity_.findViewById(R.id.BTN_LoginWithMainAccount);

		BTN_LoginWithMainAccount.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Stops here on empty input; doLoginGarvitia has already shown the toast.
				if (!doLoginGarvitia())
					return;

				boolean issuccess = true;
				// In binding mode the binding request is sent instead of a login. issuccess is
				// forced false, so the login block below is skipped for that click.
				if (mode.equals("binding")) {

					BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
					issuccess = false;
					BoilerplateWebapi_.InterfaceCloseActivity_ = InterfaceCloseActivity_;
					BoilerplateWebapi_.isFromLoginMainAccountActivity_Binding = true;
					BoilerplateWebapi_.isTypeBindExistingAccount = true;

					BoilerplateWebapi_.doBindingAccountExisting(Activity_, username, password);
					WebApi.init().doBindingAccount(BoilerplateWebapi_);

				}


				if (issuccess) {

					// Normal login: flags tell the request flow that the call came from this
					// screen and should notify the switch-account listener.
					BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
					BoilerplateWebapi_.InterfaceCloseActivity_ = InterfaceCloseActivity_;
					BoilerplateWebapi_.isFromLoginMainAccountActivity = true;
					BoilerplateWebapi_.isSwitchAccountListener = true;
					BoilerplateWebapi_.doLoginGarvitia(Activity_, username, password);
					WebApi.init().doLoginGarvitia(BoilerplateWebapi_);

					// Only the copied strings are cleared; the EditText contents stay on screen.
					password = "";
					username = "";
				}


			}
		});

		TV_Register = Activity_.findViewById(R.id.TV_Register);

		TV_Register.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				BoilerplateMain BoilerplateMain_ = BoilerplateMain.init();
				RegisterarActivityController.startActivity(Activity_, BoilerplateMain_);

			}
		});

		TV_ForgotPassword = Activity_.findViewById(R.id.TV_ForgotPassword);

		TV_ForgotPassword.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ForgotPasswordActivityController.startActivity(Activity_);

			}
		});

		// Binding mode hides the register and forgot-password links and swaps the button and
		// header texts for the binding strings.
		if (mode.equals("binding")) {
			int visibility = View.GONE;
			TV_ForgotPassword.setVisibility(visibility);
			TV_Register.setVisibility(visibility);
			BTN_LoginWithMainAccount.setText(getCommon().getStringXML(R.string.translation_binding, Activity_));
			TV_HeaderTitle.setText(getCommon().getStringXML(R.string.translation_binding_account, Activity_));
		}

	}

	/**
	 * Username is checked before password, so with both empty only the username toast is shown.
	 * Returns false when a field is empty or reading the views throws; true only when both strings
	 * are non-empty.
	 */
	private boolean doLoginGarvitia() {
		boolean isready = false;
		try {
			username = usernameText.getText().toString();
			password = passwordText.getText().toString();

			isready = true;
			if (username.isEmpty()) {
				isready = false;
				int id_r_string = R.string.username_must_be_filled;

				// The flags are tested in turn and each later true flag overrides the earlier
				// choice. With both the Chinese and Thailand flags set, the Thailand string is
				// shown.
				if (Common.f_cn_translation)
					id_r_string = R.string.username_must_be_filled_cn;
				if (Common.f_russian_translation_ifun)
					id_r_string = R.string.username_must_be_filled_trus;
				if (Common.f_garvitia_thailand)
					id_r_string = R.string.username_must_be_filled_thailand;
				getCommon().showToastLong(Activity_, Activity_.getString(id_r_string));
				return isready;
			}
			if (password.isEmpty()) {
				isready = false;
				int id_r_string = R.string.password_must_be_filled;
				if (Common.f_cn_translation)
					id_r_string = R.string.password_must_be_filled_cn;
				if (Common.f_russian_translation_ifun)
					id_r_string = R.string.password_must_be_filled_trus;
				if (Common.f_garvitia_thailand)
					id_r_string = R.string.password_must_be_filled_thailand;
				getCommon().showToastLong(Activity_, Activity_.getString(id_r_string));
				return isready;
			}
		} catch (Exception e) {
		}
		return isready;
	}


}
