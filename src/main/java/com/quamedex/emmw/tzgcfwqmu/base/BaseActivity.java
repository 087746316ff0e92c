/*
 * Gives every screen the same start-up order and one reusable loading dialog, and routes the back
 * key through a single overridable hook.
 */
package com.quamedex.emmw.tzgcfwqmu.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout of getLayoutId, binds the <X>_ViewBinding where one exists, then calls init.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected BaseActivity activity;
    protected BaseActivity mActivity;
    protected Context mContext;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        // Binding comes after setContentView so the views exist, and before init so subclasses can
        // use their bound fields there.
        ButterKnife.bind(this, getWindow().getDecorView());
        init();
    }

    /**
     * One dialog is created lazily and reused, so a second call only changes the message; the user
     * cannot cancel it, so hideLoading must follow.
     */
    public void showLoading(String message) {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loading != null) loading.dismiss();
    }

    protected void showToast(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * Subclasses override this to change what back does; calling super keeps the normal finish.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
