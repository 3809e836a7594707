package app.picker.listener;

/**
 * 条目选中监听
 */
public interface ItemSelectedListener
{
    /**
     * @param index 选中条目索引
     * @param item  选中条目内容
     */
    void onItemSelected(int index, String item);
}
