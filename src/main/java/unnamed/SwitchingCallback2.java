/*
 * A no-argument callback whose byte kind picks one action on a stored target and argument. The
 * actions are: setting a state; calling a one-argument lambda with an entry, option, user id or
 * vehicle id; inserting a word into edited text; building a substituted descriptor; or running a
 * mapper. Each branch casts target and argument to its own types, so the kind must match the
 * values the constructor was given.
 */
package unnamed;

import com.sydelio.core.model.UserId;
import com.sydelio.core.model.VehicleId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingCallback2 implements Function0 {
    public final byte $kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here; a wrong pairing of kind and values only fails, with
     * ClassCastException, when invoke runs.
     */
    public SwitchingCallback2(final Object target, final Object argument, final byte b) {
        this.$kind = b;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 3 and takes the inserted word first and the text state second, the reverse of the
     * general constructor's order.
     */
    public SwitchingCallback2(final String argument, final MutableState target) {
        this.$kind = 3;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 have their own branches. Any other byte, negative ones included, takes the
        // default vehicle id branch.
        switch (this.$kind) {
            case 0:
                ((MutableState) this.target).setValue((QuickWord) this.argument);
                return Unit.INSTANCE;
            case 1:
                ((SingleArgLambda) this.target).invoke((PickedEntry) this.argument);
                return Unit.INSTANCE;
            case 2:
                ((SingleArgLambda) this.target).invoke((PickedOption) this.argument);
                return Unit.INSTANCE;
            case 3: {
                // Inserts the word at the selection and puts the cursor after it
                final MutableState mutableState2 = (MutableState) this.target;
                final String text = ((Config) mutableState2.getValue()).content.text;
                final long selection = ((Config) mutableState2.getValue()).selection;
                final int emptyMarker = MeasureUtils.EMPTY;
                // The selection packs start in the high 32 bits and end in the low 32. Text before
                // the selection and after it is kept, and the selected part is replaced.
                final String substring = text.substring(0, Math.min((int) (selection >> 32), (int) (selection & 0xFFFFFFFFL)));
                // Using min and max makes a reversed selection work: start 8 and end 3 keep the
                // text before index 3 and from index 8 on.
                final String substring2 = text.substring(Math.max((int) (selection >> 32), (int) (selection & 0xFFFFFFFFL)));
                final String prefix = TextUtils2.concat3(substring, (String) this.argument, " ");
                final String string = prefix.concat(substring2);
                final int length = prefix.length();
                // The new range is collapsed at the prefix length, so the cursor sits after the
                // inserted part and before the kept tail.
                final long cursor = TextRanges.of(length, length);
                mutableState2.setValue(new Config(cursor, 4, string));
                return Unit.INSTANCE;
            }
            case 4: {
                final erb original = (erb) this.target;
                final lk1 descriptor = (lk1) this.argument;
                final AliasDescriptor alias;
                // The copy reuses the original's storage and alias and takes its annotations and
                // kind from the descriptor. requireNonNull throws NullPointerException if the kind
                // or the alias source is null.
                DescriptorBuilder result = new erb(original.storage, original.alias, descriptor, original, descriptor.getAnnotations(), Objects.requireNonNull(descriptor.kind()), Objects.requireNonNull((alias = original.alias).source()));
                erb.Companion.getClass();
                final ReceiverType receiverType = alias.receiverType();
                kotlin.reflect.jvm.internal.impl.types.c typeSubstitutor;
                // With no receiver type on the alias, no substitutor is built and the branch
                // returns null.
                if (receiverType == null) {
                    typeSubstitutor = null;
                }
                else {
                    typeSubstitutor = kotlin.reflect.jvm.internal.impl.types.c.d(alias.underlyingType());
                }
                // A null from c.d is handled the same way, so the caller gets null rather than a
                // copy that was never initialised.
                if (typeSubstitutor == null) {
                    result = null;
                }
                else {
                    final pw5 receiver = descriptor.receiverParameter;
                    pw5 substitutedReceiver = null;
                    if (receiver != null) {
                        substitutedReceiver = receiver.substitute(typeSubstitutor);
                    }
                    final Iterable iterable = descriptor.contextParameters();
                    iterable.getClass();
                    // The list is presized from the iterable's size, or 10, and keeps the context
                    // parameters in their original order.
                    final ArrayList list = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                    for (final pw5 parameter : (Iterable<pw5>) iterable) {
                        list.add(parameter.substitute(typeSubstitutor));
                    }
                    final List declaredParameters = alias.declaredParameters();
                    final List typeParameters = original.typeParameterList();
                    final bt5 returnType = original.returnType;
                    returnType.getClass();
                    // The copy is made FINAL with the alias's visibility, the original's type
                    // parameters and return type, and the alias's declared parameters.
                    result.initialize(null, substitutedReceiver, list, declaredParameters, typeParameters, returnType, Modality.FINAL, alias.visibility);
                }
                return result;
            }
            case 5: {
                final ClientRequest clientRequest = (ClientRequest) this.target;
                final PackageInfo2 packageInfo = (PackageInfo2) this.argument;
                final UploadArgs uploadArgs = (UploadArgs) clientRequest.args;
                // Maps packageInfo with the mapper held in the request's upload args, using the
                // source from those same args.
                return ((Mapper) ((MapperState) uploadArgs.state).mapper).map(packageInfo, (MappingSource) uploadArgs.source);
            }
            case 6:
                ((SingleArgLambda) this.target).invoke(UserId.box_impl(((PermissionSet) this.argument).userId));
                return Unit.INSTANCE;
            default:
                ((SingleArgLambda) this.target).invoke(VehicleId.box_impl(((VehicleHolder) this.argument).vehicleId));
                return Unit.INSTANCE;
        }
    }
}
