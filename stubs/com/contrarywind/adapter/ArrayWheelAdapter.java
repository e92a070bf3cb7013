// Stand-in for the contrarywind picker wheel's list adapter (the wheel is not served by any registry).
package com.contrarywind.adapter;

import java.util.List;

/** The wheel's items; a label is cut to maxLen characters. */
public class ArrayWheelAdapter {
    private final List<String> items;
    private final int maxLen;

    public ArrayWheelAdapter(List<String> items, int maxLen) {
        this.items = items;
        this.maxLen = maxLen;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        String s = items.get(index);
        return s.length() > maxLen ? s.substring(0, maxLen) : s;
    }
}
