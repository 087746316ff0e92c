/*
 * Lists Main1Model file entries, showing each name along with a time and a size that FileInfoUtils
 * works out from the item's path.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.util.FileInfoUtils;
import com.quamedex.emmw.tzgcfwqmu.entity.Main1Model;

import java.io.File;
import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

public class WdbgAadapter extends BaseQuickAdapter<Main1Model, BaseViewHolder> {
    public WdbgAadapter(List<Main1Model> data) {
        super(R.layout.item_wdbg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Main1Model item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.tvtime, FileInfoUtils.getFileTime(item.getPath()));
        // The size comes from a File made from the stored path each time the row binds; it is not
        // read from the item.
        helper.setText(R.id.tv_size, FileInfoUtils.getFileSize(new File(item.getPath())));
    }
}
