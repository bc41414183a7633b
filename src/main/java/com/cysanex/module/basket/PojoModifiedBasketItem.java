/*
 * Holds a product reference, a quantity string, a last local quantity string and two boolean
 * flags, for maximum quantity and availability, as a Realm object with no JSON annotations. Every
 * public accessor delegates to a realmGet$ or realmSet$ method marked @Override. On a plain
 * instance that method reads or writes the matching field directly, and a subclass that overrides
 * it takes over where the values live.
 */
package com.cysanex.module.basket;

import io.realm.cw;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Representing modified product item
 */
public class PojoModifiedBasketItem extends RealmObject implements cw {

    private String productRef;
    private String quantity;
    /**
     * These flags are primitive booleans, so a new plain instance starts with both false. No unset
     * state can be told apart from false.
     */
    private boolean isMaxQuantity;
    private boolean isAvailable;
    /**
     * lastLocalQuantity is a separate field from quantity, and setting one never changes the
     * other, so the two can differ at any time.
     */
    private String lastLocalQuantity;

    public PojoModifiedBasketItem() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    public String getProductRef() {
        return realmGet$productRef();
    }

    public void setProductRef(String productRef) {
        realmSet$productRef(productRef);
    }

    public String getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(String quantity) {
        realmSet$quantity(quantity);
    }

    public boolean isMaxQuantity() {
        return realmGet$isMaxQuantity();
    }

    /**
     * The setter takes a primitive, so there is no null case, and passing false clears the flag.
     */
    public void setIsMaxQuantity(boolean isMaxQuantity) {
        realmSet$isMaxQuantity(isMaxQuantity);
    }

    public boolean isAvailable() {
        return realmGet$isAvailable();
    }

    public void setIsAvailable(boolean isAvailable) {
        realmSet$isAvailable(isAvailable);
    }

    public String getLastLocalQuantity() {
        return realmGet$lastLocalQuantity();
    }

    public void setLastLocalQuantity(String lastLocalQuantity) {
        realmSet$lastLocalQuantity(lastLocalQuantity);
    }

    @Override
    public boolean realmGet$isAvailable() {
        return isAvailable;
    }

    @Override
    public boolean realmGet$isMaxQuantity() {
        return isMaxQuantity;
    }

    @Override
    public String realmGet$lastLocalQuantity() {
        return lastLocalQuantity;
    }

    @Override
    public String realmGet$productRef() {
        return productRef;
    }

    @Override
    public String realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$isAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public void realmSet$isMaxQuantity(boolean isMaxQuantity) {
        this.isMaxQuantity = isMaxQuantity;
    }

    @Override
    public void realmSet$lastLocalQuantity(String lastLocalQuantity) {
        this.lastLocalQuantity = lastLocalQuantity;
    }

    @Override
    public void realmSet$productRef(String productRef) {
        this.productRef = productRef;
    }

    @Override
    public void realmSet$quantity(String quantity) {
        this.quantity = quantity;
    }
}
