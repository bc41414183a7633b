package com.raltetia.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every ScrollableChildren subtype.
internal object ScrollableChildrenCachedSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The cast only erases the type: the result still serializes ScrollableChildren values alone,
     * so callers must pass nothing else. Subclasses and serializers are paired by index, so both
     * arrays must list the same 23 subtypes in the same order. A length mismatch throws at
     * construction, and a subtype left out of both cannot be encoded or decoded. No class annotations
     * are attached. Each call builds a new serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> =
        SealedClassSerializer(
            "com.raltetia.network.model.ScrollableChildren",
            ScrollableChildren::class,
            arrayOf(ScrollableChildren.AccessibilityGrouped::class, ScrollableChildren.BasicText::class, ScrollableChildren.CarouselDistribution::class, ScrollableChildren.CatalogResponseButton::class, ScrollableChildren.CatalogStackedCollection::class, ScrollableChildren.CloseButton::class, ScrollableChildren.Column::class, ScrollableChildren.CreativeResponse::class, ScrollableChildren.DataIcon::class, ScrollableChildren.DataImage::class, ScrollableChildren.DataImageCarousel::class, ScrollableChildren.GroupedDistribution::class, ScrollableChildren.OneByOneDistribution::class, ScrollableChildren.ProgressControl::class, ScrollableChildren.ProgressIndicator::class, ScrollableChildren.RichText::class, ScrollableChildren.Row::class, ScrollableChildren.StaticIcon::class, ScrollableChildren.StaticImage::class, ScrollableChildren.StaticLink::class, ScrollableChildren.ToggleButtonStateTrigger::class, ScrollableChildren.When::class, ScrollableChildren.ZStack::class),
            arrayOf(ScrollableChildren.AccessibilityGrouped.serializer(), ScrollableChildren.BasicText.serializer(), ScrollableChildren.CarouselDistribution.serializer(), ScrollableChildren.CatalogResponseButton.serializer(), ScrollableChildren.CatalogStackedCollection.serializer(), ScrollableChildren.CloseButton.serializer(), ScrollableChildren.Column.serializer(), ScrollableChildren.CreativeResponse.serializer(), ScrollableChildren.DataIcon.serializer(), ScrollableChildren.DataImage.serializer(), ScrollableChildren.DataImageCarousel.serializer(), ScrollableChildren.GroupedDistribution.serializer(), ScrollableChildren.OneByOneDistribution.serializer(), ScrollableChildren.ProgressControl.serializer(), ScrollableChildren.ProgressIndicator.serializer(), ScrollableChildren.RichText.serializer(), ScrollableChildren.Row.serializer(), ScrollableChildren.StaticIcon.serializer(), ScrollableChildren.StaticImage.serializer(), ScrollableChildren.StaticLink.serializer(), ScrollableChildren.ToggleButtonStateTrigger.serializer(), ScrollableChildren.When.serializer(), ScrollableChildren.ZStack.serializer()),
        ) as KSerializer<Any>
}
