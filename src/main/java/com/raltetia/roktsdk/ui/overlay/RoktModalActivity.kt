/*
 * Shows a server-driven layout in its own activity, started through startActivity with a parcelled
 * PartnerDataInfo and a plugin id. onCreate reads those extras and finishes at once if the info is
 * missing or its execute id is not reported successful. Otherwise it applies the window options,
 * builds an SDK component keyed by plugin id and gets a RoktViewModel from that component's
 * factory. The view model drives the screen: one initial load event is sent, a Success view state
 * renders RoktLayout, and effects open links or close the activity. Layout callbacks go back to
 * the view model through setEvent.
 */
package com.raltetia.roktsdk.ui.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.utilities.openUrl
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.R
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.RoktUxConfig
import com.raltetia.roktux.ViewStateConfig
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Holds the whole PartnerDataInfo parcelable, not just an id; startActivity and onCreate must use
 * the same key.
 */
private const val PARTNER_ID_KEY = "PARTNER_ID"
/**
 * Plugin id extra; onCreate turns a missing value into an empty string.
 */
private const val PLUGIN_ID_KEY = "PLUGIN_ID"

class RoktModalActivity : ComponentActivity() {

    companion object {
        /**
         * Starts the activity from the caller's activity with no extra intent flags, so it opens
         * in the caller's task.
         */
        fun startActivity(activity: Activity, partnerDataInfo: PartnerDataInfo, pluginId: String) {
            Intent(
                activity,
                RoktModalActivity::class.java
            ).putExtra(PARTNER_ID_KEY, partnerDataInfo)
                .putExtra(PLUGIN_ID_KEY, pluginId).also {
                    activity.startActivity(it)
                }
        }
    }

    @SuppressLint("PrivateResource")
    override fun finish() {
        super.finish()
        // Runs after super.finish() so this exit uses a fade-out and no enter animation (0); the
        // SuppressLint is needed because the fade animation is a private appcompat resource.
        overridePendingTransition(0, androidx.appcompat.R.anim.abc_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the typed getParcelable on API 33 and above and the deprecated form below, the same
        // branching as getParcelableCompat. Missing extras give null, which leads to finish().
        val partnerDataInfo: PartnerDataInfo? = intent.extras?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PARTNER_ID_KEY, PartnerDataInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<PartnerDataInfo>(PARTNER_ID_KEY)
            }
        }

