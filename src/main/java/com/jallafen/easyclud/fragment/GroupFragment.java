/*
 * Shows the user's association chat groups. onCreateView sets up the list with a GroupAdapter, and
 * each onResume requests groupList through RetrofitFactory and hands the returned records to the
 * adapter. The adapter must exist before the first reply arrives, which holds because onCreateView
 * runs before onResume.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.GroupAdapter;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.GetAssListModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.List;

/**
 * 协会: the user's association chat groups from message/chatGroupList.
 */
public class GroupFragment extends Fragment {
    private View view;
    ListView listView;
    private GroupAdapter adapter;

    public GroupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated against the container without attaching, so fragment_group's layout params
        // apply and the fragment manager adds the view itself.
        view = inflater.inflate(R.layout.fragment_group, container, false);
        listView = view.findViewById(R.id.listview);
        // The adapter receives no data here; getGroups fills it later, so the list is blank until
        // the first reply arrives.
        adapter = new GroupAdapter(getActivity());
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on each return, so associations joined or left meanwhile show.
        getGroups();
    }

    private void getGroups() {
        // The request's scheduling is set by RxSchedulers.compose with the activity, and the reply
        // is handled in the observer below.
        RetrofitFactory.getInstance().groupList().compose(RxSchedulers.compose(getActivity()))
                .subscribe(new AbstractBaseObserver<BaseModel<List<GetAssListModel.RecordModel>>>() {
                    @Override
                    protected void onHandleSuccess(BaseModel<List<GetAssListModel.RecordModel>> model) {
                        // Only a successful reply reaches this point; its data list goes to the
                        // adapter in one call.
                        adapter.setData(model.getData());
                    }
                });
    }
}
