// Replacement for the heyalex bottom drawer's BottomDrawerFragment (com.github.heyalex.bottomdrawer;
// not served). Only the members the app calls: configureBottomDrawer, onDismissed, bottomDrawerDialog.
package com.github.heyalex.bottomdrawer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

abstract class BottomDrawerFragment : DialogFragment() {

    var bottomDrawerDialog: BottomDrawerDialog? = null
        private set

    open fun configureBottomDrawer(): BottomDrawerDialog = BottomDrawerDialog.build(requireContext()) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            configureBottomDrawer().also { bottomDrawerDialog = it }

    open fun onDismissed() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
