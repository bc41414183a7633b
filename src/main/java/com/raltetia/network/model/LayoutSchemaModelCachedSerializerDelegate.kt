/*
 * Supplies the polymorphic serializer for the sealed LayoutSchemaModel hierarchy, as an object
 * that can be passed wherever a no-argument function returning a serializer is expected. Each call
 * to invoke builds a new SealedClassSerializer from the base class's serial name, its KClass, and
 * two parallel arrays: the 28 subtype classes and their generated serializers. When decoding,
 * kotlinx.serialization reads the subtype's serial name from the input and uses the matching
 * serializer. When encoding, it picks the serializer by the value's runtime class.
 */
package com.raltetia.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the sealed-class serializer that dispatches to each LayoutSchemaModel subtype.
internal object LayoutSchemaModelCachedSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The two arrays are paired by position, so a new subtype must go into both at the same index,
     * following the alphabetical order used here. SealedClassSerializer rejects arrays of
     * different lengths, and a class paired with another subtype's serializer would be handled as
     * the wrong type. A subtype missing from both arrays cannot be encoded or decoded through this
     * serializer. The cast is needed because the serializer is built for LayoutSchemaModel while
     * invoke must return KSerializer<Any>, so it only works for values that are LayoutSchemaModel
     * instances.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "com.raltetia.network.model.LayoutSchemaModel",
        LayoutSchemaModel::class,
        arrayOf(
            LayoutSchemaModel.AccessibilityGrouped::class,
            LayoutSchemaModel.BasicText::class,
            LayoutSchemaModel.BottomSheet::class,
            LayoutSchemaModel.CarouselDistribution::class,
            LayoutSchemaModel.CatalogResponseButton::class,
            LayoutSchemaModel.CatalogStackedCollection::class,
            LayoutSchemaModel.CloseButton::class,
            LayoutSchemaModel.Column::class,
            LayoutSchemaModel.CreativeResponse::class,
            LayoutSchemaModel.DataIcon::class,
            LayoutSchemaModel.DataImage::class,
            LayoutSchemaModel.DataImageCarousel::class,
            LayoutSchemaModel.GroupedDistribution::class,
            LayoutSchemaModel.OneByOneDistribution::class,
            LayoutSchemaModel.Overlay::class,
            LayoutSchemaModel.ProgressControl::class,
            LayoutSchemaModel.ProgressIndicator::class,
            LayoutSchemaModel.RichText::class,
            LayoutSchemaModel.Row::class,
            LayoutSchemaModel.ScrollableColumn::class,
            LayoutSchemaModel.ScrollableRow::class,
            LayoutSchemaModel.SlideStateTrigger::class,
            LayoutSchemaModel.StaticIcon::class,
            LayoutSchemaModel.StaticImage::class,
            LayoutSchemaModel.StaticLink::class,
            LayoutSchemaModel.ToggleButtonStateTrigger::class,
            LayoutSchemaModel.When::class,
            LayoutSchemaModel.ZStack::class
        ),
        arrayOf(
            LayoutSchemaModel.AccessibilityGrouped.serializer(),
            LayoutSchemaModel.BasicText.serializer(),
            LayoutSchemaModel.BottomSheet.serializer(),
            LayoutSchemaModel.CarouselDistribution.serializer(),
            LayoutSchemaModel.CatalogResponseButton.serializer(),
            LayoutSchemaModel.CatalogStackedCollection.serializer(),
            LayoutSchemaModel.CloseButton.serializer(),
            LayoutSchemaModel.Column.serializer(),
            LayoutSchemaModel.CreativeResponse.serializer(),
            LayoutSchemaModel.DataIcon.serializer(),
            LayoutSchemaModel.DataImage.serializer(),
            LayoutSchemaModel.DataImageCarousel.serializer(),
            LayoutSchemaModel.GroupedDistribution.serializer(),
            LayoutSchemaModel.OneByOneDistribution.serializer(),
            LayoutSchemaModel.Overlay.serializer(),
            LayoutSchemaModel.ProgressControl.serializer(),
            LayoutSchemaModel.ProgressIndicator.serializer(),
            LayoutSchemaModel.RichText.serializer(),
            LayoutSchemaModel.Row.serializer(),
            LayoutSchemaModel.ScrollableColumn.serializer(),
            LayoutSchemaModel.ScrollableRow.serializer(),
            LayoutSchemaModel.SlideStateTrigger.serializer(),
            LayoutSchemaModel.StaticIcon.serializer(),
            LayoutSchemaModel.StaticImage.serializer(),
            LayoutSchemaModel.StaticLink.serializer(),
            LayoutSchemaModel.ToggleButtonStateTrigger.serializer(),
            LayoutSchemaModel.When.serializer(),
            LayoutSchemaModel.ZStack.serializer()
        )
    ) as KSerializer<Any>
}
