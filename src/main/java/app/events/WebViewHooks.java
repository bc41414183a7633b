/*
 * Optional WebView hooks: a config object, and a factory building a handler for a given `WebView`
 * and its `Activity`. Either may return null.
 */
package app.events;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public interface WebViewHooks {

  @Nullable
  public com.solraren.android.sdk.S_2 getConfig();

  @Nullable
  public com.solraren.android.sdk.u_2 createWebViewHandler(@NotNull WebView webView, @NotNull Activity activity);
}
