/*
 * Integer version of the value callback: getValue adds the static value to MathUtils.lerpInt of
 * the frame's start, end and interpolated progress.
 */
package animation.keyframe;

import utils.MathUtils;

/**
 * Only the no-argument constructor exists, so the static value must come from setValue or the
 * value field before getValue runs.
 */
public class IntValueCallback extends BaseValueCallback<Integer> {

  @Override
  public Integer getValue(FrameInfo<Integer> frameInfo) {
    return MathUtils.lerpInt(
            frameInfo.getStartValue(),
            frameInfo.getEndValue(),
            frameInfo.getInterpolatedKeyframeProgress()) + getStaticValue(frameInfo);
  }

  public Integer getStaticValue(FrameInfo<Integer> frameInfo) {
    if (value != null) {
      return value;
    } else {
      throw new IllegalArgumentException(
              "You must provide a static value in the constructor , call setValue, or override "
                      + "getValue.");
    }
  }
}
