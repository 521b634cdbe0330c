/*
 * Generic two-way result callback: success with typed data, failure with a code and message.
 */
package tide.juyun.com.listener;

/**
 * Result of a request: the parsed data, or the code and message of a failure.
 */
public interface ResponseListener<T> {
    void dataSuccess(T data);

    void dataFailure(int code, String msg);
}
