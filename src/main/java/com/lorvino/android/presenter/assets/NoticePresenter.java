/*
 * Loads a page of notices and gives it to a NoticeView, either replacing what the view shows or
 * adding to it. loadNotices chooses between showNotices and appendNotices from its isRefresh flag.
 * On failure it lets the base subscriber handle the error first and then tells the view to stop
 * its refresh indicator. Requests run with RxTransformers.applySchedulers() applied.
 */
package com.lorvino.android.presenter.assets;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.RxTransformers;

import com.lorvino.android.app.assets.view.NoticeView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.assets.AttachmentModel;

public class NoticePresenter extends BasePresenter {

    private ApiService noticeApi;

    public NoticePresenter() {
        ApiService newsApi = ApiFactory.createService(ServiceUrl.NEWS, ApiService.class);
        noticeApi = ApiFactory.createService(ServiceUrl.NOTICE, ApiService.class);
    }

    public void loadNotices(int pageIndex, int pageSize, boolean isRefresh) {
        // The second NetSubscriber argument is the negation of isRefresh: true when a page is
        // appended and false on a refresh.
        subscribeWith(noticeApi.getNoticePage(pageIndex, pageSize), new NetSubscriber<AttachmentModel>((BaseView) getView(), isRefresh ? false : true) {

            @Override
            public void onNext(AttachmentModel attachmentModel) {
                NoticeView view = (NoticeView) NoticePresenter.this.getView();
                // A non-refresh load adds the page to the current list; a refresh replaces the
                // whole list.
                if (!isRefresh) {
                    view.appendNotices(attachmentModel);
                } else {
                    view.showNotices(attachmentModel);
                }
            }

            @Override
            public void onError(Throwable error) {
                // The base error handling runs first, and stopRefresh still follows it, so the
                // refresh indicator is cleared on every error.
                super.onError(error);
                ((NoticeView) NoticePresenter.this.getView()).stopRefresh();
            }
        }, RxTransformers.applySchedulers());
    }

}
