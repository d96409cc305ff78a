/*
 * Passes the constructor arguments and selection changes straight to CustomArrayAdapter under
 * picker-specific names; all list state and drawing stay in the superclass.
 */
package two.factor.authenticaticator.passkey;

import android.content.Context;

import two.factor.authenticaticator.passkey.adapter.CustomArrayAdapter;

/**
 * The account name position picker is the plain single-choice list of CustomArrayAdapter; this
 * name only keeps the picker's calls.
 */
public class AccountNamePositionAdapter extends CustomArrayAdapter {
    public AccountNamePositionAdapter(Context context, String[] items, int selectedPosition) {
        super(context, items, selectedPosition);
    }

    public void updateSelectedPosition(int position) {
        setSelectedPosition(position);
    }
}
