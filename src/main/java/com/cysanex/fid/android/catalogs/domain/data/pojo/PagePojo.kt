/*
 * Describes one catalog page, with its number kept as text and its list of areas, for Gson and
 * Realm.
 */
package com.cysanex.fid.android.catalogs.domain.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class PagePojo : Serializable, RealmModel {

    @SerializedName("num")
    @Expose
    open var num: String = ""

    /**
     * Starts as an empty list, not null, unlike CatalogProduct.description.
     */
    @SerializedName("areas")
    @Expose
    open var area: RealmList<CatalogArea> = RealmList()
}
