/*
 * Holds a card owner's name and a title and text for the day's card discount. It is a
 * Realm-storable object that Jackson maps to and from the JSON keys passCardOwner,
 * passCardDayDiscountTitle and passCardDayDiscountMsg. Each public getter and setter goes through
 * a matching realmGet$ or realmSet$ method, which on a plain instance reads or writes the private
 * field directly.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.da;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PojoPassCardAdvantages extends RealmObject implements da {

    /**
     * Name of card owner
     */
    @JsonProperty("passCardOwner")
    private String passCardOwner;
    /**
     * Contextualized advantageous pass card information, title part
     */
    @JsonProperty("passCardDayDiscountTitle")
    private String passCardDayDiscountTitle;

    /**
     * Contextualized advantageous pass card information, textual part
     */
    @JsonProperty("passCardDayDiscountMsg")
    private String passCardDayDiscountMsg;

    /*
      * No-argument constructor is required by Realm
      */
    public PojoPassCardAdvantages() {
        // The S_ call happens only when the runtime object also implements RealmObjectProxy, and before any field
        // is assigned.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    /**
     * Reads through the accessor rather than the field, so a Realm proxy subclass that overrides
     * realmGet$ answers instead. On an unmanaged instance the result stays null until a setter or
     * Jackson fills it.
     */
    public String getPassCardDayDiscountMsg() {
        return realmGet$passCardDayDiscountMsg();
    }

    public String getPassCardDayDiscountTitle() {
        return realmGet$passCardDayDiscountTitle();
    }

    public void setPassCardDayDiscountMsg(String passCardDayDiscountMsg) {
        realmSet$passCardDayDiscountMsg(passCardDayDiscountMsg);
    }

    public void setPassCardDayDiscountTitle(String passCardDayDiscountTitle) {
        realmSet$passCardDayDiscountTitle(passCardDayDiscountTitle);
    }

    @JsonProperty("passCardOwner")
    public String getPassCardOwner() {
        return realmGet$passCardOwner();
    }

    @JsonProperty("passCardOwner")
    public void setPassCardOwner(String passCardOwner) {
        realmSet$passCardOwner(passCardOwner);
    }

    @Override
    public String realmGet$passCardDayDiscountMsg() {
        return this.passCardDayDiscountMsg;
    }

    @Override
    public String realmGet$passCardDayDiscountTitle() {
        return this.passCardDayDiscountTitle;
    }

    @Override
    public String realmGet$passCardOwner() {
        return this.passCardOwner;
    }

    @Override
    public void realmSet$passCardDayDiscountMsg(String passCardDayDiscountMsg) {
        this.passCardDayDiscountMsg = passCardDayDiscountMsg;
    }

    @Override
    public void realmSet$passCardDayDiscountTitle(String passCardDayDiscountTitle) {
        this.passCardDayDiscountTitle = passCardDayDiscountTitle;
    }

    @Override
    public void realmSet$passCardOwner(String passCardOwner) {
        this.passCardOwner = passCardOwner;
    }
}
