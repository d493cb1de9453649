/*
 * Holder of six public string fields, each empty by default, with a static factory and a shortcut
 * to the Common singleton.
 */
package id.fn.model;

import id.fn.controller.Common;

public class BoilerplateActivity {

  public String isWithCout = "";
  public String url_webview = "";
  public String vendor = "";
  public String api_response = "";
  public String amount = "";
  public String currency = "";


  public static BoilerplateActivity init() {
      BoilerplateActivity BoilerplateActivity_ = new BoilerplateActivity();
      return BoilerplateActivity_;
  }


    static  public Common getCommon() {
        return Common.getInstance();
    }
}
