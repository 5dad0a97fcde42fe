/*
 * Multiple-choice quiz screen. It loads a shuffled question list, shows one question at a time
 * with up to four options, and keeps right and wrong totals. initView reads the type, wires the
 * options, and loads the questions, which calls updateView for index 0. Answers are stored by
 * question ID, so moving back and forth with tvPre and tvNext redraws an answered question's marks
 * without scoring it again. Question text is rendered as HTML, and its images are fetched
 * asynchronously through GlideImageGetter.
 */
package midetra.xin.dsieu.activity.guess;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import guess.ask.question.model.Question;

import guozhi.dgzzg.shuigzhi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import midetra.xin.dsieu.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends BaseActivity {
    /**
     * Chosen by currentIndex modulo the array length, not by the question itself. For example,
     * index 12 maps to 12 % 10 = 2, which is bztp3 (the same as index 0).
     */
    private static final int[] QUESTION_IMAGES = new int[]{R.mipmap.bztp3, R.mipmap.bztp5, R.mipmap.bztp3, R.mipmap.bztp4, R.mipmap.bztp25,
            R.mipmap.bztp9, R.mipmap.bztp21, R.mipmap.bztp22, R.mipmap.bztp23, R.mipmap.bztp24};
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.optionA)
    QMUIAlphaTextView optionA;
    @BindView(R.id.optionB)
    QMUIAlphaTextView optionB;
    @BindView(R.id.optionC)
    QMUIAlphaTextView optionC;
    @BindView(R.id.optionD)
    QMUIAlphaTextView optionD;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_wrong)
    TextView update_wrong;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    /**
     * currentQuestion is set by updateView from questions at currentIndex. answers maps a question
     * ID to the letter the user picked. The two counters count only first-time picks.
     */
    private Question currentQuestion;
    private List<Question> questions = new ArrayList<>();
    private int currentIndex = 0;
    private int questionType = -1;
    private final Map<Integer, String> answers = new HashMap<>();
    private int wrongCount = 0;
    private int rightCount = 0;


    private void bindOptionClicks() {
        optionA.setOnClickListener(v -> onOptionAClick(v));
        optionB.setOnClickListener(v -> onOptionBClick(v));
        optionC.setOnClickListener(v -> onOptionCClick(v));
        optionD.setOnClickListener(v -> onOptionDClick(v));
    }

    /**
     * Records the pick, scores it only when animation is true (a live click rather than a
     * restore), then disables all options. The correct letter gets the selected background; a
     * wrong pick also gets the other background. isTrue ignores case, but the switches match only
     * upper-case "A" to "D".
     */
    private void selectAnswer(String option, boolean animation) {
        answers.put(currentQuestion.ID, option);
        boolean isTrue = currentQuestion.AnswerTrue.equalsIgnoreCase(option);
        if (animation) {
            updateScore(isTrue);
        }
        setOptionsEnabled(false);

        // 设置正确答案的样式
        switch (currentQuestion.AnswerTrue) {
            case "A":
                optionA.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "B":
                optionB.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "C":
                optionC.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "D":
                optionD.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
        }

        // 高亮用户选择的错误答案
        if (!isTrue) {
            switch (option) {
                case "A":
                    optionA.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "B":
                    optionB.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "C":
                    optionC.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "D":
                    optionD.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
            }
        }
    }

    private void onOptionAClick(View v) {
        selectAnswer("A", true);
        setOptionsEnabled(false);
    }

    private void onOptionBClick(View v) {
        selectAnswer("B", true);
        setOptionsEnabled(false);
    }

    private void onOptionCClick(View v) {
        selectAnswer("C", true);
        setOptionsEnabled(false);
    }

    private void onOptionDClick(View v) {
        selectAnswer("D", true);
        setOptionsEnabled(false);
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Only type 1 fills the list. updateView then reads index 0, so the list must not be empty at
     * that point.
     */
    private void loadQuestions(int type) {
        if (type == 1) {
            questions = Question.getData();
        }
        Collections.shuffle(questions);
        updateView();
    }


    private void setOptionsEnabled(boolean enabled) {
        optionA.setEnabled(enabled);
        optionB.setEnabled(enabled);
        optionC.setEnabled(enabled);
        optionD.setEnabled(enabled);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isRight) {
        if (isRight) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    /**
     * Returns an empty LevelListDrawable at once so Html can lay out the text. When Glide delivers
     * the bitmap, it is added as level 1 at 100 by 100 dp, and the text is set again so the
     * TextView redraws with the image.
     */
    private class GlideImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable d = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                        d.addLevel(1, 1, bitmapDrawable);
                        d.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 100));
                        d.setLevel(1);
                        tvQuestion.invalidate();
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return d;
        }
    }

    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        // This call replaces the plain text set just above with HTML, which is where
        // GlideImageGetter gets asked for images.
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new GlideImageGetter(), null));
    }

    @SuppressLint("SetTextI18n")
    private void updateView() {
        Log.d("89757", "updateView: " + currentIndex);
        currentQuestion = questions.get(currentIndex);

        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            int resId = QUESTION_IMAGES[currentIndex % QUESTION_IMAGES.length];
            Glide.with(context)
                    .load(resId)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(img);
        }

        // 重置样式和状态
        optionA.setBackgroundResource(R.mipmap.ask_option);
        optionB.setBackgroundResource(R.mipmap.ask_option);
        optionC.setBackgroundResource(R.mipmap.ask_option);
        optionD.setBackgroundResource(R.mipmap.ask_option);
        optionA.setSelected(false);
        optionB.setSelected(false);
        optionC.setSelected(false);
        optionD.setSelected(false);

        // 恢复已选答案
        if (answers.containsKey(currentQuestion.ID)) {
            // Passing false restores the marks without changing the right or wrong count.
            selectAnswer(answers.get(currentQuestion.ID), false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }

        // 设置文本内容
        showQuestionText();
        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        // Option C is always shown. Option D is shown only when An4 is non-empty, so three-option
        // questions hide it.
        optionC.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_ask;
    }

    @Override
    protected void initView() {
        questionType = getIntent().getIntExtra("type", 1);
        topBar.setTitle("猜果汁");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        bindOptionClicks();
        loadQuestions(questionType);

        loadBanners(bannerView, bannerView2);
    }

    /**
     * Runs the base class's onNextQuestion first, then moves to the following question. It does
     * not check bounds the way tvNext does.
     */
    @Override
    protected void onNextQuestion() {
        super.onNextQuestion();
        currentIndex++;
        updateView();
    }

    @OnClick(value = {R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        int newIndex;
        switch (view.getId()) {
            case R.id.tvPre:
                // Stays put at either end with a tip. With 10 questions, tvNext at index 9 shows
                // "已经是最后一题了", and tvPre at index 0 shows "已经是第一题了".
                if (currentIndex == 0) {
                    showErrorTip(topBar,"已经是第一题了");
                    return;
                }
                newIndex = currentIndex - 1;
                break;
            case R.id.tvNext:
                if (currentIndex == questions.size() - 1) {
                    showErrorTip(topBar,"已经是最后一题了");
                    return;
                }
                newIndex = currentIndex + 1;
                break;
            default:
                return;
        }
        // The index changes only after the bounds checks pass, and any other view id returns
        // before this point.
        currentIndex = newIndex;
        updateView();
    }
}
