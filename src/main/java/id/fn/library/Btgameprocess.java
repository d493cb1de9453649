/*
 * Loads server-side settings for several game popups (create role, select role, level-up, rewards
 * and purchase, recharge pack), makes sure the images they need are in a local folder, and then
 * starts the matching popup activity. Each entry point sets a mode flag and starts asynchronous
 * work: WebApi requests and image downloads. Their callbacks set readiness booleans or entries of
 * imageDoneFlags, then call a check method that returns until everything is set. When the check
 * passes, showPopupprocessunfiltered picks the popup from the first mode flag that is true and
 * passes the parsed configs and responses to an activity controller. All state lives in instance
 * fields. Flags are only set true and the image list only grows, so state from one flow carries
 * over to any later flow started on the same instance.
 */
package id.fn.library;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import custom.ListenerBTrewards;

import id.fn.controller.Btpopup1ActivityController;
import id.fn.controller.BtpurchaseActivityController;
import id.fn.controller.BtrechargepackActivityController;
import id.fn.controller.Common;
import id.fn.controller.ParseJson;
import id.fn.controller.WebApi;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Boilerplatedatabtgamesapi;
import id.fn.model.Enumm;
import id.fn.model.InterfaceCallbackOkhttp;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;

/**
 * Has no constructor logic: every field starts at its declared default, and init() is the only
 * factory in this class.
 */
public class Btgameprocess
{
    /**
     * Activity used to compute local image paths and to run downloads in the rewards and recharge
     * image passes; getshowPopupbtrewardsrequirement, showPopupprocess and showrechargepackprocess
     * copy it from the incoming webApi before those passes read it.
     */
    public Activity Activity_;
    public ListenerBTrewards listenerBTrewards_ = null;

    /**
     * Default callback whose three methods do nothing. Callers can replace the field to be told
     * when level-up or select-role is skipped by its stored preference, or when the select-role
     * popup is about to open; only onSuccess(0, "") is ever sent to it from this class.
     */
    public InterfaceCallbackOkhttp InterfaceCallbackOkhttp_for_remoteactivity = new InterfaceCallbackOkhttp()
    {
        @Override
        public void onFailure(String _msg)
        {

        }

        @Override
        public void onSuccess(int retcode,String response)
        {
        }

        @Override
        public void setOriginActivity(Activity activity)
        {
        }
    };

    /**
     * Each call returns a fresh instance with all readiness flags false, no image list and an
     * empty imageDoneFlags array, so a new flow starts from a clean state.
     */
    public static Btgameprocess init()
    {
        return new Btgameprocess();
    }

