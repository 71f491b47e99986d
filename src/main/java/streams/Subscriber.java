/*
 * Declares a stream consumer's callbacks for subscription, items, errors and completion.
 */
package streams;

public interface Subscriber<T> {
    public void onSubscribe(Subscription s);
    public void onNext(T t);    //事件 直接传递数据
    public void onError(Throwable t);   //异常事件
    public void onComplete();
}
