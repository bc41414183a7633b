package com.telverio.androidsdk.analytics

/**
 * How the player draws its chapter bars: height and corner radius in dp, the colour of the track
 * and of the filled part.
 */
interface ProgressConfiguration {
    fun barHeight(): Int

    fun cornerRadius(): Int

    fun backgroundColor(): Int

    fun progressColor(): Int
}