        // An empty plugin id is still used as the key for remember and for the scoped view model
        // store owner.
        val pluginId = intent.getStringExtra(PLUGIN_ID_KEY) ?: ""
        // When this check fails, finish() runs before setContent, so nothing is composed.
        if (partnerDataInfo == null || Rokt.roktImplementation.isExecuteSuccess(partnerDataInfo.executeId).not()) {
            finish()
        } else {
            // enableEdgeToEdge runs only when a config mode is present and its flag is true. A
            // null config skips it here, but the layout below receives true for edgeToEdgeDisplay.
            partnerDataInfo.partnerAppConfigMode?.let { configMode ->
                if (configMode.edgeToEdgeDisplay) {
                    enableEdgeToEdge()
                }
            }
            // Called before setContent so the composed content is created under the translucent
            // theme.
            if (partnerDataInfo.isOverlay) {
                setTheme(R.style.RoktTheme_AppCompat_Translucent)
            }
            setContent {
                val appComponent = Rokt.roktImplementation.appComponent
                // The component is built once and rebuilt only when pluginId changes;
                // partnerDataInfo is not a key.
                val sdkComponent = remember(pluginId) {
                    RoktSdkComponent(
                        appComponent,
                        pluginId,
                        partnerDataInfo
                    )
                }
                // The view model below is obtained inside this wrapper, which is given pluginId.
                WithComposableScopedViewModelStoreOwner(pluginId = pluginId) {
                    // The factory is looked up by class from the SDK component, so the view
                    // model's dependencies come from that component.
                    val viewModel = viewModel<RoktViewModel>(
                        factory = sdkComponent.get(RoktViewModel.RoktViewModelFactory::class.java)
                    )

                    // Content is composed only when a view model store owner is in scope;
                    // otherwise nothing renders.
                    if (LocalViewModelStoreOwner.current != null) {
                        // collectAsStateWithLifecycle pauses collection while the lifecycle is
                        // below STARTED.
                        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                        val customTabLauncher =
                            launcherForCustomTabActivityResult()

                        // Keyed on Unit, so XmlInitialLoad is sent once per entry into
                        // composition, not on each recomposition.
                        LaunchedEffect(Unit) {
                            viewModel.setEvent(
                                RoktSdkContract.Event.XmlInitialLoad
                            )
                        }

                        val context = LocalContext.current

                        // Font families are loaded once, using the context from the first
                        // composition, and reused on recompositions.
                        val fontFamilyStore =
                            remember {
                                Rokt.roktImplementation
                                    .appComponent
                                    .get(FontFamilyStore::class.java)
                                    .getAllFontFamilies(
                                        context
                                    )
                            }

                        // Collection restarts only if viewModel.effect returns a different flow
                        // and is cancelled when this leaves composition. Effects are handled one
                        // at a time, in order.
                        LaunchedEffect(viewModel.effect) {
                            viewModel.effect
                                .onEach { effect ->
                                    if (effect is RoktSdkContract.Effect.OpenUrlExternal) {
                                        // Opens the link externally. The onClose and onError
                                        // callbacks are bound to the link id so the caller can
                                        // tell which link closed or failed.
                                        context.openUrl(
                                            url = effect.openLink.url,
                                            onClose = {
                                                effect.openLink.onClose.invoke(
                                                    effect.openLink.id
                                                )
                                            },
                                            onError = {
                                                effect.openLink.onError.invoke(
                                                    effect.openLink.id,
                                                    it
                                                )
                                            }
                                        )
                                    } else if (effect is RoktSdkContract.Effect.OpenUrlInternal) {
                                        // If no activity can handle the custom tab, onError is
                                        // called for that link with the exception.
                                        try {
                                            // The same id-bound onClose and onError callbacks are
                                            // passed along inside InternalUrlV2.
                                            customTabLauncher.launch(
                                                InternalUrlV2(
                                                    url = effect.openLink.url,
                                                    onClose = {
                                                        effect.openLink.onClose.invoke(
                                                            effect.openLink.id
                                                        )
                                                    },
                                                    onError = {
                                                        effect.openLink.onError.invoke(
                                                            effect.openLink.id,
                                                            it
                                                        )
                                                    }
                                                )
                                            )
                                        } catch (ex: ActivityNotFoundException) {
                                            // No activity can show the custom tab; report the failure
                                            effect.openLink.onError.invoke(
                                                effect.openLink.id,
                                                ex
                                            )
                                        }
                                    } else if (effect is RoktSdkContract.Effect.CloseLayout) {
                                        // Finishing here also triggers the fade-out set in
                                        // finish(); effect types other than these three are
                                        // ignored.
                                        finish()
                                    }
                                }.collect()
                        }
                        // Copied to a local because a delegated property cannot be smart-cast to
                        // Success.
                        val state = viewState
                        if (state is BaseViewState.Success) {
                            // Only the Success state renders anything; other states leave the
                            // screen empty. The model's view state goes in and each change comes
                            // back as ViewStateChanged. The config mode's color mode, even when
                            // null, goes through transformColorMode, and platform callbacks
                            // forward only their events list.
                            RoktLayout(
                                experienceResponse = state.model.experienceResponse,
                                location = "",
                                config = RoktUxConfig
                                    .builder()
                                    .colorMode(
                                        partnerDataInfo.partnerAppConfigMode?.colorMode.transformColorMode()
                                    ).viewStateConfig(
                                        ViewStateConfig(
                                            viewState = state.model.viewState,
                                            onViewStateChange = {
                                                viewModel.setEvent(
                                                    RoktSdkContract.Event.ViewStateChanged(it)
                                                )
                                            }
                                        )
                                    ).composeFontMap(fontFamilyStore)
                                    .edgeToEdgeDisplay(
                                        partnerDataInfo.partnerAppConfigMode?.edgeToEdgeDisplay ?: true
                                    ).build(),
                                onUxEvent = {
                                    viewModel.setEvent(
                                        RoktSdkContract.Event.UxEventSelected(
                                            it
                                        )
                                    )
                                },
                                onPlatformEvent = {
                                    viewModel.setEvent(
                                        RoktSdkContract.Event.PlatformEventSelected(it.events)
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Generic form of the API 33 branching above. A null bundle yields null, and reified T supplies
 * T::class.java for the typed overload.
 */
internal inline fun <reified T : Parcelable> getParcelableCompat(bundle: Bundle?, key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    bundle?.getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    bundle?.getParcelable(key)
}
