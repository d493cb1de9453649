/*
 * Shows a web page inside a WebView for an activity that hands itself over through initVar and
 * forwards its lifecycle, permission and result callbacks here. startActivity passes the page
 * address as the "url" extra, and onCreate configures the WebView and loads that address with OS
 * and gameid headers. handleUri sends links with certain schemes or an external marker out of the
 * WebView through ACTION_VIEW intents. File uploads pass from onShowFileChooser, which stores the
 * page's callback and starts a chooser with code 1102, to onActivityResult, which hands back the
 * picked Uri; a missing storage permission is requested with code 1101 instead.
 */
package id.fn.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.activity.WebviewActivity;
import id.fn.activity.WebviewLandscapeActivity;
import id.fn.model.BoilerplateMain;

import java.util.HashMap;
import java.util.Map;

public class WebviewActivityController {
    public static final String cname = "WebviewActivityController ";
    public WebView WebView_;
    public WebSettings WebSettings_;
    /**
     * Holds the runnable created by the latest onExitActivity call.
     */
    Runnable Runnable_;
    private ProgressBar ProgressBar_;
    public Activity Activity_;
    public static boolean isCloseOnResume;
    private ValueCallback<Uri> valuecallback_uri;
    /**
     * Pending upload callback from onShowFileChooser; it is cleared after a result is delivered so
     * that each callback is answered only once.
     */
    private ValueCallback<Uri[]> valuecallback_uriarray;
    /**
     * Replaced in onCreate by the "url" intent extra, which is null when the extra is absent.
     */
    String url = "";

    public static WebviewActivityController init()
    {
        return new WebviewActivityController();
    }

    public static Common c()
    {
        return Common.c();
    }

    public static Class getClassMe(Context paramContext)
    {
         return c().isLandscape_screenorientation(paramContext) ? WebviewLandscapeActivity.class : WebviewActivity.class;
    }

    /**
     * A null argument is replaced by a new BoilerplateMain, so the extra always gets that object's
     * url_api value, whatever it holds.
     */
    public static void startActivity(Context paramContext, BoilerplateMain BoilerplateMain_)
    {
        isCloseOnResume = false;
        if( BoilerplateMain_ == null ) BoilerplateMain_ = new BoilerplateMain();
        Intent intent = new Intent(paramContext, getClassMe(paramContext));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", BoilerplateMain_.url_api);
        paramContext.startActivity(intent);
    }

    public void onResume()
    {
        if (isCloseOnResume)
        {
            isCloseOnResume = false;
            onExitActivity();
        }
    }

    public void initVar(Activity paramActivity)
    {
        Activity_ = paramActivity;
    }

