// Stand-in for android-pickers (not served): the item a wheel settles on.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
