/*
 * Describes a flagship ad format whose list of product models and optional rendering settings can
 * be sent across an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * FlagshipParcelCreator reads them back in that same order to rebuild the model. Products are
 * delegated to CriteoProductModel's own parcel code, so any change to that layout affects this one
 * too.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import com.cysanex.fid.android.domain.models.CriteoFormatRenderingDomain
import app.listing.ProductCardTypeResolver

data class CriteoFlagshipModel(
    override var criteoProducts: List<CriteoProductModel>,
    override var rendering: CriteoFormatRenderingDomain?,
    override val onViewBeacon: String?,
    override val onClickBeacon: String?,
    override val onFileClickBeacon: String?,
    override var selectedProductPosition: Int = 0
) : CriteoBaseFormatModel(criteoProducts, rendering, onViewBeacon, onClickBeacon, onFileClickBeacon, selectedProductPosition), ProductCardTypeResolver {
    /**
     * Returns the fixed value 6 for every call and ignores the factory it is given.
     */
    override fun getType(typeFactory: ProductCardTypeFactory): Int = 6

    /**
     * The layout is the product count, each product record, a 0/1 marker with the rendering data
     * after a 1, three nullable strings, and the position; createFromParcel must read in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(criteoProducts.size)
        for (item in criteoProducts) {
            item.writeToParcel(out, flags)
        }
        // Copies the mutable property into a local value so the null check can smart-cast it.
        val renderingDomain = rendering
        if (renderingDomain == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            renderingDomain.writeToParcel(out, flags)
        }
        out.writeString(onViewBeacon)
        out.writeString(onClickBeacon)
        out.writeString(onFileClickBeacon)
        out.writeInt(selectedProductPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CriteoFlagshipModel> = FlagshipParcelCreator()
    }

    class FlagshipParcelCreator : Parcelable.Creator<CriteoFlagshipModel> {
        override fun createFromParcel(source: Parcel): CriteoFlagshipModel {
            // For example, two products with no rendering are read as 2, two product records, 0,
            // three strings, and then the position.
            val size = source.readInt()
            val products = ArrayList<CriteoProductModel>(size)
            repeat(size) {
                products.add(CriteoProductModel.CREATOR.createFromParcel(source))
            }
            // A marker of 0 means null was written; any other value means a rendering record
            // follows.
            val rendering: CriteoFormatRenderingDomain? = if (source.readInt() == 0) {
                null
            } else {
                CriteoFormatRenderingDomain.CREATOR.createFromParcel(source)
            }
            val onViewBeacon = source.readString()
            val onClickBeacon = source.readString()
            val onFileClickBeacon = source.readString()
            val selectedProductPosition = source.readInt()
            return CriteoFlagshipModel(
                products,
                rendering,
                onViewBeacon,
                onClickBeacon,
                onFileClickBeacon,
                selectedProductPosition
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CriteoFlagshipModel?> {
            return arrayOfNulls(size)
        }
    }
}
