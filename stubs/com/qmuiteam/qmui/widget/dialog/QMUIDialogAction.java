// Stand-in for QMUI's QMUIDialogAction: ActionListener is what a dialog button calls.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
