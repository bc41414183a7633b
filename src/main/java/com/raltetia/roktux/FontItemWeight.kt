package com.raltetia.roktux

/**
 * Allows to specify the weight of a FontItem.
 * [W100] is the lowest weight, [W900] is the highest.
 * Regular weight is [W400], light is [W300], and bold is [W700].
 */
class FontItemWeight private constructor(internal val weight: Int) {

    companion object {

        @JvmField val W100 = FontItemWeight(100)
        @JvmField val W200 = FontItemWeight(200)
        @JvmField val W300 = FontItemWeight(300)
        @JvmField val W400 = FontItemWeight(400)
        @JvmField val W500 = FontItemWeight(500)
        @JvmField val W600 = FontItemWeight(600)
        @JvmField val W700 = FontItemWeight(700)
        @JvmField val W800 = FontItemWeight(800)
        @JvmField val W900 = FontItemWeight(900)

        /**
         * Named weights alias the same instances, so Bold === W700.
         */
        @JvmField val Thin = W100

        @JvmField val ExtraLight = W200

        @JvmField val Light = W300

        @JvmField val Normal = W400

        @JvmField val Medium = W500

        @JvmField val SemiBold = W600

        @JvmField val Bold = W700

        @JvmField val ExtraBold = W800

        @JvmField val Black = W900

    }

}
