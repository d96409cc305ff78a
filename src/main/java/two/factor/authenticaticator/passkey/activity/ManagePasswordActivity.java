/*
 * Hosts the password manager as a two-tab ViewPager. The adapter gets the support fragment
 * manager, tab titles from string resources and a page count of 2, and the TabLayout takes its
 * tabs from the pager. Utils.setScreenShotFlag is applied to the screen. Every back press,
 * including the on-screen back button, which calls onBackPressed, raises the shared ads counter
 * before the screen closes.
 */
package two.factor.authenticaticator.passkey.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.adapter.ManagePasswordViewPagerAdapter;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.Utils;

/** The password manager: tab 0 lists websites, tab 1 notes. */
public class ManagePasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_password);
        Utils.setScreenShotFlag(this);
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ManagePasswordViewPagerAdapter(getSupportFragmentManager(),
                new CharSequence[]{getString(R.string.websites), getString(R.string.notes)}, 2));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        ApplicationClass.ads_Counter++;
        super.onBackPressed();
    }
}
