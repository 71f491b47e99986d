/*
 * MemberPresenter subclass that adds only a constructor passing the context up.
 */
package app.presenter2;

import android.content.Context;

import app.presenter.MemberPresenter;

public class PlaceholderFragment extends MemberPresenter {
    public PlaceholderFragment(Context context) {
        super(context);
    }
}
