/*
 * Holds the title, url, query, response code and response text of one API call, and writes them
 * all as a single log entry through the shared Common instance.
 */
package id.fn.model;

import id.fn.controller.Common;

public class BoilerplateCheckapi {
    public boolean isShowResponse=false;
    public String query="", title="", responsecode="", response="", url="";

    public static BoilerplateCheckapi init() {
        BoilerplateCheckapi it = new BoilerplateCheckapi();
        return it;
    }

    /**
     * The response body is printed only when isShowResponse is true; otherwise an empty string
     * stands in its place.
     */
    public void log() {
        c().log(" title \n"+title+"\n url \n"+url+"\n responsecode \n"+responsecode+"\n query \n" + query+"\n isShowResponse "+isShowResponse+"\n response \n"+(isShowResponse?response:"")+"\n");
    }

    public static Common c() {
        Common it = Common.c();
        return it;
    }

}
