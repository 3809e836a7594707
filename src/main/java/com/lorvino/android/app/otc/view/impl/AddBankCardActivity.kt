/*
 * Collects a bank card for the signed-in user, checks the form and sends it through
 * AccountPresenter, with behaviour chosen by the area that CoinCategory.getCurrentArea() returns.
 * The address and bank pickers write their choices into the tvBankAddress and tvSelectBank text
 * views, and the submit handler later reads them back from there. In Taiwan the layout shows an
 * image slot, and submitting first uploads the compressed photo held in positiveImage; onResult
 * then receives the returned URL and calls verifyCardSave. Any other area calls saveCard directly,
 * and onComplete shows a toast and closes the screen after the save. The photo picker is launched
 * with request code 1, which onActivityResult matches before it compresses the chosen image.
 */
package com.lorvino.android.app.otc.view.impl

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity

import com.lorvino.android.R
import com.lorvino.android.app.otc.model.CoinCategory
import com.lorvino.android.ui.otc.presenter.AccountPresenter
import com.lorvino.android.otc.view.OtcOrderView
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.utils.LoginDialogUtils
import com.lorvino.android.utils.ProvinceDataLoader
import com.vallavo.common.ui.ImageCompressor
import com.vallavo.common.view.ToastUtil
import com.vallavo.common.widget.ClearEditText
import com.vallavo.common.widget.StateButton

import com.youth.picker.AddressPickerView
import com.youth.picker.entity.AddressPickerData
import com.youth.picker.listener.AddressPickerListener

import app.picker.base.DividerConfig
import app.picker.listener.ItemPickListener
import app.picker.view.WheelPicker
import app.image.ImageLoader2

import java.io.File
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 添加银行卡

 */
class AddBankCardActivity : BaseActivity<AccountPresenter>(), OtcOrderView {
    /**
     * Compressed photo wrapped as a multipart part under the form field "file". It stays null
     * until a compression in onActivityResult finishes, each later pick replaces it, and the
     * Taiwan submit path refuses to go on while it is null.
     */
    private var positiveImage: MultipartBody.Part? = null
    /**
     * Text form of the upload result from onResult, sent as the last argument of verifyCardSave.
     */
    private var accountUrl: String = ""


    /**
     * Reloads the province data on every call, then gives the provinces, cities by province,
     * districts by city and region names to an AddressPickerView tied to tvBankAddress.
     */
    private fun selectAddress() {
        val dataLoader = ProvinceDataLoader()
        dataLoader.loadProvinceData()
        val data = AddressPickerData()
        data.provinces = dataLoader.provinces
        data.cities = dataLoader.citiesByProvince
        data.districts = dataLoader.districtsByCity
        data.regionNames = dataLoader.regionNames
        val picker = AddressPickerView(this, data)
        picker.targetView = findViewById<TextView>(R.id.tvBankAddress)
        picker.listener = object : AddressPickerListener {
            // A final pick writes the display text and closes the picker.
            override fun onPicked(pickerData: AddressPickerData) {
                val result = findViewById<TextView>(R.id.tvBankAddress)
                result.text = pickerData.getDisplayText()
                picker.dismiss()
            }

            // While the wheel scrolls, the field is updated live without closing the picker, so it
            // always shows the current position.
            override fun onScrolled(pickerData: AddressPickerData) {
                val result = findViewById<TextView>(R.id.tvBankAddress)
                result.text = pickerData.getDisplayText()
            }
        }
    }

