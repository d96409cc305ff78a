/*
 * Supplies the pages for the two-tab password manager: tab 0 holds website passwords and tab 1
 * holds notes, with titles taken from the array given to the constructor.
 * FragmentStatePagerAdapter calls getItem to build each page when it is needed and getCount to
 * learn how many tabs exist.
 */
package two.factor.authenticaticator.passkey.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import two.factor.authenticaticator.passkey.fragment.NotesPwdFragment;
import two.factor.authenticaticator.passkey.fragment.WebsitePwdFragment;

public class ManagePasswordViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence[] charSequences;
    int numbOfTabs;

    /**
     * mTitles needs at least numbOfTabs entries, or getPageTitle throws for the last tabs.
     */
    public ManagePasswordViewPagerAdapter(FragmentManager fm, CharSequence[] mTitles,
                                          int numbOfTabs) {
        super(fm);
        this.charSequences = mTitles;
        this.numbOfTabs = numbOfTabs;

    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;
        // Any position above 1 falls back to a website page, so a numbOfTabs above 2 repeats that
        // tab rather than failing.
        switch (position) {
            case 0:
                fragment = new WebsitePwdFragment().init();
                break;
            case 1:
                fragment = new NotesPwdFragment().init();
                break;
            default:
                fragment = new WebsitePwdFragment().init();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return numbOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return charSequences[position];
    }

}
