/*
 * Shows the user's wallet balances as a total and a per-coin list, with a search box and a
 * hide-zero toggle that filter the list. initView sets up the list and then asks the presenter to
 * load data. The presenter calls back showAssetAccount, which fills the list and wires the filter.
 * The filter reads from the loaded assets and writes its matches into coinSearchList. Setting the
 * search box's text to itself is how both the toggle and the first load make the filter run again.
 */
package com.lorvino.android.app.assets.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvino.android.R
import com.lorvino.android.presenter.assets.AuthLevelPresenter
import com.lorvino.android.app.my.view.AssetAccountView
import com.lorvino.android.app.my.view.impl.RechargeActivity
import com.lorvino.android.app.my.view.impl.RecordMainActivity
import com.lorvino.android.app.my.view.impl.TakeCoinActivity
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.utils.RegexUtils
import com.lorvino.models.assets.CoinListBean
import com.lorvino.models.assets.AssetsModel
import com.lorvino.models.auth.SelectAuthLevelModel
import com.lorvino.models.otc.OtcAccountModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavo.common.adapter.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_coin_total_assets.*
import java.math.BigDecimal

class CoinTotalAssetsActivity : BaseActivity<AuthLevelPresenter>(), AssetAccountView {

    private lateinit var adapter: AssetAdapter
    /**
     * Scratch list that holds the filter's current matches. It is emptied and refilled on every
     * text change.
     */
    private val coinSearchList = ArrayList<CoinListBean>()


    private fun initRecyclerView() {
        adapter = AssetAdapter()
        recyclerView.addItemDecoration(DividerItemDecoration(resources.getColor(R.color.transparent), 0))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /**
     * The adapter is lateinit and is filled by showAssetAccount, so the list must be set up before
     * the presenter starts loading.
     */
    override fun initView() {
        initRecyclerView()
        mPresenter.loadWalletAssets()
        mPresenter.loadAuthLevel()
    }

    override fun setView() {
        setContentView(R.layout.activity_coin_total_assets)
    }

    /**
     * Fills the total and the list, then attaches the filter to the loaded assets.
     */
    override fun showAssetAccount(attachment: AssetsModel?) {
        // toPlainString keeps very small or very large values out of exponent form. For example,
        // 1.0E-5 is shown as 0.00001.
        tvTotalCny.text = BigDecimal.valueOf(attachment!!.total).toPlainString()
        adapter.setNewData(attachment.assets)

        etCoinName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Starts each pass empty so the list reflects only the current query.
                coinSearchList.clear()

                for(bean in attachment.assets!!){
                    // A coin is kept when its name matches the typed text and it is not a zero
                    // balance while hiding is on. With hiding on, amount 0.0 is dropped and amount
                    // 0.001 is kept. With hiding off, both are kept.
                    if (RegexUtils.containsPattern(bean.currencyNameEn,p0.toString()) && !(settings.isHideZero && bean.amount == 0.0)){
                        coinSearchList.add(bean)
                    }
                }
                adapter.setNewData(coinSearchList)
            }

        })
        // Starts the toggle from the stored setting so the filter and the checkbox agree.
        tvHideAsset.isChecked = settings.isHideZero
        tvHideAsset.setOnCheckedChangeListener { _, checked ->
            settings.setIsHideZero(checked)
            // Setting the text to its current value fires onTextChanged, so the filter runs again
            // under the new hide-zero setting without changing the query.
            etCoinName.setText(etCoinName.text)
        }
        // Runs the filter once right after loading, so the stored hide-zero setting applies before
        // the user types anything.
        etCoinName.setText(etCoinName.text)
    }


    /**
     * This is an inner class so its click handlers can use the activity to start other screens.
     */
    inner class AssetAdapter : BaseQuickAdapter<CoinListBean, BaseViewHolder>(R.layout.item_asset_details) {

        /**
         * Binds the four amounts of one coin and its three buttons. Each button opens a different
         * screen and passes that row's currencyId and currencyNameEn as coinId and coinName.
         */
        override fun convert(holder: BaseViewHolder, data: CoinListBean) {
            holder.setText(R.id.tv_freeze_amount, BigDecimal.valueOf(data.freezeAmount).toPlainString())
            holder.setText(R.id.tv_coins_name, data.currencyNameEn)
            holder.setText(R.id.tv_total_amount, BigDecimal.valueOf(data.amount).toPlainString())
            holder.setText(R.id.tv_cash_amount, BigDecimal.valueOf(data.cashAmount).toPlainString())
            var tvRecharge = holder.getView<TextView>(R.id.tvRecharge)
            var tvTakeCoin = holder.getView<TextView>(R.id.tvTakeCoin)
            var tvRecord = holder.getView<TextView>(R.id.tvRecord)
            tvRecharge.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@CoinTotalAssetsActivity, RechargeActivity::class.java)
                    intent.putExtra("coinId",data.currencyId)
                    intent.putExtra("coinName",data.currencyNameEn)
                    startActivity(intent)
                }
            })
            tvTakeCoin.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@CoinTotalAssetsActivity, TakeCoinActivity::class.java)
                    intent.putExtra("coinId",data.currencyId)
                    intent.putExtra("coinName",data.currencyNameEn)
                    startActivity(intent)
                }
            })
            tvRecord.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@CoinTotalAssetsActivity, RecordMainActivity::class.java)
                    intent.putExtra("coinId",data.currencyId)
                    intent.putExtra("coinName",data.currencyNameEn)
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * The argument is not used, and each call returns a new presenter.
     */
    override fun createPresenter(mPresenter: AuthLevelPresenter?): AuthLevelPresenter {
return AuthLevelPresenter()
    }

    /**
     * Auth-level results leave this screen unchanged.
     */
    override fun showAuthLevel(attachment: SelectAuthLevelModel?) {
    }

    /**
     * OTC account results leave this screen unchanged.
     */
    override fun showOtcAccount(attachment: OtcAccountModel?) {
    }
}
