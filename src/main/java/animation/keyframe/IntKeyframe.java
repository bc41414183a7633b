/*
 * Keyframe for Integer values: interpolate passes start, end and progress to MathUtils.lerpInt and
 * returns that integer.
 */
package animation.keyframe;

import android.view.animation.Interpolator;

import utils.MathUtils;

public class IntKeyframe extends BaseKeyframe<Integer> {
  public IntKeyframe(Integer startValue, Integer endValue) {
    super(startValue, endValue);
  }

  public IntKeyframe(Integer startValue, Integer endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }

  @Override
  public Integer interpolate(Integer startValue, Integer endValue, float progress) {
    return MathUtils.lerpInt(startValue, endValue, progress);
  }
}
