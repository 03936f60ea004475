/*
 * A vector drawing group that holds child nodes, a transform made from pivot, rotation, scale and
 * translation, optional clip paths, and a common tint. The tint holds only while every child seen
 * agrees on one color up to alpha. insert places a child, wires it to this group's listener and
 * folds its colors into the tint. draw rebuilds the matrix and clip path only when their flags are
 * set, then applies them inside a saved draw state and draws each child in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.Path;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScopeKt;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.vector.VectorNode;

public final class VGroup extends VectorNode {
  /**
   * Handed to each inserted child through setInvalidateListener.
   */
  public final DispatchingFunction2 invalidateListener;
  public Function1 invalidator;

  public float rotation;
  public float pivotX;
  public float pivotY;
  public float scaleX;
  public float scaleY;
  public float translationX;
  public float translationY;

  public boolean matrixDirty;
  public boolean needsClipUpdate;

  public float[] matrix;
  public Path clipPath;
  public List clipPaths;
  /**
   * Despite its name, this flag tracks whether a common tint still holds. Once it is cleared,
   * nothing in this class sets it back to true.
   */
  public boolean clipEnabled = true;
  /**
   * Holds the shared color while clipEnabled is true, and is set to UNSPECIFIED once the children
   * disagree.
   */
  public long tint = ColorFormatter.UNSPECIFIED;

  public String name;

  public final ArrayList children = new ArrayList();

  public VGroup() {
    int init = ColorCompanion.INIT;
    clipPaths = EmptyCollections.EMPTY_LIST;
    needsClipUpdate = true;
    invalidateListener = new DispatchingFunction2(this, (byte) 13);
    name = "";
    scaleX = 1.0f;
    scaleY = 1.0f;
    matrixDirty = true;
  }

  /**
   * An index inside the list replaces the child at that position, and any larger index appends.
   * For example, inserting at 5 into a two-item list puts the node at position 2.
   */
  public final void insert(int index, VectorNode vNode) {
    if (index < children.size()) {
      children.set(index, vNode);
    } else {
      children.add(vNode);
    }
    updateTintFrom(vNode);
    vNode.setInvalidateListener(invalidateListener);
    invalidate();
  }

  public final void updateTint(long color) {
    // An input of 16 changes nothing. A current tint of 16 is replaced outright by the input.
    if (clipEnabled && color != 16L) {
      long currentTint = tint;
      if (currentTint == 16L) {
        tint = color;
      } else {
        int init = ColorCompanion.INIT;
        // Only red, green and blue are compared, so colors that differ only in alpha keep the
        // tint. Any channel mismatch ends tinting for the group.
        if (ColorFormatter.red(currentTint) != ColorFormatter.red(color)
            || ColorFormatter.green(currentTint) != ColorFormatter.green(color)
            || ColorFormatter.blue(currentTint) != ColorFormatter.blue(color)) {
          clipEnabled = false;
          tint = ColorFormatter.UNSPECIFIED;
        }
      }
    }
  }

  public final void updateTintFrom(VectorNode vNode) {
    // Fill and stroke are checked in turn. A null brush is skipped, and a brush that is not a
    // ColorFilterRef ends tinting.
    if (vNode instanceof TrimmedPathPainter) {
      TrimmedPathPainter vPath = (TrimmedPathPainter) vNode;
      Brush fill = vPath.fillBrush;
      if (clipEnabled && fill != null) {
        if (fill instanceof ColorFilterRef) {
          updateTint(((ColorFilterRef) fill).color);
        } else {
          clipEnabled = false;
          tint = ColorFormatter.UNSPECIFIED;
        }
      }

      Brush stroke = vPath.strokeBrush;
      if (clipEnabled && stroke != null) {
        if (stroke instanceof ColorFilterRef) {
          updateTint(((ColorFilterRef) stroke).color);
        } else {
          clipEnabled = false;
          tint = ColorFormatter.UNSPECIFIED;
        }
      }
    } else if (vNode instanceof VGroup) {
      VGroup vGroup = (VGroup) vNode;
      // A child group that has lost its tint ends tinting here too. Otherwise the child's tint is
      // merged like a single color. Nodes of other types leave the tint alone.
      if (!vGroup.clipEnabled || !clipEnabled) {
        clipEnabled = false;
        tint = ColorFormatter.UNSPECIFIED;
        return;
      }
      updateTint(vGroup.tint);
    }
  }

  @Override
  public final Function1 getInvalidator() {
    return invalidator;
  }

  @Override
  public final void setInvalidateListener(DispatchingFunction2 listener) {
    invalidator = listener;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    String str1 = "VGroup: " + name;
    builder.append(str1);
    for (int i = 0; i < children.size(); i++) {
      VectorNode node = (VectorNode) children.get(i);
      String str2 = "\t";
      builder.append(str2);
      String str3 = node.toString();
      builder.append(str3);
      String str4 = "\n";
      builder.append(str4);
    }
    return builder.toString();
  }

  @Override
  public final void draw(DrawScopeKt drawScope) {
    int index = 0;
    // The matrix is rebuilt from identity as translate(translation plus pivot), then rotate, then
    // scale, then translate(minus pivot), so rotation and scaling happen about the pivot. An
    // existing array is reset and reused. Arrays shorter than 16 skip rotation and scaling.
    if (matrixDirty) {
      float[] values = this.matrix;
      if (values == null) {
        values = FloatArrayHolder2.createIdentity();
        this.matrix = values;
      } else {
        FloatArrayHolder2.reset(values);
      }
      FloatArrayHolder2.translate(translationX + pivotX, translationY + pivotY, values);

      // Rotation about the z axis, in degrees
      float degrees = rotation;
      if (values.length >= 16) {
        // For example, 90 degrees gives sin 1 and cos 0. The new first column is then the old
        // second column, and the new second column is minus the old first column.
        double radians = degrees * 0.017453292519943295;
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);
        float m00 = values[0];
        float m10 = values[4];
        float negSin = -sin;
        float m01 = values[1];
        float m11 = values[5];
        float m02 = values[2];
        float m12 = values[6];
        float m03 = values[3];
        float m13 = values[7];
        values[0] = sin * m10 + cos * m00;
        values[1] = sin * m11 + cos * m01;
        values[2] = sin * m12 + cos * m02;
        values[3] = sin * m13 + cos * m03;
        values[4] = m10 * cos + m00 * negSin;
        values[5] = m11 * cos + m01 * negSin;
        values[6] = m12 * cos + m02 * negSin;
        values[7] = cos * m13 + negSin * m03;
      }

      // Scale x and y, z keeps a factor of 1
      float sx = scaleX;
      float sy = scaleY;
      if (values.length >= 16) {
        values[0] *= sx;
        values[1] *= sx;
        values[2] *= sx;
        values[3] *= sx;
        values[4] *= sy;
        values[5] *= sy;
        values[6] *= sy;
        values[7] *= sy;
        values[8] *= 1.0f;
        values[9] *= 1.0f;
        values[10] *= 1.0f;
        values[11] *= 1.0f;
      }
      FloatArrayHolder2.translate(-pivotX, -pivotY, values);
      matrixDirty = false;
    }

    // The clip path is built from clipPaths into a Path that is kept between draws. An empty list
    // leaves clipPath as it was and only clears the flag.
    if (needsClipUpdate) {
      if (!clipPaths.isEmpty()) {
        Path path = this.clipPath;
        if (path == null) {
          path = PathFactory.createPathWrapper();
          this.clipPath = path;
        }
        EventFactory.applyClips(clipPaths, path);
      }
      needsClipUpdate = false;
    }

    DrawContextHolder drawContext = drawScope.getDrawContext();
    // The saved value is handed back in the finally block, so the transform and clip are undone
    // even if a child throws.
    long startTime = drawContext.saveState();
    DrawTransform transform = drawContext.getTransform();
    transform.begin();

    try {
      DrawContextHolder dc = (DrawContextHolder) ((TypedHolder3) drawContext.holder).value;
      float[] matrix = this.matrix;
      if (matrix != null) {
        dc.getTransform().transform(matrix);
      }
      Path clip = this.clipPath;
      // Clipping needs both a non-empty clipPaths list and a built path.
      if (!clipPaths.isEmpty() && clip != null) {
        Path p = clip;
        dc.getTransform().clip(p);
      }

      ArrayList children = this.children;
      int size = children.size();
      while (index < size) {
        Object child = children.get(index);
        ((VectorNode) child).draw(drawScope);
        index++;
      }
    } finally {
      Helpers.resetAndSetTime(drawContext, startTime);
    }
  }
}
