/*
 * Declares the feedback endpoint for Retrofit plus small view helpers. sendFeedback posts its
 * seven form-encoded fields to feedback.php, relative to the Retrofit client's base URL, and
 * returns a Call that the caller must execute or enqueue. The helpers show a short toast from a
 * string resource or set a view's visibility.
 */
package two.factor.authenticaticator.passkey.rateing

import android.content.Context
import android.view.View
import android.widget.Toast
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import two.factor.authenticaticator.passkey.FeedbackModel

interface API {
    @FormUrlEncoded
    @POST("feedback.php")
    fun sendFeedback(
        @Field("app_name") appName: String,
        @Field("package_name") packageName: String,
        @Field("title") title: String,
        @Field("description") description: String,
        @Field("model") model: String,
        @Field("sdk_version") sdkVersion: String,
        @Field("version_name") versionName: String
    ): Call<FeedbackModel>
}

fun toast(context: Context, message: Int) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    // GONE frees the view's layout space, while invisible() keeps the space and only hides the
    // view.
    view.visibility = View.GONE
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}
