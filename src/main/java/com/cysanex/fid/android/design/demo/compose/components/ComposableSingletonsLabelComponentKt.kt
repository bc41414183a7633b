/*
 * Holds fifteen composable lambdas for the label component demo. Each is built once by
 * composableLambdaInstance from a key, a false tracking flag and a block object, then cast to a
 * plain function type. Fields that take only a Composer and an Int are plain content. Fields that
 * also take a LazyItemScope are bodies for lazy list items. Callers read the fields directly, so
 * every use shares one instance instead of creating a new lambda on each composition.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the label component demo, created once under their group keys.
internal object ComposableSingletonsLabelComponentKt {
  /**
   * JvmField exposes this as a static field with no getter. The Int parameter carries the
   * changed-flags value that Compose passes to every composable, and false builds the instance as
   * untracked.
   */
  @JvmField
  val labelLambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-2122634382, false,
      ComposableSingletonsLabelComponentKt1) as Function2<Composer, Int, Unit>

  /**
   * Built the same way, but the first argument is a LazyItemScope receiver, so it can serve as the
   * content of a lazy list item.
   */
  @JvmField
  val labelLambda2: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-710872445, false, ComposableSingletonsLabelComponentKt2) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val labelLambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(-699196777, false,
      ComposableSingletonsLabelComponentKt3) as Function2<Composer, Int, Unit>

  @JvmField
  val labelLambda4: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1055788190, false, ComposableSingletonsLabelComponentKt4) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val labelLambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1044112522, false,
      ComposableSingletonsLabelComponentKt5) as Function2<Composer, Int, Unit>

  @JvmField
  val labelLambda6: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1400703935, false, ComposableSingletonsLabelComponentKt6) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * labelLambda7 and labelLambda8 are both item-scope lambdas in a row. They break the alternation
   * of plain and item fields seen up to labelLambda6.
   */
  @JvmField
  val labelLambda7: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1745619680, false, ComposableSingletonsLabelComponentKt7) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val labelLambda8: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(1126152957, false, ComposableSingletonsLabelComponentKt8) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Plain two-argument content resumes here, and the alternation then holds through labelLambda15.
   */
  @JvmField
  val labelLambda9: Function2<Composer, Int, Unit> = composableLambdaInstance(680466203, false,
      ComposableSingletonsLabelComponentKt9) as Function2<Composer, Int, Unit>

  @JvmField
  val labelLambda10: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(323874790, false, ComposableSingletonsLabelComponentKt10) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val labelLambda11: Function2<Composer, Int, Unit> = composableLambdaInstance(335550458, false,
      ComposableSingletonsLabelComponentKt11) as Function2<Composer, Int, Unit>

  @JvmField
  val labelLambda12: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-21040955, false, ComposableSingletonsLabelComponentKt12) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val labelLambda13: Function2<Composer, Int, Unit> = composableLambdaInstance(-9365287, false,
      ComposableSingletonsLabelComponentKt13) as Function2<Composer, Int, Unit>

  @JvmField
  val labelLambda14: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-365956700, false, ComposableSingletonsLabelComponentKt14) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val labelLambda15: Function2<Composer, Int, Unit> = composableLambdaInstance(-354281032, false,
      ComposableSingletonsLabelComponentKt15) as Function2<Composer, Int, Unit>
}
