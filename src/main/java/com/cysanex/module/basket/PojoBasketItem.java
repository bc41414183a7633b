/*
 * Holds one basket line as a Realm object whose fields cover both service data (total, type, unit
 * count, product view, flags) and product data (quantity, unit amount and measure, substitutes,
 * weights, category). Gson maps the fields from the JSON keys in their @SerializedName
 * annotations, and Jackson leaves null values out when writing. Each public getter and setter goes
 * through a matching realmGet$ or realmSet$ method instead of using the field directly. On a plain
 * instance those methods only read or write the field, so a subclass that overrides them decides
 * where the values are really kept. Amounts, quantities and flags stay exactly as received, and no
 * method here parses them.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

import io.realm.cm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A Basket Item POJO.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PojoBasketItem extends RealmObject implements cm {

    /**
     * itemType is never checked against these two values, so setItemType keeps any string it is
     * given, including null, as is.
     */
    public static final String PRODUCT_TYPE = "PRODUCT";
    public static final String SERVICE_TYPE = "SERVICE";
    //service basket item tags
    @SerializedName(value = "itemTotalAmount")
    private String itemTotalAmount;
    /**
     * The flag is held as a String and not a boolean, so any test on it compares text. It is null
     * when the key is absent or null in the input, or after setIsPurchasable(null).
     */
    @SerializedName(value = "isPurchasable")
    private String isPurchasable;
    @SerializedName(value = "itemType")
    private String itemType;
    @SerializedName(value = "numberOfUnit")
    private String numberOfUnit;
    /**
     * This is the only field here that is not a String. It holds a nested object read from the
     * productSimpleView key, and on a plain instance the getter returns that same stored
     * reference.
     */
    @SerializedName(value = "productSimpleView")
    private PojoProductSimpleView productSimpleView;
    @SerializedName(value = "isDisplayable")
    private String isDisplayable;
    //productItem Tags
    @SerializedName(value = "substituteFirstPrice")
    private String substituteFirstPrice;
    /**
     * qty and numberOfUnit are separate fields with separate keys, so setting one leaves the other
     * unchanged even when both describe a count.
     */
    @SerializedName(value = "qty")
    private String qty;
    @SerializedName(value = "substituteCrf")
    private String substituteCrf;
    @SerializedName(value = "unitAmount")
    private String unitAmount;
    @SerializedName(value = "unitOfMeasure")
    private String unitOfMeasure;
    @SerializedName(value = "substituteNational")
    private String substituteNational;
    @SerializedName(value = "weighting")
    private String weighting;
    @SerializedName(value = "variableWeight")
    private String variableWeight;
    @SerializedName(value = "categoryName")
    private String categoryName;

    private String hostName;

    /**
     * Only a subclass that implements RealmObjectProxy takes the branch below. A plain instance starts with every
     * field null.
     */
    public PojoBasketItem() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }


    public String getHostName() {
        // Every accessor delegates this way. A subclass that overrides realmGet$hostName, not this
        // getter, decides the returned value.
        return realmGet$hostName();
    }

    public void setHostName(String hostName) {
        realmSet$hostName(hostName);
    }

    @SerializedName(value = "isDisplayable")
    public String getIsDisplayable() {
        return realmGet$isDisplayable();
    }



    @SerializedName(value = "isDisplayable")
    public void setIsDisplayable(String isDisplayable) {
        realmSet$isDisplayable(isDisplayable);
    }

    @SerializedName(value = "isPurchasable")
    public String getIsPurchasable() {
        return realmGet$isPurchasable();
    }



    @SerializedName(value = "isPurchasable")
    public void setIsPurchasable(String isPurchasable) {
        realmSet$isPurchasable(isPurchasable);
    }

    /**
     * itemTotalAmount is stored independently of qty and unitAmount. No method here multiplies
     * them, so the total is whatever was received or set.
     */
    @SerializedName(value = "itemTotalAmount")
    public String getItemTotalAmount() {
        return realmGet$itemTotalAmount();
    }

    @SerializedName(value = "itemTotalAmount")
    public void setItemTotalAmount(String itemTotalAmount) {
        realmSet$itemTotalAmount(itemTotalAmount);
    }

    @SerializedName(value = "itemType")
    public String getItemType() {
        return realmGet$itemType();
    }

    @SerializedName(value = "itemType")
    public void setItemType(String itemType) {
        realmSet$itemType(itemType);
    }

    @SerializedName(value = "numberOfUnit")
    public String getNumberOfUnit() {
        return realmGet$numberOfUnit();
    }

    @SerializedName(value = "numberOfUnit")
    public void setNumberOfUnit(String qty) {
        // This writes numberOfUnit only. The parameter name qty does not touch the qty field,
        // which stays unchanged.
        realmSet$numberOfUnit(qty);
    }

    @SerializedName(value = "productSimpleView")
    public PojoProductSimpleView getProductSimpleView() {
        return realmGet$productSimpleView();
    }

    @SerializedName(value = "productSimpleView")
    public void setProductSimpleView(PojoProductSimpleView productSimpleView) {
        realmSet$productSimpleView(productSimpleView);
    }

    @SerializedName(value = "qty")
    public String getQty() {
        return realmGet$qty();
    }

    @SerializedName(value = "qty")
    public void setQty(String qty) {
        realmSet$qty(qty);
    }

    @SerializedName(value = "substituteCrf")
    public String getSubstituteCrf() {
        return realmGet$substituteCrf();
    }

    @SerializedName(value = "substituteCrf")
    public void setSubstituteCrf(String substituteCrf) {
        realmSet$substituteCrf(substituteCrf);
    }

    @SerializedName(value = "substituteFirstPrice")
    public String getSubstituteFirstPrice() {
        return realmGet$substituteFirstPrice();
    }

    @SerializedName(value = "substituteFirstPrice")
    public void setSubstituteFirstPrice(String substituteFirstPrice) {
        realmSet$substituteFirstPrice(substituteFirstPrice);
    }

    @SerializedName(value = "substituteNational")
    public String getSubstituteNational() {
        return realmGet$substituteNational();
    }

    @SerializedName(value = "substituteNational")
    public void setSubstituteNational(String substituteNational) {
        realmSet$substituteNational(substituteNational);
    }

    @SerializedName(value = "unitAmount")
    public String getUnitAmount() {
        return realmGet$unitAmount();
    }

    @SerializedName(value = "unitAmount")
    public void setUnitAmount(String unitAmount) {
        realmSet$unitAmount(unitAmount);
    }

    @SerializedName(value = "unitOfMeasure")
    public String getUnitOfMeasure() {
        return realmGet$unitOfMeasure();
    }

    @SerializedName(value = "unitOfMeasure")
    public void setUnitOfMeasure(String unitOfMeasure) {
        realmSet$unitOfMeasure(unitOfMeasure);
    }

    @SerializedName(value = "variableWeight")
    public String getVariableWeight() {
        return realmGet$variableWeight();
    }

    @SerializedName(value = "variableWeight")
    public void setVariableWeight(String variableWeight) {
        realmSet$variableWeight(variableWeight);
    }

    @SerializedName(value = "weighting")
    public String getWeighting() {
        return realmGet$weighting();
    }

    @SerializedName(value = "weighting")
    public void setWeighting(String weighting) {
        realmSet$weighting(weighting);
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String paCategoryName) {
        realmSet$categoryName(paCategoryName);
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public String realmGet$hostName() {
        return hostName;
    }

    @Override
    public String realmGet$isDisplayable() {
        return isDisplayable;
    }

    @Override
    public String realmGet$isPurchasable() {
        return isPurchasable;
    }

    @Override
    public String realmGet$itemTotalAmount() {
        return itemTotalAmount;
    }

    @Override
    public String realmGet$itemType() {
        return itemType;
    }

    @Override
    public String realmGet$numberOfUnit() {
        return numberOfUnit;
    }

    @Override
    public PojoProductSimpleView realmGet$productSimpleView() {
        return productSimpleView;
    }

    @Override
    public String realmGet$qty() {
        return qty;
    }

    @Override
    public String realmGet$substituteCrf() {
        return substituteCrf;
    }

    @Override
    public String realmGet$substituteFirstPrice() {
        return substituteFirstPrice;
    }

    @Override
    public String realmGet$substituteNational() {
        return substituteNational;
    }

    @Override
    public String realmGet$unitAmount() {
        return unitAmount;
    }

    @Override
    public String realmGet$unitOfMeasure() {
        return unitOfMeasure;
    }

    @Override
    public String realmGet$variableWeight() {
        return variableWeight;
    }

    @Override
    public String realmGet$weighting() {
        return weighting;
    }

    /**
     * Every realmSet$ accepts null. A stored null stays in place and, because of the NON_NULL rule
     * on the class, is omitted from Jackson output.
     */
    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$hostName(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public void realmSet$isDisplayable(String isDisplayable) {
        this.isDisplayable = isDisplayable;
    }

    @Override
    public void realmSet$isPurchasable(String isPurchasable) {
        this.isPurchasable = isPurchasable;
    }

    @Override
    public void realmSet$itemTotalAmount(String itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    @Override
    public void realmSet$itemType(String itemType) {
        this.itemType = itemType;
    }

    @Override
    public void realmSet$numberOfUnit(String numberOfUnit) {
        this.numberOfUnit = numberOfUnit;
    }

    @Override
    public void realmSet$productSimpleView(PojoProductSimpleView productSimpleView) {
        // The given object is stored without a copy, so later edits to it are seen through
        // getProductSimpleView on a plain instance.
        this.productSimpleView = productSimpleView;
    }

    @Override
    public void realmSet$qty(String qty) {
        this.qty = qty;
    }

    @Override
    public void realmSet$substituteCrf(String substituteCrf) {
        this.substituteCrf = substituteCrf;
    }

    @Override
    public void realmSet$substituteFirstPrice(String substituteFirstPrice) {
        this.substituteFirstPrice = substituteFirstPrice;
    }

    @Override
    public void realmSet$substituteNational(String substituteNational) {
        this.substituteNational = substituteNational;
    }

    @Override
    public void realmSet$unitAmount(String unitAmount) {
        this.unitAmount = unitAmount;
    }

    @Override
    public void realmSet$unitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public void realmSet$variableWeight(String variableWeight) {
        this.variableWeight = variableWeight;
    }

    @Override
    public void realmSet$weighting(String weighting) {
        this.weighting = weighting;
    }
}
