package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.SetItemContamination}.
 */
public final class SetItemContaminationChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.SetItemContamination.$serializer.INSTANCE;
  }
}
