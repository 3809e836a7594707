/*
 * Lists the saved coin addresses for one currency, lets the user delete one or add another, and
 * returns the tapped address to the caller. start opens the screen for result 1006 with the
 * currency id and English name. initView reads them, and onResume fetches the list through
 * AssetPresenter, so the list reloads after returning from AddTakeCoinActivity. The presenter's
 * reply lands in showAddress, which fills CoinAddressAdapter; deletion goes through
 * updateCoinAddress, and onAddressDeleted refetches.
 */
package com.lorvino.android.app.my.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.TakeCoinView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.SelectTakeCoinAddressModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

import app.net.response.ResponseData;

import java.util.List;

public class ManageCoinAddressActivity extends BaseActivity<AssetPresenter> implements TakeCoinView {


    @BindView(R.id.recyclerViewAddress)
    RecyclerView recyclerView;

    @BindView(R.id.tv_manage_coin_name)
    TextView tvCoinName;

    /**
     * Holds the list from the most recent showAddress; each fetch replaces it whole.
     */
    private List<SelectTakeCoinAddressModel.Data.Address> addressList;


    private CoinAddressAdapter addressAdapter;


    @OnClick(R.id.btnSubmit)
    void add_addr() {
        Intent intent = new Intent(this, AddTakeCoinActivity.class);
        intent.putExtra("currencyId", currencyId);
        intent.putExtra("currencyNameEn", currencyNameEn);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        titleView.setTitle(R.string.manage_coin_addr);

        // -1 marks a missing currency id; in that case the delete button does nothing.
        currencyId = getIntent().getIntExtra("currencyId", -1);
        currencyNameEn = getIntent().getStringExtra("currencyNameEn");
        tvCoinName.setText(String.format(getString(R.string.addr_coin), currencyNameEn));

        // Inflated once here and attached to the adapter when it is first created; it is shown
        // while the list is empty.
        recordEmptyView = View.inflate(this, R.layout.record_empty_view, null);

        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.line), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    private String currencyNameEn;
    private int currencyId;

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in initView also refreshes the list after an address is added
        // in AddTakeCoinActivity.
        presenter.fetchTakeCoinAddresses(settings.getUid(), settings.getToken(), currencyId);
    }

    @Override
    public void showImgCode(ImgCodeModel bean) {

    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onAddressDeleted() {
        // Refetches so the deleted row disappears.
        showMessage(getString(R.string.delete_success));
        presenter.fetchTakeCoinAddresses(settings.getUid(), settings.getToken(), currencyId);

    }

    @Override
    public void onPhoneCodeSent() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_coin_addr_manage);

    }

    public static void start(Activity activity, int currencyId, String currencyNameEn) {
        Intent intent = new Intent(activity, ManageCoinAddressActivity.class);
        intent.putExtra("currencyId", currencyId);
        intent.putExtra("currencyNameEn", currencyNameEn);
        // Request code 1006; the caller receives the picked address as the "address" extra with
        // RESULT_OK.
        activity.startActivityForResult(intent, 1006);
    }


    @Override
    protected AssetPresenter createPresenter(AssetPresenter assetPresenter) {
        return new AssetPresenter();
    }

    @Override
    public void showAddress(SelectTakeCoinAddressModel model) {
        addressList = model.data.list;
        // The adapter is built only on the first reply. Later replies swap its data, so the empty
        // view and click listener are set once.
        if (addressAdapter != null) {
            addressAdapter.setNewData(addressList);
        } else {
            addressAdapter = new CoinAddressAdapter(addressList);
            recyclerView.setAdapter(addressAdapter);
            addressAdapter.setEmptyView(recordEmptyView);
            addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Tapping a row ends the screen with that address as the result.
                    SelectTakeCoinAddressModel.Data.Address address = addressAdapter.getItem(i);
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }



    @Override
    public void onResult(ResponseData<Object> objectResponseData) {

    }

    class CoinAddressAdapter extends BaseQuickAdapter<SelectTakeCoinAddressModel.Data.Address, BaseViewHolder> {

        public CoinAddressAdapter(List<SelectTakeCoinAddressModel.Data.Address> data) {
            super(R.layout.item_address_coin, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectTakeCoinAddressModel.Data.Address item) {
            helper.setText(R.id.item_coin_address_note, item.note);
            helper.setText(R.id.item_coin_address, item.address);
            // The delete icon passes the stored currency id and the row's id to updateCoinAddress,
            // using the settings from MyApplication for uid and token.
            helper.setOnClickListener(R.id.item_coin_address_del, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currencyId != -1)
                        presenter.updateCoinAddress(MyApplication.getInstance().getSettings().getUid(), MyApplication.getInstance().getSettings().getToken(), currencyId, item.id);
                }
            });
        }
    }
}
