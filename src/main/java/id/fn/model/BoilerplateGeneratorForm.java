/*
 * Carries the values of a registration form, with passworddefault preset to "1234".
 * doFormGenerator hands the whole form to Common.doRegisterGenerator and then shows a short toast
 * on the given activity.
 */
package id.fn.model;

import android.app.Activity;

import id.fn.controller.Common;

public class BoilerplateGeneratorForm {
    public BoilerplateGeneratorForm self;
    public String gender="",phone="",city="",username="",email="",passworddefault="1234",password="",name="",emailprofile="";

    public static BoilerplateGeneratorForm init() {
        BoilerplateGeneratorForm it = new BoilerplateGeneratorForm();
        it.self=it;
        return it;
    }

    public static Common c() {
        Common it = Common.c();
        return it;
    }

    public void doFormGenerator(Activity Activity_) {
        c().doRegisterGenerator(this);

        // The toast is posted through runOnUiThread, so doFormGenerator can be called from a
        // worker thread and the toast still appears on the main thread.
        Activity_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                c().showToastShort(Activity_,"isF_autoFillForm");
            }
        });
    }
}
