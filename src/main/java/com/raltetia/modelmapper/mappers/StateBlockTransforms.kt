package com.raltetia.modelmapper.mappers

import com.raltetia.modelmapper.uimodel.ContainerProperties
import com.raltetia.modelmapper.uimodel.ModifierProperties
import com.raltetia.modelmapper.uimodel.StateBlock
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.SpacingStylingProperties
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps a node's style blocks (one per breakpoint) to the modifier properties of each breakpoint,
 * taking each kind of styling through its selector; a kind without a selector stays unset. The
 * pressed state exists where the block has one, and takes each kind it does not set from the
 * default state. A null list maps to null.
 */
internal fun <T> ImmutableList<BasicStateStylingBlock<T>>?.transformModifier(
    spacing: ((BasicStateStylingBlock<T>) -> BasicStateStylingBlock<SpacingStylingProperties?>)? = null,
    dimension: ((BasicStateStylingBlock<T>) -> BasicStateStylingBlock<DimensionStylingProperties?>)? = null,
    background: ((BasicStateStylingBlock<T>) -> BasicStateStylingBlock<BackgroundStylingProperties?>)? = null,
    border: ((BasicStateStylingBlock<T>) -> BasicStateStylingBlock<BorderStylingProperties?>)? = null,
    container: ((BasicStateStylingBlock<T>) -> BasicStateStylingBlock<ContainerStylingProperties?>)? = null,
): ImmutableList<StateBlock<ModifierProperties>>? = this?.map { block ->
    val spacingBlock = spacing?.invoke(block)
    val dimensionBlock = dimension?.invoke(block)
    val backgroundBlock = background?.invoke(block)
    val borderBlock = border?.invoke(block)
    val containerBlock = container?.invoke(block)
    StateBlock(
        default = ModifierProperties(
            spacing = spacingBlock?.default,
            dimension = dimensionBlock?.default,
            background = backgroundBlock?.default,
            border = borderBlock?.default,
            container = containerBlock?.default,
        ),
        pressed = block.pressed?.let {
            ModifierProperties(
                spacing = spacingBlock?.pressed ?: spacingBlock?.default,
                dimension = dimensionBlock?.pressed ?: dimensionBlock?.default,
                background = backgroundBlock?.pressed ?: backgroundBlock?.default,
                border = borderBlock?.pressed ?: borderBlock?.default,
                container = containerBlock?.pressed ?: containerBlock?.default,
            )
        },
    )
}?.toImmutableList()

/**
 * Maps a node's style blocks (one per breakpoint) to how each breakpoint places the node within
 * its parent (flex child) and its own children (container), as [transformModifier] does.
 */
internal fun <T> ImmutableList<BasicStateStylingBlock<T>>?.transformContainer(
    flexChild: ((BasicStateStylingBlock<T>) -> BasicStateStylingBlock<FlexChildStylingProperties?>)? = null,
    container: ((BasicStateStylingBlock<T>) -> BasicStateStylingBlock<ContainerStylingProperties?>)? = null,
): ImmutableList<StateBlock<ContainerProperties>>? = this?.map { block ->
    val flexChildBlock = flexChild?.invoke(block)
    val containerBlock = container?.invoke(block)
    StateBlock(
        default = ContainerProperties(flexChild = flexChildBlock?.default, container = containerBlock?.default),
        pressed = block.pressed?.let {
            ContainerProperties(
                flexChild = flexChildBlock?.pressed ?: flexChildBlock?.default,
                container = containerBlock?.pressed ?: containerBlock?.default,
            )
        },
    )
}?.toImmutableList()
