/*
 * Evaluates the conditions of a FilterSpec against one object: matches checks the object's type,
 * reads each condition's field by reflection through property, runs the named operator through
 * apply, and finally runs the spec's combined predicate. Each operator returns whether the value
 * satisfies it, and matches drops the object when that result equals the condition's expected
 * flag. A condition can itself name the matches operator, with a nested spec and a type as
 * arguments, so a field holding an object is filtered by that object's own fields.
 */
package app.filter.core;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The operators a FilterCondition names, each applied to the value of one model field. Text
 * operators read the value's toString(); number operators need a Number value; a null value
 * satisfies only isNull.
 */
public final class FilterOperators {

    /**
     * Marks a field with no readable getter and is kept apart from null, so a getter that returns
     * null still reaches isNull and the other operators.
     */
    private static final Object MISSING = new Object();

    private FilterOperators() {
    }

    /** The value is a type instance that passes spec, its fields read through their getters. */
    public static boolean matches(Object value, FilterSpec spec, Class<?> type) {
        if (!type.isInstance(value)) return false;
        for (FilterCondition condition : spec.getConditions()) {
            // Like the model filters, a field with no getter is skipped.
            Object propertyValue = property(value, condition.getField());
            // Example: field amount, operator greaterThan, argument 100, expected false: an amount
            // of 50 gives false, equal to expected, so matches returns false; 150 gives true and
            // the loop goes on. A null amount also gives false and is dropped.
            if (propertyValue != MISSING && condition.isExpected() == apply(propertyValue, condition)) return false;
        }
        // The predicate runs only after every condition has passed; with no predicate added,
        // passing conditions are enough.
        return spec.getPredicate() == null || spec.getPredicate().matches(value);
    }

    public static boolean regex(Object value, Pattern pattern) {
        return value != null && pattern.matcher(value.toString()).matches();
    }

    public static boolean equalsTo(Object value, Object other) {
        if (value instanceof Number && other instanceof Number) {
            // Numbers compare by their double value, so Integer 5, Long 5 and Double 5.0 are
            // equal; Double.compare also makes NaN equal to NaN and keeps 0.0 apart from -0.0.
            return Double.compare(((Number) value).doubleValue(), ((Number) other).doubleValue()) == 0;
        }
        return Objects.equals(value, other);
    }

    public static boolean equalsIgnoreCase(Object value, CharSequence text) {
        return value != null && value.toString().equalsIgnoreCase(text.toString());
    }

    public static boolean contains(Object value, CharSequence text) {
        return value != null && value.toString().contains(text);
    }

    public static boolean startsWith(Object value, CharSequence text) {
        return value != null && value.toString().startsWith(text.toString());
    }

    public static boolean endsWith(Object value, CharSequence text) {
        return value != null && value.toString().endsWith(text.toString());
    }

    public static boolean greaterThan(Object value, Number bound) {
        return value instanceof Number && ((Number) value).doubleValue() > bound.doubleValue();
    }

    public static boolean smallerThan(Object value, Number bound) {
        return value instanceof Number && ((Number) value).doubleValue() < bound.doubleValue();
    }

    public static boolean lengthGreaterThan(Object value, Number bound) {
        // The bound is truncated by intValue, so a bound of 2.9 acts as 2.
        return value != null && length(value) > bound.intValue();
    }

    public static boolean lengthSmallerThan(Object value, Number bound) {
        return value != null && length(value) < bound.intValue();
    }

    public static boolean lengthEqualsTo(Object value, Number bound) {
        return value != null && length(value) == bound.intValue();
    }

    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isFalse(Object value) {
        return Boolean.FALSE.equals(value);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean positive(Object value) {
        return value instanceof Number && ((Number) value).doubleValue() > 0;
    }

    public static boolean negative(Object value) {
        return value instanceof Number && ((Number) value).doubleValue() < 0;
    }

    public static boolean zero(Object value) {
        return value instanceof Number && ((Number) value).doubleValue() == 0;
    }

    // Size of a collection, a map or an array; the length of the text of any other value.
    private static int length(Object value) {
        if (value instanceof Collection) return ((Collection<?>) value).size();
        if (value instanceof Map) return ((Map<?, ?>) value).size();
        if (value.getClass().isArray()) return Array.getLength(value);
        return value.toString().length();
    }

    private static boolean apply(Object value, FilterCondition condition) {
        switch (condition.getOperator()) {
            // The nested call applies the argument spec to the field's value, which must be an
            // instance of the argument class.
            case "matches": return matches(value, (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1));
            case "regex": return regex(value, (Pattern) condition.getArgument(0));
            case "equalsTo": return equalsTo(value, condition.getArgument(0));
            case "equalsIgnoreCase": return equalsIgnoreCase(value, (CharSequence) condition.getArgument(0));
            case "contains": return contains(value, (CharSequence) condition.getArgument(0));
            case "startsWith": return startsWith(value, (CharSequence) condition.getArgument(0));
            case "endsWith": return endsWith(value, (CharSequence) condition.getArgument(0));
            case "greaterThan": return greaterThan(value, (Number) condition.getArgument(0));
            case "smallerThan": return smallerThan(value, (Number) condition.getArgument(0));
            case "lengthGreaterThan": return lengthGreaterThan(value, (Number) condition.getArgument(0));
            case "lengthSmallerThan": return lengthSmallerThan(value, (Number) condition.getArgument(0));
            case "lengthEqualsTo": return lengthEqualsTo(value, (Number) condition.getArgument(0));
            case "isTrue": return isTrue(value);
            case "isFalse": return isFalse(value);
            case "isNull": return isNull(value);
            case "positive": return positive(value);
            case "negative": return negative(value);
            case "zero": return zero(value);
            // An operator name not in this switch returns the opposite of isExpected, so matches
            // never drops an item on it.
            default: return !condition.isExpected();
        }
    }

    // Reads a field through its getter: getName(), isName() or name().
    private static Object property(Object target, String field) {
        // The field name must be non-empty, as its first character is read; a field named active
        // tries getActive, then isActive, then active.
        String capitalized = Character.toUpperCase(field.charAt(0)) + field.substring(1);
        for (String name : new String[]{"get" + capitalized, "is" + capitalized, field}) {
            try {
                // getMethod finds public methods only, inherited ones included; a missing method
                // and one that throws when invoked both fall through to the next form.
                Method getter = target.getClass().getMethod(name);
                return getter.invoke(target);
            } catch (ReflectiveOperationException ignored) {
                // try the next getter form
            }
        }
        return MISSING;
    }

}
