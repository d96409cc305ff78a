/*
 * Supplies defaults that let a page pass unconditionally: always finished, no error shown, nothing
 * saved. Subclasses override the three hooks that goToNextPage calls in that order.
 */
package two.factor.authenticaticator.passkey.ui.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A page of the intro. The intro asks the current page whether it is finished before it moves on,
 * and lets it write what was entered into the intro's state, which the intro reads.
 */
public class SlideFragment extends Fragment {
    public SlideFragment() {
    }

    /**
     * False keeps the intro on this page; onNotFinishedError then tells the user why.
     */
    public boolean isFinished() {
        return true;
    }

    public void onNotFinishedError() {
    }

    public void onSaveIntroState(Bundle introState) {
    }
}
