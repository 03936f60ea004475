/*
 * Callback interface that receives one ArrayUtils result through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ArrayUtils allUsers);
}
