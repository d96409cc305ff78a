// Stand-in for RevenueCat's Purchases (and its Kotlin purchaseWith extension): there is no store
// here, so it answers unpaid. Customer info has no active entitlement; the current offering lists
// an annual and a weekly product with prices, but neither can be bought: every purchase attempt
// ends in onError (userCancelled = false).
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val annual = StoreProduct(Price("₹2,499.00", 2_499_000_000L), null)
        val weekly = StoreProduct(Price("₹199.00", 199_000_000L), null)
        val offerings = Offerings(Offering(Package(annual), Package(weekly)))
        Handler(Looper.getMainLooper()).post { callback.onReceived(offerings) }
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val customerInfo = CustomerInfo(EntitlementInfos(emptyMap()))
        Handler(Looper.getMainLooper()).post { callback.onReceived(customerInfo) }
    }

    companion object {
        @Volatile
        private var instance: Purchases? = null

        /**
         * The level is only stored here, while in RevenueCat it sets how much the SDK logs.
         */
        @JvmStatic
        var logLevel: LogLevel? = null

        /** The configured instance; made on first use when configure has not run. */
        @JvmStatic
        val sharedInstance: Purchases
            get() = obtain()

        /**
         * The configuration is ignored here, while RevenueCat sets itself up with its API key;
         * also unlike here, RevenueCat's sharedInstance throws
         * UninitializedPropertyAccessException until configure has run.
         */
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = obtain()

        @Synchronized
        private fun obtain(): Purchases = instance ?: Purchases().also { instance = it }
    }
}

/** No product can be bought here: always ends in onError on the main thread. */
@Suppress("UNUSED_PARAMETER")
fun Purchases.purchaseWith(
    params: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
) {
    val error = PurchasesError("This product is not available for purchase: there is no store in this build")
    Handler(Looper.getMainLooper()).post { onError(error, false) }
}
