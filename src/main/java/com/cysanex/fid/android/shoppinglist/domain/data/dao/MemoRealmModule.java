/*
 * Registers MemoPojo as the only class in this Realm schema module.
 */
package com.cysanex.fid.android.shoppinglist.domain.data.dao;

import com.cysanex.fid.android.shoppinglist.domain.data.pojo.MemoPojo;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {MemoPojo.class})
public final class MemoRealmModule {

}
