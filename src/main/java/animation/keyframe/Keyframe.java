/*
 * Holds one segment of an animated value: its start and end values, their frames, and the
 * interpolators that shape progress between them. Frames are converted into 0 to 1 progress
 * against the composition and cached in startProgress and endProgress. containsProgress uses those
 * cached bounds to decide whether a progress falls in this segment. Boxed start and end values are
 * also unboxed once and cached as float or int. A keyframe built from a single value has no
 * composition and covers the whole 0 to 1 range.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import annotations.FloatBounds;
import androidx.annotation.Nullable;

public class Keyframe<T> {

  /** Sentinel marking a cached value that has not been computed yet. */
  public static final float UNSET_FLOAT = -3987645.8f;
  /**
   * Marks the int caches as not yet computed, in the same way UNSET_FLOAT marks the float caches.
   */
  public static final int UNSET_INT = 784923401;
  /**
   * Null only for single-value keyframes; when it is null, progress is fixed at 0 to 1 and
   * composition is never read.
   */
  @Nullable public final com.airbnb.lottie.LottieComposition composition;
  public final float startFrame;

  @Nullable public final T startValue;
  /**
   * Not final, but getEndValueFloat and getEndValueInt cache on their first call, so later changes
   * to endValue do not show up there.
   */
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;
  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;

  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  /**
   * Null means the segment runs to the end, so getEndProgress returns 1.
   */
  @Nullable public Float endFrame;

  public float startValueFloat = UNSET_FLOAT;
  public float endValueFloat = UNSET_FLOAT;
  public int startValueInt = UNSET_INT;
  public int endValueInt = UNSET_INT;

  /**
   * Float.MIN_VALUE marks these progress caches as not yet computed.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public Keyframe(
          com.airbnb.lottie.LottieComposition composition,
          @Nullable T startValue,
          @Nullable T endValue,
          @Nullable Interpolator interpolator,
          float startFrame,
          @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
          com.airbnb.lottie.LottieComposition composition,
          @Nullable T startValue,
          @Nullable T endValue,
          @Nullable Interpolator xInterpolator,
          @Nullable Interpolator yInterpolator,
          float startFrame,
          @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
          com.airbnb.lottie.LottieComposition composition,
          @Nullable T startValue,
          @Nullable T endValue,
          @Nullable Interpolator interpolator,
          @Nullable Interpolator xInterpolator,
          @Nullable Interpolator yInterpolator,
          float startFrame,
          @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /** Creates a static keyframe that holds a single value without a composition. */
  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    // The frame bounds span the widest float range; progress ignores them because composition is
    // null.
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * True when no interpolator of either kind is set, as with the single-value constructor.
   */
  public boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    // Example: startFrame 10, with composition.r() giving 0 and composition.e() giving 40, yields
    // 0.25.
    if (startProgress == Float.MIN_VALUE) {
      startProgress =
              (startFrame - composition.r())
                      / composition.e();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Continuing the example, endFrame 30 spans 20 frames, and 20 / 40 = 0.5, so endProgress
        // is 0.75.
        float startProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        float durationProgress = durationFrames / composition.e();
        endProgress = startProgress + durationProgress;
      }
    }
    return endProgress;
  }

  public float getStartValueFloat() {
    if (startValueFloat == UNSET_FLOAT) {
      // This is an unboxing cast: a null startValue throws NullPointerException and a non-Float
      // value throws ClassCastException.
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == UNSET_FLOAT) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == UNSET_INT) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == UNSET_INT) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  /**
   * The range is half-open: in the 0.25 to 0.75 segment, 0.75 is not contained, so a boundary
   * progress belongs only to the keyframe that starts there.
   */
  public boolean containsProgress(@FloatBounds(from = 0.0, to = 1.0) float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  @Override
  public String toString() {
    return "Keyframe{"
            + "startValue="
            + startValue
            + ", endValue="
            + endValue
            + ", startFrame="
            + startFrame
            + ", endFrame="
            + endFrame
            + ", interpolator="
            + interpolator
            + '}';
  }
}
