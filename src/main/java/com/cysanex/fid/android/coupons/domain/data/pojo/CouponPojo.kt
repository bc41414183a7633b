/*
 * A coupon record that Realm stores as an object, Gson maps from JSON through the SerializedName
 * keys, and Android passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in one fixed order: twenty string and nullable-double fields,
 * then the images list last. dateBurned is exposed to Gson but is neither written to nor read from
 * the parcel, so a parceled copy holds its default of 0.
 */
package com.cysanex.fid.android.coupons.domain.data.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class CouponPojo() : RealmObject(), Parcelable, Serializable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Every string field is
     * non-null, so writeString never writes a null and each "as String" cast holds for parcels
     * made by writeToParcel.
     */
    constructor(parcel: Parcel) : this() {

        this.gcn = parcel.readString() as String
        this.longGcn = parcel.readString() as String
        this.offerId = parcel.readString() as String
        this.label = parcel.readString() as String
        this.mechanic = parcel.readString() as String
        this.description = parcel.readString() as String
        this.descriptionField = parcel.readString() as String
        this.category = parcel.readString() as String
        // readValue returns either null or the boxed Double that writeValue stored, matching the
        // nullable field.
        this.benefitsValue = parcel.readValue(Double::class.java.classLoader) as Double?
        this.validityStartDate = parcel.readString() as String
        this.validityEndDate = parcel.readString() as String
        this.offer = parcel.readString() as String
        this.plan = parcel.readString() as String
        this.priority = parcel.readString() as String
        this.type = parcel.readString() as String
        this.couponSubType = parcel.readString() as String
        this.storeType = parcel.readString() as String
        this.reimbursementType = parcel.readString() as String
        this.channel = parcel.readString() as String
        this.status = parcel.readString() as String

        // The field starts as null, so images?.addAll would do nothing without this fresh list. If
        // a null list was written, createTypedArrayList returns null and images stays an empty
        // list rather than null.
        this.images = RealmList<Image>()
        parcel.createTypedArrayList(Image.CREATOR)?.let { images?.addAll(it) }
    }

    /**
     * Indexed so Realm queries filtering on gcn can use an index instead of scanning every coupon.
     */
    @Index
    @SerializedName(value = "gcn")
    @Expose
    var gcn: String = ""

    @SerializedName(value = "long_gcn")
    @Expose
    var longGcn: String = ""

    @SerializedName(value = "offer_id")
    @Expose
    var offerId: String = ""

    @SerializedName(value = "label")
    @Expose
    var label: String = ""

    @SerializedName(value = "mechanic")
    @Expose
    var mechanic: String = ""

    @SerializedName(value = "description")
    @Expose
    var description: String = ""

    @SerializedName(value = "description_field")
    @Expose
    var descriptionField: String = ""

    @SerializedName(value = "category")
    @Expose
    var category: String = ""

    @SerializedName(value = "benefits_value")
    @Expose
    var benefitsValue: Double? = null

    @SerializedName(value = "validity_start_date")
    @Expose
    var validityStartDate: String = ""

    @SerializedName(value = "validity_end_date")
    @Expose
    var validityEndDate: String = ""

    @SerializedName(value = "images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName(value = "offer")
    @Expose
    var offer: String = ""

    @SerializedName(value = "plan")
    @Expose
    var plan: String = ""

    @SerializedName(value = "priority")
    @Expose
    var priority: String = ""

    @SerializedName(value = "type")
    @Expose
    var type: String = ""

    @SerializedName(value = "coupon_sub_type")
    @Expose
    var couponSubType: String = ""

    @SerializedName(value = "store_type")
    @Expose
    var storeType: String = ""

    @SerializedName(value = "reimbursement_type")
    @Expose
    var reimbursementType: String = ""

    @SerializedName(value = "channel")
    @Expose
    var channel: String = ""

    @SerializedName(value = "status")
    @Expose
    var status: String = ""

    /**
     * Without SerializedName, Gson uses the property name itself as the JSON key.
     */
    @Expose
    var dateBurned: Long = 0L


    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(gcn)
        parcel.writeString(longGcn)
        parcel.writeString(offerId)
        parcel.writeString(label)
        parcel.writeString(mechanic)
        parcel.writeString(description)
        parcel.writeString(descriptionField)
        parcel.writeString(category)
        // written with a type marker so a missing value keeps the parcel aligned
        parcel.writeValue(benefitsValue)
        parcel.writeString(validityStartDate)
        parcel.writeString(validityEndDate)
        parcel.writeString(offer)
        parcel.writeString(plan)
        parcel.writeString(priority)
        parcel.writeString(type)
        parcel.writeString(couponSubType)
        parcel.writeString(storeType)
        parcel.writeString(reimbursementType)
        parcel.writeString(channel)
        parcel.writeString(status)

        // Written last because the constructor reads the typed list after all the scalar fields; a
        // null list is written as a marker that reads back as null.
        parcel.writeTypedList(images)
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CouponPojo> {
        override fun createFromParcel(parcel: Parcel): CouponPojo {
            return CouponPojo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CouponPojo?> {
            return arrayOfNulls(size)
        }
    }


}
