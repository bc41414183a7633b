/*
 * Value callback that shifts each animated point by a fixed point. getValue interpolates x and y
 * through MathUtils.lerp at the frame's interpolated progress, then moves the result by the static
 * value's x and y.
 */
package animation.keyframe;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import utils.MathUtils;

public class PointValueCallback extends BaseValueCallback<PointF> {
  /**
   * Shared result object returned by getValue; each call overwrites it.
   */
  public final PointF tempPoint = new PointF();

  public PointValueCallback() {}

  public PointValueCallback(@NonNull PointF value) {
    super(value);
  }

  @Override
  public final PointF getValue(FrameInfo<PointF> frameInfo) {
    tempPoint.set(
            MathUtils.lerp(
                    frameInfo.getStartValue().x,
                    frameInfo.getEndValue().x,
                    frameInfo.getInterpolatedKeyframeProgress()),
            MathUtils.lerp(
                    frameInfo.getStartValue().y,
                    frameInfo.getEndValue().y,
                    frameInfo.getInterpolatedKeyframeProgress()));
    // Throws IllegalArgumentException here when no static point was set, after tempPoint has
    // already been written.
    PointF staticValue = getStaticValue(frameInfo);
    tempPoint.offset(staticValue.x, staticValue.y);
    return tempPoint;
  }

  public PointF getStaticValue(FrameInfo<PointF> frameInfo) {
    if (value != null) {
      return value;
    } else {
      throw new IllegalArgumentException(
              "You must provide a static value in the constructor , call setValue, or override "
                      + "getValue.");
    }
  }
}
