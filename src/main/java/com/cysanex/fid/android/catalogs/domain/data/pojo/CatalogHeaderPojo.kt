package com.cysanex.fid.android.catalogs.domain.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Realm subclasses model classes at runtime, which is why this class is open.
 */
@RealmClass
open class CatalogHeaderPojo : RealmModel, Serializable {

    /** Identification of the catalog */
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    /** List of Stores identifiers  */
    @Expose
    @SerializedName("stores")
    var stores: RealmList<String> = RealmList()

    /** List of targets for which the catalog is to be displayed  */
    @Expose
    @SerializedName("display_targets")
    var displayTargets: RealmList<String> = RealmList()

    /** Catalog validity start date  */
    @Expose
    @SerializedName("validity_start_date")
    var validityStartDate: String = ""

    /** Date at which the catalog validity ends  */
    @Expose
    @SerializedName("validity_end_date")
    var validityEndDate: String = ""

    /** Catalog start date  */
    @Expose
    @SerializedName("start_date")
    var startDate: String = ""

    /** Catalog end date  */
    @Expose
    @SerializedName("end_date")
    var endDate: String = ""


    /** Speed of the catalog, serialized as its version  */
    @Expose
    @SerializedName("version")
    var speed: String? = null


    /** Speed without its first character, parsed as an Int; 0 when no speed is set. */
    fun getSpeedToInt(): Int {
        // speed is a mutable property, so the null check does not smart-cast it and the next line
        // needs !!.
        if (speed != null) {
            // Drops the first character and parses the rest, so "v12" gives 12; an empty speed or
            // non-digit remainder throws instead of returning 0.
            return speed!!.substring(1, speed!!.length).toInt()
        } else
            return 0
    }

    /** Medias store format  */
    @Expose
    @SerializedName("store_format")
    var storeFormat: String = ""


    /** Number of pages of the catalog  */
    @Expose
    @SerializedName("nb_page")
    var numberOfPage: String = ""

    /** Catalogue slug  */
    @Expose
    @SerializedName("slug_catalog")
    var slug: String = ""

    /** Medias order  */
    @Expose
    @SerializedName("order")
    var order: String? = null

    @Expose
    @SerializedName("local")
    var local: String = ""

    /**
     * Only id and name are set; the other fields keep their empty or null defaults.
     */
    constructor(id: String, name: String) : super() {
        this.id = id
        this.name = name
    }

    constructor() : super() {
        //require by  realm the default constructor
    }

    enum class StoreFormat(val value: String) {
        HYPER("CARREFOUR"),
        MARKET("CARREFOUR MARKET"),
        CITY("CITY"),
        EXPRESS("EXPRESS"),
        CONTACT("CONTACT"),
        CONTACT_MARCHE("CONTACT MARCHE"),
        DRIVE("DRIVE")
    }
}
