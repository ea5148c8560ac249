/*
 * Shows recent NIM conversations. onCreateView binds a RecentAdapter to the list, and onResume
 * reads the recent contacts from the NIM message service and passes them to the adapter.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.RecentAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 对话: the recent NIM conversations, read again each time the page resumes.
 */
public class RecentFragment extends Fragment {
    private View view;
    ListView listView;
    private RecentAdapter adapter;

    public RecentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recent, container, false);
        listView = view.findViewById(R.id.listview);
        adapter = new RecentAdapter(getActivity());
        // The adapter starts with no data and is first filled in onResume.
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The call returns the contacts directly rather than through a callback, so the read runs
        // on the main thread while the page resumes.
        adapter.setData(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
    }
}
