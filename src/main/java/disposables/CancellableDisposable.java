package disposables;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A null reference means disposed, so wrapping a null Cancellable gives an already-disposed
 * instance.
 */
public final class CancellableDisposable extends AtomicReference<io.reactivex.functions.Cancellable> implements io.reactivex.disposables.Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public void dispose() {
        if (get() != null) {
            // getAndSet(null) means only one concurrent caller ever runs cancel.
            io.reactivex.functions.Cancellable c = getAndSet(null);
            if (c != null) {
                try {
                    c.cancel();
                } catch (Exception ex) {
                    // Fatal errors propagate. Others go to RxJavaPlugins, not to the caller.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    io.reactivex.plugins.RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    /**
     * Construct a CancellableDisposable by wrapping the given Cancellable.
     *
     * @param cancellable the Cancellable to wrap
     */
    public CancellableDisposable(io.reactivex.functions.Cancellable cancellable) {
        super(cancellable);
    }
}
