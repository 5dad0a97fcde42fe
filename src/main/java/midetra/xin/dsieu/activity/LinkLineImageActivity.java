/*
 * start passes the cells as a serializable list. initViews puts the pictures in the left column in
 * list order and the names in the right column by row, and every cell carries its bean as a tag.
 * Taps go to onCellClick, which keeps the picked picture in selected and records finished pairs in
 * joined until their count reaches pairCount.
 */
package midetra.xin.dsieu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import guozhi.dgzzg.shuigzhi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import midetra.xin.dsieu.entity.LinkDataBean;
import midetra.xin.dsieu.ui.BaseActivity;
import midetra.xin.dsieu.view.LinkLineView;

/**
 * The link game: tap a picture, then its name. The right pair is joined by a line, a wrong one
 * gets an error tip, and joining every pair ends the game with a success tip.
 */
public class LinkLineImageActivity extends BaseActivity {
    private LinkLineView linkView;
    /**
     * Holds the pairIds of joined pairs; each pairId enters only once, because joined cells ignore
     * taps.
     */
    private final Set<Integer> joined = new HashSet<>();
    /**
     * The number of picture cells, one per pair.
     */
    private int pairCount;
    /**
     * The picked picture cell, or null when none is picked.
     */
    private View selected;

    public static void start(Context context, String title, ArrayList<LinkDataBean> links) {
        Intent intent = new Intent(context, LinkLineImageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("links", links);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_line;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews() {
        initTopBar(getIntent().getStringExtra("title"));
        linkView = findViewById(R.id.link_view);
        LinearLayout left = findViewById(R.id.left_column);
        LinearLayout right = findViewById(R.id.right_column);

        List<LinkDataBean> names = new ArrayList<>();
        for (LinkDataBean bean : (ArrayList<LinkDataBean>) getIntent().getSerializableExtra("links")) {
            if ("1".equals(bean.type)) {
                ImageView image = new ImageView(this);
                // content names a mipmap resource, which is looked up by name at run time.
                image.setImageResource(getResources().getIdentifier(bean.content, "mipmap", getPackageName()));
                addCell(left, image, bean);
                pairCount++;
            } else {
                names.add(bean);
            }
        }
        // Each name goes to the row it carries.
        Collections.sort(names, (a, b) -> a.row - b.row);
        for (LinkDataBean bean : names) {
            TextView text = new TextView(this);
            text.setText(bean.content);
            text.setTextSize(18);
            text.setGravity(Gravity.CENTER);
            addCell(right, text, bean);
        }
    }

    private void addCell(LinearLayout column, View cell, LinkDataBean bean) {
        cell.setTag(bean);
        cell.setOnClickListener(this::onCellClick);
        // Height 0 with weight 1 makes the cells share the column's height equally, so when both
        // columns hold the same number of cells, row n on the left lines up with row n on the
        // right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        column.addView(cell, params);
    }

    private void onCellClick(View cell) {
        LinkDataBean bean = (LinkDataBean) cell.getTag();
        // A joined picture or name takes no part any more.
        if (joined.contains(bean.pairId)) {
            return;
        }
        if ("1".equals(bean.type)) {
            // Tapping a picture picks it and replaces any earlier pick.
            select(cell);
        } else if (selected != null) {
            // A name tapped while no picture is picked does nothing; otherwise the name is matched
            // against the pick by pairId, and the pick is cleared whether or not they match.
            if (((LinkDataBean) selected.getTag()).pairId == bean.pairId) {
                joined.add(bean.pairId);
                linkView.addLine(selected, cell);
                // With three pictures, the tip shows on the third right join, when joined holds
                // three pairIds.
                if (joined.size() == pairCount) {
                    showSuccessToast(cell, "全部连对了");
                }
            } else {
                showFailToast(cell, "连错了");
            }
            select(null);
        }
    }

    private void select(View cell) {
        if (selected != null) {
            // The previous pick goes back to transparent before the new one is highlighted.
            selected.setBackgroundColor(Color.TRANSPARENT);
        }
        selected = cell;
        if (cell != null) {
            cell.setBackgroundColor(Color.parseColor("#FFE0B2"));
        }
    }
}
