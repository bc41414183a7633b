package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.cs;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * POJO representing DiscountInfos field of product
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "bundle",
        "dateBegin",
        "dateEnd",
        "discountAmount",
        "forcedPrice",
        "label",
        "type",
        "crescendo"
})
public class PojoDiscountInfos extends RealmObject implements cs {

    //String fields
    @JsonProperty("bundle")
    private String bundle;
    // The property order annotation fixes the written key order, with crescendo last. Dates are
    // plain strings and no format is enforced here, so parsing or comparing them is up to the
    // caller.
    @JsonProperty("dateBegin")
    private String dateBegin;
    @JsonProperty("dateEnd")
    private String dateEnd;
    // discountAmount and forcedPrice are text as well. When either is null it is left out of
    // written JSON because of NON_NULL.
    @JsonProperty("discountAmount")
    private String discountAmount;
    @JsonProperty("forcedPrice")
    private String forcedPrice;
    @JsonProperty("label")
    private String label;
    @JsonProperty("type")
    private String type;
    //List backed by realm
    @JsonProperty("crescendo")
    private RealmList<PojoCrescendo> crescendo;

    public PojoDiscountInfos() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
        // crescendo starts as a freshly constructed RealmList, so getCrescendo does not return null on a
        // new instance unless setCrescendo(null) is called later. This runs after the step above,
        // so on a subclass the overriding realmSet$crescendo is reached only once that step is
        // done.
        realmSet$crescendo(new RealmList<>());
    }

    /**
     * @return The bundle
     */
    @JsonProperty("bundle")
    public String getBundle() {
        return realmGet$bundle();
    }

    /**
     * @param bundle The bundle
     */
    @JsonProperty("bundle")
    public void setBundle(String bundle) {
        realmSet$bundle(bundle);
    }

    /**
     * @return The dateBegin
     */
    @JsonProperty("dateBegin")
    public String getDateBegin() {
        return realmGet$dateBegin();
    }

    /**
     * @param dateBegin The dateBegin
     */
    @JsonProperty("dateBegin")
    public void setDateBegin(String dateBegin) {
        realmSet$dateBegin(dateBegin);
    }

    /**
     * @return The dateEnd
     */
    @JsonProperty("dateEnd")
    public String getDateEnd() {
        return realmGet$dateEnd();
    }

    /**
     * @param dateEnd The dateEnd
     */
    @JsonProperty("dateEnd")
    public void setDateEnd(String dateEnd) {
        realmSet$dateEnd(dateEnd);
    }

    /**
     * @return The discountAmount
     */
    @JsonProperty("discountAmount")
    public String getDiscountAmount() {
        return realmGet$discountAmount();
    }

    /**
     * @param discountAmount The discountAmount
     */
    @JsonProperty("discountAmount")
    public void setDiscountAmount(String discountAmount) {
        realmSet$discountAmount(discountAmount);
    }

    /**
     * @return The forcedPrice
     */
    @JsonProperty("forcedPrice")
    public String getForcedPrice() {
        return realmGet$forcedPrice();
    }

    /**
     * @param forcedPrice The forcedPrice
     */
    @JsonProperty("forcedPrice")
    public void setForcedPrice(String forcedPrice) {
        realmSet$forcedPrice(forcedPrice);
    }

    /**
     * @return The label
     */
    @JsonProperty("label")
    public String getLabel() {
        return realmGet$label();
    }

    /**
     * @param label The label
     */
    @JsonProperty("label")
    public void setLabel(String label) {
        realmSet$label(label);
    }

    /**
     * @return The type
     */
    @JsonProperty("type")
    public String getType() {
        return realmGet$type();
    }

    /**
     * @param type The type
     */
    @JsonProperty("type")
    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * @return The crescendo
     */
    public RealmList<PojoCrescendo> getCrescendo() {
        return realmGet$crescendo();
    }

    /**
     * @param crescendo The crescendo
     */
    public void setCrescendo(RealmList<PojoCrescendo> crescendo) {
        realmSet$crescendo(crescendo);
    }

    @Override
    public String realmGet$bundle() {
        return bundle;
    }

    @Override
    public RealmList realmGet$crescendo() {
        return crescendo;
    }

    @Override
    public String realmGet$dateBegin() {
        return dateBegin;
    }

    @Override
    public String realmGet$dateEnd() {
        return dateEnd;
    }

    @Override
    public String realmGet$discountAmount() {
        return discountAmount;
    }

    @Override
    public String realmGet$forcedPrice() {
        return forcedPrice;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$bundle(String bundle) {
        this.bundle = bundle;
    }

    @Override
    public void realmSet$crescendo(RealmList crescendo) {
        this.crescendo = crescendo;
    }

    @Override
    public void realmSet$dateBegin(String dateBegin) {
        this.dateBegin = dateBegin;
    }

    @Override
    public void realmSet$dateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Override
    public void realmSet$discountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Override
    public void realmSet$forcedPrice(String forcedPrice) {
        this.forcedPrice = forcedPrice;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
