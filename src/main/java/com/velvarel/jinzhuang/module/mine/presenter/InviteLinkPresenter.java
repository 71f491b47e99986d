/*
 * Binds the invite-link contract's presenter to a context through its constructor alone and adds
 * no other behavior.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.InviteLinkContract;

@SuppressWarnings("all")
public class InviteLinkPresenter extends InviteLinkContract.Presenter {

    public InviteLinkPresenter(Context context) {
        super(context);
    }
}
