/*
 * Describes one entry of a list view, from plain item data to reward, tier and addon details,
 * mostly as public string fields that start empty. Private fields are read and written through
 * getters and setters. For addons, setGoodsids makes four empty slots. isaddonbtready counts the
 * filled slots from index 1 against addon_limit, and generategoodsids joins them; slot 0 is left
 * out of both. setStrBTgoodsids and setStraddonBT store comma-joined strings built from every
 * slot. getcachefile maps an image url to a path under the app cache directory.
 */
package id.fn.model;

import android.app.Activity;
import android.text.TextUtils;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.library.LibOkhttp;

public class BoilerplateItemRView {
    /**
     * init sets self to the instance itself.
     */
    public BoilerplateItemRView self;
    private String url = "";
    private int type = 0;

    //bt
    public String specialprogress = "",specialpoint = "",specialdraw2name = "",specialdraw1name = "",is_special_reward_claimed = "",special_reward_miles = "",special_image = "",special_reward = "", rare_item = "",imgsectionbtn = "",imgsectionbtnhover = "",idbt = "",reward_code = "";

    private String json = "";
    public String buttonname = "";
    public String[] imgaddon = new String[0];
    public String background_image = "",btn_bg = "";
    private String code = "",name = "",icon_url = "",id = "",goods_code = "",is_ads = "",vendor_id = "";
    public String is_purchase = "",is_claim = "";
    /**
     * These arrays start with length 0, so the loops that read them do nothing until they are
     * replaced with sized arrays.
     */
    public String[] textaddon = new String[0], dataaddonjsonstr = new String[0], goods_items = new String[0];
    public int[] indexitemori = new int[0], indexitem = new int[0];
    public String[] goodsids = new String[0];
    public int indexitemoriv = 0, indexroot = 0, indexroot2 = 0;
    public String imgroot = "", img1 = "", img2 = "", img3 = "";
    public int xposition = 0, yposition = 0, countaddon = 0;
    public boolean claimable=false,isclaimed=false;
    public String amount_reach = "", description = "", amount = "", tier_code = "", reward_value = "", imgbglistreward = "", goodsname = "";
    public String code_item = "",  imgbglistrewardhover = "";
    public int addon_limit = 0;
    public String imgbtnpurchase = "" , imgbglistitem = "" , imgbgaddon = "", imgbgseparateaddon = "",imgbglistplus = "",imgbgaddonitem = "";
    private String ishighlighted="";

