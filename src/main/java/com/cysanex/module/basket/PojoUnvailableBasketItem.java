package com.cysanex.module.basket;

import io.realm.dk;
import io.realm.dz;
import io.realm.internal.l;

public class PojoUnvailableBasketItem extends dz implements dk
{
    private PojoBasketItem pojoBasketItems;

    private String productRef;

    public PojoUnvailableBasketItem()
    {
        // Realm proxies need their state initialised on creation
        if (this instanceof l)
        {
            ((l) this).S_();
        }
    }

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
