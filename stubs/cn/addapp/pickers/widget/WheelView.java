// Stand-in for android-pickers (not served): the WheelView API over the same list wheel as WheelListView.
package cn.addapp.pickers.widget;

import android.content.Context;

import cn.addapp.pickers.adapter.WheelAdapter;
import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends WheelListView {
    public WheelView(Context context) {
        super(context);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemsCount(); i++) texts.add(String.valueOf(adapter.getItem(i)));
        setItems(texts, getCurrentIndex());
    }

    public void setCurrentItem(int index) {
        setItems(getItems(), index);
    }

    public void setDividerType(LineConfig.DividerType dividerType) {
        fillDivider = dividerType == LineConfig.DividerType.FILL;
        invalidate();
    }

    public void setOnItemPickListener(final OnItemPickListener<String> listener) {
        setOnWheelChangeListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int index, String item) {
                listener.onItemPicked(index, item);
            }
        });
    }

    /** Flings the wheel with the given vertical velocity. */
    public void scrollBy(float velocityY) {
        fling((int) -velocityY);
    }
}
