package com.cysanex.fid.android.shoppinglist.domain.data.pojo;

import com.cysanex.fid.android.search.domain.data.pojo.ProductShoppingListPojo;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.et;
import io.realm.internal.RealmObjectProxy;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\t\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0017\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001a\u0010\n\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\u0007\"\u0004\b\f\u0010\tR\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0013\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0007\"\u0004\b\u0015\u0010\tR\u001e\u0010\u0016\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0007\"\u0004\b\u0018\u0010\tR\u001a\u0010\u0019\u001a\u00020\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u001e\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u0007\"\u0004\b \u0010\tR\u001e\u0010!\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0007\"\u0004\b#\u0010\tR\u001e\u0010$\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u0007\"\u0004\b&\u0010\tR \u0010'\u001a\u0004\u0018\u00010(8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,\u00a8\u0006-", d2 = {"Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ShoppingListProduct;", "Lio/realm/RealmModel;", "Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ListProduct;", "()V", "categoryName", "", "getCategoryName", "()Ljava/lang/String;", "setCategoryName", "(Ljava/lang/String;)V", "categoryNumber", "getCategoryNumber", "setCategoryNumber", "dateOfSave", "", "getDateOfSave", "()J", "setDateOfSave", "(J)V", "description", "getDescription", "setDescription", "gtin", "getGtin", "setGtin", "isToDelete", "", "()Z", "setToDelete", "(Z)V", "itemId", "getItemId", "setItemId", "itemType", "getItemType", "setItemType", "libelleProduct", "getLibelleProduct", "setLibelleProduct", "productShoppingListPojo", "Lcom/cysanex/fid/android/search/domain/data/pojo/ProductShoppingListPojo;", "getProductShoppingListPojo", "()Lcom/cysanex/fid/android/search/domain/data/pojo/ProductShoppingListPojo;", "setProductShoppingListPojo", "(Lcom/cysanex/fid/android/search/domain/data/pojo/ProductShoppingListPojo;)V", "app_release"})
public class ShoppingListProduct implements ListProduct, RealmModel, et {
    private String categoryName;
    private String categoryNumber;
    private long dateOfSave;
    @SerializedName("description")
    private String description;
    @SerializedName("gtin")
    private String gtin;
    private boolean isToDelete;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("label")
    private String libelleProduct;
    @SerializedName("productShoppingListPojo")
    private ProductShoppingListPojo productShoppingListPojo;

    public final String getItemId() {
        return realmGet$itemId();
    }

    public final void setItemId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        realmSet$itemId(value);
    }

    public final String getItemType() {
        return realmGet$itemType();
    }

    public final void setItemType(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        realmSet$itemType(value);
    }

    public final String getLibelleProduct() {
        return realmGet$libelleProduct();
    }

    public final void setLibelleProduct(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        realmSet$libelleProduct(value);
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final void setDescription(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        realmSet$description(value);
    }

    public final String getGtin() {
        return realmGet$gtin();
    }

    public final void setGtin(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        realmSet$gtin(value);
    }

    public final ProductShoppingListPojo getProductShoppingListPojo() {
        return realmGet$productShoppingListPojo();
    }

    public final void setProductShoppingListPojo(ProductShoppingListPojo pojo) {
        realmSet$productShoppingListPojo(pojo);
    }

    public final long getDateOfSave() {
        return realmGet$dateOfSave();
    }

    public final void setDateOfSave(long dateOfSave) {
        realmSet$dateOfSave(dateOfSave);
    }

    public final boolean isToDelete() {
        return realmGet$isToDelete();
    }

    public final void setToDelete(boolean toDelete) {
        realmSet$isToDelete(toDelete);
    }

    public final String getCategoryName() {
        return realmGet$categoryName();
    }

    public final void setCategoryName(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        realmSet$categoryName(value);
    }

    public final String getCategoryNumber() {
        return realmGet$categoryNumber();
    }

    public final void setCategoryNumber(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        realmSet$categoryNumber(value);
    }

    public ShoppingListProduct() {
        // Managed Realm proxies need their object context set up first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$itemId("");
        realmSet$itemType("");
        realmSet$libelleProduct("");
        realmSet$description("");
        realmSet$gtin("");
        realmSet$categoryName("");
        realmSet$categoryNumber("");
    }

    @Override
    public String realmGet$itemId() {
        return this.itemId;
    }

    @Override
    public String realmGet$itemType() {
        return this.itemType;
    }

    @Override
    public String realmGet$libelleProduct() {
        return this.libelleProduct;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$gtin() {
        return this.gtin;
    }

    @Override
    public ProductShoppingListPojo realmGet$productShoppingListPojo() {
        return this.productShoppingListPojo;
    }

    @Override
    public long realmGet$dateOfSave() {
        return this.dateOfSave;
    }

    @Override
    public boolean realmGet$isToDelete() {
        return this.isToDelete;
    }

    @Override
    public String realmGet$categoryName() {
        return this.categoryName;
    }

    @Override
    public String realmGet$categoryNumber() {
        return this.categoryNumber;
    }

    @Override
    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$itemType(String itemType) {
        this.itemType = itemType;
    }

    @Override
    public void realmSet$libelleProduct(String libelleProduct) {
        this.libelleProduct = libelleProduct;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$gtin(String gtin) {
        this.gtin = gtin;
    }

    @Override
    public void realmSet$productShoppingListPojo(ProductShoppingListPojo productShoppingListPojo) {
        this.productShoppingListPojo = productShoppingListPojo;
    }

    @Override
    public void realmSet$dateOfSave(long dateOfSave) {
        this.dateOfSave = dateOfSave;
    }

    @Override
    public void realmSet$isToDelete(boolean isToDelete) {
        this.isToDelete = isToDelete;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$categoryNumber(String categoryNumber) {
        this.categoryNumber = categoryNumber;
    }
}
