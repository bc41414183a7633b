/*
 * Defines a sealed, serializable set of modal child kinds, which kotlinx.serialization encodes
 * polymorphically with a type discriminator naming the concrete subclass. None of the nineteen
 * subclasses declares a property, so an encoded child carries only its type tag, and decoding it
 * produces an empty instance of the matching class.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ModalChildren() {

    /**
     * Each kind is a class rather than an object and does not override equals, so two decoded
     * instances of the same kind compare unequal.
     */
    @Serializable
    class RichText : ModalChildren()

    @Serializable
    class Row : ModalChildren()

    @Serializable
    class Column : ModalChildren()

    @Serializable
    class ZStack : ModalChildren()

    @Serializable
    class ScrollableRow : ModalChildren()

    @Serializable
    class ScrollableColumn : ModalChildren()

    @Serializable
    class BasicText : ModalChildren()

    @Serializable
    class StaticIcon : ModalChildren()

    @Serializable
    class StaticLink : ModalChildren()

    @Serializable
    class StaticImage : ModalChildren()

    @Serializable
    class CloseButton : ModalChildren()

    @Serializable
    class ProgressControl : ModalChildren()

    @Serializable
    class ProgressIndicator : ModalChildren()

    @Serializable
    class ToggleButtonStateTrigger : ModalChildren()

    @Serializable
    class CarouselDistribution : ModalChildren()

    @Serializable
    class GroupedDistribution : ModalChildren()

    @Serializable
    class OneByOneDistribution : ModalChildren()

    @Serializable
    class When : ModalChildren()

    @Serializable
    class AccessibilityGrouped : ModalChildren()
}
