/*
 * Runs fragment setup across onAttach, onCreateView and onViewCreated, so subclasses supply only a
 * layout id and the initViews and onResumeAction hooks.
 */
package com.quamedex.emmw.tzgcfwqmu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId, binds the <X>_ViewBinding where one exists (unbinding it with the view),
 * calls initViews, and calls onResumeAction on every resume.
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity activity;
    protected FragmentActivity mActivity;
    /**
     * context, activity and mActivity are set in onAttach, so they are null before the fragment is
     * attached.
     */
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void onResumeAction() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = requireActivity();
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the view is not attached to container here; the fragment manager adds
        // it.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having stored unbinder; the bindings are dropped with the view
        // while the fragment may live on.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume too, so onResumeAction also follows initViews when the fragment
        // first appears.
        onResumeAction();
    }

    /**
     * The host must be a BaseActivity, or the cast throws.
     */
    protected void showLoading(String message) {
        ((BaseActivity) requireActivity()).showLoading(message);
    }

    protected void hideLoading() {
        ((BaseActivity) requireActivity()).hideLoading();
    }
}
