package com.cysanex.fid.android.design.components.widgets.productcard.list.divider

import androidx.annotation.ColorInt

/**
 * Only Builder creates instances; any value not set on it stays 0.
 */
class GridDivider private constructor() {

    @ColorInt
    internal var color: Int = 0

    internal var size = 0

    internal var marginStart: Int = 0

    internal var marginEnd: Int = 0

    class Builder {

        private var size: Int = 0

        private var color: Int = 0

        private var marginStart: Int = 0

        private var marginEnd: Int = 0

        /**
         * Set the divider color as a color integer
         */
        fun color(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        /**
         * Set the size of the divider line
         */
        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        /**
         * Set the horizontal margin on both sides of the divider
         */
        fun margin(marginStart: Int, marginEnd: Int): Builder {
            // Margins are stored as given, with no range check.
            this.marginStart = marginStart
            this.marginEnd = marginEnd
            return this
        }

        /**
         * Builds a GridDivider based upon the dimensions specified in the GridDivider.Builder
         */
        fun build(): GridDivider {
            // Values are copied at build time, so later builder calls leave built dividers
            // unchanged and the builder can be reused.
            val gridDivider = GridDivider()
            gridDivider.size = size
            gridDivider.color = color
            gridDivider.marginStart = marginStart
            gridDivider.marginEnd = marginEnd
            return gridDivider
        }
    }

}
