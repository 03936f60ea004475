package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class StyleableHelper {
    /**
     * View.saveAttributeDataForStyleable exists from API level 29, so callers must run this only
     * on that level or later.
     */
    public static void saveStyleableData(View view, Context context, int[] attrs, AttributeSet set,
                                         TypedArray styledAttrs, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, set, styledAttrs, defStyleAttr, defStyleRes);
    }
}
