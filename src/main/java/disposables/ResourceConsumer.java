package disposables;

import io.reactivex.disposables.Disposable;

/**
 * A consumer for resources.
 */
public interface ResourceConsumer {
    /**
     * accept a resource.
     * @param d {@link Disposable}
     */
    void accept(Disposable d);
}
