/*
 * One no-argument method; implementers receive no data about why it was called.
 */
package id.fn.model;

public interface InterfaceCloseActivity {
    void onCloseForcedActivity();
}
