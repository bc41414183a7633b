/*
 * Holds one discount record for a shop item as a Gson-mapped, Realm-storable and Serializable
 * bean. Every String field starts as an empty string and displayAsPromo as false, so the
 * constructor leaves no String field null. The public getters and setters never touch the fields
 * directly: they go through the realmGet$ and realmSet$ methods, which a Realm proxy subclass can
 * override. The public String setters also reject null before anything is stored.
 */
package com.cysanex.fid.android.search.domain.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.ax;
import io.realm.RealmModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data Class related to Discount Infos
 */
public class DiscountInfosShop implements ax, RealmModel, Serializable
{
    /**
     * Bundle
     */
    @SerializedName(value = "bundle")
    private String bundle;

    /**
     * Date begin
     */
    @SerializedName(value = "dateBegin")
    private String dateBegin;

    /**
     * Date End
     */
    @SerializedName(value = "dateEnd")
    private String dateEnd;

    /**
     * Discount amount
     */
    @SerializedName(value = "discountAmount")
    private String discountAmount;

    /**
     * Is Promo ?
     */
    @SerializedName(value = "displayAsPromo")
    private boolean displayAsPromo;

    /**
     * forced price
     */
    @SerializedName(value = "forcedPrice")
    private String forcedPrice;

    /**
     * Label
     */
    @SerializedName(value = "label")
    private String label;

    /**
     * type
     */
    @SerializedName(value = "type")
    private String type;

    /**
     * Gson uses this no-argument constructor, so JSON keys that are absent keep the empty-string
     * defaults set below instead of staying null.
     */
    public DiscountInfosShop()
    {
        // Realm proxy initialisation
        if (this instanceof io.realm.internal.RealmObjectProxy)
        {
            ((io.realm.internal.RealmObjectProxy) this).S_();
        }
        // The proxy call above runs only on a proxy subclass instance and comes before these
        // defaults; the defaults use realmSet$ rather than field assignment, so on such an
        // instance they dispatch to the proxy's overrides. displayAsPromo is left at Java's
        // default of false.
        realmSet$bundle("");
        realmSet$dateBegin("");
        realmSet$dateEnd("");
        realmSet$discountAmount("");
        realmSet$forcedPrice("");
        realmSet$label("");
        realmSet$type("");
    }

    // --------------------------------------------------
    // Methods
    // --------------------------------------------------


    public final String getBundle() {
        // Reads through realmGet$ so that an overriding proxy supplies the value; on a plain
        // instance it returns the field, which is "" unless it has been set or replaced during
        // deserialization.
        return realmGet$bundle();
    }

    /**
     * Each String value passes through Intrinsics.checkNotNullParameter with the tag "<set-?>" before it is stored; nothing
     * here trims or validates its content.
     */
    public final void setBundle(String value) {
        // A null value makes this call throw before realmSet$ runs, so the previous value stays in
        // place; the same holds for every String setter below.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$bundle(value);
    }

    public final String getDateBegin() {
        return realmGet$dateBegin();
    }

    public final void setDateBegin(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$dateBegin(value);
    }

    public final String getDateEnd() {
        return realmGet$dateEnd();
    }

    public final void setDateEnd(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$dateEnd(value);
    }

    public final String getDiscountAmount() {
        return realmGet$discountAmount();
    }

    public final void setDiscountAmount(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$discountAmount(value);
    }

    public final String getForcedPrice() {
        return realmGet$forcedPrice();
    }

    public final void setForcedPrice(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$forcedPrice(value);
    }

    public final String getLabel() {
        return realmGet$label();
    }

    public final void setLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$label(value);
    }

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$type(value);
    }

    /**
     * The field is a primitive, so it never reads as null and is false when the JSON omits the
     * key.
     */
    public final boolean getDisplayAsPromo() {
        return realmGet$displayAsPromo();
    }

    /**
     * A primitive boolean cannot be null, so this setter stores the value without the Intrinsics.checkNotNullParameter step
     * that the String setters use.
     */
    public final void setDisplayAsPromo(boolean value) {
        realmSet$displayAsPromo(value);
    }

    /**
     * These plain accessors are the only code that reads or writes the fields; the public getters
     * and setters above call them instead.
     */
    @Override
    public String realmGet$bundle() {
        return this.bundle;
    }

    @Override
    public String realmGet$dateBegin() {
        return this.dateBegin;
    }

    @Override
    public String realmGet$dateEnd() {
        return this.dateEnd;
    }

    @Override
    public String realmGet$discountAmount() {
        return this.discountAmount;
    }

    @Override
    public boolean realmGet$displayAsPromo() {
        return this.displayAsPromo;
    }

    @Override
    public String realmGet$forcedPrice() {
        return this.forcedPrice;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    /**
     * Unlike the public setters, these perform no null check, so a null passed here is stored and
     * a later getter returns it.
     */
    @Override
    public void realmSet$bundle(String value) {
        this.bundle = value;
    }

    @Override
    public void realmSet$dateBegin(String value) {
        this.dateBegin = value;
    }

    @Override
    public void realmSet$dateEnd(String value) {
        this.dateEnd = value;
    }

    @Override
    public void realmSet$discountAmount(String value) {
        this.discountAmount = value;
    }

    @Override
    public void realmSet$displayAsPromo(boolean value) {
        this.displayAsPromo = value;
    }

    @Override
    public void realmSet$forcedPrice(String value) {
        this.forcedPrice = value;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

}
