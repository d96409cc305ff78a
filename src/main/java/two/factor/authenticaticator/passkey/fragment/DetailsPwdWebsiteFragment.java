/*
 * Shows one stored website entry with its password decrypted, and offers copy, open-in-browser and
 * reveal actions. onCreateView finds the views, getWebsite loads the Website named by the "id"
 * argument, and setWebsiteData fills the text views, decrypting the password with CryptOfAES. Only
 * then are the click handlers attached. The copy actions read back from the displayed text views,
 * not from the Website, so they copy whatever is on screen. openBrowser uses the Website kept in a
 * field, so it depends on onCreateView having run.
 */
package two.factor.authenticaticator.passkey.fragment;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.passwordmanager.CryptOfAES;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.passwordmanager.Website;
import two.factor.authenticaticator.passkey.passwordmanager.WebsiteListener;

public class DetailsPwdWebsiteFragment extends Fragment {
    private CryptOfAES cryptOfAES;
    private AppCompatImageView imgVisiblePassword;

    private int id;
    private PwdDatabaseService pwdDatabaseService;
    AppCompatTextView rl_browser;
    AppCompatTextView rl_copy_password;
    AppCompatTextView rl_copy_username;
    AppCompatTextView txt_details_desc;
    AppCompatTextView txt_details_login;
    AppCompatTextView txt_details_password;
    AppCompatTextView txt_details_website;
    private Website website;
    public WebsiteListener websiteListener;

    /**
     * Besides returning the entry fetched for the "id" argument, this stores the id and the
     * service in fields.
     */
    private Website getWebsite() {
        this.id = getArguments().getInt("id");
        this.pwdDatabaseService = new PwdDatabaseService(getActivity());
        return this.pwdDatabaseService.getWebsite(this.id);
    }

    private void initData(View view) {
        this.imgVisiblePassword = view.findViewById(R.id.img_visible_password);
    }

    private void initDataListeners() {
        this.imgVisiblePassword.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsPwdWebsiteFragment.this.visiblePassword();
            }
        });
    }

    private void openWebUrl(Website website) {
        String url = website.getUrl();
        // contains is a substring test, so a scheme found anywhere in the string counts, not only
        // at the start.
        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://".concat(url);
        }
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void setWebsiteData(Website website) {
        // One try covers all fields. If decryption throws, the other fields are already shown, the
        // password stays empty and an error is shown.
        try {
            this.cryptOfAES = new CryptOfAES(getActivity());
            this.txt_details_website.setText(website.getName());
            this.txt_details_login.setText(website.getLogin());
            this.txt_details_desc.setText(website.getDescription());
            this.txt_details_password.setText(this.cryptOfAES.decrypt(website.getPassword()));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the text as the clipboard's primary clip under a fixed label, replacing whatever the
     * clipboard held.
     */
    public void copyContent(String text) {
        ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", text));
    }

    public void copyPassword() {
        // Copies the password text exactly as the view holds it. If decryption failed, the view
        // was never set by setWebsiteData and its earlier content is copied.
        copyContent(this.txt_details_password.getText().toString());
        Toast.makeText(getActivity(), R.string.copy_password, Toast.LENGTH_SHORT).show();
    }

    public void copyUsername() {
        copyContent(this.txt_details_login.getText().toString());
        Toast.makeText(getActivity(), R.string.copy_username, Toast.LENGTH_SHORT).show();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_website_details, viewGroup, false);
        // initData only finds the reveal icon. The other views are found just below, and all of
        // them must exist before setWebsiteData and initDataListeners use them.
        initData(root);
        this.txt_details_desc = root.findViewById(R.id.txt_details_desc);
        this.txt_details_login = root.findViewById(R.id.txt_details_login);
        this.txt_details_website = root.findViewById(R.id.txt_details_website);
        this.txt_details_password = root.findViewById(R.id.txt_details_password);
        this.rl_browser = root.findViewById(R.id.rl_browser);
        this.rl_copy_username = root.findViewById(R.id.rl_copy_username);
        this.rl_copy_password = root.findViewById(R.id.rl_copy_password);
        // The entry is loaded and shown before any listener is attached, so no click can run
        // before the website field is set.
        this.website = getWebsite();
        setWebsiteData(this.website);
        initDataListeners();
        this.rl_browser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsPwdWebsiteFragment.this.openBrowser();
            }
        });
        this.rl_copy_username.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsPwdWebsiteFragment.this.copyUsername();
            }
        });
        this.rl_copy_password.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsPwdWebsiteFragment.this.copyPassword();
            }
        });
        return root;
    }

    public void onResume() {
        super.onResume();
    }

    public void openBrowser() {
        openWebUrl(this.website);
    }

    public void setListener(WebsiteListener websiteListener) {
        this.websiteListener = websiteListener;
    }

    // Shows the password in plain text for one second, then masks it again.
    public void visiblePassword() {
        this.txt_details_password.setTransformationMethod(null);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                DetailsPwdWebsiteFragment.this.txt_details_password.setTransformationMethod(new PasswordTransformationMethod());
            }
        }, 1000);
    }
}
