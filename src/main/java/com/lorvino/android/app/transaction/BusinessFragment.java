/*
 * Provides the spot order form for one side of one trading pair, with the top of the order book
 * and the last price. The pair and its decimal places come from the arguments and can later be
 * replaced by onTradeUpdated. The socket listeners, the order-book request in onConnected, the
 * balance request and the order submission all read those same fields. Socket and balance
 * callbacks arrive off the main thread and are posted to the main-thread handler before they touch
 * views. initData registers the listeners, onDestroyView removes them, and a successful order
 * clears the amount, reloads the balance and notifies the other asset listeners.
 */
package com.lorvino.android.app.transaction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.app.transaction.entrust.CoinListView;
import com.lorvino.android.app.transaction.presenter.TransactionPresenter;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.callback.TradeListener;
import com.lorvino.android.trading.dialog.TradingPasswordDialog;
import com.lorvino.android.utils.EventDispatcher;
import com.lorvino.android.utils.TradeAuthUtils;
import com.lorvino.android.view.TradeEntrustView;
import com.lorvino.datasource.HashUtil;
import com.lorvino.datasource.SocketManager;
import com.lorvino.models.assets.CoinListBean;
import com.lorvino.models.assets.MarketModel;
import com.lorvino.models.market.MarketModelRepository;
import com.lorvino.models.transaction.RecordModel;
import com.vallavo.common.view.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.net.response.ResponseData;
import io.socket.emitter.Emitter;

/**
 * 买入 / 卖出：限价或市价下单，可用余额，盘口
 */
public class BusinessFragment extends BaseFragment<TransactionPresenter> implements CoinListView, TradeListener, SocketManager.ConnectListener {
    /**
     * Fixes the button label and colour, which balance is shown, and the side sent with the order
     * (1 buy, 2 sell).
     */
    private boolean isBuy;
    private int currencyId;
    private int baseCurrencyId;
    private String currencyNameEn;
    private String baseCurrencyNameEn;
    /**
     * Decimal places for amounts (pointNum) and prices (pointPrice); 4 is used when the argument
     * is absent.
     */
    private int pointNum = 4;
    private int pointPrice = 4;
    //1 限价 2 市价
    private int type = 1;
    private TextView tvMode, tvCanBuy, tvNowPrice;
    private EditText etPrice, etNumber;
    private TradeEntrustView depthLayoutSell, depthLayoutBuy;
    /**
     * Bound to the main looper, so socket and cache callbacks can update views from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Emitter.Listener entrustListener = args -> {
        // The socket pushes order books for any pair; only the one whose base and trade ids equal
        // this fragment's, compared as strings, is drawn.
        RecordModel model = new Gson().fromJson(args[0].toString(), RecordModel.class);
        if (String.valueOf(baseCurrencyId).equals(model.baseCurrencyId) && String.valueOf(currencyId).equals(model.tradeCurrencyId))
            handler.post(() -> showDepth(model));
    };

    /** The ticker of a fill can come after or before its order book: whichever comes first shows the price. */
    private final Emitter.Listener tickerListener = args -> {
        // The payload is a JSON array of markets, parsed with a TypeToken because the element type
        // is generic.
        List<MarketModel> markets = new Gson().fromJson(args[0].toString(), new TypeToken<List<MarketModel>>() {
        }.getType());
        handler.post(() -> showPrice(markets));
    };

    public static BusinessFragment newInstance(boolean isBuy, int currencyId, int baseCurrencyId, String currencyNameEn, String baseCurrencyNameEn, int pointNum, int pointPrice) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBuy", isBuy);
        bundle.putInt("currencyId", currencyId);
        bundle.putInt("baseCurrencyId", baseCurrencyId);
        bundle.putString("currencyNameEn", currencyNameEn);
        bundle.putString("baseCurrencyNameEn", baseCurrencyNameEn);
        bundle.putInt("pointNum", pointNum);
        bundle.putInt("pointPrice", pointPrice);
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so they are already set while the base
        // class finishes creating the fragment.
        Bundle bundle = getArguments();
        isBuy = bundle.getBoolean("isBuy");
        currencyId = bundle.getInt("currencyId");
        baseCurrencyId = bundle.getInt("baseCurrencyId");
        currencyNameEn = bundle.getString("currencyNameEn");
        baseCurrencyNameEn = bundle.getString("baseCurrencyNameEn");
        pointNum = bundle.getInt("pointNum", 4);
        pointPrice = bundle.getInt("pointPrice", 4);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    protected TransactionPresenter createPresenter(TransactionPresenter presenter) {
        return new TransactionPresenter();
    }

