/*
 * Hides a floating menu view when a list scrolls down and shows it again when it scrolls up,
 * sliding it off and back onto the screen with view property animations. Scroll deltas come in
 * through onScroll, which decides the direction and calls setVisible to run the matching
 * animation. The _isAnimating flag, shared between the two methods, stops onScroll from starting a
 * new hide or show while a hide is still running.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class FabScrollHelper {
    private View _fabMenu;
    private boolean _isAnimating;

    public FabScrollHelper(View fabMenu) {
        _fabMenu = fabMenu;
    }

    public void onScroll(int dx, int dy) {
        // Deltas of 2 pixels or less either way are ignored, so dy of 3 hides the menu and dy of
        // -3 shows it.
        int threshold = 2;
        if (dy > threshold && _fabMenu.getVisibility() == View.VISIBLE && !_isAnimating) {
            setVisible(false);
        } else if (dy < -threshold && _fabMenu.getVisibility() != View.VISIBLE  && !_isAnimating) {
            setVisible(true);
        }
    }

    public void setVisible(boolean isVisible) {
        if (isVisible) {
            // The view is made visible before the animation starts so the slide-in can be seen,
            // and translationY 0 puts it back at its laid-out position.
            _fabMenu.setVisibility(View.VISIBLE);
            _fabMenu.animate().translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            _isAnimating = false;
                            super.onAnimationEnd(animation);
                        }
                    }).start();
        } else {
            // Only hiding sets this flag. It blocks onScroll until the animation ends. The menu
            // slides down by its height and bottom margin, out of the screen.
            _isAnimating = true;
            int bottomMargin = ((ViewGroup.MarginLayoutParams) _fabMenu.getLayoutParams()).bottomMargin;
            _fabMenu.animate().translationY(_fabMenu.getHeight() + bottomMargin)
                    .setInterpolator(new AccelerateInterpolator(2))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            _isAnimating = false;
                            // INVISIBLE rather than GONE keeps the view in the layout, and it
                            // makes onScroll's visibility check allow the next show.
                            _fabMenu.setVisibility(View.INVISIBLE);
                            super.onAnimationEnd(animation);
                        }
                    }).start();
        }
    }
}
