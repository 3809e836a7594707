package com.lorvino.android.app.market.view;

import app.mvp.BaseView;

import com.lorvino.models.assets.AttachmentModel;
import com.lorvino.models.market.BannerModel;

/**
 * View contract for the market screen, receiving banner and notice data.
 */
public interface MarketView extends BaseView {

    void showBanner(BannerModel bannerModel);

    void showNotices(AttachmentModel notices);
}
