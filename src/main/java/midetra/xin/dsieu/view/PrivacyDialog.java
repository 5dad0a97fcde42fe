/*
 * Shows a consent dialog that cannot be cancelled, whose message links to two policy screens, and
 * records acceptance in shared preferences. showPrivacy reads the "first" flag from the
 * "LuckyPrivacy" preferences and builds and shows the dialog only while that flag is true.
 * onCreate sets the layout, binds the views, builds the linked message and wires the two buttons.
 * Agreeing clears the flag, so later showPrivacy calls return false and show nothing. Disagreeing
 * stores nothing.
 */
package midetra.xin.dsieu.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import guozhi.dgzzg.shuigzhi.R;

import midetra.xin.dsieu.activity.PrivacyActivity;

public class PrivacyDialog extends Dialog {
    /**
     * Called once per button press, just before the dialog is dismissed.
     */
    public OnClickBottomListener onClickBottomListener;
    private QMUIAlphaImageButton agreeBtn, disagreeBtn;
    private TextView messageTv;

    public PrivacyDialog(Context context, OnClickBottomListener onClickBottomListener) {
        super(context, R.style.CustomDialog);
        this.onClickBottomListener = onClickBottomListener;
    }

    /**
     * Writing false under "first" is what stops showPrivacy from showing the dialog again. apply()
     * saves in the background, and the listener runs while the dialog is still attached.
     */
    private void onAgreeClicked(View view) {
        getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();
        onClickBottomListener.onYesClick();
        dismiss();
    }

    /**
     * Nothing is saved here, so the next showPrivacy call shows the dialog again.
     */
    private void onDisagreeClicked(View view) {
        onClickBottomListener.onNoClick();
        dismiss();
    }

    private void initEvent() {
        agreeBtn.setOnClickListener(view -> onAgreeClicked(view));
        disagreeBtn.setOnClickListener(view -> onDisagreeClicked(view));
    }

    private void initView() {
        disagreeBtn = findViewById(R.id.disagree);
        agreeBtn = findViewById(R.id.agree);
        messageTv = findViewById(R.id.message);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用使用本App！\n我们非常重视保护您的个人信息和隐私。请您认真阅读并理解《用户协议》及《隐私政策》。以了解我们是如何规范化地收集和使用您的个人信息。\n点击同意即表示您已阅读并同意前述协议。");
        ClickableSpan clickLicense = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };

        // Offsets are fixed character indices into the message. The first line plus newline is 12
        // characters, the next sentence 18, and 9 more puts the opening bracket at 39. So 40 to 44
        // covers the four characters inside the first bracket pair and 47 to 51 the four inside
        // the second. Any edit to the text means recounting them.
        builder.setSpan(clickLicense, 40, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickPrivacy, 47, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setText(builder);
        ForegroundColorSpan licenseColor = new ForegroundColorSpan(Color.parseColor("#FF7E5E"));
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#FF7E5E"));
        builder.setSpan(licenseColor, 40, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyColor, 47, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would get no taps.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(builder);
    }

    /**
     * Rebuilds the message from scratch and replaces the text set in initView, which drops the
     * ForegroundColorSpans added there. Here color, underline and bold come from updateDrawState
     * instead. messageTv must already be bound by initView.
     */
    private void refreshView() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用使用本App！\n我们非常重视保护您的个人信息和隐私。请您认真阅读并理解《用户协议》及《隐私政策》。以了解我们是如何规范化地收集和使用您的个人信息。\n点击同意即表示您已阅读并同意前述协议。");
        ClickableSpan clickLicense = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The first span passes 1 and the second passes 0.
                PrivacyActivity.start(getContext(), 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF7E5E"));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF7E5E"));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };

        builder.setSpan(clickLicense, 40, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickPrivacy, 47, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(builder);

    }

    public static boolean showPrivacy(Context context, OnClickBottomListener onClickBottomListener) {
        // A missing key counts as true, so with no stored flag the dialog appears. The return
        // value tells the caller whether it was shown.
        boolean isFirst = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);
        if (isFirst) {
            new PrivacyDialog(context, onClickBottomListener).show();
        }
        return isFirst;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView's findViewById calls.
        setContentView(R.layout.dialog_privacy);//设置这个dialog的布局
        setCanceledOnTouchOutside(false);//触摸外部不可取消
        // With both settings off, back presses and outside taps cannot close the dialog, so only
        // the two buttons dismiss it.
        setCancelable(false);
        initView();
        refreshView();
        initEvent();//给这个dialog中的控件设置监听器
    }


    @Override
    public void show() {
        // On the first call super.show() runs onCreate, which already called refreshView, so the
        // message is built twice then.
        super.show();
        refreshView();
    }

    public interface OnClickBottomListener {
        void onNoClick();

        void onYesClick();
    }
}
