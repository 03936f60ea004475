/*
 * Builds a view-to-global matrix with transformMatrixToGlobal, shifts it by the root view's window
 * position minus its screen position, then passes it to ArrayLists.N with fArr. iArr is scratch
 * space and ends holding the root's window location.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixMapper {
    public static final ViewMatrixMapper INSTANCE = new ViewMatrixMapper();

    public final void mapToScreenMatrix(View view, float[] fArr, Matrix matrix, int[] iArr) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // climb to the root view of the hierarchy
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View) parent;
        }
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view.getLocationInWindow(iArr);
        // For example, with the root at screen (0, 80) and window (0, 0), the matrix is shifted by
        // (0, −80).
        matrix.postTranslate(iArr[0] - i, iArr[1] - i2);
        ArrayLists.N(matrix, fArr);
    }
}
