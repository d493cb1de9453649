/*
 * Holds an md5 string and a signature string, both empty until set.
 */
package id.fn.model;

import id.fn.controller.Common;

public class BoilerplateSignature {
    public String md5="",signature="";

    public static BoilerplateSignature init() {
        BoilerplateSignature it = new BoilerplateSignature();
        return it;
    }

    public static Common c() {
        Common it = Common.c();
        return it;
    }

}
