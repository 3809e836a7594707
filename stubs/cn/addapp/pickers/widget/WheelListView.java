// Stand-in for android-pickers (not served): a wheel made of a ListView. 2 x offset + 1 rows show, the
// middle one is the current item; a scroll snaps to the nearest row, and a tap moves that row to the
// middle; a change of the current item reports onItemSelected. Looping is not done.
package cn.addapp.pickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;

import java.util.ArrayList;
import java.util.List;

public class WheelListView extends ListView {
    public interface OnWheelChangeListener {
        void onItemSelected(int index, String item);
    }

    private List<String> items = new ArrayList<>();
    private int offset = 1, selectedIndex, textSize = 16;
    private int selectedTextColor = 0xFF0288CE, unSelectedTextColor = 0xFFBBBBBB;
    private LineConfig lineConfig;
    boolean fillDivider;
    private OnWheelChangeListener listener;
    private final int itemHeight;
    private final Paint linePaint = new Paint();
    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size() + 2 * offset;
        }

        @Override
        public Object getItem(int position) {
            int index = position - offset;
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(textSize);
            row.setText((String) getItem(position));
            row.setTextColor(position - offset == selectedIndex ? selectedTextColor : unSelectedTextColor);
            return row;
        }
    };

    public WheelListView(Context context) {
        super(context);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setDivider(null);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setAdapter(rows);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                View first = getChildAt(0);
                if (scrollState != SCROLL_STATE_IDLE || first == null) return;
                moveTo(getFirstVisiblePosition() + (-first.getTop() > itemHeight / 2 ? 1 : 0));
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                moveTo(position - offset);
            }
        });
    }

    private void moveTo(int index) {
        if (items.isEmpty()) return;
        index = Math.max(0, Math.min(items.size() - 1, index));
        setSelectionFromTop(index, 0);
        if (index != selectedIndex) {
            selectedIndex = index;
            rows.notifyDataSetChanged();
            if (listener != null) listener.onItemSelected(index, items.get(index));
        }
    }

    public void setItems(List<String> list, int index) {
        items = list;
        selectedIndex = Math.max(0, Math.min(list.size() - 1, index));
        rows.notifyDataSetChanged();
        setSelectionFromTop(selectedIndex, 0);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        rows.notifyDataSetChanged();
        requestLayout();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        rows.notifyDataSetChanged();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        rows.notifyDataSetChanged();
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
        rows.notifyDataSetChanged();
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
        invalidate();
    }

    /**
     * The argument is ignored, so this wheel stays non-looping even for true, whereas in the
     * android-pickers library setCanLoop(true) makes the wheel wrap from the last item back to the
     * first.
     */
    public void setCanLoop(boolean canLoop) {
    }

    List<String> getItems() {
        return items;
    }

    int getCurrentIndex() {
        return selectedIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (2 * offset + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lineConfig != null && !lineConfig.isVisible()) return;
        linePaint.setColor(lineConfig != null ? lineConfig.getColor() : 0xFF83CDE6);
        int width = lineConfig == null || fillDivider || lineConfig.getWidth() <= 0 ? getWidth() : Math.min(getWidth(), lineConfig.getWidth());
        float left = (getWidth() - width) / 2f;
        for (int row = offset; row <= offset + 1; row++) {
            canvas.drawRect(left, row * itemHeight - 1, left + width, row * itemHeight + 1, linePaint);
        }
    }
}
