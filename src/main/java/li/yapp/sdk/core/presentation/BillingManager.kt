/*
 * Checks through Google Play Billing whether the app's required subscription is bought, and shows
 * the billing dialogs. needsDefaultResetIfNotPurchased skips billing when nothing is sold.
 * Otherwise queryPurchases connects the client, asks for subscription purchases and turns the
 * callbacks into a Result, which is then judged by purchase state, SKU and signature.
 * ActivationManager calls it without an activity and resets the settings on true. The companion's
 * forwarding functions let other code reach the private dialogs.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.purchase.NotPurchaseDialogAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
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
    /**
     * The public key that verifyPurchase checks each purchase's JSON and signature against; a
     * purchase that fails the check counts as not bought.
     */
    private val licenseKey = context.getString(R.string.billing_license_key)

    /**
     * Built once per manager with the application context. Its purchase-update listener does
     * nothing, so the client serves only the purchase queries below.
     */
    private val billingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener { _, _ -> }
        .enablePendingPurchases()
        .build()

    /**
     * True when the app sells a subscription and no genuine, bought purchase of it is found, so the
     * app must go back to its defaults. An app that sells nothing never needs it. A billing
     * service that can't be reached is a failure. With an activity, a subscription not bought is
     * also told there (the not-purchased dialog).
     */
    @JvmName("needsDefaultResetIfNotPurchased_gIAlu_s")
    suspend fun needsDefaultResetIfNotPurchased(activity: Activity?): Result<Boolean> {
        // With no required purchase the answer is false at once, without connecting to billing.
        if (!skuUtil.isPurchaseRequired) {
            return Result.success(false)
        }
        // A failure passes through map unchanged. On success the answer is true when no purchase
        // is bought, names a subscription SKU and has a valid signature. An empty list gives true.
        // A single PURCHASED subscription with a good signature gives false, while a pending one
        // still gives true.
        return queryPurchases().map { purchases ->
            purchases.none { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.any { it in skuUtil.subscriptionSkus } &&
                    billingClientSecurity.verifyPurchase(licenseKey, purchase.originalJson, purchase.signature)
            }
        }.also { result ->
            if (activity is LifecycleOwner && result.getOrNull() == true) {
                // Reached only on a successful true; a null activity, or one without a lifecycle,
                // shows nothing. The action runs in the activity's lifecycleScope, so it is
                // cancelled when the activity is destroyed.
                @Suppress("UNCHECKED_CAST")
                activity.lifecycleScope.launch(block = NotPurchaseDialogAction(this, activity, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Its OK button has no listener, so it only closes the dialog, as in the not-bought-content
     * dialog below.
     */
    private fun showNotPurchaseDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.billing_not_purchase_dialog_message)
            .setPositiveButton(R.string.billing_dialog_ok, null)
            .show()
    }

    private fun showNotBuyContentDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.billing_not_buy_content_dialog_message)
            .setPositiveButton(R.string.billing_dialog_ok, null)
            .show()
    }

    /** The purchase went through: message, then (on OK) the screen of redirectConfig, if any. */
    private fun showSubscriptionCompleteDialog(activity: Activity, message: String, redirectConfig: YLRedirectConfig?) {
        // Not cancellable, so back press or an outside tap can't close it. The redirect happens
        // only through OK, and a null redirectConfig just closes the dialog.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.billing_dialog_ok) { _, _ -> redirectConfig?.let { YLRouter.redirect(it) } }
            .setCancelable(false)
            .show()
    }

    /**
     * Turns the callback API into one suspended call. A connection is started on each call, and
     * the coroutine resumes once, with a success or a failure Result.
     */
    private suspend fun queryPurchases(): Result<List<Purchase>> = suspendCancellableCoroutine { continuation ->
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    // isActive is false after cancellation or an earlier answer; resuming twice
                    // would throw, so a later callback is dropped.
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(IllegalStateException("Billing unavailable: ${result.responseCode}")))
                    }
                    return
                }
                // Only subscriptions are asked for, so one-time products never count as bought.
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                billingClient.queryPurchasesAsync(params) { queryResult, purchases ->
                    if (!continuation.isActive) return@queryPurchasesAsync
                    continuation.resume(
                        if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) Result.success(purchases)
                        else Result.failure(IllegalStateException("Query purchases failed: ${queryResult.responseCode}"))
                    )
                }
            }

            // A disconnect before any answer fails the query; after an answer it is ignored.
            override fun onBillingServiceDisconnected() {
                if (continuation.isActive) {
                    continuation.resume(Result.failure(IllegalStateException("Billing service disconnected")))
                }
            }
        })
    }

    companion object {
        /** The names the Java coroutine blocks (app/purchase) call. */
        @JvmStatic
        @JvmName("_access\$showNotPurchaseDialog")
        fun accessShowNotPurchaseDialog(manager: BillingManager, activity: Activity) = manager.showNotPurchaseDialog(activity)

        /**
         * These forward straight to the private dialog methods on the caller's thread, which has
         * to be the main thread for showing a dialog.
         */
        @JvmStatic
        @JvmName("_access\$showNotBuyContentDialog")
        fun accessShowNotBuyContentDialog(manager: BillingManager, activity: Activity) = manager.showNotBuyContentDialog(activity)

        @JvmStatic
        @JvmName("_access\$showSubscriptionCompleteDialog")
        fun accessShowSubscriptionCompleteDialog(manager: BillingManager, activity: Activity, message: String, redirectConfig: YLRedirectConfig?) =
            manager.showSubscriptionCompleteDialog(activity, message, redirectConfig)
    }
}
