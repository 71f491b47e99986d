/*
 * Abstract presenter for a single station card, bound to StakeCardView with a plain Object model.
 * Subclasses toggle the collected state, load a station by id, share a bitmap, set up and return
 * the gun list popup and price dialog, and start or stop gun polling.
 */
package app.stake;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TimeParagraphDialog;

import app.stake.popup.GunListPopup;

import app.base.BasePresenter;

public abstract class StakeCardPresenter extends BasePresenter<StakeCardView, Object> {

    public StakeCardPresenter(Context context) {
        super(context);
    }

    public abstract void toggleCollect();

    /**
     * Loads the guns, prices and details of station stakeId.
     */
    public abstract void loadStake(int stakeId);

    public abstract void showShareDialog(Bitmap bitmap);

    public abstract void setupGunList(RecyclerView recyclerView);

    public abstract GunListPopup getGunPopup();

    public abstract TimeParagraphDialog getPriceDialog();

    public abstract void stopGunPolling();

    public abstract void startGunPolling();
}
