/*
 * Holds one crescendo entry of a discount, a bundle string and a discount amount string, as a
 * Realm object mapped by Jackson that omits null fields on output. Public accessors go through
 * realmGet$ and realmSet$, which on a plain instance just read and write the two fields.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.cq;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Pojo for crescendo discountInfos field
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PojoCrescendo extends RealmObject implements cq {
    // Strings
    @JsonProperty("bundle")
    private String bundle;
    //Backed by a string
    @JsonProperty("discountAmount")
    private String discountAmount;

    public PojoCrescendo() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    public String getBundle() {
        return realmGet$bundle();
    }

    public void setBundle(String bundle) {
        realmSet$bundle(bundle);
    }

    /**
     * The amount is returned as unparsed text, so a caller doing arithmetic must convert it and
     * handle null.
     */
    public String getDiscountAmount() {
        return realmGet$discountAmount();
    }

    public void setDiscountAmount(String discountAmount) {
        realmSet$discountAmount(discountAmount);
    }

    @Override
    public String realmGet$bundle() {
        return bundle;
    }

    @Override
    public String realmGet$discountAmount() {
        return discountAmount;
    }

    @Override
    public void realmSet$bundle(String bundle) {
        this.bundle = bundle;
    }

    @Override
    public void realmSet$discountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
}
