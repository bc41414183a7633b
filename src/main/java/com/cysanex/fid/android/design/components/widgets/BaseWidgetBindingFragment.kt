/*
 * Builds bottom-sheet dialog fragments around a view binding. Subclasses pass the binding's
 * inflate and bind factories. The binding is held in a nullable field: it is set in onCreateView,
 * or from the view in onViewCreated as a fallback, and cleared in onDestroyView. The public getter
 * throws outside that window. onStart then resizes the sheet when wrapContent is false.
 */
package com.cysanex.fid.android.design.components.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Backdrop: a bottom sheet dialog showing a view binding. With wrapContent the sheet is as high
 * as its content; without it the sheet opens expanded to the full height.
 */
abstract class BaseWidgetBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val bind: (View) -> VB,
    private val wrapContent: Boolean
) : BottomSheetDialogFragment() {

    /**
     * This is null before onCreateView and after onDestroyView, so the fragment does not hold the
     * view tree once the view is gone.
     */
    private var _binding: VB? = null

    /**
     * The view binding, valid between onCreateView and onDestroyView.
     */
    val binding: VB
        get() = _binding
            ?: throw IllegalStateException("Binding of ${javaClass.simpleName} is only valid between onCreateView and onDestroyView")

    /**
     * attachToParent is false because the dialog adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This binds the existing view only when onCreateView did not set a binding, for example
        // when a subclass overrides onCreateView without calling this one.
        if (_binding == null) _binding = bind(view)
        // The binding is set before super, so subclass code that runs after super.onViewCreated
        // can use it.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Only a BottomSheetDialog is resized; any other dialog returns here unchanged.
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        if (!wrapContent) {
            // design_bottom_sheet is the material sheet container. Its height becomes MATCH_PARENT
            // so the sheet fills the screen instead of wrapping its content.
            sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            // skipCollapsed makes a dismiss from expanded go straight to hidden, without stopping
            // at the peek height.
            sheetDialog.behavior.skipCollapsed = true
            sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super. Any later read of binding throws until the next
        // onCreateView.
        _binding = null
    }
}
