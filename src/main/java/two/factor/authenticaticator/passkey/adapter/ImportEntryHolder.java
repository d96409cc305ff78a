/*
 * Binds one ImportEntry to a list row that shows issuer, account name and a checkbox, and a tap
 * anywhere on the row toggles the entry's checked flag. The holder is also the entry's listener,
 * so checkbox state comes in through onCheckedChanged rather than being set by the click handler.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.ui.models.ImportEntry;

public class ImportEntryHolder extends RecyclerView.ViewHolder implements ImportEntry.Listener {

    private ImportEntry _data;

    private TextView    _issuer;

    private TextView    _accountName;

    private CheckBox    _checkbox;

    public ImportEntryHolder(View itemView) {
        super(itemView);
        _issuer = itemView.findViewById(R.id.profile_issuer);
        _accountName = itemView.findViewById(R.id.profile_account_name);
        _checkbox = itemView.findViewById(R.id.checkbox_import_entry);

        // setData must have run before a click arrives, since this reads _data; the click only
        // flips the flag on the entry.
        itemView.setOnClickListener(v -> {
            _data.setIsChecked(!_data.isChecked());
        });
    }

    public ImportEntry getData() {
        return _data;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        _checkbox.setChecked(isChecked);
    }

    public void setData(ImportEntry profile) {
        _data = profile;
        Context context = itemView.getContext();
        // An empty issuer or account name shows a localized placeholder instead of a blank field.
        _issuer.setText(!_data.getEntry().getIssuer().isEmpty() ? _data.getEntry().getIssuer()
                : context.getString(R.string.unknown_issuer));
        _accountName.setText(!_data.getEntry().getName().isEmpty() ? _data.getEntry().getName()
                : context.getString(R.string.unknown_account_name));
        _checkbox.setChecked(_data.isChecked());
    }
}
