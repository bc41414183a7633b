package com.cysanex.module.basket;

import io.realm.annotations.RealmModule;

// RealmModule for Basket Realm Schema
@RealmModule
class RealmModuleBasket
{
}
