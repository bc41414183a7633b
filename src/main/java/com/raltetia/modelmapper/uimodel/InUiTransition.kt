/*
 * Sealed transition type whose only variant is a fade-in carrying an integer duration.
 */
package com.raltetia.modelmapper.uimodel

sealed class InUiTransition {
    data class FadeInTransition(val duration: Int) : InUiTransition()
}
