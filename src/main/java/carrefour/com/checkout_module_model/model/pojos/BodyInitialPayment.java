/*
 * Request body for starting a payment, holding the basket id, billing and delivery addresses, a
 * loyalty amount, the client IP and two redirect addresses. Field names are snake_case with
 * matching getters and setters, so a getter-based JSON mapper such as Jackson would emit keys like
 * basket_id and url_return.
 */
package carrefour.com.checkout_module_model.model.pojos;

public class BodyInitialPayment {
    /**
     * Null until set, as are both addresses and the loyalty amount.
     */
    private String basket_id;
    private DEAddressGateWay billing_address;
    /**
     * Defaults to the loopback address until a caller sets another one.
     */
    private String ip_address="127.0.0.1";
    private Loyalty_amount loyalty_amount;
    private DEAddressGateWay delivery_address;
    /**
     * Cancel and return default to the same response address, so cancelled and completed payments
     * both redirect there unless a setter changes one of them.
     */
    private String url_cancel ="https://shop.example/service/payment/response";
    private String url_return="https://shop.example/service/payment/response";

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getUrl_cancel() {
        return url_cancel;
    }

    public void setUrl_cancel(String url_cancel) {
        this.url_cancel = url_cancel;
    }

    public String getUrl_return() {
        return url_return;
    }

    public void setUrl_return(String url_return) {
        this.url_return = url_return;
    }

    public String getBasket_id() {
        return basket_id;
    }

    public void setBasket_id(String basket_id) {
        this.basket_id = basket_id;
    }

    public Loyalty_amount getLoyalty_amount() {
        return loyalty_amount;
    }

    public void setLoyalty_amount(Loyalty_amount loyalty_amount) {
        this.loyalty_amount = loyalty_amount;
    }

    public DEAddressGateWay getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(DEAddressGateWay billing_address) {
        this.billing_address = billing_address;
    }

    public DEAddressGateWay getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(DEAddressGateWay delivery_address) {
        this.delivery_address = delivery_address;
    }
}
