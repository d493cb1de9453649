/*
 * Runs the first sign-in screen, which offers account login, instant play, Facebook and Google
 * login, registration, password recovery, and privacy-policy and customer-support web views. The
 * static startActivity picks the portrait or landscape activity class, and initVar must supply the
 * activity before onCreate wires the views. Each action builds a BoilerplateWebapi request and
 * passes it to WebApi, usually with InterfaceCloseActivity_ so the flow can close this screen
 * through onExitActivity. The instance flags iseulabutton and ispassword hold the EULA tick and
 * the password visibility; every action except register, recovery, close and the web views is
 * refused while the EULA is unticked. The static IsClose makes onResume leave the screen.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.activity.LoginpureActivity;
import id.fn.activity.LoginpurelandscapeActivity;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateMain;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackFacebookLogin;
import id.fn.model.InterfaceCallbackGoogleLogin;
import id.fn.model.InterfaceCloseActivity;

public class LoginpureActivityController {

	public static final String cname = "LoginpureActivityController ";
	/**
	 * Same text as cname without the trailing space; used as the flag value handed to the register
	 * screen.
	 */
	public static final String cnamereal = "LoginpureActivityController";
	/**
	 * Static and shared: the one-argument startActivity clears it, and onResume consumes it to
	 * exit once.
	 */
	public static boolean IsClose = false;
	public Activity Activity_ = null;
	/**
	 * true means the password field is masked; the eye button flips it.
	 */
	boolean ispassword = true;
	/**
	 * true means the EULA is ticked, which is the starting state, so actions are allowed until the
	 * user unticks it.
	 */
	boolean iseulabutton = true;
	public Runnable Runnable_onExitActivity = null;

	/**
	 * Passed with the login, instant-play and third-party requests so their flow can close this
	 * screen via onExitActivity.
	 */
	InterfaceCloseActivity InterfaceCloseActivity_ = new InterfaceCloseActivity() {
		public void onCloseForcedActivity() {
			onExitActivity();
		}
	};

	View TV_Register, TV_ForgotPassword;
	EditText usernameText = null;
	EditText passwordText = null;

	String username = "";
	String password = "";

	public static LoginpureActivityController init() {
		return new LoginpureActivityController();
	}

	public static Common getCommon() {
		return Common.getInstance();
	}

	public static void startActivity(Activity Activity_) {
		getCommon().log(LoginpureActivityController.cname + " startActivity");
		IsClose = false;
		Intent Intent_ = new Intent(Activity_, getClassMe(Activity_));
		Intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Activity_.startActivity(Intent_);
	}

	/**
	 * A null mBoilerplateActivity is replaced with a fresh one so the api_response extra can
	 * always be read. This overload does not reset IsClose.
	 */
	public static void startActivity(Activity Activity_, BoilerplateActivity mBoilerplateActivity) {
		getCommon().log(LoginpureActivityController.cname + " startActivity");
		if (mBoilerplateActivity == null) {
			mBoilerplateActivity = new BoilerplateActivity();
		}

		Intent Intent_ = new Intent(Activity_, getClassMe(Activity_));
		Intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		Intent_.putExtra("api_response", mBoilerplateActivity.api_response);


		Activity_.startActivity(Intent_);
	}

	public static Class getClassMe(Context contextApp) {
		Class myclass = LoginpureActivity.class;
		boolean isLandscape = getCommon().isLandscape_screenorientation(contextApp);
		if (isLandscape) {
			myclass = LoginpurelandscapeActivity.class;
		}

		return myclass;
	}

	public void initVar(Activity Activity_) {
		this.Activity_ = Activity_;
	}

	/**
	 * The shared background bitmap is dropped before leaving, so onCreate of the next instance
	 * only applies a background if something sets it again.
	 */
	public void onBackPressed() {
		Common.bitmapappbg = null;

		if (Activity_ != null) {
			Activity_.onBackPressed();
		}
	}


	public void onResume() {
		if (IsClose) {
			IsClose = false;
			onExitActivity();

		}
	}

	/**
	 * The runnable wraps onBackPressed in a try so exceptions are swallowed. It runs at once and
	 * is also posted to a Handler on the current looper, so onBackPressed is reached now and again
	 * later.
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

	Button BTN_LoginWithMainAccount;

	/**
	 * Window features are requested before setContentView, as Android requires. Activity_ must
	 * already be set by initVar.
	 */
	public void onCreate(Bundle savedInstanceState) {
		Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);


		getCommon().setLocale(Activity_);

		int acloginpure = R.layout.acloginpure;
		if (getCommon().isF_landscape_only()) {
			acloginpure = R.layout.acloginpure;
		}

		Activity_.setContentView(acloginpure);

		// A shared background bitmap, when present, is applied to the root view. API 16 and above
		// use setBackground, and older versions use the deprecated setBackgroundDrawable.
		if (Common.bitmapappbg != null) {
			View view = Activity_.findViewById(R.id.base);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackground(new BitmapDrawable(Common.bitmapappbg));
			} else {
				view.setBackgroundDrawable(new BitmapDrawable(Common.bitmapappbg));
			}

		}


		final ImageView eulaButton = Activity_.findViewById(R.id.eulabutton);


		eulaButton.setOnClickListener(new OnClickListener() {

			final ImageView eulaView = eulaButton;

			@Override
			public void onClick(View v) {


				// The icon shows the state after the tap: while ticked (true), a tap shows
				// circleoff and the flag becomes false, and the next tap shows circleon and makes
				// it true.
				if (iseulabutton) {

					eulaView.setImageDrawable(Activity_.getResources().getDrawable(R.drawable.circleoff));

				} else {

					eulaView.setImageDrawable(Activity_.getResources().getDrawable(R.drawable.circleon));


				}
				iseulabutton = !iseulabutton;


			}
		});

		final ImageView passwordEye = Activity_.findViewById(R.id.ET_Passwordeye);

		passwordEye.setOnClickListener(new OnClickListener() {

			final ImageView passwordEyeView = passwordEye;

			@Override
			public void onClick(View v) {
				// The text is captured before the input type changes and written back afterwards,
				// so the typed password is kept across the switch.
				String currentPassword = passwordText.getText().toString();

				// While masked, the field becomes plain text and shows the "off" eye; otherwise
				// the password variation is restored with the "on" eye.
				if (ispassword) {
					passwordText.setInputType(InputType.TYPE_CLASS_TEXT);
					passwordEyeView.setImageDrawable(Activity_.getResources().getDrawable(R.drawable.ic_visibility_black_off));

				} else {
					passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					passwordEyeView.setImageDrawable(Activity_.getResources().getDrawable(R.drawable.ic_visibility_black_on));


				}
				ispassword = !ispassword;
				passwordText.setText(currentPassword);


			}
		});

		Activity_.findViewById(R.id.BTN_LoginWithPlaynow).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Instant play is refused, with the EULA toast, while the EULA is unticked.
				if (!isEULA())
					return;


				BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
				BoilerplateWebapi_.Activity_ = Activity_;
				BoilerplateWebapi_.doRegisterPlaynow(Activity_);
				BoilerplateWebapi_.InterfaceCloseActivity_ = InterfaceCloseActivity_;
				// The Common constant tells WebApi that the instant-play request came from this
				// screen.
				WebApi.init().doRegisterPlaynow(BoilerplateWebapi_, Common.doRegisterPlaynow_loginpure);
			}
		});
		usernameText = Activity_.findViewById(R.id.ET_Username);
		passwordText = Activity_.findViewById(R.id.ET_Password);
		String lastPassword = getCommon().getLastPassword(Activity_);
		String lastUsername = getCommon().getLastUsername(Activity_);

		// Saved credentials are prefilled only if both are non-empty; this screen has no binding
		// mode to suppress it, and no try guards these lookups.
		boolean isHasLogin = true;
		if (android.text.TextUtils.isEmpty(lastUsername) || android.text.TextUtils.isEmpty(lastPassword))
			isHasLogin = false;

		if (isHasLogin) {
			usernameText.setText(lastUsername);
			passwordText.setText(lastPassword);
		}
		Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});
		BTN_LoginWithMainAccount = Activity_.findViewById(R.id.BTN_LoginWithMainAccount);

		BTN_LoginWithMainAccount.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				if (!doLoginGarvitia())
					return;

				// The request is flagged as coming from the main-account login and from this
				// screen, so the flow can tell it apart from LoginMainAccountActivityController's
				// identical call.
				BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
				BoilerplateWebapi_.InterfaceCloseActivity_ = InterfaceCloseActivity_;
				BoilerplateWebapi_.isFromLoginMainAccountActivity = true;
				BoilerplateWebapi_.isSwitchAccountListener = true;
				BoilerplateWebapi_.isFromLoginPure = true;


				BoilerplateWebapi_.doLoginGarvitia(Activity_, username, password);
				WebApi.init().doLoginGarvitia(BoilerplateWebapi_);

				// Only the copied strings are cleared; the fields keep their text.
				password = "";
				username = "";

			}
		});

		TV_Register = Activity_.findViewById(R.id.TV_Register);
		TV_Register.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				BoilerplateMain BoilerplateMain_ = BoilerplateMain.init();
				// The register screen receives this screen's name as its flag so it can tell where
				// it was opened from.
				BoilerplateMain_.flag = LoginpureActivityController.cnamereal;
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

		Activity_.findViewById(R.id.TV_PrivacyPolicy).
				setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();

						// The web-view callback opens the result page; bypassuserid lets the
						// request go out without a signed-in user id.
						BoilerplateWebapi_.setInterfaceOkhttp(Garvitia.InterfaceCallbackOkhttp_openwebview);
						BoilerplateWebapi_.bypassuserid = true;

						BoilerplateWebapi_.doPrivacyPolicy(Activity_);
						// Set before the call so the background is not rebuilt while the web view
						// is shown.
						Common.isSkipmakingbg = true;
						WebApi.init().doPrivacyPolicy(BoilerplateWebapi_);
					}
				});
		Activity_.findViewById(R.id.TV_CustomerSupport).
				setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();

						// Same set-up as the privacy policy, but the page is chosen by the
						// "customersupport" key passed to doWebviewCustom.
						BoilerplateWebapi_.setInterfaceOkhttp(Garvitia.InterfaceCallbackOkhttp_openwebview);
						BoilerplateWebapi_.bypassuserid = true;

						BoilerplateWebapi_.doWebviewCustom(Activity_, "customersupport");
						Common.isSkipmakingbg = true;
						WebApi.init().doWebviewCustom(BoilerplateWebapi_);
					}
				});
		Activity_.findViewById(R.id.BTN_LoginWithFacebook).
				setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						try {
							if (!isEULA())
								return;
							// Facebook receives its callback directly, and onActivityResult passes
							// it again when the login activity returns.
							Garvitia.getGarvitia_().LibFacebook_.doLogin(Activity_, InterfaceCallbackFacebookLogin_);
						} catch (Exception e) {
						}


					}

				});
		Activity_.findViewById(R.id.BTN_LoginWithGoogle).
				setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						try {
							if (!isEULA())
								return;
							// No callback is given here; the Google result reaches
							// InterfaceCallbackGoogleLogin_ only through onActivityResult.
							Garvitia.getGarvitia_().LibGoogleLogin_.doLogin(Activity_);
						} catch (Exception e) {

						}
					}
				});


	}

	/**
	 * Order of checks: both fields empty returns false without a toast, then an unticked EULA
	 * shows its toast, then an empty username, then an empty password. For example, username "a",
	 * an empty password and a ticked EULA give the password toast and false. Returns true only
	 * when every check passes; an exception also yields false.
	 */
	private boolean doLoginGarvitia() {
		boolean isready = false;
		try {
			username = usernameText.getText().toString();
			password = passwordText.getText().toString();

			// both fields empty: do nothing silently
			if (username.isEmpty() && password.isEmpty()) {
				return isready;
			}

			if (!isEULA()) {
				return isready;
			}

			if (username.isEmpty()) {
				int id_r_string = R.string.username_must_be_filled;

				// Each later true flag overrides the earlier choice, so with both the Russian and
				// Thailand flags set, the Thailand string wins.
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


			isready = true;


		} catch (Exception e) {

		}
		return isready;
	}


	private boolean isEULA() {
		boolean isready = true;
		if (!iseulabutton) {
			isready = false;

			getCommon().showToastLong(Activity_, Activity_.getString(R.string.eula_is_unchecked));

		}
		return isready;
	}


	/*3rd login*/

	InterfaceCallbackFacebookLogin InterfaceCallbackFacebookLogin_ = new InterfaceCallbackFacebookLogin() {
		@Override
		public void onSuccess(String token, String userId, String email, String fullName) {
			doRegister3rdParty("2", token, userId, email, fullName);

		}

		@Override
		public void onFailure(String responsestr) {

		}
	};

	InterfaceCallbackGoogleLogin InterfaceCallbackGoogleLogin_ = new InterfaceCallbackGoogleLogin() {
		@Override
		public void onSuccess(String token, String userId, String email, String fullName) {
			doRegister3rdParty("3", token, userId, email, fullName);

		}

		@Override
		public void onFailure(String responsestr) {

		}
	};

	/**
	 * Must be forwarded from the host activity's onActivityResult. Each login library that exists
	 * gets the result along with its own callback, so a success from either ends in
	 * doRegister3rdParty. Any exception is swallowed.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		try {
			if (Garvitia.getGarvitia_() != null) {
				if (Garvitia.getGarvitia_().LibFacebook_ != null)
					Garvitia.getGarvitia_().LibFacebook_.onActivityResult(requestCode, resultCode, data, InterfaceCallbackFacebookLogin_);
				if (Garvitia.getGarvitia_().LibGoogleLogin_ != null)
					Garvitia.getGarvitia_().LibGoogleLogin_.onActivityResult(requestCode, resultCode, data, InterfaceCallbackGoogleLogin_);


			}
		} catch (Exception e) {
		}
	}

	/**
	 * logintype is "2" from the Facebook callback and "3" from the Google one.
	 */
	public void doRegister3rdParty(String logintype, String token, String userId, String email, String fullName) {

		// The request is filled first and then marked as coming from this screen; the close
		// callback is attached before WebApi sends it.
		BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
		BoilerplateWebapi_.doRegister3rdParty(Activity_, "0", logintype, token, userId, email, fullName);
		BoilerplateWebapi_.isFromLoginPure = true;

		BoilerplateWebapi_.InterfaceCloseActivity_ = InterfaceCloseActivity_;
		WebApi.init().doRegister3rdParty(BoilerplateWebapi_);


	}


}
