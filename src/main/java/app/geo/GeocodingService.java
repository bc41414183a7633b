/*
 * Declares a suspending lookup that turns an optional place id into a Result wrapping an
 * AlertBanner.
 */
package app.geo;

import com.cysanex.fid.android.domain.utilities.AlertBanner;

import androidx.annotation.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GeocodingService {

  @Nullable
  Object invoke(@Nullable String placeId, @NotNull Continuation<? super Result<AlertBanner>> continuation);
}