    @Override
    protected void initData() {
        View root = getView();
        tvMode = root.findViewById(R.id.tvMode);
        tvCanBuy = root.findViewById(R.id.tvCanBuy);
        tvNowPrice = root.findViewById(R.id.tvNowPrice);
        etPrice = root.findViewById(R.id.etPrice);
        etNumber = root.findViewById(R.id.etNumber);
        depthLayoutSell = root.findViewById(R.id.depthLayoutSell);
        depthLayoutBuy = root.findViewById(R.id.depthLayoutBuy);
        TextView btnSubmit = root.findViewById(R.id.btnSubmit);
        btnSubmit.setText(isBuy ? R.string.buy : R.string.sell);
        btnSubmit.setBackgroundColor(getResources().getColor(isBuy ? R.color.buy_color : R.color.sell_color));
        btnSubmit.setOnClickListener(v -> submit());
        tvMode.setOnClickListener(v -> {
            // Toggles between 1 (limit) and 2 (market); in market mode the price field is hidden
            // and placeOrder sends "0" as the price.
            type = type == 1 ? 2 : 1;
            tvMode.setText(type == 1 ? R.string.limit_price : R.string.market);
            etPrice.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        });
        depthLayoutSell.setIndexColor(getResources().getColor(R.color.sell_color));
        depthLayoutSell.setPercentColor(getResources().getColor(R.color.market_entrust_list_sell_percent_bg_color));
        // The sell list stays scrolled to its end, which is where showDepth puts the level
        // labelled 1.
        depthLayoutSell.scrollToBottom(true);
        depthLayoutBuy.setIndexColor(getResources().getColor(R.color.buy_color));
        depthLayoutBuy.setPercentColor(getResources().getColor(R.color.market_entrust_list_buy_percent_bg_color));
        // Tapping a level copies its price into the price field, cut down to pointPrice places,
        // e.g. 12.345678 with pointPrice 4 becomes "12.3456"; non-positive prices are ignored.
        TradeEntrustView.OnItemClickListener pick = (position, depth) -> {
            if (depth.getPrice() > 0)
                etPrice.setText(BigDecimal.valueOf(depth.getPrice()).setScale(pointPrice, BigDecimal.ROUND_DOWN).toPlainString());
        };
        depthLayoutSell.setOnItemClickListener(pick);
        depthLayoutBuy.setOnItemClickListener(pick);

        // The asset listener receives onTradeUpdated and the socket listener receives onConnected;
        // onDestroyView removes both.
        EventDispatcher.getInstance().addAssetListener(this);
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().on("entrust", entrustListener);
        SocketManager.getInstance().on("loginAfter", tickerListener);
        // Asks for the order book right away instead of waiting for the next connect callback.
        onConnected();
    }

    @Override
    public void onDestroyView() {
        // The same listener instances that were registered must be passed here; once removed, the
        // socket no longer posts into a fragment whose views are gone.
        SocketManager.getInstance().off("entrust", entrustListener);
        SocketManager.getInstance().off("loginAfter", tickerListener);
        SocketManager.getInstance().removeListener(this);
        EventDispatcher.getInstance().removeAssetListener(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside a pager the fragment may resume while hidden, so the balance loads only when it
        // is both resumed and visible, triggered by whichever of the two happens last.
        if (getUserVisibleHint())
            loadBalance();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed())
            loadBalance();
    }

