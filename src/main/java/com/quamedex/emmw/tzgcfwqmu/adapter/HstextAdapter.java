/*
 * Binds each Spmodel to a text-only row that shows its title in the tv view; no other field of the
 * item is read.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.entity.Spmodel;

import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

public class HstextAdapter extends BaseQuickAdapter<Spmodel, BaseViewHolder> {
    public HstextAdapter(List<Spmodel> data) {
        super(R.layout.item_hs1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Spmodel item) {
        helper.setText(R.id.tv,item.getTitle());
    }
}
