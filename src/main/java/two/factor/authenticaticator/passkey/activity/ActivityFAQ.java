/*
 * Shows a fixed list of ten question-and-answer pairs, built from string resources, in a
 * RecyclerView, with a banner ad for non-premium users who are online. onCreate wires the views
 * and then calls FAQRecyclerView, which builds the list and attaches the adapter once. The back
 * icon and the toolbar up action both go through onBackPressed, which increments
 * ApplicationClass.ads_Counter and may show the interstitial configured as "interstitial_faq_back"
 * before finishing.
 */
package two.factor.authenticaticator.passkey.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.adapter.FAQAdapter;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.FAQModel;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

public class ActivityFAQ extends AppCompatActivity {
    AppCompatImageView imgBack;
    private RecyclerView rv_faq;
    private FAQAdapter faqAdapter;
    ArrayList<FAQModel> arrayList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqactivity);
        ActivityMain.hideNavigation(this);
        Utils.setScreenShotFlag(this);

        // The banner is shown only to non-premium users with a network connection, under the key
        // "banner_guide".
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {
                FrameLayout mainBanner = findViewById(R.id.flBanner);
                AppCompatImageView adMediaView = findViewById(R.id.ad_media);
                Utils.showBannerAd(this, "banner_guide", mainBanner, adMediaView);
            }
        }

        rv_faq = findViewById(R.id.rv_faq);
        imgBack = findViewById(R.id.img_back);
        // Routed through onBackPressed so the back icon triggers the same ad logic as the system
        // back button.
        imgBack.setOnClickListener(v -> onBackPressed());

        FAQRecyclerView();
    }

    private void FAQRecyclerView() {
        // The order of the adds below is the order in which the questions appear on screen.
        arrayList = new ArrayList<>();
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_one), getString(R.string.faq_answer_one)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_two), getResources().getString(R.string.faq_answer_two)));
        // Answers three, five and eight are each two string resources joined by a newline into one
        // answer text.
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_three), getResources().getString(R.string.faq_answer_three_one) + "\n" + getResources().getString(R.string.faq_answer_three_two)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_four), getResources().getString(R.string.faq_answer_four)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_five), getResources().getString(R.string.faq_answer_five_one) + "\n" + getResources().getString(R.string.faq_answer_five_two)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_six), getResources().getString(R.string.faq_answer_six)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_seven), getString(R.string.faq_answer_seven)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_eight), getResources().getString(R.string.faq_answer_eight_one) + "\n" + getResources().getString(R.string.faq_answer_eight_two)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_nine), getResources().getString(R.string.faq_answer_nine)));
        arrayList.add(new FAQModel(getResources().getString(R.string.faq_question_ten), getResources().getString(R.string.faq_answer_ten)));
        rv_faq.setHasFixedSize(true);
        rv_faq.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the list once, and nothing in this class changes it afterwards.
        faqAdapter = new FAQAdapter(this, arrayList);
        rv_faq.setAdapter(faqAdapter);
    }

    /**
     * The toolbar up arrow takes the same path as back, and returning true reports the navigation
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Counted on every back press, premium or not, before any ad check.
        ApplicationClass.ads_Counter = ApplicationClass.ads_Counter + 1;
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {
                if (ApplicationClass.getShowAds()) {
                    // Every enabled unit named "interstitial_faq_back" acts according to its
                    // publisher. "ad_unit" shows a network interstitial with its getAdFailed
                    // fallback, and "cross_promotion" loads the cross-promotion interstitial.
                    for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_faq_back") && ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
                            if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("ad_unit")) {
                                Utils.showAds(this, ActivitySplashScreen.adsUnitsList.get(i).getAdFailed());
                            } else if (ActivitySplashScreen.adsUnitsList.get(i).getPublishers().equals("cross_promotion")) {
                                Utils.loadInterstitialCrossAds(this);
                            }
                        }
                    }
                }
            }
        }
        // Runs after the ad logic whatever its outcome, so the screen always closes.
        super.onBackPressed();
    }
}
