/*
 * Hosts one AssetsFragment in this screen's fragment container and closes the screen when a
 * RefreshEvent is posted on the default EventBus.
 */
package com.lorvino.android.app.assets.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetsActivity extends BaseActivity {

    @Override
    protected void initView() {
        // The fragment is added with replace, so anything already in fl_fragment is swapped out
        // rather than stacked.
        titleView.setTitle(R.string.spot_assets);

        AssetsFragment availableMarketsFragment = new AssetsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, availableMarketsFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps this activity subscribed only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every RefreshEvent closes this screen, whatever the event carries, and the handler runs on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toTrade(RefreshEvent refreshEvent) {

        finish();

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_assets);
    }
}
