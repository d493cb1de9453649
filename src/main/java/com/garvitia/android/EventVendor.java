/*
 * Builds labels that carry a running number: each of the four public static methods passes its
 * matching constant to counternumber, which raises one shared static counter and returns the
 * prefix, an underscore and the new count.
 */
package com.garvitia.android;

public class EventVendor {

    public static int counter;

    public static String counternumber(String prefix){
        // The counter starts at 0 and is raised before use, and one count is shared by every
        // prefix, so a first adjust() gives "adjust_1" and a following firebase() gives
        // "firebase_2".
        counter++;
        return prefix + "_" + counter;
    }

    public static final String eventname = "eventname";

    public static final String adjust = "adjust";
    public static final String firebase = "firebase";
    public static final String adjust_withcustomparameter = "adjust_withcustomparameter";
    public static final String firebase_withcustomparameter = "firebase_withcustomparameter";

    public static String adjust(){
        return counternumber(adjust);
    }

    public static String firebase(){
        return counternumber(firebase);
    }

    public static String adjust_withcustomparameter(){
        return counternumber(adjust_withcustomparameter);
    }

    public static String firebase_withcustomparameter(){
        return counternumber(firebase_withcustomparameter);
    }
}
