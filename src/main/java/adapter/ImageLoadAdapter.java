/*
 * Shows each DataModel's img in an item_image row by loading it with Glide into the img view, with
 * ic_empty displayed until the load completes.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.entity.DataModel;

public class ImageLoadAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageLoadAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        Glide.with(getContext())
                .load(data.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
    }
}
