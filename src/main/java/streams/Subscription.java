/*
 * Declares how a consumer requests a count of items or cancels.
 */
package streams;

public interface Subscription {
    public void cancel();

    public void request(long n);
}
