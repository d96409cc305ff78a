/*
 * Shows a premium subscription screen that loads yearly and weekly products through the RevenueCat
 * Purchases singleton, fills in their price texts and starts a purchase for a chosen plan.
 * onCreate builds the bottom-sheet plan picker before calling showProductPrice, so the sheet's
 * price views already exist when the asynchronous offerings result writes into them. The sheet
 * stores the chosen plan in productId, while the main screen's subscribe button always buys the
 * weekly product. Both purchase paths end in showDialog1, which marks the user premium, clears
 * cached ad objects after a one-shot animation and returns to ActivityMain.
 */
package two.factor.authenticaticator.passkey.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.purchaseWith

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Matcher
import java.util.regex.Pattern

import two.factor.authenticaticator.passkey.R
import two.factor.authenticaticator.passkey.util.ApplicationClass
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil
import two.factor.authenticaticator.passkey.util.Utils

class Subscription_Activity : AppCompatActivity() {

    /**
     * These price views live inside the bottom sheet layout, not the activity layout; they stay
     * null until bottomSheetDialog() looks them up, and later code dereferences them with !!.
     */
    private var week: AppCompatTextView? = null
    private var yearMainPrice: AppCompatTextView? = null
    private var pricePerWeekForYear: AppCompatTextView? = null
    private var yearlyPriceWithDiscount: AppCompatTextView? = null
    private var weeklyPrice: AppCompatTextView? = null
    private var discountText: AppCompatTextView? = null
    private var freeTrialText: AppCompatTextView? = null
    /**
     * Set by showProductPrice from the current offering's weekly and annual packages; they stay
     * null until offerings arrive, which is why both purchase handlers check them first.
     */
    private var weekProduct: StoreProduct? = null
    private var yearProduct: StoreProduct? = null
    /**
     * Plan key for the sheet's subscribe button: only the exact value "YEARLY_SUBSCRIPTION"
     * selects yearProduct, and any other value buys weekProduct.
     */
    private var productId = "YEARLY_SUBSCRIPTION"
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Kept as a field so onPause and onDestroy can dismiss the success dialog created by
     * showDialog1.
     */
    var mAdsDialog: Dialog? = null
    /**
     * Decides in onBackPressed whether leaving this screen opens ActivityMain or just finishes.
     */
    var isMain = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().setStatusBarColor(getResources().getColor(R.color.premium_bg));
        setContentView(R.layout.activity_subscription)

        // Must run before showProductPrice, whose callbacks write into the sheet's views with !!,
        // and before any click can show the sheet.
        bottomSheetDialog()
        val viewPlan = findViewById<TextView>(R.id.viewPlan)
        isMain = intent.getBooleanExtra("isMain", false)


        viewPlan.setOnClickListener {
            // Skipping show() while finishing avoids attaching a dialog window to an activity that
            // is going away.
            if (bottomSheetDialog != null && !isFinishing) {
                bottomSheetDialog!!.show()
            }
        }
        // The back button is revealed only after 2000 ms on the main thread; until then the system
        // back key is the only way out.
        Handler().postDelayed({
            showBackButton(this@Subscription_Activity)
        }, 2000)
        initViews()

