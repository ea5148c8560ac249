/*
 * Lets the user pick a province and city from a three-level wheel picker, then saves the choice to
 * the server and to the locally stored user model. onCreate shows the text passed in the intent
 * and downloads the full area tree. getAreaAll turns the response back into JSON, and
 * parseAreaJson fills the name arrays and the name-to-id maps. Tapping the area text opens a popup
 * whose wheels read those maps, and the popup's confirm turns the current names into ids. The save
 * button sends those ids and, on success, updates the stored model and finishes; the first onResume
 * preloads the ids and names from the stored model.
 */
package com.jallafen.easyclud.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.AreaBean;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;
import com.jallafen.easyclud.view.wheel.OnWheelChangedListener;
import com.jallafen.easyclud.view.wheel.WheelView;
import com.jallafen.easyclud.view.wheel.adapters.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaActivity extends BaseActivity implements OnWheelChangedListener {
    /**
     * Intent extra key for the text shown in areaTv when the screen opens.
     */
    public static final String AREA = "AreaActivity.AREA";
    private String area;
    @BindView(R.id.area_et)
    TextView areaTv;
    private LayoutInflater inflater;

    private WheelView mMProvince;
    private WheelView mCity;
    private WheelView mMArea;

    private TextView confirm_btn;
    private TextView cancle_btn;

    /**
     * Province names in server order, so an index here equals the province wheel's position; null
     * until the download is parsed.
     */
    private String[] mProvinceDatas;

    // 保存省份下面的城市
    private Map<String, String[]> mCitisDatasMap = new HashMap<>();
    // 保存城市下面的区
    private Map<String, String[]> mAreaDatasMap = new HashMap<>();
    /**
     * Provinces and districts are keyed by display name, cities and district lists by province name
     * plus city name; so a later district with the same name replaces the earlier one's id.
     */
    private Map<String, String > mProvinceName_Id = new HashMap<>();
    private Map<String, String > mCityName_Id = new HashMap<>();
    private Map<String, String > mAreaName_Id = new HashMap<>();

    /**
     * Preloaded by the first onResume, updated by updateCities, updateAreas and onChanged; getValue
     * and confirmChange read them.
     */
    private String mCurrentProviceName = "";
    private String mCurrentCityName = "";
    private String mCurrentAreaName = "";

    /**
     * Ids kept as strings; an empty string means no choice, which confirmChangeJump rejects.
     */
    String provinceId ="";
    String cityId ="";
    // 全部json
    private String mJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);

        initView();
        getAreaAll();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View v) {
        finish();
    }

    @OnClick(R.id.confirm_change)
    public void confirmChangeJump(View v) {
        // Both ids must be non-empty. After onResume they hold the stored numbers as text, so a
        // stored province of 0 becomes "0" and passes this check.
        if(!"".equals(provinceId)&&!"".equals(cityId)){
            confirmChange();
        }else{
            ToastUtils.showShortToast("请在选择地区后点击保存");
        }
    }

    @OnClick(R.id.area_et)
    public void areaJump(View v) {
        showPopwindow();
    }

    private void confirmChange() {
        HashMap<String, String> map_data = new HashMap<>();
        map_data.put("updateType", "4");
        map_data.put("province", String.valueOf(provinceId));
        map_data.put("city", String.valueOf(cityId));
        RetrofitFactory.getInstance().updateInfo(map_data).compose(RxSchedulers.compose(AreaActivity.this)).subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this,true,"修改中···") {
            @Override
            protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
                // Only code 1000 updates the stored model and closes the screen; any other code
                // leaves both unchanged.
                if (model.isSuccess()) {
                    UserInfoModel userInfoModel = SharedPreferencesUtil.getUserModel(AreaActivity.this);
                    // The ids are parsed back to int; they come from the server's "id" strings via
                    // getValue, or from the stored model via onResume.
                    userInfoModel.setProvince(Integer.parseInt(provinceId));
                    userInfoModel.setProvinceName(mCurrentProviceName);
                    userInfoModel.setCity(Integer.parseInt(cityId));
                    userInfoModel.setCityName(mCurrentCityName);
                    SharedPreferencesUtil.setUserModel(AreaActivity.this,userInfoModel);
                    finish();
                }
            }
        });
    }

    private void initView() {
        area = getIntent().getStringExtra(AREA);
        areaTv.setText(area);
    }

    private void showPopwindow(){
        // Until areaAll has answered there is nothing to pick, so no popup is shown.
        if (mProvinceDatas == null) {
            return;
        }
        //利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.selectarea_popwindow,null);
        // A full-screen popup with a translucent background dims the activity beneath the picker.
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        window.setTouchable(true);
        window.setFocusable(true);//获取焦点
        ColorDrawable cd = new ColorDrawable(0xb0000000);  // 半透明颜色
        window.setBackgroundDrawable(cd);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The anchor view only supplies the window token; the popup is placed at the bottom with
        // no offset.
        window.showAtLocation((View) findViewById(R.id.confirm_change), Gravity.BOTTOM, 0, 0);

        mMProvince = view.findViewById(R.id.province);
        mCity = view.findViewById(R.id.city);
        mMArea = view.findViewById(R.id.area);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        cancle_btn = view.findViewById(R.id.cancle_btn);
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are converted to ids before the text changes. The text shows only
                // "province - city", and the district is not included.
                getValue();
                areaTv.setText(mCurrentProviceName + " - " + mCurrentCityName);
                area = mCurrentProviceName + " - " + mCurrentCityName;
                window.dismiss();
            }
        });
        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // Must run after the wheels are found above. It reads mProvinceDatas, which is filled only
        // once getAreaAll has completed.
        getSelect();
    }

    public void getSelect() {

        mMProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        // One listener serves all three wheels; onChanged tells them apart by identity.
        mMProvince.addChangingListener(this);
        mCity.addChangingListener(this);
        mMArea.addChangingListener(this);
        mMProvince.setVisibleItems(6);
        mCity.setVisibleItems(6);
        mMArea.setVisibleItems(6);
        // updateCities already ends by calling updateAreas, so districts are refreshed twice here.
        updateCities();
        updateAreas();


    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        int pCurrent = mCity.getCurrentItem();
        // The city index applies to the current province's city array, so mCurrentProviceName must
        // be set first, as updateCities does.
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province with no cities has only the blank row of updateCities.
        mCurrentCityName = cities == null || cities.length == 0 ? "" : cities[pCurrent];
        String[] areas = mAreaDatasMap.get(mCurrentProviceName + mCurrentCityName);

        // A city with a missing or empty district list is shown as a single blank row.
        if (areas == null || areas.length == 0) {
            areas = new String[]{""};
        }
        mMArea.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mMArea.setCurrentItem(0);
        mCurrentAreaName = areas[0];

    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        int pCurrent = mMProvince.getCurrentItem();
        // The province comes from the wheel position indexed into mProvinceDatas.
        mCurrentProviceName = mProvinceDatas[pCurrent];

        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        // The city wheel is reset to its first entry before districts are refreshed. For example,
        // moving the province wheel from index 2 to 5 shows province 5's first city and that
        // city's first district.
        mCity.setCurrentItem(0);
        updateAreas();
    }


    /**
     * 解析整个Json对象
     */
    private void parseAreaJson(final String json) {
        try {

            // Expects an array of provinces, each with a cityVOs array, each with a regionVOs
            // array. Names are read from provinceName, cityName and regionName, and ids from id.
            JSONArray jsonObj = new JSONArray(json );
            mProvinceDatas = new String[jsonObj.length()];
            // For example,
            // [{"provinceName":"A","id":"1","cityVOs":[{"cityName":"B","id":"10","regionVOs":[]}]}]
            // gives mProvinceDatas {"A"}, cities A→{"B"}, districts AB→{}, and ids A→"1", AB→"10".
            for (int i = 0; i < jsonObj.length(); i++) {
                JSONObject itemJSONObject = jsonObj.getJSONObject(i);
                String provinceName = itemJSONObject.getString("provinceName");
                String provinceID = itemJSONObject.getString("id");
                mProvinceName_Id.put(provinceName,provinceID);
                mProvinceDatas[i] = provinceName;

                JSONArray jsonCArr = itemJSONObject.getJSONArray("cityVOs");
                String[] cityNames = new String[jsonCArr.length()];
                for (int j = 0; j < jsonCArr.length(); j++) {
                    JSONObject cityJSONObject = jsonCArr.getJSONObject(j);
                    String cityName = cityJSONObject.getString("cityName");
                    String cityID = cityJSONObject.getString("id");
                    mCityName_Id.put(provinceName + cityName,cityID);
                    cityNames[j] = cityName;

                    String[] distrinctArray;

                    JSONArray jsonDArr = cityJSONObject.getJSONArray("regionVOs");
                    distrinctArray = new String[jsonDArr.length()];
                    for (int k = 0; k < jsonDArr.length(); k++) {
                        String districtName = jsonDArr.getJSONObject(k).getString("regionName");
                        String districtID = jsonDArr.getJSONObject(k).getString("id");
                        mAreaName_Id.put(districtName,districtID);
                        distrinctArray[k] = districtName;
                    }
                    // 区域的数据
                    mAreaDatasMap.put(provinceName + cityName, distrinctArray);
                }
                // 城市的数据
                mCitisDatasMap.put(provinceName, cityNames);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change cascades to both cities and districts; a city change refreshes
        // districts only.
        if (wheel == mMProvince) {
            updateCities();
        } else if (wheel == mCity) {
            updateAreas();
        } else if (wheel == mMArea) {
            // The district name is tracked, but only the province and city ids are ever sent.
            mCurrentAreaName = mAreaDatasMap.get(mCurrentProviceName + mCurrentCityName)[newValue];
        }
    }

    private void getValue() {
        // Map lookups return null when the current name is not a key, such as the blank
        // placeholder row.
        provinceId = mProvinceName_Id.get(mCurrentProviceName);
        cityId = mCityName_Id.get(mCurrentProviceName + mCurrentCityName);
    }

    private void getAreaAll() {
        RetrofitFactory.getInstance().areaAll().compose(RxSchedulers.compose(this)).subscribe(new AbstractBaseObserver<BaseModel<List<AreaBean>>>(this, false, "") {
            @Override
            protected void onHandleSuccess(BaseModel<List<AreaBean>> model) {
                // Missing or empty data leaves the picker arrays unset.
                if (model.getData() != null && model.getData().size() > 0) {
                    try {
                        // The whole response is re-serialized and its "data" member extracted, so
                        // parseAreaJson works on JSON text whose field names follow AreaBean's
                        // Gson serialization.
                        String jsonData = new Gson().toJson(model);
                        JSONObject jsonObject = new JSONObject(jsonData);
                        mJson = jsonObject.get("data").toString();
                        parseAreaJson(mJson);
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume preloads the stored area, so what the popup picked outlives a pause.
        if (!"".equals(provinceId)) {
            return;
        }
        UserInfoModel userModel = SharedPreferencesUtil.getUserModel(this);
        provinceId = "" +userModel.getProvince();
        cityId = "" + userModel.getCity();
        mCurrentProviceName = userModel.getProvinceName();
        mCurrentCityName = userModel.getCityName();
    }
}
