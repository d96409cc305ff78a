/*
 * Takes the caller's list of ModelDataItem by reference and shows it as it stands, with the row
 * count equal to its size. Later edits to that list appear only after the caller notifies the
 * adapter. Each bind reads one item's title, subtitle and image URL. Picasso fetches the URL into
 * the row, and fetches it again into a new dialog on tap.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import two.factor.authenticaticator.passkey.databinding.DailogGuideImgBinding;
import two.factor.authenticaticator.passkey.databinding.ListItemGuideBinding;
import two.factor.authenticaticator.passkey.util.ModelDataItem;

/**
 * The steps of one site's 2FA guide: number, step title, text and screenshot. Tapping the
 * screenshot opens it full screen in dailog_guide_img. The screen's loading dialog is dismissed
 * once the list is attached, even when it has no steps.
 */
public class GuideListAdapter extends RecyclerView.Adapter<GuideListAdapter.GuideListViewHolder> {

    Activity _activity;
    ArrayList<ModelDataItem> guide_arrayList;
    Dialog loading_Dialog;

    public GuideListAdapter(Activity activity, ArrayList<ModelDataItem> guide_arrayList, Dialog loading_Dialog) {
        this._activity = activity;
        this.guide_arrayList = guide_arrayList;
        this.loading_Dialog = loading_Dialog;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Guarded so a null dialog, or one already closed, is left alone; attaching a second time
        // does nothing more.
        if (loading_Dialog != null && loading_Dialog.isShowing()) {
            loading_Dialog.dismiss();
        }
    }

    @NonNull
    @Override
    public GuideListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideListViewHolder(ListItemGuideBinding.inflate(_activity.getLayoutInflater(), parent, false));
    }

    @Override
    public int getItemCount() {
        return guide_arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GuideListViewHolder holder, int position) {
        ModelDataItem item = guide_arrayList.get(position);
        // Numbering starts at 1, so the first item, at position 0, shows "1".
        holder.binding.txtGuideNumber.setText(String.valueOf(position + 1));
        holder.binding.txtGuideHeader.setText(item.getStep_title());
        holder.binding.txtGuideDesc.setText(item.getSub_title());
        String image = item.getImages();
        // No image URL: the row shows the text only.
        if (image == null || image.isEmpty()) {
            holder.binding.imgAuthGuide.setVisibility(View.GONE);
            // Clears a listener left from an earlier binding of this reused row, so a step without
            // an image cannot open another step's picture.
            holder.binding.imgAuthGuide.setOnClickListener(null);
        } else {
            holder.binding.imgAuthGuide.setVisibility(View.VISIBLE);
            Picasso.get().load(image).into(holder.binding.imgAuthGuide);
            // The lambda captures this row's URL, so the dialog shows the image bound here.
            holder.binding.imgAuthGuide.setOnClickListener(v -> showImageDialog(image));
        }
    }

    private void showImageDialog(String image) {
        // Builds a new dialog on each tap, using a full-screen theme with no title bar; its close
        // button only dismisses it.
        Dialog dialog = new Dialog(_activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        DailogGuideImgBinding binding = DailogGuideImgBinding.inflate(_activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Picasso.get().load(image).into(binding.photoView);
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static class GuideListViewHolder extends RecyclerView.ViewHolder {
        final ListItemGuideBinding binding;

        public GuideListViewHolder(@NonNull ListItemGuideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