    /**
     * Wraps the callback so that a field set to null by a caller is skipped instead of being
     * dereferenced; the arguments 0 and "" carry no data.
     */
    public void InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp _InterfaceCallbackOkhttp_for_remoteactivity)
    {
        if (_InterfaceCallbackOkhttp_for_remoteactivity != null)
        {
            _InterfaceCallbackOkhttp_for_remoteactivity.onSuccess(0,"");
        }
    }


    /**
     * One flag per image of the create-role, select-role, level-up reward, level-up purchase and
     * level-up dev sections: background, button and, where present, close button. getallimage sets
     * each one when its image is local, downloaded, hidden, or failed while isallowfailure is
     * true, and showPopupprocess opens a popup only when every section flag is true.
     */
    public boolean isReadyBackgroundshowPopupcreaterole = false,isReadyButtonshowPopupcreaterole = false,
            isReadyBackgroundshowPopupselectrole = false, isReadyButtonshowPopupselectrole = false,
            isReadyBackgroundshowPopuplevelupreward = false, isReadyButtonshowPopuplevelupreward = false,
            isReadyBackgroundshowPopupleveluppurchase = false, isReadyButtonshowPopupleveluppurchase = false,
            isReadybcloseshowPopuplevelupdev = false,    isReadyBackgroundshowPopuplevelupdev = false,
            isReadyButtonshowPopuplevelupdev = false;


    /**
     * The two bclose flags belong to the level-up reward and purchase sections and are part of the
     * showPopupprocess check; the two rewardsspecial flags are not read by that check.
     */
    public boolean isReadybcloseshowPopuplevelupreward = false,    isReadybcloseshowPopupleveluppurchase = false,
            isReadyBackgroundshowPopuprewardsspecial = false, isReadyButtonshowPopuprewardsspecial = false;

    /**
     * Marks the rewards flow as active before the requirement step runs, because that step fetches
     * both lists only when isshowPopuppbtrewards is true and the final launcher also selects its
     * branch by this flag.
     */
    public void showPopupbtrewards(BoilerplateWebapi boilerplateWebApi,
                                   Boilerplatedatabtgamesapi boilerplatedatausertrackerapi)
    {
        isshowPopuppbtrewards = true;
        getshowPopupbtrewardsrequirement(boilerplateWebApi,boilerplatedatausertrackerapi);
    }

    /**
     * Mode flags for the rewards and recharge flows; showPopupprocessunfiltered tests the recharge
     * flag before the rewards flag, so if both are true the recharge pack wins.
     */
    public boolean isshowPopuppbtrewards = false, isshowrechargepack = false;

    public String isshow_doLoadbtgamesconfig_popup_rewards_special = "",  isshow_doLoadbtgamesconfig_popup_rewards_basic = "",   isshow_doLoadbtgamesconfig_bt_games_purchase = "";

    /**
     * Chooses which level-up config the level-up popup shows. None is set in this class;
     * showPopupprocessunfiltered takes the first true one in the order reward, purchase, dev, and
     * starts no activity when all three are false.
     */
    public boolean isdoLoadbtgamesconfig_popup_level_up_reward = false,
            isdoLoadbtgamesconfig_popup_level_up_purchase = false,
            isdoLoadbtgamesconfig_popup_level_up_dev = false;
    /**
     * Global switches for the recharge pack, filled by showrechargepack. The value "1" lets the
     * matching list request go out; "0" also forces the roulette show value to "" in the final
     * launch step.
     */
    public String isshowdoLoadbtgamesconfig_basic_roulette_global ="";
    public String isshowdoLoadbtgamesconfig_special_roulette_global = "";
    public String isshowbtroulette_global = "";
    /**
     * Stores the three global switches before the process step, since showrechargepackprocess
     * reads them to decide which requests to send and showPopupprocessunfiltered reads them again
     * at launch.
     */
    public void showrechargepack(BoilerplateWebapi boilerplateWebApi,
                                 Boilerplatedatabtgamesapi boilerplatedatausertrackerapi,
                                 String _isshowdoLoadbtgamesconfig_basic_roulette_global,
                                 String _isshowdoLoadbtgamesconfig_special_roulette_global,
                                 String _isshowbtroulette_global)
    {
        isshowdoLoadbtgamesconfig_basic_roulette_global = _isshowdoLoadbtgamesconfig_basic_roulette_global;
        isshowdoLoadbtgamesconfig_special_roulette_global = _isshowdoLoadbtgamesconfig_special_roulette_global;
        isshowbtroulette_global = _isshowbtroulette_global;

        isshowrechargepack = true;
        showrechargepackprocess(boilerplateWebApi,boilerplatedatausertrackerapi);
    }

    /**
     * Every config starts as an empty init() instance, so is_show, tabname and the image fields
     * can be read before any parse; the entry methods then replace them with ParseJson results for
     * the sections they use.
     */
    public Boilerplatedatabtgamesapi doLoadbtgamesconfig_popup_create_role = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_popup_select_role = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_popup_level_up_reward = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_popup_rewards_special = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_popup_rewards_basic = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_popup_level_up_dev = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_popup_level_up_purchase = Boilerplatedatabtgamesapi.init(),

            doLoadbtgamesconfig_bt_games_purchase = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_basic_roulette = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_special_roulette = Boilerplatedatabtgamesapi.init(),
            doLoadbtgamesconfig_limited_roullete_purchase = Boilerplatedatabtgamesapi.init();

    /**
     * Parses the purchase and reward configs from the tracker JSON. When the rewards flow is
     * active, it sends the item list and reward list requests in parallel and lets their callbacks
     * meet in isshowPopuppbtrewardsgenerateimage.
     */
    public void getshowPopupbtrewardsrequirement(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        // Needed before the image pass, which resolves local paths and starts downloads with
        // Activity_ rather than with a parameter.
        Activity_ = webApi.Activity_;

        String contentapi  = datausertrackerapi.json;

        // Parsed before the mode check because the image pass and the final launcher both read
        // these three configs, for image fields, tab names and event codes.
        doLoadbtgamesconfig_bt_games_purchase = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_bt_games_purchase);
        doLoadbtgamesconfig_popup_rewards_special = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_popup_rewards_special);
        doLoadbtgamesconfig_popup_rewards_basic = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_popup_rewards_basic);

        if (isshowPopuppbtrewards)
        {
            // Cleared before the two requests go out, so the image pass waits for the callbacks of
            // this round, not for a result left from an earlier call.
            isReadydoLoadbtlistitem = false;
            isReadydoLoadbtlistreward = false;

            // Kept in fields because isshowPopuppbtrewardsgenerateimageprocess takes no parameters
            // and still has to hand them to the launcher.
            BoilerplateWebapi_isshowPopuppbtrewards = webApi;
            Boilerplatedatabtgamesapi_isshowPopuppbtrewards = datausertrackerapi;

            // Reset so that a failed request leaves an empty string for the parsers and for
            // BtpurchaseActivityController instead of an earlier response.
            responsedoLoadbtlistitem = "";
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
            {
                @Override
                public void onFailure(String _msg)
                {
                    // A failed item request hides the purchase tab but still counts as finished,
                    // so the flow goes on and the popup can open with the other tabs.
                    isshowbtgamespurchaseapi = "0";

                    isReadydoLoadbtlistitem = true;
                    isshowPopuppbtrewardsgenerateimage(webApi,datausertrackerapi);
                }

                @Override
                public void onSuccess(int retcode,String response)
                {
                    // The response is kept even when it is then judged empty, because the parsers
                    // and the purchase activity read it as it is.
                    responsedoLoadbtlistitem = response;
                    isReadydoLoadbtlistitem = true;

                    // A response that is not a success, or that carries zero entries, marks the
                    // purchase tab hidden; either test alone is enough to set "0".
                    if (!ParseJson.isS(response))
                    {
                        isshowbtgamespurchaseapi = "0";
                    }

                    if (ParseJson.getDataCount(response) == 0)
                    {
                        isshowbtgamespurchaseapi = "0";
                    }

                    isshowPopuppbtrewardsgenerateimage(webApi,datausertrackerapi);

                }

                @Override
                public void setOriginActivity(Activity activity)
                {
                }
            };
            // A separate request object carries role_level, id_server and role_id from the
            // caller's webApi, so the caller's object is not used as the request.
            BoilerplateWebapi boilerplateWebAPI = BoilerplateWebapi.init();
            boilerplateWebAPI.Activity_ = webApi.Activity_;
            boilerplateWebAPI.doLoadbtlistitem(webApi.Activity_,webApi.role_level,webApi.id_server,webApi.role_id);
            WebApi.init().doLoadbtlistitem(boilerplateWebAPI, InterfaceCallbackOkhttp1);

            responsedoLoadbtlistreward = "";
            InterfaceCallbackOkhttp InterfaceCallbackOkhttp2 = new InterfaceCallbackOkhttp()
            {
                @Override
                public void onFailure(String _msg)
                {
                    // A failed reward request hides both reward tabs at launch but still marks the
                    // request done so the image pass can proceed.
                    isshowpopupreward = "0";

                    isReadydoLoadbtlistreward = true;
                    isshowPopuppbtrewardsgenerateimage(webApi,datausertrackerapi);
                }

                @Override
                public void onSuccess(int retcode,String response)
                {
                    responsedoLoadbtlistreward = response;

                    // Same two checks as for the item list; in this callback the ready flag is set
                    // only after them, which makes no difference because nothing else runs in
                    // between.
                    if (!ParseJson.isS(response))
                    {
                        isshowpopupreward = "0";
                    }

                    if (ParseJson.getDataCount(response) == 0)
                    {
                        isshowpopupreward = "0";
                    }

                    isReadydoLoadbtlistreward = true;
                    isshowPopuppbtrewardsgenerateimage(webApi,datausertrackerapi);

                }

                @Override
                public void setOriginActivity(Activity activity)
                {
                }
            };
            BoilerplateWebapi boilerplateWebAPI1 = BoilerplateWebapi.init();
            boilerplateWebAPI1.Activity_ = webApi.Activity_;
            // The reward list is requested with the event code of the special rewards config, so
            // that config must be parsed before this line.
            String codeevent = doLoadbtgamesconfig_popup_rewards_special.code_event;
            boilerplateWebAPI1.doLoadbtlistreward(webApi.Activity_,webApi.id_server,webApi.role_id,codeevent);
            WebApi.init().doLoadbtlistreward(boilerplateWebAPI1, InterfaceCallbackOkhttp2);
        }
    }

    /**
     * Ordered list of distinct image URLs for the current pass. The position of a URL here is also
     * its index in imageDoneFlags; the list is null until the first URL is added and is not
     * cleared in this class.
     */
    ArrayList<String> ArrayList_getallimage;

    public boolean isReadydoLoadbtlistitem = false;
    public boolean isReadydoLoadbtlistreward = false;

    /**
     * Only ever set to "0" here, on a failed or empty reward response; any other value, including
     * the initial "", keeps the reward tabs subject to the per-type counts at launch.
     */
    public String isshowpopupreward = "";
    /**
     * Gathers every image URL from both list responses and the three configs, then makes sure each
     * one is local. The completion check runs once per finished or already-present image, so the
     * popup opens after the last one.
     */
    public void isshowPopuppbtrewardsgenerateimage(BoilerplateWebapi webApi, Boilerplatedatabtgamesapi datausertrackerapi)
    {
        // Both request callbacks call this method; the first to arrive returns here, and the
        // second finds both flags true and does the work once.
        boolean isready = (isReadydoLoadbtlistitem && isReadydoLoadbtlistreward)?true:false;
        if (isready)
        {

        }
        else
        {
            return;
        }

        ParseJson parseJson = ParseJson.init();
        // Fixed room for 555 URLs, shared by both parsers; entries past imageCount stay null and
        // are never read.
        String images[] = new String[555];
        int imageCount = 0;

        // imageCount is passed in and replaced by the returned count, so the reward images are appended
        // after the item images in the same array. imageCount may reach the array's capacity of 555.
        imageCount = parseJson.getimageforDoLoadbtlistitem(responsedoLoadbtlistitem,images,imageCount);
        imageCount = parseJson.getimageforDoLoadbtlistreward(responsedoLoadbtlistreward,images,imageCount);

        // An entry of the text "null" becomes "", which setgetallimage_showPopupbtrewards rejects
        // as empty, so it never reaches the list. Example: images = ["a.png", "null", ""] adds
        // only "a.png".
        for (int z=0;z<imageCount;z++)
        {
            if (TextUtils.isEmpty(images[z]))
            {
                continue;
            }

            if (images[z].equals("null"))
            {
                images[z] = "";
            }

            setgetallimage_showPopupbtrewards(images[z]);
        }

        // Config images are added after the list images; a URL already gathered from a list is not
        // added a second time.
        isshowPopuppbtrewardsgenerateimageconfig(doLoadbtgamesconfig_bt_games_purchase);
        isshowPopuppbtrewardsgenerateimageconfig(doLoadbtgamesconfig_popup_rewards_special);
        isshowPopuppbtrewardsgenerateimageconfig(doLoadbtgamesconfig_popup_rewards_basic);

        // Guards the case where no URL passed validation, so size() below reads 0 instead of
        // failing on null.
        if (ArrayList_getallimage == null)
        {
            ArrayList_getallimage = new ArrayList<String>();
        }

        // A null entry means the image is still pending; a new array is made for each pass, so
        // pending marks from an earlier pass do not carry over.
        imageDoneFlags = new String[ArrayList_getallimage.size()];

        // One scratch config object is reused for every URL only to turn the URL into its local
        // file path through setBackground_image_file.
        Boilerplatedatabtgamesapi boilerplatedatabtgamesapi1 = Boilerplatedatabtgamesapi.init();

        // With no image to wait for, no loop pass runs the check, so it runs here.
        if (imageDoneFlags.length == 0)
        {
            isshowPopuppbtrewardsgenerateimageprocess();
        }

        for (int i = 0; i < ArrayList_getallimage.size(); i++)
        {
            String url = ArrayList_getallimage.get(i);
            if (url.equals("null"))
            {
                url = "";
            }

            boilerplatedatabtgamesapi1.background_image = url;
            // The local path is derived from the URL by the config object, so an image saved in an
            // earlier run is found again under the same path.
            String patch_image = boilerplatedatabtgamesapi1.setBackground_image_file(Activity_);

            // An empty path or a file that is already there both count as present; only the
            // remaining URLs are downloaded.
            boolean skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                // The loop variable is copied into a final local so that each callback marks its
                // own slot even though it runs after the loop has moved on.
                final int index = i;
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        // A failed download also marks its slot done, so a missing image never
                        // blocks the popup; the activity then has to cope without that file.
                        imageDoneFlags[index] = "1";
                        isshowPopuppbtrewardsgenerateimageprocess();
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        imageDoneFlags[index] = "1";
                        isshowPopuppbtrewardsgenerateimageprocess();
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(url,folderimage, Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                // A present image is marked and checked at once. Example: three URLs all present;
                // the checks after slots 0 and 1 find later slots null, and only the check after
                // slot 2 passes.
                imageDoneFlags[i] = "1";
                isshowPopuppbtrewardsgenerateimageprocess();
            }
        }
    }

    /**
     * Adds each non-empty image field of the given config to the shared URL list; the list ignores
     * URLs it already holds, so a field read twice gives one entry.
     */
    public void isshowPopuppbtrewardsgenerateimageconfig(Boilerplatedatabtgamesapi config)
    {
        String url;

        // Each field is checked for emptiness here and again inside
        // setgetallimage_showPopupbtrewards, which also rejects URLs that URI.create cannot parse.
        url = config.imgtabbtn;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.background_image;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgheadermid;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbtnpurchase;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbglistitem;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.btclaim;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.bgclaim;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgaddon;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgseparateaddon;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbglistplus;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgaddonitem;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.img_prize;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.rare_item;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.img_miles_value;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.tab_divider;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.tabbg;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.bgroulette;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.desc_bg;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgtabbtnhover;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }


        url = config.imgsectionbtn;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbglistreward;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbglistrewardhover;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrecharge;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbtnclaimdisable;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbtnclaimenable;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrightdesc;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgheaderdesc;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgdescseparator;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgsectionbtnhover;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgdescclaim;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbtnpurchaseeven;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imggrandprize;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrollrighton;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrollrightoff;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgmilesfull;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrollleftoff;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrolllefton;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbtnpurchaseodd;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgpurchaseeven;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgtabhighlight;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgrollcount;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgrbtn1draw;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgrbtn5draw;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgtabselected;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        // From here on several fields already read above are read again; since the list skips
        // duplicates, these reads add nothing new.
        url = config.img_miles_value;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgmilesempty;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbtnpurchaseeven;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imggrandprize;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrollrighton;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrollrightoff;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgmilesfull;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrollleftoff;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbgrolllefton;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgbtnpurchaseodd;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }


        url = config.imgbgpurchaseodd;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgtabhighlight;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgrollcount;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgrbtn1draw;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgrbtn5draw;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgtabselected;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

        url = config.imgmilesempty;
        if (!TextUtils.isEmpty(url))
        {
            setgetallimage_showPopupbtrewards(url);
        }

    }

    /**
     * Adds a URL to the shared list if it is non-empty, parses as a URI and is not present yet;
     * anything else is dropped without notice.
     */
    public void setgetallimage_showPopupbtrewards(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }

        try
        {
            // The parsed URI is discarded; the call only serves as a test. URI.create throws
            // IllegalArgumentException for text such as "a b.png" with a space, and that URL is
            // skipped.
            URI uri = URI.create(url);
        }
        catch (Exception e)
        {
            return;
        }

        // The list is created by its first valid URL, so it stays null when nothing valid has been
        // added yet.
        if (ArrayList_getallimage == null)
        {
            ArrayList_getallimage = new ArrayList<String>();
            ArrayList_getallimage.add(url);
        }
        else
        {
            boolean isexists = false;
            // Linear scan with exact, case-sensitive equality: "A.png" and "a.png" are kept as two
            // entries, and each add costs one pass over the list.
            for (int i = 0; i < ArrayList_getallimage.size(); i++)
            {
                if (url.equals(ArrayList_getallimage.get(i)))
                {
                    isexists = true;
                    break;
                }
            }

            if (!isexists)
            {
                ArrayList_getallimage.add(url);
            }
        }

    }

    /**
     * Parses the five level-up and role configs, then for each section whose is_show is "1" makes
     * sure its images are local and sets the matching readiness flags. Each image that finishes
     * calls showPopupprocess, which opens the popup once all thirteen flags are true.
     */
    public void getallimage(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        String contentapi  = datausertrackerapi.json;

        // All five configs are parsed up front because showPopupprocessunfiltered later reads them
        // directly to choose and fill the popup.
        doLoadbtgamesconfig_popup_create_role = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_popup_create_role);
        doLoadbtgamesconfig_popup_select_role = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_popup_select_role);

        doLoadbtgamesconfig_popup_level_up_reward = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_popup_level_up_reward);

        doLoadbtgamesconfig_popup_level_up_dev = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_popup_level_up_dev);
        doLoadbtgamesconfig_popup_level_up_purchase = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_popup_level_up_purchase);

        String background_image;
        String patch_image;
        boolean skipDownload;

        // Only the exact text "1" shows a section; any other value, including "", counts as
        // hidden, and its flags are set true without any download.
        if (doLoadbtgamesconfig_popup_create_role.is_show.equals("1"))
        {
            background_image = doLoadbtgamesconfig_popup_create_role.background_image;
            // The setter on the config returns the local file path for its background image; an
            // empty result skips the download and is treated like a present file.
            patch_image = doLoadbtgamesconfig_popup_create_role.setBackground_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        // With isallowfailure false, a failed download leaves its flag false, so
                        // showPopupprocess never passes and no popup opens; with the default true,
                        // the failure counts as done.
                        if (isallowfailure)
                        {
                            isReadyBackgroundshowPopupcreaterole = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyBackgroundshowPopupcreaterole = true;
                        showPopupprocess(webApi,datausertrackerapi);

                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                // Images are saved under folderimage, the same folder the path setters are
                // expected to point into, so a later run finds them and skips the download.
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyBackgroundshowPopupcreaterole = true;
                showPopupprocess(webApi,datausertrackerapi);
            }

            // The background_image variable is reused for the button URL; the button path comes
            // from setButton_image_file, not from the background setter.
            background_image = doLoadbtgamesconfig_popup_create_role.button_image;
            patch_image = doLoadbtgamesconfig_popup_create_role.setButton_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadyButtonshowPopupcreaterole = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyButtonshowPopupcreaterole = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyButtonshowPopupcreaterole = true;
                showPopupprocess(webApi,datausertrackerapi);
            }
        }
        else
        {
            // Hidden sections set their flags without calling the check themselves; a later check,
            // at the latest the one in the select-role section, sees them.
            isReadyBackgroundshowPopupcreaterole = true;
            isReadyButtonshowPopupcreaterole = true;
        }

        // The level-up reward section needs three images: background, close button and button,
        // each with its own flag.
        if (doLoadbtgamesconfig_popup_level_up_reward.is_show.equals("1"))
        {
            background_image = doLoadbtgamesconfig_popup_level_up_reward.background_image;
            patch_image = doLoadbtgamesconfig_popup_level_up_reward.setBackground_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadyBackgroundshowPopuplevelupreward = true;
                            showPopupprocess(webApi,datausertrackerapi);

                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyBackgroundshowPopuplevelupreward = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyBackgroundshowPopuplevelupreward = true;
                showPopupprocess(webApi,datausertrackerapi);
            }

            // The close-button image goes through setbutton_close_image_file, a path setter
            // separate from the background and button ones.
            background_image = doLoadbtgamesconfig_popup_level_up_reward.button_close_image;
            patch_image = doLoadbtgamesconfig_popup_level_up_reward.setbutton_close_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadybcloseshowPopuplevelupreward = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadybcloseshowPopuplevelupreward = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadybcloseshowPopuplevelupreward = true;
                showPopupprocess(webApi,datausertrackerapi);
            }

            background_image = doLoadbtgamesconfig_popup_level_up_reward.button_image;
            patch_image = doLoadbtgamesconfig_popup_level_up_reward.setButton_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadyButtonshowPopuplevelupreward = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyButtonshowPopuplevelupreward = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyButtonshowPopuplevelupreward = true;
                showPopupprocess(webApi,datausertrackerapi);
            }
        }
        else
        {
            // With the level-up reward section hidden, all three of its flags are set so they do
            // not hold back showPopupprocess.
            isReadybcloseshowPopuplevelupreward = true;
            isReadyBackgroundshowPopuplevelupreward = true;
            isReadyButtonshowPopuplevelupreward = true;
        }

        // The purchase section handles its close button first, then its background, then the dev
        // section, and its own button last.
        if (doLoadbtgamesconfig_popup_level_up_purchase.is_show.equals("1"))
        {
            background_image = doLoadbtgamesconfig_popup_level_up_purchase.button_close_image;
            patch_image = doLoadbtgamesconfig_popup_level_up_purchase.setbutton_close_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadybcloseshowPopupleveluppurchase = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadybcloseshowPopupleveluppurchase = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadybcloseshowPopupleveluppurchase = true;
                showPopupprocess(webApi,datausertrackerapi);
            }

            background_image = doLoadbtgamesconfig_popup_level_up_purchase.background_image;
            patch_image = doLoadbtgamesconfig_popup_level_up_purchase.setBackground_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadyBackgroundshowPopupleveluppurchase = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyBackgroundshowPopupleveluppurchase = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyBackgroundshowPopupleveluppurchase = true;
                showPopupprocess(webApi,datausertrackerapi);
            }

            // The dev section is handled only inside the level-up purchase branch; with level-up
            // purchase hidden, its flags are set ready together with the purchase ones.
            if (doLoadbtgamesconfig_popup_level_up_dev.is_show.equals("1"))
            {
                // Three dev images follow, each with a flag of its own; the dev config is read
                // only while level-up purchase is shown.
                background_image = doLoadbtgamesconfig_popup_level_up_dev.background_image;
                patch_image = doLoadbtgamesconfig_popup_level_up_dev.setBackground_image_file(webApi.Activity_);
                skipDownload = TextUtils.isEmpty(patch_image);
                if (!skipDownload)
                {
                    skipDownload = new File(patch_image).exists();
                }
                if (!skipDownload)
                {
                    InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                    {
                        @Override
                        public void onFailure(String _msg)
                        {
                            if (isallowfailure)
                            {
                                isReadyBackgroundshowPopuplevelupdev = true;
                                showPopupprocess(webApi,datausertrackerapi);
                            }
                        }

                        @Override
                        public void onSuccess(int retcode,String response)
                        {
                            isReadyBackgroundshowPopuplevelupdev = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }

                        @Override
                        public void setOriginActivity(Activity activity)
                        {
                        }
                    };
                    WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
                }
                else
                {
                    isReadyBackgroundshowPopuplevelupdev = true;
                    showPopupprocess(webApi,datausertrackerapi);
                }


                background_image = doLoadbtgamesconfig_popup_level_up_dev.button_image;
                patch_image = doLoadbtgamesconfig_popup_level_up_dev.setButton_image_file(webApi.Activity_);
                skipDownload = TextUtils.isEmpty(patch_image);
                if (!skipDownload)
                {
                    skipDownload = new File(patch_image).exists();
                }
                if (!skipDownload)
                {
                    InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                    {
                        @Override
                        public void onFailure(String _msg)
                        {
                            if (isallowfailure)
                            {
                                isReadyButtonshowPopuplevelupdev = true;
                                showPopupprocess(webApi,datausertrackerapi);
                            }
                        }

                        @Override
                        public void onSuccess(int retcode,String response)
                        {
                            isReadyButtonshowPopuplevelupdev = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }

                        @Override
                        public void setOriginActivity(Activity activity)
                        {
                        }
                    };
                    WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
                }
                else
                {
                    isReadyButtonshowPopuplevelupdev = true;
                    showPopupprocess(webApi,datausertrackerapi);
                }

                background_image = doLoadbtgamesconfig_popup_level_up_dev.button_close_image;
                patch_image = doLoadbtgamesconfig_popup_level_up_dev.setbutton_close_image_file(webApi.Activity_);
                skipDownload = TextUtils.isEmpty(patch_image);
                if (!skipDownload)
                {
                    skipDownload = new File(patch_image).exists();
                }
                if (!skipDownload)
                {
                    InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                    {
                        @Override
                        public void onFailure(String _msg)
                        {
                            if (isallowfailure)
                            {
                                isReadybcloseshowPopuplevelupdev = true;
                                showPopupprocess(webApi,datausertrackerapi);
                            }
                        }

                        @Override
                        public void onSuccess(int retcode,String response)
                        {
                            isReadybcloseshowPopuplevelupdev = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }

                        @Override
                        public void setOriginActivity(Activity activity)
                        {
                        }
                    };
                    WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
                }
                else
                {
                    isReadybcloseshowPopuplevelupdev = true;
                    showPopupprocess(webApi,datausertrackerapi);
                }

            }
            else
            {
                // Dev hidden while purchase is shown: its three flags are set here so the purchase
                // images alone decide readiness for this part.
                isReadybcloseshowPopuplevelupdev = true;
                isReadyBackgroundshowPopuplevelupdev = true;
                isReadyButtonshowPopuplevelupdev = true;
            }

            // The purchase button comes after the dev section, so its callback may well be the
            // last one before the check passes.
            background_image = doLoadbtgamesconfig_popup_level_up_purchase.button_image;
            patch_image = doLoadbtgamesconfig_popup_level_up_purchase.setButton_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadyButtonshowPopupleveluppurchase = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyButtonshowPopupleveluppurchase = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyButtonshowPopupleveluppurchase = true;
                showPopupprocess(webApi,datausertrackerapi);
            }
        }
        else
        {
            // Hiding level-up purchase also releases the three dev flags, since the dev section is
            // never reached in that case.
            isReadyBackgroundshowPopupleveluppurchase = true;
            isReadyButtonshowPopupleveluppurchase = true;
            isReadybcloseshowPopupleveluppurchase = true;
            isReadybcloseshowPopuplevelupdev = true;
            isReadyBackgroundshowPopuplevelupdev = true;
            isReadyButtonshowPopuplevelupdev = true;
        }

        // Select role is the last section handled, so any check it triggers runs after every
        // earlier flag has been set or its download started.
        if (doLoadbtgamesconfig_popup_select_role.is_show.equals("1"))
        {
            background_image = doLoadbtgamesconfig_popup_select_role.background_image;
            patch_image = doLoadbtgamesconfig_popup_select_role.setBackground_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadyBackgroundshowPopupselectrole = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyBackgroundshowPopupselectrole = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyBackgroundshowPopupselectrole = true;
                showPopupprocess(webApi,datausertrackerapi);
            }

            background_image = doLoadbtgamesconfig_popup_select_role.button_image;
            patch_image = doLoadbtgamesconfig_popup_select_role.setButton_image_file(webApi.Activity_);
            skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        if (isallowfailure)
                        {
                            isReadyButtonshowPopupselectrole = true;
                            showPopupprocess(webApi,datausertrackerapi);
                        }
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        isReadyButtonshowPopupselectrole = true;
                        showPopupprocess(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(background_image,folderimage, webApi.Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                isReadyButtonshowPopupselectrole = true;
                showPopupprocess(webApi,datausertrackerapi);
            }
        }
        else
        {
            // Unlike the other hidden branches, this one calls the check. Example: all five
            // sections hidden; every flag is true by now, so this call alone opens the popup.
            isReadyBackgroundshowPopupselectrole = true;
            isReadyButtonshowPopupselectrole = true;
            showPopupprocess(webApi,datausertrackerapi);
        }

    }



    /**
     * Passes only when all thirteen readiness flags from getallimage are true; every image
     * callback calls it, and the earlier calls simply do nothing.
     */
    public void showPopupprocess(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        boolean isready = (isReadyButtonshowPopupcreaterole && isReadyBackgroundshowPopupcreaterole &&
                isReadyButtonshowPopupselectrole && isReadyBackgroundshowPopupselectrole &&
                isReadyButtonshowPopuplevelupreward && isReadyBackgroundshowPopuplevelupreward &&
                isReadybcloseshowPopuplevelupreward && isReadyBackgroundshowPopupleveluppurchase &&
                isReadyButtonshowPopupleveluppurchase && isReadybcloseshowPopupleveluppurchase &&
                isReadyBackgroundshowPopuplevelupdev && isReadyButtonshowPopuplevelupdev &&
                isReadybcloseshowPopuplevelupdev

                )?true:false;

        if (isready)
        {
            // Copied here so that showPopupprocessunfiltered and the rest of the instance work on
            // the caller's activity once everything is ready.
            Activity_ = webApi.Activity_;
            showPopupprocessunfiltered(webApi,datausertrackerapi);
        }
        else
        {

        }
    }




    // one entry per pending image; set to "1" once the image is available locally
    String[] imageDoneFlags = new String[0];
    /**
     * Parses the three roulette and limited-purchase configs and fetches the special roulette,
     * basic roulette and limited purchase lists. Each completion marks its list done and calls
     * showrechargepackprocessfilter, which goes on only after all three.
     */
    public void showrechargepackprocess(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        Activity_ = webApi.Activity_;

        String contentapi  = datausertrackerapi.json;
        doLoadbtgamesconfig_basic_roulette = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_basic_roulette);
        doLoadbtgamesconfig_special_roulette = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_special_roulette);
        doLoadbtgamesconfig_limited_roullete_purchase = ParseJson.getdatadoLoadbtgamesconfig(contentapi,Enumm.doLoadbtgamesconfig_limited_roullete_purchase);


        // On success the show value starts at "1" and drops to "0" if the response is not a
        // success or has no entries.
        InterfaceCallbackOkhttp InterfaceCallbackOkhttp2 = new InterfaceCallbackOkhttp()
        {
            @Override
            public void onFailure(String _msg)
            {
                // Reached on a real failure or directly when the global switch is off; either way
                // the list counts as done with an empty response.
                isshowdoLoadbtgamesconfig_special_roulette = "0";

                isdoLoadlistroulettespecial = true;
                showrechargepackprocessfilter(webApi,datausertrackerapi);
            }

            @Override
            public void onSuccess(int retcode,String response)
            {
                responsedoLoadlistroulettespecial = response;
                isdoLoadlistroulettespecial = true;
                isshowdoLoadbtgamesconfig_special_roulette = "1";

                if (!ParseJson.isS(response))
                {
                    isshowdoLoadbtgamesconfig_special_roulette = "0";
                }

                if (ParseJson.getDataCount(response) == 0)
                {
                    isshowdoLoadbtgamesconfig_special_roulette = "0";
                }

                showrechargepackprocessfilter(webApi,datausertrackerapi);
            }

            @Override
            public void setOriginActivity(Activity activity)
            {
            }
        };
        // The request object is built even when the switch keeps it from being sent; only the send
        // below is gated.
        BoilerplateWebapi boilerplateWebApi2 = BoilerplateWebapi.init();
        boilerplateWebApi2.Activity_ = Activity_;
        boilerplateWebApi2.doLoadlistroulettespecial(Activity_,webApi.role_level,webApi.id_server,webApi.role_id);

        // Any value other than "1", including "", skips the request, and onFailure then runs at
        // once on the current thread.
        if (isshowdoLoadbtgamesconfig_special_roulette_global.equals("1"))
        {
            WebApi.init().doLoadlistroulettespecial(boilerplateWebApi2, InterfaceCallbackOkhttp2);
        } else
        {
            // Example: switches special "1", basic "0", limited "0". Basic and limited are marked
            // done right here, the filter returns because special is pending, and the special
            // callback later finds all three done.
            InterfaceCallbackOkhttp2.onFailure("");
        }

        // Same pattern for the basic roulette list: "1" on a good response with entries, "0" on
        // failure, error or an empty list.
        InterfaceCallbackOkhttp InterfaceCallbackOkhttp3 = new InterfaceCallbackOkhttp()
        {
            @Override
            public void onFailure(String _msg)
            {
                isshowdoLoadbtgamesconfig_basic_roulette = "0";

                isdoLoadlistroulettenormal = true;
                showrechargepackprocessfilter(webApi,datausertrackerapi);
            }

            @Override
            public void onSuccess(int retcode,String response)
            {
                responsedoLoadlistroulettenormal = response;
                isdoLoadlistroulettenormal = true;
                isshowdoLoadbtgamesconfig_basic_roulette = "1";

                if (!ParseJson.isS(response))
                {
                    isshowdoLoadbtgamesconfig_basic_roulette = "0";
                }

                if (ParseJson.getDataCount(response) == 0)
                {
                    isshowdoLoadbtgamesconfig_basic_roulette = "0";
                }

                showrechargepackprocessfilter(webApi,datausertrackerapi);
            }

            @Override
            public void setOriginActivity(Activity activity)
            {
            }
        };
        BoilerplateWebapi boilerplateWebApi3 = BoilerplateWebapi.init();
        boilerplateWebApi3.Activity_ = Activity_;
        boilerplateWebApi3.doLoadlistroulettenormal(Activity_,webApi.role_level,webApi.id_server,webApi.role_id);

        // Gated by the basic switch; when it is off, the failure path marks the list done without
        // any network call.
        if (isshowdoLoadbtgamesconfig_basic_roulette_global.equals("1"))
        {
            WebApi.init().doLoadlistroulettenormal(boilerplateWebApi3, InterfaceCallbackOkhttp3);
        } else
        {
            InterfaceCallbackOkhttp3.onFailure("");
        }


        // Same pattern for the limited purchase list; its show value is passed to the purchase
        // activity as it is.
        InterfaceCallbackOkhttp InterfaceCallbackOkhttp4 = new InterfaceCallbackOkhttp()
        {
            @Override
            public void onFailure(String _msg)
            {
                isshowdoloadlistlimitedpurchase = "0";
                isdoloadlistlimitedpurchase = true;
                showrechargepackprocessfilter(webApi,datausertrackerapi);
            }

            @Override
            public void onSuccess(int retcode,String response)
            {
                responsedoloadlistlimitedpurchase = response;
                isdoloadlistlimitedpurchase = true;

                isshowdoloadlistlimitedpurchase = "1";

                if (!ParseJson.isS(response))
                {
                    isshowdoloadlistlimitedpurchase = "0";
                }

                if (ParseJson.getDataCount(response) == 0)
                {
                    isshowdoloadlistlimitedpurchase = "0";
                }

                showrechargepackprocessfilter(webApi,datausertrackerapi);

            }

            @Override
            public void setOriginActivity(Activity activity)
            {
            }
        };
        BoilerplateWebapi boilerplateWebAPI1 = BoilerplateWebapi.init();
        boilerplateWebAPI1.Activity_ = Activity_;
        boilerplateWebAPI1.doloadlistlimitedpurchase(Activity_,webApi.role_level,webApi.id_server,webApi.role_id);

        // The limited purchase request is gated by the roulette switch, not by a switch of its
        // own.
        if (isshowbtroulette_global.equals("1"))
        {

            WebApi.init().doloadlistlimitedpurchase(boilerplateWebAPI1, InterfaceCallbackOkhttp4);
        }
        else
        {
            InterfaceCallbackOkhttp4.onFailure("");
        }



    }
    /**
     * Raw response bodies, kept so the final launcher can hand them to the activities and count
     * their entries; each starts empty.
     */
    String responsedoloadlistlimitedpurchase ="";
    /**
     * Not assigned anywhere in this class, so it reaches the recharge activity as "" unless other
     * code in the package sets it.
     */
    String responsebtroulette = "";
    String responsedoLoadbtlistitem ="";
    String responsedoLoadbtlistreward ="";

    /**
     * Destination folder for every download in this class, taken from LibOkhttp.folderbt when the
     * instance is created.
     */
    String folderimage = LibOkhttp.folderbt;


    /**
     * One-shot switch for the rewards launch: the first time every image is done it is set false,
     * and later checks on this instance return without opening the popup again.
     */
    boolean isshowPopuppbtrewardsgenerateimageprocess = true;
    /**
     * Runs when all three recharge lists are done: gathers every image URL from them and from the
     * three configs, makes sure each is local, and lets the last finished image launch the
     * recharge popup.
     */
    public void showrechargepackprocessfilter(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        // The first two callbacks to arrive return here; only the third one goes on.
        boolean isReady = isdoloadlistlimitedpurchase && isdoLoadlistroulettenormal && isdoLoadlistroulettespecial;

        if (isReady)
        {

        }
        else
        {
            return;
        }

        ParseJson parseJson = ParseJson.init();
        // All three lists are read with the item parser, so their image fields must match what
        // that parser expects.
        String[] images = new String[555];
        int imageCount = 0;
        // All three lists go through the item parser, and each call continues from the previous
        // count in imageCount. The three lists share one array of 555 slots.
        imageCount = parseJson.getimageforDoLoadbtlistitem(responsedoloadlistlimitedpurchase, images, imageCount);
        imageCount = parseJson.getimageforDoLoadbtlistitem(responsedoLoadlistroulettenormal, images, imageCount);
        imageCount = parseJson.getimageforDoLoadbtlistitem(responsedoLoadlistroulettespecial, images, imageCount);

        // "null" entries become "" and are then dropped by setgetallimage_showPopupbtrewards, the
        // same as in the rewards pass.
        for (int i = 0; i < imageCount; i++)
        {

            String url = images[i];

            if (TextUtils.isEmpty(url))
            {
                continue;
            }

            if (url.equals("null"))
            {
                url = "";
            }

            setgetallimage_showPopupbtrewards(url);
        }

        // Config images come after the list images, and URLs already present are not added twice.
        isshowPopuppbtrewardsgenerateimageconfig(doLoadbtgamesconfig_basic_roulette);
        isshowPopuppbtrewardsgenerateimageconfig(doLoadbtgamesconfig_special_roulette);
        isshowPopuppbtrewardsgenerateimageconfig(doLoadbtgamesconfig_limited_roullete_purchase);

        if (ArrayList_getallimage == null)
        {
            ArrayList_getallimage = new ArrayList<String>();
        }

        // The flags array is sized to the whole shared list, which can include URLs gathered by an
        // earlier flow on the same instance.
        imageDoneFlags = new String[ArrayList_getallimage.size()];

        Boilerplatedatabtgamesapi boilerplatedatabtgamesapi1 = Boilerplatedatabtgamesapi.init();

        // With no image to wait for, no loop pass runs the check, so it runs here.
        if (imageDoneFlags.length == 0)
        {
            // Calls the recharge check rather than the rewards one, which is the only difference
            // from the same step in the rewards pass.
            isshowrechargepackprocessfilter(webApi,datausertrackerapi);
        }

        // Each URL that is not local is downloaded; a present one is marked at once and checked.
        for (int i = 0; i < ArrayList_getallimage.size(); i++)
        {
            String url = ArrayList_getallimage.get(i);
            if (url.equals("null"))
            {
                url = "";
            }

            boilerplatedatabtgamesapi1.background_image = url;
            String patch_image = boilerplatedatabtgamesapi1.setBackground_image_file(Activity_);

            boolean skipDownload = TextUtils.isEmpty(patch_image);
            if (!skipDownload)
            {
                skipDownload = new File(patch_image).exists();
            }
            if (!skipDownload)
            {
                final int index = i;
                InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                {
                    @Override
                    public void onFailure(String _msg)
                    {
                        // Failures count as done here too, so a broken image URL never keeps the
                        // recharge popup from opening.
                        imageDoneFlags[index] = "1";
                        isshowrechargepackprocessfilter(webApi,datausertrackerapi);
                    }

                    @Override
                    public void onSuccess(int retcode,String response)
                    {
                        imageDoneFlags[index] = "1";
                        isshowrechargepackprocessfilter(webApi,datausertrackerapi);
                    }

                    @Override
                    public void setOriginActivity(Activity activity)
                    {
                    }
                };
                WebApi.init().downloadandsaveImage(url,folderimage, Activity_,InterfaceCallbackOkhttp1);
            }
            else
            {
                imageDoneFlags[i] = "1";
                isshowrechargepackprocessfilter(webApi,datausertrackerapi);
            }
        }
    }

    /**
     * Launches once every entry of imageDoneFlags is non-empty; an empty array passes at once.
     * There is no one-shot guard, so every call made after all entries are set launches again.
     */
    public void isshowrechargepackprocessfilter(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        boolean isready = true;

        // The first null or empty entry ends the scan, since one pending image is enough to wait.
        for (int i = 0;i < imageDoneFlags.length;i++)
        {
            if (!TextUtils.isEmpty(imageDoneFlags[i]))
            {

            }
            else
            {
                isready = false;
                break;
            }
        }

        if (isready)
        {
            showPopupprocessunfiltered(webApi,datausertrackerapi);
        }
        else
        {

        }

    }
    /**
     * Done flags and bodies for the special and basic roulette lists, written by the callbacks in
     * showrechargepackprocess.
     */
    boolean isdoLoadlistroulettespecial = false;
    String responsedoLoadlistroulettespecial ="";

    boolean isdoLoadlistroulettenormal = false;
    String responsedoLoadlistroulettenormal ="";
    boolean isbtroulette = false;
    /**
     * The roulette values are "1" or "0" after the callbacks; the launcher then rewrites them to
     * "1" or "" before handing them on.
     */
    public String isshowdoLoadbtgamesconfig_basic_roulette = "", isshowdoLoadbtgamesconfig_special_roulette = "",isshowbtroulette = "";
    boolean isdoloadlistlimitedpurchase = false;
    /**
     * "1" when the limited purchase list came back a success with entries, "0" otherwise, and ""
     * until its callback runs.
     */
    public String isshowdoloadlistlimitedpurchase = "";

    /**
     * Popup modes tested in showPopupprocessunfiltered in the order create role, level-up, select
     * role, recharge pack, rewards; only the first true one is used.
     */
    public boolean isshowPopupcreaterole = false, isshowPopupselectrole = false,isshowPopuplevelup = false;
    /**
     * When true, the launcher captures the current screen into a blurred bitmap in
     * Common.bitmapappbg before opening a popup.
     */
    public boolean iscreateimagebg = false;
    /**
     * Default true, so a failed image download in getallimage counts as done; set it false to hold
     * the popup until every download succeeds.
     */
    public boolean isallowfailure = true;

    /**
     * Reads a stored flag under a key built from a fixed prefix and the server id. When it equals
     * "1", the remote-activity callback gets onSuccess and no config or image is loaded.
     */
    public  void showPopuplevelup(BoilerplateWebapi boilerplateWebApi,
                                  Boilerplatedatabtgamesapi boilerplatedatausertrackerapi)
    {
        String key = Common.setget_preference_str_crypt("", boilerplateWebApi.Activity_, Common.get_id,"sdkidfn1122xblvup12"+boilerplateWebApi.id_server);
        if (key.equals("1"))
        {
            InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity);
            return;
        }

        // The mode flag must be set before getallimage, since the final launcher decides by it
        // once all images are ready.
        isshowPopuplevelup = true;
        getallimage(boilerplateWebApi,boilerplatedatausertrackerapi);
    }

    public  void showPopupselectrole(BoilerplateWebapi boilerplateWebApi,
                                     Boilerplatedatabtgamesapi boilerplatedatausertrackerapi)
    {
        // Same check as for level-up, under a different fixed prefix, so the two popups are
        // skipped independently for each server.
        String key = Common.setget_preference_str_crypt("", boilerplateWebApi.Activity_, Common.get_id,"sdkidfn1122xcsrole99serve"+boilerplateWebApi.id_server);
        if (key.equals("1"))
        {
            InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity);
            return;
        }

        isshowPopupselectrole = true;
        getallimage(boilerplateWebApi,boilerplatedatausertrackerapi);
    }

    /**
     * Has no stored-preference check, so the create-role popup goes through the image work every
     * time it is called.
     */
    public void showPopupcreaterole(BoilerplateWebapi boilerplateWebApi,
                                    Boilerplatedatabtgamesapi boilerplatedatausertrackerapi)
    {
        isshowPopupcreaterole = true;
        getallimage(boilerplateWebApi,boilerplatedatausertrackerapi);
    }
    /**
     * Starts the popup activity for the first active mode, after an optional blurred screen
     * capture. It passes the parsed configs, the raw list responses and the show values through
     * datausertrackerapi or as arguments.
     */
    public void showPopupprocessunfiltered(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        if (iscreateimagebg)
        {
            // Captures the activity's whole root view; the drawing cache must be enabled before
            // getDrawingCache returns its rendered image.
            View v = webApi.Activity_.getWindow().getDecorView().getRootView();
            v.setDrawingCacheEnabled(true);
            Common.bitmapappbg = Bitmap.createBitmap(v.getDrawingCache());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            int h = Math.round(Common.getScreenHeight(webApi.Activity_));
            int w = Math.round(Common.getScreenWidth(webApi.Activity_));
            // Cuts off the top 60 pixels. Example: a screen of 1080 by 2340 gives a 1080 by 2280
            // region starting at row 60.
            Common.bitmapappbg = Bitmap.createBitmap(Common.bitmapappbg, 0, 60, w, h - 60);
            // The cropped capture is blurred by Common.fastblur and stored in the static
            // Common.bitmapappbg, where popup activities can read it.
            Common.bitmapappbg = Common.fastblur(Common.bitmapappbg, 1f, 6);
            v.setDrawingCacheEnabled(false);
        }

        if (isshowPopupcreaterole)
        {
            webApi.Activity_.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // The create-role popup uses the select-role config type from ParseJson
                    // together with the create-role config.
                    Btpopup1ActivityController.startActivity(webApi.Activity_, webApi, datausertrackerapi,ParseJson.getdatadoLoadbtgamesconfigtype(Enumm.doLoadbtgamesconfig_popup_select_role),doLoadbtgamesconfig_popup_create_role,"");
                }
            });
        }
        else if (isshowPopuplevelup)
        {
            webApi.Activity_.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // Starts as null so that when no level-up flag is true no activity opens and
                    // the flow ends quietly.
                    Boilerplatedatabtgamesapi itemboiler = null;

                    if (isdoLoadbtgamesconfig_popup_level_up_reward)
                    {
                        itemboiler = doLoadbtgamesconfig_popup_level_up_reward;
                    }
                    else if (isdoLoadbtgamesconfig_popup_level_up_purchase)
                    {
                        itemboiler = doLoadbtgamesconfig_popup_level_up_purchase;
                    }
                    else if (isdoLoadbtgamesconfig_popup_level_up_dev)
                    {
                        itemboiler = doLoadbtgamesconfig_popup_level_up_dev;
                    }

                    if (itemboiler != null)
                    {
                        // The level-up popup gets the default config type and the tag "btlevelup",
                        // while the chosen config supplies its content.
                        Btpopup1ActivityController.startActivity(webApi.Activity_, webApi, datausertrackerapi,ParseJson.getdatadoLoadbtgamesconfigtype(Enumm.defaulttype),itemboiler,"btlevelup");
                    }
                }
            });
        }
        else if (isshowPopupselectrole)
        {
            // The remote-activity callback fires before the select-role popup is posted, so the
            // caller hears of it first.
            InterfaceCallbackOkhttp_for_remoteactivity_onSuccess(InterfaceCallbackOkhttp_for_remoteactivity);
            webApi.Activity_.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // The Handler is created inside the UI-thread runnable, so it binds to that
                    // thread's looper; the activity starts 10 ms later on the same thread.
                    final Handler handler = new Handler();
                    final Runnable r = new Runnable()
                    {
                        public void run()
                        {
                            Btpopup1ActivityController.startActivity(webApi.Activity_, webApi, datausertrackerapi, ParseJson.getdatadoLoadbtgamesconfigtype(Enumm.defaulttype), doLoadbtgamesconfig_popup_select_role,"selectrole");
                        }
                    };

                    handler.postDelayed(r, 10);
                }
            });
        }
        else if (isshowrechargepack)
        {
            // Recomputed from the stored response by counting entries with an empty type: zero
            // gives "", otherwise "1", which replaces the "0" or "1" set by the callback.
            if (ParseJson.getDataCountWithType(responsedoLoadlistroulettenormal,"") == 0)
            {
                isshowdoLoadbtgamesconfig_basic_roulette = "";
            }
            else
            {
                isshowdoLoadbtgamesconfig_basic_roulette = "1";
            }

            if (ParseJson.getDataCountWithType(responsedoLoadlistroulettespecial,"") == 0)
            {
                isshowdoLoadbtgamesconfig_special_roulette = "";
            }
            else
            {
                isshowdoLoadbtgamesconfig_special_roulette = "1";
            }

            // A global switch of "0" hides the roulette even when its list has entries. Example:
            // basic switch "0" and five entries still give "".
            if (isshowdoLoadbtgamesconfig_basic_roulette_global.equals("0"))
            {
                isshowdoLoadbtgamesconfig_basic_roulette = "";
            }

            if (isshowdoLoadbtgamesconfig_special_roulette_global.equals("0"))
            {
                isshowdoLoadbtgamesconfig_special_roulette = "";
            }

            // The show values and raw bodies travel to the recharge activity inside
            // datausertrackerapi, not as separate arguments.
            datausertrackerapi.isshowdoLoadbtgamesconfig_basic_roulette = isshowdoLoadbtgamesconfig_basic_roulette;
            datausertrackerapi.isshowdoLoadbtgamesconfig_special_roulette = isshowdoLoadbtgamesconfig_special_roulette;

            datausertrackerapi.isshowdoloadlistlimitedpurchase = isshowdoloadlistlimitedpurchase;

            datausertrackerapi.responsedoloadlistlimitedpurchase = responsedoloadlistlimitedpurchase;
            datausertrackerapi.responsedoLoadlistroulettenormal = responsedoLoadlistroulettenormal;
            datausertrackerapi.responsedoLoadlistroulettespecial = responsedoLoadlistroulettespecial;
            datausertrackerapi.responsebtroulette = responsebtroulette;

            // Called directly on the current thread, unlike the other branches, which post to
            // runOnUiThread.
            BtrechargepackActivityController.startActivity(webApi.Activity_, webApi, datausertrackerapi);
        }
        else if (isshowPopuppbtrewards)
        {
            webApi.Activity_.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // A purchase list that failed or came back empty clears the purchase tab's
                    // show value set by the caller.
                    if (isshowbtgamespurchaseapi.equals("0"))
                    {
                        isshowbtgamespurchase = "";
                    }

                    // A failed reward list hides both reward tabs; otherwise each tab is cleared
                    // only when the list holds no entry of its type.
                    if (isshowpopupreward.equals("0"))
                    {
                        isshowpopuprewardsspecial = "";
                        isshowpopuprewardsbasic = "";
                    }
                    else
                    {
                        // The reward response is counted per type: "basic" entries keep the basic
                        // tab and "special" entries keep the special tab.
                        if (ParseJson.getDataCountWithType(responsedoLoadbtlistreward,"basic") == 0)
                        {
                            isshowpopuprewardsbasic = "";
                        }

                        if (ParseJson.getDataCountWithType(responsedoLoadbtlistreward,"special") == 0)
                        {
                            isshowpopuprewardsspecial = "";
                        }
                    }

                    datausertrackerapi.isshowpopuprewardsspecial = isshowpopuprewardsspecial;
                    datausertrackerapi.isshowbtgamespurchase = isshowbtgamespurchase; 
                    datausertrackerapi.isshowpopuprewardsbasic = isshowpopuprewardsbasic;

                    // Tab labels come from the three configs, and the claim event codes from the
                    // basic and special reward configs.
                    datausertrackerapi.tabname_purchase = doLoadbtgamesconfig_bt_games_purchase.tabname;
                    datausertrackerapi.tabname_claim = doLoadbtgamesconfig_popup_rewards_basic.tabname;
                    datausertrackerapi.tabname_specialclaim = doLoadbtgamesconfig_popup_rewards_special.tabname;

                    datausertrackerapi.codeevent_claim = doLoadbtgamesconfig_popup_rewards_basic.code_event;
                    datausertrackerapi.codeevent_claimspecial = doLoadbtgamesconfig_popup_rewards_special.code_event;


                    // The purchase activity receives both raw list responses so it can build its
                    // tabs without sending the requests again.
                    BtpurchaseActivityController.startActivity(webApi.Activity_, webApi, datausertrackerapi,responsedoLoadbtlistitem,responsedoLoadbtlistreward);
                }
            });
        }
    }

    /**
     * Show value for the purchase tab, set by the caller before the flow; only cleared here, when
     * isshowbtgamespurchaseapi is "0".
     */
    public String isshowbtgamespurchase = "";

    /**
     * Only ever set to "0" in this class, by a failed or empty item list; otherwise it stays "".
     */
    public String isshowbtgamespurchaseapi = "";

    /**
     * Show values for the two reward tabs, set by the caller and only cleared by the launcher.
     */
    public String isshowpopuprewardsbasic = "",isshowpopuprewardsspecial = "";


    /**
     * Request context saved by getshowPopupbtrewardsrequirement for the parameterless completion
     * check below.
     */
    BoilerplateWebapi BoilerplateWebapi_isshowPopuppbtrewards;
    Boilerplatedatabtgamesapi Boilerplatedatabtgamesapi_isshowPopuppbtrewards;

    /**
     * Launches the rewards popup once every entry of imageDoneFlags is non-empty, using the saved
     * request context; an empty array passes at once.
     */
    public void isshowPopuppbtrewardsgenerateimageprocess()
    {
        boolean isready = true;

        for (int i = 0;i < imageDoneFlags.length;i++)
        {
            if (!TextUtils.isEmpty(imageDoneFlags[i]))
            {

            }
            else
            {
                isready = false;
                break;
            }
        }

        if (isready)
        {
            // After the first launch this guard stops further completions on the same instance
            // from opening the popup again.
            if (isshowPopuppbtrewardsgenerateimageprocess)
            {

            }
            else
            {
                return;
            }

            isshowPopuppbtrewardsgenerateimageprocess = false;

            // Uses the fields saved by getshowPopupbtrewardsrequirement, so that method must have
            // run in rewards mode before any completion reaches here.
            showPopupprocessunfiltered(BoilerplateWebapi_isshowPopuppbtrewards, Boilerplatedatabtgamesapi_isshowPopuppbtrewards);
        }
        else
        {


        }
    }

    /**
     * Variant of the rewards image pass that downloads only the images found in the two list
     * responses: no config images, no duplicate filtering, and flags indexed directly by the
     * parser's positions.
     */
    public void isshowPopuppbtrewardsgenerateimageold()
    {
        boolean isready = (isReadydoLoadbtlistitem && isReadydoLoadbtlistreward)?true:false;
        if (isready)
        {

        }
        else
        {
            return;
        }

        // Room for 400 URLs, fewer than the 555 of the other passes.
        String[] images = new String[400];

        ParseJson parseJson = ParseJson.init();
        int imageCount = 0;
        imageCount = parseJson.getimageforDoLoadbtlistitem(responsedoLoadbtlistitem,images,imageCount);
        imageCount = parseJson.getimageforDoLoadbtlistreward(responsedoLoadbtlistreward,images,imageCount);

        // Sized by the parser count, so slot i matches images[i]; when the count is 0 no
        // completion check is called from this method.
        imageDoneFlags = new String[imageCount];

        Boilerplatedatabtgamesapi boilerplatedatabtgamesapi= Boilerplatedatabtgamesapi.init();

        for (int i = 0;i < imageCount;i++)
        {
            // Each entry has its own try, so an exception on one URL is logged and the loop moves
            // on to the next.
            try
            {
                String url = TextUtils.isEmpty(images[i]) ? "" : images[i];
                if (url.equals("null"))
                {
                    url = "";
                }
                boilerplatedatabtgamesapi.background_image = url;
                String patch_image = boilerplatedatabtgamesapi.setBackground_image_file(Activity_);


                boolean skipDownload = TextUtils.isEmpty(patch_image);
                if (!skipDownload)
                {
                    skipDownload = new File(patch_image).exists();
                }

                // Logs whether the image is skipped, its index and its URL.
                Common.log("b "+skipDownload+" i "+i+" url "+url);

                if (!skipDownload)
                {
                    final int index = i;
                    InterfaceCallbackOkhttp InterfaceCallbackOkhttp1 = new InterfaceCallbackOkhttp()
                    {
                        @Override
                        public void onFailure(String _msg)
                        {
                            imageDoneFlags[index] = "1";
                            isshowPopuppbtrewardsgenerateimageprocess();
                        }

                        @Override
                        public void onSuccess(int retcode,String response)
                        {
                            imageDoneFlags[index] = "1";
                            isshowPopuppbtrewardsgenerateimageprocess();
                        }

                        @Override
                        public void setOriginActivity(Activity activity)
                        {
                        }
                    };
                    WebApi.init().downloadandsaveImage(url,folderimage, Activity_,InterfaceCallbackOkhttp1);
                }
                else
                {
                    imageDoneFlags[i] = "1";
                    isshowPopuppbtrewardsgenerateimageprocess();
                }
            }
            catch (Exception e)
            {
                Common.log(" e "+e);
            }
        }
    }

    /**
     * Opens the popup for the current mode at once, without any readiness check or image download.
     */
    public void showPopupprocessforisshowPopuppbtrewards(BoilerplateWebapi webApi,Boilerplatedatabtgamesapi datausertrackerapi)
    {
        showPopupprocessunfiltered(webApi,datausertrackerapi);
    }


}
