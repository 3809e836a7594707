/*
 * Handles the signed-in user's session state and checks whether that user may trade. logout
 * notifies the server and then clears the stored credentials. checkTradeAuth requires completed
 * identity verification and a set trade password.
 */
package com.lorvino.android.utils;

import android.view.View;
import android.widget.Toast;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.datasource.ServiceUrl;
import com.vallavo.common.ui.DialogUtils;
import com.vallavo.common.ui.UserPrefs;

public class TradeAuthUtils {
    /**
     * This is read once when the class loads, so the application instance must exist before any
     * member here is used.
     */
    public static UserPrefs userPrefs = MyApplication.getInstance().getSettings();

    public static void resetUserInfo() {
        userPrefs.setIsLogin(false);
        userPrefs.setAccount("");
        userPrefs.setUid("");
        userPrefs.setUuid("");
        userPrefs.setToken("");
        userPrefs.setPoint("--");
        userPrefs.setHxPassword("");
        userPrefs.setHxAccount("");
    }

    public static void logout() {
        AccountPresenter presenter = new AccountPresenter();
        // The token and uid are read before resetUserInfo clears them; calling the two in the
        // other order would send empty values.
        presenter.logout(userPrefs.getToken(), String.valueOf(userPrefs.getUid()));
        resetUserInfo();
    }

    public static boolean checkTradeAuth(BaseActivity activity) {
        int level = userPrefs.getAuthSenior();
        // Level 1 means verification is in progress. Levels -1 and 0 mean not verified and open a
        // dialog linking to the verification page. Any other level falls through to the trade
        // password check.
        switch (level) {
            case 1: {
                Toast.makeText(activity, activity.getString(R.string.authenticating), Toast.LENGTH_SHORT).show();
                return false;
            }
            case -1:
            case 0: {
                DialogUtils.showAlertDialog(activity.getString(R.string.please_get_the_level_of_KYC), activity.getString(R.string.go_auth), activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.openUrl(ServiceUrl.advancedIdentificationUrl, activity.getString(R.string.identity_authentication));
                        DialogUtils.dismissAlertDialog();
                    }
                });
                return false;
            }
        }
        boolean isPass = userPrefs.isValidatePass();
        if (!isPass){
            activity.showMessage(activity.getString(R.string.set_trade_password));
            return false;
        }
        return true;
    }
}
