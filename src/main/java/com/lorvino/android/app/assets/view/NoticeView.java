/*
 * The presenter calls these to replace the notice list, append a page to it, or end loading.
 */
package com.lorvino.android.app.assets.view;

import app.mvp.BaseView;

import com.lorvino.models.assets.AttachmentModel;

public interface NoticeView extends BaseView {
    void showNotices(AttachmentModel noticeResult);

    void appendNotices(AttachmentModel noticeResult);

    void stopRefresh();
}