    /**
     * The Taiwan list is used only when the area equals Locale.TAIWAN's country code; every other
     * area, not just China, gets the mainland list.
     */
    private fun selectBank() {
        val dataBean = if (Locale.TAIWAN.country == CoinCategory.getCurrentArea()) arrayOf(
            "臺灣銀行",
            "臺灣土地銀行",
            "合作金庫商業銀行",
            "第一商業銀行",
            "華南商業銀行",
            "彰化商業銀行",
            "上海商業儲蓄銀行",
            "台北富邦商業銀行",
            "國泰世華商業銀行",
            "中國輸出入銀行",
            "高雄銀行",
            "兆豐國際商業銀行",
            "花旗（台灣）商業銀行",
            "澳盛（台灣）商業銀行",
            "中華開發工業銀行",
            "王道商業銀行",
            "臺灣中小企業銀行",
            "渣打國際商業銀行",
            "台中商業銀行",
            "京城商業銀行",
            "滙豐（台灣）商業銀行",
            "瑞興商業銀行",
            "華泰商業銀行",
            "臺灣新光商業銀行",
            "陽信商業銀行",
            "板信商業銀行",
            "三信商業銀行",
            "中華郵政股份有限公司",
            "聯邦商業銀行",
            "遠東國際商業銀行",
            "元大商業銀行",
            "永豐商業銀行",
            "玉山商業銀行",
            "凱基商業銀行",
            "星展（台灣）商業銀行",
            "台新國際商業銀行",
            "大眾商業銀行",
            "日盛國際商業銀行",
            "安泰商業銀行",
            "中國信託商業銀行",
            "日商瑞穗銀行",
            "美商美國銀行",
            "泰國盤谷銀行",
            "菲律賓首都銀行",
            "美商美國紐約梅隆銀行",
            "新加坡大華銀行",
            "美商道富銀行",
            "法國興業銀行",
            "德商德意志銀行",
            "香港商東亞銀行",
            "美商摩根大通銀行",
            "新加坡商星展銀行",
            "法商法國巴黎銀行",
            "英商渣打銀行",
            "新加坡商新加坡華僑銀行",
            "法商東方匯理銀行",
            "加拿大商豐業銀行",
            "瑞士商瑞士銀行",
            "荷蘭商安智銀行",
            "美商富國銀行",
            "日商三菱日聯銀行",
            "日商三井住友銀行",
            "英商巴克萊銀行",
            "美商花旗銀行",
            "香港上海滙豐銀行",
            "西班牙商西班牙對外銀行",
            "澳商澳盛銀行",
            "法商法國外貿銀行",
            "台北市第五信用合作社",
            "基隆第一信用合作社",
            "基隆市第二信用合作社",
            "淡水第一信用合作社",
            "新北市淡水信用合作社",
            "宜蘭信用合作社",
            "桃園信用合作社",
            "新竹第一信用合作社",
            "新竹第三信用合作社",
            "台中市第二信用合作社",
            "彰化第一信用合作社",
            "彰化第五信用合作社",
            "彰化第六信用合作社",
            "彰化第十信用合作社",
            "彰化縣鹿港信用合作社",
            "嘉義市第三信用合作社",
            "臺南第三信用合作社",
            "高雄市第三信用合作社",
            "花蓮第一信用合作社",
            "花蓮第二信用合作社",
            "澎湖縣第一信用合作社",
            "澎湖第二信用合作社",
            "金門縣信用合作社"
        ) else arrayOf(
            "光大银行",
            "浦发银行",
            "中国民生银行",
            "兴业银行",
            "平安银行",
            "华夏银行",
            "中国工商银行",
            "中国邮政储蓄银行",
            "中国建设银行",
            "中国农业银行",
            "招商银行",
            "中国银行",
            "交通银行",
            "广东发展银行"
        )
        // Single-column wheel over whichever array was chosen above; setCanLoop(false) stops
        // scrolling at either end.
        val picker = WheelPicker<String>(this, dataBean)
        picker.setCanLoop(false)//禁用循环
        picker.topBackgroundColor = -0x111112
        picker.itemHeight = 50
        picker.lineSpacing = 1
        picker.textColor = -0x666667
        picker.textSize = 12
        picker.topLineColor = resources.getColor(R.color.sell_color)
        picker.topLineHeight = 13
        picker.bottomLineColor = resources.getColor(R.color.buy_color)
        picker.bottomLineHeight = 13
        picker.selectedTextColor = resources.getColor(R.color.buy_color)
        picker.unSelectedTextColor = resources.getColor(R.color.text_color)
        picker.setUseWheelView(false)
        val config = DividerConfig()
        config.setColor(resources.getColor(R.color.divider))
        config.setWidth(120)
        picker.setDividerConfig(config)
        picker.setWidth(200)

        picker.setBackgroundColor(resources.getColor(R.color.bg_color))
        // Preselects index 7, the eighth entry: "台北富邦商業銀行" in the Taiwan list and "中国邮政储蓄银行" in
        // the mainland list. Both lists are longer than eight entries, so the index is in range.
        picker.selectedIndex = 7
        picker.setOnItemPickListener(object : ItemPickListener<String> {
            // The picked string is written straight into tvSelectBank, which the submit handler
            // checks for emptiness.
            override fun onItemPicked(index: Int, item: String?) {
                val result = findViewById<TextView>(R.id.tvSelectBank)
                result.text = item
            }
        })
        picker.show()
    }

