/*
 * Stores a loyalty advantages title and message as a Realm object that Jackson reads and writes
 * under the loyaltyAdvantagesTitle and loyaltyAdvantagesMsg keys, leaving nulls out. Each public
 * accessor delegates to a realmGet$ or realmSet$ method carrying @Override. A subclass that
 * overrides those methods decides where the two strings are kept, while the plain class uses its
 * own fields.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.cu;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * POJO representing loyalty card advantages
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = "passCardOwner")
public class PojoLoyaltyCardAdvantages extends RealmObject implements cu {

    /**
     * The key is given on the field, the getter and the setter, so a key change must be made in
     * all three places to keep them naming the same property.
     */
    @JsonProperty("loyaltyAdvantagesTitle")
    private String loyaltyAdvantagesTitle;
    @JsonProperty("loyaltyAdvantagesMsg")
    private String loyaltyAdvantagesMsg;

    /**
     * Only a subclass that implements RealmObjectProxy takes the branch below. A plain instance leaves both
     * strings null.
     */
    public PojoLoyaltyCardAdvantages() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    @JsonProperty("loyaltyAdvantagesTitle")
    public String getLoyaltyAdvantagesTitle() {
        return realmGet$loyaltyAdvantagesTitle();
    }

    @JsonProperty("loyaltyAdvantagesTitle")
    public void setLoyaltyAdvantagesTitle(String loyaltyAdvantagesTitle) {
        realmSet$loyaltyAdvantagesTitle(loyaltyAdvantagesTitle);
    }

    @JsonProperty("loyaltyAdvantagesMsg")
    public String getLoyaltyAdvantagesMsg() {
        return realmGet$loyaltyAdvantagesMsg();
    }

    @JsonProperty("loyaltyAdvantagesMsg")
    public void setLoyaltyAdvantagesMsg(String loyaltyAdvantagesMsg) {
        realmSet$loyaltyAdvantagesMsg(loyaltyAdvantagesMsg);
    }

    /**
     * The stored message is returned as is, with no fallback to the title or to any default text.
     */
    @Override
    public String realmGet$loyaltyAdvantagesMsg() {
        return loyaltyAdvantagesMsg;
    }

    @Override
    public String realmGet$loyaltyAdvantagesTitle() {
        return loyaltyAdvantagesTitle;
    }

    @Override
    public void realmSet$loyaltyAdvantagesMsg(String loyaltyAdvantagesMsg) {
        this.loyaltyAdvantagesMsg = loyaltyAdvantagesMsg;
    }

    @Override
    public void realmSet$loyaltyAdvantagesTitle(String loyaltyAdvantagesTitle) {
        this.loyaltyAdvantagesTitle = loyaltyAdvantagesTitle;
    }
}
