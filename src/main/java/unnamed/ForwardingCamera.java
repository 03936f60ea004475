/*
 * Wraps another CaptureRequestState and forwards every call to it unchanged, returning whatever
 * the delegate returns. A subclass can change only the non-final methods, such as getCropRegion,
 * getName, isEnabled or getRotation. The final ones, including listener and surface registration,
 * always reach the delegate as they are.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import androidx.camera.core.impl.Timebase;

import java.util.List;
import java.util.Set;

public abstract class ForwardingCamera implements CaptureRequestState {
    /**
     * Every method reads this field, and the constructor stores it without a null check, so a null
     * delegate fails on the first forwarded call rather than at construction.
     */
    public final CaptureRequestState delegate;

    public ForwardingCamera(CaptureRequestState captureRequestState) {
        this.delegate = captureRequestState;
    }

    @Override
    public final void addListener(Listener listener) {
        // The listener goes to the delegate itself; this wrapper keeps no listener list of its
        // own.
        this.delegate.addListener(listener);
    }

    @Override
    public final Set getCapabilities() {
        return this.delegate.getCapabilities();
    }

    @Override
    public SettingValue getCropRegion() {
        return this.delegate.getCropRegion();
    }

    /**
     * Returns the delegate's implementation, not this wrapper, so a subclass that must be reported
     * here has to override this method.
     */
    @Override
    public CaptureRequestState getImplementation() {
        return this.delegate.getImplementation();
    }

    @Override
    public int getLensFacing() {
        return this.delegate.getLensFacing();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public SettingValue getSensorInfo() {
        return this.delegate.getSensorInfo();
    }

    @Override
    public final Set getSupportedOutputFormats() {
        return this.delegate.getSupportedOutputFormats();
    }

    @Override
    public final Set getSupportedResolutions() {
        return this.delegate.getSupportedResolutions();
    }

    @Override
    public final SettingValue getZoomState() {
        return this.delegate.getZoomState();
    }

    @Override
    public boolean isTorchSupported() {
        return this.delegate.isTorchSupported();
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final void register(CallbackExecutor callbackExecutor, SurfaceHandler surfaceHandler) {
        // Registration goes straight to the delegate; this class keeps no record of the executor
        // or the handler.
        this.delegate.register(callbackExecutor, surfaceHandler);
    }

    @Override
    public final Rect getCaptureState() {
        return this.delegate.getCaptureState();
    }

    @Override
    public final int getOrientation() {
        return this.delegate.getOrientation();
    }

    @Override
    public final Timebase getId() {
        return this.delegate.getId();
    }

    @Override
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final CameraQualityProvider getModules() {
        return this.delegate.getModules();
    }

    @Override
    public final List getQualities() {
        return this.delegate.getQualities();
    }

    @Override
    public final CameraProperties getProperties() {
        return this.delegate.getProperties();
    }

    @Override
    public final void setFormat(CallDispatcher callDispatcher) {
        this.delegate.setFormat(callDispatcher);
    }

    @Override
    public final String getStableName() {
        return this.delegate.getStableName();
    }

    @Override
    public final boolean getState() {
        return this.delegate.getState();
    }

    @Override
    public final boolean isDispatchCollection() {
        return this.delegate.isDispatchCollection();
    }

    @Override
    public int getRotation(int rotation) {
        return this.delegate.getRotation(rotation);
    }

    /**
     * Java picks among the three transform overloads at compile time by argument type (int, Range
     * or OutputFormat), and only the OutputFormat one can be overridden.
     */
    @Override
    public final List transform(int index) {
        return this.delegate.transform(index);
    }

    @Override
    public final List transform(Range range) {
        return this.delegate.transform(range);
    }

    @Override
    public boolean transform(OutputFormat format) {
        return this.delegate.transform(format);
    }
}
