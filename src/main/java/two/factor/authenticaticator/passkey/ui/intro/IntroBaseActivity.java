/*
 * Runs an onboarding sequence. Subclasses register slide classes, SlideAdapter builds each page by
 * reflection, and slide buttons call goToNextPage through OnOnboardingActionListener. Moving
 * forward asks the current page whether it is finished and lets it write into one shared Bundle,
 * which survives activity recreation. skipSlide filters pages in both directions, and running past
 * the last page calls onDonePressed instead of moving the pager.
 */
package two.factor.authenticaticator.passkey.ui.intro;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import two.factor.authenticaticator.passkey.databinding.ActivityIntroBinding;
import two.factor.authenticaticator.passkey.util.OnOnboardingActionListener;

/**
 * Pages through the slides added in onCreate (activity_intro: a ViewPager2 with dots). The slides'
 * buttons move on: a page that is not finished keeps the intro on it, pages that skipSlide names
 * are passed over, and after the last page onDonePressed runs. Back goes to the page before.
 */
@AndroidEntryPoint
public abstract class IntroBaseActivity extends Hilt_IntroBaseActivity implements OnOnboardingActionListener {
    /**
     * The key under which _state is nested inside the saved instance Bundle.
     */
    private static final String STATE = "intro_state";
    /**
     * The list index equals the pager position, so createFragment, getItemCount and the skip loops
     * all index this same list.
     */
    private final List<Class<? extends SlideFragment>> _slides = new ArrayList<>();
    /**
     * One Bundle shared by every slide. It lives as long as the activity and is refilled from
     * saved state on recreation.
     */
    private final Bundle _state = new Bundle();
    private ViewPager2 _pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // onSaveInstanceState always stores this key, so a recreated activity gets back
            // everything slides wrote before.
            _state.putAll(savedInstanceState.getBundle(STATE));
        }
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _pager = binding.vpOnBoard;
        // Swiping is off, so the only way forward is goToNextPage, which enforces isFinished.
        _pager.setUserInputEnabled(false);
        _pager.setAdapter(new SlideAdapter());
        binding.pageIndicator.setViewPager2(_pager);
        // Replaces the default back behaviour by walking backwards past skipped slides. For
        // example, from page 3 with page 2 skipped it lands on page 1, and from page 0 it finishes
        // the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                int prev = _pager.getCurrentItem() - 1;
                while (prev >= 0 && skipSlide(_slides.get(prev))) {
                    prev--;
                }
                if (prev >= 0) {
                    _pager.setCurrentItem(prev);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE, _state);
    }

    /**
     * Adds a page; call in onCreate, after super.onCreate.
     */
    protected void addSlide(Class<? extends SlideFragment> slide) {
        _slides.add(slide);
    }

    /**
     * Consulted on every move in either direction, so an override may base its answer on values
     * earlier slides put in _state.
     */
    protected boolean skipSlide(Class<? extends SlideFragment> slide) {
        return false;
    }

    /**
     * Called once goToNextPage runs past the last slide that is not skipped; by then _state holds
     * what every finished slide saved.
     */
    protected abstract void onDonePressed();

    /**
     * What the slides entered, keyed by the slides.
     */
    public Bundle getState() {
        return _state;
    }

    @Override
    public void goToNextPage() {
        int current = _pager.getCurrentItem();
        // FragmentStateAdapter tags its fragments "f" plus the item id, and with default ids that
        // id is the position, so this finds the page on screen.
        Fragment page = getSupportFragmentManager().findFragmentByTag("f" + current);
        // If no fragment is found, or it is not a SlideFragment, the finished check and the save
        // are both skipped and the move goes ahead.
        if (page instanceof SlideFragment) {
            SlideFragment slide = (SlideFragment) page;
            if (!slide.isFinished()) {
                slide.onNotFinishedError();
                return;
            }
            // Written only on forward moves; going back writes nothing, so each key keeps the
            // value from the last time its slide was left forward.
            slide.onSaveIntroState(_state);
        }
        int next = current + 1;
        // With 4 slides, on page 1, and page 2 skipped, next becomes 3. If page 3 were skipped
        // too, next reaches 4, which equals the size, and onDonePressed runs.
        while (next < _slides.size() && skipSlide(_slides.get(next))) {
            next++;
        }
        if (next < _slides.size()) {
            _pager.setCurrentItem(next);
        } else {
            onDonePressed();
        }
    }

    /**
     * From the last page this finishes the intro; from any other it moves on.
     */
    @Override
    public void goToNextPageOrFinish(int position) {
        // position is ignored; the pager's current item decides the next page.
        goToNextPage();
    }

    @Override
    public void onAdFailed(boolean failed) {
        // The ad slide shows its own fallback with a next button; nothing to change here.
    }

    private class SlideAdapter extends FragmentStateAdapter {
        SlideAdapter() {
            super(IntroBaseActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            try {
                // newInstance needs a public no-argument constructor on every slide class; a
                // failure becomes an unchecked RuntimeException.
                return _slides.get(position).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public int getItemCount() {
            return _slides.size();
        }
    }
}
