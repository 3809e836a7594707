/*
 * Shows the user's first bank card and controls whether a new card can be added. In onResume, the
 * presenter is asked for the card list and the auth level, and the results come back through
 * showOtcAccounts and showAuthLevel. showOtcAccounts fills the adapter and shows or hides the add
 * row. showAuthLevel wires that row's click to check the KYC level. Deleting a card goes through a
 * confirm dialog to presenter.deleteCard, and onCardDeleted reloads the list.
 */
package com.lorvino.android.app.otc.view.impl

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvino.android.R
import com.lorvino.android.ui.otc.presenter.AccountPresenter
import com.lorvino.android.otc.view.AuthLevelView
import com.lorvino.android.base.BaseActivity
import com.lorvino.models.auth.SelectAuthLevelModel
import com.lorvino.models.otc.OtcCardListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavo.common.adapter.decoration.DividerItemDecoration
import com.vallavo.common.ui.DialogUtils
import com.vallavo.common.view.ToastUtil
import com.vallavo.common.widget.CommonValueItemView

class BankCardManagerActivity:BaseActivity<AccountPresenter>(),AuthLevelView {
    /**
     * A null list throws instead of clearing the screen.
     */
    override fun showOtcAccounts(models: MutableList<OtcCardListModel.AttachmentBean>?) {
        if(models == null){
            throw NullPointerException()
        }
        // Only the first card decides the add row. For example, status "2" shows it, "1" or "3"
        // hides it, and an empty list shows it.
        if(models.size > 0){
            if(!TextUtils.isEmpty(models[0].status) && models[0].status == "2"){
                findViewById<CommonValueItemView>(R.id.itemAddBank).visibility = View.VISIBLE
            }else{
                findViewById<CommonValueItemView>(R.id.itemAddBank).visibility = View.GONE
            }
        }else{
            findViewById<CommonValueItemView>(R.id.itemAddBank).visibility = View.VISIBLE
        }
        // Only the first bank card is listed
        adapter.setNewData(if (models.size > 0) models.subList(0,1) else models)
    }

    /**
     * The list is reloaded after a delete so the add row and the card view match the new data.
     */
    override fun onCardDeleted() {
         presenter.loadCards()
    }
    override fun initView() {
        titleView.setTitle(getString(R.string.add_bank))
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(Color.parseColor("#EDEDED"), 1))
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * Both loads run on every resume, so the screen is refreshed after returning from
     * AddBankCardActivity.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadCards()
        presenter.loadAuthLevel(2)
    }

    override fun createPresenter(p: AccountPresenter?): AccountPresenter {
        return AccountPresenter()
    }

    override fun initLayout() {
        setContentView(R.layout.activity_bank_card_manager)
    }
    /**
     * The property initializer runs in the constructor, so the adapter exists before initView
     * attaches it.
     */
    private val adapter = MyAdapter()

    /**
     * The adapter is an inner class so its rows can reach the activity's resources, strings and
     * presenter.
     */
    inner class MyAdapter :BaseQuickAdapter<OtcCardListModel.AttachmentBean,BaseViewHolder>(R.layout.select_bank_card_item){
        override fun convert(helper: BaseViewHolder, item: OtcCardListModel.AttachmentBean) {
            // Status: "3" authenticating, "2" failed, "1" authenticated
            if(item.status!! == "3"){
                helper.setTextColor(R.id.tvStatus,resources.getColor(R.color.video_blue))
                helper.setText(R.id.tvStatus,getString(R.string.authenticating))
                // With setGone, false hides the delete button while a card is authenticating, and
                // true shows it for failed or authenticated cards. A status outside these three
                // sets neither the status text nor the delete button here.
                helper.setGone(R.id.tvDel,false)
            }
            if(item.status!! == "2"){
                helper.setTextColor(R.id.tvStatus,resources.getColor(R.color.video_red))
                helper.setText(R.id.tvStatus,getString(R.string.authentication_failed))
                helper.setGone(R.id.tvDel,true)

            }
            if(item.status!! == "1"){
                helper.setTextColor(R.id.tvStatus,resources.getColor(R.color.success_auth))
                helper.setText(R.id.tvStatus,getString(R.string.authentication))
                helper.setGone(R.id.tvDel,true)

            }
            helper.setText(R.id.tvBankName,item.bankName)
            // Only cardNumber is shown in full, after a fixed masked prefix.
            helper.setText(R.id.tvBankCardNumber,"**** **** **** "+item.cardNumber)
            helper.setText(R.id.tvBankAddress,item.bankAddress)
            helper.setText(R.id.tvName,item.name)
            helper.setOnClickListener(R.id.tvDel,object :View.OnClickListener{
                override fun onClick(v: View?) {
                    DialogUtils.showTextDialog(this@BankCardManagerActivity,getString(R.string.tips_title),getString(R.string.delete_confirm),getString(R.string.sure),object :DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // The delete runs only from the dialog's confirm button, using the id
                            // captured for this row.
                            presenter.deleteCard(item.id)
                        }
                    })
                }
            })
        }
    }
    /**
     * Each call replaces the add row's click listener. A null model leaves a listener whose click
     * does nothing.
     */
    override fun showAuthLevel(authLevelModel: SelectAuthLevelModel?) {
        findViewById<CommonValueItemView>(R.id.itemAddBank).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(authLevelModel != null){
                    // A level of -1, 0 or 1 shows the KYC toast, and any other value, for example
                    // 2, opens AddBankCardActivity.
                    when(authLevelModel.isAuthSenior){
                        -1,0,1 -> ToastUtil.show(getString(R.string.please_get_the_level_of_KYC))
                        else -> navigateTo(AddBankCardActivity::class.java)
                    }
                }
            }
        })
    }
}
