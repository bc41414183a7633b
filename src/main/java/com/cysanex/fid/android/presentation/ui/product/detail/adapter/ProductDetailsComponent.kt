/*
 * Models one expandable section of the product detail list: a component type plus the
 * sub-components shown when it is expanded, and it can be written to and rebuilt from a Parcel.
 */
package com.cysanex.fid.android.presentation.ui.product.detail.adapter

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.ProductDetailsComponentType
import com.cysanex.fid.android.widget.BaseExpandableRecyclerView
import java.util.ArrayList

class ProductDetailsComponent(
    val type: ProductDetailsComponentType,
    val subComponent: List<ProductDetailsSubComponent>
) : BaseExpandableRecyclerView.ExpandableGroup<ProductDetailsSubComponent>(), Parcelable {
    /**
     * The expandable list shows these sub-components as the children of this group.
     */
    override fun getExpandingItems(): List<ProductDetailsSubComponent> {
        return subComponent
    }

    /**
     * Equality also checks the expansion state, so the same section compares unequal when one copy
     * is collapsed and the other expanded.
     */
    override fun equals(other: Any?): Boolean {
        return other is ProductDetailsComponent &&
            other.type == type &&
            other.isExpanded == isExpanded &&
            other.subComponent == subComponent
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds the enum name, the item count, then each sub-component with its class, and
     * createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(subComponent.size)
        for (component in subComponent) {
            parcel.writeParcelable(component, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsComponent> = ProductDetailsComponentCreator()
    }

    class ProductDetailsComponentCreator : Parcelable.Creator<ProductDetailsComponent> {
        override fun createFromParcel(source: Parcel): ProductDetailsComponent {
            // valueOf throws if the stored name matches no constant, and the !! throws if the
            // string is null.
            val type = ProductDetailsComponentType.valueOf(source.readString()!!)
            val nbComponent = source.readInt()
            val components = ArrayList<ProductDetailsSubComponent>(nbComponent)
            for (i in 0 until nbComponent) {
                // The class loader of this app class resolves the class stored with each
                // sub-component.
                components.add(source.readParcelable(ProductDetailsComponent::class.java.classLoader)!!)
            }
            return ProductDetailsComponent(type, components)
        }

        override fun newArray(size: Int): Array<ProductDetailsComponent?> = arrayOfNulls(size)
    }
}
