/*
 * Delegates to the rateing package's APIClient.getClient(), so any change to that client's setup
 * also applies to guide calls.
 */
package two.factor.authenticaticator.passkey.RetroFitApiCall;

import retrofit2.Retrofit;

import two.factor.authenticaticator.passkey.rateing.APIClient;

/**
 * The guide API lives on the same backend as the feedback API, so both share one client.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return APIClient.getClient();
    }
}
