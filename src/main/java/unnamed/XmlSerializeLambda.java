/*
 * Lazily builds an XML serializer for the stored arguments. It creates an OutputRequest in Text
 * mode, gets a descriptor from the context's descriptor factory, and has the context's resolver
 * turn the descriptor into the result. The two variants differ only in the third OutputRequest
 * argument, 0 or 1. Each invocation builds a new request and factory.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import kotlin.jvm.functions.Function0;

public final class XmlSerializeLambda implements Function0 {
    /**
     * 0 selects the branch that passes 0 to OutputRequest; any other value passes 1.
     */
    public final byte variant;
    public final XmlOutput output;
    public final TypedArguments arguments;
    public final XmlNamingConfig namingConfig;

    public XmlSerializeLambda(XmlOutput xmlOutput, TypedArguments typedArguments, XmlNamingConfig xmlNamingConfig, byte variant) {
        this.variant = variant;
        this.output = xmlOutput;
        this.arguments = typedArguments;
        this.namingConfig = xmlNamingConfig;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                XmlOutput xmlOutput = this.output;
                SerializerHolder2 holder = xmlOutput.context();
                OutputKind outputKind = OutputKind.Text;
                TypedArguments typedArguments = this.arguments;
                // Only the third argument differs between the branches. The trailing 40 is the
                // same in both.
                OutputRequest request = new OutputRequest(holder, typedArguments, 0, null, outputKind, 40);
                XmlNamingConfig xmlNamingConfig = this.namingConfig;
                // The same request and naming config are used to create the descriptor and to
                // resolve it, so both steps see one consistent input.
                KSerializer descriptor = xmlOutput.context().descriptors.create(request, xmlNamingConfig);
                // The factory is given the descriptor, request, naming config and output, and the
                // boolean true is passed to both the resolver and the factory.
                return xmlOutput.context().resolver.resolve(descriptor, request, xmlNamingConfig, true, new DescriptorSerializerFactory(descriptor, request, xmlNamingConfig, xmlOutput, true));
            default:
                XmlOutput xmlOutput2 = this.output;
                SerializerHolder2 holder2 = xmlOutput2.context();
                OutputKind outputKind2 = OutputKind.Text;
                TypedArguments typedArguments2 = this.arguments;
                // Mirrors the branch above except that 1 is passed in place of 0.
                OutputRequest request2 = new OutputRequest(holder2, typedArguments2, 1, null, outputKind2, 40);
                XmlNamingConfig xmlNamingConfig2 = this.namingConfig;
                KSerializer descriptor2 = xmlOutput2.context().descriptors.create(request2, xmlNamingConfig2);
                return xmlOutput2.context().resolver.resolve(descriptor2, request2, xmlNamingConfig2, true, new DescriptorSerializerFactory(descriptor2, request2, xmlNamingConfig2, xmlOutput2, true));
        }
    }
}
