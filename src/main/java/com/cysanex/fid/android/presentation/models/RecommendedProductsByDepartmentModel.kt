/*
 * Groups a department with its recommended products as an OfferModel and parcels both by hand. The
 * department is written inline, followed by the product count and then each product through
 * writeParcelable, and the creator reads them back in that order. The id comes from the
 * department's hashCode, so groups whose departments hash equally share an id.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class RecommendedProductsByDepartmentModel(
    val department: OfferDepartmentModel,
    val products : List<OfferProductModel> = emptyList(),
) : Parcelable, OfferModel {

    override fun id(): Long {
        // The Int hash is widened to Long, for example 42 becomes 42L.
        return department.hashCode().toLong()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        department.writeToParcel(out, flags)
        out.writeInt(products.size)
        products.forEach {
            out.writeParcelable(it,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedProductsByDepartmentModel> = RecommendedProductsByDepartmentModelCreator()
    }

    class RecommendedProductsByDepartmentModelCreator : Parcelable.Creator<RecommendedProductsByDepartmentModel> {
        override fun createFromParcel(parcel: Parcel): RecommendedProductsByDepartmentModel {
            // The department is read first and through its own CREATOR because the writer puts it
            // inline with no class name.
            val department = OfferDepartmentModel.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // The list is typed nullable because readParcelable can return null.
            val products = ArrayList<OfferProductModel?>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable<OfferProductModel>(RecommendedProductsByDepartmentModel::class.java.classLoader))
                }
            }
            // Elements are taken as read, without a null check
            @Suppress("UNCHECKED_CAST")
            return RecommendedProductsByDepartmentModel(department, products as List<OfferProductModel>)
        }

        override fun newArray(size: Int): Array<RecommendedProductsByDepartmentModel?> {
            return arrayOfNulls(size)
        }
    }

}
