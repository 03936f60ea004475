/*
 * Holds the suspended state of a coroutine call on cameraBinder: invokeSuspend saves the result,
 * sets the sign bit of label to mark a resumption, and calls e again with placeholder arguments
 * and this continuation. The list, filterState and index fields keep locals across the suspension.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CameraBindContinuation extends ContinuationImpl {
        public CameraBindContinuation(androidx.camera.camera2.impl.b cameraBinder, ContinuationImpl continuation) {
            super(continuation);
            this.cameraBinder = cameraBinder;
        }
        public Object result;
        public int label;
        public List list;
        public FilterState filterState;
        public int index;

        public final androidx.camera.camera2.impl.b cameraBinder;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return this.cameraBinder.e(null, 0, 0, null, this);
        }
    }
