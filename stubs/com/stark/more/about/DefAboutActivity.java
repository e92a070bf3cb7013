// Stand-in for the maker's about screen (not served): a tapped row reaches onAboutItemClick with its item.
package com.stark.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.entity.AboutItem;

public class DefAboutActivity extends AppCompatActivity {
    /** The row tapped last. */
    public AboutItem clickedItem;

    public static void handleItemClick(DefAboutActivity activity, DefAboutItemAdapter aboutAdapter,
                                       BaseQuickAdapter<?, ?> adapter, View view, int position) {
        activity.onAboutItemClick(aboutAdapter.getItem(position));
    }

    public void onAboutItemClick(AboutItem item) {
        clickedItem = item;
    }
}
