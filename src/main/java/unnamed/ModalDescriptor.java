/*
 * Adds expect, actual and external flags, visibility and modality queries to a receiver-parameter
 * descriptor with modality.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ModalDescriptor extends ReceiverParameterDescriptor, HasModality {
    public boolean isActual();

    public boolean isExpect();

    @Override
    public MemberVisibility getVisibility();

    public Modality getModality();

    public boolean isExternal();
}
