/*
 * Binds each DataModel to an item_article row. The row's 1-based position picks one of fifteen
 * fixed mipmap backgrounds for the img view, and title and des fill the two text views. Positions
 * 1 to 14 map to img16 through img29, and every later position shares img30.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.entity.DataModel;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        // getAdapterPosition is zero-based, so adding 1 makes the first row position 1. A holder
        // with no position yet (RecyclerView's NO_POSITION, -1) gives 0 here, which falls through
        // to the last branch.
        int adapterPosition = holder.getAdapterPosition() + 1;
        if (adapterPosition == 1) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img16);
        } else if (adapterPosition == 2) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img17);
        } else if (adapterPosition == 3) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img18);
        } else if (adapterPosition == 4) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img19);
        } else if (adapterPosition == 5) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img20);
        } else if (adapterPosition == 6) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img21);
        } else if (adapterPosition == 7) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img22);
        } else if (adapterPosition == 8) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img23);
        } else if (adapterPosition == 9) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img24);
        } else if (adapterPosition == 10) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img25);
        } else if (adapterPosition == 11) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img26);
        } else if (adapterPosition == 12) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img27);
        } else if (adapterPosition == 13) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img28);
        } else if (adapterPosition == 14) {
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img29);
        } else {
            // Reached for position 15 and above and for position 0, so from the fifteenth row on
            // every row shows the same image; for example, row 20 gets img30.
            holder.getView(R.id.img).setBackgroundResource(R.mipmap.img30);
        }
        holder.setText(R.id.title, data.title);
        holder.setText(R.id.des, data.des);
    }
}
