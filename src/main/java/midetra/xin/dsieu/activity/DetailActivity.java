/*
 * Both starters copy their model's title, img and content into the same three extras, and
 * initViews reads them back as the top-bar title, the picture and the text, so either model shows
 * the same way.
 */
package midetra.xin.dsieu.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.entity.ArticleModel;
import midetra.xin.dsieu.entity.DataModel;
import midetra.xin.dsieu.ui.BaseActivity;

/**
 * An item's title, picture and text.
 */
public class DetailActivity extends BaseActivity {

    /**
     * The whole model is not passed; only these three fields travel in the Intent.
     */
    public static void startWithData(Context context, DataModel model) {
        start(context, model.title, model.img, model.content);
    }

    public static void startWithArticle(Context context, ArticleModel article) {
        start(context, article.title, article.img, article.content);
    }

    /**
     * The extra keys here must match those read in initViews.
     */
    private static void start(Context context, String title, String img, String content) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("img", img);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        initTopBar(getIntent().getStringExtra("title"));
        ImageView img = findViewById(R.id.img);
        img.setVisibility(View.VISIBLE);
        // Glide shows ic_empty in the image view while the picture at img loads.
        Glide.with(this).load(getIntent().getStringExtra("img")).placeholder(R.mipmap.ic_empty).into(img);
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
    }
}
