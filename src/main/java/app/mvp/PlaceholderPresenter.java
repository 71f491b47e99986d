/*
 * Abstract presenter for PlaceholderView whose protected constructor passes null where other
 * presenters pass a Context.
 */
package app.mvp;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class PlaceholderPresenter extends BasePresenter<PlaceholderView, BaseModel> {

    protected PlaceholderPresenter() {
        super(null);
    }
}
