package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.entity.DataModel;

/**
 * Unlike the other list adapters here, the picture comes from each item's img rather than from its
 * row position.
 */
public class ImageLoadAdapter extends f.b.a.a.a.a<DataModel, BaseViewHolder> {

    public ImageLoadAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void f(BaseViewHolder holder, DataModel data) {
        com.bumptech.glide.b.u(m())
                .t(data.img)
                .U(R.mipmap.ic_empty)
                .t0((ImageView) holder.findView(R.id.img));
    }
}
