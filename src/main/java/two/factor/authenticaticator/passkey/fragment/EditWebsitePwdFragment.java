/*
 * Edits a stored website entry. onCreateView finds the form views, getWebsite loads the Website
 * named by the "id" argument, and setWebsiteData fills the fields, decrypting the password so the
 * user edits it in plain text. The edit button calls editWebsite, which runs isProperForm first.
 * Only when that passes does it encrypt the password again, write every field into the same
 * Website object and save it through the PwdDatabaseService that getWebsite created.
 */
package two.factor.authenticaticator.passkey.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.passwordmanager.CommonUtils;
import two.factor.authenticaticator.passkey.passwordmanager.CryptOfAES;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.passwordmanager.Website;
import two.factor.authenticaticator.passkey.passwordmanager.WebsiteListener;

public class EditWebsitePwdFragment extends Fragment {
    AppCompatTextView btn_website_edit;
    AppCompatEditText edt_create_desc;
    AppCompatEditText edt_create_login;
    AppCompatEditText edt_create_name;
    AppCompatEditText edt_create_password;
    AppCompatEditText edt_create_url;

    private int id;

    private WebsiteListener listener;
    private PwdDatabaseService pwdDatabaseService;
    private Website website;

    /**
     * Also creates the service that editWebsite later uses. Bundle.getInt yields 0 if the "id"
     * argument is absent.
     */
    private Website getWebsite() {
        this.id = getArguments().getInt("id");
        this.pwdDatabaseService = new PwdDatabaseService(getActivity());
        return this.pwdDatabaseService.getWebsite(this.id);
    }

    private String getWebsiteDescription() {
        return this.edt_create_desc.getText().toString();
    }

    private String getWebsiteLogin() {
        return this.edt_create_login.getText().toString();
    }

    private String getWebsiteName() {
        return this.edt_create_name.getText().toString();
    }

    private String getWebsitePassword() {
        return this.edt_create_password.getText().toString();
    }

    private String getWebsiteUrl() {
        return this.edt_create_url.getText().toString();
    }

    /**
     * Runs every check, so all bad fields show their errors at once. Unlike the create form, the
     * description must also be non-empty here. Example: an empty description with everything else
     * valid sets the description error and returns false, so nothing is saved.
     */
    private boolean isProperForm() {
        boolean nameValid = getWebsiteName().length() >= 1;
        if (!nameValid) {
            this.edt_create_name.setError(getString(R.string.name_err));
        }
        boolean loginValid = getWebsiteLogin().length() >= 1;
        if (!loginValid) {
            this.edt_create_login.setError(getString(R.string.login_err));
        }
        boolean passwordValid = getWebsitePassword().length() >= 1;
        if (!passwordValid) {
            this.edt_create_password.setError(getString(R.string.password_err));
        }
        boolean isCorrectUrl = CommonUtils.isCorrectUrl(getWebsiteUrl());
        if (!isCorrectUrl) {
            this.edt_create_url.setError(getString(R.string.url_err));
        }
        boolean descriptionValid = getWebsiteDescription().length() >= 1;
        if (!descriptionValid) {
            this.edt_create_desc.setError(getString(R.string.desc_err));
        }
        if (!nameValid || !loginValid || !passwordValid || !isCorrectUrl || !descriptionValid) {
            return false;
        }
        return true;
    }

    public void editWebsite() {
        if (isProperForm()) {
            try {
                // The password is encrypted again from the field on every save, even when it is
                // unchanged. If encryption throws, the Website object is left untouched and an
                // error is shown.
                String encryptedPassword = new CryptOfAES(getActivity()).encrypt(getWebsitePassword());
                this.website.setName(getWebsiteName());
                this.website.setLogin(getWebsiteLogin());
                this.website.setPassword(encryptedPassword);
                this.website.setUrl(getWebsiteUrl());
                this.website.setDescription(getWebsiteDescription());
                // updateWebsite receives the object loaded in getWebsite, now holding the edited
                // values. The screen goes back only after that call returns without throwing.
                this.pwdDatabaseService.updateWebsite(this.website);
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_website_edit, viewGroup, false);
        this.edt_create_desc = root.findViewById(R.id.edt_create_desc);
        this.edt_create_login = root.findViewById(R.id.edt_create_login);
        this.edt_create_name = root.findViewById(R.id.edt_create_name);
        this.edt_create_password = root.findViewById(R.id.edt_create_password);
        this.edt_create_url = root.findViewById(R.id.edt_create_url);
        this.btn_website_edit = root.findViewById(R.id.btn_website_edit);
        // Loading and filling happen before the click listener is set, so editWebsite always finds
        // website and pwdDatabaseService assigned.
        this.website = getWebsite();
        setWebsiteData();
        this.btn_website_edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditWebsitePwdFragment.this.editWebsite();
            }
        });
        return root;
    }

    public void setListener(WebsiteListener websiteListener) {
        this.listener = websiteListener;
    }

    /**
     * This reads the website field, so it only works after getWebsite has set it in onCreateView.
     */
    public void setWebsiteData() {
        try {
            // decrypt runs after the other fields are filled. If it throws, only the password stays
            // empty and an error is shown.
            this.edt_create_name.setText(this.website.getName());
            this.edt_create_login.setText(this.website.getLogin());
            this.edt_create_url.setText(this.website.getUrl());
            this.edt_create_desc.setText(this.website.getDescription());
            this.edt_create_password.setText(new CryptOfAES(getActivity()).decrypt(this.website.getPassword()));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }
}
