/*
 * Callable that sets the splash activity window's screen brightness to whatever float it is
 * invoked with.
 */
package com.cysanex.fid.android.presentation.ui.splash

internal class ScreenBrightnessLambda(
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val activity: com.cysanex.fid.android.presentation.ui.splash.SplashActivity
) : kotlin.jvm.functions.Function1<kotlin.Float, kotlin.Unit> {
  fun applyScreenBrightness(screenBrightness: Float) {
      val layoutParams = activity.getWindow().getAttributes()
      layoutParams.screenBrightness = screenBrightness
      // Changing the attributes alone does not update the window; setAttributes pushes the new
      // value.
      activity.getWindow().setAttributes(layoutParams)
  }

  override operator fun invoke(value: Float) {
      applyScreenBrightness(value)
  }

}
