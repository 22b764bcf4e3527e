/*
 * A clickable span on the ticket change detail screen that opens the terms screen and draws its
 * text underlined and bold.
 */
package app.network;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.billing.Logger;
import kr.co.lanvetec.app.ChangeTicketDetailActivity;
import kr.co.lanvetec.app.R;

public final class TermsClickableSpan extends ClickableSpan {
    public final ChangeTicketDetailActivity activity;

    public TermsClickableSpan(ChangeTicketDetailActivity changeTicketDetailActivity) {
        this.activity = changeTicketDetailActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Logger.logError("=== ");
        ChangeTicketDetailActivity changeTicketDetailActivity = this.activity;
        // TermsActivity is named by a string, so renaming that class is not caught at compile
        // time. The extras carry its title and a content value of 2.
        Intent intent = new Intent().setClassName(changeTicketDetailActivity, "kr.co.lanvetec.app.TermsActivity");
        intent.putExtra("title", changeTicketDetailActivity.getString(R.string.terms_text_title_01));
        intent.putExtra("content", 2);
        changeTicketDetailActivity.startActivity(intent);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // The superclass is not called, so ClassableSpan's link colour is never applied; only
        // underline and fake bold change.
        textPaint.setUnderlineText(true);
        textPaint.setFakeBoldText(true);
    }
}
