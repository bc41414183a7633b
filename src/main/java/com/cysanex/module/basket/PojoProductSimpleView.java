package com.cysanex.module.basket;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

import io.realm.dg;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Product summary with nested price, special flags, images and offer limits. Keys come from the
 * annotations on the fields. NON_NULL makes Jackson omit null members when writing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PojoProductSimpleView extends RealmObject implements dg {

    public static final String IMAGE_DETAILPICTURE = "DETAILPICTURE";

    /**
     * brandname specified by Producers. Null if no recognized Brand name
     */
    @SerializedName(value = "brandName")
    private String brandName;

    /**
     * Indicates if is a store brand
     */
    @SerializedName(value = "carrefourBrand")
    private String carrefourBrand;

    /**
     * Indicates the Category name
     */
    @SerializedName(value = "categoryName")
    private String categoryName;

    /**
     * Unlike its neighbours, image_url carries no key annotation, and it is separate from the
     * images list.
     */
    private String image_url;

    /**
     * Title of the product
     */
    @SerializedName(value = "title")
    private String title;

    /**
     * Product's master category reference
     */
    @SerializedName(value = "masterCategoryRef")
    private String masterCategoryRef;

    /**
     * How the products are packaged.“0.0” if product isn’t variable weight (parameter below)
     */
    @SerializedName(value = "packaging")
    private String packaging;

    /**
     * Gives the " measurement unit" in which the product is sold. Field optional
     */
    @SerializedName(value = "unitOfMeasure")
    private String unitOfMeasure;

    /**
     * If product is variable weight: Gives the product's determination form/property of the product. value: "UNITY" or "WEIGHT"
     */
    @SerializedName(value = "variableWeight")
    private String variableWeight;

    /**
     * Product's special flags (new, promotion)
     */
    @SerializedName(value = "special")
    private PojoProductSpecial special;

    /**
     * Origin of the product
     */
    @SerializedName(value = "origin")
    private String origin;

    /**
     * Product's short description
     */
    @SerializedName(value = "shortDesc")
    private String shortDesc;

    /**
     * Attribute for all the offers limits (national offers and international offers mixed) (optional)
     * For an OKP all offers national + international for which this product is included
     * For a discount product, for each national & international offer OKP included in the offer
     * For a DAC 42, the offer limit of the offer is returned
     * For a loyalty offer with threshold = 1, the offer limit of the offer is returned
     * For a loyalty offer with threshold > 1, each OKP threshold is returned with the related global limit offer
     */
    @SerializedName(value = "offerLimits")
    private RealmList<PojoOfferLimits> offerLimits;

    /**
     * Product's incrementation quantity. If null => 1 can be added to the list
     */
    @SerializedName(value = "incrementQty")
    private String incrementQty;

    /**
     * Product's maximum quantity : the user can't add more this product. If null => 20 by default can be added to the list
     */
    @SerializedName(value = "maxSellingQty")
    private String maxSellingQty;

    /**
     * Product's minimum quantity : the user can't add less this product
     */
    @SerializedName(value = "minSellingQty")
    private String minSellingQty;

    /**
     * Product's number of units in the pack, if units type. 0.00 otherwise
     */
    @SerializedName(value = "numberOfUnit")
    private String numberOfUnit;

    /**
     * Identifier of the parent product
     */
    @SerializedName(value = "parentId")
    private String parentId;

    /**
     * Name of product's main category
     */
    @SerializedName(value = "masterCategoryName")
    private String masterCategoryName;

    /**
     * Number of product's main category
     */
    @SerializedName(value = "masterCategoryNumber")
    private String masterCategoryNumber;

    /**
     * Product's price
     */
    @SerializedName(value = "price")
    private PojoPrice price;

    /**
     * Product's reference
     */
    @SerializedName(value = "ref")
    private String ref;

    /**
     * Stands for Prix de Vente Fixe, it's the customized price. It appears in a role change context. Present only when applicable; if not applicable object is empty
     */
    @SerializedName(value = "PVFR")
    private String PVFR;

    /**
     * See above. This value is a delta
     */
    @SerializedName(value = "deltaPvfr")
    private String deltaPvfr;

    /**
     * Product's images
     */
    @SerializedName(value = "images")
    private RealmList<PojoProductImage> images;

    /**
     * Bar code of the product
     */
    @SerializedName(value = "ean")
    private String ean;

    /**
     * Indicate if this product is available in current store
     */
    @SerializedName(value = "isAvailable")
    private String isAvailable;

    /**
     * Nothing in this class creates a discountInfos object, so it stays null unless set or present
     * in the input.
     */
    @SerializedName(value = "discountInfos")
    private PojoDiscountInfos discountInfos;

    /*
      * No-argument constructor is required by Realm
      */
    public PojoProductSimpleView() {
        // Comes first so the S_ call, when the runtime type implements RealmObjectProxy, happens before the
        // images assignment below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
        // Starts images as an empty list so getImages gives a non-null list on a new object;
        // setImages(null) can still clear it. offerLimits gets no such start value.
        realmSet$images(new RealmList<PojoProductImage>());
    }

    /**
     * Getter and setter carry the same key as the field, so reading and writing use one name.
     */
    @SerializedName(value = "images")
    public RealmList<PojoProductImage> getImages() {
        return realmGet$images();
    }

    @SerializedName(value = "images")
    public void setImages(RealmList<PojoProductImage> images) {
        realmSet$images(images);
    }

    @SerializedName(value = "discountInfos")
    public PojoDiscountInfos getDiscountInfos() {
        return realmGet$discountInfos();
    }

    @SerializedName(value = "discountInfos")
    public void setDiscountInfos(PojoDiscountInfos discountInfos) {
        realmSet$discountInfos(discountInfos);
    }

    @SerializedName(value = "ean")
    public String getEan() {
        return realmGet$ean();
    }

    @SerializedName(value = "ean")
    public void setEan(String ean) {
        realmSet$ean(ean);
    }

    @SerializedName(value = "isAvailable")
    public String getIsAvailable() {
        return realmGet$isAvailable();
    }

    @SerializedName(value = "isAvailable")
    public void setIsAvailable(String isAvailable) {
        realmSet$isAvailable(isAvailable);
    }

    /**
     * Falls back to "20.0" when the stored value is null or "", matching the documented default of
     * 20. The stored value is left untouched, so realmGet$maxSellingQty still returns null or "".
     * A value of " " is not empty and is returned as is. Example: stored "" gives "20.0"; stored
     * "6.0" gives "6.0".
     */
    @SerializedName(value = "maxSellingQty")
    public String getMaxSellingQty() {
        if (TextUtils.isEmpty(realmGet$maxSellingQty())) {
            return "20.0";
        }
        return realmGet$maxSellingQty();
    }

    @SerializedName(value = "maxSellingQty")
    public void setMaxSellingQty(String maxSellingQty) {
        realmSet$maxSellingQty(maxSellingQty);
    }

    /**
     * Same pattern with "1.0": null or "" gives "1.0"; anything else, including "0.0", is returned
     * unchanged.
     */
    @SerializedName(value = "incrementQty")
    public String getIncrementQty() {
        if (TextUtils.isEmpty(realmGet$incrementQty())) {
            return "1.0";
        }
        return realmGet$incrementQty();
    }

    @SerializedName(value = "incrementQty")
    public void setIncrementQty(String incrementQty) {
        realmSet$incrementQty(incrementQty);
    }

    /**
     * No fallback here: a missing minimum comes back as null, so callers must check before parsing
     * it.
     */
    public String getMinSellingQty() {
        return realmGet$minSellingQty();
    }

    @SerializedName(value = "minSellingQty")
    public void setMinSellingQty(String minSellingQty) {
        realmSet$minSellingQty(minSellingQty);
    }

    @SerializedName(value = "numberOfUnit")
    public String getNumberOfUnit() {
        return realmGet$numberOfUnit();
    }

    @SerializedName(value = "numberOfUnit")
    public void setNumberOfUnit(String numberOfUnit) {
        realmSet$numberOfUnit(numberOfUnit);
    }

    @SerializedName(value = "price")
    public PojoPrice getPrice() {
        return realmGet$price();
    }

    @SerializedName(value = "price")
    public void setPrice(PojoPrice price) {
        realmSet$price(price);
    }

    @SerializedName(value = "ref")
    public String getRef() {
        return realmGet$ref();
    }

    @SerializedName(value = "ref")
    public void setRef(String ref) {
        realmSet$ref(ref);
    }

    /**
     * PVFR and deltaPvfr are passed through as raw strings and either may be null.
     */
    @SerializedName(value = "deltaPvfr")
    public String getDeltaPvfr() {
        return realmGet$deltaPvfr();
    }

    @SerializedName(value = "deltaPvfr")
    public void setDeltaPvfr(String deltaPvfr) {
        realmSet$deltaPvfr(deltaPvfr);
    }

    @SerializedName(value = "PVFR")
    public String getPVFR() {
        return realmGet$PVFR();
    }

    @SerializedName(value = "PVFR")
    public void setPVFR(String PVFR) {
        realmSet$PVFR(PVFR);
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    public String getCarrefourBrand() {
        return realmGet$carrefourBrand();
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getImage_url() {
        return realmGet$image_url();
    }

    public String getMasterCategoryRef() {
        return realmGet$masterCategoryRef();
    }

    public String getPackaging() {
        return realmGet$packaging();
    }

    public String getUnitOfMeasure() {
        return realmGet$unitOfMeasure();
    }

    public String getVariableWeight() {
        return realmGet$variableWeight();
    }

    public PojoProductSpecial getSpecial() {
        return realmGet$special();
    }

    public String getOrigin() {
        return realmGet$origin();
    }

    public String getShortDesc() {
        return realmGet$shortDesc();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public void setBrandName(String brandName) {
        realmSet$brandName(brandName);
    }

    public void setCarrefourBrand(String carrefourBrand) {
        realmSet$carrefourBrand(carrefourBrand);
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public void setImage_url(String image_url) {
        realmSet$image_url(image_url);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setMasterCategoryRef(String masterCategoryRef) {
        realmSet$masterCategoryRef(masterCategoryRef);
    }

    public void setPackaging(String packaging) {
        realmSet$packaging(packaging);
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        realmSet$unitOfMeasure(unitOfMeasure);
    }

    public void setVariableWeight(String variableWeight) {
        realmSet$variableWeight(variableWeight);
    }

    public void setSpecial(PojoProductSpecial special) {
        realmSet$special(special);
    }

    public void setOrigin(String origin) {
        realmSet$origin(origin);
    }

    public void setShortDesc(String shortDesc) {
        realmSet$shortDesc(shortDesc);
    }

    /**
     * offerLimits is not started in the constructor, so this may return null where getImages would
     * give an empty list.
     */
    public RealmList<PojoOfferLimits> getOfferLimits() {
        return realmGet$offerLimits();
    }

    public void setOfferLimits(RealmList<PojoOfferLimits> offerLimits) {
        realmSet$offerLimits(offerLimits);
    }

    public String getMasterCategoryName() {
        return realmGet$masterCategoryName();
    }

    public void setMasterCategoryName(String masterCategoryName) {
        realmSet$masterCategoryName(masterCategoryName);
    }

    public String getMasterCategoryNumber() {
        return realmGet$masterCategoryNumber();
    }

    public void setMasterCategoryNumber(String masterCategoryNumber) {
        realmSet$masterCategoryNumber(masterCategoryNumber);
    }

    /**
     * The realmGet$ and realmSet$ methods touch only the fields and apply no defaults. The
     * quantity fallbacks live only in getMaxSellingQty and getIncrementQty, so code that needs
     * them must call those getters, not these.
     */
    @Override
    public String realmGet$PVFR() {
        return this.PVFR;
    }

    @Override
    public String realmGet$brandName() {
        return this.brandName;
    }

    @Override
    public String realmGet$carrefourBrand() {
        return this.carrefourBrand;
    }

    @Override
    public String realmGet$categoryName() {
        return this.categoryName;
    }

    @Override
    public String realmGet$deltaPvfr() {
        return this.deltaPvfr;
    }

    @Override
    public PojoDiscountInfos realmGet$discountInfos() {
        return this.discountInfos;
    }

    @Override
    public String realmGet$ean() {
        return this.ean;
    }

    @Override
    public String realmGet$image_url() {
        return this.image_url;
    }

    /**
     * Returns the raw RealmList type; getImages narrows it to PojoProductImage elements through an
     * unchecked conversion, so nothing checks the element type.
     */
    @Override
    public RealmList realmGet$images() {
        return this.images;
    }

    @Override
    public String realmGet$incrementQty() {
        return this.incrementQty;
    }

    @Override
    public String realmGet$isAvailable() {
        return this.isAvailable;
    }

    @Override
    public String realmGet$masterCategoryName() {
        return this.masterCategoryName;
    }

    @Override
    public String realmGet$masterCategoryNumber() {
        return this.masterCategoryNumber;
    }

    @Override
    public String realmGet$masterCategoryRef() {
        return this.masterCategoryRef;
    }

    @Override
    public String realmGet$maxSellingQty() {
        return this.maxSellingQty;
    }

    @Override
    public String realmGet$minSellingQty() {
        return this.minSellingQty;
    }

    @Override
    public String realmGet$numberOfUnit() {
        return this.numberOfUnit;
    }

    @Override
    public RealmList realmGet$offerLimits() {
        return this.offerLimits;
    }

    @Override
    public String realmGet$origin() {
        return this.origin;
    }

    @Override
    public String realmGet$packaging() {
        return this.packaging;
    }

    @Override
    public String realmGet$parentId() {
        return this.parentId;
    }

    @Override
    public PojoPrice realmGet$price() {
        return this.price;
    }

    @Override
    public String realmGet$ref() {
        return this.ref;
    }

    @Override
    public String realmGet$shortDesc() {
        return this.shortDesc;
    }

    @Override
    public PojoProductSpecial realmGet$special() {
        return this.special;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$unitOfMeasure() {
        return this.unitOfMeasure;
    }

    @Override
    public String realmGet$variableWeight() {
        return this.variableWeight;
    }

    @Override
    public void realmSet$PVFR(String PVFR1) {
        this.PVFR = PVFR1;
    }

    @Override
    public void realmSet$brandName(String brandName1) {
        this.brandName = brandName1;
    }

    @Override
    public void realmSet$carrefourBrand(String carrefourBrand1) {
        this.carrefourBrand = carrefourBrand1;
    }

    @Override
    public void realmSet$categoryName(String categoryName1) {
        this.categoryName = categoryName1;
    }

    @Override
    public void realmSet$deltaPvfr(String deltaPvfr1) {
        this.deltaPvfr = deltaPvfr1;
    }

    @Override
    public void realmSet$discountInfos(PojoDiscountInfos discountInfos1) {
        this.discountInfos = discountInfos1;
    }

    @Override
    public void realmSet$ean(String ean1) {
        this.ean = ean1;
    }

    @Override
    public void realmSet$image_url(String image_url1) {
        this.image_url = image_url1;
    }

    @Override
    public void realmSet$images(RealmList images1) {
        this.images = images1;
    }

    @Override
    public void realmSet$incrementQty(String incrementQty1) {
        this.incrementQty = incrementQty1;
    }

    @Override
    public void realmSet$isAvailable(String isAvailable1) {
        this.isAvailable = isAvailable1;
    }

    @Override
    public void realmSet$masterCategoryName(String masterCategoryName1) {
        this.masterCategoryName = masterCategoryName1;
    }

    @Override
    public void realmSet$masterCategoryNumber(String masterCategoryNumber1) {
        this.masterCategoryNumber = masterCategoryNumber1;
    }

    @Override
    public void realmSet$masterCategoryRef(String masterCategoryRef1) {
        this.masterCategoryRef = masterCategoryRef1;
    }

    @Override
    public void realmSet$maxSellingQty(String maxSellingQty1) {
        this.maxSellingQty = maxSellingQty1;
    }

    @Override
    public void realmSet$minSellingQty(String minSellingQty1) {
        this.minSellingQty = minSellingQty1;
    }

    @Override
    public void realmSet$numberOfUnit(String numberOfUnit1) {
        this.numberOfUnit = numberOfUnit1;
    }

    @Override
    public void realmSet$offerLimits(RealmList offerLimits1) {
        this.offerLimits = offerLimits1;
    }

    @Override
    public void realmSet$origin(String origin1) {
        this.origin = origin1;
    }

    @Override
    public void realmSet$packaging(String packaging1) {
        this.packaging = packaging1;
    }

    @Override
    public void realmSet$parentId(String parentId1) {
        this.parentId = parentId1;
    }

    @Override
    public void realmSet$price(PojoPrice price1) {
        this.price = price1;
    }

    @Override
    public void realmSet$ref(String ref1) {
        this.ref = ref1;
    }

    @Override
    public void realmSet$shortDesc(String shortDesc1) {
        this.shortDesc = shortDesc1;
    }

    @Override
    public void realmSet$special(PojoProductSpecial special1) {
        this.special = special1;
    }

    @Override
    public void realmSet$title(String title1) {
        this.title = title1;
    }

    @Override
    public void realmSet$unitOfMeasure(String unitOfMeasure1) {
        this.unitOfMeasure = unitOfMeasure1;
    }

    @Override
    public void realmSet$variableWeight(String variableWeight1) {
        this.variableWeight = variableWeight1;
    }
}
