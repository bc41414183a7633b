package com.cysanex.fid.android.catalogs.domain.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 *
 * @purpose : CatalogDetailsPojo is used to store the details of catalog details for data manipulation in pojo
 *
 */
@RealmClass
open class CatalogDetailsPojo : RealmModel, Serializable {

    /**
     * Getters and Setter
     */
    //setting name
    @Expose
    @SerializedName(value = "name")
    var name: String = ""

    //settingValidityStartDate
    @Expose
    @SerializedName(value = "validity_start_date")
    var validityStartDate: String = ""

    //setting stores
    @Expose
    @SerializedName(value = "stores")
    var stores: RealmList<String> = RealmList()

    //Setting validity_end_date
    @Expose
    @SerializedName(value = "validity_end_date")
    var validityEndDate: String = ""

    //Setting last_modified
    @Expose
    @SerializedName(value = "last_modified")
    var lastModified: String = ""

    //Setting start_date
    @Expose
    @SerializedName(value = "start_date")
    var startDate: String = ""

    //Setting endDate
    @Expose
    @SerializedName(value = "end_date")
    var endDate: String = ""

    //Setting speed
    @Expose
    @SerializedName(value = "version")
    var speed: String = ""

    //Setting store_format
    @Expose
    @SerializedName(value = "store_format")
    var storeFormat: String = ""

    //Setting nb_page
    @Expose
    @SerializedName(value = "nb_page")
    var numberOfPage: String = ""

    //Setting slug_catalog
    @Expose
    @SerializedName(value = "slug_catalog")
    var slug: String = ""

    //Setting order
    @Expose
    @SerializedName(value = "order")
    var order: String = ""

    //setting local
    @Expose
    @SerializedName(value = "local")
    var local: String = ""

    //Setting id
    @Expose
    @SerializedName(value = "id")
    var id: String = ""
}
