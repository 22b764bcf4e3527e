/*
 * Makes a tappable terms link inside the buy-ticket detail screen's text. The span holds its
 * activity, and a tap starts the terms activity by class name, passing a title and a content
 * selector as extras.
 */
package app.network;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kr.co.lanvetec.app.BuyTicketDetailActivity;
import kr.co.lanvetec.app.R;

import app.billing.Logger;

/**
 * Clickable span that opens the terms screen with content id 2.
 */
public final class BuyTicketTermsClickableSpan extends ClickableSpan {

    public final BuyTicketDetailActivity activity;

    public BuyTicketTermsClickableSpan(BuyTicketDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Logger.logError("=== ");
        BuyTicketDetailActivity outerClass = activity;
        // Because the target is named by a string, a renamed or missing TermsActivity fails only
        // when startActivity runs, not at compile time.
        Intent intent = new Intent().setClassName(outerClass, "kr.co.lanvetec.app.TermsActivity");
        intent.putExtra("title", outerClass.getString(R.string.terms_text_title_01));
        intent.putExtra("content", 2);
        outerClass.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Only underline and bold are set; colour is left to the TextView.
        textPaint.setUnderlineText(true);
        textPaint.setFakeBoldText(true);
    }
}
