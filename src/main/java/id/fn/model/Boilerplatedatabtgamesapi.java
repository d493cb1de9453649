/*
 * Holds a flat set of public string settings plus one string array, each starting as an empty
 * string or empty array rather than null, and filled by code that assigns the fields directly.
 * Three methods turn the button, close-button and background image URL fields into a local path
 * under the activity's cache directory, store that path in the matching *_file field and return
 * it. Each method must run after its URL field is set; until then its *_file field keeps its empty
 * start value.
 */
package id.fn.model;

import android.app.Activity;
import android.text.TextUtils;

import id.fn.library.LibOkhttp;

public class Boilerplatedatabtgamesapi {
    /**
     * Empty array rather than null, so reading its length before any assignment gives 0 instead of
     * throwing.
     */
    public String[] level_list = {};
    public String json = "";
    public String is_show = "";
    public String is_follow_server_open = "";
    public String max_day_server_open = "";
    public String button_position_x = "";
    public String button_position_y = "";
    public String button_image = "";
    public String tabname = "";
    public String tab_divider = "";
    public String tabbg = "";
    public String bgroulette = "";
    public String draw1 = "";
    public String draw2 = "";
    public String draw1value = "";
    public String draw2value = "";
    public String background_image = "";
    public String button_action = "";
    public String button_action_dest = "";
    public String server_age = "";
    public String age_value = "";
    public String button_position_close_x = "";
    public String button_position_close_y = "";
    public String button_close_image = "";
    public String desc_bg = "";
    public String isshowdoloadlistlimitedpurchase = "";
    public String isshowpopuprewardsspecial = "";
    public String isshowbtgamespurchase = "";
    public String isshowpopuprewardsbasic = "";
    public String isshowdoLoadbtgamesconfig_basic_roulette = "";
    public String isshowdoLoadbtgamesconfig_special_roulette = "";
    public String responsedoloadlistlimitedpurchase = "";
    public String responsebtroulette = "";
    public String responsedoLoadlistroulettespecial = "";
    public String responsedoLoadlistroulettenormal = "";
    public String codeevent_claim = "";
    public String codeevent_claimspecial = "";
    public String tabname_purchase = "";
    public String tabname_claim = "";
    public String tabname_specialclaim = "";
    public String button_close_image_file = "";
    public String button_image_file = "";
    public String background_image_file = "";
    public String high_btn = "";
    public String width_btn = "";
    public String code_event = "";
    public String imgtabbtn = "";
    public String imgtabbtnhover = "";
    public String imgsectionbtn = "";
    public String imgbglistreward = "";
    public String imgbglistrewardhover = "";
    public String imgbgrecharge = "";
    public String imgbtnclaimdisable = "";
    public String imgbtnclaimenable = "";
    public String imgbgheadermid = "";
    public String imgbgrightdesc = "";
    public String imgbgheaderdesc = "";
    public String imgdescseparator = "";
    public String imgsectionbtnhover = "";
    public String imgbgdescclaim = "";
    public String imgbtnpurchase = "";
    public String imgbglistitem = "";
    public String imgbgaddon = "";
    public String imgbgseparateaddon = "";
    public String btclaim = "";
    public String bgclaim = "";
    public String imgbglistplus = "";
    public String imgbgaddonitem = "";
    public String img_prize = "";
    public String img_miles_value = "";
    public String imgbtnpurchaseeven = "";
    public String imgtabname = "";
    public String imggrandprize = "";
    public String imgbgrollrighton = "";
    public String imgbgrollrightoff = "";
    public String imgmilesfull = "";
    public String imgbgrollleftoff = "";
    public String imgbgrolllefton = "";
    public String imgbtnpurchaseodd = "";
    public String imgbgpurchaseeven = "";
    public String imgbgpurchaseodd = "";
    public String imgdesctext = "";
    public String imgtabhighlight = "";
    public String imgrollcount = "";
    public String imgrbtn1draw = "";
    public String imgrbtn5draw = "";
    public String imgtabselected = "";
    public String imgmilesempty = "";
    public String rare_item = "";

    /**
     * Plain factory that returns a fresh instance with every default in place and keeps no
     * reference to it.
     */
    public static Boilerplatedatabtgamesapi init() {
        return new Boilerplatedatabtgamesapi();
    }


    /**
     * Builds the path from the last "/" segment of button_image. For "img/ui/btn.png" the segment
     * is "btn.png", and the result is the cache directory path, then LibOkhttp.folderbt, then
     * "/btn.png". The cache path and folderbt are joined with no separator, so any slash between
     * them has to come from folderbt. A null or empty button_image returns the field unchanged.
     */
    public String setButton_image_file(Activity activity) {
        try {
            String folder_bt = LibOkhttp.folderbt;
            String sourceUrl = button_image;
            if (TextUtils.isEmpty(sourceUrl)) {
                return this.button_image_file;
            }
            // split drops trailing empty strings, so "img/ui/" yields "ui" as the last part. "/"
            // yields an empty array, where parts[-1] throws and the catch swallows it.
            String[] parts = sourceUrl.split("/");
            String last_part = parts[parts.length - 1];
            this.button_image_file = activity.getCacheDir()+folder_bt+"/" + last_part;
        } catch (Exception e) {
        }
        // Reached after success and after a swallowed exception, such as a null activity. In the
        // second case the old value, empty at first, comes back, so a caller cannot tell a failure
        // from a path built earlier.
        return this.button_image_file;
    }

    /**
     * Same steps as setButton_image_file, applied to button_close_image and stored in
     * button_close_image_file; for "x/close.png" the file name kept is "close.png".
     */
    public String setbutton_close_image_file(Activity activity) {
        try {
            String folder_bt = LibOkhttp.folderbt;
            String sourceUrl = button_close_image;
            if (TextUtils.isEmpty(sourceUrl)) {
                return this.button_close_image_file;
            }
            String[] parts = sourceUrl.split("/");
            String last_part = parts[parts.length - 1];
            this.button_close_image_file = activity.getCacheDir()+folder_bt+"/" + last_part;
        } catch (Exception e) {
        }
        return this.button_close_image_file;
    }

    /**
     * Same steps for background_image into background_image_file. Only "/" is split on, so
     * "x/bg.jpg?v=2" keeps "bg.jpg?v=2" as the file name.
     */
    public String setBackground_image_file(Activity activity) {
        try {
            String folder_bt = LibOkhttp.folderbt;
            String sourceUrl = background_image;
            if (TextUtils.isEmpty(sourceUrl)) {
                return this.background_image_file;
            }
            String[] parts = sourceUrl.split("/");
            String last_part = parts[parts.length - 1];
            this.background_image_file = activity.getCacheDir()+folder_bt+"/" + last_part;
        } catch (Exception e) {
        }
        return this.background_image_file;
    }
}
