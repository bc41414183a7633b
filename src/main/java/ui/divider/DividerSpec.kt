/*
 * Describes one divider's color, thickness and start and end insets as mutable fields, with a
 * fluent Builder that copies its values into a new spec. Every value defaults to 0, so a spec
 * built without setColor is fully transparent, and one built without setThickness takes no space.
 */
package ui.divider

import androidx.annotation.ColorInt

class DividerSpec {
    @ColorInt
    var color: Int = 0
    var thickness: Int = 0
    var startInset: Int = 0
    var endInset: Int = 0

    class Builder {
        @ColorInt
        private var color: Int = 0
        private var thickness: Int = 0
        private var startInset: Int = 0
        private var endInset: Int = 0

        fun setColor(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun setThickness(thickness: Int): Builder {
            this.thickness = thickness
            return this
        }

        fun setInsets(startInset: Int, endInset: Int): Builder {
            this.startInset = startInset
            this.endInset = endInset
            return this
        }

        /**
         * Each call creates a new DividerSpec, so one builder can produce several independent
         * specs.
         */
        fun build(): DividerSpec {
            return DividerSpec().apply {
                this.thickness = this@Builder.thickness
                this.color = this@Builder.color
                this.startInset = this@Builder.startInset
                this.endInset = this@Builder.endInset
            }
        }
    }
}
