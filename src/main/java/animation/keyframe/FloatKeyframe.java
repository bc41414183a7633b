/*
 * Keyframe for Float values: interpolate hands the start value, end value and progress to
 * MathUtils.lerp and returns its result unchanged.
 */
package animation.keyframe;

import android.view.animation.Interpolator;

import utils.MathUtils;

public class FloatKeyframe extends BaseKeyframe<Float> {
  public FloatKeyframe(Float startValue, Float endValue) {
    super(startValue, endValue);
  }

  public FloatKeyframe(Float startValue, Float endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }

  @Override
  public Float interpolate(Float startValue, Float endValue, float progress) {
    return MathUtils.lerp(startValue, endValue, progress);
  }
}
