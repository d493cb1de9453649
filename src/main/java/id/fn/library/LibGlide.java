/*
 * Loads images from URLs into ImageViews with Glide; the loading methods skip a null or empty URL
 * and leave the view as it was.
 */
package id.fn.library;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import id.fn.controller.Common;

public class LibGlide {
    public static LibGlide init() {
        return new LibGlide();
    }

    public static Common c() {
        return Common.c();
    }

    public void setRoundCorner(final String ImageURL, final Activity Activity_,final ImageView ImageView_) {
    }

    public void setRoundCornerSquare(final String ImageURL, final Context Context_,final ImageView ImageView_) {
    }

    public void setCircleImageProfile(final String ImageURL, final Context Context_,final ImageView ImageView_) {
    }

    /**
     * radius is passed to RoundedCorners as the corner radius. FitCenter runs first, so the rounding
     * applies to the fitted image. An empty or null URL leaves the ImageView unchanged.
     */
    public void setRoundCornerSquareCorner(final String ImageURL, final Context Context_,final ImageView ImageView_, int radius) {
        if (!TextUtils.isEmpty(ImageURL)) {
            RequestOptions requestOptions = new RequestOptions()     .transform(new FitCenter(),   new RoundedCorners(radius));
            // With a plain Context, Glide ties the load to an Activity only when that Context is
            // one, and otherwise to the application.
            Glide.with(Context_).load(ImageURL).apply(requestOptions).into(ImageView_);
        }

    }

    /**
     * Loads the URL with no transform or options. The request is tied to Activity_, so Glide stops
     * it with that Activity's lifecycle.
     */
    public void setImage(final String ImageURL, final Activity Activity_,final ImageView ImageView_) {
        if (!TextUtils.isEmpty(ImageURL)) {
            Glide.with(Activity_)
                    .load(ImageURL)

                    .into(ImageView_);
        }

    }

}
