/*
 * Shows the friends screen and turns taps on its search row, friend-application row and
 * address-book row into launches of the search-by-id, friend-application and address-book
 * activities. onCreateView inflates the layout and binds it through ButterKnife, which fills the
 * annotated fields and routes clicks to the three @OnClick methods. onDestroyView releases that
 * binding, so the bound fields are usable only between these two calls.
 */
package com.jallafen.easyclud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.activity.AddressBookActivity;
import com.jallafen.easyclud.activity.ApplicationFriendActivity;
import com.jallafen.easyclud.activity.SearchByIdActivity;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.bean.FriendListModel;

import java.util.ArrayList;
import java.util.List;

public class FriendFragment extends Fragment {
  private View view;

    /** 底层Activity */
  protected BaseActivity mContext;

  @BindView(R.id.unread_text) TextView unreadText;
  @BindView(R.id.search_rl) RelativeLayout searchRl;
    private Unbinder unbinder;
    private List<FriendListModel.FriendRelationVOSBean> vos = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_friend, container, false);
        // The Unbinder is kept because onDestroyView must release the bound views. Inflating with
        // attachToRoot false leaves attaching the view to the fragment manager.
        unbinder=ButterKnife.bind(this,view);

        return view;
    }

         @OnClick(R.id.search_rl)
        public void applicationSearchJump(View view){
            startActivity(new Intent(getActivity(),SearchByIdActivity.class));
        }
        @OnClick(R.id.application_friend_rl)
        public void applicationFriendJump(View view){
           startActivity( new Intent(getActivity(),ApplicationFriendActivity.class));
        }
        @OnClick(R.id.address_book_rl)
        public void addressBookJump(View view){
            startActivity(new Intent(getActivity(),AddressBookActivity.class));

        }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and removes their click listeners. Calling it a
        // second time throws.
        unbinder.unbind();
    }
}
