/*
 * Lets the user attach a loyalty card by typing its number or scanning it with a child
 * ScannerFragment. Typed text, submit actions and scan results become AttachCard intents sent to
 * AttachCardViewModel. Its states and one-off events come back through processState and
 * processEvent into handleUiState and handleUiEvent. Those handlers toggle the loading look, the
 * info message, the alert dialogs, notifications and navigation. The camera permission result
 * decides whether the live scanner or a permission image with a settings button is shown. onResume
 * and each dialog dismissal re-check the permission so the preview can return.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.doOnViewPager
import com.cysanex.fid.android.design.components.extension.setTextAndMoveCursor
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.mvi.AttachCard
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose.CustomDialogComponent
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.presentation.ui.scanner.ScannerFragment
import com.cysanex.fid.android.shared.base.collectWhileResumedIn
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.shared.extension.editorActionEvents
import com.cysanex.fid.android.shared.extension.hideKeyboard
import com.cysanex.fid.android.shared.extension.launchAndRepeatWithViewLifecycle
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.extension.textChanges
import com.cysanex.fid.android.shared.util.hasCameraPermission
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.FragmentAttachCardBinding
import formatter.formatText
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import util.setAccessibilityFocus
import util.setKeyboardVisible

@AndroidEntryPoint
class AttachCardFragment : HiltAttachCardFragment<FragmentAttachCardBinding>(FragmentAttachCardBinding::inflate) {
    /**
     * Scoped to this fragment through viewModels(), so the state collectors, input listeners,
     * dialogs and scanner result listener all talk to one instance.
     */
    private val viewModel: AttachCardViewModel by viewModels()
    /**
     * Only fromECommerce is read, when building the card-not-found navigation in showCardNotFound.
     */
    private val args by navArgs<AttachCardFragmentArgs>()

    /**
     * Created as a property initializer, so it already exists when onViewCreated launches it with
     * the camera permission. A grant shows the scanner; a denial swaps in the permission image and
     * the settings button.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerPermissionLauncher(
            onGranted = {
                showCameraScanner()
            },
            onDenied = {
                hideCameraPreview()
            },
        )

    /**
     * Shared by the grant callback and showCameraPreviewIfPermitted, so both open the scanner the
     * same way.
     */
    private fun showCameraScanner() {
        showCameraPreview()
    }

    /**
     * The safe cast means a host other than BottomNavActivity gets only the transparent status bar
     * and no toolbar title.
     */
    private fun initToolbar() {
        this.activity?.let { activity ->
            activity.setTransparentStatusBar()
        }
        (getActivity() as? BottomNavActivity)?.let { activity ->
            activity.bottomNavigationToolbar.setTitle(R.string.title_add_your_loyalty_card_ecommerce)
            activity.bottomNavigationToolbar.setup {
            }
        }
    }

    /**
     * Used on permission denial. The scanner container goes GONE and frees its space, while the
     * permission image and settings button become visible.
     */
    private fun hideCameraPreview() {
        binding.cameraPermissionImage.apply {
            visibility = View.VISIBLE
            setAccessibilityFocus()
        }
        binding.openSettingsButton.visibility = View.VISIBLE
        scannerView.apply {
            visibility = View.GONE
            setAccessibilityFocus()
        }
    }

    /**
     * The permission image turns INVISIBLE rather than GONE, so it keeps its layout space. The
     * settings button is removed entirely.
     */
    private fun showCameraPreview() {
        binding.cameraPermissionImage.apply {
            visibility = View.INVISIBLE
            setAccessibilityFocus()
        }
        binding.openSettingsButton.visibility = View.GONE
        scannerView.apply {
            visibility = View.VISIBLE
            setAccessibilityFocus()
        }
    }

    private fun showLoadingState() {
        binding.loadingIndicator.visibility = View.VISIBLE
        // The label is cleared while loading, and the button, field and "find number" link are
        // locked, so nothing new can be sent until hideLoadingState restores them.
        binding.btnAttachCardSubmit.text = ""
        binding.btnAttachCardSubmit.isClickable = false
        binding.numCardEditText.isEnabled = false
        binding.findLoyaltyNumberView.isClickable = false
    }

    /**
     * Restores the label and clickability, but leaves the button's enabled flag to
     * setValidateButtonEnabled. Focus goes back to the card field for accessibility.
     */
    private fun hideLoadingState() {
        binding.loadingIndicator.visibility = View.GONE
        binding.btnAttachCardSubmit.text = getString(R.string.validate)
        binding.btnAttachCardSubmit.isClickable = true
        binding.numCardEditText.apply {
            isEnabled = true
            setAccessibilityFocus()
        }
        binding.findLoyaltyNumberView.isClickable = true
    }

    /**
     * All three flows are collected with viewLifecycleOwner through collectWhileResumedIn, so they
     * are tied to the view's lifecycle and not the fragment's.
     */
    private fun initListeners() {
        with(binding) {
            // Every distinct text value is sent as CheckCardValidity. distinctUntilChanged drops a
            // repeat of the same string, so typing "123" and re-emitting "123" sends one check.
            numCardEditText
                .textChanges()
                .distinctUntilChanged()
                .onEach { number ->
                    viewModel.sendIntent(AttachCard.UserAction.CheckCardValidity(number))
                }.collectWhileResumedIn(viewLifecycleOwner)
            // A tap on the field only calls sendEventReattachLoyaltyCard; it doesn't touch the
            // text.
            numCardEditText
                .clickEvents()
                .onEach {
                    viewModel.sendEventReattachLoyaltyCard()
                }.collectWhileResumedIn(viewLifecycleOwner)
            // The card number is submitted by the button or by the keyboard's action key
            merge(
                btnAttachCardSubmit.clickEvents(),
                numCardEditText
                    .editorActionEvents()
                    .filter {
                        // Only the Done key counts as a submit; other editor actions are dropped
                        // here.
                        it.actionId == EditorInfo.IME_ACTION_DONE
                    }.onEach {
                        // The keyboard is hidden on every Done press, even when the next filter
                        // then drops the submit.
                        activity?.hideKeyboard()
                    }.filter {
                        // The keyboard path checks the button's enabled state. A disabled button
                        // emits no clicks, so both paths obey the same gate.
                        btnAttachCardSubmit.isEnabled
                    },
            ).onEach {
                // The field is read at submit time, so it sends whatever is shown, including text
                // written by setTextAndMoveCursor.
                viewModel.sendIntent(AttachCard.UserAction.ProcessCardNumber(numCardEditText.text.toString()))
            }.collectWhileResumedIn(viewLifecycleOwner)
            findLoyaltyNumberView.setOnClickListener {
                viewModel.sendEventFindLoyaltyNumber()
                // The analytics-style call runs before navigating, so it is sent even if the
                // navigation helper skips the action.
                navigateIfActionExists(
                    directions = AttachCardFragmentDirections.actionFindLoyaltyNumber(),
                )
            }

            openSettingsButton.setOnClickListener {
                // Opens this app's system details page, where a denied camera permission can be
                // granted. onResume then shows the preview on return.
                startActivity(
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", activity?.packageName, null)
                    },
                )
            }
        }
    }

    /**
     * Shown for ActiveFidCardError. Closing with the icon calls showCameraPreviewIfPermitted, and
     * the dismiss listener calls it once more. The other button dismisses, which re-shows the
     * preview, and then navigates to the card-not-found screen.
     */
    fun showNotRecognizedAlert() {
        // When detached, nothing is shown and sendEventLoyaltyCardNotActive isn't sent either.
        val activity = activity ?: return

        val alertLayout = activity.layoutInflater.inflate(R.layout.layout_alert_qr_code_not_recognized, null)
        val builder = AlertDialog.Builder(activity, R.style.full_screen_dialog)
        builder.setView(alertLayout)

        val closeIcon = alertLayout.findViewById<ImageView>(R.id.close)
        val settingsButton = alertLayout.findViewById<Button>(R.id.btn_card_not_found)
        val dialog = builder.create()

        closeIcon.setOnClickListener {
            showCameraPreviewIfPermitted()
            dialog.dismiss()
        }
        settingsButton.setOnClickListener {
            dialog.dismiss()
            showCardNotFound()
        }

        dialog.setOnDismissListener {
            showCameraPreviewIfPermitted()
        }
        viewModel.sendEventLoyaltyCardNotActive()
        dialog.show()
    }

    /**
     * Shown for TerminalCardError. Both buttons dismiss the dialog, and every dismissal goes
     * through the listener that re-shows the preview if the permission is held.
     */
    fun buildTerminalErrorAlertDialog() {
        val activity = getActivity() ?: return

        val alertLayout = activity.layoutInflater.inflate(R.layout.layout_alert_qr_code_activated_terminal, null)
        val builder = AlertDialog.Builder(activity, R.style.full_screen_dialog)
        builder.setView(alertLayout)

        val settingsButton = alertLayout.findViewById<Button>(R.id.btn_retry)
        val laterButton = alertLayout.findViewById<Button>(R.id.btn_later)
        val dialog = builder.create()

        settingsButton.setOnClickListener {
            dialog.dismiss()
            doOnViewPager { }
        }
        laterButton.setOnClickListener {
            viewModel.sendEventAttachLoyaltyCardLater()
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            showCameraPreviewIfPermitted()
        }
        // Sent only once the dialog is built, just before it appears.
        viewModel.sendEventFinalizingLoyaltyCard()
        dialog.show()
    }

    fun checkExistingCard() {
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
        }
    }

    /**
     * Passes the number currently in the field, with both error flags true and fromECommerce taken
     * from the navigation args.
     */
    fun showCardNotFound() {
        navigateIfActionExists(
            directions = AttachCardFragmentDirections.actionCardNotFound(
                fromECommerce = args.fromECommerce,
                cardNotFoundError = true,
                fullError = true,
                cardNumber = binding.numCardEditText.text.toString(),
            ),
        )
    }

    /**
     * isInvisible keeps the message's space, so hiding it doesn't shift the layout. Showing it
     * pulls focus to the card field; for example, IsValidCard with isCardInvalid = true shows the
     * text and focuses the field.
     */
    fun setCardInfoMessage(
        isVisible: Boolean,
        message: String?,
    ) {
        binding.cardInfoTextView.let { view ->
            view.text = message
            view.isInvisible = !isVisible

            if (isVisible) {
                binding.numCardEditText.requestFocus()
            }
        }
    }

    /**
     * The enabled flag gates both submit paths in initListeners: the button click and the Done key
     * filter.
     */
    fun setValidateButtonEnabled(enabled: Boolean) {
        binding.btnAttachCardSubmit.isEnabled = enabled
    }

    /**
     * Reads the binding on each access, so it is only usable while the view exists.
     */
    val scannerView: FragmentContainerView
        get() = binding.barcodeScannerView

    /**
     * The scanned code goes through formatText before it becomes the navigation argument.
     */
    private fun showScannerErrorMessage(qrCode: String) {
        navigateIfActionExists(
            directions = AttachCardFragmentDirections.actionScannerError(
                qrCode = formatText(qrCode),
            ),
        )
    }

    /**
     * An empty number leaves the button as it was rather than disabling it.
     */
    private fun setCardNumberText(cardNumber: String) {
        binding.numCardEditText.setTextAndMoveCursor(cardNumber)
        if (cardNumber.isNotEmpty()) {
            setValidateButtonEnabled(true)
        }
    }

    /**
     * Each call replaces whatever fills the scanner container with a new ScannerFragment. A
     * scanned value is sent as ProcessCardNumber, the same intent a typed submit uses. The
     * listener is bound to viewLifecycleOwner, so it goes away with the view.
     */
    fun startScanner() {
        val scannerFragment = ScannerFragment.newInstance(ScanType.LOYALTY_CARD)
        childFragmentManager.beginTransaction()
            .replace(binding.barcodeScannerView.id, scannerFragment)
            .commit()
        childFragmentManager.setFragmentResultListener("SCANNER_REQUEST_KEY", viewLifecycleOwner) { _, bundle ->
            viewModel.sendIntent(
                AttachCard.UserAction.ProcessCardNumber(bundle.getString("SCANNER_BUNDLE_KEY").toString()),
            )
            clearFragmentResult("SCANNER_REQUEST_KEY")
        }

        // Hides the keyboard so it doesn't cover the camera preview when the scanner starts.
        setKeyboardVisible(false)
    }

    /**
     * A null context fails the == true check and counts as no permission. Without the permission
     * this does nothing; it doesn't hide an open preview.
     */
    private fun showCameraPreviewIfPermitted() {
        if (context?.hasCameraPermission() == true) {
            showCameraScanner()
        }
    }

    /**
     * Handles one-off events; event types not listed fall to else and are ignored.
     */
    private fun handleUiEvent(event: AttachCard.UiEvent) {
        when (event) {
            is AttachCard.UiEvent.NavigateToSecretCode -> {
                // The card is written into the field first, which may enable the button. The info
                // message is then hidden before moving to the scanner error screen.
                setCardNumberText(event.card)
                setCardInfoMessage(false, null)
                showScannerErrorMessage(event.card)
            }
            AttachCard.UiEvent.ActiveFidCardError -> {
                showNotRecognizedAlert()
            }
            AttachCard.UiEvent.UnrecognizedCardError -> {
                // The flag is set before composing, because the Compose dialog only renders while
                // the view model's flag is true.
                viewModel.setShowUnrecognizedCardDialog(true)
                showUnrecognizedCardErrorDialog()
            }
            AttachCard.UiEvent.TerminalCardError -> {
                buildTerminalErrorAlertDialog()
            }
            AttachCard.UiEvent.NetworkError -> {
                // The preview is brought back before the error notification, so the user can
                // rescan right away.
                showCameraPreviewIfPermitted()
                val message = getString(R.string.ans_1_error_message)
                showMessage(isError = true, message = message)
            }
            is AttachCard.UiEvent.CardDetected -> {
                val message = getString(R.string.card_detected_message)
                showMessage(isError = false, message = message)
            }
            else -> Unit
        }
    }

    /**
     * InactivePassCard always shows the activation text. IsValidCard shows its message only when
     * isCardInvalid is true. CardInfo always hides the message.
     */
    private fun handleUiState(state: AttachCard.UiState) {
        when (state) {
            is AttachCard.UiState.Loading -> setLoading(state.isLoading)

            is AttachCard.UiState.InactivePassCard -> {
                setCardInfoMessage(true, getString(R.string.activate_the_card))
            }

            is AttachCard.UiState.IsValidCard -> {
                setCardInfoMessage(state.isCardInvalid, getString(R.string.qr_code_or_loyalty_card))
            }
            is AttachCard.UiState.CardInfo -> {
                // The field is overwritten only when the state asks for it, so the user's own
                // typing is otherwise left alone.
                if (state.updateViewWithCardNumber) {
                    binding.numCardEditText.setTextAndMoveCursor(state.cardNumber)
                }
                setValidateButtonEnabled(state.enableValidateButton)
                setCardInfoMessage(false, getString(R.string.qr_code_or_loyalty_card))
            }
            else -> Unit
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadingState()
        } else {
            hideLoadingState()
        }
    }

    private fun showUnrecognizedCardErrorDialog() {
        // Replaces the ComposeView content on each call. collectAsState recomposes when the flag
        // changes, so setting it false in onClick removes the dialog.
        binding.composeView.setContent {
            val showDialog by viewModel.showUnrecognizedCardDialog.collectAsState()
            if (showDialog) {
                CustomDialogComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                        .background(ColorPalette.dialogBackground),
                    icon = R.drawable.ic_alert_circle_red,
                    title = stringResource(R.string.unrecognised_loyalty_card),
                    message = stringResource(R.string.try_building_your_loyalty_card),
                    buttonText = stringResource(R.string.common_ok),
                    onClick = {
                        viewModel.setShowUnrecognizedCardDialog(false)
                        showCameraPreviewIfPermitted()
                    },
                )
            }
        }
    }

    fun showMessage(
        isError: Boolean,
        message: String,
    ) {
        // Does nothing when detached. isError selects the ERROR variant, otherwise INFO.
        activity?.let {
            it.showNotification(
                variant = if (isError) {
                    NotificationComponent.Variant.ERROR
                } else {
                    NotificationComponent.Variant.INFO
                },
                description = message,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up a permission granted in system settings while the fragment was paused.
        showCameraPreviewIfPermitted()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order: toolbar, state and event handlers, the screen-view tag, the permission request,
        // the input listeners, then the scanner. The scanner is started whatever the permission;
        // the permission callback only decides which views are visible.
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        processState(viewModel) {
            handleUiState(it)
        }
        processEvent(viewModel) {
            handleUiEvent(it)
        }
        viewModel.sendTagScreenView()
        requestPermission.launch(Manifest.permission.CAMERA)
        initListeners()
        startScanner()
        checkExistingCard()
    }

    companion object {
        const val TAG = "AttachCardFragment"
    }
}
