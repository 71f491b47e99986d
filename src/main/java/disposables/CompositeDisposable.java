/*
 * Tracks many disposables in a lazily created list guarded by this object's monitor, plus a
 * volatile flag that ends the container for good. add, remove and delete first read the flag
 * without locking as a fast path, then check it again under the lock. dispose detaches the list
 * under the lock and disposes its entries outside it, so no dispose call runs while the monitor is
 * held.
 */
package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first successful add and null again after dispose; it is only read or written
     * inside synchronized blocks.
     */
    List<Disposable> disposables;

    volatile boolean disposed;

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        // Setting the flag and detaching the list in one locked step means only one caller ever
        // receives the list, so each entry is disposed at most once even when dispose calls race.
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean add(Disposable d) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so the rejected resource is disposed here
        // rather than left live.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean delete(Disposable d) {
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    void disposeAll(List<Disposable> set) {
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }

        // Every entry has already been tried by this point. A single failure is rethrown alone via
        // ExceptionHelper.wrapOrThrow, while two or more are bundled into one CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new io.reactivex.exceptions.CompositeException(errors);
        }
    }
}
