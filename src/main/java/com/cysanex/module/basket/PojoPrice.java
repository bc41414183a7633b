package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.dc;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * NON_NULL makes Jackson leave out null prices when writing, so an unset field is absent rather
 * than sent as null. The key order on output is fixed to the listed sequence.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ecoTaxPrice",
        "promotionDateEnd",
        "promotionDateStart",
        "salePrice",
        "stdLabelPrice",
        "stdPrice"
})
public class PojoPrice extends RealmObject implements dc {

    /**
     * Product's ecotax. "0.0" for no ecotax
     */
    @JsonProperty("ecoTaxPrice")
    private String ecoTaxPrice;

    /**
     * If the product is on promotion, indicates the date the promotion ends (ISO 8601 format). Empty is not on promotion
     */
    @JsonProperty("promotionDateEnd")
    private String promotionDateEnd;

    /**
     * If the product is on promotion, indicates the date the promotion starts (ISO 8601 format). Empty is not on promotion
     */
    @JsonProperty("promotionDateStart")
    private String promotionDateStart;

    /**
     * Current price of the product
     */
    @JsonProperty("salePrice")
    private String salePrice;

    /**
     * Product's prices label. "0.0" if no label
     */
    @JsonProperty("stdLabelPrice")
    private String stdLabelPrice;

    /**
     * Selling price for the reference value of measurement. “0.0” if no luminous price. Example: Product is sold for 0.98€.
     * Product is reachable three units or more on the category (or on search), it’s price is 0.92€ the unit.
     * Selling price = 0.98 / Reference value of measurement = 1
     */
    @JsonProperty("stdPrice")
    private String stdPrice;

    /**
     * No-argument constructor required by Realm
     */
    public PojoPrice() {
        // Runs before any field is set; the cast is taken only when the runtime type implements RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    // Accessors go through realmGet$ and realmSet$ rather than the fields, so an override of those
    // methods applies to every access, including Jackson's. Getter and setter carry the same key,
    // so reading and writing use one name.
    @JsonProperty("ecoTaxPrice")
    public String getEcoTaxPrice() {
        return realmGet$ecoTaxPrice();
    }

    @JsonProperty("ecoTaxPrice")
    public void setEcoTaxPrice(String ecoTaxPrice) {
        this.realmSet$ecoTaxPrice(ecoTaxPrice);
    }

    @JsonProperty("promotionDateEnd")
    public String getPromotionDateEnd() {
        return realmGet$promotionDateEnd();
    }

    @JsonProperty("promotionDateEnd")
    public void setPromotionDateEnd(String promotionDateEnd) {
        this.realmSet$promotionDateEnd(promotionDateEnd);
    }

    @JsonProperty("promotionDateStart")
    public String getPromotionDateStart() {
        return realmGet$promotionDateStart();
    }

    @JsonProperty("promotionDateStart")
    public void setPromotionDateStart(String promotionDateStart) {
        this.realmSet$promotionDateStart(promotionDateStart);
    }

    @JsonProperty("salePrice")
    public String getSalePrice() {
        return realmGet$salePrice();
    }

    @JsonProperty("salePrice")
    public void setSalePrice(String salePrice) {
        this.realmSet$salePrice(salePrice);
    }

    @JsonProperty("stdLabelPrice")
    public String getStdLabelPrice() {
        return realmGet$stdLabelPrice();
    }

    @JsonProperty("stdLabelPrice")
    public void setStdLabelPrice(String stdLabelPrice) {
        this.realmSet$stdLabelPrice(stdLabelPrice);
    }

    @JsonProperty("stdPrice")
    public String getStdPrice() {
        return realmGet$stdPrice();
    }

    @JsonProperty("stdPrice")
    public void setStdPrice(String stdPrice) {
        this.realmSet$stdPrice(stdPrice);
    }

    // These touch only the fields and apply no defaults, so a missing value comes back as null.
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
    public void realmSet$ecoTaxPrice(String ecoTaxPrice) {
        this.ecoTaxPrice = ecoTaxPrice;
    }

    @Override
    public void realmSet$promotionDateEnd(String promotionDateEnd) {
        this.promotionDateEnd = promotionDateEnd;
    }

    @Override
    public void realmSet$promotionDateStart(String promotionDateStart) {
        this.promotionDateStart = promotionDateStart;
    }

    @Override
    public void realmSet$salePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public void realmSet$stdLabelPrice(String stdLabelPrice) {
        this.stdLabelPrice = stdLabelPrice;
    }

    @Override
    public void realmSet$stdPrice(String stdPrice) {
        this.stdPrice = stdPrice;
    }
}
