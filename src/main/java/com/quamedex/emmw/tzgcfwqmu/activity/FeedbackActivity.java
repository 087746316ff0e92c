/*
 * Takes a feedback text and, on submit, accepts only non-blank input, confirming with a toast
 * before closing the screen.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty, so the hint toast
            // shows and the screen stays open.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
