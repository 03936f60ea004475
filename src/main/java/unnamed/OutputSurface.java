/*
 * Immutable value tying an EGL surface to a width and a height, with equality and hashing over all
 * three fields. The constructor rejects a null surface. Width and height are not checked, so zero
 * or negative sizes are kept as given.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    public OutputSurface(EGLSurface eGLSurface, int width, int height) {
        if (eGLSurface == null) {
            throw new NullPointerException("Null eglSurface");
        }
        this.eglSurface = eGLSurface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputSurface) {
            OutputSurface other = (OutputSurface) obj;
            if (this.eglSurface.equals(other.eglSurface) && this.width == other.width && this.height == other.height) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field, with int
        // overflow wrapping.
        int result = 1000003 ^ this.eglSurface.hashCode();
        result = result * 1000003 ^ this.width;
        result = result * 1000003 ^ this.height;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{eglSurface=");
        sb.append(this.eglSurface);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return sb.append(this.height).append("}").toString();
    }

}
