package com.quamedex.emmw.tzgcfwqmu.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.b

/**
 * Closes the dialog it is attached to. The button index is ignored.
 */
object MbkDismissListener : b.b_2 {
    override fun a(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()

    }
}
