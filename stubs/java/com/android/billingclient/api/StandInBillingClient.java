// Stand-in for the Play billing service: offers every product asked for, answers unpaid; tests may subclass it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class StandInBillingClient extends BillingClient {
    protected final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public StandInBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void startConnection(BillingClientStateListener l) {
        handler.post(() -> l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) list.add(new ProductDetails(p.productId, p.productType));
        handler.post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        handler.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>()));
    }

    /**
     * Opens no purchase screen: returns OK and posts USER_CANCELED with null purchases, where the
     * library shows Google Play's purchase flow.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }
}
