/*
 * Maps StarIO10ErrorCode ordinals to switch cases: BluetoothUnavailable to 1, NetworkUnavailable
 * to 2 and every other code to 0. Constants absent from the loaded library are skipped.
 */
package unnamed;

import com.starmicronics.stario10.StarIO10ErrorCode;

public abstract class StarErrorSwitchMap {
  public static final int[] $SwitchMap$com$starmicronics$stario10$StarIO10ErrorCode;

  static {
    int[] var0 = new int[StarIO10ErrorCode.values().length];

    try {
      var0[StarIO10ErrorCode.BluetoothUnavailable.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      var0[StarIO10ErrorCode.NetworkUnavailable.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    // The array is filled in a local and only then published to the static field.
    $SwitchMap$com$starmicronics$stario10$StarIO10ErrorCode = var0;
  }
}
