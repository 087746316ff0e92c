/*
 * Binds VideoModel entries, read through their public img, title and title2 fields, to rows with a
 * thumbnail and two text lines.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.entity.VideoModel;

import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

public class VideoAdapter  extends BaseQuickAdapter<VideoModel,BaseViewHolder> {
    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // Shows the ic_empty placeholder until Glide loads the image.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        // The first title uses an id from the androidx.media resources, which the row layout must
        // declare.
        helper.setText(androidx.media.R.id.title,item.title);
        helper.setText(R.id.title2,item.title2);
    }
}
