/*
 * Renders lite protobuf messages as indented text through reflection. printMessage scans a
 * message's declared no-argument get methods in sorted name order and treats each one as a
 * repeated list, a map, or a singular field with a matching setter. It passes each value it prints
 * to appendField under a snake_case name. appendField writes one line per value, expands lists and
 * maps element by element, quotes and escapes strings and byte sequences, and recurses into nested
 * messages and map entries with two more spaces of indent.
 */
package app.core;

import app.text.TextEscaper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class ProtoTextFormat {
    /**
     * Writes the value on a new line indented by indent spaces, in the form name: value, name:
     * "escaped" or name { ... }. Lists and maps produce one such line or block per element, all
     * under the same name.
     */
    public static final void appendField(StringBuilder sb, int indent, String name, Object value) {
        if (value instanceof List) {
            // Each list element is written as a separate field with the same name, and an empty
            // list writes nothing.
            for (Object element : (List) value) {
                appendField(sb, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            // Each map entry is passed back into this method and printed as a block by the
            // Map.Entry branch below.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(sb, indent, name, entry);
            }
            return;
        }
        sb.append('\n');
        for (int i2 = 0; i2 < indent; i2++) {
            sb.append(' ');
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            String str2 = (String) value;
            ByteSequence emptyBytes = ByteSequence.EMPTY;
            // Strings are converted to bytes with ProtoInternal.CHARSET and then go through the
            // same byte escaper as ByteSequence values.
            sb.append(TextEscaper.escapeBytes(new LiteralByteSequence(str2.getBytes(ProtoInternal.CHARSET))));
            sb.append('\"');
            return;
        }
        if (value instanceof ByteSequence) {
            sb.append(": \"");
            sb.append(TextEscaper.escapeBytes((ByteSequence) value));
            sb.append('\"');
            return;
        }
        if (value instanceof LiteMessage) {
            sb.append(" {");
            // Nested message fields are printed two spaces deeper, and the closing brace returns
            // to this field's own indent. At indent 2 this gives "  inner {", then "    x: 1",
            // then "  }".
            printMessage((LiteMessage) value, sb, indent + 2);
            sb.append("\n");
            for (int i4 = 0; i4 < indent; i4++) {
                sb.append(' ');
            }
            sb.append("}");
            return;
        }
        if (value instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int i5 = indent + 2;
            // Map entries become blocks with key and value children, each indented two spaces past
            // the entry's name.
            appendField(sb, i5, "key", entry.getKey());
            appendField(sb, i5, "value", entry.getValue());
            sb.append("\n");
            for (int i6 = 0; i6 < indent; i6++) {
                sb.append(' ');
            }
            sb.append("}");
            return;
        }
        sb.append(": ");
        // Any other value, such as a number, boolean or enum, is printed with toString, so the
        // value must not be null here.
        sb.append(value.toString());
    }

    /**
     * Collects the getters and setters of the message's own class, not its superclasses, and
     * writes fields in alphabetical getter order. indent is the column for this message's fields.
     */
    public static void printMessage(ProtoMessage message, StringBuilder sb, int indent) {
        // map holds no-argument methods by name and map2 holds every declared method by name,
        // keeping one overload per name. treeSet holds the sorted names of no-argument get
        // methods, which fixes the output order.
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        TreeSet<String> treeSet = new TreeSet<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            map2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                map.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    treeSet.add(method.getName());
                }
            }
        }
        for (String str : treeSet) {
            // The get prefix is stripped, so getEventList becomes EventList.
            String str2 = str.startsWith("get") ? str.substring(3) : str;
            // A getter ending in List, other than OrBuilderList or a bare List, is printed only if
            // its return type is exactly List. getEventEntryList becomes eventEntry and then
            // event_entry. If the return type differs, the name falls through to the checks below.
            if (str2.endsWith("List") && !str2.endsWith("OrBuilderList") && !str2.equals("List")) {
                String strValueOf = String.valueOf(str2.substring(0, 1).toLowerCase());
                String strValueOf2 = String.valueOf(str2.substring(1, str2.length() - 4));
                String strConcat = strValueOf2.length() != 0 ? strValueOf.concat(strValueOf2) : new String(strValueOf);
                Method method2 = (Method) map.get(str);
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(sb, indent, toSnakeCase(strConcat), LiteMessage.invokeOrThrow(method2, message));
                    continue;
                }
            }
            // Map fields follow the same pattern with a Map suffix, but the getter must also be
            // public, not deprecated and declared to return Map. getTagsMap prints as tags.
            if (str2.endsWith("Map") && !str2.equals("Map")) {
                String strValueOf3 = String.valueOf(str2.substring(0, 1).toLowerCase());
                String strValueOf4 = String.valueOf(str2.substring(1, str2.length() - 3));
                String strConcat2 = strValueOf4.length() != 0 ? strValueOf3.concat(strValueOf4) : new String(strValueOf3);
                Method method3 = (Method) map.get(str);
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    appendField(sb, indent, toSnakeCase(strConcat2), LiteMessage.invokeOrThrow(method3, message));
                    continue;
                }
            }
            // Singular fields count only when a matching set method is declared, so getters
            // without a setter are left out.
            if (((Method) map2.get(str2.length() != 0 ? "set".concat(str2) : new String("set"))) != null) {
                // A FooBytes getter is skipped when getFoo also exists, so only the plain form of
                // that field is printed.
                if (str2.endsWith("Bytes")) {
                    String strValueOf5 = String.valueOf(str2.substring(0, str2.length() - 5));
                    if (map.containsKey(strValueOf5.length() != 0 ? "get".concat(strValueOf5) : new String("get"))) {
                        continue;
                    }
                }
                String strValueOf6 = String.valueOf(str2.substring(0, 1).toLowerCase());
                String strValueOf7 = String.valueOf(str2.substring(1));
                String strConcat3 = strValueOf7.length() != 0 ? strValueOf6.concat(strValueOf7) : new String(strValueOf6);
                // The field name is the stripped getter name with a lowercase first letter. The
                // matching get and has methods are looked up among the no-argument methods.
                Method method4 = (Method) map.get(str2.length() != 0 ? "get".concat(str2) : new String("get"));
                Method method5 = (Method) map.get(str2.length() != 0 ? "has".concat(str2) : new String("has"));
                if (method4 != null) {
                    Object objH = LiteMessage.invokeOrThrow(method4, message);
                    // Skip fields that are unset or still hold their default value.
                    defaultCheck: {
                        // Without a has method, a value counts as unset when it is false, numeric
                        // zero, the empty string, ByteSequence.EMPTY, or an enum's first constant.
                        if (method5 == null) {
                            if (objH instanceof Boolean) {
                                if (!(Boolean) objH) {
                                    continue;
                                }
                            } else if (objH instanceof Integer) {
                                if (((Integer) objH).intValue() == 0) {
                                    continue;
                                }
                            } else if (objH instanceof Float) {
                                if (((Float) objH).floatValue() == 0.0f) {
                                    continue;
                                }
                            } else if (objH instanceof Double) {
                                if (((Double) objH).doubleValue() == 0.0d) {
                                    continue;
                                }
                            } else {
                                Object defaultValue;
                                if (objH instanceof String) {
                                    defaultValue = "";
                                } else {
                                    if (!(objH instanceof ByteSequence)) {
                                        // A nested message is treated as unset only when it is the
                                        // same object its defaultInstance() returns.
                                        if (objH instanceof ProtoMessage ? objH == ((ProtoMessage) objH).defaultInstance()
                                                : objH instanceof Enum && ((Enum) objH).ordinal() == 0) {
                                            continue;
                                        }
                                        break defaultCheck;
                                    }
                                    defaultValue = ByteSequence.EMPTY;
                                }
                                if (objH.equals(defaultValue)) {
                                    continue;
                                }
                            }
                        } else if (!(Boolean) LiteMessage.invokeOrThrow(method5, message)) {
                            continue;
                        }
                    }
                    appendField(sb, indent, toSnakeCase(strConcat3), objH);
                }
            }
        }
        if (message instanceof ExtendableProtoMessage) {
            ExtendableProtoMessage extendableMessage = (ExtendableProtoMessage) message;
            throw null;
        }
        LiteMessage liteMessage = (LiteMessage) message;
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it, so eventEntryId becomes
     * event_entry_id. The callers lowercase the first letter beforehand, so no name starts with an
     * underscore.
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            if (Character.isUpperCase(cCharAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(cCharAt));
        }
        return sb.toString();
    }
}
