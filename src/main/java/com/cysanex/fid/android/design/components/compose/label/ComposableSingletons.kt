/*
 * Holds one shared composable lambda for each label sample, so each body is wrapped once and every
 * caller gets the same instance. Each property passes an integer group key, tracking turned off,
 * and a top-level lambda to composableLambdaInstance, then casts the result to a zero-argument
 * composable. Several entries come in pairs: a label entry whose lambda draws one label, and a
 * surface entry whose lambda puts that label entry inside a Material Surface. The wrapping lambdas
 * read the label property only when they run, so changing the lambda a label entry points to
 * changes what both entries of the pair draw.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The private constructor keeps this holder from being instantiated; its lambdas are reached only
 * through the nested object.
 */
public final class ComposableSingletons private constructor() {

    // Composable lambdas of the label component, each created once under its group key.
    public object LabelComponentKt {

        /**
         * The first argument is the group key Compose uses to identify this lambda's group, and
         * every entry in this object has a distinct key, so a copied line needs a new one. False
         * marks the instance as untracked, which fits a val that is set once and never reassigned.
         */
        public val lambda1: @Composable () -> Unit =
            composableLambdaInstance(-1959671486, false, LabelComponentLambda1) as @Composable () -> Unit

        public val lambda2: @Composable () -> Unit =
            composableLambdaInstance(1842056730, false, LabelComponentLambda12) as @Composable () -> Unit

        public val lambda3: @Composable () -> Unit =
            composableLambdaInstance(422017750, false, LabelComponentLambda18) as @Composable () -> Unit

        public val lambda4: @Composable () -> Unit =
            composableLambdaInstance(1241763624, false, LabelComponentLambda19) as @Composable () -> Unit

        public val lambda5: @Composable () -> Unit =
            composableLambdaInstance(-223226644, false, LabelComponentLambda20) as @Composable () -> Unit

        public val lambda6: @Composable () -> Unit =
            composableLambdaInstance(-1306335445, false, LabelComponentLambda21) as @Composable () -> Unit

        public val lambda7: @Composable () -> Unit =
            composableLambdaInstance(-412709905, false, LabelComponentLambda22) as @Composable () -> Unit

        /**
         * Drawn by LabelComponentLambda23 and also wrapped by couponAppliedSurface, which reads
         * this property each time it runs.
         */
        public val couponAppliedLabel: @Composable () -> Unit =
            composableLambdaInstance(-1700311509, false, LabelComponentLambda23) as @Composable () -> Unit

        public val couponAppliedSurface: @Composable () -> Unit =
            composableLambdaInstance(1064814311, false, LabelComponentLambda24) as @Composable () -> Unit

        /**
         * Paired with slot2Surface, whose lambda places this entry inside a Surface.
         */
        public val slot2: @Composable () -> Unit =
            composableLambdaInstance(914331916, false, LabelComponentLambda2) as @Composable () -> Unit

        public val slot2Surface: @Composable () -> Unit =
            composableLambdaInstance(-1406696248, false, LabelComponentLambda3) as @Composable () -> Unit

        public val fidelityLabel: @Composable () -> Unit =
            composableLambdaInstance(-497546558, false, LabelComponentLambda4) as @Composable () -> Unit

        public val fidelitySurface: @Composable () -> Unit =
            composableLambdaInstance(-409685626, false, LabelComponentLambda5) as @Composable () -> Unit

        public val promoLabel: @Composable () -> Unit =
            composableLambdaInstance(-1016207666, false, LabelComponentLambda6) as @Composable () -> Unit

        public val promoSurface: @Composable () -> Unit =
            composableLambdaInstance(1858720650, false, LabelComponentLambda7) as @Composable () -> Unit

        /**
         * Paired with discountSurface; both show the same discount label text.
         */
        public val discountLabel: @Composable () -> Unit =
            composableLambdaInstance(219825524, false, LabelComponentLambda8) as @Composable () -> Unit

        public val discountSurface: @Composable () -> Unit =
            composableLambdaInstance(1266437944, false, LabelComponentLambda9) as @Composable () -> Unit

        public val lambda18: @Composable () -> Unit =
            composableLambdaInstance(1892028155, false, LabelComponentLambda10) as @Composable () -> Unit

        public val lambda19: @Composable () -> Unit =
            composableLambdaInstance(-1340368193, false, LabelComponentLambda11) as @Composable () -> Unit

        public val lambda20: @Composable () -> Unit =
            composableLambdaInstance(-661817644, false, LabelComponentLambda13) as @Composable () -> Unit

        public val lambda21: @Composable () -> Unit =
            composableLambdaInstance(2060985752, false, LabelComponentLambda14) as @Composable () -> Unit

        public val lambda22: @Composable () -> Unit =
            composableLambdaInstance(1975057251, false, LabelComponentLambda15) as @Composable () -> Unit

        public val lambda23: @Composable () -> Unit =
            composableLambdaInstance(403778847, false, LabelComponentLambda16) as @Composable () -> Unit

        public val lambda24: @Composable () -> Unit =
            composableLambdaInstance(534887868, false, LabelComponentLambda17) as @Composable () -> Unit
    }
}
