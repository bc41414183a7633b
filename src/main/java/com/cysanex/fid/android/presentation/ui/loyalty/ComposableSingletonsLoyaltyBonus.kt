/*
 * Holds eleven composable lambdas, each built once when the object first loads. Each is made by
 * passing a fixed key, tracked set to false and the INSTANCE of the matching
 * ComposableSingletonsLoyaltyBonus class to composableLambdaInstance. The result is then cast to a
 * function taking a Composer and an Int. Callers reach them through the getLambda methods or
 * directly as JVM fields. Because the fields are var, a reassignment changes what every later read
 * returns.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts from composableLambdaInstance's result to Function2 cannot be checked at run time
 * because of generic erasure, so their warnings are silenced for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsLoyaltyBonus {
    /**
     * JvmField stops Kotlin from generating an accessor that would clash with the explicit
     * getLambda1 method of the same JVM name; the same holds for every field below.
     */
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-921712588, false, ComposableSingletonsLoyaltyBonus1.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1391426674, false, ComposableSingletonsLoyaltyBonus4.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1099006821, false, ComposableSingletonsLoyaltyBonus5.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1024115249, false, ComposableSingletonsLoyaltyBonus6.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1296912915, false, ComposableSingletonsLoyaltyBonus7.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1573554370, false, ComposableSingletonsLoyaltyBonus8.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2111502590, false, ComposableSingletonsLoyaltyBonus9.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-832397780, false, ComposableSingletonsLoyaltyBonus10.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1141541352, false, ComposableSingletonsLoyaltyBonus11.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Declared after lambda11, but no initializer reads another field, so this order does not
     * change any value.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(556307768, false, ComposableSingletonsLoyaltyBonus2.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(839925748, false, ComposableSingletonsLoyaltyBonus3.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Returns the field's current value, so it reflects any reassignment of lambda1.
     */
    fun getLambda1(): Function2<Composer, Int, Unit> = lambda1

    fun getLambda2(): Function2<Composer, Int, Unit> = lambda2

    fun getLambda3(): Function2<Composer, Int, Unit> = lambda3

    fun getLambda4(): Function2<Composer, Int, Unit> = lambda4

    fun getLambda5(): Function2<Composer, Int, Unit> = lambda5

    fun getLambda6(): Function2<Composer, Int, Unit> = lambda6

    fun getLambda7(): Function2<Composer, Int, Unit> = lambda7

    fun getLambda8(): Function2<Composer, Int, Unit> = lambda8

    fun getLambda9(): Function2<Composer, Int, Unit> = lambda9

    fun getLambda10(): Function2<Composer, Int, Unit> = lambda10

    fun getLambda11(): Function2<Composer, Int, Unit> = lambda11
}
