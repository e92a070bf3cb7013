/*
 * Abstract binding for the info detail screen, made of an event container, three icons and a web
 * view. A subclass hands them to the constructor, which keeps them in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/** Binding of activity_info_details: the views come in ascending order of their ids. */
public abstract class ActivityInfoDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivInfoDetailsBack;
    public final ImageView ivInfoDetailsColl;
    public final ImageView ivInfoDetailsShare;
    public final WebView webView;

    /**
     * The three ImageView parameters share a type, so passing them in the wrong order would
     * compile and swap the icons silently.
     */
    protected ActivityInfoDetailsBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivInfoDetailsBack, ImageView ivInfoDetailsColl,
            ImageView ivInfoDetailsShare, WebView webView) {
        // The 0 declares no observable local fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivInfoDetailsBack = ivInfoDetailsBack;
        this.ivInfoDetailsColl = ivInfoDetailsColl;
        this.ivInfoDetailsShare = ivInfoDetailsShare;
        this.webView = webView;
    }
}
