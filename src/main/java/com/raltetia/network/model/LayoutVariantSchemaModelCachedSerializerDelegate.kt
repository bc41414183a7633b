/*
 * Supplies the polymorphic serializer for the sealed LayoutVariantSchemaModel hierarchy as a
 * zero-argument function object returning KSerializer<Any>. It lists the same nineteen subclass
 * names in the same order as the LayoutVariantChildren delegate, so the two hierarchies decode the
 * same set of variant kinds. A new SealedClassSerializer is constructed on every invoke call from
 * a fixed serial name, the base class, the subclasses and their serializers.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.jvm.internal.Lambda

/**
 * Opting in is required to call the SealedClassSerializer constructor. Passing 0 to Lambda
 * declares the function arity used by invoke.
 */
@OptIn(InternalSerializationApi::class)
internal object LayoutVariantSchemaModelCachedSerializerDelegate : Lambda<KSerializer<Any>>(0), () -> KSerializer<Any> {

    /**
     * Widening to KSerializer<Any> is unchecked because generic types are erased. The returned
     * serializer still only handles instances of the listed subclasses.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // Pairing is positional, so each class must sit at the same index as its serializer, and
        // both arrays must have the same length or construction fails. For example, When is at
        // index 17 and ZStack is at index 18 in both arrays. Reordering just one array would
        // attach the wrong serializer to a subclass.
        return SealedClassSerializer(
            "com.raltetia.network.model.LayoutVariantSchemaModel",
            LayoutVariantSchemaModel::class,
            arrayOf(
                LayoutVariantSchemaModel.AccessibilityGrouped::class,
                LayoutVariantSchemaModel.BasicText::class,
                LayoutVariantSchemaModel.CatalogStackedCollection::class,
                LayoutVariantSchemaModel.CloseButton::class,
                LayoutVariantSchemaModel.Column::class,
                LayoutVariantSchemaModel.CreativeResponse::class,
                LayoutVariantSchemaModel.DataIcon::class,
                LayoutVariantSchemaModel.DataImage::class,
                LayoutVariantSchemaModel.DataImageCarousel::class,
                LayoutVariantSchemaModel.RichText::class,
                LayoutVariantSchemaModel.Row::class,
                LayoutVariantSchemaModel.ScrollableColumn::class,
                LayoutVariantSchemaModel.ScrollableRow::class,
                LayoutVariantSchemaModel.StaticIcon::class,
                LayoutVariantSchemaModel.StaticImage::class,
                LayoutVariantSchemaModel.StaticLink::class,
                LayoutVariantSchemaModel.ToggleButtonStateTrigger::class,
                LayoutVariantSchemaModel.When::class,
                LayoutVariantSchemaModel.ZStack::class,
            ),
            arrayOf(
                LayoutVariantSchemaModel.AccessibilityGrouped.serializer(),
                LayoutVariantSchemaModel.BasicText.serializer(),
                LayoutVariantSchemaModel.CatalogStackedCollection.serializer(),
                LayoutVariantSchemaModel.CloseButton.serializer(),
                LayoutVariantSchemaModel.Column.serializer(),
                LayoutVariantSchemaModel.CreativeResponse.serializer(),
                LayoutVariantSchemaModel.DataIcon.serializer(),
                LayoutVariantSchemaModel.DataImage.serializer(),
                LayoutVariantSchemaModel.DataImageCarousel.serializer(),
                LayoutVariantSchemaModel.RichText.serializer(),
                LayoutVariantSchemaModel.Row.serializer(),
                LayoutVariantSchemaModel.ScrollableColumn.serializer(),
                LayoutVariantSchemaModel.ScrollableRow.serializer(),
                LayoutVariantSchemaModel.StaticIcon.serializer(),
                LayoutVariantSchemaModel.StaticImage.serializer(),
                LayoutVariantSchemaModel.StaticLink.serializer(),
                LayoutVariantSchemaModel.ToggleButtonStateTrigger.serializer(),
                LayoutVariantSchemaModel.When.serializer(),
                LayoutVariantSchemaModel.ZStack.serializer(),
            ),
        ) as KSerializer<Any>
    }
}
