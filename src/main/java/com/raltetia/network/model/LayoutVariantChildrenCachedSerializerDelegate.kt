/*
 * Supplies the polymorphic serializer for the sealed LayoutVariantChildren hierarchy as a
 * zero-argument function object usable wherever a () -> KSerializer<Any> is expected. Each invoke
 * call builds a fresh SealedClassSerializer from a serial name, the base class, a list of the
 * nineteen subclasses and a parallel list of their serializers. During decoding, the serializer
 * reads the discriminator and dispatches to the matching subclass serializer. During encoding, it
 * looks up the runtime class.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.jvm.internal.Lambda

/**
 * The opt-in is needed because SealedClassSerializer is marked as internal serialization API. The
 * Lambda arity of 0 matches the no-argument invoke below.
 */
@OptIn(InternalSerializationApi::class)
internal object LayoutVariantChildrenCachedSerializerDelegate : Lambda<KSerializer<Any>>(0), () -> KSerializer<Any> {

    /**
     * The cast only changes the static type argument, so no runtime check happens. Callers get an
     * Any-typed serializer that still rejects values outside the listed subclasses.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The two arrays are matched by position, so the Nth class pairs with the Nth serializer;
        // the constructor requires equal lengths. A subclass added to one array must go at the
        // same index in the other. For example, Row is at index 10 in both.
        return SealedClassSerializer(
            "com.raltetia.network.model.LayoutVariantChildren",
            LayoutVariantChildren::class,
            arrayOf(
                LayoutVariantChildren.AccessibilityGrouped::class,
                LayoutVariantChildren.BasicText::class,
                LayoutVariantChildren.CatalogStackedCollection::class,
                LayoutVariantChildren.CloseButton::class,
                LayoutVariantChildren.Column::class,
                LayoutVariantChildren.CreativeResponse::class,
                LayoutVariantChildren.DataIcon::class,
                LayoutVariantChildren.DataImage::class,
                LayoutVariantChildren.DataImageCarousel::class,
                LayoutVariantChildren.RichText::class,
                LayoutVariantChildren.Row::class,
                LayoutVariantChildren.ScrollableColumn::class,
                LayoutVariantChildren.ScrollableRow::class,
                LayoutVariantChildren.StaticIcon::class,
                LayoutVariantChildren.StaticImage::class,
                LayoutVariantChildren.StaticLink::class,
                LayoutVariantChildren.ToggleButtonStateTrigger::class,
                LayoutVariantChildren.When::class,
                LayoutVariantChildren.ZStack::class,
            ),
            arrayOf(
                LayoutVariantChildren.AccessibilityGrouped.serializer(),
                LayoutVariantChildren.BasicText.serializer(),
                LayoutVariantChildren.CatalogStackedCollection.serializer(),
                LayoutVariantChildren.CloseButton.serializer(),
                LayoutVariantChildren.Column.serializer(),
                LayoutVariantChildren.CreativeResponse.serializer(),
                LayoutVariantChildren.DataIcon.serializer(),
                LayoutVariantChildren.DataImage.serializer(),
                LayoutVariantChildren.DataImageCarousel.serializer(),
                LayoutVariantChildren.RichText.serializer(),
                LayoutVariantChildren.Row.serializer(),
                LayoutVariantChildren.ScrollableColumn.serializer(),
                LayoutVariantChildren.ScrollableRow.serializer(),
                LayoutVariantChildren.StaticIcon.serializer(),
                LayoutVariantChildren.StaticImage.serializer(),
                LayoutVariantChildren.StaticLink.serializer(),
                LayoutVariantChildren.ToggleButtonStateTrigger.serializer(),
                LayoutVariantChildren.When.serializer(),
                LayoutVariantChildren.ZStack.serializer(),
            ),
        ) as KSerializer<Any>
    }
}
