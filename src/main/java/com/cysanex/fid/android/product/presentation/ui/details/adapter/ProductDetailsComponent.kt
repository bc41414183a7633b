/*
 * Forms one expandable group of the product details list, made of a group type and its
 * sub-components, which the base expandable recycler view reads through children. The group
 * parcels as its type name, a count and then each sub-component via writeParcelable. The creator
 * rebuilds them in that order, and each stored class name selects the matching sub-component
 * creator.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsComponentType
import com.cysanex.fid.android.shared.base.components.BaseExpandableRecyclerView
import androidx.annotation.Keep

@Keep
class ProductDetailsComponent(val type: ProductDetailsComponentType, val subComponent: List<ProductDetailsSubComponent>) : BaseExpandableRecyclerView.ExpandableGroup<ProductDetailsSubComponent>(), Parcelable {

    override val children get() = subComponent

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsComponent> = ProductDetailsComponentCreator()

    }

    /**
     * Equality also compares the expanded state held by the base group, so the same group counts
     * as different when collapsed and when expanded.
     */
    override fun equals(other: Any?): Boolean {
        return other is ProductDetailsComponent
                && other.type == this.type
                && other.isExpanded == this.isExpanded
                && other.subComponent == subComponent
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Only the type and sub-components go into the parcel, and the expanded state is not
            // part of it.
            writeString(type.name)
            writeInt(subComponent.size)
            subComponent.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    class ProductDetailsComponentCreator : Parcelable.Creator<ProductDetailsComponent> {

        override fun createFromParcel(parcel: Parcel): ProductDetailsComponent {
            return ProductDetailsComponent(
                ProductDetailsComponentType.valueOf(parcel.readString()!!),
                parcel.readInt().let { count ->
                    ArrayList<ProductDetailsSubComponent>(count).apply {
                        repeat(count) {
                            // This class's loader is handed over so the stored sub-component class
                            // names can be resolved, and a null result fails on !!.
                            add(parcel.readParcelable(ProductDetailsComponent::class.java.classLoader)!!)
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<out ProductDetailsComponent?> {
            return arrayOfNulls(size)
        }

    }
}
