/*
 * Completes a subscribe or unsubscribe request on ProductDetailListActivity by flipping its
 * subscription state, updating the button, toasting the outcome and posting a ProductFollowEvent.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Activity;

import com.ralrenia.cache.bean.ProductFollowEvent;
import com.ralrenia.cache.utils.ToastUtil;
import com.thmomokw.bvuwzyeoivdyaqvizcjvkwggvrdqbddbffadv.R;

import observer.BaseObserver;
import org.greenrobot.eventbus.EventBus;

public final class ProductSubscribeCallback extends BaseObserver<Object> {
    public final ProductDetailListActivity activity;

    public ProductSubscribeCallback(ProductDetailListActivity productDetailListActivity, Activity activity) {
        super(activity, true);
        this.activity = productDetailListActivity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        int newState;
        int messageId;
        ProductDetailListActivity productDetailListActivity = this.activity;
        // The response body is not read; the new state comes from the current one. 0 becomes 1
        // with the subscribe message, and any other value becomes 0 with the cancel message.
        if (productDetailListActivity.subscribeState == 0) {
            productDetailListActivity.updateSubscribeView(true);
            messageId = R.string.product_subscribe;
            newState = 1;
        } else {
            productDetailListActivity.updateSubscribeView(false);
            newState = 0;
            messageId = R.string.cancel_product_subscribe;
        }
        ToastUtil.show(productDetailListActivity, productDetailListActivity.getString(messageId));
        // The state is written before the event is built, so the event carries the new value along
        // with the product id and this activity's class name.
        productDetailListActivity.subscribeState = newState;
        EventBus.getDefault().post(new ProductFollowEvent(productDetailListActivity.productId, productDetailListActivity.subscribeState, ProductDetailListActivity.class.getName()));
    }
}
