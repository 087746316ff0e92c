/*
 * A click listener that holds one Dialog from construction and dismisses it on any click of the
 * view it is attached to.
 */
package com.quamedex.emmw.tzgcfwqmu.activity

import android.app.Dialog
import android.view.View

internal class DismissOnClickListener(
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
