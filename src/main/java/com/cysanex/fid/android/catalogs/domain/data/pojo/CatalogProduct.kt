/*
 * Describes one catalog product that Gson reads from JSON and Realm stores. Every JSON-backed
 * field defaults to an empty value. The last two fields carry no Gson annotations, so they are not
 * tied to any JSON key.
 */
package com.cysanex.fid.android.catalogs.domain.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class CatalogProduct : Serializable, CatalogBaseObject, RealmModel {
    /**
     * Realm primary key, so Realm stores at most one object per id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    open var id : String = ""

    @SerializedName("catalog_id")
    @Expose
    open var catalogID : String = ""

    @SerializedName("ean")
    @Expose
    open var ean : String = ""

    @SerializedName("name")
    @Expose
    open var name : String = ""

    @SerializedName("page_num")
    @Expose
    open var pageNum : Int = 0

    @SerializedName("brand")
    @Expose
    open var brand : String = ""

    /**
     * The price fields are kept as plain strings and are never parsed into numbers here.
     */
    @SerializedName("price")
    @Expose
    open var price : String = ""

    @SerializedName("unit_price")
    @Expose
    open var unitPrice : String = ""

    @SerializedName("promo_image")
    @Expose
    open var promoImage: String = ""

    @SerializedName("shelf")
    @Expose
    open var shelf: String = ""

    @SerializedName("subshelf")
    @Expose
    open var subshelf: String = ""

    /**
     * This list may be null, unlike the other fields, so readers must check for null before
     * iterating.
     */
    @SerializedName("descriptions")
    @Expose
    open var description : RealmList<CatalogDescription>? = null

    @SerializedName("legal_info")
    @Expose
    open var legalInfo: String = ""

    /**
     * Realm still stores this field, but it has no JSON key name.
     */
    open var isAddedToWishlist: Boolean = false

    open var endDateCatalog: String = ""
}
