/*
 * Callback that receives a PageResult through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(PageResult pageResult);
}
