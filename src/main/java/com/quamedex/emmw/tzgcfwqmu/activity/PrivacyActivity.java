/*
 * Shows one of two fixed texts from string resources, chosen by the int "type" extra that start
 * puts on the intent.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * Type 0 shows the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * Builds the intent and starts the screen at once from the given context.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // A missing extra reads as 0, the policy; any value other than 0, not only 1, shows the
        // agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getString(policy ? R.string.privacy_title : R.string.agreement_title));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(policy ? R.string.privacy_text : R.string.agreement_text);
    }
}
