/*
 * Keeps the NotificationListModel elements of a collection that pass a FilterSpec and returns
 * them, possibly copied and changed, in a new list. A caller gets an instance from create(), names
 * a field through selectReadStatus(), which hands back the instance's ConditionChain, and then
 * calls filter(Collection), which passes the chain's rules to the static filter. For each element,
 * matchesRule runs the spec's conditions in order, dispatching on field and operator strings to
 * FilterOperators, and then the spec's predicate. applyRule may then swap the element for a Gson
 * round-trip copy and runs the spec's action on it.
 */
package app.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import app.filter.core.FilterCondition;
import app.filter.core.FilterOperators;
import app.filter.core.FilterSpec;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;

/**
 * Filters collections of NotificationListModel.
 */
public final class NotificationFilter {
    /**
     * gson is static and is assigned when the class loads and again in the constructor. applyRule
     * reads it, so it is non-null even before create() has run. Each new instance replaces it for
     * every filter, including ones created earlier.
     */
    private static com.google.gson.Gson gson = new com.google.gson.Gson();
    /**
     * The instance's own rule builder. selectReadStatus() writes a field name into its current
     * criterion and hands it to the caller, and filter(Collection) reads the FilterSpec from its
     * getRules(). Nothing else in this class touches it, so the rules applied are whatever the
     * chain holds when filter(Collection) is called.
     */
    private ConditionChain<NotificationFilter> builder;

    /**
     * Private, so code outside the class gets instances only from create().
     */
    private NotificationFilter() {
        gson = new com.google.gson.Gson();
        // Each instance gets its own chain object. Rules gathered through one filter's
        // selectReadStatus() therefore live in that filter's builder only, and another filter's
        // filter(Collection) never reads them.
        builder = new ConditionChain<>(this);
    }

