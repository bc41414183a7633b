package com.raltetia.roktsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import com.raltetia.core.Result
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import com.raltetia.roktsdk.internal.di.singleton.ApplicationComponent
import com.raltetia.roktsdk.internal.widget.RoktImplementation
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction

/**
 * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
 */
@Deprecated("This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
public object RoktLegacy {

    /**
     * One instance lives for the whole process as a field of this object, so it outlives any
     * Activity passed to init. The suppression silences lint's warning about static fields that
     * hold a Context.
     */
    @SuppressLint("StaticFieldLeak")
    internal val roktImplementation = RoktImplementation()

    /**
     * This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public interface SdkFrameworkType {
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object Android : SdkFrameworkType
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object ReactNative : SdkFrameworkType
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object Cordova : SdkFrameworkType
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object Maui : SdkFrameworkType
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object Flutter : SdkFrameworkType
    }

    /**
     * This sealed class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This sealed class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public sealed class Environment {
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object Stage : Environment()
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object Test : Environment()
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object Prod : Environment()
        /**
         * This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public object ProdDemo : Environment()
        /**
         * This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public class Custom(public val url: String) : Environment()

        /**
         * Gives the bare class name, for example "Stage", "ProdDemo" or "Custom". The url of
         * Custom is not included, so two Custom environments print the same.
         */
        override fun toString(): String {
            return javaClass.getSimpleName()
        }
    }

    /**
     * This enum is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This enum is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public enum class UnloadReasons {
        /**
         * These values are what RoktLegacyCallback.onUnload receives. Reordering them changes
         * their ordinals, and renaming them changes name().
         */
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN
    }

    /**
     * This enum is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This enum is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public enum class RoktLegacyEventType {
        /**
         * This is the only event type, so RoktLegacyEventCallback.onEvent currently receives
         * nothing else.
         */
        FirstPositiveEngagement
    }

    /**
     * This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public interface RoktLegacyCallback {
        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onLoad()

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onUnload(reason: UnloadReasons)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onShouldShowLoadingIndicator()

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onShouldHideLoadingIndicator()

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onOfferEngagement(placementId: String)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onPositiveEngagement(placementId: String)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onPlacementReady(placementId: String)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onPlacementInteractive(placementId: String)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onPlacementClosed(placementId: String)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onPlacementCompleted(placementId: String)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onPlacementFailure(placementId: String? = null)

        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onFirstPositiveEngagement(
            placementId: String,
            handler: RoktLegacyEventHandler,
        )
    }

    /**
     * This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public interface RoktLegacyEventCallback {
        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun onEvent(
            eventType: RoktLegacyEventType,
            handler: RoktLegacyEventHandler,
        )
    }

    /**
     * Read through on every access rather than cached, so it reflects the latest setLoggingEnabled
     * call on the shared implementation.
     */
    internal val debugLogsEnabled: Boolean
        get() = roktImplementation.debugLogsEnabled

    /**
     * This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public class RoktLegacyEventHandler internal constructor(
        private val eventSender: KFunction<Unit>,
    ) {
        /**
         * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
         */
        @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        public fun setFulfillmentAttributes(attributes: Map<String, String>) {
            // KFunction<Unit> carries no parameter types, so the constructor must be given a
            // one-argument function that takes Map<String, String>. At runtime the cast checks
            // only that the function takes one argument. A wrong parameter type shows up only when
            // the sender is invoked.
            @Suppress("UNCHECKED_CAST")
            (eventSender as (Map<String, String>) -> Unit)(attributes)
        }
    }

    /**
     * Each call forwards the given executeId unchanged to the shared implementation.
     */
    internal fun isExecuteSuccess(executeId: String): Boolean = roktImplementation.isExecuteSuccess(executeId)

    /**
     * This getter is nullable and read through on each access, so callers must handle null and
     * must not keep a stale copy.
     */
    internal val appComponent: ApplicationComponent?
        get() = roktImplementation.appComponent

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        model: WrappedInitModel? = null,
    ) {
        // The Activity overload passes the activity, while the overload below passes an
        // Application. A null model is passed on as a null initModel, not replaced.
        roktImplementation.init(
            roktTagId = roktTagId,
            appVersion = appVersion,
            activity = activity,
            initModel = model,
        )
    }

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        model: WrappedInitModel? = null,
    ) {
        // Same forwarding as the Activity overload, except that only an Application is supplied.
        roktImplementation.init(
            roktTagId = roktTagId,
            appVersion = appVersion,
            application = application,
            initModel = model,
        )
    }

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    public fun execute(
        viewName: String,
        identifier: Map<String, String>? = null,
        callback: RoktLegacyCallback?,
        attributes: Map<String, WeakReference<WidgetLegacy>>? = null,
        rawLayoutModel: Result<WrappedPlacementExperienceModel>? = null,
    ) {
        // Kotlin callers can skip any defaulted argument by name. Java callers see the
        // @JvmOverloads forms, which drop defaults from the end only: (viewName, callback),
        // (viewName, identifier, callback), (viewName, identifier, callback, attributes), and the
        // full list.
        roktImplementation.execute(
            viewName = viewName,
            identifier = identifier,
            callback = callback,
            attributes = attributes,
            rawLayoutModel = rawLayoutModel,
        )
    }

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    public fun execute2Step(
        viewName: String,
        identifier: Map<String, String>? = null,
        callback: RoktLegacyCallback?,
        attributes: Map<String, WeakReference<WidgetLegacy>>? = null,
        roktEventCallback: RoktLegacyEventCallback,
        rawLayoutModel: Result<WrappedPlacementExperienceModel>? = null,
    ) {
        // Calls the same execute as the one-step variant and adds only roktEventCallback, which
        // has no default. The Java overloads are therefore (viewName, callback,
        // roktEventCallback), (viewName, identifier, callback, roktEventCallback), the same plus
        // attributes, and the full list.
        roktImplementation.execute(
            viewName = viewName,
            identifier = identifier,
            callback = callback,
            attributes = attributes,
            roktEventCallback = roktEventCallback,
            rawLayoutModel = rawLayoutModel,
        )
    }

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public fun close() {
        // Forwards to the shared implementation. This object keeps no state of its own to reset.
        roktImplementation.close()
    }

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    public fun setFrameworkType(sdkFrameworkType: SdkFrameworkType) {
        // The five SdkFrameworkType objects are singletons, so the implementation receives the
        // same instance on every call with a given type.
        roktImplementation.setFrameworkType(sdkFrameworkType)
    }

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    public fun setEnvironment(environment: Environment) {
        // Custom is the only Environment that carries data (its url). The other four are objects
        // compared by identity.
        roktImplementation.setEnvironment(environment)
    }

    /**
     * This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.
     */
    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    public fun setLoggingEnabled(debugEnabled: Boolean) {
        // Sets the flag that debugLogsEnabled reads back.
        roktImplementation.setLoggingEnabled(debugEnabled)
    }
}
