/*
 * A generic wheel adapter that passes its item list straight to the picker library's array
 * adapter.
 */
package app.picker.adapter;

import cn.addapp.pickers.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * 滚轮数据适配器
 */
public class WheelAdapter<T> extends ArrayWheelAdapter<T>
{
    public WheelAdapter(List<T> items)
    {
        super(items);
    }
}
