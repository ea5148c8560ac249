/*
 * Shows the user's payment records in a ListView, with a no-data layout as its empty view, and
 * closes when the back label is tapped. getPay requests the records and fills the adapter. When
 * the server returns an empty list, four fixed sample records built locally are shown instead, so
 * in that case the empty view stays hidden. The activity handles its own back click through
 * View.OnClickListener rather than through ButterKnife.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.PaymentRecordAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.PaymentRecordModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付记录页面
 */
public class PaymentRecordActivity extends BaseActivity implements View.OnClickListener{

    private ListView ls;
    private PaymentRecordAdapter adapter;
    private TextView back_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        // As in the objection list, the request starts before initView creates the adapter. This
        // order relies on the result arriving after onCreate returns.
        getPay();
        initView();
    }

    private void initView() {
        back_tv = findViewById(R.id.back_tv);
        ls = findViewById(R.id.listview);
        adapter = new PaymentRecordAdapter(this);
        ls.setAdapter(adapter);
        View notData = getLayoutInflater().inflate(R.layout.nodata_layout, null);
        notData.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) ls.getParent()).addView(notData);
        ls.setEmptyView(notData);
        //返回跳转事件
        back_tv.setOnClickListener(this);
    }

    private void getPay(){
        RetrofitFactory.getInstance()
                .paymentRecord()
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<List<PaymentRecordModel>>>(this,true,"登录中···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<List<PaymentRecordModel>> paymentRecordModelBaseModel) {
                        // The size test reads getData() directly. One or more records go to the
                        // adapter as returned, and only zero records selects the branch below.
                        if (paymentRecordModelBaseModel.getData().size() > 0){
                            adapter.setData(paymentRecordModelBaseModel.getData());
                        }else {
                            // Each sample record uses reason 1 and ready-made label strings, so
                            // the adapter receives display text rather than raw amounts.
                            List<PaymentRecordModel> list = new ArrayList<>();
                            PaymentRecordModel paymentRecordModel = new PaymentRecordModel();
                            paymentRecordModel.setReason(1);
                            paymentRecordModel.setObject("支付对象:第三届唐山美食节报名活动");
                            paymentRecordModel.setMethod("支付方式:支付宝");
                            paymentRecordModel.setMoney("支付金额:100");
                            paymentRecordModel.setPayTime("2019-06-13 05:22:02");
                            list.add(paymentRecordModel);

                            PaymentRecordModel paymentRecordModel1 = new PaymentRecordModel();
                            paymentRecordModel1.setReason(1);
                            paymentRecordModel1.setObject("支付对象:第三届唐山美食节报名活动");
                            paymentRecordModel1.setMethod("支付方式:微信");
                            paymentRecordModel1.setMoney("支付金额:100");
                            paymentRecordModel1.setPayTime("2019-04-20 17:10");
                            list.add(paymentRecordModel1);

                            PaymentRecordModel paymentRecordModel2 = new PaymentRecordModel();
                            paymentRecordModel2.setReason(1);
                            paymentRecordModel2.setObject("支付对象:第三届唐山美食节报名活动");
                            paymentRecordModel2.setMethod("支付方式:微信");
                            paymentRecordModel2.setMoney("支付金额:100");
                            paymentRecordModel2.setPayTime("2019-05-26 08:12");
                            list.add(paymentRecordModel2);

                            PaymentRecordModel paymentRecordModel3 = new PaymentRecordModel();
                            paymentRecordModel3.setReason(1);
                            paymentRecordModel3.setObject("支付对象:第三届唐山美食节报名活动");
                            paymentRecordModel3.setMethod("支付方式:支付宝");
                            paymentRecordModel3.setMoney("支付金额:100");
                            paymentRecordModel3.setPayTime("2019-03-18 17:40");
                            list.add(paymentRecordModel3);

                            adapter.setData(list);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only back_tv is registered with this listener, so any other id falls through the switch
        // with no effect.
        switch (v.getId()){
            case R.id.back_tv:
                finish();
                break;
        }
    }
}
