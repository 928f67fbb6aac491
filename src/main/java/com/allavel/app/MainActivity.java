/*
 * Runs the app's four-tab main screen. Each tab click goes through setChioceItem, which greys
 * every tab, hides every created fragment, and then adds the chosen fragment on first use or shows
 * it again, all in one committed transaction. onCreate also sets up the ad and offer-wall SDKs and
 * starts two requests: one picks a startup ad and downloads its image, the other stores a domain
 * in Config.ym. getData copies cached user fields from SharedPreferences into UserBean statics and
 * then refreshes them from the server, and every onResume refetches popup data that decides
 * UserBean.isShow. Back press opens an exit dialog whose two choices either end the process or
 * open a web page whose result onActivityResult handles.
 */
package com.allavel.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.allavel.app.app.TaskFragment;
import com.allavel.app.base.BaseActivity;
import com.allavel.app.base.Config;
import com.allavel.app.base.UserBean;
import com.allavel.app.base.YaoQingText;
import com.allavel.app.home.HomeFragment;
import com.allavel.app.home.bean.AD;
import com.allavel.app.home.bean.InCome;
import com.allavel.app.home.dialog.ExitNewDialog;
import com.allavel.app.invite.InviteActivity;
import com.allavel.app.invite.WebviewNewActivity;
import com.allavel.app.newshare.ForwardFragment;
import com.allavel.app.url.Path;
import com.allavel.app.utils.AdPreference;
import com.allavel.app.utils.BnfStartupAdPageDto;
import com.allavel.app.utils.DownListener;
import com.allavel.app.utils.DownloadUtil;
import com.allavel.app.utils.InstallReceiver;
import com.allavel.app.utils.OkHttpDownloadJsonUtil;
import com.allavel.app.utils.SharedPreferencesUtils;
import com.allavel.app.videoshare.VideoClassFragment;
import com.allavel.app.vip.VipFragment;
import com.tencent.bugly.beta.Beta;

import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import xcs.ert.jlj.AdManager;
import xcs.ert.jlj.os.OffersManager;
import xcs.ert.jlj.os.df.DiyOfferWallManager;

