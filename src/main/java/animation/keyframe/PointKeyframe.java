/*
 * Keyframe for PointF values: interpolate passes x and y separately through MathUtils.lerp with
 * the same progress and writes both into tempPoint.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import utils.MathUtils;

public class PointKeyframe extends BaseKeyframe<PointF> {
  /**
   * Reused on every interpolate call, so a returned point is overwritten by the next call; callers
   * must copy it to keep it.
   */
  public final PointF tempPoint = new PointF();

  public PointKeyframe(PointF startValue, PointF endValue) {
    super(startValue, endValue);
  }

  public PointKeyframe(PointF startValue, PointF endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }

  @Override
  public PointF interpolate(PointF startValue, PointF endValue, float progress) {
    tempPoint.set(
            MathUtils.lerp(startValue.x, endValue.x, progress),
            MathUtils.lerp(startValue.y, endValue.y, progress));
    return tempPoint;
  }
}
