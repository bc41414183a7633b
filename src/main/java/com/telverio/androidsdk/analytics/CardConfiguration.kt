package com.telverio.androidsdk.analytics

import android.graphics.Color
import com.telverio.androidsdk.AnimationType
import com.telverio.androidsdk.CardOrientation

/**
 * How a card trigger draws its cards. Sizes are in dp, colours are ARGB ints. shouldSort, spacing
 * and showPlayIcon left null take the widget's own settings (CardConfigurationMapper).
 * trackContentViewed is the border colour of a card whose story has been viewed.
 */
open class CardConfiguration(
    val orientation: CardOrientation = CardOrientation.LIST,
    val borderColor: Int = Color.TRANSPARENT,
    val backgroundColor: Int = Color.WHITE,
    val cornerRadius: Int = 12,
    val borderWidth: Int = 2,
    val cardElevation: Int = 0,
    val showTitle: Boolean = true,
    val showSubtitle: Boolean = false,
    val titleColor: Int = Color.WHITE,
    val titleSize: Int = 14,
    val titleFont: String? = null,
    val showGradient: Boolean = true,
    val showPlayIcon: Boolean? = null,
    val animationType: AnimationType = AnimationType.NONE,
    val trackContentViewed: Int = Color.LTGRAY,
    val shouldSort: Boolean? = null,
    val spacing: Int? = null
) {
    /**
     * The same configuration with the widget's settings in place of the null ones.
     */
    internal open fun withDefaults(shouldSort: Boolean?, spacing: Int?, showPlayIcon: Boolean?): CardConfiguration =
        CardConfiguration(
            orientation, borderColor, backgroundColor, cornerRadius, borderWidth, cardElevation, showTitle,
            showSubtitle, titleColor, titleSize, titleFont, showGradient, this.showPlayIcon ?: showPlayIcon,
            animationType, trackContentViewed, this.shouldSort ?: shouldSort, this.spacing ?: spacing
        )
}

/**
 * Cards in one horizontal row, each cardWidth wide (a Fraction is of the trigger's height), with
 * cardSpacing dp between them.
 */
class CardListConfiguration(
    val cardWidth: ItemSize = ItemSize(SizeUnit.Dp, 120f),
    borderColor: Int = Color.TRANSPARENT,
    backgroundColor: Int = Color.WHITE,
    cornerRadius: Int = 12,
    borderWidth: Int = 2,
    cardElevation: Int = 0,
    showTitle: Boolean = true,
    showSubtitle: Boolean = false,
    titleColor: Int = Color.WHITE,
    titleSize: Int = 14,
    titleFont: String? = null,
    showGradient: Boolean = true,
    showPlayIcon: Boolean? = null,
    animationType: AnimationType = AnimationType.NONE,
    trackContentViewed: Int = Color.LTGRAY,
    shouldSort: Boolean? = null,
    cardSpacing: Int? = null
) : CardConfiguration(
    CardOrientation.LIST, borderColor, backgroundColor, cornerRadius, borderWidth, cardElevation, showTitle,
    showSubtitle, titleColor, titleSize, titleFont, showGradient, showPlayIcon, animationType,
    trackContentViewed, shouldSort, cardSpacing
) {
    override fun withDefaults(shouldSort: Boolean?, spacing: Int?, showPlayIcon: Boolean?): CardConfiguration =
        CardListConfiguration(
            cardWidth, borderColor, backgroundColor, cornerRadius, borderWidth, cardElevation, showTitle,
            showSubtitle, titleColor, titleSize, titleFont, showGradient, this.showPlayIcon ?: showPlayIcon,
            animationType, trackContentViewed, this.shouldSort ?: shouldSort, this.spacing ?: spacing
        )
}

/**
 * Cards in columnCount columns; itemSize is each card's height (a Fraction divides the column
 * width by it).
 */
class CardGridConfiguration(
    val columnCount: Int = 2,
    val itemSize: ItemSize = ItemSize(SizeUnit.Fraction, 0.6f),
    borderColor: Int = Color.TRANSPARENT,
    backgroundColor: Int = Color.WHITE,
    cornerRadius: Int = 12,
    borderWidth: Int = 2,
    cardElevation: Int = 0,
    showTitle: Boolean = true,
    showSubtitle: Boolean = false,
    titleColor: Int = Color.WHITE,
    titleSize: Int = 14,
    titleFont: String? = null,
    showGradient: Boolean = true,
    showPlayIcon: Boolean? = null,
    animationType: AnimationType = AnimationType.NONE,
    trackContentViewed: Int = Color.LTGRAY,
    shouldSort: Boolean? = null,
    spacing: Int? = null
) : CardConfiguration(
    CardOrientation.GRID, borderColor, backgroundColor, cornerRadius, borderWidth, cardElevation, showTitle,
    showSubtitle, titleColor, titleSize, titleFont, showGradient, showPlayIcon, animationType,
    trackContentViewed, shouldSort, spacing
) {
    override fun withDefaults(shouldSort: Boolean?, spacing: Int?, showPlayIcon: Boolean?): CardConfiguration =
        CardGridConfiguration(
            columnCount, itemSize, borderColor, backgroundColor, cornerRadius, borderWidth, cardElevation,
            showTitle, showSubtitle, titleColor, titleSize, titleFont, showGradient,
            this.showPlayIcon ?: showPlayIcon, animationType, trackContentViewed, this.shouldSort ?: shouldSort,
            this.spacing ?: spacing
        )
}
