/*
 * Pairs enter and exit animations; each defaults to None, so WhenUiTransition() animates nothing.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class WhenUiTransition(
    val inTransition: EnterTransition = EnterTransition.None,
    val outTransition: ExitTransition = ExitTransition.None
)
