package com.sydelio.feature.session;

import unnamed.ReadableSource;

public final class EnrolledUserSerializerProvider {
   /**
    * Returns the generated serializer for EnrolledUser; every call yields the same shared
    * INSTANCE.
    */
   public final ReadableSource serializer() {
      return EnrolledUser.$serializer.INSTANCE;
   }
}
