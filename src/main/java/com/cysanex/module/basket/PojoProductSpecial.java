/*
 * Holds two string flags for a product, isNew and isPromo, as a Realm-storable object that Jackson
 * reads and writes under those JSON keys. The public accessors go through realmGet$ and realmSet$
 * methods, which on a plain instance touch the private fields directly.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.di;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * NON_NULL leaves out any flag that is null, so an instance with neither flag set serializes to an
 * empty object. Otherwise isNew comes before isPromo.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "isNew",
        "isPromo"
})
public class PojoProductSpecial extends RealmObject implements di {

    /**
     * The product is new ?
     */
    @JsonProperty("isNew")
    private String isNew;

    /**
     * Is an OKP
     */
    @JsonProperty("isPromo")
    private String isPromo;

    /**
     * No-argument constructor required by Realm
     */
    public PojoProductSpecial() {
        // Runs before any field is set, only when the runtime type implements RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    @JsonProperty("isNew")
    public String getIsNew() {
        return realmGet$isNew();
    }

    @JsonProperty("isNew")
    public void setIsNew(String isNew) {
        this.realmSet$isNew(isNew);
    }

    @JsonProperty("isPromo")
    public String getIsPromo() {
        return realmGet$isPromo();
    }

    @JsonProperty("isPromo")
    public void setIsPromo(String isPromo) {
        this.realmSet$isPromo(isPromo);
    }

    // A direct field read, which a Realm proxy subclass can override; that is why the getters call
    // this instead of reading the field.
    @Override
    public String realmGet$isNew() {
        return this.isNew;
    }

    @Override
    public String realmGet$isPromo() {
        return this.isPromo;
    }

    @Override
    public void realmSet$isNew(String isNew) {
        this.isNew = isNew;
    }

    @Override
    public void realmSet$isPromo(String isPromo) {
        this.isPromo = isPromo;
    }
}
