// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener.
package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface b {
    void a(BaseQuickAdapter adapter, View view, int position);
}
