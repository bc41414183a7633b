package app.analytics;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide holder. token and apiKey are static, so all instances share them, and both stay
 * null until set.
 */
public final class SessionTokenStore
{
    @NotNull
    public static final SessionTokenStore INSTANCE = new SessionTokenStore();
    @Nullable2
    public static String token;
    @Nullable2
    public static String apiKey;

    @Nullable2
    public final String getToken()
    {
        return token;
    }

    @Nullable2
    public final String getApiKey()
    {
        return apiKey;
    }

    public final void setToken(@Nullable2 String value)
    {
        token = value;
    }

    public final void setApiKey(@Nullable2 String value)
    {
        apiKey = value;
    }
}
