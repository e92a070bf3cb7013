// Stand-in for the picker wheel's list item adapter under its decompiled name (the contrarywind wheel is not served by any registry).
package H0;

import java.util.List;

/** The wheel's items; a label is cut to maxLen characters. */
public class a_2 {
    private final List<String> items;
    private final int maxLen;

    public a_2(List<String> items, int maxLen) {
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
