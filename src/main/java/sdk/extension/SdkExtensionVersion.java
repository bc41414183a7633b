/*
 * Reports the SDK extension version by asking SdkExtensions on API 30 and above, and returns 0
 * below that level.
 */
package sdk.extension;

import android.os.Build;
import android.os.ext.SdkExtensions;

import annotations.NoInline;
import annotations.RequiresSdk;

import org.jetbrains.annotations.NotNull;

public final class SdkExtensionVersion {
    @NotNull
    public static final SdkExtensionVersion instance = new SdkExtensionVersion();

    public final int getExtensionVersion() {
        if (Build.VERSION.SDK_INT >= 30) {
            return Api30Extension.instance.getExtensionVersion();
        }
        return 0;
    }

    /**
     * Keeps the SdkExtensions call in its own class so it is reached only after the SDK_INT check
     * passes.
     */
    @RequiresSdk(30)
    public static final class Api30Extension {
        @NotNull
        public static final Api30Extension instance = new Api30Extension();

        @NoInline
        public final int getExtensionVersion() {
            return SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
