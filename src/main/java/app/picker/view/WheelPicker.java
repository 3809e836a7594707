/*
 * Single-column picker that shows items as strings in either a WheelView or a WheelListView,
 * chosen by useWheelView when createView runs. Items are kept twice, as the typed list and its
 * formatted texts; setItems rebuilds both and pushes the texts into whichever wheel already
 * exists. Scrolling updates the selection and notifies the ItemSelectedListener, while confirm
 * hands the typed item at selectedIndex to the ItemPickListener.
 */
package app.picker.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.picker.adapter.WheelAdapter;
import app.picker.base.DividerConfig;
import app.picker.listener.ItemPickListener;
import app.picker.listener.ItemSelectedListener;
import app.picker.util.DimenUtils;

import cn.addapp.pickers.widget.WheelListView;
import cn.addapp.pickers.widget.WheelView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择器
 */
public class WheelPicker<T> extends BasePicker
{
    /**
     * Only one of wheelListView and wheelView is built, according to useWheelView at createView
     * time; the other stays null.
     */
    private WheelListView wheelListView;
    private WheelView wheelView;
    private List<T> items;
    private List<String> itemTexts;
    private ItemSelectedListener itemSelectedListener;
    private ItemPickListener<T> itemPickListener;
    private float weight;
    private int selectedIndex;
    /**
     * Holds the displayed text of the last scrolled-to item, not the typed item; setSelectedIndex
     * leaves it unchanged.
     */
    private String selectedItem;
    private String label;
    /**
     * -99 means no width has been requested; any other value is a width in dp applied when the
     * view is built.
     */
    private int widthDp;

    public WheelPicker(Activity activity, T[] array)
    {
        this(activity, Arrays.asList(array));
    }

    public WheelPicker(Activity activity, List<T> list)
    {
        super(activity);
        items = new ArrayList<>();
        itemTexts = new ArrayList<>();
        weight = 0;
        selectedIndex = 0;
        selectedItem = "";
        label = "";
        // setItems runs last, so these empty defaults remain when list is null or empty.
        widthDp = -99;
        setItems(list);
    }

