/*
 * A single Function1 class whose byte kind picks one of many small behaviours; each is exposed as
 * a shared constant. Depending on kind, invoke tests for a Marker, casts the argument, or builds
 * enter-and-exit or exit-only transition specs through transform and exitOnly. Other kinds format
 * a color, a map entry or a quoted string, detect copy or cut key commands, test declaration names
 * against a special name set, or look up a class reference for a member's declaring class. Every
 * kind above 28 takes the default branch.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyPredicate implements Function1 {
    public static final KeyPredicate isMarker = new KeyPredicate((byte) 0);
    public static final KeyPredicate isMarkerAlt = new KeyPredicate((byte) 1);
    public static final KeyPredicate rawCast = new KeyPredicate((byte) 2);
    public static final KeyPredicate firstTransform = new KeyPredicate((byte) 3);
    public static final KeyPredicate firstExitOnly = new KeyPredicate((byte) 4);
    public static final KeyPredicate secondRawCast = new KeyPredicate((byte) 5);
    public static final KeyPredicate secondTransform = new KeyPredicate((byte) 6);
    public static final KeyPredicate secondExitOnly = new KeyPredicate((byte) 7);
    public static final KeyPredicate thirdRawCast = new KeyPredicate((byte) 8);
    public static final KeyPredicate thirdTransform = new KeyPredicate((byte) 9);
    public static final KeyPredicate thirdExitOnly = new KeyPredicate((byte) 10);
    public static final KeyPredicate fourthRawCast = new KeyPredicate((byte) 11);
    public static final KeyPredicate fourthTransform = new KeyPredicate((byte) 12);
    public static final KeyPredicate fourthExitOnly = new KeyPredicate((byte) 13);
    public static final KeyPredicate fifthRawCast = new KeyPredicate((byte) 14);
    public static final KeyPredicate colorFormat = new KeyPredicate((byte) 15);
    public static final KeyPredicate unitResult = new KeyPredicate((byte) 16);
    public static final KeyPredicate entryFormat = new KeyPredicate((byte) 17);
    public static final KeyPredicate copyOrCut = new KeyPredicate((byte) 18);
    public static final KeyPredicate maxChannel = new KeyPredicate((byte) 19);
    public static final KeyPredicate inNameSet = new KeyPredicate((byte) 20);
    public static final KeyPredicate functionInNameSet = new KeyPredicate((byte) 21);
    public static final KeyPredicate quote = new KeyPredicate((byte) 22);
    public static final KeyPredicate fifthTransform = new KeyPredicate((byte) 23);
    public static final KeyPredicate fifthExitOnly = new KeyPredicate((byte) 24);
    public static final KeyPredicate sixthRawCast = new KeyPredicate((byte) 25);
    public static final KeyPredicate sixthTransform = new KeyPredicate((byte) 26);
    public static final KeyPredicate sixthExitOnly = new KeyPredicate((byte) 27);
    public static final KeyPredicate seventhRawCast = new KeyPredicate((byte) 28);
    public static final KeyPredicate declaringClass = new KeyPredicate((byte) 29);
    /**
     * Set once at construction. It picks the branch in invoke, and values outside 0 to 28 all take
     * the default branch.
     */
    public final byte kind;

    public KeyPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each kind expects its own argument type, and a mismatched argument throws
        // ClassCastException.
        switch (this.kind) {
            // Kinds 0 and 1 behave identically: true exactly when the argument is a Marker.
            case 0:
                return arg instanceof Marker;
            case 1:
                return arg instanceof Marker;
            // Kinds 2, 5, 8, 11, 14, 25 and 28 all just return Casts.cast of the argument.
            case 2:
                return Casts.cast(arg);
            // Kinds 3, 6, 9, 12, 23 and 26 build an enter-and-exit spec through transform. Kinds
            // 4, 7, 10, 13, 24 and 27 build an exit-only spec through exitOnly.
            case 3:
                return transform(arg);
            case 4:
                return exitOnly(arg);
            case 5:
                return Casts.cast(arg);
            case 6:
                return transform(arg);
            case 7:
                return exitOnly(arg);
            case 8:
                return Casts.cast(arg);
            case 9:
                return transform(arg);
            case 10:
                return exitOnly(arg);
            case 11:
                return Casts.cast(arg);
            case 12:
                return transform(arg);
            case 13:
                return exitOnly(arg);
            case 14:
                return Casts.cast(arg);
            case 15:
                // Takes the packed long out of the color wrapper before formatting it.
                return ColorFormatter.format(((ColorFormatter) arg).value);
            case 16: {
                // The cast still checks the argument type; the receiver is not otherwise used and
                // Unit is returned.
                ScopeReceiver receiver = (ScopeReceiver) arg;
                return Unit.INSTANCE;
            }
            case 17: {
                // Formats a map entry as key=value. Primitive and object arrays print their
                // elements through Arrays.toString, so key "a" with int[]{1, 2} gives "a=[1, 2]".
                // The key must be a String, and a null value throws NullPointerException at
                // toString.
                Map.Entry entry = (Map.Entry) arg;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String text;
                if (value instanceof boolean[]) {
                    text = Arrays.toString((boolean[]) value);
                } else if (value instanceof char[]) {
                    text = Arrays.toString((char[]) value);
                } else if (value instanceof byte[]) {
                    text = Arrays.toString((byte[]) value);
                } else if (value instanceof short[]) {
                    text = Arrays.toString((short[]) value);
                } else if (value instanceof int[]) {
                    text = Arrays.toString((int[]) value);
                } else if (value instanceof float[]) {
                    text = Arrays.toString((float[]) value);
                } else if (value instanceof long[]) {
                    text = Arrays.toString((long[]) value);
                } else if (value instanceof double[]) {
                    text = Arrays.toString((double[]) value);
                } else if (value instanceof Object[]) {
                    text = Arrays.toString((Object[]) value);
                } else {
                    text = value.toString();
                }
                return key + "=" + text;
            }
            case 18: {
                // True only when the key mapping turns the native event into COPY or CUT. Any
                // other command, or null, gives false.
                KeyEvent event = ((KeyEventHolder) arg).nativeKeyEvent;
                KeyCommand command = CameraFactory.keyMapping.map(event);
                return command == KeyCommand.COPY || command == KeyCommand.CUT;
            }
            case 19: {
                long color = ((ColorFormatter) arg).value;
                // Gives the largest of the red, green and blue channels of the packed color.
                return Math.max(ColorFormatter.blue(color), Math.max(ColorFormatter.green(color), ColorFormatter.red(color)));
            }
            case 20: {
                DeclarationRef declaration = (DeclarationRef) arg;
                int flags = BuiltinSupport.flags;
                // True when the declaration's qualified name is in specialNames.
                return CollectionUtils.contains((Iterable) BuiltinNameSets.specialNames, DescriptorNames.qualifiedNameOf(declaration));
            }
            case 21: {
                DeclarationRef declaration = (DeclarationRef) arg;
                int flags = BuiltinSupport.flags;
                // Uses the same name test as kind 20, but only for FunctionRef declarations. Any
                // other declaration gives false before the name is looked up.
                return declaration instanceof FunctionRef
                    && CollectionUtils.contains((Iterable) BuiltinNameSets.specialNames, DescriptorNames.qualifiedNameOf(declaration));
            }
            case 22: {
                String text = (String) arg;
                // Passes the text and double-quote marks to TextJoiner.join.
                return TextJoiner.join(text, "\"", text, '"');
            }
            case 23:
                return transform(arg);
            case 24:
                return exitOnly(arg);
            case 25:
                return Casts.cast(arg);
            case 26:
                return transform(arg);
            case 27:
                return exitOnly(arg);
            case 28:
                return Casts.cast(arg);
            default: {
                // For a Java-backed member, returns the registry's class reference for its
                // declaring class. Returns null when the member is not Java-backed or has no
                // declaring class.
                CallableMember member = (CallableMember) arg;
                if (member.isJavaBacked()) {
                    Class owner = ReflectionBridge.toJavaMember(member).getDeclaringClass();
                    if (owner != null) {
                        return ClassRefs.registry.forClass(owner);
                    }
                }
                return null;
            }
        }
    }

    /**
     * The enter spec comes from TransitionScope.enterFor and the exit spec from the scope's
     * defaultExit.
     */
    private static TransformSpec transform(Object arg) {
        TransitionScope scope = (TransitionScope) arg;
        EnterSpec enter = TransitionScope.enterFor(scope);
        ExitSpec none = ExitSpec.NONE;
        ExitSpec exit = scope.defaultExit();
        return new TransformSpec(enter, exit);
    }

    /**
     * Pairs EnterSpec.NONE with the exit spec from TransitionScope.exitFor, so the enter side of
     * the result is NONE.
     */
    private static TransformSpec exitOnly(Object arg) {
        TransitionScope scope = (TransitionScope) arg;
        EnterSpec none = EnterSpec.NONE;
        ExitSpec exit = TransitionScope.exitFor(scope);
        return new TransformSpec(none, exit);
    }
}
