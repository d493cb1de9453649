/*
 * Holds the token, date, order id and status of one Google purchase. Each field is an empty string
 * until a caller sets it.
 */
package id.fn.model;

import id.fn.controller.Common;

public class BoilerplateGooglePayment {
    public String purchaseToken = "", purchaseDate = "" , purchaseGoogleOrderId="", purchaseStatus="";

    public static BoilerplateGooglePayment init() {
        BoilerplateGooglePayment it = new BoilerplateGooglePayment();
        return it;
    }

    public static Common c() {
        Common it = Common.c();
        return it;
    }
}
