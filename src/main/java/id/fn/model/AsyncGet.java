package id.fn.model;

import android.os.AsyncTask;

/**
 * Fetches the advertising ID off the main thread, then tells the owning BoilerplateMain that
 * config can proceed.
 */
public class AsyncGet extends AsyncTask<String, String, String> implements InterfaceCallbackSdk {

    public BoilerplateMain BoilerplateMain_;
    @Override
    protected String doInBackground(String... params) {

        if(BoilerplateMain_!=null) {

            // This object is the callback, so the result arrives in onCallbackSdk below.
            // doInBackground itself always returns null.
            BoilerplateMain_.getAdvertisingIdInfo(this);
        }

        return null;
    }

    /**
     * The argument is ignored. A fresh object flagged "doGarvitiaConfigApi" is forwarded instead,
     * and only if the owner registered a callback.
     */
    @Override
    public void onCallbackSdk(BoilerplateMain BoilerplateMain_) {

        if(this.BoilerplateMain_.InterfaceCallbackSdk_!=null) {

            BoilerplateMain BoilerplateMain_callback = new BoilerplateMain();
            BoilerplateMain_callback.flag = "doGarvitiaConfigApi";
            this.BoilerplateMain_.InterfaceCallbackSdk_.onCallbackSdk(BoilerplateMain_callback);
        }
    }

    /**
     * Failure is dropped, so the owner gets no config callback in that case.
     */
    @Override
    public void onFailureSdk(BoilerplateMain BoilerplateMain) {

    }
}
