package kr.co.lanvetec.app;

import app.databinding.ActivityPrivacytermsBinding;

/**
 * The privacy terms screen (activity_privacyterms), written from its callers in app.network
 * (PrivacyTermsChromeClient, PrivacyTermsLottieRunnable, PrivacyTermsHideLottieRunnable): only the binding
 * they read.
 */
public class PrivacyTermsActivity extends ApplicationActivity {
    public ActivityPrivacytermsBinding binding;
}
