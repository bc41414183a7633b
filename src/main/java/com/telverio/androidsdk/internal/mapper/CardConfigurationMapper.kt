package com.telverio.androidsdk.internal.mapper

import com.telverio.androidsdk.analytics.CardConfiguration
import com.telverio.androidsdk.internal.data.model.WidgetEntity

/**
 * Fills the settings a card configuration leaves null with those of its widget, as the server sent
 * them: the read-stories reordering, the spacing and the play button.
 */
internal object CardConfigurationMapper {
    fun map(configuration: CardConfiguration, widget: WidgetEntity?): CardConfiguration {
        if (widget == null) return configuration
        return configuration.withDefaults(
            shouldSort = widget.reorderedReadStories,
            spacing = widget.spacing,
            showPlayIcon = widget.showPlayButton
        )
    }
}
