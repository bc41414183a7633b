/*
 * Holds the image URL, name, query, promotion code and tracking URL of a banner item in a
 * product-card listing. writeToParcel writes the five strings in declaration order, and CREATOR
 * reads them back in that same order to rebuild the model. The card type is taken from the class
 * itself, so every banner reports the same type. The id comes from the data-class hash of all five
 * fields.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import app.listing.ProductCardTypeResolver

@Keep
data class LuckyCartBannerModel(val imageUrl: String,
                                val name: String,
                                val query: String,
                                val promotionCode: String,
                                val trackingUrl: String) : OfferModel, ProductCardTypeResolver {

    override fun getType(typeFactory: ProductCardTypeFactory): Int {
        // The value is the class object's hash code and ignores typeFactory, so all instances
        // share one type value.
        return LuckyCartBannerModel::class.hashCode()
    }

    /**
     * The data-class hashCode combines all five strings, so two banners with identical fields get
     * the same id; the Int is widened to Long.
     */
    override fun id(): Long = hashCode().toLong()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(query)
        dest.writeString(promotionCode)
        dest.writeString(trackingUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LuckyCartBannerModel> {
            override fun createFromParcel(parcel: Parcel): LuckyCartBannerModel {
                // Each !! throws NullPointerException if the parcel yields a null string, so the
                // parcel must have been written by writeToParcel with all five fields present.
                return LuckyCartBannerModel(
                    imageUrl = parcel.readString()!!,
                    name = parcel.readString()!!,
                    query = parcel.readString()!!,
                    promotionCode = parcel.readString()!!,
                    trackingUrl = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LuckyCartBannerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
