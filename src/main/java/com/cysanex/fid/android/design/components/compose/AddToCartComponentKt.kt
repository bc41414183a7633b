/*
 * Builds a fixed table of composable lambda instances. Each is created once, when the holding
 * object is first accessed, and every later read returns that same instance. Each slot wraps one
 * lambda value through composableLambdaInstance, passing an integer key and false as the second
 * argument, then casts the result to the function type its callers expect. Thirty-two slots take
 * only the Composer and the Int change mask; the first also takes a RowScope receiver. Nothing
 * here invokes the lambdas: callers pass a slot wherever a composable content parameter is needed.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object `ComposableSingletons$AddToCartComponentKt` {
    /**
     * The cast selects the arity. This slot takes a RowScope receiver before the Composer and the Int
     * change mask, unlike every other slot here, so it only fits a content parameter that supplies
     * that receiver.
     */
    @JvmField
    val composableSlot1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(341614563, false,
        AddToCartComponentKt1
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Slot numbers do not follow the suffixes of the wrapped values. Slot 2 wraps the value ending
     * in 12, slot 3 the one ending in 23, and slots 4 to 9 wrap 28 to 33, so read the right-hand
     * side rather than assuming slot n wraps value n.
     */
    @JvmField
    val composableSlot2: Function2<Composer, Int, Unit> = composableLambdaInstance(1889948478, false,
        AddToCartComponentKt12
    ) as Function2<Composer, Int, Unit>

    /**
     * Each key is passed unchanged to composableLambdaInstance, and the runtime starts a group
     * with that key whenever the slot is invoked. A new slot therefore needs a key of its own that
     * differs from every key here.
     */
    @JvmField
    val composableSlot3: Function2<Composer, Int, Unit> = composableLambdaInstance(57983738, false,
        AddToCartComponentKt23
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1318071336, false,
        AddToCartComponentKt28
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot5: Function2<Composer, Int, Unit> = composableLambdaInstance(511870612, false,
        AddToCartComponentKt29
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1980716430, false,
        AddToCartComponentKt30
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot7: Function2<Composer, Int, Unit> = composableLambdaInstance(2133765174, false,
        AddToCartComponentKt31
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot8: Function2<Composer, Int, Unit> = composableLambdaInstance(265912382, false,
        AddToCartComponentKt32
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot9: Function2<Composer, Int, Unit> = composableLambdaInstance(-1199077886, false,
        AddToCartComponentKt33
    ) as Function2<Composer, Int, Unit>

    /**
     * From slot 10 through slot 19 the suffixes run in order from 2 to 11.
     */
    @JvmField
    val composableSlot10: Function2<Composer, Int, Unit> = composableLambdaInstance(-1068494610, false,
        AddToCartComponentKt2
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot11: Function2<Composer, Int, Unit> = composableLambdaInstance(-2044148054, false,
        AddToCartComponentKt3
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot12: Function2<Composer, Int, Unit> = composableLambdaInstance(-758473530, false,
        AddToCartComponentKt4
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot13: Function2<Composer, Int, Unit> = composableLambdaInstance(1174114434, false,
        AddToCartComponentKt5
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot14: Function2<Composer, Int, Unit> = composableLambdaInstance(1472876516, false,
        AddToCartComponentKt6
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot15: Function2<Composer, Int, Unit> = composableLambdaInstance(1164309160, false,
        AddToCartComponentKt7
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot16: Function2<Composer, Int, Unit> = composableLambdaInstance(430668424, false,
        AddToCartComponentKt8
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot17: Function2<Composer, Int, Unit> = composableLambdaInstance(-1099173052, false,
        AddToCartComponentKt9
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot18: Function2<Composer, Int, Unit> = composableLambdaInstance(-1556159648, false,
        AddToCartComponentKt10
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot19: Function2<Composer, Int, Unit> = composableLambdaInstance(1438718492, false,
        AddToCartComponentKt11
    ) as Function2<Composer, Int, Unit>

    /**
     * Suffix 12 is skipped here because slot 2 already wraps it; slots 20 to 29 wrap 13 to 22.
     */
    @JvmField
    val composableSlot20: Function2<Composer, Int, Unit> = composableLambdaInstance(110297054, false,
        AddToCartComponentKt13
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot21: Function2<Composer, Int, Unit> = composableLambdaInstance(1003922594, false,
        AddToCartComponentKt14
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot22: Function2<Composer, Int, Unit> = composableLambdaInstance(2052490741, false,
        AddToCartComponentKt15
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot23: Function2<Composer, Int, Unit> = composableLambdaInstance(-1470288199, false,
        AddToCartComponentKt16
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot24: Function2<Composer, Int, Unit> = composableLambdaInstance(-221579368, false,
        AddToCartComponentKt17
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot25: Function2<Composer, Int, Unit> = composableLambdaInstance(-1641618348, false,
        AddToCartComponentKt18
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot26: Function2<Composer, Int, Unit> = composableLambdaInstance(-1492484265, false,
        AddToCartComponentKt19
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot27: Function2<Composer, Int, Unit> = composableLambdaInstance(337457683, false,
        AddToCartComponentKt20
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot28: Function2<Composer, Int, Unit> = composableLambdaInstance(-2121432881, false,
        AddToCartComponentKt21
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot29: Function2<Composer, Int, Unit> = composableLambdaInstance(1101998995, false,
        AddToCartComponentKt22
    ) as Function2<Composer, Int, Unit>

    /**
     * Suffix 23 is skipped in the same way, since slot 3 holds it; slots 30 to 33 wrap 24 to 27.
     */
    @JvmField
    val composableSlot30: Function2<Composer, Int, Unit> = composableLambdaInstance(-883712116, false,
        AddToCartComponentKt24
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot31: Function2<Composer, Int, Unit> = composableLambdaInstance(1579290440, false,
        AddToCartComponentKt25
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val composableSlot32: Function2<Composer, Int, Unit> = composableLambdaInstance(-1873418573, false,
        AddToCartComponentKt26
    ) as Function2<Composer, Int, Unit>

    /**
     * This is the last slot. A new slot needs its own field, key and wrapped value, plus a cast
     * that matches the wrapped value's parameters, as slot 1's RowScope cast shows.
     */
    @JvmField
    val composableSlot33: Function2<Composer, Int, Unit> = composableLambdaInstance(-1785557641, false,
        AddToCartComponentKt27
    ) as Function2<Composer, Int, Unit>
}
