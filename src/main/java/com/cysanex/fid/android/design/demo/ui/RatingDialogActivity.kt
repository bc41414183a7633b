/*
 * Shows a RatingDialog whenever the activity starts and reacts to its callbacks. A confirmed
 * rating shows a toast with the dialog's current value, and a cancelled one runs the back-press
 * dispatcher. The dialog is looked up by the "ratingDemo" tag before a new one is made, so a
 * dialog the fragment manager restores is reused rather than a second one being added.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.widgets.RatingDialog
import app.binding2.ActivityRatingDialogBinding

class RatingDialogActivity : AppCompatActivity(), RatingDialog.Listener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityRatingDialogBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate, so the rating callbacks and onStart must not run before onCreate has
     * finished.
     */
    lateinit var ratingDialog: RatingDialog

    override fun onRatingConfirmed() {
        Toast.makeText(this, "Confirm rating value: ${ratingDialog.ratingValue()}", Toast.LENGTH_SHORT).show()
    }

    override fun onRatingCancelled() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ratingDialog = supportFragmentManager.findFragmentByTag("ratingDemo") as? RatingDialog ?: RatingDialog()
    }

    /**
     * Runs on every onStart, so the dialog is shown again each time the activity returns to the
     * foreground, unless it is still showing.
     */
    override fun onStart() {
        super.onStart()
        if (!ratingDialog.isAdded) {
            ratingDialog.show(supportFragmentManager, "ratingDemo")
        }
    }
}
