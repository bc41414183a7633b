package transcode;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.Nullable;

/**
 * A transcoder that returns the given resource unchanged.
 *
 * @param <Z> The type of the resource.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One shared instance serves every type, because transcode keeps no state and only returns its
   * input.
   */
  public static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

  /**
   * The unchecked cast holds because the instance never reads or produces a Z of its own.
   */
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    return (ResourceTranscoder<Z, Z>) UNIT_TRANSCODER;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(
      @NonNull Resource<Z> toTranscode, @NonNull Options options) {
    return toTranscode;
  }
}
