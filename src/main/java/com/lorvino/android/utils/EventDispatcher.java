/*
 * Keeps one list of subscribers per event kind (order creation, order updates, visibility and
 * trade) and calls every subscriber of a kind synchronously when the matching notify method runs.
 * Callers share the lazily created instance from getInstance. Listeners registered on a separately
 * constructed instance never hear events sent through the shared one. Each listener stays
 * referenced until it is removed, so whoever registers must also unregister.
 */
package com.lorvino.android.utils;

import com.lorvino.android.callback.OrderCreateListener;
import com.lorvino.android.callback.OrderUpdateListener;
import com.lorvino.android.callback.TradeListener;
import com.lorvino.android.callback.VisibilityListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public static EventDispatcher instance;
    //订阅者列表
    private List<OrderCreateListener> orderListeners;
    private List<OrderUpdateListener> orderUpdateListeners;

    private List<VisibilityListener> loginListeners;
    private List<TradeListener> assetListeners;

    public static EventDispatcher getInstance() {
        if (instance == null)
            instance = new EventDispatcher();
        return instance;
    }

    public EventDispatcher() {
        new CopyOnWriteArrayList<>();
        // Copy-on-write lists let a listener add or remove itself during a notify loop without
        // ConcurrentModificationException. The loop keeps iterating the snapshot taken when it
        // began, so such changes apply from the next notify.
        orderListeners = new CopyOnWriteArrayList<>();
        orderUpdateListeners = new CopyOnWriteArrayList<>();
        loginListeners = new CopyOnWriteArrayList<>();
        assetListeners = new CopyOnWriteArrayList<>();
    }

    //添加订阅者
    public void addOrderListener(OrderCreateListener listener) {
        // contains uses equals, so the same listener is stored at most once and a repeated add is
        // ignored.
        if (!orderListeners.contains(listener)) {
            orderListeners.add(listener);
        }
    }

    //删除订阅者
    public void removeOrderListener(OrderCreateListener listener) {
        // Removing a listener that was never added changes nothing.
        if (orderListeners.contains(listener)) {
            orderListeners.remove(listener);
        }
    }

    //添加订阅者
    public void addLoginListener(VisibilityListener listener) {
        if (!loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    //添加订阅者
    public void addAssetListener(TradeListener listener) {
        if (!assetListeners.contains(listener)) {
            assetListeners.add(listener);
        }
    }

    //添加订阅者
    public void addOrderUpdateListener(OrderUpdateListener listener) {
        if (!orderUpdateListeners.contains(listener)) {
            orderUpdateListeners.add(listener);
        }
    }

    //删除订阅者
    public void removeOrderUpdateListener(OrderUpdateListener listener) {
        if (orderUpdateListeners.contains(listener)) {
            orderUpdateListeners.remove(listener);
        }
    }

    //删除订阅者
    public void removeLoginListener(VisibilityListener listener) {
        if (loginListeners.contains(listener)) {
            loginListeners.remove(listener);
        }
    }

    //删除订阅者
    public void removeAssetListener(TradeListener listener) {
        if (assetListeners.contains(listener)) {
            assetListeners.remove(listener);
        }
    }

    //通知所有的订阅者
    public void notifyOrderListeners(int currencyId, String currencyNameEn,String baseCurrencyNameEn,int baseCurrencyId,int pointPrice,int pointNum) {
        // Listeners run in registration order on the calling thread. An exception from one of them
        // stops the remaining listeners from being called.
        for (OrderCreateListener listener : orderListeners) {
            listener.onOrderCreated(currencyId,currencyNameEn,baseCurrencyNameEn,baseCurrencyId,pointPrice,pointNum);
        }
    }

    //通知所有的订阅者
    public void notifyLoginListeners(boolean isBuy) {
        // Reaches the VisibilityListener subscribers added with addLoginListener and passes the
        // flag on unchanged.
        for (VisibilityListener listener : loginListeners) {
            listener.onVisibilityChanged(isBuy);
        }
    }

    /**
     * Arguments are passed in the listener's own order, which differs from notifyOrderListeners:
     * ids and point values come first, names last.
     */
    public void notifyAssetListeners(int currencyId, int baseCurrencyId, int pointPrice,int pointNum,String currencyNameEn,String baseCurrencyNameEn) {
        for (TradeListener listener : assetListeners) {
            listener.onTradeUpdated(currencyId,baseCurrencyId,pointPrice,pointNum,currencyNameEn,baseCurrencyNameEn);
        }
    }

    //通知所有的订阅者
    public void notifyDepthListeners(int userId, String marketName,String price,int type,int orderType, int orderState) {
        // Delivers to the subscribers added through addOrderUpdateListener.
        for (OrderUpdateListener listener : orderUpdateListeners) {
            listener.onOrderUpdated(userId,marketName,price,type,orderType,orderState);
        }
    }

}
