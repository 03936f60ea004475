/*
 * A no-argument callback whose constructor fixes one of two unrelated behaviours through kind.
 * Kind 0 dismisses a sheet and passes a query and the text field's text to a callback, but only
 * when the stored flag is set, and it returns Unit either way. Kind 1 builds an XML encoder for a
 * property. It resolves the serial descriptor and the parent and element info, gets whitespace
 * handling from the config policy, and picks an encoder class from the descriptor's kind. The
 * generic fields hold different types per kind, so invoke casts them back by kind.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.foundation.text.input.TextFieldState;

public final class DescriptorSerializerFactory implements Function0 {
  /**
   * For kind 0 these four fields hold, in order, the sheet host, the apply callback, the text
   * field state and the query state. For kind 1 they hold the serializer, parent info, element
   * info and owner.
   */
  public final Object descriptor;
  public final Object parentSerializer;
  public final Object elementSerializer;
  public final Object namespace;
  /**
   * For kind 0 this flag decides whether invoke acts at all. For kind 1 it is the merge flag given
   * to ListEncoder, InlineClassEncoder and DefaultEncoder.
   */
  public final boolean attributeFlag;
  public final byte kind;

  public DescriptorSerializerFactory(
      boolean markAsAttribute, SheetHost drawer, Function2 onApply, TextFieldState state, MutableState value) {
    kind = 0;
    this.attributeFlag = markAsAttribute;
    this.descriptor = drawer;
    this.parentSerializer = onApply;
    this.elementSerializer = state;
    this.namespace = value;
  }

  public DescriptorSerializerFactory(
      KSerializer definition,
      XmlPropertyInfo parentInfo,
      XmlPropertyInfo elementInfo,
      SerializerOwner owner,
      boolean mergeElements) {
    kind = 1;
    descriptor = definition;
    this.parentSerializer = parentInfo;
    this.elementSerializer = elementInfo;
    this.namespace = owner;
    this.attributeFlag = mergeElements;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        SheetHost drawer = (SheetHost) descriptor;
        Function2 onApply =
            (Function2) parentSerializer;
        TextFieldState state =
            (TextFieldState) elementSerializer;
        MutableState value = (MutableState) namespace;
        if (attributeFlag) {
          SheetHost.dismiss(drawer);
          // Both the query and the text are read when invoke runs, not when the callback is built.
          String query = (String) value.getValue();
          String text = state.getState().text.toString();
          onApply.invoke(query, text);
        }
        return Unit.INSTANCE;

      default:
        KSerializer infoDefinition = (KSerializer) descriptor;
        XmlPropertyInfo parentInfo = (XmlPropertyInfo) parentSerializer;
        XmlPropertyInfo elementInfo =
            (XmlPropertyInfo) elementSerializer;
        SerializerOwner ownerRef = (SerializerOwner) namespace;
        SerialDescriptor descriptor;
        XmlPropertyInfo effectiveElement;
        XmlPropertyInfo effectiveParent;
        // With no serializer, the parent info supplies the descriptor and both infos are used
        // unchanged. Otherwise the descriptor comes from the serializer, and both infos are
        // rebased onto it with withParentInfo and the current config.
        if (infoDefinition == null) {
          SerialDescriptor tagName = parentInfo.getTagName();
          descriptor = tagName;
          effectiveElement = elementInfo;
          effectiveParent = parentInfo;
        } else {
          descriptor =
              DescriptorUtils.fromDescriptor(
                  infoDefinition.getDescriptor());
          XmlConfig config = ownerRef.getConfig();
          effectiveParent = parentInfo.withParentInfo(config, infoDefinition);
          config = ownerRef.getConfig();
          effectiveElement =
              elementInfo.withParentInfo(
                  config, infoDefinition);
        }
        // Whitespace handling is resolved from the original infos, not the rebased ones.
        SerializationPolicy policy = ownerRef.getConfig().policy;
        TypePreserveSpace space = policy.resolveSpace(parentInfo, elementInfo);
        // This local kind shadows the kind field for the rest of this branch.
        Debouncer kind = descriptor.getKind();
        // The checks run in this order. A primitive or Priority2 kind gives DefaultEncoder.
        // ByteCodec2 gives SimpleEncoder. ListKindMarker gives AttributeEncoder when the parent is
        // inline or outputs as an attribute, and ElementEncoder otherwise. A ContainerKind gives
        // ContainerEncoder, and Byte4Key gives ListEncoder. An inline descriptor that the policy
        // allows to inline, checked on the original infos, gives InlineClassEncoder. Anything else
        // goes to the config's encoder factory.
        boolean merge = attributeFlag;
        // Pick the encoder by the kind of the serial descriptor
        Object result =
            !Intrinsics.areEqual(kind, DescriptorKinds.PRIMITIVE) && !(kind instanceof Priority2)
                ? Intrinsics.areEqual(
                        kind, ByteCodec2.INSTANCE)
                    ? new SimpleEncoder(ownerRef, effectiveParent, effectiveElement, space)
                    : Intrinsics.areEqual(
                            kind, ListKindMarker.INSTANCE)
                        ? (parentInfo.isInline()
                            ? new AttributeEncoder(ownerRef, effectiveParent, effectiveElement, space)
                            : (parentInfo.getOutputKind() == OutputKind.Attribute
                                ? new AttributeEncoder(ownerRef, effectiveParent, effectiveElement, space)
                                : new ElementEncoder(ownerRef, effectiveParent, effectiveElement, space)))
                        : (kind instanceof ContainerKind
                            ? new ContainerEncoder(ownerRef, effectiveParent, effectiveElement, space)
                            : Intrinsics.areEqual(kind, Byte4Key.Instance)
                                ? new ListEncoder(
                                        ownerRef,
                                        effectiveParent,
                                        effectiveElement,
                                        merge,
                                        space)
                                : (ownerRef.getConfig().policy.shouldInline(parentInfo, elementInfo) && descriptor.isInline()
                                    ? new InlineClassEncoder(
                                            ownerRef,
                                            effectiveParent,
                                            effectiveElement,
                                            merge,
                                            space)
                                    : ownerRef.getConfig()
                                        .factory
                                        .createEncoder(
                                            ownerRef, effectiveParent, effectiveElement, space)))
                : new DefaultEncoder(ownerRef, effectiveParent, effectiveElement, merge, space);
        return result;
    }
  }
}
