/*
 * Holds a list of Criteo products with optional rendering data, three optional texts and a
 * position, as an offer that can be parceled. writeToParcel writes the product count, each
 * product, a 0/1 marker plus the rendering data, the three texts and the position. The private
 * constructor reads them back in exactly that order, so a new field must go in the same place in
 * both. The properties are open so a subclass can override them along with the parcel layout.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.CriteoFormatRenderingDomain

open class CriteoBaseFormatModel(
        open var criteoProducts: List<CriteoProductModel>,
        open var renderingDomain: CriteoFormatRenderingDomain?,
        open val primaryText: String?,
        open val secondaryText: String?,
        open val tertiaryText: String?,
        open var position: Int) : OfferModel, Parcelable {

    private constructor(parcel: Parcel) : this(
        ArrayList<CriteoProductModel>().apply {
            parcel.readInt().also { count ->
                repeat(count) {
                    add(CriteoProductModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else CriteoFormatRenderingDomain.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Each product is written inline with its own writeToParcel and no class name. For that
     * reason, reading must call CriteoProductModel.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(criteoProducts.size)
        criteoProducts.forEach { product -> product.writeToParcel(parcel, flags) }
        // Copied to a local because the property is a var, so Kotlin cannot smart-cast it to
        // non-null.
        val domain = renderingDomain
        if (domain == null) parcel.writeInt(0) else {
            parcel.writeInt(1); domain.writeToParcel(parcel, flags)
        }
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(tertiaryText)
        parcel.writeInt(position)
    }

    /**
     * The id is this object's hashCode widened to Long, so two objects get equal ids exactly when
     * their hashCodes match.
     */
    override fun id(): Long {
        return this.hashCode().toLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CriteoBaseFormatModel> =
            object : Parcelable.Creator<CriteoBaseFormatModel> {
                override fun createFromParcel(parcel: Parcel): CriteoBaseFormatModel {
                    return CriteoBaseFormatModel(parcel)
                }

                override fun newArray(size: Int): Array<CriteoBaseFormatModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
