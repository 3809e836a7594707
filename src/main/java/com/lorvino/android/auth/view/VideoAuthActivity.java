package com.lorvino.android.auth.view;

import android.view.View;

import com.lorvino.android.R;
import com.lorvino.android.auth.presenter.AuthPresenter;
import com.lorvino.android.base.BaseActivity;

/**
 * Video verification, opened from AuthActivity's senior row with the current video status
 * ("isAuthVideo", 0 or -1); a refused video (-1) shows the refusal notice.
 */
public class VideoAuthActivity extends BaseActivity<AuthPresenter> {

    @Override
    protected void initView() {
        titleView.setTitle(R.string.video_auth_name);
        if (getIntent().getIntExtra("isAuthVideo", 0) == -1) {
            findViewById(R.id.video_tip).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_video_auth);
    }
}
