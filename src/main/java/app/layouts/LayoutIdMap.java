/*
 * Static map from a layout tag string to its resource id, filled once at class load.
 */
package app.layouts;

import java.util.HashMap;

import flc.ast.R;

public abstract class LayoutIdMap {
    public static final HashMap layouts;
    static {
        HashMap hashMap = new HashMap(1);
        layouts = hashMap;
        hashMap.put("layout/layout_common_no_data_0", R.layout.layout_common_no_data);
    }
}
