package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.a.c;

import io.realm.cm;
import io.realm.dz;
import io.realm.internal.l;

/**
 * A Basket Item POJO.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PojoBasketItem extends dz implements cm {

    /**
     * Labels kept next to itemType. No code in this class reads or checks them, so itemType may
     * hold any string, or null. Because of the class-level NON_NULL rule, Jackson leaves every
     * null property out when it writes this object.
     */
    public static final String PRODUCT_TYPE = "PRODUCT";
    public static final String SERVICE_TYPE = "SERVICE";
    //service basket item tags
    @c(a = "itemTotalAmount")
    private String itemTotalAmount;
    /**
     * The flags isPurchasable and isDisplayable are strings, not booleans. Callers compare text
     * and must handle null when a flag was absent.
     */
    @c(a = "isPurchasable")
    private String isPurchasable;
    @c(a = "itemType")
    private String itemType;
    /**
     * numberOfUnit and qty are separate fields, and nothing here keeps them in step.
     */
    @c(a = "numberOfUnit")
    private String numberOfUnit;
    @c(a = "productSimpleView")
    private PojoProductSimpleView productSimpleView;
    @c(a = "isDisplayable")
    private String isDisplayable;
    //productItem Tags
    @c(a = "substituteFirstPrice")
    private String substituteFirstPrice;
    /**
     * Quantities, amounts and weights are all stored as raw text. Nothing here parses or validates
     * them, so a missing value stays null and bad text only fails where a caller parses it.
     */
    @c(a = "qty")
    private String qty;
    @c(a = "substituteCrf")
    private String substituteCrf;
    @c(a = "unitAmount")
    private String unitAmount;
    @c(a = "unitOfMeasure")
    private String unitOfMeasure;
    @c(a = "substituteNational")
    private String substituteNational;
    @c(a = "weighting")
    private String weighting;
    @c(a = "variableWeight")
    private String variableWeight;
    @c(a = "categoryName")
    private String categoryName;

    /**
     * Unlike the other fields, hostName carries no name annotation.
     */
    private String hostName;

    /**
     * Only a subclass that implements l takes the branch below. A plain instance starts with every
     * field null.
     */
    public PojoBasketItem() {
        // Realm proxies need their state initialised on construction
        if (this instanceof l) {
            ((l) this).S_();
        }
    }


    /**
     * Every public accessor goes through its realmGet$ or realmSet$ counterpart instead of the
     * field. A subclass that overrides those methods then supplies the values, and reading the
     * field directly would bypass it.
     */
    public String getHostName() {
        return realmGet$hostName();
    }

    public void setHostName(String hostName) {
        realmSet$hostName(hostName);
    }

    @c(a = "isDisplayable")
    public String getIsDisplayable() {
        return realmGet$isDisplayable();
    }



    @c(a = "isDisplayable")
    public void setIsDisplayable(String isDisplayable) {
        realmSet$isDisplayable(isDisplayable);
    }

    @c(a = "isPurchasable")
    public String getIsPurchasable() {
        return realmGet$isPurchasable();
    }



    @c(a = "isPurchasable")
    public void setIsPurchasable(String isPurchasable) {
        realmSet$isPurchasable(isPurchasable);
    }

    @c(a = "itemTotalAmount")
    public String getItemTotalAmount() {
        return realmGet$itemTotalAmount();
    }

    @c(a = "itemTotalAmount")
    public void setItemTotalAmount(String itemTotalAmount) {
        realmSet$itemTotalAmount(itemTotalAmount);
    }

    @c(a = "itemType")
    public String getItemType() {
        return realmGet$itemType();
    }

    @c(a = "itemType")
    public void setItemType(String itemType) {
        realmSet$itemType(itemType);
    }

    @c(a = "numberOfUnit")
    public String getNumberOfUnit() {
        return realmGet$numberOfUnit();
    }

    /**
     * Writes numberOfUnit. The parameter name does not refer to the qty field.
     */
    @c(a = "numberOfUnit")
    public void setNumberOfUnit(String qty) {
        realmSet$numberOfUnit(qty);
    }

    @c(a = "productSimpleView")
    public PojoProductSimpleView getProductSimpleView() {
        return realmGet$productSimpleView();
    }

    @c(a = "productSimpleView")
    public void setProductSimpleView(PojoProductSimpleView productSimpleView) {
        realmSet$productSimpleView(productSimpleView);
    }

    @c(a = "qty")
    public String getQty() {
        return realmGet$qty();
    }

    @c(a = "qty")
    public void setQty(String qty) {
        realmSet$qty(qty);
    }

    @c(a = "substituteCrf")
    public String getSubstituteCrf() {
        return realmGet$substituteCrf();
    }

    @c(a = "substituteCrf")
    public void setSubstituteCrf(String substituteCrf) {
        realmSet$substituteCrf(substituteCrf);
    }

    @c(a = "substituteFirstPrice")
    public String getSubstituteFirstPrice() {
        return realmGet$substituteFirstPrice();
    }

    @c(a = "substituteFirstPrice")
    public void setSubstituteFirstPrice(String substituteFirstPrice) {
        realmSet$substituteFirstPrice(substituteFirstPrice);
    }

    @c(a = "substituteNational")
    public String getSubstituteNational() {
        return realmGet$substituteNational();
    }

    @c(a = "substituteNational")
    public void setSubstituteNational(String substituteNational) {
        realmSet$substituteNational(substituteNational);
    }

    @c(a = "unitAmount")
    public String getUnitAmount() {
        return realmGet$unitAmount();
    }

    @c(a = "unitAmount")
    public void setUnitAmount(String unitAmount) {
        realmSet$unitAmount(unitAmount);
    }

    @c(a = "unitOfMeasure")
    public String getUnitOfMeasure() {
        return realmGet$unitOfMeasure();
    }

    @c(a = "unitOfMeasure")
    public void setUnitOfMeasure(String unitOfMeasure) {
        realmSet$unitOfMeasure(unitOfMeasure);
    }

    @c(a = "variableWeight")
    public String getVariableWeight() {
        return realmGet$variableWeight();
    }

    @c(a = "variableWeight")
    public void setVariableWeight(String variableWeight) {
        realmSet$variableWeight(variableWeight);
    }

    @c(a = "weighting")
    public String getWeighting() {
        return realmGet$weighting();
    }

    @c(a = "weighting")
    public void setWeighting(String weighting) {
        realmSet$weighting(weighting);
    }

    /**
     * This accessor pair has no annotation, unlike the others, although the categoryName field has
     * one.
     */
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