    @Override
    protected View createView()
    {
        // A null or empty list passed to the constructor or to setItems is ignored, so items stays
        // empty and building the view fails here.
        if (items.size() == 0)
        {
            throw new IllegalArgumentException("please initial items at first, can't be empty");
        }
        LinearLayout linearLayout = new LinearLayout(activity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the width and wraps its
        // height.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // e.g. weight 0.5 within a sum of 1.0 gives the wheel half of the row's spare width.
        if (useWeight)
        {
            linearLayout.setWeightSum(1.0f);
            layoutParams.weight = weight;
        }
        if (useWheelView)
        {
            wheelView = new WheelView(activity);
            wheelView.setAdapter(new WheelAdapter<String>(itemTexts));
            wheelView.setCurrentItem(selectedIndex);
            wheelView.setCanLoop(canLoop);
            wheelView.setTextSize(textSize);
            wheelView.setSelectedTextColor(selectedTextColor);
            wheelView.setUnSelectedTextColor(unSelectedTextColor);
            wheelView.setLineConfig(dividerConfig);
            wheelView.setDividerType(DividerConfig.DividerType.FILL);
            // Keeps the picker's selection in step with the wheel as it scrolls, then forwards
            // index and text to the listener.
            wheelView.setOnItemPickListener(new ItemPickListener<String>()
            {
                @Override
                public void onItemPicked(int index, String text)
                {
                    selectedItem = text;
                    selectedIndex = index;
                    if (itemSelectedListener != null)
                    {
                        itemSelectedListener.onItemSelected(selectedIndex, selectedItem);
                    }
                }
            });
            layoutParams.gravity = Gravity.START;
            if (TextUtils.isEmpty(label))
            {
                wheelView.setLayoutParams(layoutParams);
                linearLayout.addView(wheelView);
            }
            else
            {
                // With a label, a TextView in the selected color and text size follows the wheel
                // in the row.
                wheelView.setLayoutParams(layoutParams);
                linearLayout.addView(wheelView);
                TextView labelTv = new TextView(activity);
                labelTv.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                labelTv.setTextColor(selectedTextColor);
                labelTv.setTextSize(textSize);
                labelTv.setText(label);
                linearLayout.addView(labelTv);
            }
            // New params carry only the requested width and the old height, so the weight and
            // gravity set above are dropped.
            if (widthDp != -99)
            {
                int widthPx = DimenUtils.dpToPx(activity, widthDp);
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, wheelView.getLayoutParams().height));
            }
        }
        else
        {
            wheelListView = new WheelListView(activity);
            wheelListView.setTextSize(textSize);
            wheelListView.setSelectedTextColor(selectedTextColor);
            wheelListView.setUnSelectedTextColor(unSelectedTextColor);
            wheelListView.setLineConfig(dividerConfig);
            wheelListView.setOffset(offset);
            wheelListView.setCanLoop(canLoop);
            // The list view receives the current selectedIndex, so a setSelectedIndex called
            // before createView takes effect here.
            wheelListView.setItems(itemTexts, selectedIndex);
            wheelListView.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener()
            {
                @Override
                public void onItemSelected(int index, String text)
                {
                    selectedIndex = index;
                    selectedItem = text;
                    if (itemSelectedListener != null)
                    {
                        itemSelectedListener.onItemSelected(selectedIndex, text);
                    }
                }
            });
            if (TextUtils.isEmpty(label))
            {
                wheelListView.setLayoutParams(layoutParams);
                linearLayout.addView(wheelListView);
            }
            else
            {
                wheelListView.setLayoutParams(layoutParams);
                linearLayout.addView(wheelListView);
                TextView labelTv = new TextView(activity);
                labelTv.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                labelTv.setTextColor(selectedTextColor);
                labelTv.setTextSize(textSize);
                labelTv.setText(label);
                linearLayout.addView(labelTv);
            }
            if (widthDp != -99)
            {
                int widthPx = DimenUtils.dpToPx(activity, widthDp);
                wheelListView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, wheelListView.getLayoutParams().height));
            }
        }
        return linearLayout;
    }

    @Override
    public void confirm()
    {
        // Reports the typed item, not its text, e.g. with items 1.5f and 2.0f at index 1 the
        // listener gets (1, 2.0f).
        if (itemPickListener != null)
        {
            itemPickListener.onItemPicked(getSelectedIndex(), getSelectedItem());
        }
    }

    /**
     * Width is in dp. Once the matching wheel exists it is applied at once via dpToPx; otherwise
     * it is saved in widthDp for createView.
     */
    public void setWidth(int width)
    {
        if (useWheelView)
        {
            if (wheelView != null)
            {
                int widthPx = DimenUtils.dpToPx(activity, width);
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, wheelView.getLayoutParams().height));
            }
            else
            {
                widthDp = width;
            }
        }
        else if (wheelListView != null)
        {
            int widthPx = DimenUtils.dpToPx(activity, width);
            wheelListView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, wheelListView.getLayoutParams().height));
        }
        else
        {
            widthDp = width;
        }
    }

    public void setSelectedIndex(int index)
    {
        // Out-of-range indices are ignored. A wheel already on screen only sees the new index the
        // next time setItems runs.
        if (index < 0 || index >= items.size())
        {
            return;
        }
        selectedIndex = index;
    }

    private T getSelectedItem()
    {
        return items.get(selectedIndex);
    }

    public void setItems(List<T> list)
    {
        if (list == null || list.size() == 0)
        {
            return;
        }
        // The caller's list is stored as is, so later changes to it alter items but not itemTexts.
        items = list;
        itemTexts = new ArrayList<>();
        for (T t : list)
        {
            itemTexts.add(formatItem(t));
        }
        // Before createView neither wheel exists and this step does nothing.
        if (useWheelView)
        {
            if (wheelView != null)
            {
                wheelView.setAdapter(new WheelAdapter<String>(itemTexts));
                wheelView.setCurrentItem(selectedIndex);
            }
        }
        else if (wheelListView != null)
        {
            wheelListView.setItems(itemTexts, selectedIndex);
        }
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public void setOnItemPickListener(ItemPickListener<T> listener)
    {
        itemPickListener = listener;
    }

    private String formatItem(T item)
    {
        // Floats and doubles get two decimals, e.g. 2.5 becomes "2.50", with the decimal separator
        // of the default locale. A null item fails at toString.
        if ((item instanceof Float) || (item instanceof Double))
        {
            return new DecimalFormat("0.00").format(item);
        }
        return item.toString();
    }
}
