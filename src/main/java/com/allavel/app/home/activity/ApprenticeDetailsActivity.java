/*
 * Lists the current user's apprentices page by page, in one of two modes chosen by the "type"
 * extra. With type 4, the default, the pull-to-refresh and load-more gestures are off, and only
 * page 1 is fetched. Any other type retitles the screen and keeps both gestures. taskList requests
 * a page for the current type and parses a response whose shape depends on type. It then hands the
 * records to the adapter with their page number, or on an empty page shows the empty image (page
 * 1) or a toast (later pages). The totals at the top come from the tdzs and yxtd extras and
 * default to 0.
 */
package com.allavel.app.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.allavel.app.R;
import com.allavel.app.base.UserBean;
import com.allavel.app.home.adapter.ApprenticeAdapter;
import com.allavel.app.home.bean.YxBean;
import com.allavel.app.url.Path;
import com.allavel.app.utils.OkHttpDownloadJsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 有效徒弟
 */
public class ApprenticeDetailsActivity extends Activity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tv_effective)
    TextView tvEffective;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private ApprenticeAdapter mAdapter;
    /**
     * Request type taken from the intent in onCreate; 4 also selects the single-page mode and the
     * flatter response shape.
     */
    private int type = 4;
    /**
     * Last page whose records were shown. It starts at 1 and changes only when a page of another
     * type comes back with data.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apprentice_details);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.them).init();
        topTitle.setText("有效徒弟");
        // Read before initData, which branches on it; otherwise initData would always see the
        // default 4.
        type = getIntent().getIntExtra("type", 4);
        tvTotal.setText(Html.fromHtml("总共收徒<br/><font color='#fe4646'><b>" + getIntent().getIntExtra("tdzs", 0) + "</b></font>人"));
        tvEffective.setText(Html.fromHtml("有效徒弟<br/><font color='#fe4646'><b>" + getIntent().getIntExtra("yxtd", 0) + "</b></font>人"));
        initData();
        setListener();
    }

    private void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApprenticeAdapter(this);
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        if (type == 4) {
            // With both gestures off, the only request for type 4 is the page 1 call below.
            srl.setEnableRefresh(false);
            srl.setEnableLoadMore(false);
            taskList(page);
        } else {
            // Replaces the title set in onCreate for every type other than 4.
            topTitle.setText("收徒统计");
            taskList(page);
        }

    }

    private void setListener() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page holds the last page shown; it advances when the next page's records come.
                // The indicator closes after 2000 ms, whether or not the response has arrived.
                srl.finishLoadMore(2000);
                taskList(page + 1);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 replaces the list when it comes.
                srl.finishRefresh(2000);
                taskList(1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        finish();
    }

    private void taskList(int pageNum) {
        // The page number is passed in rather than read from page, so load-more can ask for page +
        // 1 and move page only once data for it arrives.
        OkHttpDownloadJsonUtil.downloadJson(this, Path.INCOMEDETAILS(UserBean.uid, type, pageNum), new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @Override
            public void onsendJson(String result) {
                if ("1".equals(result) || "2".equals(result)) {
                    Toast.makeText(ApprenticeDetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                } else {
                    Gson gson = new Gson();
                    try {
                        if (type == 4) {
                            // For type 4 the top level of the response is parsed directly as
                            // DataBeanX, whose getData holds the records. Other types wrap it in
                            // YxBean, hence getData().getData() below.
                            YxBean.DataBeanX yxBean = gson.fromJson(result, YxBean.DataBeanX.class);
                            if (yxBean.getData().size() > 0) {
                                mAdapter.updateData(pageNum, yxBean.getData());
                            } else {
                                // An empty first page hides the whole refresh layout and shows the
                                // empty image, so no gesture can be used afterwards.
                                if (pageNum == 1) {
                                    srl.setVisibility(View.GONE);
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(ApprenticeDetailsActivity.this, "不能再有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            YxBean yxBean = gson.fromJson(result, YxBean.class);
                            Log.d("_________", "456");
                            if (yxBean.getData().getData().size() > 0) {
                                // A refresh that brings back page 1 resets page to 1 here, and
                                // load-more then continues from page 2.
                                page = pageNum;
                                mAdapter.updateData(pageNum, yxBean.getData().getData());
                            } else {
                                // An empty later page leaves page unchanged, so the next load-more
                                // asks for the same page again. Example: with page 3 shown and
                                // page 4 empty, page stays 3 and the next load asks for 4 once
                                // more.
                                if (pageNum == 1) {
                                    srl.setVisibility(View.GONE);
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(ApprenticeDetailsActivity.this, "不能再有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Parse failures, including a missing data object, end here with the
                        // network toast, and the list keeps what it already showed.
                        e.printStackTrace();
                        Toast.makeText(ApprenticeDetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
