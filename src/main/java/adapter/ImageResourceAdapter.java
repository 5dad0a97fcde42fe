/*
 * Shows one of twenty bundled bztp pictures per item_image_d row. The picture is chosen only by
 * the row's position in the list, and convert ignores the DataModel contents.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.entity.DataModel;

public class ImageResourceAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    /**
     * Index 0 holds bztp1, so a row at zero-based position p shows bztp(p+1); the array length
     * limits which rows get a picture.
     */
    private static final int[] IMAGES = new int[]{
            R.mipmap.bztp1,
            R.mipmap.bztp2,
            R.mipmap.bztp3,
            R.mipmap.bztp4,
            R.mipmap.bztp5,
            R.mipmap.bztp6,
            R.mipmap.bztp7,
            R.mipmap.bztp8,
            R.mipmap.bztp9,
            R.mipmap.bztp10,
            R.mipmap.bztp11,
            R.mipmap.bztp12,
            R.mipmap.bztp13,
            R.mipmap.bztp14,
            R.mipmap.bztp15,
            R.mipmap.bztp16,
            R.mipmap.bztp17,
            R.mipmap.bztp18,
            R.mipmap.bztp19,
            R.mipmap.bztp20
    };

    public ImageResourceAdapter() {
        super(R.layout.item_image_d);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        int position = holder.getAdapterPosition();
        // Rows at position 20 or higher, and a holder with position -1, skip setImageResource and
        // keep whatever the view already shows.
        if (position >= 0 && position < IMAGES.length) {
            ((ImageView) holder.findView(R.id.img)).setImageResource(IMAGES[position]);
        }
    }
}
