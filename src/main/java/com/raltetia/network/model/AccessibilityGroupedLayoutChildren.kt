/*
 * Models a recursive layout tree: each variant wraps a column, z-stack or row model whose children
 * are again this sealed type, with WhenPredicate as the model's second type argument.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AccessibilityGroupedLayoutChildren {
    /**
     * The SerialName string is the class discriminator value that selects this variant during
     * decoding.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()
}
