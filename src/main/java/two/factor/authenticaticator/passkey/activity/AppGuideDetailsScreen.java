/*
 * Shows a vertical list of guide entries fetched from a remote API for the heading passed in the
 * launching intent. onCreate shows a loading dialog and sets the toolbar title to that heading.
 * Only when a network is available does it queue an asynchronous Retrofit call, whose callback
 * fills guide_arrayList and attaches a GuideListAdapter. On success the same dialog instance is
 * handed to the adapter, while each failure path here dismisses it and shows a short toast.
 */
package two.factor.authenticaticator.passkey.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.RetroFitApiCall.ApiClient;
import two.factor.authenticaticator.passkey.RetroFitApiCall.ApiInterface;
import two.factor.authenticaticator.passkey.adapter.GuideListAdapter;
import two.factor.authenticaticator.passkey.util.ModelDataItem;
import two.factor.authenticaticator.passkey.util.ModelRootGuide;
import two.factor.authenticaticator.passkey.util.Utils;

public class AppGuideDetailsScreen extends AppCompatActivity
{
    /**
     * Loading dialog created by showLoadingDialog; it must exist before the offline branch or
     * either callback calls dismiss on it.
     */
    Dialog _dialog;

    GuideListAdapter appGuide_ListAdapter;
    /**
     * Backing list for the adapter; it is cleared before being refilled, so it holds only the
     * items of the latest response.
     */
    ArrayList<ModelDataItem> guide_arrayList;

    AppCompatImageView imgView_back;

    Intent intent;

    LinearLayoutManager linearLayout_Manager;

    RecyclerView rv_guideList;

    /**
     * Heading extra from the intent, used both as the toolbar title and as the first API argument,
     * so a missing extra gives null for both.
     */
    String strHeader_text;

    AppCompatTextView toolbar_txt;

    private void showLoadingDialog()
    {
        _dialog = new Dialog(this);
        _dialog.setContentView(R.layout.dialog_loding);
        _dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so the user can close the loader with back before the request finishes.
        _dialog.setCancelable(true);
        _dialog.show();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_details_screen);
        Utils.setScreenShotFlag(this);

        guide_arrayList = new ArrayList<>();

        strHeader_text = getIntent().getStringExtra("heading");

        rv_guideList = findViewById(R.id.rvGuideList);
        toolbar_txt = findViewById(R.id.txtToolbar);
        imgView_back = findViewById(R.id.imgBack);

        // Show a progress dialog
        showLoadingDialog();

        // Set the toolbar title text
        toolbar_txt.setText(strHeader_text);

        // Set the layout manager to the RecyclerView
        linearLayout_Manager = new LinearLayoutManager(this);
        linearLayout_Manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_guideList.setLayoutManager(linearLayout_Manager);

        // Check if network is available
        if (Utils.isNetworkAvailable(this))
        {
            // Create an instance of the API interface
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // Make an API call to get the guide list
            apiInterface.get2FAGuideList(strHeader_text, "solitude").enqueue(new Callback<ModelRootGuide>()
            {
                // Transport errors and unparsable replies arrive here on the main thread; the
                // loader is closed before the toast is shown.
                @Override
                public void onFailure(Call<ModelRootGuide> call, Throwable t)
                {
                    // Dismiss the progress dialog and show an error message
                    _dialog.dismiss();
                    Toast.makeText(AppGuideDetailsScreen.this, "Something went wrong,Try again", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<ModelRootGuide> call, Response<ModelRootGuide> response)
                {
                    // Clear the guide list
                    guide_arrayList.clear();

                    // A null body, as Retrofit returns for a non-2xx reply, or a null data list
                    // makes this block throw. The catch then dismisses the dialog and shows a
                    // toast, as for a transport failure, and the list stays empty because it was
                    // already cleared.
                    try
                    {
                        // Add the new guide list to the array list
                        guide_arrayList.addAll(response.body().getData());
                        // Create and set the adapter for the guide list
                        appGuide_ListAdapter = new GuideListAdapter(AppGuideDetailsScreen.this, guide_arrayList, _dialog);
                        rv_guideList.setAdapter(appGuide_ListAdapter);
                    }
                    catch (Exception unused)
                    {
                        _dialog.dismiss();
                        Toast.makeText(AppGuideDetailsScreen.this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else
        {
            // Dismiss the progress dialog and show a no internet connection message
            _dialog.dismiss();
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // The toolbar back icon goes through onBackPressed, so both routes end the same way.
        imgView_back.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
    }

}
