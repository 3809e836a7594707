/*
 * Hosts one login fragment at a time in fl_container, chosen by an integer mode: 2 for code login,
 * 3 for gesture login and 4 for password login. start either launches the activity with the mode
 * extra or, when called from inside it, passes the intent straight to onNewIntent so the fragment
 * is swapped in place.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.base.BaseActivity;

public class LoginModeActivity extends BaseActivity<AccountPresenter> {
    public static void start(Context context, int currentMode) {
        Intent intent = new Intent();
        intent.putExtra("mode", currentMode);
        if (context instanceof LoginModeActivity){
            ((LoginModeActivity) context).onNewIntent(intent);
        }else {
            intent.setClass(context, LoginModeActivity.class);
            context.startActivity(intent);
        }

    }

    @Override
    protected void initView() {

        // First launch defaults to mode 4, the password fragment.
        switchFragment(getIntent().getIntExtra("mode", 4));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent with no mode extra defaults to mode 2, the code fragment.
        switchFragment(intent.getIntExtra("mode", 2));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login_mode);
    }

    private void switchFragment(int mode) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (mode) {
            case 2:
                ft.replace(R.id.fl_container, new LoginByCodeFragment(), LoginByCodeFragment.TAG);

                break;
            case 3:
                ft.replace(R.id.fl_container, new LoginByGestureFragment(), LoginByGestureFragment.TAG);

                break;
            case 4:
                ft.replace(R.id.fl_container, new LoginByPasswdFragment(), LoginByPasswdFragment.TAG);

                break;
            // Unknown modes return before commit, so the transaction is dropped and the current
            // fragment stays.
            default:
                return;
        }
        ft.commit();
    }
}
