/*
 * Groups the seven store locator classes listed below into one Realm schema module, so a Realm
 * configured with it holds exactly these types.
 */
package com.cysanex.fid.android.storelocator.domain.data.dao;

import com.cysanex.fid.android.storelocator.domain.data.pojo.DayTimeRange;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningExceptionalPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreAddressPojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreCoordinatesPojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreService;

import io.realm.annotations.RealmModule;

/**
 * Any class that a stored object here links to must appear in this list, since Realm builds the
 * schema only from the classes a module names.
 */
@RealmModule(classes = {
        StorePojo.class,
        StoreAddressPojo.class,
        OpeningPattern.class,
        StoreService.class,
        DayTimeRange.class,
        StoreCoordinatesPojo.class,
        OpeningExceptionalPattern.class})
public final class StoreRealmModule {

}
