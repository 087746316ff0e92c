/*
 * Lists the category strings from MbModel.gettype as tabs. The tab at selectedPosition gets white
 * text on the selected background, and the rest use the unselected style.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.entity.MbModel;

import jzfd.emmw.tzgcfwqmu.R;

public class MbtypeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Starts on the first tab.
     */
    private int selectedPosition = 0;

    public MbtypeAdapter() {
        super(R.layout.item_mbtype, MbModel.gettype());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv,item);
        if(helper.getAdapterPosition() == selectedPosition){
            helper.setTextColorRes(R.id.tv, R.color.white);
            helper.setBackgroundResource(R.id.tv, R.mipmap.mb_selelct);
        }else{
            helper.setTextColorRes(R.id.tv, R.color.topBar);
            helper.setBackgroundResource(R.id.tv, R.mipmap.mb_unselelct);
        }
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, because the previously highlighted row is not tracked on its own.
        this.notifyDataSetChanged();
    }
}
