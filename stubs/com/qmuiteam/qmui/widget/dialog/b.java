// Stand-in for QMUI's dialog action holder: b_2 is the listener a dialog button calls.
package com.qmuiteam.qmui.widget.dialog;

public class b {
    public interface b_2 {
        void a(QMUIDialog dialog, int index);
    }
}
