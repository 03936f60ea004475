package com.zebra.scannercontrol;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Zebra SDK's pairing barcode view: a plain view of the requested size. It knows
 * the handler that made it, so that a scanner stand-in reading it pairs with that handler's device.
 */
public class BarCodeView extends View {
    final SDKHandler handler;

    public BarCodeView(Context context, SDKHandler handler) {
        super(context);
        this.handler = handler;
    }

    public void setSize(float width, float height) {
        setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
    }

    /** The handler a scanner that read this barcode is linked to. */
    public SDKHandler handlerForScanner() {
        return handler;
    }
}
