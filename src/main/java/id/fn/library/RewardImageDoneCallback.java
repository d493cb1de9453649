/*
 * Ties one image request to one slot of the imageDoneFlags array, which it shares with
 * Btgameprocess. The slot index is fixed when the callback is built. After either outcome, control
 * goes back to Btgameprocess, which decides the next step.
 */
package id.fn.library;

import android.app.Activity;

import id.fn.model.InterfaceCallbackOkhttp;

/**
 * Success and failure both run process(), so the captured index is marked "1" and the next step
 * runs whatever the request's outcome.
 */
class RewardImageDoneCallback implements InterfaceCallbackOkhttp {
    final Btgameprocess btgameprocess;
    final int capturedIndex;
    /**
     * Copy of capturedIndex. process() reads this one, and both always hold the same value.
     */
    final int imageIndex;

    RewardImageDoneCallback(Btgameprocess btgameprocess, int capturedIndex) {
        this.btgameprocess = btgameprocess;
        this.capturedIndex = capturedIndex;
        imageIndex = this.capturedIndex;
    }

    @Override
    public void onSuccess(int statusCode, String msg) {
        process();
    }

    @Override
    public void setOriginActivity(Activity Activity) {

    }

    // Marks this reward image as done and continues the generation process
    void process() {
        btgameprocess.imageDoneFlags[imageIndex] = "1";
        btgameprocess.isshowPopuppbtrewardsgenerateimageprocess();
    }

    @Override
    public void onFailure(String msg) {
        // A failed request still advances, so one failure does not stall the sequence.
        process();

    }
}
