package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that allows atomically updating/replacing the contained
 * Disposable with another Disposable with the guarantee that if the container has
 * been disposed, the new Disposable will be disposed immediately as well.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    /**
     * Construct an empty SequentialDisposable.
     */
    public SequentialDisposable() {
    }

    /**
     * Construct a SequentialDisposable with the initial Disposable provided.
     * @param d the initial disposable, null allowed
     */
    public SequentialDisposable(Disposable d) {
        // A null argument is allowed and leaves the container empty.
        lazySet(d);
    }

    @Override
    public void dispose() {
        // The disposed state is held in the reference itself, not in a separate flag, so every
        // update goes through DisposableHelper.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Decided only by the currently held value.
        return DisposableHelper.isDisposed(get());
    }

    /**
     * Atomically replace the underlying Disposable with the given Disposable, unless this
     * SequentialDisposable has been disposed.
     * @param d the Disposable to set, null is allowed
     * @return false if this container has been disposed
     */
    public boolean replace(Disposable d) {
        // Delegates to DisposableHelper.replace, whereas update delegates to DisposableHelper.set.
        // A caller choosing between them picks whichever helper behaviour it needs for the
        // previous value.
        return DisposableHelper.replace(this, d);
    }

    /**
     * Atomically updates the underlying Disposable to the given Disposable, unless this
     * SequentialDisposable has been disposed.
     * @param d the Disposable to set, null is allowed
     * @return false if this container has been disposed
     */
    public boolean update(Disposable d) {
        return DisposableHelper.set(this, d);
    }
}
