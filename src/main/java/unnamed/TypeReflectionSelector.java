/*
 * A single Function1 class whose 30 shared instances each perform a different small lookup or
 * test, chosen by the opcode byte given at construction. Opcodes 0 to 4 walk Java reflection
 * types, and 5 formats a KFunction as a list line. Opcodes 6 and 7 read fields of a TypeNode, and
 * 8 to 25 test a Character. Opcodes 27 and 28 read a TypePair from a CodedInputStream, while 26
 * and every other opcode delegate to CloseableUtils.checkObject. Instances keep no state besides
 * the opcode, so the constants can be shared.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

public final class TypeReflectionSelector implements Function1 {

  /**
   * Selects the branch of invoke; any value other than 0 to 28 falls to the default branch.
   */
  public final byte opcode;

  /**
   * Opcodes 0 to 29 are each used by exactly one constant below, and several share behaviour; for
   * example, 8, 14 and 22 all test for a hex digit.
   */
  public static final TypeReflectionSelector typeVariableBound = new TypeReflectionSelector((byte)0);
  public static final TypeReflectionSelector nonStaticDeclaringClass = new TypeReflectionSelector((byte)1);
  public static final TypeReflectionSelector classTypeParameters = new TypeReflectionSelector((byte)2);
  public static final TypeReflectionSelector parameterizedOwner = new TypeReflectionSelector((byte)3);
  public static final TypeReflectionSelector typeArguments = new TypeReflectionSelector((byte)4);
  public static final TypeReflectionSelector classDescription = new TypeReflectionSelector((byte)5);
  public static final TypeReflectionSelector abbreviatedTypeSelector = new TypeReflectionSelector((byte)6);
  public static final TypeReflectionSelector argumentsListSelector = new TypeReflectionSelector((byte)7);
  public static final TypeReflectionSelector hexDigitCheck = new TypeReflectionSelector((byte)8);
  public static final TypeReflectionSelector latin1CharCheck = new TypeReflectionSelector((byte)9);
  public static final TypeReflectionSelector digitCheck = new TypeReflectionSelector((byte)10);
  public static final TypeReflectionSelector digitCheck2 = new TypeReflectionSelector((byte)11);
  public static final TypeReflectionSelector colonCharCheck = new TypeReflectionSelector((byte)12);
  public static final TypeReflectionSelector colonCharCheck2 = new TypeReflectionSelector((byte)13);
  public static final TypeReflectionSelector hexDigitCheck2 = new TypeReflectionSelector((byte)14);
  public static final TypeReflectionSelector latin1CharCheck2 = new TypeReflectionSelector((byte)15);
  public static final TypeReflectionSelector digitCheck3 = new TypeReflectionSelector((byte)16);
  public static final TypeReflectionSelector digitCheck4 = new TypeReflectionSelector((byte)17);
  public static final TypeReflectionSelector digitCheck5 = new TypeReflectionSelector((byte)18);
  public static final TypeReflectionSelector digitCheck6 = new TypeReflectionSelector((byte)19);
  public static final TypeReflectionSelector digitCheck7 = new TypeReflectionSelector((byte)20);
  public static final TypeReflectionSelector digitCheck8 = new TypeReflectionSelector((byte)21);
  public static final TypeReflectionSelector hexDigitCheck3 = new TypeReflectionSelector((byte)22);
  public static final TypeReflectionSelector latin1CharCheck3 = new TypeReflectionSelector((byte)23);
  public static final TypeReflectionSelector digitCheck9 = new TypeReflectionSelector((byte)24);
  public static final TypeReflectionSelector digitCheck10 = new TypeReflectionSelector((byte)25);
  public static final TypeReflectionSelector objectCheck = new TypeReflectionSelector((byte)26);
  public static final TypeReflectionSelector readPair = new TypeReflectionSelector((byte)27);
  public static final TypeReflectionSelector defaultKeyPair = new TypeReflectionSelector((byte)28);
  public static final TypeReflectionSelector defaultCase = new TypeReflectionSelector((byte)29);

  /**
   * Callers may create further instances; an opcode outside 0 to 28 behaves like objectCheck and
   * defaultCase.
   */
  public TypeReflectionSelector(byte opcode) {
    this.opcode = opcode;
  }

  @Override public final Object invoke(Object obj0) {
    byte opcode = this.opcode;
    switch(opcode) {
      case 0:
        TypeVariable t = (TypeVariable) obj0;
        // Each getClass call in this method forces a null check, so a null argument throws
        // NullPointerException before any reflection call.
        t.getClass();
        Type[] tarr = t.getBounds();
        tarr.getClass();
        // Only the first bound is used, and only when it is itself a type variable: T extends U
        // gives U, while T extends Number gives null.
        Object obj = ListUtils.firstOrNull(tarr);
        return obj instanceof TypeVariable ? (TypeVariable) obj : null;
      case 1:
        Class c = (Class) obj0;
        c.getClass();
        // Static nested and top-level classes give null; for an inner class the result is the
        // class that declares it.
        return !Modifier.isStatic(c.getModifiers()) ? c.getDeclaringClass() : null;
      case 2:
        Class c1 = (Class) obj0;
        c1.getClass();
        TypeVariable[] tvarr = c1.getTypeParameters();
        tvarr.getClass();
        return ListUtils.asList(tvarr);
      case 3:
        ParameterizedType pt0 = (ParameterizedType) obj0;
        pt0.getClass();
        Type t0 = pt0.getOwnerType();
        // Owner types that are plain classes are dropped; for Map.Entry<K, V> the owner is the raw
        // class Map, so the result is null.
        return t0 instanceof ParameterizedType ? (ParameterizedType) t0 : null;
      case 4:
        ParameterizedType pt1 = (ParameterizedType) obj0;
        pt1.getClass();
        Type[] tarr1 = pt1.getActualTypeArguments();
        tarr1.getClass();
        return ListUtils.toList(tarr1);
      case 5:
        KFunction hp = (KFunction) obj0;
        hp.getClass();
        // Builds an indented list line: the function, then the result of
        // ComposeUtils.getConstructorOf in parentheses.
        return "  - " + hp + " (" + ComposeUtils.getConstructorOf(hp) + ")";
      case 6:
        TypeNode n = (TypeNode) obj0;
        n.getClass();
        return n.abbreviatedType;
      case 7:
        TypeNode n0 = (TypeNode) obj0;
        n0.getClass();
        return n0.argumentsList;
      case 8:
        return HexUtil.isHexDigit((Character) obj0);
      case 9:
        char c0 = (Character)obj0;
        // True for code points 0 to 255; char is unsigned, so only the upper bound can fail.
        return c0 >= 0 && c0 < 256;
      case 10:
        return HexUtil.isDigit((Character)obj0);
      case 11:
        return HexUtil.isDigit((Character)obj0);
      case 12:
        // Matches only the ASCII colon; opcode 13 is identical.
        return ((Character)obj0).charValue() == ':';
      case 13:
        return ((Character)obj0).charValue() == ':';
      case 14:
        return HexUtil.isHexDigit((Character) obj0);
      case 15:
        char c5 = (Character)obj0;
        return c5 >= 0 && c5 < 256;
      case 16:
        return HexUtil.isDigit((Character)obj0);
      case 17:
        return HexUtil.isDigit((Character)obj0);
      case 18:
        return HexUtil.isDigit((Character)obj0);
      case 19:
        return HexUtil.isDigit((Character)obj0);
      case 20:
        return HexUtil.isDigit((Character)obj0);
      case 21:
        return HexUtil.isDigit((Character)obj0);
      case 22:
        return HexUtil.isHexDigit((Character) obj0);
      case 23:
        char c2 = (Character)obj0;
        return c2 >= 0 && c2 < 256;
      case 24:
        return HexUtil.isDigit((Character)obj0);
      case 25:
        return HexUtil.isDigit((Character)obj0);
      case 26:
        return CloseableUtils.checkObject(obj0);
      case 27:
        CodedInputStream c3 = (CodedInputStream) obj0;
        c3.getClass();
        // Reads the key and then the value from the same stream, consuming both in that order.
        TypeTag t1 = CodedInputStream.readKey(c3);
        TypeKind t2 = TypeKind.DEFAULT;
        TypeKind t3 = c3.readNext();
        return new TypePair(t1, t3);
      case 28:
        CodedInputStream c4 = (CodedInputStream) obj0;
        c4.getClass();
        // Only a value is read from the stream; the key side of the pair is fixed to
        // TypeTag.DEFAULT.
        TypeTag t4 = TypeTag.DEFAULT;
        TypeKind t5 = CodedInputStream.readValue(c4);
        return new TypePair(t4, t5);
      // Opcode 29 and any unknown opcode end up here, behaving like opcode 26.
      default:
        return CloseableUtils.checkObject(obj0);
    }
  }
}
