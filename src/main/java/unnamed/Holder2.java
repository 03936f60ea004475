/*
 * Wrapper fixing one ApiClient in the final field delegate.
 */
package unnamed;

public final class Holder2 {
    public final ApiClient delegate;

    public Holder2(ApiClient apiClient) {
        this.delegate = apiClient;
    }
}
