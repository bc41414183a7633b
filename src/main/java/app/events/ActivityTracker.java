/*
 * Tracks the foreground activity. It registers itself for the application's lifecycle callbacks
 * when constructed. A resume stores a weak reference to the activity, and a pause swaps in an
 * empty reference, so `currentActivity.get()` returns null between a pause and the next resume.
 * The other callbacks do nothing.
 */
package app.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * Never null. The referent is null until the first resume and after each pause.
   */
  @NonNull public WeakReference<Activity> currentActivity;
  public static ActivityTracker instance;

  public ActivityTracker(@NonNull Application application) {
    this.currentActivity = new WeakReference<>(null);
    application.registerActivityLifecycleCallbacks(this);
  }

  @Override
  public final void onActivityStarted(@NonNull Activity activity) {}

  @Override
  public final void onActivityResumed(@NonNull Activity activity) {
    // A weak reference does not keep the activity from being garbage-collected.
    currentActivity = new WeakReference<>(activity);
  }

  @Override
  public final void onActivityPaused(@NonNull Activity activity) {
    // Cleared on any pause, without checking that the paused activity is the stored one.
    currentActivity = new WeakReference<>(null);
  }

  @Override
  public final void onActivityStopped(@NonNull Activity activity) {}

  @Override
  public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}

  @Override
  public final void onActivitySaveInstanceState(
      @NonNull Activity activity, @NonNull Bundle outState) {}

  @Override
  public final void onActivityDestroyed(@NonNull Activity activity) {}
}
