/*
 * Builds and sends a customer inquiry form: it loads the category list from the server, lets the
 * user pick a top-level subject and then a sub-subject from one shared picker overlay, collects
 * email, title and content, and posts them as JSON. The three category lists are shared between
 * the two picker adapters and the row-click branches of onClick, which rebuild the sub-subject
 * list whenever a top-level subject is chosen. updateNextButton is the single gate for the send
 * button. It is called after the agree toggle and after a sub-subject pick, and the text watchers
 * are also handed this activity. init must run after the binding is created in onCreate, because
 * every step in it dereferences binding.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import app.network.AuthStringRequest;
import app.network.CommonUtils;
import app.network.PrivacyLinkSpan;
import app.network.QnaCategoryListener;
import support.QnaContentWatcher;
import support.QnaEmailWatcher;
import app.network.QnaErrorListener;
import app.network.QnaSendErrorListener;
import app.network.QnaSendListener;
import support.QnaTitleWatcher;
import app.network.TermsLinkSpan;
import app.network.QnaSendRequest;

import app.util.ColorUtil;

import app.adapter.QnaSubjectAdapter;
import app.adapter.ServiceBoardCategoryAdapter;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.databinding.QnaActivityBinding;

import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

import org.json.JSONObject;

public class QnaActivity extends ApplicationActivity implements View.OnClickListener {
    public QnaActivityBinding binding;

    /**
     * Flat list of every category. The top-level rows in subject1Categories line up with this list
     * shifted by one, so top-level position p is looked up here as index p + 1.
     */
    public final ArrayList<ServiceBoardCategoryItem> allCategories = new ArrayList<>();
    /**
     * Both lists are passed to their adapters in init, and the sub-subject list is cleared and
     * refilled in place rather than replaced.
     */
    public final ArrayList<ServiceBoardCategoryItem> subject1Categories = new ArrayList<>();
    public final ArrayList<ServiceBoardCategoryItem> subject2Categories = new ArrayList<>();
    public ServiceBoardCategoryAdapter subject1Adapter;
    public QnaSubjectAdapter subject2Adapter;

    /**
     * Toggled only by taps on qnaAgreeLayout. It starts false, so the send button stays disabled
     * until the user agrees.
     */
    public boolean agreed = false;
    /**
     * Sent as the inquiry's category. It is reset to defaultCode (0) whenever a new top-level
     * subject is picked and set only by a sub-subject pick.
     */
    public int categoryId = 0;
    public final static int defaultCode = 0;

    public final void init() {
        // underline and bold the two link ranges of the agreement text
        SpannableString style = new SpannableString(getString(R.string.qna_text_06));
        TermsLinkSpan termsLinkSpan = new TermsLinkSpan(this);
        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(this);

        // The span offsets are fixed character indexes into qna_text_06, so that string must be at
        // least 15 characters long or setSpan throws IndexOutOfBoundsException. Characters 0 to 3
        // get the terms link and 7 to 14 the privacy link, and only the second range is also
        // coloured white.
        style.setSpan(termsLinkSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(privacyLinkSpan, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UnderlineSpan(), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.WHITE), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.qnaAgreeText.setText(style);
        // Without LinkMovementMethod the link spans would render but taps on them would not reach
        // the spans.
        binding.qnaAgreeText.setMovementMethod(LinkMovementMethod.getInstance());

        subject1Adapter = new ServiceBoardCategoryAdapter(this, subject1Categories, this);
        binding.qnaSelectSubjectRecycler.setHasFixedSize(true);
        binding.qnaSelectSubjectRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.qnaSelectSubjectRecycler.setAdapter(subject1Adapter);

        subject2Adapter = new QnaSubjectAdapter(this, subject2Categories, this);
        binding.qnaSelectSubjectRecycler.setHasFixedSize(true);
        binding.qnaSelectSubjectRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Both adapters target the same recycler, so the last setAdapter call decides what it
        // holds first. onClick swaps the adapter again each time the picker is opened.
        binding.qnaSelectSubjectRecycler.setAdapter(subject2Adapter);

        binding.qnaSubject1Layout.setOnClickListener(this);
        binding.qnaSubject2Layout.setOnClickListener(this);
        binding.qnaSelectSubjectLayout.setOnClickListener(this);
        binding.qnaAgreeLayout.setOnClickListener(this);
        binding.qnaAgreeText.setOnClickListener(this);
        binding.qnaAgreeBtnNext.setOnClickListener(this);

        binding.qnaEdittext03.setClearBtn();

        binding.qnaEdittext01.addTextChangedListener(new QnaEmailWatcher(this));
        binding.qnaEdittext02.addTextChangedListener(new QnaTitleWatcher(this));
        binding.qnaEdittext03.addTextChangedListener(new QnaContentWatcher(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qnaSubject1Layout)
        {
            binding.qnaSelectSubjectRecycler.setAdapter(subject1Adapter);
            binding.qnaSelectSubjectLayout.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.qnaSubject2Layout)
        {
            // The sub-subject picker opens only after a top-level subject has replaced the
            // qna_text_010 placeholder, because the sub-subject list is built from that choice.
            if (!binding.qnaSubject1.getText().equals(getString(R.string.qna_text_010))) {
                binding.qnaSelectSubjectRecycler.setAdapter(subject2Adapter);
                binding.qnaSelectSubjectLayout.setVisibility(View.VISIBLE);
            }
        }
        else if (id == R.id.qnaSelectSubjectLayout)
        {
            // Tapping the overlay background closes the picker without changing any selection.
            binding.qnaSelectSubjectLayout.setVisibility(View.GONE);
        }
        else if (id == R.id.qnaAgreeLayout)
        {
            if (agreed) {
                agreed = false;
                binding.qnaAgreeText.setTextColor(Color.parseColor("#888888"));
            }
            else {
                agreed = true;
                binding.qnaAgreeText.setTextColor(Color.parseColor("#ffffff"));
            }
            binding.qnaAgreeImg.setSelected(agreed);
            // Re-evaluated here because agreement is one of the conditions for enabling the send
            // button.
            updateNextButton();
        }
        else if (id == R.id.qnaAgreeBtnNext)
        {
            String email = CommonUtils.getTrimmedText(binding.qnaEdittext01);
            if (!Pattern.matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$", email)) {
                // Request code 111 is not handled in onNowDialogClose, so closing this dialog only
                // dismisses it and the form stays filled in.
                nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.qna_send_title, R.string.qna_error_email, ButtonAction.OK);
                return;
            }

            JSONObject sendJson = new JSONObject();
            try {
                sendJson.put("email", email);
                sendJson.put("categoryId", categoryId);
                sendJson.put("title", binding.qnaEdittext02.getText());
                sendJson.put("content", binding.qnaEdittext03.getText());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.logError("sendJson === " + sendJson.toString());

            String url = main_url + "/api/v3/qna";
            Logger.logError("======= connectServerPost() ======= " + url);
            QnaSendRequest jsObjRequest =
                    new QnaSendRequest
                            (
                                    url,
                                    sendJson,
                                    new QnaSendListener(this),
                                    new QnaSendErrorListener(this)
                            );
            int socketTimeout = 10000;
            // The 10-second timeout is combined with Volley's default retry count and backoff
            // multiplier.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsObjRequest.setRetryPolicy(policy);
            GlobalApplication.getRequestQueue().add(jsObjRequest);
        }
        else if (id == R.id.qnaSubject1RecyclerItemLayout)
        {
            // The + 1 maps the top-level row position onto allCategories. For example, picking row
            // 0 logs and matches against allCategories.get(1).getId().
            Logger.logError("=== " + allCategories.get(subject1Adapter.getSelectedPosition() + 1).getId());
            binding.qnaSelectSubjectLayout.setVisibility(View.GONE);
            binding.qnaSubject1.setTextColor(ColorUtil.getColor(this, R.color.color_ffffff));
            binding.qnaSubject1.setText(subject1Categories.get(subject1Adapter.getSelectedPosition()).getName());
            subject2Categories.clear();
            // A category joins the sub-subject list only if it has a non-empty parentId equal to
            // the id of the chosen top-level category. An empty parentId therefore never matches.
            for (int i = 0; i < allCategories.size(); i++)
            {
                if (
                        allCategories.get(i).getParentId().length() > 0 &&
                                (
                                        allCategories.get(i).getParentId().equals
                                                (
                                                        allCategories.get(subject1Adapter.getSelectedPosition() + 1).getId()
                                                )
                                )
                ) subject2Categories.add(allCategories.get(i));
            }

            // The sub-subject row is hidden when the chosen top-level category has no children.
            if (subject2Categories.size() > 0) binding.qnaSpinner2Layout.setVisibility(View.VISIBLE);
            else binding.qnaSpinner2Layout.setVisibility(View.GONE);
            // Resetting the sub-subject to its placeholder, clearing the content and zeroing
            // categoryId makes a changed top-level choice require a fresh sub-subject pick before
            // sending.
            binding.qnaSubject2.setText(getString(R.string.qna_text_020));

            binding.qnaEdittext03.setText("");
            categoryId = defaultCode;
        }
        else if (id == R.id.qnaSubject2RecyclerItemLayout)
        {
            Logger.logError("=== " + subject1Adapter.getSelectedPosition());
            binding.qnaSelectSubjectLayout.setVisibility(View.GONE);
            binding.qnaSubject2.setTextColor(ColorUtil.getColor(this, R.color.color_ffffff));
            binding.qnaSubject2.setText(subject2Categories.get(subject2Adapter.getSelectedPosition()).getName());
            // A sub-subject with a template pre-fills the content box. With a null template, the
            // existing content is kept.
            if (subject2Categories.get(subject2Adapter.getSelectedPosition()).getTemplate() != null)
                binding.qnaEdittext03.setText(subject2Categories.get(subject2Adapter.getSelectedPosition()).getTemplate());

            // The category id is stored as text and parsed here, so a non-numeric id throws
            // NumberFormatException.
            categoryId = Integer.parseInt(subject2Categories.get(subject2Adapter.getSelectedPosition()).getId());
            updateNextButton();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before init, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qna);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTopmenu(getString(R.string.qna_title));

        init();

        String url = main_url + "/api/v3/qna/category";
        Logger.logError("======= connectServer() ======= " + url);
        // Category loading starts only after init has created the adapters and watchers, so the
        // response has its views and lists in place.
        AuthStringRequest jsObjRequest =
                new AuthStringRequest
                        (
                                url,
                                new QnaCategoryListener(this),
                                new QnaErrorListener(this)
                        );
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);
        GlobalApplication.getRequestQueue().add(jsObjRequest);
    }

    public final void updateNextButton()
    {
        // The button is disabled while either subject still shows its placeholder, the agreement
        // is off, or any of the email, title or content fields is empty. Only when all six checks
        // pass is it enabled, restyled and recoloured.
        if (
                binding.qnaSubject1.getText().equals(getString(R.string.qna_text_010)) ||
                        binding.qnaSubject2.getText().equals(getString(R.string.qna_text_020)) ||
                        !agreed ||
                        !(binding.qnaEdittext01.length() > 0) ||
                        !(binding.qnaEdittext02.length() > 0) ||
                        !(binding.qnaEdittext03.length() > 0)
        )
        {
            binding.qnaAgreeBtnNext.setEnabled(false);
            binding.qnaAgreeBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
            binding.qnaAgreeBtnNext.setTextColor(Color.parseColor("#888888"));
        }
        else
        {
            binding.qnaAgreeBtnNext.setEnabled(true);
            binding.qnaAgreeBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
            binding.qnaAgreeBtnNext.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice dialogResult) {
        super.onNowDialogClose(requestCode, dialogResult);
        // Only request code 222 with an OK choice closes the screen. Any other dialog result
        // leaves the form open.
        if (requestCode == 222) {
            if (dialogResult == DialogChoice.OK) {
                onBackPressed();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen as "cs_contact" each time it returns to the foreground.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "cs_contact");
    }
}
