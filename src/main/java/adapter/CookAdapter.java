/*
 * Fills item_cook rows from DataModel entries with the same position-driven picture choice as
 * ArticleAdapter but its own image range. Rows 1 to 14 get img1 through img14 as the img view's
 * background, and any later row gets img15.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.entity.DataModel;

/**
 * List rows show a fixed picture for each row, plus the title and tag.
 */
public class CookAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * The item_cook layout is used for every row; convert only sets the picture and the two texts
     * on it.
     */
    public CookAdapter() {
        super(R.layout.item_cook);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        // Adding 1 to the zero-based adapter position numbers rows from 1. A holder without a
        // position (-1) becomes 0 and so also takes the final img15 branch.
        int adapterPosition = holder.getAdapterPosition() + 1;
        if (adapterPosition == 1) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img1);
        } else if (adapterPosition == 2) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img2);
        } else if (adapterPosition == 3) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img3);
        } else if (adapterPosition == 4) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img4);
        } else if (adapterPosition == 5) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img5);
        } else if (adapterPosition == 6) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img6);
        } else if (adapterPosition == 7) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img7);
        } else if (adapterPosition == 8) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img8);
        } else if (adapterPosition == 9) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img9);
        } else if (adapterPosition == 10) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img10);
        } else if (adapterPosition == 11) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img11);
        } else if (adapterPosition == 12) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img12);
        } else if (adapterPosition == 13) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img13);
        } else if (adapterPosition == 14) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img14);
        } else {
            // Shared by row 15 and every row after it, so with 18 rows the last four (15, 16, 17,
            // 18) look alike.
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img15);
        }

        holder.setText(R.id.title, data.title);
        // Here the des view shows the tag, not des as in ArticleAdapter.
        holder.setText(R.id.des, data.tag);
    }
}
