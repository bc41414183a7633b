package analytics.utils;

import org.jetbrains.annotations.NotNull;

public final class UserIdKeys {

    /** Format pattern with a numeric user id (e.g. "user_ID0"). */
    @NotNull
    public static final String USER_ID_FORMAT = "user_ID%d";

    /**
     * Single shared instance; the class exposes only constants.
     */
    @NotNull
    public static final UserIdKeys INSTANCE = new UserIdKeys();
}
