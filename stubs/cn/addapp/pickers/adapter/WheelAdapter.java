// Stand-in for android-pickers (not served): the items a WheelView shows.
package cn.addapp.pickers.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
