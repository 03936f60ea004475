package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.SetPackageNotes}.
 */
public final class SetPackageNotesChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.SetPackageNotes.$serializer.INSTANCE;
  }
}
