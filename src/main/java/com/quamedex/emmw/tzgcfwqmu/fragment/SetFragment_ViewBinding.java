/*
 * ButterKnife binder for SetFragment: the constructor fills topBar and gives each of the five
 * entries a DebouncingOnClickListener that calls viewClick, and unbind undoes both. It keeps
 * target and source so that unbind can reach the same fragment and view tree.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

public class SetFragment_ViewBinding implements Unbinder {
	private SetFragment target;
	private View source;

	@UiThread
	public SetFragment_ViewBinding(final SetFragment target, View source) {
		this.target = target;
		this.source = source;
		// findRequiredView and findRequiredViewAsType throw, quoting the given description, if the
		// layout lacks the id or holds a view of another type.
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.qib_feedback, "method 'viewClick'");
		// DebouncingOnClickListener drops clicks that come too soon after a previous one, so a
		// double tap runs viewClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.qib_share, "method 'viewClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.qib_ad_set, "method 'viewClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClick(v);
			}
		});
	}

	/**
	 * Clears topBar and the click listeners, so the fragment lets go of its old views.
	 */
	@Override
	public void unbind() {
		target.topBar = null;
		// Each entry is looked up again in source because the constructor kept no field per view;
		// this id list must match the five bound above.
		for (int id : new int[]{R.id.qib_feedback, R.id.qib_about, R.id.qib_share, R.id.qib_ad_set, R.id.qib_private}) {
			source.findViewById(id).setOnClickListener(null);
		}
		target = null;
		// unbind may run only once, since target and source are null afterwards.
		source = null;
	}
}
