/*
 * Clickable span for the Q&A screen that opens the terms screen and is drawn as underlined
 * fake-bold text.
 */
package app.network;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kr.co.lanvetec.app.QnaActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.TermsActivity;

import app.billing.Logger;

public final class TermsLinkSpan extends ClickableSpan {
    public final QnaActivity qnaActivity;

    public TermsLinkSpan(QnaActivity qnaActivity) {
        this.qnaActivity = qnaActivity;
    }

    @Override
    public void onClick(View view) {
        Logger.logError("=== ");

        Intent intent = new Intent(this.qnaActivity, TermsActivity.class);
        intent.putExtra("title", this.qnaActivity.getString(R.string.terms_text_title_01));
        intent.putExtra("content", 1);
        this.qnaActivity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the span keeps the text's own colour instead of the link colour
        // that ClickableSpan applies by default.
        ds.setUnderlineText(true);
        ds.setFakeBoldText(true);
    }
}
