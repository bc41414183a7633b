/*
 * Receives a basket check response: the basket, a hasFailures flag, string lists for basket, slot,
 * address and phone failures, failure details and a host name. Jackson fills the fields through
 * their @JsonProperty keys, and the accessors read and write them with no checks. A list stays
 * null when its key is missing, and the flag defaults to false.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A model representing the Checking status response
 */
public class PojoBasketStatusView {

    @JsonProperty("basket")
    private PojoBasket basket;
    /**
     * hasFailures is read as sent and is not derived from the lists, so it can be true while every
     * list is empty or null.
     */
    @JsonProperty("hasFailures")
    private boolean hasFailures;
    @JsonProperty("basketFailures")
    private List<String> basketFailures;
    /**
     * Only this list uses a singular name, in both the field and the key, and the JSON key must
     * match it exactly.
     */
    @JsonProperty("slotFailure")
    private List<String> slotFailure;
    @JsonProperty("addressFailures")
    private List<String> addressFailures;
    @JsonProperty("phoneFailures")
    private List<String> phoneFailures;
    @JsonProperty("hostName")
    private String hostName;
    @JsonProperty("basketFailuresDetails")
    private List<String> basketFailuresDetails;

    public void setBasketFailuresDetails(List<String> basketFailuresDetails) {
        this.basketFailuresDetails = basketFailuresDetails;
    }

    public PojoBasket getBasket() {
        return basket;
    }

    public void setBasket(PojoBasket basket) {
        this.basket = basket;
    }

    public boolean isHasFailures() {
        return hasFailures;
    }

    public void setHasFailures(boolean hasFailures) {
        this.hasFailures = hasFailures;
    }

    /**
     * The getters return the stored list itself, so changes a caller makes to it alter this
     * object's state.
     */
    public List<String> getBasketFailures() {
        return basketFailures;
    }

    public List<String> getBasketFailuresDetails() {
        return basketFailuresDetails;
    }

    public void setBasketFailures(List<String> basketFailures) {
        this.basketFailures = basketFailures;
    }

    public List<String> getSlotFailure() {
        return slotFailure;
    }

    public void setSlotFailure(List<String> slotFailure) {
        this.slotFailure = slotFailure;
    }

    public List<String> getAddressFailures() {
        return addressFailures;
    }

    public void setAddressFailures(List<String> addressFailures) {
        this.addressFailures = addressFailures;
    }

    public List<String> getPhoneFailures() {
        return phoneFailures;
    }

    public void setPhoneFailures(List<String> phoneFailures) {
        this.phoneFailures = phoneFailures;
    }

    @JsonProperty("hostName")
    public String getHostName() {
        return hostName;
    }

    @JsonProperty("hostName")
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
}
