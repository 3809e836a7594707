package app.picker.listener;

import cn.addapp.pickers.listeners.OnItemPickListener;

/**
 * 条目确定选择监听
 */
public interface ItemPickListener<T> extends OnItemPickListener<T>
{
}
