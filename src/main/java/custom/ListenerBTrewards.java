/*
 * Callback asked for an order id for a distributor code, and told of purchase-button clicks with a
 * query.
 */
package custom;

public interface ListenerBTrewards {
    public String onGenerateOrderId(String distributor_code);
    public void onPurchaseButtonClicked(String query);
}
