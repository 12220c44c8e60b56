// Stand-in for the coroutine extensions of Google Play Billing's billing-ktx (com.android.billingclient.api):
// PurchasesResult and the suspend queryPurchasesAsync.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchasesAsync(params) { billingResult, purchases -> continuation.resume(PurchasesResult(billingResult, purchases)) }
    }
