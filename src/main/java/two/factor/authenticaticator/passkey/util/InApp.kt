/*
 * Fills a subscription offer dialog with prices from the current RevenueCat offering and wires its
 * subscribe button to buy that product. offerDialog requests offerings asynchronously. When the
 * current offering has an annual product, it stores that product and, on the UI thread, writes
 * either the intro price with a savings percentage or the regular price; the offer section is
 * hidden when there is no intro price. The subscribe listener is attached right away and buys
 * whatever product the callback has stored by the time of the tap. It closes the dialog on success
 * and toasts the cancellation or error otherwise.
 */
package two.factor.authenticaticator.passkey.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.purchaseWith
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import two.factor.authenticaticator.passkey.R

object InApp {
    /**
     * Strips every character other than digits and dots from the formatted price and compares the
     * number left with originalPrice, so 100 against "$40.00" gives (100 - 40) / 100 * 100 = 60.0.
     * A string left with two dots, such as one starting with "Rs.", throws NumberFormatException,
     * which offerDialog catches. An originalPrice of zero yields Infinity or NaN rather than an
     * exception.
     */
    private fun calculateDiscountPercentage(originalPrice: BigDecimal, discountedPrice: String): Double {
        val pattern = Pattern.compile("[^\\d.]")
        val matcher = pattern.matcher(discountedPrice)

        val discount = matcher.replaceAll("").toDouble()


        // Calculate the discount percentage
        val discountPercentage = ((originalPrice.toDouble() - discount) / originalPrice.toDouble()) * 100

        return discountPercentage
    }


    fun offerDialog(context: Activity, offerLL: ConstraintLayout, dialog:Dialog) {
        // Written by the offerings callback and read later by the subscribe click listener.
        var weekProduct: StoreProduct? = null
        val discountPriceTv: TextView = dialog.findViewById(R.id.discountPrice)
        val mainPriceTv: TextView = dialog.findViewById(R.id.mainPrice)
        val weeklyAmount:TextView = dialog.findViewById(R.id.textView3)

        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsCallback {
            override fun onReceived(offerings: Offerings) {
                // Access the products for the current offering
                val currentOffering = offerings.current
                // With no current offering or no annual product, nothing in the dialog is changed.
                if (currentOffering != null) {
                    currentOffering.annual?.product?.let { product ->
                        weekProduct = product
                        val subscriptionOptions = currentOffering.annual?.product?.subscriptionOptions
                        val freePhasePrice = subscriptionOptions?.introOffer?.introPhase?.price?.formatted


                        // amountMicros is the price times one million. BigDecimal.valueOf(long)
                        // has scale 0, and divide with only a rounding mode keeps that scale, so
                        // 4,990,000 micros gives 5, not 4.99.
                        val monthPrice = BigDecimal.valueOf(product.price.amountMicros)
                        val millionBigDecimal = BigDecimal.valueOf(1000000) // 1 million
                        val actualPrice = monthPrice.divide(millionBigDecimal, RoundingMode.HALF_EVEN)

                        // The callback is not assumed to run on the main thread, so the view
                        // updates are posted to it.
                        context.runOnUiThread {
                            // Update UI with the fetched prices
                            try {
                                if (freePhasePrice != null) {
                                    val discount = calculateDiscountPercentage(actualPrice, freePhasePrice)
                                    weeklyAmount.visibility = View.VISIBLE
                                    weeklyAmount.text = "*Save ${String.format("%.2f",discount)}%"

                                    val pattern = Pattern.compile("[^\\d.]")
                                    val matcher = pattern.matcher(freePhasePrice)

                                    val discount1 = matcher.replaceAll("").toDouble()
                                    val weeklyActualAmount = discount1/52
                                    discountPriceTv.text = "Rs. ${String.format("%.2f",weeklyActualAmount)}/Week"

                                    discountPriceTv.text = freePhasePrice
                                    mainPriceTv.text = product.price.formatted
                                }
                                else {
                                    // Without an intro price, the offer section and the main price
                                    // view are hidden, and the regular formatted price goes into
                                    // the discount view.
                                    offerLL.visibility = View.GONE

                                    val amount = product.price.formatted
                                    val pattern = Pattern.compile("[^\\d.]")
                                    val matcher = pattern.matcher(amount)

                                    val weekAmount = matcher.replaceAll("").toDouble()
                                    // Spreads the annual price over 52 weeks, so 2599.00 gives
                                    // 49.98.
                                    val weeklyActualAmount = weekAmount/52
                                    mainPriceTv.text = "Rs. ${String.format("%.2f",weeklyActualAmount)}/Week"

                                    discountPriceTv.text = product.price.formatted
                                    mainPriceTv.visibility = View.GONE

                                }

                            }catch (exception:NumberFormatException){
                                // A price that does not parse leaves the views as they were set up
                                // to that point.
                                exception.printStackTrace()
                            }
                        }
                    }
                }
            }
            // An offerings error leaves the dialog as laid out.
            override fun onError(error: PurchasesError) {
            }
        })

        // Attached before the offerings arrive.
        dialog.findViewById<View>(R.id.subscribeBtn).setOnClickListener{
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(context, weekProduct!!).build(),
                onError = { error, userCancelled ->
                    // Handle error

                    if (userCancelled){
                        // A user cancel gets a fixed message, while any other error shows the
                        // library's message; in both cases the dialog stays open.
                        Toast.makeText(context, "User cancelled the purchase", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()

                    }
                },
                onSuccess = { storeTransaction, customerInfo ->
                    // Handle success
                  dialog.dismiss()
                }
            )
        }
    }

}
