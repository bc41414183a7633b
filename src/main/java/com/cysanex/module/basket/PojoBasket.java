/*
 * Holds one shopping basket's state as a Realm-persistable object that is also mapped to JSON by
 * Gson field names and by Jackson's non-null inclusion rule. Each public getter and setter
 * forwards to a matching realmGet$/realmSet$ accessor. On a plain instance those accessors read
 * and write the private fields directly, while a managed Realm proxy subclass overrides them to
 * work against the stored row. Almost all values, including money totals, counts and dates, are
 * kept as strings, and the constructor seeds numeric defaults so that a fresh basket reads as
 * empty. Only getProductCount transforms its value on the way out; every other accessor passes
 * data through unchanged.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_cysanex_module_basket_PojoBasketRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The basket object declaration.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PojoBasket extends RealmObject implements com_cysanex_module_basket_PojoBasketRealmProxyInterface {

    @SerializedName("bundleDiscountTotalAmount")
    private String bundleDiscountTotalAmount;

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("customerRef")
    private String customerRef;

    @SerializedName("discountTotalAmount")
    private String discountTotalAmount;

    /**
     * Basket lines as a Realm list. On a plain instance the constructor starts it empty rather
     * than null, so callers can iterate or add without a null check unless setItems later stores
     * null.
     */
    @SerializedName("items")
    private RealmList<PojoBasketItem> items;

    @SerializedName("lastUpdateVersion")
    private String lastUpdateVersion;

    /**
     * Nested object persisted as a Realm link. Unlike the totals, it has no constructor default
     * and stays null until it is set or deserialized.
     */
    @SerializedName("loyaltyCardAdvantages")
    private PojoLoyaltyCardAdvantages loyaltyCardAdvantages;

    @SerializedName("loyaltyTotalAmount")
    private String loyaltyTotalAmount;

    /**
     * Has no constructor default, unlike loyaltyTotalAmount, so it is null on a fresh basket and
     * Jackson's NON_NULL rule leaves it out of output.
     */
    @SerializedName("loyaltyTotalAmountPrepared")
    private String loyaltyTotalAmountPrepared;

    @SerializedName("passCardAdvantages")
    private PojoPassCardAdvantages passCardAdvantages;

    @SerializedName("pickingOrDeliveryEndDate")
    private String pickingOrDeliveryEndDate;

    @SerializedName("pickingOrDeliveryStartDate")
    private String pickingOrDeliveryStartDate;

    /**
     * Kept as a string that may hold a decimal such as "3.0". getProductCount parses and truncates
     * it, so the stored text must stay parseable as a double.
     */
    @SerializedName("productCount")
    private String productCount;

    @SerializedName("productTotalAmount")
    private String productTotalAmount;

    @SerializedName("ref")
    private String ref;

    @SerializedName("serviceType")
    private String serviceType;

    /**
     * Stored as text rather than a boolean, so checks on it are string comparisons.
     */
    @SerializedName("slotBooked")
    private String slotBooked;

    @SerializedName("slotRef")
    private String slotRef;

    @SerializedName("storeRef")
    private String storeRef;

    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * No constructor default, unlike totalAmount, so it stays null until set.
     */
    @SerializedName("totalAmountMin")
    private String totalAmountMin;

    @SerializedName("totalWeighting")
    private String totalWeighting;

    @SerializedName("unweightedTotalAmount")
    private String unweightedTotalAmount;

    private boolean isModifiedBasketItems;

    /**
     * Annotated only on its accessors, not on the field. It has no default, so it is null on a
     * fresh basket.
     */
    private String hostName;

    @SerializedName("loyaltyCardNumber")
    private String loyaltyCardNumber;

    private String feesPreparation;

    /**
     * No default, so it is null until setPromoCode runs.
     */
    private String promoCode;

    public String getPromoCode() {
        return realmGet$promoCode();
    }

    public void setPromoCode(String promoCode) {
        this.realmSet$promoCode(promoCode);
    }

    /**
     * The defaults below go through realmSet$ rather than direct field writes, so whichever
     * accessor implementation the runtime object has receives them.
     */
    public PojoBasket() {
        // Managed proxies need their Realm context injected before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Amounts default to "0.0" and the count to "0". When Gson builds the object through this
        // no-argument constructor, keys absent from the incoming JSON keep these values instead of
        // becoming null.
        realmSet$bundleDiscountTotalAmount("0.0");
        realmSet$discountTotalAmount("0.0");
        // Starts the list empty so that getItems on a new basket returns a usable list rather than
        // null.
        realmSet$items(new RealmList<PojoBasketItem>());
        realmSet$loyaltyTotalAmount("0.0");
        // getProductCount depends on this: a null count would make Double.parseDouble throw
        // NullPointerException, while "0" parses to 0.0 and reads back as "0".
        realmSet$productCount("0");
        realmSet$productTotalAmount("0.0");
        realmSet$totalAmount("0.0");
        realmSet$isModifiedBasketItems(false);
        realmSet$feesPreparation("0.0");
    }

    @SerializedName("bundleDiscountTotalAmount")
    public String getBundleDiscountTotalAmount() {
        return realmGet$bundleDiscountTotalAmount();
    }

    @SerializedName("bundleDiscountTotalAmount")
    public void setBundleDiscountTotalAmount(String bundleDiscountTotalAmount) {
        this.realmSet$bundleDiscountTotalAmount(bundleDiscountTotalAmount);
    }

    @SerializedName("creationDate")
    public String getCreationDate() {
        return realmGet$creationDate();
    }

    @SerializedName("creationDate")
    public void setCreationDate(String creationDate) {
        this.realmSet$creationDate(creationDate);
    }

    @SerializedName("customerRef")
    public String getCustomerRef() {
        return realmGet$customerRef();
    }

    @SerializedName("customerRef")
    public void setCustomerRef(String customerRef) {
        this.realmSet$customerRef(customerRef);
    }

    @SerializedName("discountTotalAmount")
    public String getDiscountTotalAmount() {
        return realmGet$discountTotalAmount();
    }

    @SerializedName("discountTotalAmount")
    public void setDiscountTotalAmount(String discountTotalAmount) {
        this.realmSet$discountTotalAmount(discountTotalAmount);
    }

    /**
     * Returns the list itself, not a copy, so adding or removing items through it changes this
     * basket directly.
     */
    @SerializedName("items")
    public RealmList<PojoBasketItem> getItems() {
        return realmGet$items();
    }

    /**
     * Stores the given list reference, so the caller and the basket share it afterwards. Passing
     * null replaces the default empty list with null.
     */
    @SerializedName("items")
    public void setItems(RealmList<PojoBasketItem> items) {
        this.realmSet$items(items);
    }

    @SerializedName("lastUpdateVersion")
    public String getLastUpdateVersion() {
        return realmGet$lastUpdateVersion();
    }

    @SerializedName("lastUpdateVersion")
    public void setLastUpdateVersion(String lastUpdateVersion) {
        this.realmSet$lastUpdateVersion(lastUpdateVersion);
    }

    @SerializedName("loyaltyCardAdvantages")
    public PojoLoyaltyCardAdvantages getLoyaltyCardAdvantages() {
        return realmGet$loyaltyCardAdvantages();
    }

    @SerializedName("loyaltyCardAdvantages")
    public void setLoyaltyCardAdvantages(PojoLoyaltyCardAdvantages loyaltyCardAdvantages) {
        this.realmSet$loyaltyCardAdvantages(loyaltyCardAdvantages);
    }

    @SerializedName("loyaltyTotalAmount")
    public String getLoyaltyTotalAmount() {
        return realmGet$loyaltyTotalAmount();
    }

    @SerializedName("loyaltyTotalAmount")
    public void setLoyaltyTotalAmount(String loyaltyTotalAmount) {
        this.realmSet$loyaltyTotalAmount(loyaltyTotalAmount);
    }

    /**
     * May be null on a fresh basket, since the constructor seeds loyaltyTotalAmount but not this
     * field.
     */
    @SerializedName("loyaltyTotalAmountPrepared")
    public String getLoyaltyTotalAmountPrepared() {
        return realmGet$loyaltyTotalAmountPrepared();
    }

    @SerializedName("loyaltyTotalAmountPrepared")
    public void setLoyaltyTotalAmountPrepared(String loyaltyTotalAmountPrepared) {
        this.realmSet$loyaltyTotalAmountPrepared(loyaltyTotalAmountPrepared);
    }

    @SerializedName("passCardAdvantages")
    public PojoPassCardAdvantages getPassCardAdvantages() {
        return realmGet$passCardAdvantages();
    }

    @SerializedName("passCardAdvantages")
    public void setPassCardAdvantages(PojoPassCardAdvantages passCardAdvantages) {
        this.realmSet$passCardAdvantages(passCardAdvantages);
    }

    @SerializedName("pickingOrDeliveryEndDate")
    public String getPickingOrDeliveryEndDate() {
        return realmGet$pickingOrDeliveryEndDate();
    }

    @SerializedName("pickingOrDeliveryEndDate")
    public void setPickingOrDeliveryEndDate(String pickingOrDeliveryEndDate) {
        this.realmSet$pickingOrDeliveryEndDate(pickingOrDeliveryEndDate);
    }

    @SerializedName("pickingOrDeliveryStartDate")
    public String getPickingOrDeliveryStartDate() {
        return realmGet$pickingOrDeliveryStartDate();
    }

    @SerializedName("pickingOrDeliveryStartDate")
    public void setPickingOrDeliveryStartDate(String pickingOrDeliveryStartDate) {
        this.realmSet$pickingOrDeliveryStartDate(pickingOrDeliveryStartDate);
    }

    /**
     * Returns the stored count truncated to its integer part (e.g. "3.0" gives "3").
     */
    @SerializedName("productCount")
    public String getProductCount() {
        // Double.parseDouble throws NumberFormatException for non-numeric text such as "abc" and
        // NullPointerException for null. The stored count must therefore be numeric whenever this
        // getter runs.
        Double doubleValue = Double.valueOf(Double.parseDouble(realmGet$productCount()));
        // intValue truncates toward zero and clamps to the int range: "2.7" gives "2", "-2.5"
        // gives "-2", and "1e10" gives "2147483647". Concatenating with "" turns the int into its
        // decimal text.
        return "" + doubleValue.intValue();
    }

    @SerializedName("productCount")
    public void setProductCount(String productCount) {
        // Stores the text exactly as given, without parsing. A non-numeric value only surfaces
        // later, when getProductCount reads it.
        this.realmSet$productCount(productCount);
    }

    @SerializedName("productTotalAmount")
    public String getProductTotalAmount() {
        return realmGet$productTotalAmount();
    }

    @SerializedName("productTotalAmount")
    public void setProductTotalAmount(String productTotalAmount) {
        this.realmSet$productTotalAmount(productTotalAmount);
    }

    @SerializedName("ref")
    public String getRef() {
        return realmGet$ref();
    }

    @SerializedName("ref")
    public void setRef(String ref) {
        this.realmSet$ref(ref);
    }

    @SerializedName("serviceType")
    public String getServiceType() {
        return realmGet$serviceType();
    }

    @SerializedName("serviceType")
    public void setServiceType(String serviceType) {
        this.realmSet$serviceType(serviceType);
    }

    /**
     * Returns the raw text; any meaning such as true or false is up to the caller's string
     * comparison.
     */
    @SerializedName("slotBooked")
    public String getSlotBooked() {
        return realmGet$slotBooked();
    }

    @SerializedName("slotBooked")
    public void setSlotBooked(String slotBooked) {
        this.realmSet$slotBooked(slotBooked);
    }

    @SerializedName("slotRef")
    public String getSlotRef() {
        return realmGet$slotRef();
    }

    @SerializedName("slotRef")
    public void setSlotRef(String slotRef) {
        this.realmSet$slotRef(slotRef);
    }

    @SerializedName("storeRef")
    public String getStoreRef() {
        return realmGet$storeRef();
    }

    @SerializedName("storeRef")
    public void setStoreRef(String storeRef) {
        this.realmSet$storeRef(storeRef);
    }

    /**
     * Defaults to "0.0" from the constructor, whereas totalAmountMin and unweightedTotalAmount
     * start as null.
     */
    @SerializedName("totalAmount")
    public String getTotalAmount() {
        return realmGet$totalAmount();
    }

    @SerializedName("totalAmount")
    public void setTotalAmount(String totalAmount) {
        this.realmSet$totalAmount(totalAmount);
    }

    @SerializedName("totalWeighting")
    public String getTotalWeighting() {
        return realmGet$totalWeighting();
    }

    @SerializedName("totalWeighting")
    public void setTotalWeighting(String totalWeighting) {
        this.realmSet$totalWeighting(totalWeighting);
    }

    @SerializedName("unweightedTotalAmount")
    public String getUnweightedTotalAmount() {
        return realmGet$unweightedTotalAmount();
    }

    @SerializedName("unweightedTotalAmount")
    public void setUnweightedTotalAmount(String unweightedTotalAmount) {
        this.realmSet$unweightedTotalAmount(unweightedTotalAmount);
    }

    @SerializedName("hostName")
    public String getHostName() {
        return realmGet$hostName();
    }

    @SerializedName("hostName")
    public void setHostName(String hostName) {
        this.realmSet$hostName(hostName);
    }

    @SerializedName("loyaltyCardNumber")
    public String getLoyaltyCardNumber() {
        return realmGet$loyaltyCardNumber();
    }

    @SerializedName("loyaltyCardNumber")
    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.realmSet$loyaltyCardNumber(loyaltyCardNumber);
    }

    public String getFeesPreparation() { return realmGet$feesPreparation();
    }

    public void setFeesPreparation(String feesPreparation) { this.realmSet$feesPreparation(feesPreparation);
    }

    @SerializedName("totalAmountMin")
    public String getTotalAmountMin() {
        return realmGet$totalAmountMin();
    }

    @SerializedName("totalAmountMin")
    public void setTotalAmountMin(String totalAmountMin) {
        this.realmSet$totalAmountMin(totalAmountMin);
    }

    /**
     * Within this class, only the constructor and setModifiedBasketItems change this flag.
     */
    public boolean isModifiedBasketItems() {
        return realmGet$isModifiedBasketItems();
    }

    public void setModifiedBasketItems(boolean isModifiedBasketItems) {
        this.realmSet$isModifiedBasketItems(isModifiedBasketItems);
    }

    /**
     * The realmGet$ methods return the field with no default or conversion applied, so a null
     * stored earlier comes back as null. The realmSet$ methods accept any value, null included.
     */
    @Override
    public String realmGet$bundleDiscountTotalAmount() {
        return bundleDiscountTotalAmount;
    }

    @Override
    public void realmSet$bundleDiscountTotalAmount(String bundleDiscountTotalAmount) {
        this.bundleDiscountTotalAmount = bundleDiscountTotalAmount;
    }

    @Override
    public String realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public void realmSet$creationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public String realmGet$customerRef() {
        return customerRef;
    }

    @Override
    public void realmSet$customerRef(String customerRef) {
        this.customerRef = customerRef;
    }

    @Override
    public String realmGet$discountTotalAmount() {
        return discountTotalAmount;
    }

    @Override
    public void realmSet$discountTotalAmount(String discountTotalAmount) {
        this.discountTotalAmount = discountTotalAmount;
    }

    /**
     * The raw RealmList type matches the interface signature. getItems hands it back as
     * RealmList<PojoBasketItem> by unchecked conversion.
     */
    @Override
    public RealmList realmGet$items() {
        return items;
    }

    /**
     * Plain assignment of the reference, the same way setItems shares the caller's list.
     */
    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public String realmGet$lastUpdateVersion() {
        return lastUpdateVersion;
    }

    @Override
    public void realmSet$lastUpdateVersion(String lastUpdateVersion) {
        this.lastUpdateVersion = lastUpdateVersion;
    }

    @Override
    public PojoLoyaltyCardAdvantages realmGet$loyaltyCardAdvantages() {
        return loyaltyCardAdvantages;
    }

    @Override
    public void realmSet$loyaltyCardAdvantages(PojoLoyaltyCardAdvantages loyaltyCardAdvantages) {
        this.loyaltyCardAdvantages = loyaltyCardAdvantages;
    }

    @Override
    public String realmGet$loyaltyTotalAmount() {
        return loyaltyTotalAmount;
    }

    @Override
    public void realmSet$loyaltyTotalAmount(String loyaltyTotalAmount) {
        this.loyaltyTotalAmount = loyaltyTotalAmount;
    }

    @Override
    public String realmGet$loyaltyTotalAmountPrepared() {
        return loyaltyTotalAmountPrepared;
    }

    @Override
    public void realmSet$loyaltyTotalAmountPrepared(String loyaltyTotalAmountPrepared) {
        this.loyaltyTotalAmountPrepared = loyaltyTotalAmountPrepared;
    }

    @Override
    public PojoPassCardAdvantages realmGet$passCardAdvantages() {
        return passCardAdvantages;
    }

    @Override
    public void realmSet$passCardAdvantages(PojoPassCardAdvantages passCardAdvantages) {
        this.passCardAdvantages = passCardAdvantages;
    }

    @Override
    public String realmGet$pickingOrDeliveryEndDate() {
        return pickingOrDeliveryEndDate;
    }

    @Override
    public void realmSet$pickingOrDeliveryEndDate(String pickingOrDeliveryEndDate) {
        this.pickingOrDeliveryEndDate = pickingOrDeliveryEndDate;
    }

    @Override
    public String realmGet$pickingOrDeliveryStartDate() {
        return pickingOrDeliveryStartDate;
    }

    @Override
    public void realmSet$pickingOrDeliveryStartDate(String pickingOrDeliveryStartDate) {
        this.pickingOrDeliveryStartDate = pickingOrDeliveryStartDate;
    }

    /**
     * Returns the raw stored text, for example "3.0", whereas getProductCount would give "3" for
     * the same value.
     */
    @Override
    public String realmGet$productCount() {
        return productCount;
    }

    @Override
    public void realmSet$productCount(String productCount) {
        this.productCount = productCount;
    }

    @Override
    public String realmGet$productTotalAmount() {
        return productTotalAmount;
    }

    @Override
    public void realmSet$productTotalAmount(String productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    @Override
    public String realmGet$ref() {
        return ref;
    }

    @Override
    public void realmSet$ref(String ref) {
        this.ref = ref;
    }

    @Override
    public String realmGet$serviceType() {
        return serviceType;
    }

    @Override
    public void realmSet$serviceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String realmGet$slotBooked() {
        return slotBooked;
    }

    @Override
    public void realmSet$slotBooked(String slotBooked) {
        this.slotBooked = slotBooked;
    }

    @Override
    public String realmGet$slotRef() {
        return slotRef;
    }

    @Override
    public void realmSet$slotRef(String slotRef) {
        this.slotRef = slotRef;
    }

    @Override
    public String realmGet$storeRef() {
        return storeRef;
    }

    @Override
    public void realmSet$storeRef(String storeRef) {
        this.storeRef = storeRef;
    }

    @Override
    public String realmGet$totalAmount() {
        return totalAmount;
    }

    @Override
    public void realmSet$totalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String realmGet$totalAmountMin() {
        return totalAmountMin;
    }

    @Override
    public void realmSet$totalAmountMin(String totalAmountMin) {
        this.totalAmountMin = totalAmountMin;
    }

    @Override
    public String realmGet$totalWeighting() {
        return totalWeighting;
    }

    @Override
    public void realmSet$totalWeighting(String totalWeighting) {
        this.totalWeighting = totalWeighting;
    }

    @Override
    public String realmGet$unweightedTotalAmount() {
        return unweightedTotalAmount;
    }

    @Override
    public void realmSet$unweightedTotalAmount(String unweightedTotalAmount) {
        this.unweightedTotalAmount = unweightedTotalAmount;
    }

    /**
     * Primitive boolean, so unlike the String accessors this pair never yields null.
     */
    @Override
    public boolean realmGet$isModifiedBasketItems() {
        return isModifiedBasketItems;
    }

    @Override
    public void realmSet$isModifiedBasketItems(boolean isModifiedBasketItems) {
        this.isModifiedBasketItems = isModifiedBasketItems;
    }

    @Override
    public String realmGet$hostName() {
        return hostName;
    }

    @Override
    public void realmSet$hostName(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public String realmGet$loyaltyCardNumber() {
        return loyaltyCardNumber;
    }

    @Override
    public void realmSet$loyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    /**
     * Holds "0.0" on a fresh basket because of the constructor default.
     */
    @Override
    public String realmGet$feesPreparation() {
        return feesPreparation;
    }

    @Override
    public void realmSet$feesPreparation(String feesPreparation) {
        this.feesPreparation = feesPreparation;
    }

    /**
     * Returns null until a promo code is stored, since the constructor gives this field no
     * default.
     */
    @Override
    public String realmGet$promoCode() {
        return promoCode;
    }

    @Override
    public void realmSet$promoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