    public static BoilerplateItemRView init() {
        BoilerplateItemRView it = new BoilerplateItemRView();
        it.self=it;
        return it;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getIs_ads() {
        return is_ads;
    }

    public void setIs_ads(String is_ads) {
        this.is_ads = is_ads;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    /**
     * Keeps only the text after the last '/' of the url and places it under getCacheDir() +
     * LibOkhttp.folderbt. For example, ".../img/a.png" gives the cache dir + folderbt + "/a.png".
     * An empty url, or any exception, gives "". The file itself is not checked.
     */
    public String getcachefile(Activity Activity_,String url) {
        try { String bt = LibOkhttp.folderbt;
            if (TextUtils.isEmpty(url))return "";
            // split drops trailing empty pieces, so "x/y/" still ends in "y". A url of just "/"
            // splits to an empty array, and arr[-1] throws, so the method returns "".
            String[]arr = url.split("/"); String s = arr[arr.length-1];
            String findimage = Activity_.getCacheDir()+bt+"/"+s;
            return findimage;
        } catch (Exception ex) { return ""; }
    }

    public String getIshighlighted() {
        return ishighlighted;
    }

    public void setIshighlighted(String ishighlighted) {
        this.ishighlighted = ishighlighted;
    }

    private String[] saddon = new String[0];
    /**
     * Replaces saddon with four null slots. setStraddonBT joins whatever has been written into
     * them since.
     */
    public void setSaddonBT() { saddon = new String[4]; }
    public String[] getSaddon() { return saddon;}

    private String straddon = "";
    public String getStraddon() { return straddon;}
    /**
     * Joins the non-empty slots with ", " and skips null or empty ones. For example, ["A", null,
     * "B", ""] gives "A, B".
     */
    public void setStraddonBT() {
        straddon = ""; for (int i = 0; i < saddon.length; i++) {
            if (TextUtils.isEmpty( saddon[i] ) ) { continue; }
            if (TextUtils.isEmpty( straddon ) ) { straddon = saddon[i] ; } else { straddon = straddon + ", "+ saddon[i] ; }
        }
        if (TextUtils.isEmpty( straddon ))straddon="";
    }

    private String strgoodsids = "";
    public String getStrBTgoodsids() { return strgoodsids;}
    /**
     * Same join as setStrBTgoodsids, but with "," and no space, and over every slot including
     * index 0. For example, ["m", "x", null, "y"] gives "m,x,y".
     */
    public void setStrBTgoodsids() {
        strgoodsids = ""; for (int i = 0; i < goodsids.length; i++) {
            if (TextUtils.isEmpty( goodsids[i] ) ) { continue; }
            if (TextUtils.isEmpty( strgoodsids ) ) { strgoodsids = goodsids[i] ; } else { strgoodsids = strgoodsids + "," + goodsids[i] ; }
        }
        if (TextUtils.isEmpty( strgoodsids ))strgoodsids="";
    }

    /**
     * Counts non-empty goodsids from index 1 and returns isaddonbtready when the count reaches
     * addon_limit. With addon_limit 0 it is always ready. Otherwise it shows a toast and returns
     * defaulttype.
     */
    public Enumm isaddonbtready(Activity Activity_) {
        Enumm result = Enumm.defaulttype;
        int counter=0;
        try {
            for (int I = 1; I < goodsids.length; I++) { //skip index 0
                if (TextUtils.isEmpty(goodsids[I])) {
                } else { counter++; }
            }

            if (counter>=addon_limit) {
                result = Enumm.isaddonbtready;
            } else {
                // When no slot is filled, the "empty" message is shown instead of a count.
                if (counter==0) {
                    Common.c().showToastShort(Activity_,Common.c().getStringXML(R.string.addonempty,Activity_));
                } else {
                    // The missing count is addon_limit minus counter. For example, a limit of 3
                    // with two filled slots gives 1, which picks the alternate word. A limit of 3
                    // with one filled slot gives 2, which uses the default word.
                    String word = Common.c().getStringXML(R.string.addonlack2of2,Activity_); int count = addon_limit-counter;
                    if (count==1)word = Common.c().getStringXML(R.string.addonlack2of2alt,Activity_);
                    Common.c().showToastShort(Activity_,Common.c().getStringXML(R.string.addonlack1of2,Activity_)+" "+count+" "+word);
                }
            }

        } catch (Exception ignored) { result = Enumm.defaulttype; }
        return result;
    }

    /**
     * Builds the same comma list as setStrBTgoodsids but starts at index 1 and returns the list
     * instead of storing it. The local strgoodsids hides the field of the same name. For example,
     * ["m", "x", null, "y"] gives "x,y".
     */
    public String generategoodsids() {
        String strgoodsids = "",result = "";
        try {
            for (int I = 1; I<goodsids.length;I++) { //skip index 0
                if (TextUtils.isEmpty(goodsids[I])) { } else {
                    if (TextUtils.isEmpty(strgoodsids)) { strgoodsids = goodsids[I];} else { strgoodsids = strgoodsids + "," + goodsids[I]; }
                }
            }
            result = !TextUtils.isEmpty(strgoodsids)?strgoodsids:"";
        } catch (Exception ex) { result = ""; }
        return result;
    }

    /**
     * Four null slots; slot 0 is not counted by isaddonbtready or generategoodsids.
     */
    public void setGoodsids() { goodsids = new String[4]; }
    public String[] getGoodsids() { return goodsids; }
    private String goodsid = "";
    public String getGoodsid() {return goodsid;}
    public void setGoodsid(String goodsid) { this.goodsid = goodsid; }

}
