/*
 * Collects the first step of an association application and forwards it as an ApplyBean to
 * ApplicationClubActivity2. Nature and level are chosen from two small local lists, while the two
 * industry-type lists and the scale list are fetched from a dictionary endpoint on first tap and
 * then cached in fields. Each pick goes through a single-choice dialog that stores an id string
 * and shows the chosen name. The location comes from a popup whose province and city wheels read
 * lookup maps filled once, after the area request answers. On continue, checkInput rejects empty
 * entries, then the stored id strings are parsed to integers for the bean.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ApplyBean;
import com.jallafen.easyclud.bean.AreaBean;
import com.jallafen.easyclud.bean.AsLevelBean;
import com.jallafen.easyclud.bean.ClubFindBean;
import com.jallafen.easyclud.bean.PropertyBean;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.CommonCallBack;
import com.jallafen.easyclud.util.DialogUtils;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;
import com.jallafen.easyclud.view.wheel.OnWheelChangedListener;
import com.jallafen.easyclud.view.wheel.WheelView;
import com.jallafen.easyclud.view.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicationClubActivity extends BaseActivity implements OnWheelChangedListener {

    @BindView(R.id.club_name_et)
    EditText club_name_et;

    @BindView(R.id.club_character_et)
    TextView club_character_et;

    @BindView(R.id.ptype_ll)
    LinearLayout ptype_ll;

    @BindView(R.id.club_hobby_et)
    TextView club_hobby_et;

    @BindView(R.id.membership_number_et)
    TextView membership_number_et;

    @BindView(R.id.club_address_et)
    TextView club_address_et;

    @BindView(R.id.club_level_et)
    TextView club_level_et;

    @BindView(R.id.contacts_et)
    EditText contacts_et;

    @BindView(R.id.phone_et)
    EditText phone_et;

    @BindView(R.id.work_address_et)
    EditText work_address_et;

    @BindView(R.id.authentication_application_tv)
    EditText authentication_application_tv;

    @BindView(R.id.etype_ll)
    LinearLayout etype_rl;

    @BindView(R.id.club_internet_et)
    TextView club_internet_et;
    public static ApplicationClubActivity instance = null;

    /**
     * Filled with two fixed entries by setLocalData; the chosen entry's code becomes properId.
     */
    List<PropertyBean> properList = new ArrayList();
    List<AsLevelBean> levellist = new ArrayList<>();
    /**
     * Both type lists stay empty until their first fetch succeeds, and an empty list is what makes
     * the next tap fetch again.
     */
    List<ClubFindBean> ptypelist = new ArrayList<>();
    List<ClubFindBean> etypelist = new ArrayList<>();
    List<ClubFindBean> memcountlist = new ArrayList<>();


    /**
     * Each id is "" until its dialog is confirmed, and checkInput treats "" as not chosen;
     * goOnJump later parses these strings as integers.
     */
    private String properId = "";
    /**
     * Shared by both industry-type dialogs, so whichever of the two was confirmed last sets the
     * value sent on.
     */
    private String typeId = "";
    private String memcountId = "";
    private String levelId = "";

    private LayoutInflater inflater;
    /**
     * Reassigned every time the location popup opens, and null before the first opening; onChanged
     * tells the wheels apart by comparing against these references.
     */
    private WheelView mMProvince;
    private WheelView mCity;
    private WheelView mMArea;

    private TextView confirm_btn;
    private TextView cancle_btn;

    /**
     * Stays null until parseAreaJson runs, and showPopwindow reads that null as "no area data
     * yet".
     */
    private String[] mProvinceDatas;
    /**
     * City arrays are keyed by province name, and area arrays by province name followed by city
     * name.
     */
    private Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    private Map<String, String[]> mAreaDatasMap = new HashMap<>();
    private String mJson;

    /**
     * Name-to-id lookups used by getValue to turn the wheel texts back into ids when the popup is
     * confirmed.
     */
    private Map<String, String> mProvinceName_Id = new HashMap<>();
    private Map<String, String> mCityName_Id = new HashMap<>();
    private Map<String, String> mAreaName_Id = new HashMap<>();

    //当前省 市 区
    private String mCurrentProviceName = "";
    private String mCurrentCityName = "";
    private String mCurrentAreaName = "";
    /**
     * Set only by getValue, when the location popup is confirmed.
     */
    String provinceId = "";
    String cityId = "";
    String areaId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the first field is
        // editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_application_club);
        inflater = LayoutInflater.from(this);
        // Binding has to come before initView, which attaches listeners to the bound views.
        ButterKnife.bind(this);

        initView();
        // A static reference to the running screen is stored here so that other code can reach it
        // after it is created; onDestroy clears it.
        instance = this;
        // The local lists are ready before any tap, while getAreaAll only starts an asynchronous
        // request, so the location picker may not be usable at once.
        setLocalData();
        getAreaAll();
    }

    @OnClick(R.id.go_on_btn)
    public void goOnJump(View view) {
        // On the first missing entry checkInput has already shown a toast, so nothing is built or
        // opened.
        if (!checkInput()) {
            return;
        }
        ApplyBean applyBean = new ApplyBean();
        try {
            applyBean.setName(club_name_et.getText().toString());
            // These ids are the strings stored by the dialog confirms and by getValue; each is
            // parsed here into the bean's integer fields.
            applyBean.setNature(Integer.parseInt(properId));
            applyBean.setTradeType(Integer.parseInt(typeId));
            applyBean.setMemberScale(Integer.parseInt(memcountId));
            applyBean.setLevel(Integer.parseInt(levelId));
            applyBean.setProvince(Integer.parseInt(provinceId));
            applyBean.setCity(Integer.parseInt(cityId));
            applyBean.setContacts(contacts_et.getText().toString());
            applyBean.setTelephone(phone_et.getText().toString());
            applyBean.setAddress(work_address_et.getText().toString());
            applyBean.setIntroduction(authentication_application_tv.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The filled bean goes to the next step under the extra key "model".
        startActivity(new Intent(this, ApplicationClubActivity2.class).putExtra("model", applyBean));
    }

    /**
     * Checks entries in a fixed order and stops at the first one that is empty, so the user sees
     * one toast at a time. For the edit fields, length() counts characters, so input made only of
     * spaces passes.
     */
    private boolean checkInput() {
        if (club_name_et.length() == 0) {
            ToastUtils.showShortToast("请输入协会名称");
            return false;
        }

        if ("".equals(properId)) {
            ToastUtils.showShortToast("请选择性质");
            return false;
        }

        if ("".equals(typeId)) {
            ToastUtils.showShortToast("请选择行业种类");
            return false;
        }

        if ("".equals(memcountId)) {
            ToastUtils.showShortToast("请选择规模");
            return false;
        }

        if ("".equals(provinceId) && "".equals(cityId)) {
            ToastUtils.showShortToast("请选择协会所在地");
            return false;
        }


        if ("".equals(levelId)) {
            ToastUtils.showShortToast("请选择协会级别");
            return false;
        }

        if (contacts_et.length() == 0) {
            ToastUtils.showShortToast("请输入联系人");
            return false;
        }

        if (phone_et.length() == 0) {
            ToastUtils.showShortToast("请输入联系电话");
            return false;
        }
        if (work_address_et.length() == 0) {
            ToastUtils.showShortToast("请输入办公地点");
            return false;
        }
        if (authentication_application_tv.length() == 0) {
            ToastUtils.showShortToast("请输入协会简介");
            return false;
        }

        return true;
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    /**
     * One listener serves all six picker fields and dispatches on the tapped view's id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.club_character_et:
                    showPropertySelector();
                    break;
                case R.id.club_hobby_et:
                    // The first tap fetches the list and opens the dialog only once the list
                    // arrives; later taps reuse the cached list without a request.
                    if (ptypelist.size() == 0) {
                        getpType(new CommonCallBack<List<ClubFindBean>>() {
                            @Override
                            public void isSuccess(List<ClubFindBean> clubFindBean) {
                                ptypelist.clear();
                                ptypelist.addAll(clubFindBean);
                                showChoosePTypeSelector();
                            }

                            @Override
                            public void isWrong(Exception e) {
                                // On failure the list is left empty, so no dialog opens and the
                                // next tap asks again.
                                ptypelist.clear();
                            }
                        });
                    } else {
                        showChoosePTypeSelector();
                    }
                    break;
                case R.id.club_internet_et:
                    if (etypelist.size() == 0) {
                        geteType(new CommonCallBack<List<ClubFindBean>>() {
                            @Override
                            public void isSuccess(List<ClubFindBean> clubFindBean) {
                                etypelist.clear();
                                etypelist.addAll(clubFindBean);
                                showChooseETypeSelector();
                            }

                            @Override
                            public void isWrong(Exception e) {
                                etypelist.clear();
                            }
                        });
                    } else {
                        showChooseETypeSelector();
                    }
                    break;
                case R.id.membership_number_et:
                    if (memcountlist.size() == 0) {
                        getMemCount(new CommonCallBack<List<ClubFindBean>>() {
                            @Override
                            public void isSuccess(List<ClubFindBean> clubFindBean) {
                                memcountlist.clear();
                                memcountlist.addAll(clubFindBean);
                                showChooseMemCountSelector();
                            }

                            @Override
                            public void isWrong(Exception e) {
                                memcountlist.clear();
                            }
                        });
                    } else {
                        showChooseMemCountSelector();
                    }
                    break;
                case R.id.club_address_et:
                    showPopwindow();
                    break;
                case R.id.club_level_et:
                    showLevelSelector();
                    break;
            }
        }
    };

    /**
     * Wires each read-only picker field to the shared listener; the edit fields need no listener.
     */
    private void initView() {
        club_character_et.setOnClickListener(listener);
        club_hobby_et.setOnClickListener(listener);
        club_internet_et.setOnClickListener(listener);
        membership_number_et.setOnClickListener(listener);
        club_address_et.setOnClickListener(listener);
        club_level_et.setOnClickListener(listener);
    }

    //获取行业种类
    private void getpType(CommonCallBack<List<ClubFindBean>> clubFindBack) {
        // Requests the dictionary list for code "1" and passes the result to the callback instead
        // of touching fields, so the caller decides what to cache.
        RetrofitFactory.getInstance().dictList("1").compose(RxSchedulers.compose(this)).subscribe(new AbstractBaseObserver<BaseModel<List<ClubFindBean>>>(this, true, "获取行业种类") {
            @Override
            protected void onHandleSuccess(BaseModel<List<ClubFindBean>> listBaseModel) {
                // A null or empty list is reported through isWrong with a bare Exception, so
                // callers treat "nothing returned" the same as a failure.
                if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0) {
                    clubFindBack.isSuccess(listBaseModel.getData());
                } else {
                    clubFindBack.isWrong(new Exception());
                }
            }
        });
    }

    //获取行业种类
    private void geteType(CommonCallBack<List<ClubFindBean>> clubFindBack) {
        // Same flow as getpType but for dictionary code "2"; the caller caches the result in
        // etypelist.
        RetrofitFactory.getInstance().dictList("2").compose(RxSchedulers.compose(this)).subscribe(new AbstractBaseObserver<BaseModel<List<ClubFindBean>>>(this, true, "获取行业种类") {
            @Override
            protected void onHandleSuccess(BaseModel<List<ClubFindBean>> listBaseModel) {
                if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0) {
                    clubFindBack.isSuccess(listBaseModel.getData());
                } else {
                    clubFindBack.isWrong(new Exception());
                }
            }
        });
    }

    //获取规模
    private void getMemCount(CommonCallBack<List<ClubFindBean>> clubFindBack) {
        // Same flow for dictionary code "3"; the result feeds the scale dialog.
        RetrofitFactory.getInstance().dictList("3").compose(RxSchedulers.compose(this)).subscribe(new AbstractBaseObserver<BaseModel<List<ClubFindBean>>>(this, true, "获取规模") {
            @Override
            protected void onHandleSuccess(BaseModel<List<ClubFindBean>> listBaseModel) {
                if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0) {
                    clubFindBack.isSuccess(listBaseModel.getData());
                } else {
                    clubFindBack.isWrong(new Exception());
                }
            }
        });
    }

    //选择规模
    private void showChooseMemCountSelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "选择规模", memcountlist, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int currentItem) {
                // currentItem indexes memcountlist, whose numeric id is kept as a string so
                // checkInput can test it against "".
                memcountId = String.valueOf(memcountlist.get(currentItem).getId());
                membership_number_et.setText(memcountlist.get(currentItem).getName());
                dialog.dismiss();
            }
        });
    }

    //选择性质
    private void showPropertySelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "选择性质", properList, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int currentItem) {
                // Unlike the other pickers, this one stores the code string directly rather than a
                // converted id.
                properId = properList.get(currentItem).getCode();
                club_character_et.setText(properList.get(currentItem).getName());
                // Code "1" shows the ptype row and hides the etype row; any other code does the
                // reverse, so only one industry picker is visible at a time. typeId is not cleared
                // here, so a type picked under the other nature stays until a new type is
                // confirmed.
                if ("1".equals(properId)) {
                    ptype_ll.setVisibility(View.VISIBLE);
                    etype_rl.setVisibility(View.GONE);
                } else {
                    ptype_ll.setVisibility(View.GONE);
                    etype_rl.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });
    }

    //选择行业种类
    private void showChoosePTypeSelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "选择行业种类", ptypelist, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int currentItem) {
                // Writes the same typeId as the etype dialog, but shows the name in the ptype
                // field.
                typeId = String.valueOf(ptypelist.get(currentItem).getId());
                club_hobby_et.setText(ptypelist.get(currentItem).getName());
                dialog.dismiss();
            }
        });
    }

    //选择行业种类
    private void showChooseETypeSelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "选择行业种类", etypelist, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int currentItem) {
                // Writes the same typeId as the ptype dialog, but shows the name in its own field.
                typeId = String.valueOf(etypelist.get(currentItem).getId());
                club_internet_et.setText(etypelist.get(currentItem).getName());
                dialog.dismiss();
            }
        });
    }

    //选择协会级别
    private void showLevelSelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "选择级别", levellist, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int currentItem) {
                // The level code is already a string, so the id is stored as it is.
                levelId = String.valueOf(levellist.get(currentItem).getCode());
                club_level_et.setText(levellist.get(currentItem).getName());
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示popwindow
     */
    private void showPopwindow() {
        // Until the area request has answered there is nothing to pick, so no popup is shown.
        if (mProvinceDatas == null) {
            return;
        }
        // Each opening inflates a new view and a new window, so the wheel and button fields are
        // looked up again below.
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.selectarea_popwindow, null);
        // Filling the whole screen lets the dimmed background cover everything behind the picker.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        window.setTouchable(true);
        //设置弹出窗体可聚焦
        window.setFocusable(true);
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        //设置动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置弹出窗体的位置
        window.showAtLocation((View) findViewById(R.id.go_on_btn), Gravity.BOTTOM, 0, 0);

        mMProvince = contentView.findViewById(R.id.province);
        mCity = contentView.findViewById(R.id.city);
        mMArea = contentView.findViewById(R.id.area);
        // Only the province and city wheels are shown, although area values are still tracked as
        // the wheels move.
        mMArea.setVisibility(View.GONE);
        confirm_btn = contentView.findViewById(R.id.confirm_btn);
        cancle_btn = contentView.findViewById(R.id.cancle_btn);

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids must be resolved from the current names before the popup closes; the
                // field then shows the text as province, " - ", city.
                getValue();
                club_address_et.setText(mCurrentProviceName + " - " + mCurrentCityName);
                window.dismiss();
            }
        });

        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // Fills the freshly found wheels; it must run after they are looked up above.
        getSelect();
    }

    /**
     * Gives the province wheel its names and registers this activity as the change listener of all
     * three wheels, then fills the city and area wheels for the first province.
     */
    public void getSelect() {
        mMProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        // 添加change事件
        mMProvince.addChangingListener(this);
        // 添加change事件
        mCity.addChangingListener(this);
        // 添加change事件
        mMArea.addChangingListener(this);
        // Each wheel shows six rows at a time.
        mMProvince.setVisibleItems(6);
        mCity.setVisibleItems(6);
        mMArea.setVisibleItems(6);
        updateCities();
        updateAreas();
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // The city wheel position indexes the city array of the current province.
        int pCurrent = mCity.getCurrentItem();
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province with no cities has only the blank row of updateCities.
        mCurrentCityName = cities == null || cities.length == 0 ? "" : cities[pCurrent];
        // The key is built the same way parseAreaJson stored it, province name followed by city
        // name.
        String[] areas = mAreaDatasMap.get(mCurrentProviceName + mCurrentCityName);
        if (areas == null || areas.length == 0) {
            // A city with a missing or empty area list gets a single blank entry so the wheel
            // still has one item to show.
            areas = new String[]{""};
        }
        mMArea.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        // A new city always starts at its first area, and the stored area name matches that row.
        mMArea.setCurrentItem(0);
        mCurrentAreaName = areas[0];
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // The province wheel position picks the name from mProvinceDatas, which parseAreaJson
        // filled in JSON order.
        int pCurrent = mMProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province missing from the map gets one blank city row, so the wheel still has an item.
        if (cities == null) {
            cities = new String[]{""};
        }
        mCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        // Resetting the city wheel to its first row and then refreshing the areas makes a province
        // change cascade down to both lower levels.
        mCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * Builds three lookups from the area JSON: province names to city name arrays, cities to area
     * name arrays, and each name to its id. A city is keyed by its province's name and its own, so
     * a city name that appears under two provinces keeps the id and area list of each; an area
     * name that appears twice keeps only the id of the last one parsed.
     */
    private void parseAreaJson(String result) {
        try {
            JSONArray jsonArray = new JSONArray(result);
            // The array is sized to the province count before the loop, so province i is stored at
            // index i and the province wheel follows JSON order.
            mProvinceDatas = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonP = jsonArray.getJSONObject(i);// 每个省的json对象
                // A missing key makes getString throw; the catch below only prints the error, so
                // entries parsed before that point are kept.
                String proviceName = jsonP.getString("provinceName");// 省名字
                String proviceId = jsonP.getString("id");

                mProvinceName_Id.put(proviceName, proviceId);
                mProvinceDatas[i] = proviceName;

                JSONArray jsonCs = jsonP.getJSONArray("cityVOs");
                String[] mCitiesDatas = new String[jsonCs.length()];
                for (int j = 0; j < jsonCs.length(); j++) {
                    JSONObject jsonCity = jsonCs.getJSONObject(j);
                    String cityName = jsonCity.getString("cityName");
                    String cityid = jsonCity.getString("id");

                    // A city's id is keyed like its area list. For example, province "A" with city
                    // "B" is stored under "AB", which getValue rebuilds from the current names.
                    mCityName_Id.put(proviceName + cityName, cityid);
                    mCitiesDatas[j] = cityName;

                    JSONArray jsonAreas = jsonCity.getJSONArray("regionVOs");
                    String[] mAreasDatas = new String[jsonAreas.length()];// 当前市的所有区
                    for (int k = 0; k < jsonAreas.length(); k++) {
                        String areaname = jsonAreas.getJSONObject(k).getString("regionName");// 区域的名称
                        String areaid = jsonAreas.getJSONObject(k).getString("id");// 区域的id
                        // Keyed by the area name alone, unlike cities.
                        mAreaName_Id.put(areaname, areaid);
                        mAreasDatas[k] = areaname;
                    }
                    // Area lists are keyed by province and city name, which is what updateAreas
                    // looks up from the two wheels' current texts.
                    mAreaDatasMap.put(proviceName + cityName, mAreasDatas);
                }
                // The city array is stored only after all of its cities and their areas are
                // parsed.
                mCitisDatasMap.put(proviceName, mCitiesDatas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change refreshes cities, which in turn refreshes areas; a city change
        // refreshes only areas; an area change records the name at the new position.
        if (wheel == mMProvince) {
            updateCities();
        } else if (wheel == mCity) {
            updateAreas();
        } else if (wheel == mMArea) {
            mCurrentAreaName = mAreaDatasMap.get(mCurrentProviceName + mCurrentCityName)[newValue];
        }
    }

    private void getValue() {
        // Each id is looked up by the name currently shown; the city is looked up by the joined
        // province and city names, and the area by its own name.
        provinceId = mProvinceName_Id.get(mCurrentProviceName);
        cityId = mCityName_Id.get(mCurrentProviceName + mCurrentCityName);
        areaId = mAreaName_Id.get(mCurrentAreaName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this screen, so destroying an
        // older instance does not wipe a newer one's reference.
        if (instance == this) instance = null;
    }

    //获取地域
    private void getAreaAll() {
        // Loads all areas once per screen without blocking anything; showPopwindow does nothing
        // until this response has been parsed.
        RetrofitFactory.getInstance().areaAll()
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<List<AreaBean>>>(this, false, "") {
                    @Override
                    protected void onHandleSuccess(BaseModel<List<AreaBean>> listBaseModel) {
                        // A null or empty list leaves mProvinceDatas null, so the location popup
                        // never opens.
                        if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0) {
                            try {
                                // The typed response is written back to JSON with Gson, and its
                                // "data" part is read again as raw JSON. parseAreaJson therefore
                                // reads the keys that Gson writes for AreaBean's fields.
                                String objectJson = new Gson().toJson(listBaseModel);
                                JSONObject jsonObject = new JSONObject(objectJson);
                                mJson = jsonObject.get("data").toString();
                                parseAreaJson(mJson);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    /**
     * Builds the fixed nature and level choices, each with codes "1" and "2". Nature code "1" is
     * the one showPropertySelector uses to show the ptype row. The lists are only appended to, so
     * this runs once, from onCreate.
     */
    private void setLocalData() {
        PropertyBean prop1 = new PropertyBean();
        prop1.setCode("1");
        prop1.setName("个人协会");
        PropertyBean prop2 = new PropertyBean();
        prop2.setCode("2");
        prop2.setName("行业企业协会");

        properList.add(prop1);
        properList.add(prop2);

        // Level codes become levelId once confirmed in showLevelSelector.
        AsLevelBean level1 = new AsLevelBean();
        level1.setCode("1");
        level1.setName("省");
        AsLevelBean level2 = new AsLevelBean();
        level2.setCode("2");
        level2.setName("市");
        levellist.add(level1);
        levellist.add(level2);
    }
}
