/*
 * Registration screen that hosts a PhoneRegisterFragment and lets it handle key presses before the
 * activity does.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.base.BaseActivity;

public class NewRegisterActivity extends BaseActivity<AccountPresenter> {
    @Override
    protected void initView() {
        // Replaces the fragment in fl_container under PhoneRegisterFragment.tag; onKeyDown finds
        // it by that same tag.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        PhoneRegisterFragment fragment = new PhoneRegisterFragment();
        ft.replace(R.id.fl_container, fragment, PhoneRegisterFragment.tag);
        ft.commit();

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_newreg);
    }

    /**
     * The fragment handles the key first; true consumes the event, and false or a missing fragment
     * falls back to default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PhoneRegisterFragment fragment = (PhoneRegisterFragment) getSupportFragmentManager().findFragmentByTag(PhoneRegisterFragment.tag);
        if (fragment != null) {
            boolean ret = fragment.handleKeyDown(keyCode, event);
            if (ret) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
