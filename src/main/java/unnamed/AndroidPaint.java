/*
 * Wraps an android.graphics.Paint and turns integer codes for cap, join, style, blend mode and
 * filter quality into Paint settings. Color and blend mode take a different path on API 29 and
 * above. Shader, color filter, path effect and blend mode are also mirrored in fields, so callers
 * can read back the values they set.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class AndroidPaint {
    public Shader shader;
    public ColorFilterSpec colorFilter;
    public PathEffectSpec pathEffect;
    public final Paint paint;
    public int blendMode;

    public AndroidPaint(Paint paint) {
        this.paint = paint;
        // The initial code is 3, so a first setBlendMode(3) returns early and never touches the
        // platform paint.
        this.blendMode = 3;
    }

    /**
     * On API 29+ the color comes back as a long through PaintApi29. Below that, the 32-bit ARGB
     * int is widened with ArrayUtils.toColorLong.
     */
    public final long getColor() {
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColor(this.paint);
        }
        return ArrayUtils.toColorLong(this.paint.getColor());
    }

    /**
     * The platform cap is mapped through the switch table. A table entry of 2 gives 1 and 3 gives
     * 2, while a null cap, an entry of 1 or anything else gives 0.
     */
    public final int getStrokeCapValue() {
        int i;
        Paint.Cap strokeCap = this.paint.getStrokeCap();
        if (strokeCap == null) {
            i = -1;
        } else {
            i = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()];
        }
        if (i != 1) {
            if (i == 2) {
                return 1;
            }
            if (i == 3) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * A table entry of 2 gives 2 and 3 gives 1, while a null join, an entry of 1 or anything else
     * gives 0.
     */
    public final int getStrokeJoinValue() {
        int i;
        Paint.Join strokeJoin = this.paint.getStrokeJoin();
        if (strokeJoin == null) {
            i = -1;
        } else {
            i = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        if (i != 1) {
            if (i == 2) {
                return 2;
            }
            if (i == 3) {
                return 1;
            }
        }
        return 0;
    }

    public final void setAlpha(float alpha) {
        // Scales a 0..1 alpha to 0..255 using half-even rounding, so 0.5 becomes 127.5 and rounds
        // to 128. No clamping is done here.
        this.paint.setAlpha((int) (((float) Math.rint(alpha * 255.0f)) + 0.0f));
    }

    public final void setBlendMode(int value) {
        // Skipping an unchanged value avoids allocating a new PorterDuffXfermode on older APIs.
        // The field is updated before the platform call.
        if (this.blendMode == value) {
            return;
        }
        this.blendMode = value;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setBlendMode(this.paint, value);
        } else {
            this.paint.setXfermode(new PorterDuffXfermode(ModuleScope.toPorterDuffMode(value)));
        }
    }

    public final void setColor(long color) {
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColor(this.paint, color);
        } else {
            // Before API 29 the long color is narrowed to an ARGB int with ArrayUtils.toArgb.
            this.paint.setColor(ArrayUtils.toArgb(color));
        }
    }

    public final void setColorFilter(ColorFilterSpec value) {
        this.colorFilter = value;
        // Passing null clears the platform filter as well as the stored spec.
        this.paint.setColorFilter(value != null ? CommonUtils4.getColorFilter(value) : null);
    }

    public final void setFilterQuality(int value) {
        // Any nonzero quality enables bitmap filtering; only 0 disables it.
        this.paint.setFilterBitmap(!(value == 0));
    }

    public final void setPathEffect(PathEffectSpec value) {
        // Any PathEffectSpec that is not a NativePathEffect throws ClassCastException here. In
        // that case the stored pathEffect stays unchanged, because it is assigned afterwards.
        this.paint.setPathEffect(value != null ? ((NativePathEffect) value).toAndroid() : null);
        this.pathEffect = value;
    }

    public final void setShader(Shader value) {
        this.shader = value;
        this.paint.setShader(value);
    }

    public final void setStrokeCap(int value) {
        // Codes other than 0, 1 and 2 fall back to BUTT.
        this.paint.setStrokeCap(value == 2 ? Paint.Cap.SQUARE : value == 1 ? Paint.Cap.ROUND : value == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public final void setStrokeJoin(int value) {
        // Codes other than 0, 1 and 2 fall back to MITER.
        this.paint.setStrokeJoin(value == 0 ? Paint.Join.MITER : value == 2 ? Paint.Join.BEVEL : value == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public final void setStrokeWidth(float f) {
        this.paint.setStrokeWidth(f);
    }

    public final void setStyle(int value) {
        // Only code 1 selects STROKE; every other value gives FILL.
        this.paint.setStyle(value == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
