/*
 * Defines the closed set of node kinds that can appear as children in a catalog stacked collection
 * template, so kotlinx.serialization can decode each tagged child into exactly one wrapper. Each
 * subclass holds a single node model whose predicate type is LayoutVariantWhenPredicate. Container
 * kinds pass this same sealed type down as their child type, which lets the tree nest to any
 * depth. Button, link and toggle kinds take their content from
 * LayoutVariantNonInteractableChildren instead.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, it is encoded polymorphically. The concrete
 * subclass's serial name is written with its fields, and decoding picks the subclass by that name,
 * so a name outside this list has no subclass to decode into.
 */
@Serializable
sealed class CatalogStackedCollectionTemplateNodeChildren {

    /**
     * The wire tag is the SerialName string, not the Kotlin class name. Renaming the class is
     * harmless, but changing the string stops it matching existing payloads.
     */
    @Serializable
    @SerialName(value = "BasicText")
    data class BasicText(
        val node: BasicTextModel<LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        /**
         * An empty companion gives a receiver for companion extension functions.
         */
        public companion object {}
    }

    /**
     * Its content type is LayoutVariantNonInteractableChildren rather than this sealed class, so
     * its children do not come from this set.
     */
    @Serializable
    @SerialName(value = "CatalogResponseButton")
    data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    /**
     * Passing this sealed class as the child type makes Column recursive, so its children may be
     * rows, stacks, When nodes or further columns.
     */
    @Serializable
    @SerialName(value = "Column")
    data class Column(
        val node: ColumnModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "DataIcon")
    data class DataIcon(
        val node: DataIconModel<LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "DataImage")
    data class DataImage(
        val node: DataImageModel<LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "RichText")
    data class RichText(
        val node: RichTextModel<LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "Row")
    data class Row(
        val node: RowModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "SlideStateTrigger")
    data class SlideStateTrigger(
        val node: SlideStateTriggerModel<LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "StaticImage")
    data class StaticImage(
        val node: StaticImageModel<LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    @Serializable
    @SerialName(value = "ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    /**
     * When also takes this sealed class for its nested content, so that content uses the same node
     * kinds and tags as every other position here.
     */
    @Serializable
    @SerialName(value = "When")
    data class When(
        val node: WhenModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }

    /**
     * ZStack nests this sealed class, as Row and Column do, so its children decode under the same
     * tag rules.
     */
    @Serializable
    @SerialName(value = "ZStack")
    data class ZStack(
        val node: ZStackModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>
    ): CatalogStackedCollectionTemplateNodeChildren() {
        public companion object {}
    }
}
