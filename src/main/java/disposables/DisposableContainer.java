package disposables;

import io.reactivex.disposables.Disposable;

/**
 * Represents a container for Disposables that allows atomic addition
 * and removal of Disposables.
 */
public interface DisposableContainer {

    /**
     * Atomically adds the given Disposable to this container. If this
     * container has been disposed, the given disposable is
     * disposed and false is returned.
     *
     * @param d the disposable to add, not null
     * @return true if successful, false if this container has been disposed
     */
    boolean add(Disposable d);

    /**
     * Atomically removes and disposes the given Disposable instance if
     * it is contained in this container.
     *
     * @param d the disposable to delete and dispose, not null
     * @return true if successful, false if this container has been disposed
     */
    boolean delete(Disposable d);

    /**
     * Atomically removes the given Disposable instance if it is
     * contained in this container.
     *
     * @param d the disposable to delete, not null
     * @return true if successful, false if this container has been disposed
     */
    boolean remove(Disposable d);
}
