package app.geo;

import com.cysanex.fid.android.domain.utilities.AlertBanner;

import nullability.Nullable2;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GeocodingService {

  @Nullable2
  Object invoke(@Nullable2 String placeId, @NotNull Continuation<? super Result<AlertBanner>> continuation);
}
