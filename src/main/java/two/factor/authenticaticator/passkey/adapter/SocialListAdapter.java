/*
 * Lists guide entries, each an inner list of strings in which index 0 is the heading, index 1 a
 * logo image URL and index 2 website text. Picasso loads the logo into the row, and tapping a row
 * opens AppGuideDetailsScreen with that heading. filter swaps in a new data set for search results
 * and redraws every row.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.AppGuideDetailsScreen;

public class SocialListAdapter extends RecyclerView.Adapter<SocialListAdapter.SocialListViewHolder> {

    Activity _activity;
    /**
     * Each inner list needs at least three elements, since onBindViewHolder reads indices 0 to 2
     * for every row.
     */
    ArrayList<ArrayList<String>> social_ArrayList;

    public SocialListAdapter(Activity activity, ArrayList<ArrayList<String>> social_ArrayList) {
        this._activity = activity;
        this.social_ArrayList = social_ArrayList;
    }

    /**
     * Copies filteredNames into a fresh outer list, so later adds or removes on the caller's list
     * do not change what is shown, while the inner lists themselves are shared.
     * notifyDataSetChanged is used because the filtered set may differ from the old one at any
     * position.
     */
    public void filter(ArrayList<ArrayList<String>> filteredNames) {
        social_ArrayList = new ArrayList<>();
        social_ArrayList.addAll(filteredNames);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SocialListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = _activity.getLayoutInflater().inflate(
                R.layout.list_item_social, parent, false);
        return new SocialListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return social_ArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SocialListViewHolder holder, int position) {

        // An empty URL hides the logo rather than asking Picasso to load it; a URL shows it again,
        // as the row may have been bound to one without a logo before.
        if(!social_ArrayList.get(position).get(1).equals("") ){
            holder.LogoImg.setVisibility(View.VISIBLE);
            Picasso.get().load(social_ArrayList.get(position).get(1)).into(holder.LogoImg);
        }else{
            holder.LogoImg.setVisibility(View.GONE);
        }

        if(social_ArrayList.get(position).get(0).equals("")&& social_ArrayList.get(position).get(0)==null){
            holder.HeadingTxt.setText("");
        }else{
            holder.HeadingTxt.setText(social_ArrayList.get(position).get(0));
        }

        if(social_ArrayList.get(position).get(2).equals("")&& social_ArrayList.get(position).get(2)==null){
            holder.WebSiteTxt.setText("");
        }else{
            holder.WebSiteTxt.setText(social_ArrayList.get(position).get(2));
        }

        holder.mainRelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(_activity, AppGuideDetailsScreen.class);
                // Only the heading is passed on; the details screen receives no URL or website
                // text.
                intent.putExtra("heading", social_ArrayList.get(position).get(0));
                _activity.startActivity(intent);
            }
        });
    }

    /**
     * Holds the row's logo, heading, website and clickable root views so that binding does not
     * search the layout again.
     */
    public class SocialListViewHolder extends RecyclerView.ViewHolder {
        ImageView LogoImg;
        TextView HeadingTxt;
        TextView WebSiteTxt;
        RelativeLayout mainRelLayout;


        public SocialListViewHolder(@NonNull View itemView) {
            super(itemView);
            LogoImg = itemView.findViewById(R.id.LogoImg);
            HeadingTxt = itemView.findViewById(R.id.HeadingTxt);
            WebSiteTxt = itemView.findViewById(R.id.WebSiteTxt);
            mainRelLayout = itemView.findViewById(R.id.mainRelLayout);

        }
    }
}
