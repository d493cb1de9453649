/*
 * Pairs a reference string with an array of BoilerplateItemRView entries. The array stays null
 * until setBoilerplateItemRView_ is called.
 */
package id.fn.model;

import id.fn.controller.Common;

public class BoilerplatePaymu {
    private BoilerplateItemRView[] BoilerplateItemRView_ = null;
    private String reference = "";

    public static BoilerplatePaymu init() {
        BoilerplatePaymu it = new BoilerplatePaymu();
        return it;
    }

    public static Common c() {
        Common it = Common.c();
        return it;
    }

    /**
     * Returns the array last set, not a copy; it is null before any set.
     */
    public BoilerplateItemRView[] getBoilerplateItemRView_() { return BoilerplateItemRView_; }

    public void setBoilerplateItemRView_(BoilerplateItemRView[] BoilerplateItemRView_asItem) { this.BoilerplateItemRView_=BoilerplateItemRView_asItem; }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference=reference;
    }
}
