package com.quamedex.emmw.tzgcfwqmu.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.b

/**
 * A shared, stateless listener that closes whichever dialog invoked it. The button index is
 * ignored.
 */
object DismissDialogListener : b.b_2{
    override fun a(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()

    }

}