        // Routing the on-screen back button through onBackPressed gives it the same isMain
        // handling as the system back key.
        findViewById<View>(R.id.back).setOnClickListener { view: View -> onBackPressed() }
        // Starts the asynchronous offerings fetch; prices appear only when the callback runs, so
        // the screen first shows whatever the layouts contain.
        showProductPrice()


    }

    private fun bottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog!!.setContentView(R.layout.dialog_view_plan)

        // Back button in BottomSheetDialog
        val exitBtn = bottomSheetDialog!!.findViewById<View>(R.id.exit)
        // cancel() only closes the sheet; productId and the row styling keep whatever plan was
        // last picked.
        exitBtn!!.setOnClickListener { bottomSheetDialog!!.cancel() }

        val yearlyBtn = bottomSheetDialog!!.findViewById<ConstraintLayout>(R.id.yearlyBtn)
        val weeklyBtn = bottomSheetDialog!!.findViewById<ConstraintLayout>(R.id.weeklyBtn)


        yearlyPriceWithDiscount = bottomSheetDialog!!.findViewById(R.id.yearlyPriceWithDiscount)
        yearMainPrice = bottomSheetDialog!!.findViewById(R.id.yearMainPrice)
        pricePerWeekForYear = bottomSheetDialog!!.findViewById(R.id.pricePerWeekForYear)
        discountText = bottomSheetDialog!!.findViewById(R.id.discountText)
        weeklyPrice = bottomSheetDialog!!.findViewById(R.id.weeklyPrice)
        freeTrialText = bottomSheetDialog!!.findViewById(R.id.freeTrialText)
        week = bottomSheetDialog!!.findViewById(R.id.week)

        val checkYearly = bottomSheetDialog!!.findViewById<ImageView>(R.id.yearCheck)
        val checkWeekly = bottomSheetDialog!!.findViewById<ImageView>(R.id.weekCheck)

        // Handle yearly plan selection
        yearlyBtn!!.setOnClickListener {
            // Each row's click restyles both rows and both check icons, so exactly one plan looks
            // selected and productId matches it.
            selectYearlyPlan(
                this@Subscription_Activity,
                yearlyBtn,
                weeklyBtn,
                checkYearly,
                checkWeekly,
                yearlyBtn
            )
        }

        // Handle weekly plan selection
        weeklyBtn!!.setOnClickListener {
            selectWeeklyPlan(
                this@Subscription_Activity,
                weeklyBtn,
                yearlyBtn,
                checkWeekly,
                checkYearly,
                weeklyBtn
            )
        }

        if (bottomSheetDialog != null) {
            val subscribeBtnDialog =
                bottomSheetDialog!!.findViewById<View>(R.id.subscribeBtnDialog)
            if (subscribeBtnDialog != null) {
                subscribeBtnDialog.setOnClickListener {
                    // For example, after tapping the weekly row productId is
                    // "WEEKLY_SUBSCRIPTION", so weekProduct is chosen; it is null if offerings
                    // failed or lacked that package, which ends in a toast instead of a purchase.
                    val product = if (productId == "YEARLY_SUBSCRIPTION") yearProduct else weekProduct
                    if (product == null) {
                        Toast.makeText(this@Subscription_Activity, "Product is null", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }

                    // Inside the click lambda, this is the activity, which the builder needs to
                    // launch the store's billing flow.
                    val purchaseParams = PurchaseParams.Builder(this, product).build()
                    // onError gets a userCancelled flag so a user backing out of the store sheet
                    // gets a fixed message rather than the error text; only onSuccess reaches
                    // showDialog1.
                    Purchases.sharedInstance.purchaseWith(
                        params = purchaseParams,
                        onError = { error, userCancelled ->
                            // Handle errors, which include userCancelled
                            if (userCancelled) {
                                Toast.makeText(this@Subscription_Activity, "User cancelled the purchase", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@Subscription_Activity, error.message, Toast.LENGTH_SHORT).show()
                            }
                        },
                        onSuccess = { storeTransaction, customerInfo ->
                            // Handle successful purchase
                            showDialog1()
                        }
                    )
                }
            }
        }


        // Privacy policy link
        val privacy = bottomSheetDialog!!.findViewById<View>(R.id.privacy)
        // Opens the privacy page in an external viewer through ACTION_VIEW.
        privacy!!.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.data =
                Uri.parse("https://policy-site.example/privacy-policy.html")
            startActivity(intent)
        }
    }

    /**
     * Writes the plan key into the passed activity; the !! on the weekly row and both check icons
     * throws if the sheet layout lacks any of them.
     */
    private fun selectYearlyPlan(
        activity: Subscription_Activity,
        yearlyBtn: ConstraintLayout,
        weeklyBtn: ConstraintLayout?,
        checkYearly: ImageView?,
        checkWeekly: ImageView?,
        innerView: View
    ) {
        activity.productId = "YEARLY_SUBSCRIPTION"
        yearlyBtn.setBackgroundResource(R.drawable.border_premium_press)
        weeklyBtn!!.setBackgroundResource(R.drawable.border_premium)
        checkYearly!!.setImageResource(R.drawable.ic_premium_check)
        checkWeekly!!.setImageResource(R.drawable.ic_premium_uncheck)

        // Text colours mirror the row backgrounds so the selected plan's price is highlighted.
        activity.yearlyPriceWithDiscount!!.setTextColor(activity.resources.getColor(R.color.premium_text_select))
        activity.weeklyPrice!!.setTextColor(activity.resources.getColor(R.color.premium_text_unselect))
    }

    private fun selectWeeklyPlan(
        activity: Subscription_Activity,
        weeklyBtn: ConstraintLayout,
        yearlyBtn: ConstraintLayout,
        checkWeekly: ImageView?,
        checkYearly: ImageView?,
        innerView: View
    ) {
        // Mirror of selectYearlyPlan with the roles of the two rows swapped.
        activity.productId = "WEEKLY_SUBSCRIPTION"
        weeklyBtn.setBackgroundResource(R.drawable.border_premium_press)
        yearlyBtn.setBackgroundResource(R.drawable.border_premium)
        checkWeekly!!.setImageResource(R.drawable.ic_premium_check)
        checkYearly!!.setImageResource(R.drawable.ic_premium_uncheck)
        activity.weeklyPrice!!.setTextColor(activity.resources.getColor(R.color.premium_text_select))
        activity.yearlyPriceWithDiscount!!.setTextColor(activity.resources.getColor(R.color.premium_text_unselect))
    }

    /**
     * Strips every character except digits and dots from the price string, parses what is left and
     * returns (yearly - parsed) / yearly * 100. Example: yearly 1200 and "₹300.00" give "300.00",
     * then (1200 - 300) / 1200 * 100 = 75.0. An empty or multi-dot remainder throws
     * NumberFormatException, which callers catch; a yearly value of zero yields a non-finite
     * double instead of an exception.
     */
    private fun calculateDiscountPercentage(yearlyPriceDecimal: BigDecimal, weeklyPriceString: String): Double {
        // Remove non-numeric characters and parse the offer price
        val pattern: Pattern = Pattern.compile("[^\\d.]") // Pattern to remove non-numeric characters except '.'
        val matcher: Matcher = pattern.matcher(weeklyPriceString)
        val priceOfWeeklyAfterFreeTrial: String = matcher.replaceAll("")

        // Convert the offer price string to a double
        val weeklyPrice: Double = priceOfWeeklyAfterFreeTrial.toDouble()

        // Convert the yearly price to a double
        val yearlyPrice: Double = yearlyPriceDecimal.toDouble()

        // Calculate the discount percentage
        val discountPercentage: Double = (yearlyPrice - weeklyPrice) / yearlyPrice * 100

        return discountPercentage
    }

    /**
     * Adapts the RevenueCat callback interface into one lambda that always receives exactly one
     * non-null argument: offerings on success or the error on failure.
     */
    private fun getOfferings(function: (Offerings?, PurchasesError?) -> Unit) {
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsCallback {
            override fun onError(error: PurchasesError) {
                // Handle the error by passing null for offerings and the error object
                function(null, error)
            }

            override fun onReceived(offerings: Offerings) {
                // Handle the success by passing the offerings and null for the error
                function(offerings, null)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {

        // This button ignores productId and always purchases the weekly product, with the same
        // error and success handling as the sheet's button.
        findViewById<View>(R.id.subscribeBtn).setOnClickListener {
            if (weekProduct == null) {
                Toast.makeText(this, "Subscription product is not available", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            val productToPurchase = weekProduct
            val purchaseParams = PurchaseParams.Builder(this, productToPurchase!!).build()

            Purchases.sharedInstance.purchaseWith(
                params = purchaseParams,
                onError = { error, userCancelled ->
                    if (userCancelled) {
                        Toast.makeText(this, "User cancelled the purchase", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
                    }
                },
                onSuccess = { storeTransaction, customerInfo ->
                    // Handle successful purchase
                    showDialog1()
                }
            )
        }




        findViewById<View>(R.id.privacy).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.data =
                Uri.parse("https://policy-site.example/privacy-policy.html")
            startActivity(intent)
        }
    }

    /**
     * Builds and shows the success dialog, marks the user premium, and after the animation
     * finishes leaves for ActivityMain.
     */
    private fun showDialog1() {
        mAdsDialog = Dialog(this)
        mAdsDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAdsDialog!!.setContentView(R.layout.dialog_premium_done)

        val layoutParams = WindowManager.LayoutParams()
        val window = mAdsDialog!!.window
        // Copying the current attributes before overriding width, height and gravity keeps the
        // other window settings; the transparent background lets the layout's own shape show.
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = layoutParams

        val animationView: LottieAnimationView = mAdsDialog!!.findViewById(R.id.animationView)
        // Lottie loads the animation JSON and its image folder from the app's assets.
        animationView.setImageAssetsFolder("premium_done/images")
        animationView.setAnimation("premium_done/data.json")
        // With a repeat count of 0 the animation plays once, so onAnimationEnd, and with it the
        // navigation, fires a single time.
        animationView.repeatCount = 0
        animationView.playAnimation()

        if (!isFinishing) {
            mAdsDialog!!.show()
        }

        // The premium flag is saved even when the dialog is not shown because the activity is
        // finishing.
        SharePreferenceUtil.setIsPremium(this, true)

        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Close the dialog
                mAdsDialog!!.dismiss()
                // Dropping the cached app-open and interstitial ad objects keeps them from being
                // shown after the upgrade.
                ApplicationClass.mAppOpenManager.appOpenAd = null
                Utils.mInterstitialAd = null
                ActivitySplashScreen.mSplashInterstitialAd = null

                val intent = Intent(this@Subscription_Activity, ActivityMain::class.java)
                // NEW_TASK with CLEAR_TOP makes an existing ActivityMain in the stack come forward
                // with the activities above it removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // Clear activities above ActivityMain
                startActivity(intent)

                // Finishes this screen so back from ActivityMain does not return to the paywall.
                finish()

            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }



    /**
     * Fetches offerings and fills in the yearly and weekly prices; the two packages are handled
     * independently, so one can show while the other is missing.
     */
    private fun showProductPrice() {
        getOfferings { offerings, e ->
            // Check for error first
            if (e != null) {
                // Errors are dropped silently, leaving both products null and the placeholder
                // texts unchanged.
                return@getOfferings
            }

            // Fetch and display annual subscription prices
            offerings?.current?.annual?.product?.let { product ->
                yearProduct = product
                // Formatted price of the annual product's introductory phase; it is null when the
                // product has no intro offer, which switches showYearlyPrices to its plain branch.
                val yearFreeTrialPrice = product.subscriptionOptions?.introOffer?.introPhase?.price?.formatted
                // amountMicros is divided by one million with the dividend's scale of 0, so the
                // result is rounded to a whole number: 1,299,990,000 micros gives 1299.99, rounded
                // HALF_EVEN to 1300.
                val yearlyPriceDecimal = BigDecimal.valueOf(product.price.amountMicros).divide(BigDecimal.valueOf(1000000), RoundingMode.HALF_EVEN)

                // The views are updated through runOnUiThread, so the update happens on the main
                // thread whichever thread runs the callback.
                runOnUiThread {
                    showYearlyPrices(yearFreeTrialPrice, this@Subscription_Activity, yearlyPriceDecimal, product)
                }
            }

            // Fetch and display weekly subscription prices
            offerings?.current?.weekly?.product?.let { product ->
                weekProduct = product
                // Formatted price of the weekly product's free-trial phase; it is null when no
                // free trial is offered, which decides the branch in showFreeTrialPrice.
                val weekFreeTrialPrice = product.subscriptionOptions?.freeTrial?.freePhase?.price?.formatted
                val weekPrice = product.price.formatted

                runOnUiThread {
                    showFreeTrialPrice(weekFreeTrialPrice, this@Subscription_Activity, weekPrice)
                }
            }
        }
    }


    /**
     * With an intro price it shows a saving percentage, a per-week figure from the intro price and
     * both prices; without one it derives the per-week figure from the regular price and hides the
     * main-price view.
     */
    private fun showYearlyPrices(
        yearFreeTrialPrice: String?,
        activity: Subscription_Activity,
        yearlyPriceDecimal: BigDecimal,
        product: StoreProduct
    ) {
        // Only NumberFormatException from parsing is caught; a null view reached through !! would
        // still throw.
        try {
            if (yearFreeTrialPrice != null) {
                // Calculate discount and display the yearly price with discount
                val discountPercentage = activity.calculateDiscountPercentage(yearlyPriceDecimal, yearFreeTrialPrice)

                // Display the discount text
                activity.discountText!!.visibility = View.VISIBLE
                // String.format uses the default locale, so the decimal separator can differ by
                // device.
                activity.discountText!!.text = "*Save ${String.format("%.2f", discountPercentage)}%"

                // Parse the yearly price to calculate the price per week
                val pattern: Pattern = Pattern.compile("[^\\d.]") // Pattern to remove non-numeric characters except '.'
                val matcher: Matcher = pattern.matcher(yearFreeTrialPrice)
                val priceOfYearAfterFreeTrial: String = matcher.replaceAll("")
                // The yearly figure is split over 52 weeks, e.g. "₹1,040.00" strips to "1040.00",
                // giving 20.0 and the text "Rs. 20.00/Week".
                val finalPrice = priceOfYearAfterFreeTrial.toDouble() / 52
                activity.pricePerWeekForYear!!.text = "Rs. ${String.format("%.2f", finalPrice)}/Week"


                // Display the discounted yearly price
                activity.yearlyPriceWithDiscount!!.text = yearFreeTrialPrice

                // Show the regular yearly price
                activity.yearMainPrice!!.text = product.price.formatted

            } else {
                // The no-intro path repeats the per-week calculation on the regular formatted
                // price.
                val yearFreePrice = product.price.formatted
                // Parse the yearly price to calculate the price per week
                val pattern: Pattern = Pattern.compile("[^\\d.]")
                val matcher: Matcher = pattern.matcher(yearFreePrice)
                val priceOfYearAfterFreeTrial: String = matcher.replaceAll("")
                val finalPrice = priceOfYearAfterFreeTrial.toDouble() / 52
                activity.pricePerWeekForYear!!.text = "Rs. ${String.format("%.2f", finalPrice)}/Week"
                // Display the yearly price without discount
                activity.yearlyPriceWithDiscount!!.text = product.price.formatted
                // Without an intro offer there is no second price to compare, so that view is
                // hidden.
                activity.yearMainPrice!!.visibility = View.GONE
            }
        } catch (e: NumberFormatException) {
            // Log the exception stack trace for debugging
            e.printStackTrace()
        }
    }


    /**
     * Writes the weekly price both into the sheet's views and into the activity's freeTrialPrice
     * text; the "3-Days" wording is fixed text, not read from the product.
     */
    private fun showFreeTrialPrice(
        weekFreeTrialPrice: String?,
        activity: Subscription_Activity,
        weekPrice: String
    ) {
        try {
            if (weekFreeTrialPrice != null) {
                // Display free trial price
                activity.weeklyPrice!!.text = weekFreeTrialPrice
                (activity.findViewById<View>(R.id.freeTrialPrice) as TextView).text =
                    "3-Days Free, then $weekPrice/Week"
                activity.freeTrialText!!.text = "3-Days Free, then $weekPrice/Week"
                activity.freeTrialText!!.visibility = View.VISIBLE
            } else {
                // Display weekly price if no free trial available
                activity.weeklyPrice!!.text = "$weekPrice/Week"
                // tv4 is looked up in the activity layout and hidden only when no free trial
                // exists.
                activity.findViewById<View>(R.id.tv4).visibility = View.GONE
                (activity.findViewById<View>(R.id.freeTrialPrice) as TextView).text =
                    "Your Free Trial over, now $weekPrice/Week"
                activity.freeTrialText!!.visibility = View.GONE
            }
            // Set in both branches, so the label appears once weekly offerings have loaded.
            activity.week!!.text = "Weekly Subscription"
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Called from the delayed post in onCreate so the back button shows only after the delay.
     */
    private fun showBackButton(activity: Subscription_Activity) {
        activity.findViewById<View>(R.id.back).visibility = View.VISIBLE
    }
    /**
     * With isMain set, a fresh ActivityMain is started before this screen finishes; otherwise the
     * screen finishes and the previous screen in the stack shows.
     */
    override fun onBackPressed() {
        if (isMain) {
            // If isMain is true, navigate to ActivityMain
            val intent = Intent(this, ActivityMain::class.java)
            startActivity(intent)
            finish()
        } else {
            // If isMain is false, just close this screen
            finish()
        }
    }



    /**
     * Dismisses the success dialog before the activity is destroyed so its window is not left
     * attached.
     */
    override fun onDestroy() {
        // Dismiss the dialog if it is showing to prevent window leaks
        if (mAdsDialog != null) {
            if (mAdsDialog!!.isShowing) {
                mAdsDialog!!.dismiss()
            }
        }
        super.onDestroy()
    }

    /**
     * Leaving the screen also dismisses the success dialog; the premium flag saved in showDialog1
     * stays set.
     */
    override fun onPause() {
        super.onPause()

        // Dismiss the dialog when the activity is paused
        if (mAdsDialog != null) {
            if (mAdsDialog!!.isShowing) {
                mAdsDialog!!.dismiss()
            }
        }
    }


}
