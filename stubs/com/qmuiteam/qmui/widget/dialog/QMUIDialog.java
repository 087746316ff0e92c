// Stand-in for QMUI's QMUIDialog and its message builder: a message and a row of buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }

    /** The message dialog builder. */
    public static class MessageDialogBuilder {
        private final Context context;
        private CharSequence message;
        private final List<CharSequence> texts = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> listeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            texts.add(text);
            listeners.add(listener);
            return this;
        }

        /**
         * Unlike QMUI's own dialog, which uses its themed layout, this one is a plain vertical
         * layout: the message above a right-aligned row of text buttons, with no title or QMUI
         * styling.
         */
        public QMUIDialog show() {
            QMUIDialog dialog = new QMUIDialog(context);
            int pad = QMUIDisplayHelper.dp2px(context, 16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            root.addView(messageView);
            LinearLayout actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < texts.size(); i++) {
                final int index = i;
                TextView action = new TextView(context);
                action.setText(texts.get(i));
                action.setPadding(pad, pad, 0, 0);
                action.setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
                actions.addView(action);
            }
            root.addView(actions);
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }
    }
}
