/*
 * Value callback for Float properties that shifts the animated value by a fixed amount. getValue
 * passes the frame's start and end values and interpolated progress to MathUtils.lerp, then adds
 * the static value.
 */
package animation.keyframe;

import androidx.annotation.NonNull;

import utils.MathUtils;

public class FloatValueCallback extends BaseValueCallback<Float> {

  public FloatValueCallback() {}

  public FloatValueCallback(@NonNull Float value) {
    super(value);
  }

  @Override
  public Float getValue(FrameInfo<Float> frameInfo) {
    return MathUtils.lerp(
            frameInfo.getStartValue(),
            frameInfo.getEndValue(),
            frameInfo.getInterpolatedKeyframeProgress()) + getStaticValue(frameInfo);
  }

  public Float getStaticValue(FrameInfo<Float> frameInfo) {
    if (value != null) {
      return value;
    } else {
      // Reached when neither the constructor nor setValue supplied a value, so getValue fails here
      // instead of adding null.
      throw new IllegalArgumentException(
              "You must provide a static value in the constructor , call setValue, or override "
                      + "getValue.");
    }
  }
}
