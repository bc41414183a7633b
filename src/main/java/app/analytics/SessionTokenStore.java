/*
 * Process-wide holder for a session token and an API key. Both are public static fields, so the
 * INSTANCE accessors and direct field writes share one pair of values, and each is null until it
 * is set.
 */
package app.analytics;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class SessionTokenStore
{
    @NotNull
    public static final SessionTokenStore INSTANCE = new SessionTokenStore();
    @Nullable
    public static String token;
    @Nullable
    public static String apiKey;

    @Nullable
    public final String getToken()
    {
        return token;
    }

    @Nullable
    public final String getApiKey()
    {
        return apiKey;
    }

    public final void setToken(@Nullable String value)
    {
        token = value;
    }

    public final void setApiKey(@Nullable String value)
    {
        apiKey = value;
    }
}
