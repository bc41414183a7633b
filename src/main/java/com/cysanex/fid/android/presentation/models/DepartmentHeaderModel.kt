/*
 * Describes one node of a department header tree, with an id, a label, child nodes, two enum kinds
 * and two optional strings, and serialises the whole tree into a Parcel. writeToParcel and the
 * nested creator walk the fields in the same fixed order and both recurse into children, so a new
 * field must go in at the same position in both.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.DepartmentCategoryType
import com.cysanex.fid.android.core.type.DepartmentType

data class DepartmentHeaderModel(
    val id: String = "",
    val label: String = "",
    val children: List<DepartmentHeaderModel> = listOf(),
    val type: DepartmentType = DepartmentType.RAYON,
    val categoryType: DepartmentCategoryType = DepartmentCategoryType.RAYON,
    val copyOfId: String? = null,
    val fieldPath: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        // A node with two leaf children writes 2, then each leaf's full field list in turn, each
        // with its own count of 0.
        out.writeInt(children.size)
        children.forEach { it.writeToParcel(out, flags) }
        // Enums are stored by constant name, and valueOf on read throws IllegalArgumentException
        // if the name no longer matches a constant.
        out.writeString(type.name)
        out.writeString(categoryType.name)
        // These nullable strings may be written as null, and readString returns null for them, so
        // they are read without !!.
        out.writeString(copyOfId)
        out.writeString(fieldPath)
    }

    class DepartmentHeaderModelCreator : Parcelable.Creator<DepartmentHeaderModel> {
        override fun createFromParcel(parcel: Parcel): DepartmentHeaderModel {
            val id = parcel.readString()!!
            val label = parcel.readString()!!
            val childrenCount = parcel.readInt()
            val children = ArrayList<DepartmentHeaderModel>(childrenCount)
            for (i in 0 until childrenCount) {
                children.add(CREATOR.createFromParcel(parcel))
            }
            val type = DepartmentType.valueOf(parcel.readString()!!)
            val categoryType = DepartmentCategoryType.valueOf(parcel.readString()!!)
            val copyOfId = parcel.readString()
            val fieldPath = parcel.readString()
            return DepartmentHeaderModel(id, label, children, type, categoryType, copyOfId, fieldPath)
        }

        override fun newArray(size: Int): Array<out DepartmentHeaderModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartmentHeaderModel> = DepartmentHeaderModelCreator()
    }
}
