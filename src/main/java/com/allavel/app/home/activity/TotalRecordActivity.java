/*
 * Shows the user's cumulative income records as a paged list with pull-to-refresh and load-more.
 * The flow runs from onCreate through binding, status-bar styling and the title, then initData,
 * which sets up the list and fetches page 1. setListener adds the gestures that call taskList
 * again. taskList asks INCOMEDETAILS with a second argument of 2. Its callback stops the spinners,
 * then shows an error, passes records to the adapter, or handles an empty page. The page field
 * links the load-more handler to that callback.
 */
package com.allavel.app.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.allavel.app.R;
import com.allavel.app.base.UserBean;
import com.allavel.app.home.adapter.TaskRecordAdapter;
import com.allavel.app.home.bean.RecordToday;
import com.allavel.app.url.Path;
import com.allavel.app.utils.OkHttpDownloadJsonUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 累计记录页面
 */
public class TotalRecordActivity extends Activity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.top_title)
    TextView topTitle;
    /**
     * Last page that delivered records; load-more asks for page plus one, and only a non-empty
     * response moves it forward.
     */
    private int page = 1;
    private TaskRecordAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_record);
        // The views exist only after setContentView, and the bound fields are null until this
        // call, so the order of these two lines matters.
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        topTitle.setText("累计收入");
        initData();
        setListener();
    }

    private void initData() {
        srl.setRefreshHeader(new MaterialHeader(TotalRecordActivity.this));
        recycler.setLayoutManager(new LinearLayoutManager(TotalRecordActivity.this));
        mAdapter = new TaskRecordAdapter(TotalRecordActivity.this);
        recycler.setAdapter(mAdapter);
        // Starts with page 1, the field's initial value.
        taskList(page);
    }

    /**
     * Pull-to-refresh asks for page 1, load-more for the page after the last one shown. Both reuse
     * taskList.
     */
    private void setListener() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page holds the last page shown; it advances when the next page's records come.
                taskList(page + 1);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                taskList(1);
            }
        });
    }

    private void taskList(int pageNum) {
        // The callback runs for every outcome, so it has to clean up the refresh state itself.
        OkHttpDownloadJsonUtil.downloadJson(TotalRecordActivity.this, Path.INCOMEDETAILS(UserBean.uid, 2, pageNum), new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @Override
            public void onsendJson(String newJSON) {
                // Stopping both spinners first means a refresh or load-more always ends, even when
                // the response is an error marker or an empty page.
                srl.finishRefresh();
                srl.finishLoadMore();
                // The exact strings "1" and "2" are treated as failures: only a toast is shown,
                // with no parsing and no change to page.
                if ("1".equals(newJSON) || "2".equals(newJSON)) {
                    Toast.makeText(TotalRecordActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                } else {
                    RecordToday recordToday = new Gson().fromJson(newJSON, RecordToday.class);
                    if (recordToday.getData().getData().size() > 0) {
                        // On success page becomes the requested number. Pull-to-refresh therefore
                        // resets it to 1, and after page 2 loads, the next load-more asks for 3.
                        page = pageNum;
                        mAdapter.updateData(pageNum, recordToday.getData().getData());
                    } else {
                        if (pageNum == 1) {
                            // No records on page 1 hides the refresh layout with the list inside
                            // it. No code here makes it visible again, so pull-to-refresh is gone
                            // too.
                            srl.setVisibility(View.GONE);
                        } else {
                            // No records on a later page: only a toast is shown, and page stays on
                            // the last page that had records.
                            Toast.makeText(TotalRecordActivity.this, "没有更多任务记录了", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the ImmersionBar init in onCreate.
        ImmersionBar.with(this).destroy();
    }

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        // The back button in the top bar closes this screen.
        finish();
    }
}
