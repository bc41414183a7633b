package animation.keyframe;

import androidx.annotation.RestrictTo;

import animators.KeyframeAnimation;
import androidx.annotation.Nullable;

/**
 * Supplies the value of an animated property. By default the static value is returned;
 * subclasses may override {@link #getValue(FrameInfo)} to compute it from the current frame.
 */
public class BaseValueCallback<T> {
  /**
   * One FrameInfo is refilled on every getInterpolatedValue call, so getValue overrides must not
   * keep it past the call.
   */
  public final FrameInfo<T> frameInfo = new FrameInfo<>();
  @Nullable public T value = null;
  @Nullable public KeyframeAnimation<?, ?> animation;

  public BaseValueCallback() {}

  public BaseValueCallback(@Nullable T value) {
    this.value = value;
  }

  @Nullable
  public T getValue(FrameInfo<T> frameInfo) {
    return value;
  }

  /**
   * Listeners of the attached animation are notified so the new value is picked up; with no
   * animation attached, it is only stored.
   */
  public final void setValue(@Nullable T value) {
    this.value = value;
    if (animation != null) {
      animation.notifyListeners();
    }
  }

  /** Fills the shared frame info and asks {@link #getValue(FrameInfo)} for the value. */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final @Nullable T getInterpolatedValue(
          float startFrame,
          float endFrame,
          T startValue,
          T endValue,
          float linearKeyframeProgress,
          float interpolatedKeyframeProgress,
          float overallProgress) {
    return getValue(
            frameInfo.set(
                    startFrame,
                    endFrame,
                    startValue,
                    endValue,
                    linearKeyframeProgress,
                    interpolatedKeyframeProgress,
                    overallProgress));
  }

  /** Used by animations to alert this callback of the currently running animation. */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable KeyframeAnimation<?, ?> animation) {
    // Passing null detaches the callback, and setValue then stops notifying.
    this.animation = animation;
  }
}
