/*
 * Realm model that links one PojoBasketItem to a product reference string, with plain fields that
 * Realm can replace with managed storage when the object is a proxy.
 */
package com.cysanex.module.basket;

import io.realm.dk;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PojoUnvailableBasketItem extends RealmObject implements dk
{
    private PojoBasketItem pojoBasketItems;

    private String productRef;

    public PojoUnvailableBasketItem()
    {
        // Realm proxies need their state initialised on creation
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).S_();
        }
    }

    /**
     * Public accessors go through the realmGet$/realmSet$ methods rather than the fields, so a
     * Realm proxy subclass that overrides those methods reads and writes the database instead of
     * these fields.
     */
    public String getProductRef()
    {
        return realmGet$productRef();
    }

    public void setProductRef(String pProductRef)
    {
        realmSet$productRef(pProductRef);
    }

    public PojoBasketItem getPojoBasketItem()
    {
        return realmGet$pojoBasketItems();
    }

    public void setPojoBasketItem(PojoBasketItem pPojoBasketItem)
    {
        realmSet$pojoBasketItems(pPojoBasketItem);
    }

    /**
     * On a plain, unmanaged instance these methods just read and write the two fields directly.
     */
    @Override
    public PojoBasketItem realmGet$pojoBasketItems()
    {
        return pojoBasketItems;
    }

    @Override
    public String realmGet$productRef()
    {
        return productRef;
    }

    @Override
    public void realmSet$pojoBasketItems(PojoBasketItem pojoBasketItems)
    {
        this.pojoBasketItems = pojoBasketItems;
    }

    @Override
    public void realmSet$productRef(String productRef)
    {
        this.productRef = productRef;
    }
}