    /**
     * Called by the presenter after a save succeeds; it shows a success toast and finishes the
     * activity.
     */
    override fun onComplete() {
        ToastUtil.showSuccess(getString(R.string.add_success))
        finish()
    }

    /**
     * Wires the form. Only Taiwan changes the layout: it shows the image slot and hides the
     * confirm-card and address fields, and every other area keeps the layout's defaults.
     */
    override fun initView() {
        if ((Locale.TAIWAN.country == CoinCategory.getCurrentArea())) {
            (findViewById(R.id.rl_account_img) as RelativeLayout).visibility = View.VISIBLE
            (findViewById(R.id.etConfirmCard) as ClearEditText).visibility = View.GONE
            (findViewById(R.id.tvBankAddressTitle) as TextView).visibility = View.GONE
            (findViewById(R.id.tvBankAddress) as TextView).visibility = View.GONE
        }
        // Each clickable field gets a listener that opens its picker or starts the submit.
        titleView.setTitle(getString(R.string.add_bank))
        findViewById<TextView>(R.id.tvBankAddress).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectAddress()
            }
        })
        findViewById<TextView>(R.id.tvSelectBank).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectBank()
            }
        })
        findViewById<RelativeLayout>(R.id.rl_account_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Request code 1 must match the check in onActivityResult, or the picked photo is
                // ignored.
                LoginDialogUtils.launchPhotoPicker(
                    this@AddBankCardActivity,
                    1
                )
            }
        })
        findViewById<StateButton>(R.id.btnSubmit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Checks run in a fixed order, and the first that fails shows its message and
                // returns, so the user sees one problem at a time. Name, bank, branch, card number
                // and phone are required in every area.
                if (TextUtils.isEmpty((findViewById(R.id.etRealName) as ClearEditText).getText())) {
                    showMessage(getString(R.string.bank_account_name))
                    return
                }
                if (TextUtils.isEmpty((findViewById(R.id.tvSelectBank) as TextView).getText().toString())) {
                    showMessage(getString(R.string.Please_choose_an_account_bank))
                    return
                }
                // The bank address is required only when the area is China; other non-Taiwan areas
                // may save with an empty address.
                if (TextUtils.isEmpty((findViewById(R.id.tvBankAddress) as TextView).getText().toString())) {
                    if ((Locale.CHINA.country == CoinCategory.getCurrentArea())) {
                        showMessage(getString(R.string.bank_location))
                        return
                    }
                }
                if (TextUtils.isEmpty((findViewById(R.id.etBranchBankName) as ClearEditText).getText())) {
                    showMessage(getString(R.string.branch_location))
                    return
                }
                // The photo is required only for Taiwan. Other areas never read positiveImage.
                if (positiveImage == null) {
                    if ((Locale.TAIWAN.country == CoinCategory.getCurrentArea())) {
                        showMessage(getString(R.string.please_upload_img))
                        return
                    }
                }

                if (TextUtils.isEmpty((findViewById(R.id.etBankCard) as ClearEditText).getText())) {
                    showMessage(getString(R.string.input_bank_card))
                    return
                }
                // Card confirmation applies only to China; in Taiwan the confirm field is hidden.
                if (TextUtils.isEmpty((findViewById(R.id.etConfirmCard) as ClearEditText).getText())) {
                    if ((Locale.CHINA.country == CoinCategory.getCurrentArea())) {
                        showMessage(getString(R.string.Please_enter_a_card_number_again))
                        return
                    }
                }
                // A mismatch blocks only in China. Elsewhere a hidden, empty confirm field would
                // never match, so the check has to be skipped there.
                if ((findViewById(R.id.etBankCard) as ClearEditText).getText().toString() != (findViewById(
                        R.id.etConfirmCard
                    ) as ClearEditText).getText().toString()
                ) {
                    if ((Locale.CHINA.country == CoinCategory.getCurrentArea())) {
                        showMessage(getString(R.string.Inconsistency_of_card_number))
                        return
                    }
                }
                if (TextUtils.isEmpty((findViewById(R.id.etPhone) as ClearEditText).getText())) {
                    showMessage(getString(R.string.Please_enter_the_bank_reserved_cell_phone_number))
                    return
                }
                // Taiwan takes two steps: upload the document image first, then submit the card
                // from onResult once a URL comes back. Other areas submit in one call.
                if ((Locale.TAIWAN.country == CoinCategory.getCurrentArea())) {
                    // Reaching this call in Taiwan means the check above found positiveImage
                    // non-null. The token and uid come from spUtil.
                    this@AddBankCardActivity.presenter.uploadUserDocument(
                        positiveImage,
                        spUtil.token,
                        spUtil.uid
                    )
                } else {
                    // The first argument joins the address and the typed branch name with no
                    // separator. For example, "X" + "东城支行" gives "X东城支行".
                    this@AddBankCardActivity.presenter.saveCard(
                        (findViewById(R.id.tvBankAddress) as TextView).getText()
                            .toString() + (findViewById(R.id.etBranchBankName) as ClearEditText).getText()
                            .toString(),
                        (findViewById(R.id.tvSelectBank) as TextView).getText().toString(),
                        (findViewById(R.id.etBankCard) as ClearEditText).getText().toString(),
                        (findViewById(R.id.etRealName) as ClearEditText).getText()
                            .toString().trim(),
                        (findViewById(R.id.etPhone) as ClearEditText).getText().toString()
                    )
                }

            }
        })
    }

    /**
     * Handles the photo picker's return; without an Intent there is nothing to read, so it returns
     * early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }

        // Each selected photo is compressed on its own, with 720, 1080 and 100 passed to
        // compressAsync. Every compression that finishes overwrites positiveImage and the preview,
        // so with several photos the last one to finish wins.
        if (1 == requestCode) {
            val positiveImageList = BGAPhotoPickerActivity.getSelectedPhotos(data)

            for (i in 0 until positiveImageList.size) {
                val image = positiveImageList[i]
                val originalFile = File(image)
                val compressor = ImageCompressor.getInstance(this@AddBankCardActivity)
                compressor.setListener(object : ImageCompressor.CompressListener {
                    override fun onStart() {
                    }

                    override fun onFinish(imageOutPath: ImageCompressor.CompressResult) {
                        // An empty output path leaves the previous positiveImage and preview
                        // unchanged.
                        if (!TextUtils.isEmpty(imageOutPath.outputPath)) {
                            val compressedFile = File(imageOutPath.outputPath)
                            // The compressed file becomes a multipart/form-data body, then a part
                            // named "file" that carries the file's own name.
                            val body = RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                compressedFile
                            )
                            positiveImage =
                                MultipartBody.Part.createFormData("file", compressedFile.name, body)
                            ImageLoader2.load(
                                "file://" + compressedFile.path,
                                findViewById(R.id.iv_positive) as ImageView
                            )

                        }
                    }
                })
                compressor.compressAsync(Uri.fromFile(originalFile).toString(), 720, 1080, 100)
            }
        }
    }

    /**
     * Sets the layout that initView's findViewById lookups depend on.
     */
    override fun setView() {
        setContentView(R.layout.activity_add_bank_card)
    }

    /**
     * Second step of the Taiwan flow, called with the upload result.
     */
    override fun onResult(attachment: Any?) {
        ToastUtil.showSuccess(getString(R.string.success))
        // The attachment's text becomes accountUrl. If it is empty, an error toast is shown and no
        // save is made, although the success toast above has already appeared.
        accountUrl = attachment!!.toString()
        if (TextUtils.isEmpty(accountUrl)) {
            ToastUtil.showError(getString(R.string.upload_error))
            return
        }
        // Unlike saveCard, the first argument here is the branch name alone, because the address
        // field is hidden in Taiwan. The remaining fields are read again from the views, so they
        // reflect any edits made during the upload.
        presenter.verifyCardSave(
            (findViewById(R.id.etBranchBankName) as ClearEditText).getText().toString(),
            (findViewById(R.id.tvSelectBank) as TextView).getText().toString(),
            (findViewById(R.id.etBankCard) as ClearEditText).getText().toString(),
            (findViewById(R.id.etRealName) as ClearEditText).getText().toString().trim(),
            (findViewById(R.id.etPhone) as ClearEditText).getText().toString(),
            accountUrl
        )
    }

    /**
     * Always returns a new AccountPresenter; the argument is not used.
     */
    override fun createPresenter(mPresenter: AccountPresenter?): AccountPresenter {
        return AccountPresenter();
    }

}
