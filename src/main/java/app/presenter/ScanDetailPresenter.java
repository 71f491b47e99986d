/*
 * Abstract presenter typed to ScanListView. Subclasses load one detail record, identified by a
 * string id, through loadDetail.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ScanDetailPresenter extends BasePresenter<ScanListView, BaseModel> {
    public ScanDetailPresenter(Context context) {
        super(context);
    }

    public abstract void loadDetail(String detailId);
}
