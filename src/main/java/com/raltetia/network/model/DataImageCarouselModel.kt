/*
 * Serializable carousel data: a required image key and duration, with optional styles and
 * accessibility label.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * When decoding, styles and a11yLabel may be absent and default to null; imageKey and duration
 * must be present.
 */
@Serializable
public data class DataImageCarouselModel<Predicates>(
    val styles: LayoutStyle<
        DataImageCarouselElements,
        ConditionalStyleTransition<DataImageCarouselTransitions, Predicates>
    >? = null,
    val imageKey: String,
    val duration: Int,
    val a11yLabel: String? = null
)
