// Stand-in for the maker's about-screen adapter (not served): rows of AboutItem through the added providers.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    /** The number of data rows, headers and footers not counted. */
    public int getRealDataCount() {
        return getData().size();
    }
}
