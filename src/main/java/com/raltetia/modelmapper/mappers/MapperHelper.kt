package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StatelessStylingBlock

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Transform always runs on default, and on pressed only when present; a null pressed stays null.
 */
fun <T, R> BasicStateStylingBlock<T>.toBasicStateStylingBlock(
    selector: (T) -> R
) = BasicStateStylingBlock(
    default = selector(default),
    pressed = pressed?.let(selector)
)

// The same, with the block passed as the first argument.
@JvmName("toBasicStateStylingBlockOf")
fun <T, R> toBasicStateStylingBlock(block: BasicStateStylingBlock<T>, selector: (T) -> R) =
    block.toBasicStateStylingBlock(selector)

// Each stateless block becomes a state block that only carries its default style.
fun <E> ImmutableList<StatelessStylingBlock<E>>?.toBasicStateStylingBlock(): ImmutableList<BasicStateStylingBlock<E>>? = this?.map {
    // A null list maps to null, not to an empty list.
    BasicStateStylingBlock(default = it.default)
}?.toImmutableList()
