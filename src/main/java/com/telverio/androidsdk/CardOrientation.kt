package com.telverio.androidsdk

/**
 * A horizontal list of cards, or a grid of them.
 */
enum class CardOrientation {
    LIST,
    GRID
}
