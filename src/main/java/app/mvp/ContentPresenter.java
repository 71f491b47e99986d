/*
 * Abstract presenter pairing ContentView with BaseModel; subclasses supply loading and refreshing
 * of content.
 */
package app.mvp;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ContentPresenter extends BasePresenter<ContentView, BaseModel> {


    public ContentPresenter(Context context) {
        super(context);
    }

    public abstract void loadContent();

    public abstract void refreshContent();
}
