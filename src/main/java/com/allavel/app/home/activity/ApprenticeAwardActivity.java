/*
 * Fetches the user's apprentice summary and the reward tiers with two chained requests and shows
 * both on one screen. stzMoney parses the summary, stores the level in the shared UserBean.level
 * and fills the count and level texts. It then starts taskList, whether or not parsing worked.
 * taskList gives the tiers to the adapter and writes into the reward text the money of the tier
 * whose tdid equals the stored level. initData runs right after the first request is sent and
 * creates the adapter that taskList later fills.
 */
package com.allavel.app.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.allavel.app.R;
import com.allavel.app.base.UserBean;
import com.allavel.app.home.adapter.ApprenticeExplainAdapter;
import com.allavel.app.home.bean.StGrade;
import com.allavel.app.home.bean.SzBean;
import com.allavel.app.url.Path;
import com.allavel.app.utils.OkHttpDownloadJsonUtil;
import com.mob.MobSDK;

/**
 * Shows the user's apprentice count, level and reward tiers. These come from two separate
 * requests; the tiers are asked for once the level's answer has come.
 */
public class ApprenticeAwardActivity extends Activity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.dengji)
    TextView dengji;
    @BindView(R.id.youxiao)
    TextView youxiao;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.no_data)
    ImageView noData;
    /**
     * Created in initData; taskList hands it the tiers as page 1.
     */
    private ApprenticeExplainAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apprentice_award);
        ImmersionBar.with(this).statusBarColor(R.color.them).init();
        ButterKnife.bind(this);
        // stzMoney sets UserBean.level when its response arrives, then starts taskList, which
        // matches tiers against that level.
        stzMoney();
        initData();
    }

    private void initData() {
        topTitle.setText("奖励规则");
        // Placeholder reward text, showing 0.0; taskList replaces it only when a tier matches the
        // level.
        youxiao.setText(Html.fromHtml("¥ <font color=\"#ffffff\"><b>" + 0.0 + "</b></font><br>" + "每有效徒弟奖励"));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApprenticeExplainAdapter(this);
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * 师徒获取钱赚
     */
    private void stzMoney() {
        OkHttpDownloadJsonUtil.downloadJson(this, Path.stzMoney(UserBean.uid), new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onsendJson(String result) {
                try {
                    Gson gson = new Gson();
                    SzBean szBean = gson.fromJson(result, SzBean.class);
                    // The level goes into the shared UserBean so that taskList, started below, can
                    // compare each tier's tdid against it.
                    UserBean.level = szBean.getData().getStlevel();
                    num.setText(Html.fromHtml("<b>" + szBean.getData().getYxtd() + "</b> 个<br>" + "有效徒弟"));
                    dengji.setText(Html.fromHtml("当前等级 : <b>" + UserBean.level + "</b> 级" + " ( <b>" + szBean.getData().getStjb() + "</b> )"));
                } catch (Exception e) {
                    Toast.makeText(MobSDK.getContext(), "数据异常", Toast.LENGTH_SHORT).show();
                }
                // Called outside the try, so the tiers load even when the summary failed; they are
                // then matched against whatever level UserBean already held.
                taskList();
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

    private void taskList() {
        OkHttpDownloadJsonUtil.downloadJson(this, Path.STGRADE(UserBean.uid), new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @Override
            public void onsendJson(String result) {
                // The download helper's results "1" and "2" are treated as failed requests, not as
                // JSON.
                if ("1".equals(result) || "2".equals(result)) {
                    Toast.makeText(ApprenticeAwardActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                } else {
                    Gson gson = new Gson();
                    try {
                        StGrade stGrade = gson.fromJson(result, StGrade.class);
                        if (stGrade.getData().size() > 0) {
                            // The tiers are always passed as page 1.
                            mAdapter.updateData(1, stGrade.getData());
                            List<StGrade.DataBean> stgrade = stGrade.getData();
                            for (StGrade.DataBean dataBean : stgrade) {
                                // Each matching tier overwrites the text, so the last match wins.
                                // Example: with level 2 and tiers whose tdid are 1, 2 and 3, the
                                // text shows tier 2's money.
                                if (UserBean.level == dataBean.getTdid()) {
                                    youxiao.setText(Html.fromHtml("<font color=\"#000000\"><b>" + dataBean.getMoney() + "</b></font><br>" + "每有效徒弟奖励"));
                                }
                            }
                        } else {
                            // An empty tier list shows the no-data image, and the reward text
                            // keeps its placeholder.
                            noData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ApprenticeAwardActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
}
