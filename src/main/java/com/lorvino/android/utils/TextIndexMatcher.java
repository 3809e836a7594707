/*
 * Searches a list of objects by case-insensitive literal substring over chosen fields. The
 * constructor reads each named field by reflection, joins the values into one text with a space
 * after each, and records each item's start and end position at offsets 2i and 2i+1. findItems
 * finds matches in that text, maps each match start back to its item through a binary search over
 * offsets, and returns each matching item once.
 */
package com.lorvino.android.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述 数组之间的模糊匹配
 */

public class TextIndexMatcher {

    private StringBuffer fieldText;
    private List<Object> items;
    /**
     * Ascending start/end pairs, e.g. values ab and cd on one field give the text "ab cd " and
     * offsets [0, 2, 3, 5].
     */
    private int offsets[];

    /**
     * 通用的文本模糊查询
     */
    public TextIndexMatcher(List<? extends Object> itemList, String... fields) throws Exception {
        fieldText = new StringBuffer();
        items = new ArrayList<Object>();
        buildIndex(itemList, fields);
    }

    /**
     * 方法说明：构建全文搜索的缓存
     * 参数：@param itemList 为对象列表
     */
    private void buildIndex(List<? extends Object> itemList, String... fields) throws Exception {
        if (itemList == null)
            return;
        fieldText.setLength(0);
        items.clear();
        items = new ArrayList<Object>(itemList);
        offsets = new int[items.size() * 2];
        int idx = 0;
        for (int i = 0; i < items.size(); i++) {
            // 为每一个实体类提取需要全文搜索的字段的串联文本
            String str = extractFieldValues(items.get(i), fields);
            // 用偏移数组记录该实体对象的在全段索引中的开始和结束位置
            offsets[idx] = fieldText.length();
            fieldText.append(str);
            offsets[++idx] = fieldText.length() > 0 ? fieldText.length() - 1 : 0;
            idx++;
        }
    }

    /**
     * 查找与关键字matchPat相匹配的对象
     */
    public List<Object> findItems(String matchPat) {
        int[] offsets = findMatchOffsets(matchPat);
        List<Object> matchItems = new ArrayList<Object>();
        for (int i = 0; i < offsets.length; i++) {
            if (offsets[i] == -1 || offsets[i] >= items.size() * 2)
                continue;
            // 找到偏移所属的模型对象
            Object item = items.get(offsets[i] / 2);
            // offsets[i] / 2 is the item index; several matches in one item are collapsed by
            // contains.
            if (item != null && !matchItems.contains(item))
                matchItems.add(item);
        }
        return matchItems;
    }

    /**
     * 方法说明：返回符合全文检索条件的索引数组
     */
    private int[] findMatchOffsets(String matchPat) {
        // 创建匹配模版
        Pattern pat = Pattern.compile(matchPat, Pattern.LITERAL | Pattern.CASE_INSENSITIVE);
        // 创建检索匹配器
        Matcher mat = pat.matcher(fieldText.toString());

        List<Integer> list = new ArrayList<Integer>();
        // Pattern.LITERAL treats the query as plain text; a match spanning two items counts for
        // the item where it starts.
        while (mat.find()) {
            list.add(mat.start());
        }

        int[] off = new int[list.size()];
        for (int j = 0; j < off.length; j++) {
            off[j] = list.get(j);
            off[j] = binarySearchOffset(off[j]);
            // Rounding down to even gives the item's start slot: in "ab cd ", d matches at 4, the
            // search ends at index 3, giving 2, item 1.
            off[j] = (off[j] / 2) * 2;
        }
        return off;
    }

    /**
     * 方法说明：获取实体类的搜索字段的串联文本
     */
    private String extractFieldValues(Object item, String... fields)
            throws Exception {
        StringBuilder builder = new StringBuilder();
        Class<?> clazz = item.getClass();
        try {
            for (String field : fields) {
                // getDeclaredField finds only fields declared on the item's own class, not
                // inherited ones; a null value is appended as the text null.
                Field f = clazz.getDeclaredField(field);
                f.setAccessible(true);
                builder.append(f.get(item));
                builder.append(" ");
                f.setAccessible(false);
            }
        } catch (Exception e) {
            // Any reflection failure aborts index building with a plain Exception carrying the
            // cause's message.
            throw new Exception("取值异常：" + e.getMessage());
        }
        return builder.toString();
    }


    private int binarySearchOffset(int pos) {
        int high = offsets.length - 1;
        int low = 0;
        int mid = -1;
        while (low <= high) {
            mid = (low + high) >>> 1;
            if (offsets[mid] < pos) {
                low = mid + 1;
            } else if (offsets[mid] > pos) {
                high = mid - 1;
            } else {
                break;
            }
        }
        // If pos equals a boundary, mid is that index; otherwise it is the last index probed,
        // which for a position inside an item is that item's start or end slot.
        return mid;
    }

}
