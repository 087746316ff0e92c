// Stand-in for QMUI's keyboard helper: focuses a field and shows the soft keyboard.
package com.qmuiteam.qmui.g;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class h_2 {
    private h_2() {
    }

    public static void d(EditText editText, boolean selectAll) {
        editText.requestFocus();
        if (selectAll) {
            editText.selectAll();
        } else {
            editText.setSelection(editText.getText().length());
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
