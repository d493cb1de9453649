/*
 * Carrier of public string fields, each starting as an empty string, created through init().
 * getCheckVariableTopup only writes five of its arguments to the verbose log under tag "/b/" and
 * stores none of them.
 */
package id.fn.model;

import android.util.Log;

public class BoilerplateAPI {
    public String referral_code = "";
    public String sku = "";
    public String reference = "";
    public String vendorId = "";
    public String userId = "";
    public String orderId = "";
    public String time = "";
    public String raw = "";
    public String serverId = "";
    public String serverName = "";
    public String characterLevel = "";
    public String characterId = "";
    public String inGameName = "";
    public String goodsId = "";
    public String goodsName ="";
    public String customParameters = "";

    public static BoilerplateAPI init() {
        BoilerplateAPI BoilerplateAPI_ = new BoilerplateAPI();

        return BoilerplateAPI_;
    }

    /**
     * Logs a header line, then sku, userId, goodsId, goodsName and vendorId, one per line; the
     * other arguments and this object's fields are left untouched.
     */
    public void getCheckVariableTopup(
        String sku,
        String vendorId,
        String userId,
        String reference,
        String orderId,
        String time,
        String raw,
        String serverId,
        String serverName,
        String goodsId,
        String goodsName,
        String customParameters
    ) {

        Log.v("/b/", "BoilerplateAPI getCheckVariableTopup");
        Log.v("/b/", "sku " +sku);
        Log.v("/b/", "userId " +userId);
        Log.v("/b/", "goodsId " +goodsId);
        Log.v("/b/", "goodsName " +goodsName);
        Log.v("/b/", "vendorId " +vendorId);


    }
}
