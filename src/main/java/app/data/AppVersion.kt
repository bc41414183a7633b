package app.data

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.response.UbException

internal class AppVersion @Throws(UbException.UbInvalidAppVersionException::class) constructor(val version: String) {
    val major: Int
    val minor: Int
    val patch: Int

    init {
        try {
            // Splitting never yields an empty list, so versionParts[0] always exists; an empty
            // string gives major 0.
            val versionParts = version.split(".")
            // Handle versions ending in decimal points, such as 3.10. or 3.10.0., or versions
            // that just look like "1"
            major = if (versionParts[0].isEmpty()) 0 else versionParts[0].toInt()
            when (versionParts.size) {
                1 -> {
                    minor = 0
                    patch = 0
                }
                2 -> {
                    minor = if (versionParts[1].isEmpty()) 0 else versionParts[1].toInt()
                    patch = 0
                }
                else -> {
                    minor = if (versionParts[1].isEmpty()) 0 else versionParts[1].toInt()
                    patch = if (versionParts[2].isEmpty()) 0 else versionParts[2].toInt()
                }
            }
            Logger.logInfo("major version is $major and minor is $minor and patch $patch")
        } catch (e: ArrayIndexOutOfBoundsException) {
            Logger.logError("Invalid App Version $version")
            throw UbException.UbInvalidAppVersionException(e, version)
        } catch (e: NumberFormatException) {
            Logger.logError("Invalid App Version $version")
            throw UbException.UbInvalidAppVersionException(e, version)
        } catch (e: IndexOutOfBoundsException) {
            Logger.logError("Invalid App Version $version")
            throw UbException.UbInvalidAppVersionException(e, version)
        }
    }

    /**
     * Returns a true app version. If the semantic version constraints are not satisfied it throws
     * an exception.
     *
     * @param version The version that we want to be checked against the constraints. We need a
     * semantic version "X.X.X".
     * @return An AppVersion object that respects the semantic version.
     */
    @Throws(UbException.UbInvalidAppVersionException::class)
    fun withVersion(version: String = this.version) = AppVersion(version)


    /**
     * Returns the raw version string with no modifications
     */
    val versionText get() = version

    /**
     * This method checks whether this version is newer than the given
     * version. It checks the difference digit by digit.
     * @param target A version to check against
     */
    fun isNewerThan(target: AppVersion): Boolean {
        // Compares major, then minor, then patch; equal versions return false, and 1.10.0 is newer
        // than 1.9.5.
        return major > target.major
                || (major == target.major && (minor > target.minor || minor == target.minor && patch > target.patch))
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // An exact class match keeps equals symmetric with any subclass.
        if (other.javaClass != AppVersion::class.java) {
            return false
        }
        val otherVersion = other as AppVersion
        return otherVersion.major == major && otherVersion.minor == minor && otherVersion.patch == patch
    }

    // Built from the same parts as equals, so equal versions such as "1.0" and "1.0.0" hash alike
    override fun hashCode(): Int {
        // For "1.2.3": (1 * 31 + 2) * 31 + 3 = 1026.
        return (major * 31 + minor) * 31 + patch
    }

    /**
     * Prints the raw string, so the equal versions "1.0" and "1.0.0" print differently.
     */
    override fun toString(): String = "AppVersion(version=$version)"
}
