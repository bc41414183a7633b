/*
 * Renders a placement in Compose, but only if the SDK was already initialised when this composable
 * first ran. The caller's lambdas are wrapped in callback and listener objects. When pluginId is
 * null, those objects are registered with the ApplicationStateRepository. A child RoktSdkComponent
 * is then built for this execute, and it supplies the RoktViewModel factory. The view model lives
 * in a store owner scoped by pluginId and emits effects that open links, start a modal activity or
 * close the layout. A Success view state is drawn with RoktLayout until a CloseLayout effect
 * arrives, and every other view state draws nothing.
 */
package com.raltetia.roktsdk.ui

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.utilities.getTimeStampedViewName
import com.raltetia.core.utilities.openUrl
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract.Effect
import com.raltetia.roktsdk.RoktSdkContract.Event
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.RoktUxConfig
import com.raltetia.roktux.ViewStateConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
internal fun RoktScreen(
    modifier: Modifier = Modifier,
    sdkTriggered: Boolean = true,
    viewName: String = "defaultView",
    executeId: String = "",
    pluginId: String? = null,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    timeStampedViewName: String? = null,
    partnerAppConfigMode: PartnerAppConfigMode? = null,
    partnerCacheConfig: PartnerCacheConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (event: Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {}
) {
    // This value is remembered without keys, so it is read only once per entry into composition.
    // If the SDK finishes initialising later, this call stays empty until the composable leaves
    // composition and comes back.
    val isRoktEnabled = remember { Rokt.roktImplementation.isSdkInitialised }
    if (isRoktEnabled) {
        // The object is remembered without keys, so it captures the onLoad, onUnload and
        // loading-indicator lambdas from the first composition. If the caller passes new lambdas
        // on recomposition, they are not forwarded.
        val callback = remember {
            object : Rokt.RoktCallback {
                override fun onLoad() = onLoad()
                override fun onUnload(reason: Rokt.UnloadReasons) = onUnload(reason)
                override fun onShouldShowLoadingIndicator() = onShouldShowLoadingIndicator()
                override fun onShouldHideLoadingIndicator() = onShouldHideLoadingIndicator()
            }
        }

        // The first composition's onEvent is captured for good, just like the callback above.
        val roktEventListener = remember {
            object : RoktEventListener {
                override fun onEvent(event: RoktEvent) = onEvent(event)
            }
        }

        // Only the event type reaches onEventHandler. The RoktEventHandler passed alongside it is
        // dropped.
        val roktEventCallback = remember {
            object : Rokt.RoktEventCallback {
                override fun onEvent(
                    eventType: Rokt.RoktEventType,
                    roktEventHandler: Rokt.RoktEventHandler
                ) = onEventHandler(eventType)
            }
        }

        // This flag only ever goes from false to true within one composition, and once it is set
        // the layout stays hidden even for later Success states.
        var closeLayout by remember { mutableStateOf(false) }

        // The key is the string concatenation of executeId and pluginId, so a null pluginId adds
        // the text "null". For example, executeId "a" with no plugin gives the key "anull".
        // Changing only viewName, attributes or the config objects does not rebuild the component
        // or register again.
        val appComponentInjected = remember(executeId + pluginId) {
            // Only the path with no plugin registers here. The callback is handed over as a
            // WeakReference, so the remembered object above is what keeps it reachable while this
            // composable is in composition.
            if (pluginId == null) {
                Rokt.roktImplementation.appComponent
                    .get(ApplicationStateRepository::class.java)
                    .addExecuteStateBag(
                        viewName = viewName,
                        roktCallback = WeakReference(callback),
                        eventCallback = roktEventCallback,
                        executeId = executeId,
                        attributes = attributes
                    )
                // The listener is stored under the time-stamped form of viewName, which is
                // separate from the execute state bag added just above.
                Rokt.roktImplementation.appComponent
                    .get(ApplicationStateRepository::class.java)
                    .addEventListener(
                        timeStampedViewName = viewName.getTimeStampedViewName(),
                        roktEventListener = roktEventListener
                    )
            }
            // A null pluginId becomes an empty id, and the partner data carries the same execute,
            // view and config values that the view model will later be built from.
            RoktSdkComponent(
                parent = Rokt.roktImplementation.appComponent,
                id = pluginId.orEmpty(),
                partnerDataInfo = PartnerDataInfo(
                    executeId = executeId,
                    viewName = viewName,
                    attributes = attributes,
                    partnerAppConfigMode = partnerAppConfigMode,
                    partnerCacheConfig = partnerCacheConfig
                )
            )
        }

        WithComposableScopedViewModelStoreOwner(pluginId = pluginId) {
            // If no ViewModelStoreOwner is available, nothing below runs and nothing is drawn.
            LocalViewModelStoreOwner.current?.let {
                val factory = appComponentInjected.get(
                    RoktViewModel.RoktViewModelFactory::class.java
                )

                // The view model is fetched from the scoped owner with the component's factory, so
                // the same pluginId scope gets back the same instance across recompositions.
                val viewModel: RoktViewModel = viewModel(
                    viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                    factory = factory
                )

                val customTabActivityResultLauncher =
                    launcherForCustomTabActivityResult()

                // LaunchedEffect(Unit) sends the initial-load event once each time this enters
                // composition. A null pluginId picks the composable load, and any plugin id picks
                // the XML load. When sdkTriggered is false, no load is requested here.
                if (sdkTriggered) {
                    LaunchedEffect(Unit) {
                        viewModel.setEvent(
                            if (pluginId == null) {
                                Event.ComposableInitialLoad
                            } else {
                                Event.XmlInitialLoad
                            }
                        )
                    }
                }

                val context = LocalContext.current

                // The effect stream is collected for as long as this stays in composition. The
                // context used for opening links is the one captured during composition.
                LaunchedEffect(viewModel.effect) {
                    viewModel.effect.onEach { effect ->
                        when (effect) {
                            is Effect.OpenUrlExternal -> {
                                // External links are opened from the context. The close and error
                                // callbacks are passed the link's id so the view model can tell
                                // which link finished.
                                context.openUrl(
                                    url = effect.openLink.url,
                                    onClose = { effect.openLink.onClose.invoke(effect.openLink.id) },
                                    onError = {
                                        effect.openLink.onError.invoke(
                                            effect.openLink.id,
                                            it
                                        )
                                    }
                                )
                            }

                            is Effect.OpenUrlInternal -> {
                                // If no activity can handle the launch, the exception is passed
                                // to onError.
                                try {
                                    customTabActivityResultLauncher.launch(
                                        InternalUrlV2(
                                            url = effect.openLink.url,
                                            onClose = { effect.openLink.onClose.invoke(effect.openLink.id) },
                                            onError = {
                                                effect.openLink.onError.invoke(
                                                    effect.openLink.id,
                                                    it
                                                )
                                            }
                                        )
                                    )
                                } catch (exception: ActivityNotFoundException) {
                                    effect.openLink.onError.invoke(effect.openLink.id, exception)
                                }
                            }

                            is Effect.StartModalActivity -> {
                                // The activity is held weakly. If it has already been collected,
                                // the modal effect is dropped without any signal back.
                                effect.activity.get()?.let { activity ->
                                    RoktModalActivity.startActivity(
                                        activity = activity,
                                        partnerDataInfo = effect.partnerDataInfo,
                                        pluginId = effect.pluginId
                                    )
                                }
                            }

                            is Effect.CloseLayout -> {
                                closeLayout = true
                            }
                        }
                    }.collect()
                }
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED, so view state updates during that time show up only after it resumes.
                val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                // The font map is loaded once per composition, using the context from the first
                // composition.
                val fontFamilyMapProvider =
                    remember {
                        Rokt.roktImplementation.appComponent
                            .get(FontFamilyStore::class.java)
                            .getAllFontFamilies(context)
                    }
                // viewState is a delegated property, so Kotlin cannot smart-cast it, which is why
                // the explicit casts to Success appear below.
                when (viewState) {
                    is BaseViewState.Success -> {
                        if (!closeLayout) {
                            // Each change to the layout's view state is sent back as a
                            // ViewStateChanged event, so the view model keeps the state that
                            // survives recomposition. Edge-to-edge display defaults to true when
                            // no partnerAppConfigMode is given. UX events and platform event
                            // batches are both forwarded to the view model as events.
                            RoktLayout(
                                experienceResponse = (viewState as BaseViewState.Success).model.experienceResponse,
                                location = location.orEmpty(),
                                modifier = modifier,
                                config =
                                RoktUxConfig
                                    .builder()
                                    .colorMode(partnerAppConfigMode?.colorMode.transformColorMode())
                                    .viewStateConfig(
                                        ViewStateConfig(
                                            viewState =
                                            (viewState as BaseViewState.Success).model.viewState,
                                            onViewStateChange = {
                                                viewModel.setEvent(Event.ViewStateChanged(it))
                                            }
                                        )
                                    ).composeFontMap(fontFamilyMapProvider)
                                    .edgeToEdgeDisplay(partnerAppConfigMode?.edgeToEdgeDisplay ?: true)
                                    .build(),
                                onUxEvent = { roktUxEvent ->
                                    viewModel.setEvent(Event.UxEventSelected(roktUxEvent))
                                },
                                onPlatformEvent = { platformEvent ->
                                    viewModel.setEvent(Event.PlatformEventSelected(platformEvent.events))
                                }
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
