package com.lorvino.android.otc;

import static com.lorvino.android.assets.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.TransferOrderActivity;
import com.lorvino.android.app.otc.view.impl.TransferInfoActivity;
import com.lorvino.android.base.MyApplication;
import com.vallavo.common.ui.UserPrefs;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** G1 and F9: C2C buy and sell on the assets tab's sub-tabs, the order lists and the payment screens. */
@RunWith(RobolectricTestRunner.class)
public class OtcTradeTest {
    private static final String MERCHANT_CARD = "6222000011112222";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    private static UserPrefs prefs() {
        return MyApplication.getInstance().getSettings();
    }

    /** A user whose identity passed, with a trade password (the Me tab stores that it is set). */
    static JSONObject verifiedUser() {
        JSONObject u = user();
        StubServer.call("/stub/kyc", "uid=" + uid(u) + "&level=2");
        tradePassword(u);
        prefs().setIsValidatePass(true);
        return u;
    }

    /** The assets tab once it has read the identity level; page 0 is buy, 1 is sell. */
    static Fragment tradeTab() {
        Fragment tab = assetsTab();
        StubServer.waitUntil(() -> prefs().getAuthSenior() == 2);
        return tab;
    }

    static View page(Fragment tab, int i) {
        return tab.getChildFragmentManager().getFragments().get(i).getView();
    }

    static <T extends Activity> T waitNext(Activity from, Class<T> cls) {
        StubServer.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** The fiat account on the assets tab, read again when the user comes back to the tab. */
    static void waitFiatTotal(Fragment tab, String total) {
        StubServer.waitUntil(() -> {
            ((RadioButton) tab.getActivity().findViewById(R.id.navigation_market)).setChecked(true);
            ((RadioButton) tab.getActivity().findViewById(R.id.navigation_assets)).setChecked(true);
            idle();
            return text(tab.getView(), R.id.tvTotal).equals(total);
        });
    }

    /** A buy of 100 USDT by bank card from the trade tab: its deposit order, once it shows the amount to pay. */
    static TransferOrderActivity bankCardOrder(Fragment tab) {
        View buy = page(tab, 0);
        type(buy, R.id.et_amount, "100");
        click(buy, R.id.btnSubmit);
        TransferOrderActivity order = waitNext(tab.getActivity(), TransferOrderActivity.class);
        waitText(root(order), R.id.tv_transfer_amount, "720.0");
        return order;
    }

    static String openOrderId(JSONObject u) throws Exception {
        return api(u, "/otc/list", "coinCode=USDT&type=1").getJSONObject("attachment").getJSONArray("list").getJSONObject(0).getString("id");
    }

    /** A buy by bank card: its deposit order with the merchant's bank and bank app, the open order's payment details, the settled coin in the fiat account. */
    @Test
    public void buyByBankCardIsPaidAndSettledIntoTheFiatAccount() throws Exception {
        JSONObject u = verifiedUser();
        ComponentName bankApp = new ComponentName("cmb.pb", "cmb.pb.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(bankApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(bankApp, launcher);
        Fragment tab = tradeTab();
        View buy = page(tab, 0);
        TransferOrderActivity order = bankCardOrder(tab);
        View o = root(order);
        assertEquals(MERCHANT_CARD, text(o, R.id.tv_bank_card_number));
        click(o, R.id.btnRecharge);
        assertEquals("cmb.pb", shadowOf(order).getNextStartedActivity().getComponent().getPackageName());

        RecyclerView orders = buy.findViewById(R.id.recyclerView);
        StubServer.waitUntil(() -> orders.getAdapter().getItemCount() == 1);
        row(orders, 0).performClick();
        TransferInfoActivity info = next(tab.getActivity(), TransferInfoActivity.class);
        View i = root(info);
        assertEquals(MERCHANT_CARD, text(i, R.id.tvBankCardNumber));
        assertTrue(text(i, R.id.tvCountDown).matches("23:59:\\d\\d"));
        click(i, R.id.tvBankCopy);
        assertEquals(MERCHANT_CARD, ((ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        StubServer.call("/stub/otc/complete", "id=" + openOrderId(u));
        waitFiatTotal(tab, "100.0 USDT");
    }

    /** A bank app the device holds without a launcher entry: the bank app button opens nothing. */
    @Test
    public void bankAppWithoutALauncherEntryOpensNothing() {
        verifiedUser();
        PackageInfo bankApp = new PackageInfo();
        bankApp.packageName = "cmb.pb";
        bankApp.applicationInfo = new ApplicationInfo();
        bankApp.applicationInfo.packageName = "cmb.pb";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bankApp);
        TransferOrderActivity order = bankCardOrder(tradeTab());
        click(root(order), R.id.btnRecharge);
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** A buy by Alipay shows the merchant's QR code, which the user saves. */
    @Test
    public void buyByAlipayShowsTheQrToSave() {
        verifiedUser();
        Fragment tab = tradeTab();
        View buy = page(tab, 0);
        click(buy, R.id.rbAlipay);
        type(buy, R.id.et_amount, "50");
        click(buy, R.id.btnSubmit);
        TransferInfoActivity info = waitNext(tab.getActivity(), TransferInfoActivity.class);
        ImageView qr = info.findViewById(R.id.ivQRCode);
        StubServer.waitUntil(() -> qr.getDrawable() != null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root(info), R.id.ivQRCode);
        assertEquals(info.getString(R.string.qrcode_save_success), ShadowToast.getTextOfLatestToast());
    }

    /** A sell freezes coin of the fiat account and shows the user's own card, which the merchant pays; settling takes the coin. */
    @Test
    public void sellFromTheFiatAccountIsPaidToTheUsersCard() throws Exception {
        JSONObject u = verifiedUser();
        api(u, "/otc/cardSave", "bankName=Bank&bankBranchName=Branch&cardNo=6217000099998888&customerName=Li&mobile=13800000000");
        StubServer.deposit(u, "USDT", "100");
        api(u, "/otc/transferIn?amount=60&coinCode=USDT", null);
        Fragment tab = tradeTab();
        View sell = page(tab, 1);
        assertEquals(View.GONE, sell.findViewById(R.id.rgPayType).getVisibility());
        type(sell, R.id.et_amount, "20");
        click(sell, R.id.btnSubmit);
        TransferInfoActivity info = waitNext(tab.getActivity(), TransferInfoActivity.class);
        assertEquals("6217000099998888", text(root(info), R.id.tvBankCardNumber));
        assertEquals(View.GONE, info.findViewById(R.id.rlTime).getVisibility());
        StubServer.call("/stub/otc/complete", "id=" + openOrderId(u));
        waitFiatTotal(tab, "40.0 USDT");
    }

    /** Without identity verification a buy is refused with the "verify first" dialog. */
    @Test
    public void buyWithoutIdentityIsRefused() throws Exception {
        JSONObject u = user();
        Fragment tab = assetsTab();
        View buy = page(tab, 0);
        type(buy, R.id.et_amount, "100");
        click(buy, R.id.btnSubmit);
        assertEquals(tab.getString(R.string.please_get_the_level_of_KYC), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(0, api(u, "/otc/list", "coinCode=USDT&type=0").getJSONObject("attachment").getJSONArray("list").length());
    }
}
