/*
 * Collects a website entry from a form (name, login, password, URL and description) and stores it
 * with the password encrypted. onCreateView inflates the layout and creates the
 * PwdDatabaseService. Then initData finds the views, and only after that does initDataListener
 * attach the click handlers, so that order must stay. A click on the create control runs
 * isProperForm. Only when every check passes does insertWebsite encrypt the password with
 * CryptOfAES, save a new Website and go back. The eye icon reveals the typed password briefly
 * through visiblePassword.
 */
package two.factor.authenticaticator.passkey.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.passwordmanager.CommonUtils;
import two.factor.authenticaticator.passkey.passwordmanager.CryptOfAES;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.passwordmanager.Website;
import two.factor.authenticaticator.passkey.passwordmanager.WebsiteListener;

public class CreateWebsitePwdFragment extends Fragment {
    private AppCompatEditText edtDescription;
    private AppCompatEditText edtLogin;
    private AppCompatEditText edtName;
    private AppCompatEditText edtPassword;
    private AppCompatEditText edtUrl;
    private AppCompatImageView imgVisible;
    private PwdDatabaseService pwdDatabaseService;
    private AppCompatTextView relCreateWebsite;
    public WebsiteListener websiteListener;

    private String getWebsiteDescription() {
        return this.edtDescription.getText().toString();
    }

    private String getWebsiteLogin() {
        return this.edtLogin.getText().toString();
    }

    private String getWebsiteName() {
        return this.edtName.getText().toString();
    }

    private String getWebsitePassword() {
        return this.edtPassword.getText().toString();
    }

    private String getWebsiteUrl() {
        return this.edtUrl.getText().toString();
    }

    /**
     * Finds every form view in the inflated root. The getters and both click handlers read these
     * fields, so this must run before initDataListener and before any getter is called.
     */
    private void initData(View view) {
        this.edtName = view.findViewById(R.id.edt_create_name);
        this.edtLogin = view.findViewById(R.id.edt_create_login);
        this.edtPassword = view.findViewById(R.id.edt_create_password);
        // The password field starts masked. visiblePassword later removes this transformation and
        // puts it back.
        this.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.edtUrl = view.findViewById(R.id.edt_create_url);
        this.edtDescription = view.findViewById(R.id.edt_create_desc);
        this.imgVisible = view.findViewById(R.id.img_website_show_password);
        this.relCreateWebsite = view.findViewById(R.id.rel_create_website);
    }

    private void initDataListener() {
        this.relCreateWebsite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Validation marks each bad field with an error and blocks the insert, so an
                // incomplete form is never written.
                if (CreateWebsitePwdFragment.this.isProperForm()) {
                    CreateWebsitePwdFragment.this.insertWebsite();
                }
            }
        });
        this.imgVisible.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CreateWebsitePwdFragment.this.visiblePassword();
            }
        });
    }

    /**
     * Goes back once the website is stored. If encryption or the insert throws, nothing is stored,
     * an error is shown and the form stays open.
     */
    public void insertWebsite() {
        try {
            // Encryption runs first, so if it fails the code jumps to the catch before any Website
            // is built or stored. Only the password is encrypted; the name, login, URL and
            // description are stored as typed.
            String encryptedPassword = new CryptOfAES(getActivity()).encrypt(getWebsitePassword());
            Website website = new Website();
            website.setName(getWebsiteName());
            website.setLogin(getWebsiteLogin());
            website.setPassword(encryptedPassword);
            website.setUrl(getWebsiteUrl());
            website.setDescription(getWebsiteDescription());
            this.pwdDatabaseService.addWebsite(website);
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs all four checks without stopping at the first failure, so every bad field gets its own
     * error in one pass. Name, login and password only need at least one character, and the URL is
     * judged by CommonUtils.isCorrectUrl. The description is not checked and may be empty.
     * Example: name "Mail", an empty login, password "x" and a valid URL give loginValid false, an
     * error on the login field and a false result.
     */
    public boolean isProperForm() {
        boolean nameValid = getWebsiteName().length() >= 1;
        if (!nameValid) {
            this.edtName.setError(getString(R.string.name_err));
        }
        boolean loginValid = getWebsiteLogin().length() >= 1;
        if (!loginValid) {
            this.edtLogin.setError(getString(R.string.login_err));
        }
        boolean passwordValid = getWebsitePassword().length() >= 1;
        if (!passwordValid) {
            this.edtPassword.setError(getString(R.string.password_err));
        }
        boolean isCorrectUrl = CommonUtils.isCorrectUrl(getWebsiteUrl());
        if (!isCorrectUrl) {
            this.edtUrl.setError(getString(R.string.url_err));
        }
        return nameValid && loginValid && passwordValid && isCorrectUrl;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_website_create, viewGroup, false);
        // The service is created before the views are wired, so insertWebsite always has a service
        // to write to. It is bound to the hosting activity.
        this.pwdDatabaseService = new PwdDatabaseService(getActivity());
        initData(root);
        initDataListener();
        return root;
    }

    public void setListener(WebsiteListener websiteListener) {
        this.websiteListener = websiteListener;
    }

    // Shows the password in plain text for one second, then masks it again.
    public void visiblePassword() {
        this.edtPassword.setTransformationMethod(null);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                CreateWebsitePwdFragment.this.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
            }
        }, 1000);
    }
}