    /**
     * 请求当前交易对的盘口
     */
    @Override
    public void onConnected() {
        try {
            JSONObject obj = new JSONObject();
            // The ids are sent as strings, the same form the entrust listener compares against.
            obj.put("baseCurrencyId", String.valueOf(baseCurrencyId));
            obj.put("tradeCurrencyId", String.valueOf(currencyId));
            SocketManager.getInstance().emit("entrust", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadBalance() {
        if (settings.isLogin()) {
            // A buy spends the base currency and a sell spends the traded one, so that currency's
            // balance is requested; the answer comes back through onCoinListLoaded.
            presenter.loadKLineData(settings.getUuid(), settings.getCurrency(), isBuy ? baseCurrencyId : currencyId);
        } else {
            tvCanBuy.setText(getString(R.string.login_first));
        }
    }

    private void showDepth(RecordModel model) {
        // A post can run after the view is destroyed; in that case it returns without drawing.
        if (getView() == null) return;
        List<TradeEntrustView.TransactionDepth> sells = new ArrayList<>();
        List<TradeEntrustView.TransactionDepth> buys = new ArrayList<>();
        // Takes at most five sell levels in reverse order: with seven levels it adds indices 4
        // down to 0, labelled sell 5 to sell 1, so index 0 ends up last; buys keep index order,
        // with buy 1 first.
        for (int i = Math.min(5, model.sell.size()) - 1; i >= 0; i--)
            sells.add(new TradeEntrustView.TransactionDepth(getString(R.string.sell) + (i + 1), model.sell.get(i).price, model.sell.get(i).volume, pointPrice, pointNum));
        for (int i = 0; i < Math.min(5, model.buy.size()); i++)
            buys.add(new TradeEntrustView.TransactionDepth(getString(R.string.buy) + (i + 1), model.buy.get(i).price, model.buy.get(i).volume, pointPrice, pointNum));
        depthLayoutSell.updateTransactionDepthList(sells);
        depthLayoutBuy.updateTransactionDepthList(buys);
        // Redraws the last price from the cached market list, because a ticker may have arrived
        // before the book.
        showPrice(MarketModelRepository.getMarketList());
    }

    private void showPrice(List<MarketModel> markets) {
        if (markets == null || getView() == null) return;
        // Every market entry matching both ids overwrites the text, so the last match wins; prices
        // are cut down to pointPrice places, not rounded.
        for (MarketModel market : markets)
            for (MarketModel.TradeCoinBean coin : market.tradeCoins)
                if (String.valueOf(currencyId).equals(coin.currencyId) && String.valueOf(baseCurrencyId).equals(coin.baseCurrencyId))
                    tvNowPrice.setText(BigDecimal.valueOf(coin.currentAmount).setScale(pointPrice, BigDecimal.ROUND_DOWN).toPlainString());
    }

    private void submit() {
        // Checks run in order (login, trade authorization, required fields), and the first one
        // that fails stops the order.
        if (!settings.isLogin()) {
            navigateTo(LoginFirstActivity.class);
            return;
        }
        if (!TradeAuthUtils.checkTradeAuth((BaseActivity) getHostActivity())) return;
        String price = etPrice.getText().toString().trim();
        String num = etNumber.getText().toString().trim();
        // A price is required only for a limit order; the amount is always required.
        if ((type == 1 && TextUtils.isEmpty(price)) || TextUtils.isEmpty(num)) {
            ToastUtil.showWarning(getString(R.string.num_not_null));
            return;
        }
        // With isVisibility off, the order is sent with an empty trade password; with it on, the
        // password is asked for first.
        if (!settings.isVisibility()) {
            placeOrder("", price, num);
            return;
        }
        TradingPasswordDialog.show(getHostActivity(), (dialog, password, which) -> {
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showWarning(getString(R.string.trade_pwd_not_empty));
                return;
            }
            // The password is hashed together with the uid before sending; price and amount are
            // the values read before the dialog opened, not any later edits.
            placeOrder(HashUtil.md5SaltedWithSuffix(password, settings.getUid()), price, num);
        });
    }

    private void placeOrder(String fdPassword, String price, String num) {
        // Side 1 is buy and 2 is sell; market orders send "0" as the price, whatever text the
        // hidden field holds.
        presenter.placeOrder(settings.getToken(), settings.getUid(), isBuy ? 1 : 2, currencyId, fdPassword, num, type == 1 ? price : "0", type, baseCurrencyId);
    }

    @Override
    public void onRequestResult(ResponseData<Object> result) {
        ToastUtil.showSuccess(getString(R.string.order_success));
        // Only the amount is cleared, so the same price can be reused for another order.
        etNumber.setText("");
        loadBalance();
        // Tells the other listeners which pair was traded; onTradeUpdated ignores the pair a
        // fragment already shows.
        EventDispatcher.getInstance().notifyAssetListeners(currencyId, baseCurrencyId, pointPrice, pointNum, currencyNameEn, baseCurrencyNameEn);
    }

    /**
     * 由缓存线程回调
     */
    @Override
    public void onCoinListLoaded(CoinListBean coin) {
        handler.post(() -> {
            if (getView() == null) return;
            // A null coin shows an available balance of 0.
            double amount = coin == null ? 0 : coin.cashAmount;
            // Buy balances use price precision and the base currency's name; sell balances use
            // amount precision and the traded currency's name; both are cut down, e.g. 1.23456789
            // at 4 places shows "1.2345".
            tvCanBuy.setText(getString(R.string.available) + " " + BigDecimal.valueOf(amount).setScale(isBuy ? pointPrice : pointNum, BigDecimal.ROUND_DOWN).toPlainString()
                    + " " + (isBuy ? baseCurrencyNameEn : currencyNameEn));
        });
    }

    @Override
    public void showUsdtRate(String rate) {
    }

    @Override
    public void onTradeUpdated(int currencyId, int baseCurrencyId, int pointPrice, int pointNum, String currencyNameEn, String baseCurrencyNameEn) {
        // For the same pair there is nothing to reset; otherwise every pair field is replaced
        // before the inputs are cleared and the new order book is requested.
        if (this.currencyId == currencyId && this.baseCurrencyId == baseCurrencyId) return;
        this.currencyId = currencyId;
        this.baseCurrencyId = baseCurrencyId;
        this.pointPrice = pointPrice;
        this.pointNum = pointNum;
        this.currencyNameEn = currencyNameEn;
        this.baseCurrencyNameEn = baseCurrencyNameEn;
        etPrice.setText("");
        etNumber.setText("");
        tvNowPrice.setText("");
        // The old book levels stay on screen until the socket answers the new request.
        onConnected();
        if (getUserVisibleHint()) loadBalance();
    }
}
