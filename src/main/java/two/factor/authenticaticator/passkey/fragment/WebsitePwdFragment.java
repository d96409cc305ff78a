package two.factor.authenticaticator.passkey.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.WebsitePwdActivity;
import two.factor.authenticaticator.passkey.adapter.WebsitePwdAdapter;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.passwordmanager.Website;

/**
 * Fragment for showing a list of website passwords.
 *
 */
public class WebsitePwdFragment extends Fragment {

    /**
     * A {@link AppCompatImageView} for adding a new website password.
     */
    private AppCompatImageView imgAddWebsite;

    /**
     * A {@link RelativeLayout} that is shown whenever
     * there are no passwords in the password database.
     */
    private RelativeLayout relNoPassword;

    /**
     * A {@link RecyclerView} for showing the website passwords' list.
     */
    private RecyclerView rvWebsiteList;

    /**
     * A {@link List} of website passwords.
     */
    private List<Website> websiteList = new ArrayList<>();

    /**
     * A {@link PwdDatabaseService} for accessing the passwords database.
     */
    private PwdDatabaseService pwdDatabaseService;

    /**
     * An {@link RecyclerView.Adapter} for the website passwords' list.
     */
    private RecyclerView.Adapter websiteAdapter;

    /**
     * Retrieves the list of website passwords from the database
     * and updates the UI accordingly.
     */
    private void receiveWebsitesFromDb() {
        websiteList.clear();
        // Needs pwdDatabaseService, which is only created in onCreateView, so this must run after
        // the view exists. The old list is cleared first, then replaced by the fresh query result.
        websiteList = pwdDatabaseService.getAll();
        if (websiteList.size() == 0) {
            relNoPassword.setVisibility(View.VISIBLE);
        } else {
            relNoPassword.setVisibility(View.GONE);
        }
        // A fresh adapter is attached on every resume, so edits made in other screens show up.
        websiteAdapter = new WebsitePwdAdapter(getActivity(), websiteList, pwdDatabaseService);
        rvWebsiteList.setAdapter(websiteAdapter);
    }

    /**
     * Initializes and returns a new {@link WebsitePwdFragment} instance.
     * @return A new {@link WebsitePwdFragment} instance.
     */
    public WebsitePwdFragment init() {
        // This ignores the instance it is called on. It always returns a new fragment with an
        // empty arguments bundle.
        WebsitePwdFragment fragment = new WebsitePwdFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called to create the view hierarchy associated with the fragment.
     * @param inflater The LayoutInflater object that can be used to inflate views.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_website, container, false);
        imgAddWebsite = view.findViewById(R.id.img_add_website);
        rvWebsiteList = view.findViewById(R.id.rv_website_list);
        relNoPassword = view.findViewById(R.id.rel_no_passwords);
        // The service is created once per view and reused by every later reload.
        pwdDatabaseService = new PwdDatabaseService(getActivity());
        // This first load only sets the empty-state layout. The adapter is attached in onResume,
        // which queries the database again.
        websiteList = pwdDatabaseService.getAll();
        if (websiteList.size() == 0) {
            relNoPassword.setVisibility(View.VISIBLE);
        } else {
            relNoPassword.setVisibility(View.GONE);
        }
        // A grid with one span lays the items out as a single column.
        rvWebsiteList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvWebsiteList.setHasFixedSize(true);
        imgAddWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateWebsiteScreen();
            }
        });
        return view;
    }

    /**
     * Reloads the website passwords list whenever the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        receiveWebsitesFromDb();
    }

    /**
     * Opens the website password creation screen.
     */
    public void openCreateWebsiteScreen() {
        // The "create" value of the "type" extra opens the activity for a new entry rather than an
        // existing one.
        Intent intent = new Intent(getActivity(), WebsitePwdActivity.class);
        intent.putExtra("type", "create");
        startActivity(intent);
    }

}
