/*
 * Shows a feedback form inside a dialog and posts it to a remote endpoint through Retrofit. Once
 * the view is inflated, initView wires the send button. The button checks connectivity and that
 * title and description are filled, then gathers device and app version data and hands it all to
 * sendFeedBack. sendFeedBack swaps the button for a progress bar and enqueues the request, and
 * both callbacks restore the button, show a toast and dismiss the dialog. onStart sizes the dialog
 * window to 90% of the display width and sets its background.
 */
package two.factor.authenticaticator.passkey.rateing

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import two.factor.authenticaticator.passkey.FeedbackModel
import two.factor.authenticaticator.passkey.R
import two.factor.authenticaticator.passkey.util.Utils

class FeedbackDialogFragment : DialogFragment() {

    /**
     * Shared between initView, which looks it up, and the request callbacks, which toggle it. It
     * stays null until initView runs, or if the dialog has no view with that id.
     */
    var sendFeedBackBtn: MaterialButton? = null
    var feedBackProgressBar: ProgressBar? = null

    private fun initView() {
        val etTitle = dialog?.findViewById<TextInputEditText>(R.id.etTitle)
        val etDescription = dialog?.findViewById<TextInputEditText>(R.id.etDescription)
        val crossImg = dialog?.findViewById<AppCompatImageView>(R.id.ivClose)
        sendFeedBackBtn = dialog?.findViewById<MaterialButton>(R.id.btnSend)
        feedBackProgressBar = dialog?.findViewById<ProgressBar>(R.id.progressBar)

        sendFeedBackBtn?.setOnClickListener {
            // Checks run in the order network, title, description, and only the first one that
            // fails gives a toast. TextUtils.isEmpty treats a null text, as when the field was not
            // found, as empty.
            if (Utils.isNetworkAvailable(requireContext())) {
                if (TextUtils.isEmpty(etTitle?.text)) {
                    toast(requireContext(), R.string.enter_title)
                    etTitle?.requestFocus()
                }  else if (TextUtils.isEmpty(etDescription?.text)) {
                    toast(requireContext(), R.string.enter_description)
                    etDescription?.requestFocus()
                } else {

                    // Stays null when the package is not found, so the version below falls back to
                    // the literal.
                    var pInfo: PackageInfo? = null
                    try {
                        pInfo = requireActivity().packageManager.getPackageInfo("two.factor.authenticaticator.passkey", 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }

                    val title: String = etTitle?.text.toString()
                    val desc: String = etDescription?.text.toString()
                    // The fallback also applies when versionName itself is null.
                    val version = pInfo?.versionName ?: "1.28"


                    // SDK_INT is passed as an Int here and becomes a string only when the request
                    // is built.
                    this.sendFeedBack(resources.getString(R.string.app_name), title, desc, Build.MODEL, Build.VERSION.SDK_INT, version)
                }
            } else {
                toast(requireActivity(), R.string.check_your_network)
            }
        }


        crossImg?.setOnClickListener { dialog?.dismiss() }
    }


    private fun sendFeedBack(appName: String, title: String, description: String, model: String, sdkVersion: Int, versionName: String) {
        // The button is made invisible rather than gone, so the layout keeps its space and the
        // button cannot be tapped again while the call is pending.
        feedBackProgressBar?.let {
            show(it)
        }
        sendFeedBackBtn?.let {
            invisible(it)
        }

        // A new API instance is created for each send. enqueue runs the call off the main thread,
        // and Retrofit on Android delivers the callbacks on the main thread.
        val api = APIClient.getClient().create(API::class.java)
        api.sendFeedback(
                appName, "two.factor.authenticaticator.passkey",
                title, description,
                model,
                sdkVersion.toString(), versionName
        ).enqueue(object : Callback<FeedbackModel> {
            override fun onResponse(call: Call<FeedbackModel>, response: Response<FeedbackModel>) {

                // Only an HTTP 200 with a non-null body whose status is true counts as success.
                // Any other code, a null body or status false falls through to the store-feedback
                // toast, and the dialog is dismissed on both paths. A fragment no longer attached
                // (closed, or the screen turned meanwhile) shows no toast.
                if (response.code()== 200){
                    val result = response.body()
                    result?.let {
                        if (it.status){
                            feedBackProgressBar?.let {progressBar ->
                                hide(progressBar)
                            }
                            sendFeedBackBtn?.let {button ->
                                show(button)
                            }

                            dialog?.dismiss()
                            activity?.let { host -> toast(host, R.string.thank_you_for_your_feedback_it_is_very_helpful) }
                            return
                        }
                    }
                }


                // Reached for any non-200 code, a null body or a false status. It restores the
                // button before the fallback toast.
                feedBackProgressBar?.let {
                    hide(it)
                }
                sendFeedBackBtn?.let {
                    show(it)
                }

                activity?.let { toast(it, R.string.please_send_feedback_in_play_store) }
                dialog?.dismiss()
            }

            override fun onFailure(call: Call<FeedbackModel>, t: Throwable) {
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached. The catch absorbs that, so in that case neither the toast nor the
                // dismiss below it runs.
                try {
                    feedBackProgressBar?.let {
                        hide(it)
                    }
                    sendFeedBackBtn?.let {
                        show(it)
                    }

                    toast(requireActivity(), R.string.please_send_feedback_in_play_store)
                    dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // DialogFragment sets this inflated view as the dialog's content, which is why initView
        // finds its widgets through dialog.
        return inflater.inflate(R.layout.dialog_feedback, container, false)
    }

    override fun onStart() {
        super.onStart()
        val display: Display?
        val wm = requireActivity().windowManager
        // API 30 and up read the display from the activity, while older levels use the window
        // manager's default display.
        display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Api Level 30
            requireActivity().display
        } else {
            wm.defaultDisplay
        }
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Width is 90% of the display width in pixels, truncated, so 1080 gives 972. The height
        // stays as the dialog's attributes already had it.
        params?.width = (display!!.width * 0.9).toInt()

        // The modified attributes must be written back to the window for the new width to take
        // effect.
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.back_white
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the widgets exist when initView looks them up.
        initView()
    }
}
