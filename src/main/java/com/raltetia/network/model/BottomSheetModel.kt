/*
 * Describes a serializable bottom sheet: whether the backdrop can close it, optional styles, and
 * its children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only styles has a default, so it may be missing when decoding; the other two fields are
 * required.
 */
@Serializable
public data class BottomSheetModel<Children, Predicates>(
  val allowBackdropToClose: Boolean,
  val styles: LayoutStyle<BottomSheetElements, ConditionalStyleTransition<BottomSheetTransitions, Predicates>>? = null,
  val children: List<Children>
)