    /**
     * Decides whether one element survives the spec: true keeps it and false drops it. Conditions
     * act as an AND, so the element must get past each one, and the first that rejects it ends the
     * method. The spec's predicate is therefore consulted only for elements that no condition
     * rejected. Field and operator names are compared with String.equals, so both comparisons are
     * case-sensitive. A null field name throws NullPointerException, and so does a null operator
     * name under a known field.
     */
    private static boolean matchesRule(NotificationListModel pojo, FilterSpec spec) {
        // Conditions run in list order, and that order matters beyond speed. Once one condition
        // rejects, later conditions are never evaluated, so a later condition whose argument has
        // the wrong type throws only for elements that got that far. With no conditions the loop
        // body never runs, and the outcome rests on the predicate alone, or is true when there is
        // none.
        for (FilterCondition condition : spec.getConditions()) {
            // Field names are checked one by one against ten literal strings. A field that matches
            // none of them, such as "readstatus" in lower case, falls through every branch, so the
            // condition is skipped without effect instead of rejecting the element or throwing.
            if (condition.getField().equals("recordId")) {
                // Field 'recordId'
                if (condition.getOperator().equals("matches")) {
                    // The item is dropped when the operator's result is == to condition.isExpected(). Every
                    // branch below uses the same comparison. "matches" reads two arguments, a
                    // FilterSpec at position 0 and a Class at position 1. Both are raw types, so
                    // nothing checks that the class fits the spec.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getRecordId(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        // Worked case for every branch: with isExpected() true and an operator
                        // result of true, true == true holds and the element is dropped; with a
                        // result of false it survives this condition. With isExpected() false the
                        // reverse holds, so such a condition keeps only elements for which the
                        // operator returned true. A drop is final, and no later condition or
                        // predicate runs for this element.
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    // "regex" needs a Pattern at position 0. Any other type throws
                    // ClassCastException.
                    if (condition.isExpected() == FilterOperators.regex(pojo.getRecordId(), (Pattern) condition.getArgument(0))) {
                        // The Pattern object stored in the condition is handed over as is for each
                        // element. Nothing in this method compiles a pattern per element, so one
                        // compiled object serves the whole collection.
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    // "equalsTo" passes its argument without a cast.
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getRecordId(), condition.getArgument(0))) {
                        // With no cast in the way, any argument object reaches
                        // FilterOperators.equalsTo unchanged, whether a Number, a String or null.
                        // How it compares against getRecordId() is decided there, not here.
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    // The cast accepts any CharSequence, so a String, a StringBuilder or a
                    // CharBuffer all fit. Casting null never throws in Java, so a null argument
                    // also passes this line and reaches FilterOperators unchanged.
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getRecordId(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    // A String argument fits this cast, while a Pattern would throw.
                    if (condition.isExpected() == FilterOperators.contains(pojo.getRecordId(), (CharSequence) condition.getArgument(0))) {
                        // This operator reads only argument position 0, so any extra arguments
                        // stored on the condition are ignored.
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    // startsWith and endsWith share the CharSequence cast with contains, so one
                    // argument value can move between these three operators without changing its
                    // type. A Number argument, by contrast, throws ClassCastException here.
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getRecordId(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    // Java evaluates arguments left to right, so getRecordId() runs before the
                    // argument is cast, even when the cast then fails.
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getRecordId(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    // The argument must be a Number. An Integer 5, a Long 5L or a Double 5.0 all
                    // pass the cast, while the String "5" throws ClassCastException before
                    // FilterOperators.greaterThan runs. Such an exception escapes matchesRule and
                    // the calling filter, so the caller gets no list at all.
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getRecordId(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    // smallerThan and greaterThan are separate operators, and a single condition
                    // runs only one of them. A range such as above 1 and below 10 therefore needs
                    // two conditions on the same field, and the element must get past both.
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getRecordId(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    // The Number here is a length bound, not a value bound.
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getRecordId(), (Number) condition.getArgument(0))) {
                        // This is one of three length operators, with lengthSmallerThan and
                        // lengthEqualsTo. All three read a Number at position 0 under the same
                        // cast, so a String length such as "3" throws here too.
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    // A length condition still follows the isExpected() rule: with isExpected()
                    // true, an element is dropped when lengthSmallerThan returns true for it.
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getRecordId(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    // A Double 3.0 passes this cast just as an Integer 3 does. Any difference
                    // between the two is settled inside FilterOperators.
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getRecordId(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    // From here to the end of the chain the operators take no argument.
                    // getArgument is never called, so stored arguments have no effect on an isTrue
                    // condition, and an empty argument list cannot fail here.
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    // isTrue and isFalse are separate calls to FilterOperators, and this method
                    // does not derive one from the other. Each result is whatever its own call
                    // returns for getRecordId().
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    // isNull is handed getRecordId() directly, so a null returned by the getter
                    // reaches FilterOperators without failing in this method. Only a null element
                    // itself would fail, at the getter call.
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    // zero is the last operator in the chain. An operator string not listed, such
                    // as "equals" or "Contains", matches no branch, so the condition neither
                    // rejects nor throws and the loop moves on. A misspelt operator therefore has
                    // no effect on the result.
                    if (condition.isExpected() == FilterOperators.zero(pojo.getRecordId())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("name")) {
                // Field 'name'
                if (condition.getOperator().equals("matches")) {
                    // Each condition calls the getter anew, so two conditions on name call
                    // getName() twice for the same element. No value is cached between conditions,
                    // and a getter that returned different values on each call would be read
                    // afresh each time.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getName(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getName(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getName(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getName(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    // Two conditions on the same field with the same operator both run. For
                    // example, contains "a" and contains "b", each with isExpected() false, keep
                    // only elements for which contains returns true for both arguments.
                    if (condition.isExpected() == FilterOperators.contains(pojo.getName(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getName(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getName(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getName(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getName(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getName(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getName(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getName(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getName())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getName())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    // With isExpected() false, an isNull condition drops elements whose isNull
                    // result is false and keeps those where it returned true. With isExpected()
                    // true the kept set flips.
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getName())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getName())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getName())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getName())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("content")) {
                // Field 'content'
                if (condition.getOperator().equals("matches")) {
                    // Same operator set and casts as above. Only the getter differs.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getContent(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getContent(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getContent(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getContent(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    // Only the getter separates this branch from the name branch above. A
                    // condition moved from name to content keeps its operator and argument and
                    // needs no other change.
                    if (condition.isExpected() == FilterOperators.contains(pojo.getContent(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getContent(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getContent(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getContent(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getContent(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getContent(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getContent(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getContent(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getContent())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("readStatus")) {
                // Field 'readStatus'
                if (condition.getOperator().equals("matches")) {
                    // "readStatus" is the only field name this class itself writes, through
                    // selectReadStatus(). The string there and this literal must stay identical,
                    // because any difference in case or spelling would make conditions built
                    // through that method fall through every branch.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getReadStatus(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getReadStatus(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    // For readStatus, as for every field, equalsTo is the operator whose argument
                    // type is left open. The other operators that take arguments cast them to
                    // FilterSpec, Class, Pattern, CharSequence or Number, so a wrong type throws
                    // in those branches but not in this one.
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getReadStatus(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getReadStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(pojo.getReadStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getReadStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getReadStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getReadStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getReadStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getReadStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getReadStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getReadStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getReadStatus())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("contractCode")) {
                // Field 'contractCode'
                if (condition.getOperator().equals("matches")) {
                    // matches reads position 1 as well as position 0. A null at either position
                    // passes its cast, because casting null never throws, and reaches
                    // FilterOperators.matches as null.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getContractCode(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getContractCode(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getContractCode(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getContractCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(pojo.getContractCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getContractCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getContractCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    // Worked case: greaterThan with the argument Integer 100 and isExpected() true
                    // drops each element for which greaterThan(getContractCode(), 100) returns
                    // true, and keeps those where it returns false.
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getContractCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getContractCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getContractCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getContractCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getContractCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getContractCode())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("prefix")) {
                // Field 'prefix'
                if (condition.getOperator().equals("matches")) {
                    // The nested FilterSpec passed to matches is a separate object from spec. This
                    // method does not merge its conditions or predicate into the outer loop, so
                    // the outer loop sees only the single boolean that matches returns.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getPrefix(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getPrefix(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getPrefix(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getPrefix(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(pojo.getPrefix(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    // The chain tests operator names in a fixed order, but each string equals at
                    // most one literal. That order therefore affects only how many comparisons
                    // run, never which branch is taken.
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getPrefix(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getPrefix(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getPrefix(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getPrefix(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getPrefix(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getPrefix(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getPrefix(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getPrefix())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("renewalCode")) {
                // Field 'renewalCode'
                if (condition.getOperator().equals("matches")) {
                    // The order of conditions in the spec, not the order of these branches,
                    // decides which field is tested first. A renewalCode condition listed before a
                    // recordId condition runs first, even though its branch sits further down.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getRenewalCode(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getRenewalCode(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getRenewalCode(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getRenewalCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(pojo.getRenewalCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getRenewalCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getRenewalCode(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getRenewalCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getRenewalCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getRenewalCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getRenewalCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    // lengthEqualsTo with the Integer 0 and isExpected() true drops each element
                    // for which lengthEqualsTo returns true with a zero bound, and keeps the rest.
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getRenewalCode(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getRenewalCode())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("redirectionPage")) {
                // Field 'redirectionPage'
                if (condition.getOperator().equals("matches")) {
                    // Like every branch, this one returns nothing when the element survives.
                    // Falling out of the operator chain sends control back to the loop header for
                    // the next condition, not to the predicate.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getRedirectionPage(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getRedirectionPage(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getRedirectionPage(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getRedirectionPage(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(pojo.getRedirectionPage(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getRedirectionPage(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getRedirectionPage(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    // The smallest working greaterThan condition on this field needs the field
                    // string "redirectionPage", the operator string "greaterThan" and a Number at
                    // position 0. Anything else in these three either falls through or throws.
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getRedirectionPage(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getRedirectionPage(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getRedirectionPage(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getRedirectionPage(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getRedirectionPage(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getRedirectionPage())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("checkStatus")) {
                // Field 'checkStatus'
                if (condition.getOperator().equals("matches")) {
                    // checkStatus is the last field read from pojo. A field name works only if it
                    // has a branch in this method, because no table maps names to getters.
                    if (condition.isExpected() == FilterOperators.matches(pojo.getCheckStatus(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(pojo.getCheckStatus(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(pojo.getCheckStatus(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(pojo.getCheckStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(pojo.getCheckStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(pojo.getCheckStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(pojo.getCheckStatus(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(pojo.getCheckStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(pojo.getCheckStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(pojo.getCheckStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(pojo.getCheckStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(pojo.getCheckStatus(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    // If isNull returns true for getCheckStatus() and isExpected() is false, the
                    // element survives this condition. If both are true, the element is dropped.
                    if (condition.isExpected() == FilterOperators.isNull(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(pojo.getCheckStatus())) {
                        return false;
                    }
                }
            } else if (condition.getField().equals("CREATOR")) {
                // Field 'CREATOR'
                if (condition.getOperator().equals("matches")) {
                    // This branch calls the static NotificationListModel.getCREATOR() instead of a
                    // getter on pojo. The tested value comes from the class, not the element, so
                    // the condition cannot tell elements apart by their own data. It also never
                    // dereferences pojo, so it cannot fail on a null element.
                    if (condition.isExpected() == FilterOperators.matches(NotificationListModel.getCREATOR(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(NotificationListModel.getCREATOR(), (Pattern) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(NotificationListModel.getCREATOR(), condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(NotificationListModel.getCREATOR(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(NotificationListModel.getCREATOR(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(NotificationListModel.getCREATOR(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(NotificationListModel.getCREATOR(), (CharSequence) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("greaterThan")) {
                    // With a Number argument, greaterThan is applied to the class-level value. The
                    // same Integer 5 gives the same comparison input for every element in the
                    // call.
                    if (condition.isExpected() == FilterOperators.greaterThan(NotificationListModel.getCREATOR(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(NotificationListModel.getCREATOR(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(NotificationListModel.getCREATOR(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(NotificationListModel.getCREATOR(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(NotificationListModel.getCREATOR(), (Number) condition.getArgument(0))) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                }
            }
        }

        // Apply the spec's additional check, if one is set.
        if (spec.getPredicate() != null) {
            // The predicate is reached only when every condition let the element through. Its
            // result replaces the default true, so it can still drop an element, and with an empty
            // condition list it alone decides.
            return spec.getPredicate().matches(pojo);
        }

        // No condition rejected the element and no predicate is set, so it is kept. A spec with no
        // conditions and no predicate therefore keeps every element.
        return true;
    }

    /**
     * Each call returns a distinct filter with its own ConditionChain. The constructor also
     * replaces the shared Gson.
     */
    public static NotificationFilter create() {
        return new NotificationFilter();
    }

    /**
     * Produces the element that goes into the result list. When spec.isSerialized() is true, the
     * element is written to JSON and read back into a new NotificationListModel, so the action
     * works on a copy and the source element is left untouched. Otherwise the action changes the
     * source element itself, and the result list shares that object with the caller's collection.
     */
    private static NotificationListModel applyRule(NotificationListModel pojo, FilterSpec spec) {
        // This step needs gson to be non-null, which holds from class load onwards.
        if (spec.isSerialized()) {
            // The copy holds only what Gson writes and reads back. Fields Gson skips by default,
            // such as static and transient ones, do not carry their values over to the copy. Two
            // equal source elements give two separate copies.
            pojo = gson.fromJson(gson.toJson(pojo), NotificationListModel.class);
        }

        if (spec.getAction() != null) {
            // The action runs after the optional copy, so with isSerialized() true its changes
            // land on the copy. It runs once per kept element and never for dropped ones, because
            // filter calls applyRule only after matchesRule returned true.
            spec.getAction().apply(pojo);
        }

        // Either the copy or the original element, depending on spec.isSerialized().
        return pojo;
    }

    /**
     * Filters the collection with the rules collected by the builder.
     *
     * @param source The source collection to filter.
     * @return The filtered list of NotificationListModel
     */
    public List<NotificationListModel> filter(Collection<NotificationListModel> source) {
        // Routes the instance's rules into the static path. getRules() is called afresh on each
        // call, not cached in this class.
        return filter(source, builder.getRules());
    }

    /**
     * Can be used without an instance, given a ready FilterSpec. Each element of source is checked
     * with matchesRule and, if kept, passed through applyRule. The list keeps the iteration order
     * of source, so a List source yields kept elements in their original order. An exception from
     * either step ends the call without a result.
     */
    public static List<NotificationListModel> filter(Collection<NotificationListModel> source, FilterSpec spec) {
        // A new list is built on every call. The source collection is only read, never added to or
        // removed from, and an empty source gives an empty list.
        List<NotificationListModel> result = new ArrayList<>();
        // A null source throws NullPointerException at this loop. Duplicates are checked
        // independently: an object that appears twice in source is tested twice and, if kept,
        // appears twice in the result, or as two separate copies when the spec is serialized.
        for (NotificationListModel pojo : source) {
            if (matchesRule(pojo, spec)) {
                // Matching always sees the original element. Only after it passes does applyRule
                // decide whether a copy goes into the list.
                result.add(applyRule(pojo, spec));
            }
        }
        // A caller may change this list without affecting source. With isSerialized() false,
        // though, its elements are the source's own objects.
        return result;
    }

    /**
     * Starts a condition on readStatus: it writes the field name into the chain's current
     * criterion and returns the chain, so the caller can go on to choose an operator. It returns
     * the same builder object on every call.
     */
    public ConditionChain<NotificationFilter> selectReadStatus() {
        builder.getCriterion().setField("readStatus");
        return builder;
    }

}
