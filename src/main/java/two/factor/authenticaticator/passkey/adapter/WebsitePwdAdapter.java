/*
 * Shows the saved website logins as RecyclerView rows, each with the name's first letter as a
 * badge, the name, the login and a formatted date. A tap starts WebsitePwdActivity with the extras
 * type "details" and the entry's id. A long press opens a confirmation, and a yes deletes the
 * entry through PwdDatabaseService, removes it from the list and tells the RecyclerView which row
 * went. The list is held by reference, so the adapter and the caller share it, and any change the
 * caller makes must also be reported to the adapter.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.WebsitePwdActivity;
import two.factor.authenticaticator.passkey.passwordmanager.DateManager;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.passwordmanager.Website;

/**
 * The website rows (item_websites_list): a tap opens the details, a long press deletes after a
 * confirm. Keeps the caller's list itself, so removals here also change that list.
 */
public class WebsitePwdAdapter extends RecyclerView.Adapter<WebsitePwdAdapter.ViewHolder> {

    /**
     * Used both as the context for starting the details activity and as the owner of the delete
     * confirmation dialog.
     */
    private final Activity activity;
    private final List<Website> websiteList;
    private final PwdDatabaseService pwdDatabaseService;

    public WebsitePwdAdapter(Activity activity, List<Website> websiteList, PwdDatabaseService pwdDatabaseService) {
        this.activity = activity;
        this.websiteList = websiteList;
        this.pwdDatabaseService = pwdDatabaseService;
    }

    @Override
    public int getItemCount() {
        return websiteList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_websites_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Website website = websiteList.get(position);
        // A null name is treated as empty, so the badge code below never calls substring on null.
        String name = website.getName() == null ? "" : website.getName();
        // The badge is the first character upper-cased, so "github" gives "G". An empty name gives
        // an empty badge, because substring(0, 1) would throw on an empty string.
        holder.txtImage.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        holder.txtName.setText(name);
        holder.txtDescription.setText(website.getLogin());
        // A null date leaves the field blank instead of passing null to the formatter.
        holder.txtDate.setText(website.getDate() == null ? "" : DateManager.getFormattedDate(website.getDate()));
        // The position is read when the row is used, so removals above it do not misdirect taps.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebsitePwdActivity.class);
            intent.putExtra("type", "details");
            // The extra carries the entry's id, not its position, so the details screen gets the
            // entry itself.
            intent.putExtra("id", websiteList.get(holder.getBindingAdapterPosition()).getId());
            activity.startActivity(intent);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so the click listener does not also fire and
            // open the details.
            makeSureDelete(holder.getBindingAdapterPosition());
            return true;
        });
    }

    /** Only the positive button deletes. */
    public void makeSureDelete(int position) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.confirm_deletion)
                .setMessage(R.string.are_you_sure_you_want_to_delete_this_site_data)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The database delete comes first, while the entry can still be read from the
                    // list at this position.
                    pwdDatabaseService.deleteWebsite(websiteList.get(position));
                    websiteList.remove(position);
                    // Only this row is reported as removed, so the rows below move up one place
                    // without a full rebind. Removing position 2 of 5 rows, for example, leaves
                    // the old rows 3 and 4 at positions 2 and 3.
                    notifyItemRemoved(position);
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder, so binding a row again only sets text.
         */
        final TextView txtImage, txtName, txtDescription, txtDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtImage = itemView.findViewById(R.id.txt_image);
            txtName = itemView.findViewById(R.id.txt_name);
            txtDescription = itemView.findViewById(R.id.txt_description);
            txtDate = itemView.findViewById(R.id.txt_date);
        }
    }
}
