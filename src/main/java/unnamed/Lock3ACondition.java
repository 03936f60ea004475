/*
 * Predicate over a camera capture result that reports whether auto-focus, auto-exposure and,
 * optionally, auto-white-balance have settled for a locked capture. Each check reads a mode key
 * and then a state key: a missing mode fails the check, mode 0 (off) passes it, and a missing
 * state counts as settled. The three outcomes are logged, and the result is true only when all
 * three hold.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import java.util.Collection;
import java.util.List;

public final class Lock3ACondition implements SingleArgLambda {
  public final boolean checkAfState;
  public final boolean checkAwbState;

  /**
   * The first argument enables the AWB state check and the second the AF state check, the reverse
   * of the field declaration order.
   */
  public Lock3ACondition(boolean z, boolean z2) {
    this.checkAwbState = z;
    this.checkAfState = z2;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean zContains;
    CaptureSnapshot captureSnapshot = (CaptureSnapshot) obj;
    CaptureResult.Key<Integer> KEY = CaptureResult.CONTROL_AF_MODE;
    CaptureResult captureResultComponent1 = captureSnapshot.captureResult;
    Integer num = (Integer) captureResultComponent1.get(KEY);
    boolean z = true;
    if (num != null) {
      int iIntValue = num.intValue();
      List<Integer> list = AfMode.VALUES;
      if (iIntValue != 0) {
        // With the AF check on, any mode other than off must report a state in AF_SETTLED_STATES.
        if (this.checkAfState) {
          CaptureResult.Key<Integer> KEY2 = CaptureResult.CONTROL_AF_STATE;
          Object obj2 = captureResultComponent1.get(KEY2);
          Collection<Integer> collection = Lock3AStates.AF_SETTLED_STATES;
          if (obj2 != null) {
            zContains = collection.contains(obj2);
          } else {
            zContains = true;
          }
        } else if (iIntValue == 3 || iIntValue == 4) {
          zContains = CollectionUtils.contains(Lock3AStates.AF_CHECK_STATES, captureResultComponent1.get(CaptureResult.CONTROL_AF_STATE));
        } else {
          zContains = true;
        }
      } else {
        zContains = true;
      }
    } else {
      zContains = false;
    }
    CaptureResult.Key<Integer> KEY3 = CaptureResult.CONTROL_AE_MODE;
    Integer num2 = (Integer) captureResultComponent1.get(KEY3);
    boolean z2;
    if (num2 != null) {
      int iIntValue2 = num2.intValue();
      List<Integer> list2 = TagValueType.VALUES;
      // Auto-exposure is always checked, so a result without an AE mode makes the whole predicate
      // false.
      if (iIntValue2 != 0) {
        CaptureResult.Key<Integer> KEY4 = CaptureResult.CONTROL_AE_STATE;
        Object obj3 = captureResultComponent1.get(KEY4);
        Collection<Integer> collection2 = Lock3AStates.AE_SETTLED_STATES;
        if (obj3 != null ? collection2.contains(obj3) : true) {
          z2 = true;
        } else {
          z2 = false;
        }
      } else {
        z2 = true;
      }
    } else {
      z2 = false;
    }
    CaptureResult.Key<Integer> KEY5 = CaptureResult.CONTROL_AWB_MODE;
    Integer num3 = (Integer) captureResultComponent1.get(KEY5);
    int iIntValue3 = num3 != null ? num3.intValue() : 0;
    List<Integer> list3 = AwbMode.VALUES;
    boolean z3;
    // With the AWB check off this part passes even when the mode key is missing, unlike
    // auto-exposure.
    if (this.checkAwbState) {
      if (num3 == null) {
        z3 = false;
      } else if (iIntValue3 != 0) {
        CaptureResult.Key<Integer> KEY6 = CaptureResult.CONTROL_AWB_STATE;
        Object obj4 = captureResultComponent1.get(KEY6);
        Collection<Integer> collection3 = Lock3AStates.AWB_SETTLED_STATES;
        if (obj4 != null) {
          z3 = collection3.contains(obj4);
        } else {
          z3 = true;
        }
      } else {
        z3 = true;
      }
    } else {
      z3 = true;
    }
    Log.d("CXCP", "lock3AForCapture state " + FrameId.frameLabel(captureResultComponent1.getFrameNumber()) + ": meetsAeCondition = " + z2 + ", meetsAfCondition = " + zContains + ", meetsAwbCondition = " + z3);
    // z is always true here, so this returns the conjunction of the three conditions.
    return !z2 || !zContains || !z3 ? false : z;
  }
}
