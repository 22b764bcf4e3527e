/*
 * Clickable text span on the Q&A screen that opens a fixed web address through an ACTION_VIEW
 * intent and draws its text underlined and bold.
 */
package app.network;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kr.co.lanvetec.app.QnaActivity;

public final class PrivacyLinkSpan extends ClickableSpan {

    public final QnaActivity activity;

    public PrivacyLinkSpan(QnaActivity qnaActivity) {
        this.activity = qnaActivity;
    }

    @Override
    public void onClick(View view) {
        app.billing.Logger.logError("=== ");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.service.example/"));
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only underline and fake bold are set. The superclass is not called, so the span keeps
        // the paint's current color instead of the link color.
        ds.setUnderlineText(true);
        ds.setFakeBoldText(true);
    }
}
