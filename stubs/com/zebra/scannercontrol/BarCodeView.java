package com.zebra.scannercontrol;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Zebra SDK's pairing barcode view: a plain view of the requested size. */
public class BarCodeView extends View {
    public BarCodeView(Context context) {
        super(context);
    }

    public void setSize(float width, float height) {
        setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
    }
}
