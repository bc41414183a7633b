/*
 * Holds one upper-case token key; the private constructor prevents instantiation.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

public final class TokenKeys {

    @NotNull
    public static final String stsToken = "STS_TOKEN";

    private TokenKeys() {
    }
}
