/*
 * Callbacks that let the game react to the switch-account flow at two points.
 */
package custom;

/**
 * Told when the switch-account screen opens, and again after a login made from it succeeds.
 */
public interface SwitchAccountListener {
    public void OnSwitchAccountClicked();
    public void OnAfterSuccessLoginFromSwitchAccount();
}
