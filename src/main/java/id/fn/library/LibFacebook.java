/*
 * Handles Facebook login with a profile fetch, link sharing through a registered share dialog, and
 * photo sharing from a local file. doLogin starts the login and registers a callback on a fresh
 * CallbackManager_. The host Activity must pass its results to onActivityResult, which stores the
 * login listener and feeds them to that manager. On success, fetchUserProfile reads the Graph
 * profile and reports it to the stored listener. Link sharing needs shareFacebookLinkInit before
 * shareFacebookLink, because the first builds ShareDialog_ and its callback.
 */
package id.fn.library;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.garvitia.android.Garvitia;

import custom.ListenerFacebookShare;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.model.InterfaceCallbackFacebookLogin;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LibFacebook {

    public static final String cname = "LibFacebook ";

    public static LibFacebook init() {
        return new LibFacebook();
    }

    public static Common c() {
        return Common.c();
    }

    /**
     * Created anew by every doLogin. Until the first doLogin it is null, and onActivityResult
     * ignores all results.
     */
    CallbackManager CallbackManager_;
    /**
     * Created by shareFacebookLinkInit and carries the share dialog's callback; each call to that
     * method replaces it.
     */
    public CallbackManager CallbackManager_fbshare;
    /**
     * Set by shareFacebookLink when it gets a non-null listener and read by the share callbacks,
     * each of which does nothing while it is null.
     */
    public ListenerFacebookShare ListenerFacebookShare_;

    /**
     * Login result listener, stored by onActivityResult and used by fetchUserProfile for both
     * success and failure.
     */
    InterfaceCallbackFacebookLogin InterfaceCallbackFacebookLogin_;
    ShareDialog ShareDialog_;

    /**
     * Logs out first so every call starts a fresh login, and creates a new CallbackManager_ each
     * time. IF_ is used only on error or cancel; the profile result goes to the listener that
     * onActivityResult stores.
     */
    public void doLogin(final Activity Activity,final InterfaceCallbackFacebookLogin IF_) {
        LoginManager.getInstance().logOut();

        CallbackManager_ = CallbackManager.Factory.create();

        LoginManager LoginManager_ = LoginManager.getInstance();

        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");
        // The callback is registered after the login is launched, but it still gets the result,
        // because results reach it only when onActivityResult passes them to CallbackManager_.
        LoginManager_.logInWithReadPermissions(Activity, permissionNeeds);

        LoginManager_.registerCallback(CallbackManager_, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken AccessToken_ = loginResult.getAccessToken();
                fetchUserProfile(AccessToken_);
            }

            @Override
            public void onCancel() {
                c();
                if (IF_ != null) {
                    IF_.onFailure("Facebook login cancelled");
                }
            }

            @Override
            public void onError(FacebookException e) {
                c();
                c().log(cname+"Facebook login failed "+e);

                if (IF_ != null) {
                    IF_.onFailure("Facebook login failed");
                }
            }
        });
    }

    public void shareFacebookLinkInit(final Activity Activity_) {
        CallbackManager_fbshare = CallbackManager.Factory.create();
        ShareDialog_ = new ShareDialog(Activity_);
        ShareDialog_.registerCallback(
                CallbackManager_fbshare,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        // Tracking and the listener share one try, so an exception from either
                        // event call also skips onSuccessSdk and is dropped.
                        try {
                            String eventname_ = "";

                            // The Adjust event is sent first, then the Firebase event, each only
                            // when its resource string is non-empty.
                            eventname_ = c().getStringXML(R.string.adjust_event_fbshare, Activity_);
                            if(!TextUtils.isEmpty(eventname_)) {
                                Garvitia.AdjustEvent(eventname_);
                            }


                            eventname_ = c().getStringXML(R.string.firebaseevent_fbshare, Activity_);
                            if(!TextUtils.isEmpty(eventname_)) {
                                Garvitia.FirebaseEvent(Activity_, eventname_);
                            }

                            if (ListenerFacebookShare_ != null) {
                                ListenerFacebookShare_.onSuccessSdk(result);
                            }
                        }
                        catch (Exception e) {
                        }

                    }

                    @Override
                    public void onCancel() {
                        // Cancel and error both report through onFailureSdk, with no exception on
                        // cancel and with the FacebookException on error.
                        if (ListenerFacebookShare_ != null) {
                            ListenerFacebookShare_.onFailureSdk("Canceled by user", null);
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {
                        if (ListenerFacebookShare_ != null) {
                            ListenerFacebookShare_.onFailureSdk("FacebookException ", e);
                        }
                    }
                });
    }

    public void shareFacebookLink(final String url, final Activity Activity_, final ListenerFacebookShare ListenerFacebookShare__) {
        // The whole share step runs on the UI thread of Activity_. ShareDialog_ must already exist
        // from shareFacebookLinkInit.
        Activity_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean canShow;
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    canShow = true;
                    // This sharing event is sent when the dialog is shown, before the user shares
                    // or cancels; the fbshare event in the init callback counts only completed
                    // shares.
                    String eventname_ = c().getStringXML(R.string.adjust_event_sharingfacebooklink, Activity_);
                    if(!TextUtils.isEmpty(eventname_)) {
                        Garvitia.AdjustEvent(eventname_);
                    }
                    ShareLinkContent ShareLinkContent_ = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(url))
                            .build();
                    ShareDialog_.show(ShareLinkContent_);
                } else {
                    canShow = false;
                }
                if (ListenerFacebookShare__ != null) {
                    // A non-null listener replaces ListenerFacebookShare_ for later share
                    // callbacks; a null one leaves any earlier listener in place. When the dialog
                    // cannot show, only a non-null new listener is told.
                    ListenerFacebookShare_ = ListenerFacebookShare__;
                    if (canShow == false) {
                        ListenerFacebookShare__.onFailureSdk("can not show share dialog", null);
                    }
                }
            }
        });
    }


    /**
     * Sends an asynchronous Graph request for the user's id, names and email, reports them to
     * InterfaceCallbackFacebookLogin_, then logs out whether or not the profile was read. Failing
     * to build or run the request, or to read the answer, both report "Facebook profile data
     * failed".
     */
    public void fetchUserProfile(final AccessToken aAccessToken) {
        try {
            GraphRequest request = GraphRequest.newMeRequest(
                    aAccessToken,
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            try {
                                Bundle ret  = getFacebookData(object);

                                // When ret is null, the ret.getString call below throws, and the
                                // catch reports the failure.
                                if(ret  == null) {
                                    c();
                                }

                                // Null or empty values from the token and the bundle become empty
                                // strings before the callback.
                                String token_ = aAccessToken.getToken();
                                if(TextUtils.isEmpty(token_)) {
                                    token_ = "";
                                }
                                String idfb_ = ret.getString("idFacebook");
                                if(TextUtils.isEmpty(idfb_)) {
                                    idfb_ = "";
                                }

                                String email_ = ret.getString("email");
                                if(TextUtils.isEmpty(email_)) {
                                    email_ = "";
                                }
                                // The two names are joined with one space, so first_name A and
                                // last_name B give "A B".
                                String fullname_ = new StringBuilder(ret.getString("first_name"))
                                    .append(" ")
                                    .append(ret.getString("last_name")).toString();
                                if(TextUtils.isEmpty(fullname_)) {
                                    fullname_ = "";
                                }
                                if (InterfaceCallbackFacebookLogin_ != null) {
                                    InterfaceCallbackFacebookLogin_.onSuccess(token_, idfb_, email_,fullname_);
                                }
                            } catch (Exception e) {
                                c();
                                c().log(cname+"Facebook profile data failed "+e);

                                if (InterfaceCallbackFacebookLogin_ != null) {
                                    InterfaceCallbackFacebookLogin_.onFailure("Facebook profile data failed");
                                }
                            }
                            LoginManager.getInstance().logOut();
                        }
                    });

            Bundle parameters = new Bundle();
            parameters.putString("fields", "id, first_name, last_name, email");
            request.setParameters(parameters);
            request.executeAsync();
        } catch (Exception e) {
            c();
            c().log(cname + "Facebook profile data failed " + e);

            if (InterfaceCallbackFacebookLogin_ != null) {
                InterfaceCallbackFacebookLogin_.onFailure("Facebook profile data failed");
            }
        }

    }

    /**
     * Shares a local image file as a photo post. Without WRITE_EXTERNAL_STORAGE it only asks for
     * the permission with request code 1101 and returns, so the caller must call again after the
     * grant. A missing file does nothing.
     */
    public void facebookShared(Activity Activity, String mMstateImagePath) {
        if(c().isPermissionGranted(Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            File myImageFile  = new File(mMstateImagePath);
            if(myImageFile.exists()) {
                Bitmap Bitmap_ = BitmapFactory.decodeFile(myImageFile.getAbsolutePath());
                SharePhoto SharePhoto_ = new SharePhoto.Builder()
                        .setBitmap(Bitmap_)
                        .build();
                SharePhotoContent SharePhotoContent_ = new SharePhotoContent.Builder()
                        .addPhoto(SharePhoto_)
                        .build();
                // This local dialog has no registered callback, so its outcome never reaches
                // ListenerFacebookShare_.
                ShareDialog ShareDialog_ = new ShareDialog(Activity);
                if(ShareDialog.canShow(SharePhotoContent.class)) {
                    ShareDialog_.show(SharePhotoContent_);
                } else {
                    // When photo content cannot be shown, the user is sent to the Facebook app's
                    // store page, and a long toast shows the facebook_installation text.
                    Intent iFacebookInstallation = new Intent(Intent.ACTION_VIEW);
                    iFacebookInstallation.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana"));
                    Activity.startActivity(iFacebookInstallation);
                    Toast.makeText(Activity, R.string.facebook_installation, Toast.LENGTH_LONG).show();

                }
            }
        } else {
            c().askingForStoragePermissions(Activity, 1101);
        }
    }

    /**
     * Copies the Graph reply into a Bundle: idFacebook and profile_pic always, and first_name,
     * last_name and email only when the reply has them, so absent ones read back as null. A
     * missing id or a malformed picture URL returns null.
     */
    private Bundle getFacebookData(JSONObject object) {
        try {
            Bundle bundle = new Bundle();
            String id = object.getString("id");

            try {
                // The picture address is the Graph picture for this id, sized 200 by 150.
                URL profile_pic = new URL("https://graph.facebook.com/"+id+"/picture?width=200&height=150");
                bundle.putString("profile_pic", profile_pic.toString());
            } catch (MalformedURLException ms) {
                return null;
            }

            bundle.putString("idFacebook", id);

            if (object.has("first_name"))
                bundle.putString("first_name", object.getString("first_name"));

            if (object.has("last_name"))
                bundle.putString("last_name", object.getString("last_name"));

            if (object.has("email"))
                bundle.putString("email", object.getString("email"));


            return bundle;
        }
        catch(JSONException e) {
        }

        return null;
    }

    /**
     * Stores if_ before forwarding, so the listener given here is the one fetchUserProfile reports
     * to. The request code is not checked here, and any exception is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent result, InterfaceCallbackFacebookLogin if_) {
        try {
            if (CallbackManager_ != null) {
                InterfaceCallbackFacebookLogin_ = if_;
                CallbackManager_.onActivityResult(requestCode, resultCode, result);
            }
        }
        catch (Exception e) {
        }

    }

}
