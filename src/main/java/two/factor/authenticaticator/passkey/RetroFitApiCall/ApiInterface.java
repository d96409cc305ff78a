/*
 * Declares the Retrofit endpoints for remote data: a form-encoded POST that sends a title and
 * account name and returns a guide model, and a GET returning the social list.
 */
package two.factor.authenticaticator.passkey.RetroFitApiCall;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import two.factor.authenticaticator.passkey.util.ModelRootGuide;
import two.factor.authenticaticator.passkey.util.ModelSocialList;

public interface ApiInterface {
    @FormUrlEncoded
    @POST("get2faguide.php")
    Call<ModelRootGuide> get2FAGuideList(@Field("title") String title, @Field("account_name") String account_name);

    @GET("getallsocial.php")
    Call<ModelSocialList> getAllSocialList();
}
