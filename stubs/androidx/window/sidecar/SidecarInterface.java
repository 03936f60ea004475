// Stand-in: androidx.window.sidecar (the device vendor's window sidecar) is not served.
// The vendor's window-state service; a device without a sidecar has no implementation.
package androidx.window.sidecar;

public interface SidecarInterface {
}
