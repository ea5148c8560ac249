/* Stand-in for the wheelview library's WheelView: a ListView whose current position is the row clicked or, after a scroll, the top row. */
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice ListView whose position is reset to 0 whenever data or an adapter is given, and
 * is stored even when no row exists there, so an empty list still reports 0 with nothing checked.
 */
public class WheelView<T> extends ListView {

    public enum Skin {
        Holo
    }

    private List<T> data = new ArrayList<>();
    private BaseWheelAdapter<T> wheelAdapter;
    private int currentPosition;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    select(getFirstVisiblePosition());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * There is one look only.
     */
    public void setSkin(Skin skin) {
    }

    public void setWheelData(List<T> data) {
        this.data = data;
        if (wheelAdapter != null) {
            wheelAdapter.setData(data);
        }
        select(0);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.setData(data);
        setAdapter(adapter);
        select(0);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void select(int position) {
        currentPosition = position;
        if (getAdapter() != null && position < getAdapter().getCount()) {
            setItemChecked(position, true);
        }
    }
}
