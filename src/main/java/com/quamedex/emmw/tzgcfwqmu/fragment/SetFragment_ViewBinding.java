package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

public class SetFragment_ViewBinding implements Unbinder {
	@UiThread
	public SetFragment_ViewBinding(final SetFragment target, View source) {
		target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
		View view;
		view = c.b(source, R.id.qib_feedback, "method 'viewClick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.viewClick(v);
			}
		});
		view = c.b(source, R.id.qib_about, "method 'viewClick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.viewClick(v);
			}
		});
		view = c.b(source, R.id.qib_share, "method 'viewClick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.viewClick(v);
			}
		});
		view = c.b(source, R.id.qib_ad_set, "method 'viewClick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.viewClick(v);
			}
		});
		view = c.b(source, R.id.qib_private, "method 'viewClick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.viewClick(v);
			}
		});
	}

	/**
	 * Nothing is released here; topBar and the click listeners stay set.
	 */
	@Override
	public void unbind() {
	}
}
