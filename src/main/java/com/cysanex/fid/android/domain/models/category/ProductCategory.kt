/*
 * Moves a category tree through an Android Parcel and back. writeToParcel writes the scalar
 * fields, then each child recursively, then the two level maps. The Parcel constructor reads the
 * same values back in the same order, so both sides must change together. Enums travel by constant
 * name.
 */
package com.cysanex.fid.android.domain.models.category

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductCategory(
    val id: String,
    val name: String,
    val level: Int,
    val queryId: String? = null,
    val searchPath: String?,
    val imageUrl: String,
    val externalUrl: String? = null,
    val type: CategoryType,
    val searchParam: List<String>,
    val children: List<ProductCategory>,
    val categoryNamesByLevel: Map<Int, String>,
    val alimentaryType: AlimentaryType = AlimentaryType.UNKNOWN,
    val categoryIdsByLevel: Map<Int, String> = emptyMap(),
) : Parcelable {
    /**
     * Required strings and enum names are unwrapped with !!, so a null in those positions throws.
     * A name missing from the current enum makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        CategoryType.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        mutableListOf<ProductCategory>().apply {
            // The int read first is the child count. Each child is rebuilt by this same
            // constructor, which reads its whole subtree before the next sibling.
            repeat(parcel.readInt()) {
                this.add(ProductCategory(parcel))
            }
        },
        mutableMapOf<Int, String>().apply {
            repeat(parcel.readInt()) {
                // Each entry is a key int followed by its string. For example, names {1: "Fruits",
                // 2: "Apples"} appear in the parcel as 2, 1, "Fruits", 2, "Apples".
                this[parcel.readInt()] = parcel.readString()!!
            }
        },
        AlimentaryType.valueOf(parcel.readString()!!),
        mutableMapOf<Int, String>().apply {
            repeat(parcel.readInt()) {
                this[parcel.readInt()] = parcel.readString()!!
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(level)
        parcel.writeString(queryId)
        parcel.writeString(searchPath)
        parcel.writeString(imageUrl)
        parcel.writeString(externalUrl)
        parcel.writeString(type.name)
        parcel.writeStringList(searchParam)
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(categoryNamesByLevel.size)
        categoryNamesByLevel.forEach {
            parcel.writeInt(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(alimentaryType.name)
        parcel.writeInt(categoryIdsByLevel.size)
        categoryIdsByLevel.forEach {
            parcel.writeInt(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel) = ProductCategory(parcel)
        override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
    }

}
