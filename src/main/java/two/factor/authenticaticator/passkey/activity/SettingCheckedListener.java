/*
 * Routes checked-change events from several switches to static handlers on their screens, choosing
 * the handler by the int given at construction. Id 0 serves the settings screen's screenshot
 * switch, 1 to 5 serve the password generator's character options, and any other value falls to
 * its custom counts handler.
 */
package two.factor.authenticaticator.passkey.activity;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

// Shared checked-change listener; the id selects which activity handler receives the event.
public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, so one listener instance always calls the same handler.
     */
    public final int id;
    /**
     * Must be the activity class that the id expects, or the cast in onCheckedChanged throws
     * ClassCastException on the first toggle.
     */
    public final AppCompatActivity activity;

    public SettingCheckedListener(AppCompatActivity appCompatActivity, int id) {
        this.id = id;
        this.activity = appCompatActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.id) {
            case 0:
                ActivitySetting.onScreenshotSwitchChanged((ActivitySetting) this.activity, compoundButton, isChecked);
                return;
            case 1:
                ActivityPasswordGenerate.onCapitalCaseChanged((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 2:
                ActivityPasswordGenerate.onSmallCaseChanged((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 3:
                ActivityPasswordGenerate.onNumbersChanged((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 4:
                ActivityPasswordGenerate.onSpecialCharsChanged((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 5:
                ActivityPasswordGenerate.onUniqueCharsChanged((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            // Catches every id outside 0 to 5, negative ones included.
            default:
                ActivityPasswordGenerate.onCustomCountsChanged((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
        }
    }
}
