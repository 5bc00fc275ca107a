/*
 * Implements the interpreter's built-in operations as a single callable whose fixed opcode picks
 * one branch of a switch in invoke. The branches cover control forms (blocks, loops, if, switch,
 * return), variable and property access, array and object creation, arithmetic, and string
 * methods. Control branches run nested statement lists through JsOps.getValue or JsOps.runBlock
 * and pass break, continue and jump sentinels back to their caller. Most branches first check the
 * argument count and types with Checks and then work only on the args array and the given scope.
 */
package dormetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringUtil;
import app.lambda.Messages;
import util.Checks;

/**
 * Built-in operations of the interpreter, selected by an opcode: operators, control forms and
 * string methods.
 */
public final class Builtin extends Callable2 {

    /**
     * Picks the switch branch in invoke; any value other than 0 through 28 reaches the default
     * branch, the substring operation.
     */
    public final int opcode;

    public Builtin(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Dispatches on opcode. Every branch either returns a value or throws, so nothing falls
     * through to the next case.
     */
    @Override
    public final JsValue invoke(Scope environment, JsValue... args) {
        switch (opcode) {
            case 0:
                // Takes exactly two values and returns the first; the second is discarded.
                Checks.checkArgument(args.length == 2);
                return args[0];
            case 1:
                Checks.checkArgument(args.length == 1);
                return args[0];
            case 2:
                {
                    // typeof
                    Checks.checkArgument(args.length == 1);
                    // References and internal values are rejected, so only plain language values
                    // get a type name.
                    Checks.checkArgument(!(args[0] instanceof JsReference));
                    Checks.checkArgument(!JsOps.isInternal(args[0]));
                    JsValue value = args[0];
                    // Checks run in order from undefined down to function; every other value, such
                    // as an array or a plain object, yields "object".
                    String typeName = value == Sentinel.UNDEFINED ? "undefined"
                            : value instanceof JsBoolean ? "boolean"
                            : value instanceof JsNumber ? "number"
                            : value instanceof JsString ? "string"
                            : value instanceof JsFunction ? "function" : "object";
                    return new JsString(typeName);
                }
            case 3:
                {
                    // Method call: args are the receiver, the method name as a string, and the
                    // argument list as an array.
                    Checks.checkArgument(args.length == 3);
                    Checks.checkArgument(args[1] instanceof JsString);
                    Checks.checkArgument(args[2] instanceof JsArray);
                    JsValue subject = args[0];
                    String funcName = ((JsString) args[1]).value;
                    ArrayList<JsValue> argItems = ((JsArray) args[2]).items;
                    HashMap<String, JsValue> properties = subject.properties;
                    JsValue returnValue;
                    // Own properties come first, and their value must be a function. A subject
                    // with no property map at all goes straight to the accessor path.
                    if (properties != null && properties.containsKey(funcName)) {
                        JsValue callable = subject.get(funcName);
                        if (!(callable instanceof JsFunction)) {
                            throw new IllegalArgumentException(Messages.format("Apply TypeError: ", funcName, " is not a function"));
                        }

                        // The receiver is not passed here; the function only gets the listed
                        // arguments.
                        returnValue = ((JsFunction) callable).callable.call(environment,
                                argItems.toArray(new JsValue[argItems.size()]));
                    } else {
                        if (!subject.hasProperty(funcName)) {
                            throw new IllegalArgumentException(Messages.format("Apply TypeError: object has no ", funcName, " property"));
                        }

                        // Accessor makes the subject the first argument of the method as well.
                        Accessor accessorCall = subject.accessor(funcName);
                        // The receiver is inserted at position 0 of the argument list, so the
                        // string branches below find the string in args[0].
                        argItems.add(0, subject);

                        returnValue = accessorCall.call(environment,
                                argItems.toArray(new JsValue[argItems.size()]));
                    }
                    return returnValue;
                }
            case 4:
                {
                    Checks.checkArgument(args.length == 2);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String varName = ((JsString) args[0]).value;
                    // Assignment only updates a variable that already exists in the scope; an
                    // unknown name throws rather than creating one.
                    if (!environment.has(varName)) {
                        throw new IllegalStateException("Attempting to assign to undefined variable " + varName);
                    }

                    environment.assign(varName, args[1]);
                    // The assigned value is the result, so assignments can be chained or used as
                    // expressions.
                    return args[1];
                }
            case 5:
                {
                    // block: stops at the first break, continue or return
                    Checks.checkArgument(args.length == 1);
                    Checks.checkArgument(args[0] instanceof JsArray);
                    // Unless a statement stops the block early, the result is undefined, not the
                    // value of the last statement.
                    JsValue result = Sentinel.UNDEFINED;
                    for (JsValue statement : ((JsArray) args[0]).items) {
                        JsValue value = JsOps.getValue(environment, statement);
                        // A break, a continue or a sentinel with jump set stops the block and is
                        // returned unchanged, so the enclosing loop or switch can act on it.
                        if (value instanceof Sentinel && (value == Sentinel.BREAK || value == Sentinel.CONTINUE
                                || ((Sentinel) value).jump)) {
                            result = value;
                            break;
                        }
                    }
                    return result;
                }
            case 6:
                {
                    ArrayList<JsValue> items = new ArrayList<>();
                    for (JsValue arg : args) {
                        // Array literals may hold undefined and null, but no other internal
                        // sentinel.
                        Checks.checkArgument(!(arg instanceof Sentinel) || arg == Sentinel.UNDEFINED || arg == Sentinel.NULL);
                        items.add(arg);
                    }
                    return new JsArray(items);
                }
            case 7:
                {
                    HashMap<String, JsValue> props = new HashMap<>();
                    // Arguments come in key/value pairs. With an odd count the last argument has
                    // no partner and is ignored; with three args only i = 0 runs. A repeated key
                    // keeps the later value.
                    for (int i = 0; i < args.length - 1; i += 2) {
                        // Keys of any type are turned into strings, so keys 1 and "1" name the
                        // same property.
                        String key = JsOps.toStr(args[i]);
                        JsValue value = args[i + 1];
                        if (value instanceof Sentinel
                                && value != Sentinel.NULL && value != Sentinel.UNDEFINED) {
                            throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                        }
                        props.put(key, value);
                    }

                    return new JsObject(props);
                }
            case 8:
                {
                    Checks.checkArgument(args.length > 0);
                    // Evaluates to the last argument, as a comma sequence does; at least one
                    // argument is required.
                    return args[args.length - 1];
                }
            case 9:
                {
                    Checks.checkArgument(args.length == 3);

                    // loop variable name
                    Checks.checkArgument(args[0] instanceof JsString);
                    String varName = ((JsString) args[0]).value;
                    // The loop variable has to be declared beforehand, because each iteration
                    // assigns to it rather than declaring it.
                    Checks.checkArgument(environment.has(varName));

                    // iterable
                    JsValue iterable = args[1];
                    Checks.checkNotNull(iterable);

                    // body
                    JsValue body = args[2];
                    Checks.checkArgument(body instanceof JsArray);
                    ArrayList<JsValue> bodyItems = ((JsArray) body).items;

                    JsValue result = Sentinel.UNDEFINED;
                    Iterator<?> items = iterable.iterator();
                    while (items.hasNext()) {
                        // Each item from the iterable's iterator is assigned to the loop variable
                        // before the body runs.
                        environment.assign(varName, (JsValue) items.next());
                        // A continue result matches neither check below, so the loop just moves on
                        // to the next item.
                        Sentinel sentinel = JsOps.runBlock(environment, bodyItems);
                        if (sentinel == Sentinel.BREAK) {
                            break;
                        }
                        // A jump sentinel is kept as the loop's result so that an enclosing block
                        // can stop too. A plain break ends the loop with undefined.
                        if (sentinel.jump) {
                            // return propagates out of the loop
                            result = sentinel;
                            break;
                        }
                    }
                    return result;
                }
            case 10:
                {
                    Checks.checkArgument(args.length == 2);
                    JsValue expression = args[0];
                    JsValue rawKey = args[1];
                    // Strings skip the nullish check, so any string can be indexed; every other
                    // subject must be non-nullish.
                    boolean isString = expression instanceof JsString;
                    Checks.checkArgument(isString || !JsOps.isNullish(expression));
                    Checks.checkArgument(!JsOps.isInternal(expression));
                    Checks.checkArgument(!JsOps.isInternal(rawKey));
                    // The key is used as text from here on, whatever type it came in as.
                    String key = JsOps.toStr(rawKey);
                    if (expression instanceof JsArray) {
                        if ("length".equals(key)) {
                            return new JsNumber((double) ((JsArray) expression).items.size());
                        }

                        double res = JsOps.toNumber(rawKey);
                        // Only whole numbers can be array indexes. Fractional keys fall through to
                        // the property lookup at the end.
                        if (res == Math.floor(res)) {
                            // it's something that could be a legit access into an array read
                            int idx = (int) res;
                            // The key text must equal the canonical integer text, so "2" reads
                            // index 2. Text that converts to 2 but is written differently does not
                            // match and goes to a property lookup.
                            if (key.equals(Integer.toString(idx))) {
                                JsValue value = ((JsArray) expression).get(idx);
                                // An element that is undefined is not returned here; the name is
                                // looked up as a property instead.
                                if (value != Sentinel.UNDEFINED) {
                                    return value;
                                }
                                // otherwise fall back to the property lookup
                            }
                        }
                    } else if (isString) {
                        String strVal = ((JsString) expression).value;
                        if ("length".equals(key)) {
                            return new JsNumber((double) strVal.length());
                        }

                        double res = JsOps.toNumber(rawKey);
                        if (res == Math.floor(res)) {
                            int idx = (int) res;
                            // String indexing is bounds-checked. "abc" with key "1" gives "b", and
                            // key "3" falls to the undefined below.
                            if (key.equals(Integer.toString(idx)) && idx >= 0 && idx < strVal.length()) {
                                return new JsString(String.valueOf(strVal.charAt(idx)));
                            }
                        }
                        // Strings have no other readable properties; any other key gives
                        // undefined.
                        return Sentinel.UNDEFINED;
                    }
                    return expression.get(key);
                }
            case 11:
                {
                    int arglen = args.length;
                    // If/else: a condition plus one or two statement arrays.
                    Checks.checkArgument(arglen == 2 || arglen == 3);
                    Checks.checkArgument(args[1] instanceof JsArray);
                    if (arglen == 3) {
                        Checks.checkArgument(args[2] instanceof JsArray);
                    }

                    // With a false condition and no else array, this empty list is run and does
                    // nothing.
                    ArrayList<JsValue> whichBranch = new ArrayList<>();
                    if (JsOps.isTruthy(args[0])) {
                        whichBranch = ((JsArray) args[1]).items;
                    } else if (arglen > 2) {
                        whichBranch = ((JsArray) args[2]).items;
                    }
                    Sentinel maybeSentinel = JsOps.runBlock(environment, whichBranch);
                    // Only internal results such as break, continue or jump leave the if. Ordinary
                    // values become undefined.
                    return JsOps.isInternal(maybeSentinel) ? maybeSentinel : Sentinel.UNDEFINED;
                }
            case 12:
                {
                    Checks.checkArgument(args.length <= 1);
                    JsValue value = args.length > 0 ? args[0] : Sentinel.UNDEFINED;
                    // Return: wraps the value in a new Sentinel, or wraps undefined when there is
                    // no argument, for the enclosing blocks to act on.
                    return new Sentinel(value);
                }
            case 13:
                {
                    Checks.checkArgument(args.length == 3);
                    JsValue expression = args[0];
                    JsValue key = args[1];
                    JsValue newValue = args[2];
                    // Null and undefined targets are rejected outright.
                    Checks.checkArgument(expression != Sentinel.NULL);
                    Checks.checkArgument(expression != Sentinel.UNDEFINED);
                    Checks.checkArgument(!JsOps.isInternal(expression));
                    Checks.checkArgument(!JsOps.isInternal(key));
                    Checks.checkArgument(!JsOps.isInternal(newValue));

                    if (JsOps.isNullish(expression)) {
                        // no-ops sets on nullish values
                        return newValue;
                    }

                    String keyStr = JsOps.toStr(key);
                    // A read-only object drops the write without any error, but the caller still
                    // gets newValue back.
                    if (expression instanceof JsObject) {
                        if (!((JsObject) expression).readOnly) {
                            ((JsObject) expression).put(keyStr, newValue);
                        }
                        return newValue;
                    } else if (expression instanceof JsArray) {
                        // Setting length resizes the array. The new length must be a finite whole
                        // number; a value such as 2.5 fails the check.
                        if ("length".equals(keyStr)) {
                            double value = JsOps.toNumber(newValue);
                            Checks.checkArgument(!Double.isInfinite(value) && value == Math.floor(value));
                            int langValue = (int)value;
                            ((JsArray) expression).setLength(langValue);
                            return newValue;
                        }
                        double value = JsOps.toNumber(key);
                        if (!Double.isInfinite(value) && value >= 0) {
                            // if it's something that's non-index-formatted it's keys on the underlying property
                            //    hashmap
                            int idx = (int)value;
                            if (keyStr.equals(Integer.toString(idx))) {
                                if (idx < 0) {
                                    throw new IndexOutOfBoundsException();
                                } else {
                                    ArrayList<JsValue> items = ((JsArray) expression).items;
                                    if (idx >= items.size()) {
                                        ((JsArray) expression).setLength(1 + idx);
                                    }
                                    items.set(idx, newValue);
                                    return newValue;
                                }
                            }
                        }
                    }
                    // Non-index keys on arrays and all keys on other values are stored as named
                    // properties.
                    expression.put(keyStr, newValue);
                    return newValue;
                }
            case 14:
                {
                    // Switch: the subject, an array of case tests and an array of case bodies. An
                    // extra final body is the default.
                    Checks.checkArgument(args.length == 3);
                    Checks.checkArgument(args[1] instanceof JsArray);
                    Checks.checkArgument(args[2] instanceof JsArray);
                    JsValue matchExpr = args[0];
                    ArrayList<JsValue> matches = ((JsArray) args[1]).items;
                    ArrayList<JsValue> cases = ((JsArray) args[2]).items;
                    // cases may hold at most one more entry than matches; that extra entry is the
                    // default body.
                    Checks.checkArgument(cases.size() <= matches.size() + 1);

                    boolean fellThru = false;
                    for (int i = 0; i < matches.size(); ++i) {
                        JsValue matchValue = matches.get(i);
                        // Case tests are evaluated lazily, one at a time. After the first strict
                        // match, fellThru lets each later body run without its test.
                        if (fellThru || JsOps.strictEquals(matchExpr, JsOps.getValue(environment, matchValue))) {
                            JsValue result = JsOps.getValue(environment, cases.get(i));
                            if (result instanceof Sentinel) {
                                // Continue and jump sentinels leave the switch so an enclosing
                                // loop or function can handle them. A break ends only the switch
                                // and gives undefined.
                                if (result == Sentinel.CONTINUE || ((Sentinel) result).jump) {
                                    return result;
                                } else if (result == Sentinel.BREAK) {
                                    return Sentinel.UNDEFINED;
                                }
                            }
                            fellThru = true;
                        }
                    }
                    // The default body runs after the loop both when nothing matched and when a
                    // match fell through to the end. With tests [1, 2], bodies [a, b, d] and
                    // subject 1, the bodies a, b and d all run unless one of them breaks.
                    if (matches.size() < cases.size()) {
                        // default case
                        JsValue result = cases.get(cases.size() - 1);
                        result = JsOps.getValue(environment, result);
                        if (result instanceof Sentinel && (result == Sentinel.CONTINUE || ((Sentinel) result).jump)) {
                            return result;
                        }
                    }

                    return Sentinel.UNDEFINED;
                }
            case 15:
                {
                    Checks.checkArgument(args.length == 2);
                    JsValue left = args[0];
                    JsValue right = args[1];
                    // Only undefined and null may take part among the internal values; other
                    // sentinels make addition throw.
                    if (left instanceof Sentinel && left != Sentinel.UNDEFINED && left != Sentinel.NULL ||
                            right instanceof Sentinel && right != Sentinel.UNDEFINED && right != Sentinel.NULL) {
                        throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                    }

                    // Objects, arrays and functions take part in addition as strings.
                    if (left instanceof JsObject || left instanceof JsArray || left instanceof JsFunction) {
                        left = new JsString(JsOps.toStr(left));
                    }
                    if (right instanceof JsObject || right instanceof JsArray || right instanceof JsFunction) {
                        right = new JsString(JsOps.toStr(right));
                    }

                    // If either side is a string, both sides are converted and joined; numeric
                    // addition happens only when neither side is a string.
                    if (left instanceof JsString || right instanceof JsString) {
                        String leftStr = JsOps.toStr(left);
                        String rightStr = JsOps.toStr(right);
                        return new JsString(leftStr + rightStr);
                    }

                    Double added = JsOps.addNumbers(left, right);
                    return new JsNumber(added);

                }
            case 16:
                {
                    // Division, with the NaN, infinity and zero cases handled before the plain
                    // quotient.
                    Checks.checkArgument(args.length == 2);
                    double first = JsOps.toNumber(args[0]);
                    double second = JsOps.toNumber(args[1]);
                    // special cases for NaN, infinities and zeros
                    if (Double.isNaN(first) || Double.isNaN(second)) {
                        return new JsNumber(Double.NaN);
                    }
                    if (Double.isInfinite(first) && Double.isInfinite(second)) {
                        return new JsNumber(Double.NaN);
                    }

                    // true when the operands' signs differ
                    boolean randomSignOfInf = (Double.compare(first, +0.0) < 0.0) ^ (Double.compare(second, +0.0) < 0.0);
                    if (Double.isInfinite(first) && !Double.isInfinite(second)) {
                        return new JsNumber(randomSignOfInf ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                    }
                    // A finite number divided by an infinity gives 0.0.
                    if (!Double.isInfinite(first) && Double.isInfinite(second)) {
                        return new JsNumber(0.0);
                    }
                    // Zero divided by zero is NaN; zero divided by any other finite number gives
                    // 0.0.
                    if (first == 0.0) {
                        return second == 0.0 ? new JsNumber(Double.NaN) : new JsNumber(0.0);
                    }
                    if (!Double.isInfinite(first) && first != 0.0 && second == 0.0) {
                        return new JsNumber(randomSignOfInf ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                    }
                    return new JsNumber(first / second);
                }
        	case 17:
        	    {
        	        // Remainder, with NaN, infinity and zero handled before Java's % operator.
        	        Checks.checkArgument(args.length == 2);
        	        double first = JsOps.toNumber(args[0]);
        	        double second = JsOps.toNumber(args[1]);
        	        if (Double.isNaN(first) || Double.isNaN(second)) {
                        return new JsNumber(Double.NaN);
                    }
                    // An infinite dividend or a zero divisor always gives NaN.
                    if (Double.isInfinite(first) || second == 0.0) {
                        return new JsNumber(Double.NaN);
                    }
                    // A finite dividend with an infinite divisor is returned unchanged, as is a
                    // zero dividend with a finite divisor, so a zero keeps its sign.
                    if (!Double.isInfinite(first) && Double.isInfinite(second)) {
                        return new JsNumber(first);
                    }
                    if (first == 0.0 && second != 0.0 && !Double.isInfinite(second)) {
                        return new JsNumber(first);
                    }
                    // Java's % takes the sign of the dividend: 7 % -3 gives 1 and -7 % 3 gives -1.
                    return new JsNumber(first % second);
            	}
            case 18:
                {
                    // Multiplication. An infinity times zero is NaN, finite operands multiply
                    // normally, and any remaining case is an infinity.
                    Checks.checkArgument(args.length == 2);
                    double first = JsOps.toNumber(args[0]);
                    double second = JsOps.toNumber(args[1]);
                    // special cases for NaN, infinities and zeros
                    if (Double.isNaN(first) || Double.isNaN(second)) {
                        return new JsNumber(Double.NaN);
                    }
                    if (Double.isInfinite(first) && second == 0.0
                            || first == 0.0 && Double.isInfinite(second)) {
                        return new JsNumber(Double.NaN);
                    }
                    if (!Double.isInfinite(first) && !Double.isInfinite(second)) {
                        return new JsNumber(first * second);
                    }

                    // true when the operands' signs differ
                    boolean useSecond = (Double.compare(first, 0.0) < 0.0) ^ (Double.compare(second, 0.0) < 0.0);

                    if (1 == (useSecond ? 1 : 0)) {
                        return new JsNumber(Double.NEGATIVE_INFINITY);
                    } else {
                        return new JsNumber(Double.POSITIVE_INFINITY);
                    }
                }
            case 19:
                {
                    Checks.checkArgument(args.length == 2);
                    // Subtraction is addition of the negated second operand, converted to a number
                    // first, so both operators share the numeric rules in JsOps.addNumbers.
                    JsNumber secondOperand = new JsNumber(-JsOps.toNumber(args[1]));
                    Double added = JsOps.addNumbers(args[0], secondOperand);
                    return new JsNumber(added);
                }
            case 20:
                {
                    int arglen = args.length;
                    // charAt: the string plus an optional position, which defaults to 0.
                    Checks.checkArgument(arglen == 2 || arglen == 1);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String strVal = ((JsString) args[0]).value;

                    int idx = 0;
                    if (arglen == 2) {
                        idx = (int)JsOps.toInteger(args[1]);
                    }
                    // A position outside the string gives an empty string rather than an error.
                    if (idx < 0 || idx >= strVal.length()) {
                        return new JsString("");
                    }

                    return new JsString(String.valueOf(strVal.charAt(idx)));
                }
            case 21:
                {
                    Checks.checkArgument(args.length > 0);
                    Checks.checkArgument(args[0] instanceof JsString);
                    // concat: the receiver must already be a string; every further argument is
                    // converted and appended in order.
                    StringBuilder sb = new StringBuilder(((JsString) args[0]).value);
                    for (int i = 1; i < args.length; ++i) {
                        sb.append(JsOps.toStr(args[i]));
                    }
                    return new JsString(sb.toString());
                }
            case 22:
                {
                    int arglen = args.length;
                    // indexOf: the string, the search text and an optional start position.
                    Checks.checkArgument(arglen == 2 || arglen == 3);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String value = ((JsString) args[0]).value;
                    String searchValue = JsOps.toStr(args[1]);
                    double offset = 0.0;
                    if (arglen == 3) {
                        offset = JsOps.toInteger(args[2]);
                    }
                    // The start is clamped into [0, length]. Searching "abc" for "c" from 10
                    // searches from 3 and gives -1, while an empty search text found from 3 gives
                    // 3.
                    double boundedOffset = Math.max(offset, 0.0);
                    boundedOffset = Math.min(boundedOffset, value.length());
                    int boundedOffsetIdx = (int)boundedOffset;
                    return new JsNumber((double) value.indexOf(searchValue, boundedOffsetIdx));
                }
            case 23:
                {
                    int arglen = args.length;
                    // lastIndexOf: the string, the search text and an optional position to search
                    // back from.
                    Checks.checkArgument(arglen == 2 || arglen == 3);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String value = ((JsString) args[0]).value;
                    String searchValue = JsOps.toStr(args[1]);
                    double endLength = Double.POSITIVE_INFINITY;
                    // A position missing or converting to NaN means positive infinity, which is
                    // clamped to the length so the whole string is searched.
                    if (arglen == 3 && !Double.isNaN(JsOps.toNumber(args[2]))) {
                        endLength = JsOps.toInteger(args[2]);
                    }
                    double lengthOfSubstr = Math.max(endLength, 0.0);
                    lengthOfSubstr = Math.min(lengthOfSubstr, value.length());
                    int substringidx = (int)lengthOfSubstr;
                    // Java's lastIndexOf searches backwards, so a match may start at substringidx
                    // but not after it.
                    return new JsNumber((double) value.lastIndexOf(searchValue, substringidx));
                }
            case 24:
                {
                    int arglen = args.length;
                    // match: the argument is compiled as a java.util.regex pattern, so a malformed
                    // pattern makes Pattern.compile throw PatternSyntaxException.
                    Checks.checkArgument(arglen == 1 || arglen == 2);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String value = ((JsString) args[0]).value;
                    JsValue match = Sentinel.NULL;
                    // With no pattern the empty regex matches at position 0 and the result is an
                    // array holding one empty string.
                    String matchStr = "";
                    if (arglen >= 2) {
                        matchStr = JsOps.toStr(args[1]);
                    }
                    Pattern p = Pattern.compile(matchStr);
                    Matcher m = p.matcher(value);
                    if (m.find() == true) {
                        ArrayList<JsValue> matchesAsStrs = new ArrayList<>();
                        // Only the whole first match is returned, without capture groups; with no
                        // match the result is null.
                        matchesAsStrs.add(new JsString(m.group()));
                        match = new JsArray(matchesAsStrs);
                    }
                    return match;
                }
            case 25:
                {
                    int letItBeKnownThatStringReplaceMethodSignaturesAreBroken = args.length;
                    Checks.checkArgument(letItBeKnownThatStringReplaceMethodSignaturesAreBroken > 0
                            && letItBeKnownThatStringReplaceMethodSignaturesAreBroken <= 3);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String value = ((JsString) args[0]).value;
                    // replace with only the receiver returns a new string with the same text.
                    if (letItBeKnownThatStringReplaceMethodSignaturesAreBroken == 1) {
                        return new JsString(value);
                    }
                    String matchStr = JsOps.toStr(args[1]);
                    JsValue replaceVal = Sentinel.UNDEFINED;
                    if (letItBeKnownThatStringReplaceMethodSignaturesAreBroken >= 3) {
                        replaceVal = args[2];
                    }
                    // The search text is matched literally, not as a regex, and only its first
                    // occurrence is replaced: "a-b-c" with "-" and "+" gives "a+b-c".
                    int index = value.indexOf(matchStr);
                    if (index == -1) {
                        return new JsString(value);
                    }
                    String substit = "";
                    if (replaceVal instanceof JsFunction) {
                        // A function replacement is called with the matched text, its index and
                        // the whole string, and its result is converted to a string.
                        JsValue[] subst = new JsValue[3];
                        subst[0] = new JsString(matchStr);
                        subst[1] = new JsNumber((double) index);
                        subst[2] = new JsString(value);
                        substit = JsOps.toStr(((JsFunction) replaceVal).callable.call(environment, subst));
                    } else {
                        // A missing replacement is undefined, which is converted by JsOps.toStr
                        // like any other value.
                        substit = JsOps.toStr(replaceVal);
                    }

                    String pre = value.substring(0, index);
                    String post = value.substring(index + matchStr.length());
                    String result = StringUtil.concat(pre, substit, post);
                    return new JsString(result);
                }
            case 26:
                {
                    int arglen = args.length;
                    // search: compiles the argument as a regex and returns where the first match
                    // starts, or -1.
                    Checks.checkArgument(arglen == 1 || arglen == 2);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String value = ((JsString) args[0]).value;
                    String matchStr = "";
                    if (arglen >= 2) {
                        matchStr = JsOps.toStr(args[1]);
                    }
                    Pattern p = Pattern.compile(matchStr);
                    Matcher m = p.matcher(value);
                    if (m.find() == true) {
                        return new JsNumber((double) m.start());
                    }
                    return new JsNumber(-1.0);
                }
            case 27:
                {
                    // slice: negative positions count from the end
                    int arglen = args.length;
                    Checks.checkArgument(arglen > 0 && arglen <= 3);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String value = ((JsString) args[0]).value;
                    // The start defaults to 0, and the end defaults to the length when it is
                    // missing or undefined.
                    double startParam = arglen < 2 ? 0.0 : JsOps.toInteger(args[1]);
                    double endParam = value.length();
                    if (arglen == 3) {
                        JsValue end = args[2];
                        if (end != Sentinel.UNDEFINED) {
                            endParam = JsOps.toInteger(end);
                        }
                    }

                    // A negative position counts back from the end. For "hello" with start -3,
                    // startIdx is max(5 - 3, 0) = 2 and the result is "llo".
                    int startIdx = (int) (startParam < 0.0 ? Math.max(value.length() + startParam, 0.0)
                            : Math.min(startParam, value.length()));
                    int endIdx = (int) (endParam < 0.0 ? Math.max(value.length() + endParam, 0.0)
                            : Math.min(endParam, value.length()));
                    // A start past the end gives an empty string; for slice(3, 1) the length is
                    // max(0, -2) = 0.
                    int length = Math.max(0, endIdx - startIdx);
                    return new JsString(value.substring(startIdx, startIdx + length));
                }
            case 28:
                {
                    int arglen = args.length;
                    // split: with no separator, the result is a one-element array holding the
                    // original string value.
                    Checks.checkArgument(arglen == 1 || arglen == 2);
                    Checks.checkArgument(args[0] instanceof JsString);

                    ArrayList<JsValue> results = new ArrayList<>();
                    if (arglen == 1) {
                        results.add(args[0]);
                        return new JsArray(results);
                    }

                    String baseString = ((JsString) args[0]).value;
                    String delimeter = JsOps.toStr(args[1]);
                    String[] parts;
                    // The separator is a Java regex. An empty separator uses limit 0, which drops
                    // trailing empty parts. Any other separator uses -1, which keeps them: "a,b,"
                    // with "," gives "a", "b" and "".
                    if (delimeter.isEmpty()) {
                        parts = baseString.split(delimeter, 0);
                    }
                    else {
                        parts = baseString.split(delimeter, -1);
                    }

                    // an empty delimiter may leave a leading empty part; skip it
                    int start = 0;
                    // Splitting "" by "" gives one empty part, which is skipped here, so the
                    // result is an empty array.
                    if (delimeter.isEmpty() && parts.length > 0 && parts[0].isEmpty()) {
                        start = 1;
                    }
                    for (int i = start; i < parts.length; ++i) {
                        results.add(new JsString(parts[i]));
                    }
                    return new JsArray(results);
                }
            default:
                {
                    // substring: the string plus optional start and end positions.
                    Checks.checkArgument(args.length > 0 && args.length <= 3);
                    Checks.checkArgument(args[0] instanceof JsString);
                    String value = ((JsString) args[0]).value;
                    int startParam = (int) JsOps.toInteger(args.length < 2 ? Sentinel.UNDEFINED : args[1]);
                    int endParam = value.length();
                    if (args.length == 3) {
                        JsValue end = (args[2]);
                        if (end != Sentinel.UNDEFINED) {
                            // Unlike slice, the end argument is passed through JsOps.getValue
                            // before it is converted.
                            end = JsOps.getValue(environment, end);
                            endParam = (int) JsOps.toInteger(end);
                        }
                    }

                    // Both positions are clamped into [0, length]. Negative values become 0 rather
                    // than counting from the end.
                    int startIdx = Math.min(Math.max(startParam, 0), value.length());
                    int endIdx = Math.min(Math.max(endParam, 0), value.length());

                    // The positions are swapped when start is after end: "hello" with 4 and 1
                    // gives left 1 and right 4, so the result is "ell".
                    int left = Math.min(startIdx, endIdx);
                    int right = Math.max(startIdx, endIdx);
                    int length = right - left;
                    return new JsString(value.substring(left, left + length));
                }
        }
    }
}
