package com.cysanex.fid.android.storelocator.domain.data.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

/**
 * Open with a no-argument constructor and default values, so Realm can subclass it and instances
 * built without a value for a field start with an empty string or false.
 */
@RealmClass
open class StoreService() : Parcelable, RealmModel, Serializable {
    /**
     * Store service ID.
     */
    @SerializedName("id")
    open var id: String = ""
    /**
     * Store service name.
     */
    @SerializedName("name")
    open var name: String = ""
    /**
     * Store service label.
     */
    @SerializedName("label")
    open var label: String = ""
    /**
     * Store service wording.
     */
    @SerializedName("wording")
    open var wording: String = ""
    /**
     * Store service description.
     */
    @SerializedName("description")
    open var description: String = ""
    /**
     * Store service weight.
     */
    @SerializedName("weight")
    open var weight: String = ""
    /**
     * Store service category.
     */
    @SerializedName("category")
    open var category: String = ""
    /**
     * Store service type.
     */
    @SerializedName("type")
    open var type: String = ""
    /**
     * Store service format.
     */
    @SerializedName("wlec_format")
    open var format: String = ""
    /**
     * Store service wlec service.
     */
    @SerializedName("wlec_service")
    open var wlecService: String = ""
    /**
     * Store service facility service id.
     */
    @SerializedName("facility_service_id")
    open var facilityServiceId: String = ""
    /**
     * Store service minefi code.
     */
    @SerializedName("minefi_code")
    open var minefiCode: String = ""
    /**
     * Store service meti reference.
     */
    @SerializedName("meti_reference")
    open var metiReference: String = ""
    /**
     * Store service opening date.
     */
    @SerializedName("opening_date")
    open var openingDate: String = ""
    /**
     * Store service url.
     */
    open var url: String = ""
    /**
     * Store service min order amount.
     */
    @SerializedName("min_order_amount")
    open var minOrderAmount: String = ""
    /**
     * Store payment on site activated.
     */
    @SerializedName("payment_on_site_activated")
    open var paymentOnSiteActivated: Boolean = false
    /**
     * Store service e-wallet loyalty activated.
     */
    @SerializedName("is_e_wallet_loyalty_activated")
    open var isLloyaltyActivated: Boolean = false

    /**
     * Days on which this service is available, as one flag per day.
     */
    @SerializedName("pass_days")
    @Required
    open var passDays: RealmList<Boolean>? = null

    /**
     * Parcelable constructor.
     *
     * @param parcel The parcel from which to read store service fields.
     */
    constructor(parcel: Parcel) : this() {
        // Reads must follow the exact order used in writeToParcel, since a parcel holds no field
        // names; adding or moving a field means changing both methods together. The cast throws if
        // a null string comes back, which never happens for parcels written by this class because
        // every string property is non-null.
        this.id = parcel.readString() as String
        this.name = parcel.readString() as String
        this.label = parcel.readString() as String
        this.wording = parcel.readString() as String
        this.description = parcel.readString() as String
        this.weight = parcel.readString() as String
        this.category = parcel.readString() as String
        this.type = parcel.readString() as String
        this.format = parcel.readString() as String
        this.wlecService = parcel.readString() as String
        this.facilityServiceId = parcel.readString() as String
        this.minefiCode = parcel.readString() as String
        this.metiReference = parcel.readString() as String
        this.openingDate = parcel.readString() as String
        this.url = parcel.readString() as String
        this.minOrderAmount = parcel.readString() as String
        // Each boolean takes one byte, and any non-zero byte reads as true.
        this.paymentOnSiteActivated = parcel.readByte() != 0.toByte()
        this.isLloyaltyActivated = parcel.readByte() != 0.toByte()
    }

    /**
     * Add fields to parcel.
     *
     * @param parcel The parcel in which put store service fields.
     * @param flags  The flags to use while writing to the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order fixes the parcel layout that the Parcel constructor reads back, field by
        // field.
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.label)
        parcel.writeString(this.wording)
        parcel.writeString(this.description)
        parcel.writeString(this.weight)
        parcel.writeString(this.category)
        parcel.writeString(this.type)
        parcel.writeString(this.format)
        parcel.writeString(this.wlecService)
        parcel.writeString(this.facilityServiceId)
        parcel.writeString(this.minefiCode)
        parcel.writeString(this.metiReference)
        parcel.writeString(this.openingDate)
        parcel.writeString(this.url)
        parcel.writeString(this.minOrderAmount)
        // Written as 1 for true and 0 for false, matching the non-zero check when reading.
        parcel.writeByte((if (this.paymentOnSiteActivated) 1 else 0).toByte())
        parcel.writeByte((if (this.isLloyaltyActivated) 1 else 0).toByte())
    }

    /**
     * Describe contents
     * @return The described contents.
     */
    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    /**
     * Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<StoreService> {
        /**
         * Create a StoreService from a parcel.
         *
         * @param parcel The parcel from which create a store service.
         * @return A new store service with fields.
         */
        override fun createFromParcel(parcel: Parcel): StoreService {
            return StoreService(parcel)
        }

        /**
         * Create a new array of StoreService.
         *
         * @param size The size of the new array.
         * @return A new array of StoreService filled with nulls.
         */
        override fun newArray(size: Int): Array<StoreService?> {
            return arrayOfNulls(size)
        }
    }
}
