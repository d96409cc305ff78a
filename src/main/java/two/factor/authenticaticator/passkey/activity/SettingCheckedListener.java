package two.factor.authenticaticator.passkey.activity;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

// Shared checked-change listener; the id selects which activity handler receives the event.
public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the handler. 0 goes to ActivitySetting. 1 through 5 and every other value go to
     * ActivityPasswordGenerate.
     */
    public final int classId;
    public final AppCompatActivity activity;

    /**
     * The activity must be of the type the id routes to. Otherwise the cast in onCheckedChanged
     * throws ClassCastException.
     */
    public SettingCheckedListener(AppCompatActivity appCompatActivity, int id) {
        this.classId = id;
        this.activity = appCompatActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.classId) {
            case 0:
                ActivitySetting.onScreenshotSwitchChanged((ActivitySetting) this.activity, compoundButton, isChecked);
                return;
            case 1:
                ActivityPasswordGenerate.$r8$lambda$i_dguJ7pjslLvQ8fIn_nIizaBPQ((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 2:
                ActivityPasswordGenerate.$r8$lambda$0R__bCstG0ABdibltlmunv2_8wU((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 3:
                ActivityPasswordGenerate.$r8$lambda$odWD9SN2AqWJTPimdq7JPvTagjc((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 4:
                ActivityPasswordGenerate.$r8$lambda$InLTnyWH3qboTm4fLMC3J_ojfCY((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            case 5:
                ActivityPasswordGenerate.$r8$lambda$ozhjNstoJASMA0l9njDNrQJqruY((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
            default:
                // Any id outside 0 to 5, including negative ones, ends up here.
                ActivityPasswordGenerate.$r8$lambda$udOCUWKAIj7TDcWStMv_FzPzEnY((ActivityPasswordGenerate) this.activity, compoundButton, isChecked);
                return;
        }
    }
}
