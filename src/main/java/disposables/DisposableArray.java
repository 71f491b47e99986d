/*
 * Holds a fixed number of disposable slots in an atomic array, each updated lock-free by
 * compare-and-set or getAndSet. Storing DisposableHelper.DISPOSED in a slot marks it finished, and
 * any resource set there afterwards is disposed instead of stored.
 */
package disposables;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableArray extends AtomicReferenceArray<io.reactivex.disposables.Disposable> implements io.reactivex.disposables.Disposable {

    private static final long serialVersionUID = 2746389416410565408L;

    @Override
    public boolean isDisposed() {
        // Only slot 0 is checked, because dispose marks slots in index order starting at 0.
        return get(0) == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        if (get(0) != DisposableHelper.DISPOSED) {
            for (int i = 0, l = length(); i < l; i++) {
                io.reactivex.disposables.Disposable r = get(i);
                if (r != DisposableHelper.DISPOSED) {
                    // getAndSet makes the swap atomic, so a resource stored concurrently is either
                    // disposed here or sees DISPOSED in its own loop and is disposed there.
                    r = getAndSet(i, DisposableHelper.DISPOSED);
                    if (r != DisposableHelper.DISPOSED && r != null) {
                        r.dispose();
                    }
                }
            }
        }
    }

    /**
     * Unlike setResource, the previous resource is returned undisposed, handing it back to the
     * caller. On a disposed slot the new resource is disposed and null is returned.
     */
    public io.reactivex.disposables.Disposable replaceResource(int index, io.reactivex.disposables.Disposable resource) {
        for (; ; ) {
            io.reactivex.disposables.Disposable o = get(index);
            if (o == DisposableHelper.DISPOSED) {
                resource.dispose();
                return null;
            }
            if (compareAndSet(index, o, resource)) {
                return o;
            }
        }
    }

    public boolean setResource(int index, io.reactivex.disposables.Disposable resource) {
        for (; ; ) {
            io.reactivex.disposables.Disposable o = get(index);
            if (o == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
            if (compareAndSet(index, o, resource)) {
                if (o != null) {
                    o.dispose();
                }
                return true;
            }
        }
    }

    /**
     * Constructs a DisposableArray of the given size filled with null
     * elements.
     *
     * @param length the length of the array
     */
    public DisposableArray(int length) {
        super(length);
    }
}
