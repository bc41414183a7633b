package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Shows a [RatingComponent] in a dialog. Its host (the activity, or the parent fragment) is told
 * when the rating is validated or when the dialog is closed; validating or closing dismisses it.
 */
class RatingDialog : DialogFragment() {

    interface Listener {
        fun onRatingConfirmed()
        fun onRatingCancelled()
    }

    private var ratingComponent: RatingComponent? = null
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RatingComponent(inflater.context).also { component ->
            ratingComponent = component
            component.setOnValidateClickListener {
                listener?.onRatingConfirmed()
                dismiss()
            }
            component.setOnCloseClickListener {
                listener?.onRatingCancelled()
                dismiss()
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        ratingComponent = null
    }

    /** The number of stars chosen, 0 when none is chosen or the dialog is not shown. */
    fun ratingValue(): Int = ratingComponent?.ratingValue ?: 0
}
