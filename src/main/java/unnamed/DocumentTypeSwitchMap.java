/*
 * Built once at class load so that a switch over DocumentType can use fixed case numbers: RECEIPT
 * 1, LABEL 2, DOCUMENT 3, and 0 for any other constant.
 */
package unnamed;

import com.sydelio.core.model.DocumentType;

/**
 * Maps DocumentType ordinals to switch case indexes.
 */
public abstract class DocumentTypeSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$core$model$DocumentType;

    static {
        int[] switchMap = new int[DocumentType.values().length];
        // Each entry has its own try, so a constant missing at runtime only leaves its slot at 0.
        try {
            switchMap[DocumentType.RECEIPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DocumentType.LABEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DocumentType.DOCUMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$core$model$DocumentType = switchMap;
    }
}
