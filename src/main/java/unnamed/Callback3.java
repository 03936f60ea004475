/*
 * Callback interface that receives each Result2 update through onUpdate.
 */
package unnamed;

public interface Callback3 {
    void onUpdate(Result2 result);
}
