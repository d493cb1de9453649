/*
 * Carries the outcome of an SDK call: error code, raw response, reference, message, the activity
 * involved, and whether ads should be shown and of which type. The two constants are ad type
 * names.
 */
package id.fn.model;

import android.app.Activity;

public class BoilerplateResponse {
    public static final String ads_intersitial = "ads_intersitial";
    public static final String ads_rewardedvideo = "ads_rewardedvideo";
    public BoilerplateResponse self;
    public String errorCode="",raw="",reference="";
    public Activity Activity_;
    public boolean isShowAds=false;
    public String adsType="";
    public String message="";

    /**
     * Stores raw and returns this, so it can be chained after init().
     */
    public BoilerplateResponse setRespose(String raw) {
        this.raw=raw;return this;
    }

    public static BoilerplateResponse init() {
        BoilerplateResponse it = new BoilerplateResponse();
        it.self=it;
        return it;
    }

}
