/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens a clicked notice in
 * WebView2Activity. The presenter fetches pages and calls back through NoticeView. Its first page
 * and each refresh call showNotices, which replaces the list. Each later page calls appendNotices,
 * which adds to it. On a failed request the presenter calls stopRefresh. The page field is shared
 * by all of these paths and always holds the page most recently requested.
 */
package com.lorvino.android.app.assets.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.presenter.assets.NoticePresenter;
import com.lorvino.android.utils.WebView2Activity;
import com.lorvino.models.assets.AttachmentModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

import java.io.Serializable;

public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    NoticeAdapter adapter;
    AttachmentModel noticeResult;

    /**
     * 1-based number of the page last requested, at pageSize items per page.
     */
    int page = 1;
    int pageSize = 10;
    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.news));
        initList();
    }

    private void initList() {
        refresh.setColorSchemeResources(R.color.buy_price_color,
                R.color.sell_price_color,
                R.color.textColor_actionsheet_msg,
                R.color.buy_price_color);
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.line_color), 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NoticeAdapter();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from the first page, and its result replaces the whole
                // list through showNotices.
                page = 1;
                presenter.loadNotices(page, pageSize, true);
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){

            @Override
            public void onLoadMoreRequested() {
                // Load-more goes through loadMore, which advances page before requesting.
                loadMore();
            }
        },recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Each field is read from the adapter's data at the clicked position, so the
                // extras match the row that was tapped.
                String content = adapter.getData().get(position).content;
                Intent intent = new Intent(NoticeActivity.this, WebView2Activity.class);
                intent.putExtra("time", adapter.getData().get(position).publishTime);
                intent.putExtra("html", content);
                intent.putExtra("notice_title", adapter.getData().get(position).title);
                // The whole loaded list and the clicked index go with the intent, so the opened
                // screen gets every notice, not only the tapped one.
                intent.putExtra("data", (Serializable) adapter.getData());
                intent.putExtra("index",position);
                startActivity(intent);
            }
        });
    }

    public void loadMore() {
        // The pre-increment moves page forward before the request, so page 1 loaded means page 2
        // is asked for next.
        presenter.loadNotices(++page, pageSize, false);
    }



    @Override
    public void stopRefresh() {
        // This undoes the increment from loadMore. If loadMore moved page from 2 to 3, page goes
        // back to 2, so the next load-more asks for 3 again. Page never drops below 1.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
        refresh.setRefreshing(false);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_notice);
    }

    @Override
    protected void onPresenterCreated(NoticePresenter presenter) {
        super.onPresenterCreated(presenter);
        // The first load asks for page 1.
        presenter.loadNotices(page, pageSize, false);
    }



    @Override
    protected NoticePresenter createPresenter(NoticePresenter presenter) {
        return new NoticePresenter();
    }

    @Override
    public void showNotices(AttachmentModel noticeResult) {
        // The result is kept in noticeResult, and its attachment list becomes the adapter's entire
        // data.
        this.noticeResult = noticeResult;
        adapter.setNewData(this.noticeResult.attachment);
        refresh.setRefreshing(false);
    }

    @Override
    public void appendNotices(AttachmentModel noticeResult) {
        // The pending load-more is marked complete before the new rows are added, so the footer
        // can trigger again.
        adapter.loadMoreComplete();
        adapter.addData(noticeResult.attachment);
        // Only an empty page reaches loadMoreEnd(). A short but non-empty page, for example 4 of 10, does
        // not.
        if (noticeResult.attachment.size() <= 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * One row per article, showing its title, createTime and desc. The click handler passes
     * publishTime instead.
     */
    public class NoticeAdapter extends BaseQuickAdapter<AttachmentModel.ArticleBean, BaseViewHolder> {
        public NoticeAdapter() {
            super(R.layout.notice_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttachmentModel.ArticleBean item) {
            helper.setText(R.id.tvTitle, item.title);
            helper.setText(R.id.tv_time, item.createTime);
            helper.setText(R.id.tv_des, item.desc);

        }
    }
}
