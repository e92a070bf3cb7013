package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/**
 * Base of every screen of this app.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseActivity1<DB> {
}
