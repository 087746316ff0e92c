/*
 * A single shared, stateless QMUI dialog action that only dismisses the dialog whose button was
 * tapped.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object MbkDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()

    }
}
