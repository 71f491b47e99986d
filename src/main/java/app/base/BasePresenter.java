package app.base;

import android.content.Context;

/**
 * Base of every presenter: holds the context, the attached view and an optional model.
 */
public abstract class BasePresenter<V, M> {

    private final Context context;
    private V view;
    private M model;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    public M getModel() {
        return model;
    }

    public void setModel(M model) {
        this.model = model;
    }
}
