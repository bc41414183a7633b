/*
 * Holds the settings for a product list, such as the department levels, promo and search details,
 * sort, facets, start offset and facility service id, and turns them into an Android Parcel and
 * back. writeToParcel writes the fields in a fixed order. Each nullable nested model, and the
 * facet list, is preceded by an int marker: 0 for null, 1 for present. ProductListSettingsCreator
 * reads the same sequence and rebuilds the model through its constructor. The two methods must
 * change together, because any field that is added, removed or reordered in only one of them
 * shifts every later read.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class ProductListSettingsModel(
    val level1Department: DepartmentHeaderModel? = null,
    val level2Department: DepartmentHeaderModel? = null,
    val level3Department: DepartmentHeaderModel? = null,
    val departmentId: String? = null,
    val queryId: String? = null,
    val isPromo: Boolean = false,
    val promoLabel: String? = null,
    val promoQuery: String? = null,
    val isSearch: Boolean = false,
    val isFromProductSearchPage: Boolean = false,
    val searchLabel: String? = null,
    var sort: SortModel? = null,
    var facets: List<FacetModel>? = null,
    val start: Int = 0,
    val facilityServiceId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nested model cannot encode null itself, so a 0 marker means nothing else is written
        // for this field, while 1 means the model's own data follows.
        if (this.level1Department == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.level1Department.writeToParcel(out, flags)
        }

        if (this.level2Department == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.level2Department.writeToParcel(out, flags)
        }

        if (this.level3Department == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.level3Department.writeToParcel(out, flags)
        }
        // Nullable strings need no marker, because writeString records null and readString returns
        // it.
        out.writeString(this.departmentId)
        out.writeString(this.queryId)
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (this.isPromo) 1 else 0);
        out.writeString(this.promoLabel)
        out.writeString(this.promoQuery)
        out.writeInt(if (this.isSearch) 1 else 0);
        out.writeInt(if (this.isFromProductSearchPage) 1 else 0);
        out.writeString(this.searchLabel)
        // sort and facets are var properties, so the compiler cannot smart-cast them after the
        // null check, which is why they are accessed with ?. and !!.
        if (this.sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sort?.writeToParcel(out, flags)
        }
        // The facet list is written as marker, count, then each facet in list order. For example,
        // two facets give 1, 2, facet0, facet1. An empty list gives 1, 0 and is read back as an
        // empty list, not null.
        if (this.facets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size: Int = facets!!.size
            out.writeInt(size)
            for (i in 0 until size) {
                facets!![i].writeToParcel(out, flags)
            }
        }
        // These two values close the sequence, so the reader must read an int and then a string as
        // its last steps.
        out.writeInt(start)
        out.writeString(facilityServiceId)
    }

    class ProductListSettingsCreator :
        Parcelable.Creator<ProductListSettingsModel> {
        /**
         * Each readInt here consumes the marker or value that writeToParcel wrote at the same
         * position, before any nested model is built from the parcel.
         */
        override fun createFromParcel(parcelIn: Parcel): ProductListSettingsModel {
            val level1Department =
                if (parcelIn.readInt() == 0) null else {
                    DepartmentHeaderModel.CREATOR.createFromParcel(parcelIn)
                }

            val level2Department =
                if (parcelIn.readInt() == 0) null else {
                    DepartmentHeaderModel.CREATOR.createFromParcel(parcelIn)
                }

            val level3Department =
                if (parcelIn.readInt() == 0) null else {
                    DepartmentHeaderModel.CREATOR.createFromParcel(parcelIn)
                }

            val departmentId = parcelIn.readString()
            val queryId = parcelIn.readString()
            val isPromo =
                if (parcelIn.readInt() != 0) {
                    true
                } else {
                    false
                }
            val promoLabel = parcelIn.readString()
            val promoQuery = parcelIn.readString()
            val isSearch =
                if (parcelIn.readInt() != 0) {
                    true
                } else {
                    false
                }
            val isFromProductSearchPage =
                if (parcelIn.readInt() != 0) {
                    true
                } else {
                    false
                }
            val searchLabel = parcelIn.readString()
            val sort = if (parcelIn.readInt() == 0) null
            else SortModel.CREATOR.createFromParcel(parcelIn)
            val facets = if (parcelIn.readInt() == 0) null
            else {
                // The count written by writeToParcel sets both the list capacity and the number of
                // facets read.
                val size: Int = parcelIn.readInt()
                val facets: ArrayList<FacetModel> = ArrayList<FacetModel>(size)
                for (i in 0 until size) {
                    facets.add(FacetModel.CREATOR.createFromParcel(parcelIn))
                }
                facets
            }
            val start = parcelIn.readInt()
            val facilityServiceId = parcelIn.readString()
            return ProductListSettingsModel(
                level1Department,
                level2Department,
                level3Department,
                departmentId,
                queryId,
                isPromo,
                promoLabel,
                promoQuery,
                isSearch,
                isFromProductSearchPage,
                searchLabel,
                sort,
                facets,
                start,
                facilityServiceId
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProductListSettingsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListSettingsModel> = ProductListSettingsCreator()
    }
}
