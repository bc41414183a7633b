/*
 * A Gson-mapped object that Realm stores, wrapping one catalog header together with a numeric id
 * and a save timestamp.
 */
package com.cysanex.fid.android.catalogs.domain.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.e
import java.io.Serializable

@RealmClass
open class CatalogDetailResponse(): RealmModel, Serializable {

    /**
     * Wraps a header that is already built; Realm and Gson use the no-argument primary
     * constructor.
     */
    constructor(catalogPojo: CatalogDetailHeaderPojo) : this() {
        this.catalogPojo = catalogPojo
    }



    @SerializedName("catalog")
    @Expose
    var catalogPojo: CatalogDetailHeaderPojo? = CatalogDetailHeaderPojo()
    @e
    var idCatalogDetailResponse : Int = 0

    @Expose
    var dateOfSave : Long = 0L
}
