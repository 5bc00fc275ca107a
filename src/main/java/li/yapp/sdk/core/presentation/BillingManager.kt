package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.core.support.BillingClientSecurity
import li.yapp.sdk.core.util.SKUUtil
import kotlin.coroutines.resume

/**
 * 課金 (Google Play Billing) の購入状態.
 * Only the check that the app's subscription is bought is here.
 */
class BillingManager(
    context: Context,
    private val skuUtil: SKUUtil,
    private val billingClientSecurity: BillingClientSecurity,
) {
    private val licenseKey = context.getString(R.string.billing_license_key)

    private val billingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener { _, _ -> }
        .enablePendingPurchases()
        .build()

    /**
     * True when the app sells a subscription and no genuine, bought purchase of it is found, so the
     * app must go back to its defaults. An app that sells nothing never needs it. A billing
     * service that can't be reached is a failure.
     */
    @JvmName("needsDefaultResetIfNotPurchased_gIAlu_s")
    suspend fun needsDefaultResetIfNotPurchased(activity: Activity?): Result<Boolean> {
        if (!skuUtil.isPurchaseRequired) {
            return Result.success(false)
        }
        return queryPurchases().map { purchases ->
            purchases.none { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.any { it in skuUtil.subscriptionSkus } &&
                    billingClientSecurity.verifyPurchase(licenseKey, purchase.originalJson, purchase.signature)
            }
        }
    }

    private suspend fun queryPurchases(): Result<List<Purchase>> = suspendCancellableCoroutine { continuation ->
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(IllegalStateException("Billing unavailable: ${result.responseCode}")))
                    }
                    return
                }
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                billingClient.queryPurchasesAsync(params) { queryResult, purchases ->
                    if (!continuation.isActive) return@queryPurchasesAsync
                    continuation.resume(
                        if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) Result.success(purchases)
                        else Result.failure(IllegalStateException("Query purchases failed: ${queryResult.responseCode}"))
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                if (continuation.isActive) {
                    continuation.resume(Result.failure(IllegalStateException("Billing service disconnected")))
                }
            }
        })
    }
}
