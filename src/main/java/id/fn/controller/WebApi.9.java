package id.fn.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.OnInitIndoCasualListener;

import id.fn.R;
import id.fn.library.LibOkhttp;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackOkhttp;
import id.fn.model.UrlApi;

import okhttp3.Headers;

public class WebApi {

	LibOkhttp LibOkhttp_ = LibOkhttp.init();
	
	public boolean isFrom_doLoginGarvitia = false;
	public boolean isFrom_doRegisterPlaynow_SA = false;
	String responsedoRegisterPlaynow = "";
	public void doUpdatePassword(BoilerplateWebapi boilerplateWebapi){
		try {
			if (boilerplateWebapi == null) {
				boilerplateWebapi = BoilerplateWebapi.init();
			}
			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getUpdatePassword());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(final int response_code, String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doUpdatePassword  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doUpdatePassword  "+url.replace("https://","https:/")+"  response ori "+response);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));
					Common.log("doUpdatePassword  "+url.replace("https://","https:/")+"  response using "+response);

					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);
					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					boilerplate.OnInitIndoCasualListener_Success();

				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					isOffline(boilerplate.Activity_, response);

				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doUpdatePassword   url "+url.replace("https://","https:/"));
			Common.log("doUpdatePassword   queryOri "+queryOri);
			Common.log("doUpdatePassword   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doUpdatePassword ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doUpdatePassword   e "+e);
		}
	}//end of doUpdatePassword
	public void doUpdateProfile(BoilerplateWebapi boilerplateWebapi){
		try {
			if (boilerplateWebapi == null) {
				boilerplateWebapi = BoilerplateWebapi.init();
			}
			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getUpdateProfile());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(int response_code,String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doUpdateProfile  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doUpdateProfile  "+url.replace("https://","https:/")+"  response ori "+response);

					String testdoUpdateProfile = Common.getTestdoUpdateProfile();
					boolean isFake = !TextUtils.isEmpty(testdoUpdateProfile);
					if (isFake) {
						response_code = 200;
						response = testdoUpdateProfile;
					}

					Common.log("doUpdateProfile  "+url.replace("https://","https:/")+"  response using "+response);

					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));

					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					doInitIndosdkPLogin_doReadUserData(boilerplate.Activity_,boilerplate.OnInitIndoCasualListener_);
				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					isOffline(boilerplate.Activity_, response);
				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doUpdateProfile   url "+url.replace("https://","https:/"));
			Common.log("doUpdateProfile   queryOri "+queryOri);
			Common.log("doUpdateProfile   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doUpdateProfile ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doUpdateProfile   e "+e);
		}
	}//end of doUpdateProfile

	public void isOffline(final Activity activity, final String response){
		try {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (response.contains("java.net.ConnectException") || response.contains("javax.net.ssl.SSLHandshakeException")) {
						Common.setget_preference_str_crypt("1", activity, Common.set_id, "idfn20re384tap7y21");
						Common.showToastLong(activity, Common.getStringXML(R.string.translation_domainnotfound, activity));
					}else{
						Common.showToastLong(activity, Common.getStringXML(R.string.translation_offline,activity));
					}
				}
			});
		} catch (Exception e) {

		}
	}
	public static Headers getHeaders(){
		Headers.Builder headers = new Headers.Builder();
		headers.add("Content-Type", "application/x-www-form-urlencoded");
		headers.add("Cache-Control","no-cache");
		Headers headers_ = headers.build();
		return headers_;
	}
	public boolean isMaintenanceToast (int response_code,final BoilerplateWebapi boilerplate,String response){
		try{
			if (response_code != 200) {
				boilerplate.Activity_.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Common.showToastLong(boilerplate.Activity_, Common.getStringXML(R.string.translation_undermaintenancerc, boilerplate.Activity_));
					}
				});
				return true;
			}else if (!ParseJson.isS(response)){
					String exce= ParseJson.doGetErrorMessage(response);
					final String text;
					if (TextUtils.isEmpty(exce)) {
						text = Common.getStringXML(R.string.translation_undermaintenancerj, boilerplate.Activity_);
					}else{
						text = exce;
					}
					boilerplate.Activity_.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Common.showToastLong(boilerplate.Activity_, text);
						}
					});
					return true;
			}
		}catch(Exception e){

		}

		return false;
	}
	public void doRegisterPlaynow (BoilerplateWebapi boilerplateWebapi,final int autoregStatus){
		try{
		if (boilerplateWebapi == null) {
			boilerplateWebapi = BoilerplateWebapi.init();
		}

			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getRegisterLoginPlaynow());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(int response_code,String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doRegisterPlaynow  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doRegisterPlaynow  "+url.replace("https://","https:/")+"  response ori "+response);

					String testdoRegisterPlaynow = Common.getTestdoRegisterPlaynow();
					boolean isFake = !TextUtils.isEmpty(testdoRegisterPlaynow);
					if (isFake) {
						response_code = 200;
						response = testdoRegisterPlaynow;
					}

					Common.log("doRegisterPlaynow  "+url.replace("https://","https:/")+"  response using "+response);

					final ParseJson ParseJson_ = ParseJson.init();



					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));

					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					responsedoRegisterPlaynow = response;
					boilerplate.isfromplaynow = true;
					ParseJson_.doRegisterGarvitia(response, boilerplate);

					if (autoregStatus == Common.doRegisterPlaynow_AutoReg) {
						ParseJson_.doToastLoginWith(response, boilerplate.Activity_);
						if (ParseJson.isS(response)) {
							boilerplate.OnInitIndoCasualListener_Success();
						}
					}
					if (autoregStatus == Common.doRegisterPlaynow_SwitchAccount) {
						isFrom_doRegisterPlaynow_SA = true;

						final String response_ = response;
						doInitIndosdkPLogin_doReadUserData_direct(boilerplate.Activity_, new OnInitIndoCasualListener() {
							@Override
							public void onSuccess() {
								ParseJson.init().doToastLoginWith(response_, boilerplate.Activity_);
								ParseJson.init();
								if (ParseJson.isS(response_)) {
									boilerplate.exitActivity();
									boilerplate.callSwitchAccountListener();
								}
							}

							@Override
							public void onFailure(String json) {

							}
						}, response);
					}
					if (autoregStatus == Common.doRegisterPlaynow_loginpure) {
						final String response_ = response;
						doInitIndosdkPLogin_doReadUserData_direct(boilerplate.Activity_, new OnInitIndoCasualListener() {
							@Override
							public void onSuccess() {
								ParseJson.init().doToastLoginWith(response_, boilerplate.Activity_);
								ParseJson.init();
								if (ParseJson.isS(response_)) {
									boilerplate.exitActivity();
									if (Garvitia.ListenerGetUserId_static == null || Garvitia.Activity_login_getUserId == null) {
										return;
									}
									Garvitia.login_getUserId(Garvitia.ListenerGetUserId_static, Garvitia.Activity_login_getUserId);
								}
							}

							@Override
							public void onFailure(String json) {

							}
						}, response);
					}
				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					isOffline(boilerplate.Activity_, response);

					if (boilerplate.getInterfaceOkhttp()!=null){
						boilerplate.getInterfaceOkhttp().onFailure(response);
					}

				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doRegisterPlaynow   url "+url.replace("https://","https:/"));
			Common.log("doRegisterPlaynow   queryOri "+queryOri);
			Common.log("doRegisterPlaynow   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doRegisterPlaynow ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doRegisterPlaynow   e "+e);
		}
	}//end of doRegisterPlaynow
	public void doLoginGarvitia(BoilerplateWebapi boilerplateWebapi){
		try {
			if (boilerplateWebapi == null) {
				boilerplateWebapi = BoilerplateWebapi.init();
			}

			final BoilerplateWebapi boilerplate = boilerplateWebapi;
			final String url = Common.strApiMakerWebview(UrlApi.getLoginGarvitia());

			InterfaceCallbackOkhttp InterfaceCallbackOkhttp = new InterfaceCallbackOkhttp() {
				@Override
				public void setOriginActivity(Activity activity) {

				}

				@Override
				public void onSuccess(int response_code,String response) {//onSuccess

					if (boilerplate.sendCheckApi(response, String.valueOf(response_code), url)) {
						return;
					}
					Common.log("doLoginGarvitia  "+url.replace("https://","https:/")+"  response_code "+response_code);
					Common.log("doLoginGarvitia  "+url.replace("https://","https:/")+"  response ori "+response);

					String testdoLoginGarvitia = Common.getTestdoLoginGarvitia();
					boolean isFake = !TextUtils.isEmpty(testdoLoginGarvitia);
					if (isFake) {
						response_code = 200;
						response = testdoLoginGarvitia;
					}
					Common.log("doLoginGarvitia  "+url.replace("https://","https:/")+"  response using "+response);

					/**share text**/
					sharetext(boilerplate.Activity_,url,boilerplate.getQuery(),response,String.valueOf(response_code));
					doCrashInfo(response_code,response,url,boilerplate.getQuery(),boilerplate.Activity_,false);

					if (isMaintenanceToast(response_code,boilerplate,response)) {
						return;
					}

					ParseJson.init().doRegisterGarvitia(response, boilerplate);
					isFrom_doLoginGarvitia = true;
					final String response_ = response;
					doInitIndosdkPLogin_doReadUserData_direct(boilerplate.Activity_, new OnInitIndoCasualListener() {
						@Override
						public void onSuccess() {
							ParseJson.init().doToastLoginWith(response_, boilerplate.Activity_);
							ParseJson.init();
							if (ParseJson.isS(response_)) {
								boilerplate.doRegisterGarvitiaSetUsernamePassword();
								if (boilerplate.isFromLoginPure) {
									boilerplate.exitActivity();
									if (Garvitia.ListenerGetUserId_static == null || Garvitia.Activity_login_getUserId == null) {
										return;
									}
									Garvitia.login_getUserId(Garvitia.ListenerGetUserId_static, Garvitia.Activity_login_getUserId);
								}else{
									boilerplate.exitActivity();
									boilerplate.callSwitchAccountListener();
								}
							}
						}

						@Override
						public void onFailure(String json) {

						}
					}, response);
				}//end of onSuccess

				@Override
				public void onFailure(String response) {

					if (boilerplate.sendCheckApi(response, "", url)) {
						return;
					}
					isOffline(boilerplate.Activity_, response);

					if (boilerplate.getInterfaceOkhttp()!=null){
						boilerplate.getInterfaceOkhttp().onFailure(response);
					}

				}//end of onFailure
			};

			String query = boilerplateWebapi.getQuery();
			String queryOri = boilerplateWebapi.getQueryOri();
			Common.log("doLoginGarvitia   url "+url.replace("https://","https:/"));
			Common.log("doLoginGarvitia   queryOri "+queryOri);
			Common.log("doLoginGarvitia   query "+query);
			LibOkhttp_.setOkhttpPostPlain(url, getHeaders(),"doLoginGarvitia ", query,InterfaceCallbackOkhttp);
		} catch (Exception e) {
			Common.log("doLoginGarvitia   e "+e);
		}
	}//end of doLoginGarvitia

}//end of class