    /**
     * Uses substring matching, so a listed scheme anywhere in the string, even in a query, diverts
     * the link. For example, a page address followed by "?target=external" sets isOpenExternal,
     * loses the marker in url_, and is opened by an outside app. Returns true when the link was
     * handed off, telling the WebView not to load it.
     */
    boolean handleUri(String url, boolean willfinish)
    {
        try {
            if(       url.contains("market://")
                   || url.contains("mailto:")
                   || url.contains("play.google")
                   || url.contains("tel:")
                   || url.contains("vid:")
                   || url.contains("sms:")
                   || url.contains("whatsapp:")
                   || url.contains("fb-messenger:")
                   || url.contains("gojek:")
                   || url.contains("instagram:")
                   || url.contains("?target=external")
                     )
            {
                    // Only this exact text counts as the marker; "&target=external" after other
                    // parameters would not match.
                    boolean isOpenExternal = url.contains("?target=external");
                    String url_ = url.replace("?target=external","");
                                 
                    // willfinish is true only for the first address from onCreate: this screen
                    // closes and the view intent is started from Garvitia.Activity_ instead of the
                    // closing activity.
                    if(willfinish)
                    {
                            onExitActivity();
                            Garvitia.Activity_.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url_)));
                    }
                    else
                    {
                        Activity_.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url_)));
                        // Only marked links set the flag, so returning from a dialer or store
                        // keeps the page open, while returning from a marked external link closes
                        // the screen in onResume.
                        if(isOpenExternal)
                        {
                            isCloseOnResume = true;
                        }
                    }
                    return true;
            }
        } catch (Exception e) {    }

        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup closes the screen through onBackPressed instead of showing a
        // half-built page.
        try{
        int web_view_layout = R.layout.web_view_layout;

        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Common.setLocale(Activity_);
        Activity_.setContentView(web_view_layout);
        url = Activity_.getIntent().getStringExtra("url");

        Activity_.findViewById(R.id.x_button).setOnClickListener(new View.OnClickListener() { public void onClick(View view) { Activity_.onBackPressed(); } });
        WebView_ = Activity_.findViewById(R.id.web_view);
        ProgressBar_ = Activity_.findViewById(R.id.progress_bar);

        WebSettings_ = WebView_.getSettings();
                     
        WebSettings_.setJavaScriptEnabled(true);
        WebSettings_.setBuiltInZoomControls(true);
        WebSettings_.setSupportZoom(true);
        // File access is off and, on Lollipop and later, mixed content is never loaded.
        WebSettings_.setAllowFileAccess(false);
        WebSettings_.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);

        WebView_.getSettings().setLoadsImagesAutomatically(true);
        WebView_.getSettings().setLoadWithOverviewMode(true);
        WebView_.getSettings().setUseWideViewPort(true);
        WebView_.getSettings().setDomStorageEnabled(true);

        // Hardware layers are used from KitKat on and software layers below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings_.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            WebView_.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } 
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) WebView_.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) WebView_.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        WebView_.setWebViewClient(new WebViewClient() {
                                    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                                        super.onPageStarted(webView, url, bitmap);
                                        ProgressBar_.setVisibility(View.VISIBLE);
                                    }

                                    // Every in-page navigation goes through handleUri with
                                    // willfinish false, so diverted links leave this page open
                                    // behind the outside app.
                                    public boolean shouldOverrideUrlLoading(WebView webView, String url) { 
                                        Common.log("WebviewActivityController  shouldOverrideUrlLoading  " + url);
                                        return handleUri(url, false); 
                                    }

                                    });

        WebView_.setWebChromeClient(new WebChromeClient() {
                                                public void onProgressChanged(WebView webView, int progress) {
                                                      ProgressBar_.setProgress(progress);
                                                      // The bar is hidden only when progress reaches 100.
                                                      if (progress == 100) ProgressBar_.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                                                    // With permission granted, any earlier pending
                                                    // callback is answered with null so the page stops
                                                    // waiting on it, and the new callback is kept for
                                                    // onActivityResult. Without permission the request
                                                    // goes out with code 1101 and false is returned, so
                                                    // the page must start the upload again.
                                                    if(c().isPermissionGranted(Activity_,   Manifest.permission.WRITE_EXTERNAL_STORAGE) )
                                                    {
                                                        if (valuecallback_uriarray != null) valuecallback_uriarray.onReceiveValue(null);
                                                        valuecallback_uriarray  = filePathCallback;

                                                        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                                        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                                        contentSelectionIntent.setType("*/*");

                                                        // No extra initial intents, so the chooser offers
                                                        // only ACTION_GET_CONTENT handlers for any type.
                                                        Intent[] intentArray = new Intent[0];

                                                        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                                                        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                                                        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                                                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                                                        Activity_.startActivityForResult(chooserIntent, 1102);
                                                        return true;
                                                        
                                                    }
                                                    else {
                                                        Common.askingForStoragePermissions(Activity_,1101);
                                                        return false;
                                                    }
                                                }
                                    });
        WebView_.resumeTimers();
        // These headers go only with this loadUrl call.
        Map hashmap = new HashMap();
        hashmap.put("OS", "ANDROID");
        hashmap.put("gameid", c().getGameId(Activity_));

        Common.log("WebviewActivityController  url  " + url);
        Common.log("WebviewActivityController  headers " + hashmap);
        
        // A first address with a diverted scheme is never loaded here; handleUri closes the screen
        // and opens it outside.
        if(handleUri(url, true)) return;

        WebView_.loadUrl(url, hashmap);
        
        }catch(Exception e) {  onBackPressed(); }
    }

    public void onBackPressed()
    {
        if(Activity_ != null) Activity_.onBackPressed();
    }

    /**
     * The back action runs at once and again from the handler queue; exceptions from either run
     * are swallowed.
     */
    public void onExitActivity()
    {
        Runnable_ = new Runnable()
        {
            public void run()
            {
                try { onBackPressed(); } catch (Exception e) { }
            }
        };

        (new Handler()).post(Runnable_);
        Runnable_.run();
    }

    public void onSaveInstanceState(Bundle bundle){}

    /**
     * 1101 matches the request in onShowFileChooser; the toast is chosen by checking the
     * permission again, not by reading grantResults.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode == 1101)
            {
                if (c().isPermissionGranted(Activity_, Manifest.permission.WRITE_EXTERNAL_STORAGE)) c().showToastShort(Activity_,c().getStringXML(R.string.translation_tryupload,Activity_));
                else c().showToastShort(Activity_,c().getStringXML(R.string.translation_permissionallow,Activity_));
            }
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) {

        // Answers the chooser started with 1102. Results stay null when the user cancels or no
        // data string comes back, and passing null tells the page that nothing was picked.
        if (requestCode == 1102) 
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
                {
                    Uri[] results = null;

                    // Without a pending callback there is nobody to answer, so the result is
                    // dropped.
                    if (valuecallback_uriarray == null) return;
                    if (resultCode == Activity.RESULT_OK) 
                    {
                      if (intent != null) {
                            String dataString = intent.getDataString();
                            if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                      }
                    }

                    valuecallback_uriarray.onReceiveValue(results);
                    valuecallback_uriarray = null;
                } 
                else {
                    // Below Lollipop the single-Uri callback is answered with intent.getData()
                    // only on RESULT_OK, and with null otherwise.
                    if(valuecallback_uri == null ) return;

                    Uri result = null;
                    if (intent != null && resultCode == Activity.RESULT_OK) result = intent.getData();
                    
                    valuecallback_uri.onReceiveValue(result);
                    valuecallback_uri = null;
                }
            }
    }

}
