/*
 * Draws a Compose screen that lists every AppEnvironmentType as a radio row, with the selection
 * read from the screen state of the activity-scoped DebugOptionsViewModel. A tap on a row calls
 * selectEnvironment. The apply button calls onEnvironmentChangeValidated and is enabled only while
 * the state is an EnvironmentSelected whose choice is not the default one.
 */
package com.cysanex.fid.android.presentation.ui.remoteswitcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.base.BaseFragment
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.debug_options.DebugOptionsEvent
import com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

/**
 * The remote environment switcher: the environments the app can use, the current one selected. A
 * choice that differs from the current one, once applied, clears the app's data, stores the new
 * environment and restarts the app ([DebugOptionsViewModel], from the host activity).
 */
class RemoteSwitcherFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this instance and its screenState are the same ones that any
     * other fragment of that activity gets through activityViewModels.
     */
    private val viewModel: DebugOptionsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the ComposeView detaches, so the state collection ends with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OneAppThemeM3 {
                    val state by viewModel.screenState.collectAsState()
                    // Any other state type gives null. No row is then selected and the apply
                    // button stays disabled.
                    val selection = state as? DebugOptionsEvent.EnvironmentSelected
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                        Text(stringResource(R.string.debug_options_screen_change_environment_choose))
                        AppEnvironmentType.entries.forEach { environment ->
                            val selected = environment == selection?.environmentType
                            // The whole row is the click target. The radio button's own onClick is
                            // null, so a tap is handled once, by the row.
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .selectable(selected = selected, onClick = { viewModel.selectEnvironment(environment) }),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(selected = selected, onClick = null)
                                Text(stringResource(environment.stringResId))
                            }
                        }
                        // Apply is offered only for a selection that is not the default choice, so
                        // validating the environment already in use again is not possible from
                        // here.
                        Button(
                            onClick = viewModel::onEnvironmentChangeValidated,
                            enabled = selection != null && !selection.isDefaultChoice,
                        ) {
                            Text(stringResource(R.string.debug_options_screen_change_environment_apply))
                        }
                    }
                }
            }
        }
}
