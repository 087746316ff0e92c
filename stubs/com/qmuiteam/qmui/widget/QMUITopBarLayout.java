// Stand-in for QMUI's QMUITopBarLayout: a top bar with a centred title and an optional back button.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBarLayout extends FrameLayout {
    private final TextView title;
    private QMUIAlphaImageButton back;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the title. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back button on the left, once, and returns it. */
    public QMUIAlphaImageButton addLeftBackImageButton() {
        if (back == null) {
            back = new QMUIAlphaImageButton(getContext(), null);
            back.setImageResource(android.R.drawable.ic_media_previous);
            back.setBackgroundColor(Color.TRANSPARENT);
            back.setContentDescription("返回");
            int size = QMUIDisplayHelper.dp2px(getContext(), 48);
            addView(back, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        return back;
    }
}
