/*
 * Holds the price data of a shop item as a Gson-mapped, Realm-storable and Serializable bean. The
 * four price fields are Strings defaulting to "0.0", and the two promotion dates default to an
 * empty string, so absent JSON keys leave these values in place rather than null. Nothing here
 * converts the values to numbers or dates. Public accessors go through realmGet$ and realmSet$ so
 * that a Realm proxy subclass can override them, and the public setters reject null before
 * storing.
 */
package com.cysanex.fid.android.search.domain.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.dm;
import io.realm.RealmModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class PricesShop implements dm, RealmModel, Serializable
{

    // --------------------------------------------------
    // Data
    // --------------------------------------------------
    /**
     * Eco tax price
     */
    @SerializedName(value = "ecoTaxPrice")
    private String ecoTaxPrice;

    /**
     * Sale price
     */
    @SerializedName(value = "salePrice")
    private String salePrice;

    /**
     * std Price
     */
    @SerializedName(value = "stdPrice")
    private String stdPrice;

    /**
     * Std label price
     */
    @SerializedName(value = "stdLabelPrice")
    private String stdLabelPrice;

    /**
     * promotionDateEnd
     */
    @SerializedName(value = "promotionDateEnd")
    private String promotionDateEnd;

    /**
     * promotionDateStart
     */
    @SerializedName(value = "promotionDateStart")
    private String promotionDateStart;

    /**
     * Gson calls this no-argument constructor first, so JSON holding only salePrice "2.50" yields
     * salePrice "2.50", while ecoTaxPrice, stdPrice and stdLabelPrice stay "0.0".
     */
    public PricesShop()
    {
        // Realm proxy initialisation
        if (this instanceof io.realm.internal.RealmObjectProxy)
        {
            ((io.realm.internal.RealmObjectProxy) this).S_();
        }
        // The proxy call above runs only on a proxy subclass instance and precedes these realmSet$
        // calls, which dispatch to its overrides. Prices default to the text "0.0" rather than "",
        // so converting an untouched value with Double.parseDouble gives zero instead of throwing.
        realmSet$ecoTaxPrice("0.0");
        realmSet$salePrice("0.0");
        realmSet$stdPrice("0.0");
        realmSet$stdLabelPrice("0.0");
        // The dates default to empty text, and no date format is checked anywhere in this class.
        realmSet$promotionDateEnd("");
        realmSet$promotionDateStart("");
    }


    // --------------------------------------------------
    // Methods
    // --------------------------------------------------

    public final String getEcoTaxPrice() {
        return realmGet$ecoTaxPrice();
    }

    public final void setEcoTaxPrice(String value) {
        // A null value throws inside checkNotNullParameter before the field changes; any other
        // text is stored exactly as given, so "abc" is accepted as a price.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$ecoTaxPrice(value);
    }

    public final String getSalePrice() {
        return realmGet$salePrice();
    }

    public final void setSalePrice(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$salePrice(value);
    }

    public final String getStdPrice() {
        return realmGet$stdPrice();
    }

    public final void setStdPrice(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$stdPrice(value);
    }

    public final String getStdLabelPrice() {
        return realmGet$stdLabelPrice();
    }

    public final void setStdLabelPrice(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$stdLabelPrice(value);
    }

    public final String getPromotionDateEnd() {
        return realmGet$promotionDateEnd();
    }

    public final void setPromotionDateEnd(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$promotionDateEnd(value);
    }

    public final String getPromotionDateStart() {
        return realmGet$promotionDateStart();
    }

    public final void setPromotionDateStart(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$promotionDateStart(value);
    }

    /**
     * These plain accessors are the only code that touches the fields; the realmSet$ versions skip
     * the null check, so a null passed to them is stored and later returned.
     */
    @Override
    public String realmGet$ecoTaxPrice() {
        return this.ecoTaxPrice;
    }

    @Override
    public String realmGet$promotionDateEnd() {
        return this.promotionDateEnd;
    }

    @Override
    public String realmGet$promotionDateStart() {
        return this.promotionDateStart;
    }

    @Override
    public String realmGet$salePrice() {
        return this.salePrice;
    }

    @Override
    public String realmGet$stdLabelPrice() {
        return this.stdLabelPrice;
    }

    @Override
    public String realmGet$stdPrice() {
        return this.stdPrice;
    }

    @Override
    public void realmSet$ecoTaxPrice(String value) {
        this.ecoTaxPrice = value;
    }

    @Override
    public void realmSet$promotionDateEnd(String value) {
        this.promotionDateEnd = value;
    }

    @Override
    public void realmSet$promotionDateStart(String value) {
        this.promotionDateStart = value;
    }

    @Override
    public void realmSet$salePrice(String value) {
        this.salePrice = value;
    }

    @Override
    public void realmSet$stdLabelPrice(String value) {
        this.stdLabelPrice = value;
    }

    @Override
    public void realmSet$stdPrice(String value) {
        this.stdPrice = value;
    }

}
