/*
 * Describes one payment request: a url, vendor values (code, sku, reference, vendor_id) set
 * together through setLoadVendorParameter, an id set on its own, and four flags for the kind of
 * payment. isTopup starts true and the other three start false; no shown code keeps the flags
 * exclusive.
 */
package id.fn.model;

import id.fn.controller.Common;

public class BoilerplatePay {

    public String url = "";
    private String reference = "";
    private String sku = "";
    private String id = "";
    private String code = "";
    private String vendor_id = "";

    public boolean isTopup =true;
    public boolean isSinglePaymentGoogle =false;
    public boolean isSinglePaymentThirdParty =false;
    public boolean isMultipayment =false;
    public static BoilerplatePay init() {
        BoilerplatePay it = new BoilerplatePay();
        return it;
    }

    public static Common c() {
        Common it = Common.c();
        return it;
    }

    public String getReference() {
        return reference;
    }

    public String getSku() {
        return sku;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    /**
     * The only way to set code, sku, reference and vendor_id, so all four are always replaced
     * together.
     */
    public void setLoadVendorParameter(String code, String sku, String reference, String vendor_id) {
        this.code=code;
        this.sku=sku;
        this.reference=reference;
        this.vendor_id=vendor_id;
    }
}
