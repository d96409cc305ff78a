/*
 * Fetches a list of social entries from a remote API and shows it in a searchable RecyclerView,
 * with a loading dialog while the request runs and ads for non-premium users. onCreate opens the
 * dialog before it checks the network, so _dialog already exists when the offline branch or the
 * Retrofit callback dismisses it. A successful response fills social_ArrayList and builds the
 * adapter. The search watcher filters that same list and hands the matches to the adapter.
 * Pressing back counts toward ApplicationClass.ads_Counter and may show the interstitial
 * configured as "interstitial_guide_back" before the activity finishes.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.RetroFitApiCall.ApiClient;
import two.factor.authenticaticator.passkey.RetroFitApiCall.ApiInterface;
import two.factor.authenticaticator.passkey.adapter.SocialListAdapter;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.ModelSocialList;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;
import two.factor.authenticaticator.passkey.util.Utils;

public class ActivityAppGuideScreen extends AppCompatActivity {
    RecyclerView rv_SocialList;
    AppCompatEditText search_EditText;
    /**
     * Each inner list is one entry, and its element 0 is the text the search box is matched
     * against.
     */
    ArrayList<ArrayList<String>> social_ArrayList;
    /**
     * Stays null until the first successful response, so typing before the data arrives changes
     * nothing.
     */
    SocialListAdapter appSocial_ListAdapter;
    AppCompatImageView img_Back;
    Dialog _dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_screen);
        ActivityMain.hideNavigation(this);
        Utils.setScreenShotFlag(this);
        // Ads
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {
                AppCompatImageView img_BannerAd = findViewById(R.id.ad_media);
                FrameLayout flBanner = findViewById(R.id.flBanner);
                Utils.showBannerAd(this, "banner_faq", flBanner, img_BannerAd);
            }

        }
        // Created before the request so the callback can clear and refill it and the search
        // watcher iterates an empty list rather than null.
        social_ArrayList = new ArrayList<>();


        // Must run before the network check below, because the offline branch dismisses _dialog
        // straight away.
        showLoadingDialog();

        rv_SocialList = findViewById(R.id.rvSocialList);
        search_EditText = findViewById(R.id.searchEditText);
        img_Back = findViewById(R.id.imgBack);

        rv_SocialList.setHasFixedSize(true);
        rv_SocialList.setLayoutManager(new LinearLayoutManager(ActivityAppGuideScreen.this, LinearLayoutManager.VERTICAL, false));

        if (Utils.isNetworkAvailable(ActivityAppGuideScreen.this)) {
            SocialListDataGet();
        } else {
            _dialog.dismiss();
            Toast.makeText(ActivityAppGuideScreen.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        img_Back.setOnClickListener(v -> onBackPressed());

        searchEditTextMethod();
    }

    private void SocialListDataGet() {
        // The call is asynchronous, and Retrofit on Android delivers onResponse and onFailure on
        // the main thread, so the callbacks can touch views directly.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ModelSocialList> call = apiInterface.getAllSocialList();
        call.enqueue(new Callback<ModelSocialList>() {
            @Override
            public void onResponse(Call<ModelSocialList> call, Response<ModelSocialList> response) {
                try {
                    if (response.isSuccessful()) {
                        // Cleared first so that a repeated response replaces the entries instead
                        // of appending duplicates.
                        social_ArrayList.clear();
                        // A null body makes getData throw; the catch below still dismisses the
                        // dialog and says the list could not be loaded.
                        social_ArrayList.addAll(response.body().getData());
                        // A new adapter wraps the same list object that the search watcher
                        // filters.
                        appSocial_ListAdapter = new SocialListAdapter(ActivityAppGuideScreen.this, social_ArrayList);
                        rv_SocialList.setAdapter(appSocial_ListAdapter);
                        _dialog.dismiss();
                    } else {
                        // A non-2xx status closes the dialog without a message and leaves the list
                        // empty.
                        _dialog.dismiss();
                    }
                } catch (Exception e) {
                    _dialog.dismiss();
                    Toast.makeText(ActivityAppGuideScreen.this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ModelSocialList> call, Throwable t) {
                // Also reached by a reply whose body cannot be parsed.
                _dialog.dismiss();
                Toast.makeText(ActivityAppGuideScreen.this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void searchEditTextMethod() {
        search_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilt from the full list on every edit, so deleting characters widens the
                // results again. Empty text matches every entry because contains("") is true.
                ArrayList<ArrayList<String>> arrayList = new ArrayList<>();
                if (social_ArrayList != null) {
                    for (int i = 0; i < social_ArrayList.size(); i++) {
                        // Both sides are lowercased, so a query of "ma" matches an entry "Email".
                        if (social_ArrayList.get(i).get(0).toLowerCase().contains(s.toString().toLowerCase())) {
                            arrayList.add(social_ArrayList.get(i));
                        }
                    }
                    if (appSocial_ListAdapter != null) {
                        // Only the matching subset is passed on, and social_ArrayList itself is
                        // never shrunk.
                        appSocial_ListAdapter.filter(arrayList);
                    }
                }
            }
        });
    }

    private void showLoadingDialog() {
        _dialog = new Dialog(ActivityAppGuideScreen.this);
        _dialog.setContentView(R.layout.dialog_loding);
        Objects.requireNonNull(_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A cancelable dialog can be closed with back while the request keeps running, and a later
        // dismiss call then has no visible effect.
        _dialog.setCancelable(true);
        _dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Counted on every back press, premium or not, before any ad check.
        ApplicationClass.ads_Counter = ApplicationClass.ads_Counter + 1;
        if (!SharePreferenceUtil.getIsPremium(this)) {
            if (Utils.isNetworkAvailable(this)) {
                if (ApplicationClass.getShowAds()) {
                    // Every enabled unit named "interstitial_guide_back" acts according to its
                    // publisher. "ad_unit" shows a network interstitial with that unit's
                    // getAdFailed fallback, and "cross_promotion" loads the cross-promotion
                    // interstitial.
                    for (int i = 0; i < ActivitySplashScreen.adsUnitsList.size(); i++) {
                        if (ActivitySplashScreen.adsUnitsList.get(i).getAdsName().equals("interstitial_guide_back") && ActivitySplashScreen.adsUnitsList.get(i).getEnableAds()) {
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
        // Runs after the ad logic whatever its outcome, so the activity always closes.
        super.onBackPressed();
    }
}
