/*
 * A single shared, stateless QMUI dialog action whose only job is to dismiss the dialog its button
 * belongs to.
 */
package com.quamedex.emmw.tzgcfwqmu.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object DismissDialogListener : QMUIDialogAction.ActionListener{
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()

    }

}