public class MainActivity extends BaseActivity implements
        View.OnClickListener {
    private long exitTime = 0;
    /**
     * Tab icons and labels, in the order home, task, team, my (indexes 0 to 3 of setChioceItem);
     * clearChioce and setChioceItem recolor them.
     */
    private ImageView homeiv, videoiv, moreiv, myiv;
    private TextView hometext, videotext, moretext, mytext;

    private FragmentManager fragmentManager;
    /**
     * Tab fragments are created lazily by setChioceItem and kept for reuse; null means that tab
     * has not been opened since the activity was created.
     */
    private ForwardFragment forwardFragment;
    private HomeFragment homeFragment;
    private VipFragment vipFragment;
    private TaskFragment appFragment;
    private VideoClassFragment videoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Beta.init(getApplicationContext(), false);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // initView must run before setChioceItem(0), because setChioceItem uses fragmentManager
        // and the tab views that initView assigns; in the reverse order those fields would still
        // be null.
        initView();
        setChioceItem(0);
        final AdManager adManager = AdManager.getInstance(this);
        adManager.init(Config.YMKEY, Config.YMSECRET, true);

        DiyOfferWallManager.getInstance(this).checkDiyOffersAdConfig();
        DiyOfferWallManager.getInstance(this).onAppLaunch();
        // uid + "" turns the int user id into its decimal text for the offer wall.
        OffersManager.getInstance(this).setCustomUserId(UserBean.uid + "");
        OffersManager.getInstance(this).setUsingServerCallBack(true);

        // 广告
        OkHttpDownloadJsonUtil.downloadJson(MainActivity.this, Path.BASE_URL + "/index.php/index/index/gaoPic", new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @Override
            public void onsendJson(String json) {
                try {
                    AD ad = new Gson().fromJson(json, AD.class);
                    List<AD.DataBean> list = ad.getData();
                    // A null data list or malformed JSON throws inside the try and is swallowed,
                    // so no startup ad is saved for that launch.
                    if (!list.isEmpty()) {
                        AD.DataBean dataBean = list.get(0);
                        // With one entry the first is used; with more, nextInt(size) picks any
                        // index from 0 to size-1, so with 3 entries each has a one-in-three chance
                        // and the list.get(0) pick is replaced.
                        if (list.size() > 1) {
                            Random random = new Random();
                            int i = random.nextInt(list.size());
                            dataBean = list.get(i);
                        }
                        // The saved ad holds the full image URL, which is BASE_URL plus the
                        // server's gaopic path, and gaourl as its target.
                        BnfStartupAdPageDto bnfStartupAdPageDto = new BnfStartupAdPageDto(Path.BASE_URL + dataBean.getGaopic(), dataBean.getGaourl(), "1536809117");
                        // The ad is saved before its image finishes downloading; onFailure below
                        // clears it again, so the stored entry is dropped when the image can't be
                        // fetched.
                        AdPreference.getInstance().saveStartupAdPage(bnfStartupAdPageDto);
                        DownloadUtil downloadUtil = new DownloadUtil();
                        // The image is written into an Ad folder at the root of external storage.
                        downloadUtil.downloadImg(Environment.getExternalStorageDirectory() + "/Ad/", Path.BASE_URL + dataBean.getGaopic(), new DownListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onProgress(int currentLength) {
                            }

                            @Override
                            public void onFinish(String localPath) {
                            }

                            @Override
                            public void onFailure() {
                                AdPreference.getInstance().clear();
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }
        });

        // 获取域名
        OkHttpDownloadJsonUtil.downloadJson(MainActivity.this, Path.BASE_URL + "/index.php/index/index/domain", new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @Override
            public void onsendJson(String json) {
                try {
                    JSONObject j = new JSONObject(json);
                    // optString gives an empty string when the key is missing, so Config.ym is
                    // then blanked; malformed JSON throws before the assignment and leaves the old
                    // value.
                    Config.ym = j.optString("domain");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void initView() {
        // All four tab containers share this activity as click listener; onClick turns their ids
        // into tab indexes.
        findViewById(R.id.ll_main_tab_home).setOnClickListener(this);
        findViewById(R.id.ll_main_tab_task).setOnClickListener(this);
        findViewById(R.id.ll_main_tab_team).setOnClickListener(this);
        findViewById(R.id.ll_main_tab_my).setOnClickListener(this);
        homeiv = findViewById(R.id.home_iv);
        hometext = findViewById(R.id.home_text);
        videoiv = findViewById(R.id.task_iv);
        videotext = findViewById(R.id.task_text);
        moreiv = findViewById(R.id.team_iv);
        moretext = findViewById(R.id.team_text);
        myiv = findViewById(R.id.my_iv);
        mytext = findViewById(R.id.my_text);
        fragmentManager = getSupportFragmentManager();
    }


    @Override
    public void onClick(View v) {
        // Ids map to indexes 0 to 3 in the same order as the cases of setChioceItem; any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.ll_main_tab_home:
                setChioceItem(0);
                break;
            case R.id.ll_main_tab_task:
                setChioceItem(1);
                break;
            case R.id.ll_main_tab_team:
                setChioceItem(2);
                break;
            case R.id.ll_main_tab_my:
                setChioceItem(3);
                break;
        }

    }

    @Override
    protected void getData() {
        // Each cast must match the type stored under that key: uid, pid and gao are Integer, the
        // rest String, with defaults 0, empty text and "0.0" when a key is absent.
        UserBean.uid = (Integer) SharedPreferencesUtils.getParam(this, "uid", 0);
        UserBean.pid = (Integer) SharedPreferencesUtils.getParam(this, "pid", 0);
        UserBean.mobile = (String) SharedPreferencesUtils.getParam(this, "mobile", "");
        UserBean.headimg = (String) SharedPreferencesUtils.getParam(this, "headimg", "");
        UserBean.nickname = (String) SharedPreferencesUtils.getParam(this, "nickname", "");
        UserBean.balance = (String) SharedPreferencesUtils.getParam(this, "balance", "0.0");
        UserBean.gao = (Integer) SharedPreferencesUtils.getParam(this, "gao", 0);
        // income runs after uid is loaded because its request URL is built from UserBean.uid, and
        // its replies overwrite the cached balance and gao.
        income();
    }

    /**
     * Switches tabs in one transaction. For example, a first tap on tab 2 hides whatever fragments
     * exist and adds a new VipFragment; a later tap hides the others and shows that same instance
     * again.
     */
    private void setChioceItem(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 所有图片文字全部变灰
        clearChioce();
        // 隐藏所有的fragment
        hideFragments(transaction);
        switch (i) {
            case 0:
                //修改界面的图片文字颜色
                hometext.setTextColor(getResources().getColor(R.color.red));
                homeiv.setImageResource(R.mipmap.icon_home2);
                // A first visit adds the fragment, which also makes it visible; later visits only
                // show the kept instance, so its state survives tab switches.
                if (null == forwardFragment) {
                    forwardFragment = new ForwardFragment();
                    transaction.add(R.id.frame_layout, forwardFragment);
                } else {
                    transaction.show(forwardFragment);
                }
                break;
            case 1:
                videotext.setTextColor(getResources().getColor(R.color.red));
                videoiv.setImageResource(R.mipmap.icon_task2);
                if (null == videoFragment) {
                    videoFragment = new VideoClassFragment();
                    transaction.add(R.id.frame_layout, videoFragment);
                } else {
                    transaction.show(videoFragment);
                }
                break;
            case 2:
                moretext.setTextColor(getResources().getColor(R.color.red));
                moreiv.setImageResource(R.mipmap.icon_team2);
                if (null == vipFragment) {
                    vipFragment = new VipFragment();
                    transaction.add(R.id.frame_layout, vipFragment);
                } else {
                    transaction.show(vipFragment);
                }
                break;
            case 3:
                mytext.setTextColor(getResources().getColor(R.color.red));
                myiv.setImageResource(R.mipmap.icon_my2);
                // The "my" tab at index 3 hosts HomeFragment, while index 0 hosts ForwardFragment.
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.frame_layout, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            default:
                break;
        }
        // A single commit applies all the hides and the one add or show together.
        transaction.commit();
    }


    private void clearChioce() {
        hometext.setTextColor(getResources().getColor(R.color.color_huise));
        videotext.setTextColor(getResources().getColor(R.color.color_huise));
        moretext.setTextColor(getResources().getColor(R.color.color_huise));
        mytext.setTextColor(getResources().getColor(R.color.color_huise));
        homeiv.setImageResource(R.mipmap.icon_home1);
        videoiv.setImageResource(R.mipmap.icon_task1);
        moreiv.setImageResource(R.mipmap.icon_team1);
        myiv.setImageResource(R.mipmap.icon_my1);
    }

    /**
     * super is not called, so nothing, fragment state included, is written into outState; a
     * recreated activity starts with null fragment fields and builds them anew.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }


    /**
     * Every non-null fragment is hidden; the null checks are needed because fragments exist only
     * after their tab has been opened.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null)
            transaction.hide(homeFragment);
        if (forwardFragment != null)
            transaction.hide(forwardFragment);
        if (videoFragment != null)
            transaction.hide(videoFragment);
        if (appFragment != null)
            transaction.hide(appFragment);
        if (vipFragment != null)
            transaction.hide(vipFragment);
    }


    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press.
        final ExitNewDialog mExitDialog = new ExitNewDialog(this);
        mExitDialog.setExitListener(new ExitNewDialog.ExitListener() {

            @Override
            public void chooseTrue() {
                // Finishes the activity and then ends the whole process.
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void chooseFalse() {
                // Opens WebviewNewActivity with the stored yaoImg URL, which is empty until
                // income's second request has stored it; request code 111 is matched in
                // onActivityResult.
                mExitDialog.dismiss();
                startActivityForResult(new Intent(MainActivity.this, WebviewNewActivity.class).putExtra("url", (String) SharedPreferencesUtils.getParam(MainActivity.this, "yaoImg", "")), 111);
            }
        });
        mExitDialog.show();
        // The text is the exitMoney value saved by income, and it is empty until that request has
        // succeeded once.
        mExitDialog.setContent((String) SharedPreferencesUtils.getParam(MainActivity.this, "exitMoney", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onAppLaunch call made in onCreate.
        DiyOfferWallManager.getInstance(this).onAppExit();
        ImmersionBar.with(this).destroy();
    }

    /**
     * Starts two independent requests whose replies may arrive in either order; neither depends on
     * the other.
     */
    private void income() {
        OkHttpDownloadJsonUtil.downloadJson(MainActivity.this, Path.INCOMELIST(UserBean.uid), new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onsendJson(String json) {
                // Bodies equal to "1" or "2" are skipped; any other body is parsed, and a parse
                // failure is swallowed, so the earlier UserBean values stay.
                if (!"1".equals(json) && !"2".equals(json)) {
                    try {
                        InCome income = new Gson().fromJson(json, InCome.class);
                        UserBean.balance = income.getData().getBalance();
                        UserBean.servicewx = income.getData().getKefu();
                        UserBean.gao = income.getData().getGaotype();
                        UserBean.level = income.getData().getLevel();
                    } catch (Exception e) {

                    }
                }
            }
        });
        // Writes invitation and cash settings to SharedPreferences; onBackPressed reads yaoImg and
        // exitMoney from there.
        OkHttpDownloadJsonUtil.downloadJson(MainActivity.this, Path.yaoqingtext(), new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onsendJson(String json) {
                if (!"1".equals(json) && !"2".equals(json)) {
                    try {
                        YaoQingText yaoQingText = new Gson().fromJson(json, YaoQingText.class);
                        SharedPreferencesUtils.setParam(MainActivity.this, "yaoTitle", yaoQingText.getData().getTitle());
                        SharedPreferencesUtils.setParam(MainActivity.this, "yaoDetail", yaoQingText.getData().getDetail());
                        SharedPreferencesUtils.setParam(MainActivity.this, "yaoImg2", yaoQingText.getData().getWeilogo());
                        SharedPreferencesUtils.setParam(MainActivity.this, "anticImg", yaoQingText.getData().getImg());
                        SharedPreferencesUtils.setParam(MainActivity.this, "yaoImg", yaoQingText.getData().getYaoimg());
                        // exitmoney + "" stores the value as a String, so onBackPressed can read
                        // it back with a String cast.
                        SharedPreferencesUtils.setParam(MainActivity.this, "exitMoney", yaoQingText.getCashdata().getExitmoney() + "");
                        SharedPreferencesUtils.setParam(MainActivity.this, "isdrawcash", yaoQingText.getCashdata().getIsdrawcash());
                        SharedPreferencesUtils.setParam(MainActivity.this, "cashmoney", yaoQingText.getCashdata().getCashmoney());
                        SharedPreferencesUtils.setParam(MainActivity.this, "cashone", yaoQingText.getCashdata().getCashone());
                        SharedPreferencesUtils.setParam(MainActivity.this, "cashtwo", yaoQingText.getCashdata().getCashtwo());
                        SharedPreferencesUtils.setParam(MainActivity.this, "cashthree", yaoQingText.getCashdata().getCashthree());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    InstallReceiver installedReceiver;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the WebviewNewActivity launched from the exit dialog are handled: 112
        // opens InviteActivity, 113 switches to tab 0, and other codes do nothing.
        if (requestCode == 111) {
            switch (resultCode) {
                case 112:
                    startActivity(new Intent(this, InviteActivity.class));
                    break;
                case 113:
                    setChioceItem(0);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made on every resume, so isShow follows the latest server state after
        // returning from other screens.
        getPop();
    }

    private void getPop() {
        OkHttpDownloadJsonUtil.downloadJson(MainActivity.this, Path.Pop(UserBean.uid), new OkHttpDownloadJsonUtil.onOkHttpDownloadListener() {
            @Override
            public void onsendJson(String popjson) {
                if (!"1".equals(popjson) && !"2".equals(popjson)) {
                    // The raw body is stored before parsing, so popjson is updated even when
                    // parsing fails.
                    UserBean.popjson = popjson;
                    try {
                        PopBean popBean = new Gson().fromJson(UserBean.popjson, PopBean.class);
                        PopBean.DataBean data = popBean.getData();
                        // isShow becomes 1 only when all four status flags equal 1 and jindu is at
                        // least sharenum: all flags 1 with jindu 5 and sharenum 5 gives 1, jindu 4
                        // gives 0, and a parse failure leaves the previous value.
                        if (data.getStatus4() == 1 && data.getStatus1() == 1 && data.getStatus2() == 1 && data.getStatus3() == 1
                                && data.getJindu() >= data.getSharenum()) {
                            UserBean.isShow = 1;
                        } else {
                            UserBean.isShow = 0;
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }


}
