/*
 * Inflates fragment_home, binds its views with ButterKnife and fills four of them from the static
 * UserBean fields. The fill runs on every resume and each time the fragment is shown again, so
 * UserBean changes made while it was hidden appear on return. Clicks on twelve views go through
 * one handler to five activities. The binding made in onCreateView is released in onDestroyView.
 */
package com.allavel.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allavel.app.R;
import com.allavel.app.base.UserBean;
import com.allavel.app.home.activity.AboutActivity;
import com.allavel.app.home.activity.ApprenticeAwardActivity;
import com.allavel.app.home.activity.ApprenticeDetailsActivity;
import com.allavel.app.home.activity.TodayRecordActivity;
import com.allavel.app.home.activity.TotalRecordActivity;
import com.allavel.app.invite.InviteActivity;

/**
 * The "my" tab: the user's name, id and balance, and the entries to the record, apprentice,
 * invite and about screens.
 */
public class HomeFragment extends Fragment {

    /**
     * ButterKnife assigns each bound field in onCreateView from the id in its annotation. This
     * class writes to only four of them.
     */
    @BindView(R.id.headimg)
    ImageView headimg;
    @BindView(R.id.iv_isvip)
    ImageView ivIsvip;
    @BindView(R.id.nickname_tv)
    TextView nickname;
    @BindView(R.id.tv_my_id)
    TextView tvMyId;
    @BindView(R.id.my_today)
    TextView myToday;
    @BindView(R.id.my_yue)
    TextView myYue;
    @BindView(R.id.dangqianyuer)
    TextView dangqianyuer;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_vip_status)
    ImageView ivVipStatus;
    @BindView(R.id.tv_vip_status)
    TextView tvVipStatus;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progress_limit)
    ProgressBar progressLimit;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_progress_two)
    TextView tvProgressTwo;
    @BindView(R.id.progress_limit_two)
    ProgressBar progressLimitTwo;
    @BindView(R.id.tv_limit_two)
    TextView tvLimitTwo;
    @BindView(R.id.tv_explain_two)
    TextView tvExplainTwo;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_directly_num)
    TextView tvDirectlyNum;
    @BindView(R.id.tv_non_directly_num)
    TextView tvNonDirectlyNum;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    /**
     * Returned by bind() and kept so that onDestroyView can clear the bound fields.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must follow inflation, because the ids are looked up in this view. A required id that is
        // missing from the layout makes this call throw.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints on every resume, for example when returning from one of the activities started
        // below.
        showUser();
    }

    /**
     * MainActivity shows this tab again with a hide/show transaction, after income() may have
     * refreshed UserBean.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    /**
     * Reads the statics without checks. Before UserBean is filled, nickname and balance are null
     * and the id shows as "ID:0". The same balance goes into both myYue and dangqianyuer.
     */
    private void showUser() {
        nickname.setText(UserBean.nickname);
        tvMyId.setText("ID:" + UserBean.uid);
        myYue.setText(UserBean.balance);
        dangqianyuer.setText(UserBean.balance);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * One handler serves all twelve ids, and several ids share a destination.
     */
    @OnClick({R.id.ll_today, R.id.ll_task_record, R.id.record, R.id.tv_home_srmx, R.id.ll_total_num,
            R.id.tv_home_stzq, R.id.service, R.id.cooperation, R.id.iv_invite, R.id.tv_invite_wx,
            R.id.tv_invite_pyq, R.id.tv_invite_ewm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_today:
                startActivity(new Intent(getActivity(), TodayRecordActivity.class));
                break;
            case R.id.ll_task_record:
            // ll_task_record, record and tv_home_srmx fall through to the same
            // TotalRecordActivity.
            case R.id.record:
            case R.id.tv_home_srmx:
                startActivity(new Intent(getActivity(), TotalRecordActivity.class));
                break;
            case R.id.ll_total_num:
                startActivity(new Intent(getActivity(), ApprenticeDetailsActivity.class));
                break;
            case R.id.tv_home_stzq:
                startActivity(new Intent(getActivity(), ApprenticeAwardActivity.class));
                break;
            case R.id.service:
            // service and cooperation both open AboutActivity.
            case R.id.cooperation:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.iv_invite:
            // All four invite entries open InviteActivity, which reads its texts from preferences.
            case R.id.tv_invite_wx:
            case R.id.tv_invite_pyq:
            case R.id.tv_invite_ewm:
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
        }
    }
}
