/*
 * Extends the base Criteo format with a list of button names and reports a fixed product card
 * type. It overrides writeToParcel completely without calling the parent, putting the button names
 * between the products and the rendering marker. Its private constructor reads that same layout.
 * Android looks up the CREATOR of the concrete class, so parcels of this type are read with the
 * button list in place.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import app.listing.ProductCardTypeResolver
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes
import com.cysanex.fid.android.domain.models.CriteoFormatRenderingDomain

/**
 * Each overriding property is also passed to the parent constructor. Reads through either type go
 * to these overrides.
 */
class CriteoButterFlyModel(
        override var criteoProducts: List<CriteoProductModel>,
        var buttonsNames: List<String>,
        override var renderingDomain: CriteoFormatRenderingDomain?,
        override val primaryText: String?,
        override val secondaryText: String?,
        override val tertiaryText: String?,
        override var position: Int = 0) : CriteoBaseFormatModel(
    criteoProducts,
    renderingDomain,
    primaryText,
    secondaryText,
    tertiaryText,
    position
), ProductCardTypeResolver {

    private constructor(parcel: Parcel) : this(
        ArrayList<CriteoProductModel>().apply {
            parcel.readInt().also { count ->
                repeat(count) {
                    add(CriteoProductModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else CriteoFormatRenderingDomain.CREATOR.createFromParcel(parcel),
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readString()  ,
        parcel.readInt())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(criteoProducts.size)
        criteoProducts.forEach { product -> product.writeToParcel(parcel, flags) }
        // Written right after the products, which matches where the constructor reads it.
        parcel.writeStringList(buttonsNames)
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
     * Returns the constant 4 for every factory, and the typeFactory argument is not used.
     */
    override fun getType(typeFactory: ProductCardTypes.ProductCardTypeFactory): Int {
        return 4
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CriteoButterFlyModel> =
            object : Parcelable.Creator<CriteoButterFlyModel> {
                override fun createFromParcel(parcel: Parcel): CriteoButterFlyModel {
                    return CriteoButterFlyModel(parcel)
                }

                override fun newArray(size: Int): Array<CriteoButterFlyModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
