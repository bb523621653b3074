/*
 * Filters a collection of LifeInsurancePolicyModel items against a FilterSpec and returns the ones
 * that pass, each possibly replaced by a modified copy. An instance comes from create(). Its
 * where-methods write a field name into the current criterion of one shared ConditionChain and
 * hand that chain back, and filter() passes the chain's FilterSpec to the static filterWithRule.
 * filterWithRule walks the input in order and asks matchesRule about each item; every item that
 * passes goes through applyRuleActions before it is added to the result. matchesRule sends each
 * condition, by field name and operator name, to a FilterOperators call and then defers to the
 * rule's predicate. applyRuleActions can copy the item through a JSON round trip with the static
 * Gson before running the rule's action.
 */
package app.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import app.filter.core.FilterCondition;
import app.filter.core.FilterOperators;
import app.filter.core.FilterSpec;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

/**
 * Final, with a private constructor, so instances come only from create(); the static
 * filterWithRule can also be called without any instance when a FilterSpec has already been built
 * elsewhere.
 */
public final class PolicyFilter {
    /**
     * This field is static, so every instance and the static helpers share it. Each constructor
     * call replaces it with a new instance. It starts with its own instance, so it is never
     * null.
     */
    private static Gson gson = new Gson();

    /**
     * Fluent builder used by every where-method of this instance; each of them returns this same
     * object, so successive calls work on one chain until filter() reads its rules. It is assigned
     * only in the constructor and never replaced afterwards.
     */
    private ConditionChain<PolicyFilter> builder;

    private PolicyFilter() {
        // Each new filter replaces the shared Gson with a fresh one.
        gson = new Gson();
        // Passes this filter into the chain, which fixes the chain's type parameter to
        // PolicyFilter; the builder has to exist before any where-method runs, since each of them
        // dereferences it straight away.
        builder = new ConditionChain<>(this);
    }

    // Rejects the item as soon as one condition's result equals the condition's flag.
    private static boolean matchesRule(LifeInsurancePolicyModel instance, FilterSpec rule) {
        // Conditions are checked in the order getConditions() yields them, and the method returns
        // at the first rejecting one, so later conditions and the predicate are not evaluated for
        // that item. With an empty list the loop does nothing and the outcome rests on the
        // predicate alone. Names are compared with equals, so they are case-sensitive; a condition
        // whose getField() returns null throws NullPointerException here, and so does a null
        // operator name once its field matches a branch.
        for (FilterCondition condition : rule.getConditions()) {
            // Ten field names are recognised, and each branch reads its own getter. A condition
            // whose field name matches none of them falls through every branch and is ignored, so
            // it neither accepts nor rejects the item.
            if (condition.getField().equals("packageCode")) {

                // Each field branch tests the same eighteen operator names in the same order, and
                // the chain of tests has no final else. An operator name outside this set
                // therefore falls through, so the condition is skipped rather than counted as a
                // failure.
                if (condition.getOperator().equals("matches")) {
                    // matches is the only operator that reads two arguments: argument 0 is cast to
                    // a nested FilterSpec and argument 1 to a raw Class, and both go to
                    // FilterOperators.matches with the package code. If the stored arguments have
                    // other types, the casts throw ClassCastException, which propagates out of
                    // matchesRule and the whole filterWithRule call. Example: with isExpected()
                    // true and matches returning true, the two sides are equal, so the item is
                    // dropped here.
                    if (condition.isExpected() == FilterOperators.matches(instance.getPackageCode(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    // regex needs argument 0 to be a compiled java.util.regex.Pattern already; a
                    // pattern held as a plain String fails the cast instead of being compiled.
                    if (condition.isExpected() == FilterOperators.regex(instance.getPackageCode(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    // equalsTo is the only operator that takes an argument without casting it; the
                    // argument is passed as Object, so any value type reaches
                    // FilterOperators.equalsTo, and the comparison rules belong entirely to that
                    // method.
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getPackageCode(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    // equalsIgnoreCase, contains, startsWith and endsWith all cast argument 0 to
                    // CharSequence, so a String or StringBuilder is accepted, while a number
                    // stored as the argument throws ClassCastException.
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getPackageCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getPackageCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getPackageCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getPackageCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    // greaterThan and smallerThan cast their bound to Number, whatever the field.
                    // How the field value and the bound are compared is decided inside
                    // FilterOperators, not in this dispatch, which only forwards the two values.
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getPackageCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getPackageCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    // The three length operators also take a Number from argument 0. Any Number
                    // subtype passes the cast, so a bound of 5 stored as an Integer, a Long or a
                    // Double is forwarded unchanged.
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getPackageCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getPackageCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getPackageCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    // The six operators from isTrue onward take no argument, so getArgument is
                    // never called for them and such a condition may carry no arguments at all.
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getPackageCode()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getPackageCode()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    // isNull keeps the same pairing with isExpected() as every other branch. With
                    // isExpected() false, the item is dropped when isNull returns false, and it
                    // passes this condition when isNull returns true.
                    if (condition.isExpected() == FilterOperators.isNull(instance.getPackageCode()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getPackageCode()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getPackageCode()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getPackageCode()))
                        return false;
                }
            } else if (condition.getField().equals("policyCode")) {

                // The policyCode branch repeats the packageCode dispatch, with getPolicyCode() as
                // the value. An operator added to only some field branches is silently ignored for
                // conditions on the other fields.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(instance.getPolicyCode(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(instance.getPolicyCode(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getPolicyCode(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getPolicyCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getPolicyCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getPolicyCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getPolicyCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getPolicyCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getPolicyCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getPolicyCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getPolicyCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getPolicyCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getPolicyCode()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getPolicyCode()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(instance.getPolicyCode()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getPolicyCode()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getPolicyCode()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getPolicyCode()))
                        return false;
                }
            } else if (condition.getField().equals("renewalCode")) {

                // renewalCode uses getRenewalCode() with the same operator list and the same
                // casts, so each operator expects the same argument types on every field.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(instance.getRenewalCode(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(instance.getRenewalCode(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getRenewalCode(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getRenewalCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getRenewalCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getRenewalCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getRenewalCode(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getRenewalCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getRenewalCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getRenewalCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getRenewalCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getRenewalCode(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getRenewalCode()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getRenewalCode()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(instance.getRenewalCode()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getRenewalCode()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getRenewalCode()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getRenewalCode()))
                        return false;
                }
            } else if (condition.getField().equals("policyName")) {

                // policyName follows the same pattern. If the field name stored by a builder
                // differs from this literal by even one character, including case, the condition
                // falls through without any error.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(instance.getPolicyName(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(instance.getPolicyName(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getPolicyName(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getPolicyName(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getPolicyName(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getPolicyName(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getPolicyName(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getPolicyName(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getPolicyName(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getPolicyName(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getPolicyName(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getPolicyName(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getPolicyName()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getPolicyName()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(instance.getPolicyName()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getPolicyName()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getPolicyName()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getPolicyName()))
                        return false;
                }
            } else if (condition.getField().equals("status")) {

                // Worked example for status: operator equalsTo, argument "ACTIVE", isExpected()
                // false. If equalsTo returns true, the booleans differ and the loop goes on to the
                // next condition; if it returns false, both sides are false and the item is
                // rejected at once.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(instance.getStatus(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(instance.getStatus(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getStatus(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getStatus(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getStatus(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getStatus(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getStatus(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getStatus(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getStatus(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getStatus(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getStatus(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getStatus(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getStatus()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getStatus()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(instance.getStatus()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getStatus()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getStatus()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getStatus()))
                        return false;
                }
            } else if (condition.getField().equals("amount")) {

                // amount reads getAmount() and passes it as it is, without the Integer.valueOf
                // wrapping used for order and activationStatus.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(instance.getAmount(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(instance.getAmount(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getAmount(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getAmount(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getAmount(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getAmount(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getAmount(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getAmount(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getAmount(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getAmount(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getAmount(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getAmount(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getAmount()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getAmount()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(instance.getAmount()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getAmount()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getAmount()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getAmount()))
                        return false;
                }
            } else if (condition.getField().equals("order")) {

                // order is one of the two fields whose value goes through Integer.valueOf, so
                // every operator receives an Integer object rather than the getter's raw result.
                // The wrapping call runs again for each condition on this field.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(Integer.valueOf(instance.getOrder()), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    // regex receives the Integer object here, not a String, so the outcome depends
                    // on how FilterOperators.regex treats a value that is not text.
                    if (condition.isExpected() == FilterOperators.regex(Integer.valueOf(instance.getOrder()), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(Integer.valueOf(instance.getOrder()), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(Integer.valueOf(instance.getOrder()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(Integer.valueOf(instance.getOrder()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(Integer.valueOf(instance.getOrder()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(Integer.valueOf(instance.getOrder()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(Integer.valueOf(instance.getOrder()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(Integer.valueOf(instance.getOrder()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(Integer.valueOf(instance.getOrder()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(Integer.valueOf(instance.getOrder()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(Integer.valueOf(instance.getOrder()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    // isTrue and isFalse are likewise handed an Integer; what they return for a
                    // number is defined by FilterOperators, not by this dispatch.
                    if (condition.isExpected() == FilterOperators.isTrue(Integer.valueOf(instance.getOrder())))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(Integer.valueOf(instance.getOrder())))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    // Integer.valueOf never returns null, so isNull in this branch always receives
                    // a non-null Integer.
                    if (condition.isExpected() == FilterOperators.isNull(Integer.valueOf(instance.getOrder())))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(Integer.valueOf(instance.getOrder())))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(Integer.valueOf(instance.getOrder())))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(Integer.valueOf(instance.getOrder())))
                        return false;
                }
            } else if (condition.getField().equals("statusOfInsuredPerson")) {

                // This literal is the same name that whereStatusOfInsuredPerson writes into the
                // criterion, so conditions started through that method are handled in this branch.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(instance.getStatusOfInsuredPerson(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(instance.getStatusOfInsuredPerson(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getStatusOfInsuredPerson(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getStatusOfInsuredPerson(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getStatusOfInsuredPerson(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getStatusOfInsuredPerson(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getStatusOfInsuredPerson(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getStatusOfInsuredPerson(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getStatusOfInsuredPerson(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getStatusOfInsuredPerson(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getStatusOfInsuredPerson(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getStatusOfInsuredPerson(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getStatusOfInsuredPerson()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getStatusOfInsuredPerson()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(instance.getStatusOfInsuredPerson()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getStatusOfInsuredPerson()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getStatusOfInsuredPerson()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getStatusOfInsuredPerson()))
                        return false;
                }
            } else if (condition.getField().equals("lifeInsuranceType")) {

                // lifeInsuranceType reads getLifeInsuranceType() and uses the shared operator list
                // without changes.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(instance.getLifeInsuranceType(), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(instance.getLifeInsuranceType(), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(instance.getLifeInsuranceType(), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(instance.getLifeInsuranceType(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(instance.getLifeInsuranceType(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(instance.getLifeInsuranceType(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(instance.getLifeInsuranceType(), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(instance.getLifeInsuranceType(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(instance.getLifeInsuranceType(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(instance.getLifeInsuranceType(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(instance.getLifeInsuranceType(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(instance.getLifeInsuranceType(), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(instance.getLifeInsuranceType()))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(instance.getLifeInsuranceType()))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(instance.getLifeInsuranceType()))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(instance.getLifeInsuranceType()))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(instance.getLifeInsuranceType()))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(instance.getLifeInsuranceType()))
                        return false;
                }
            } else if (condition.getField().equals("activationStatus")) {

                // activationStatus is the name that whereActivationStatus sets. Like order, its
                // getter's result is wrapped with Integer.valueOf before each operator call.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(Integer.valueOf(instance.getActivationStatus()), (FilterSpec)condition.getArgument(0), (Class)condition.getArgument(1)))
                        return false;
                } else if (condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(Integer.valueOf(instance.getActivationStatus()), (Pattern)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(Integer.valueOf(instance.getActivationStatus()), condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(Integer.valueOf(instance.getActivationStatus()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(Integer.valueOf(instance.getActivationStatus()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(Integer.valueOf(instance.getActivationStatus()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(Integer.valueOf(instance.getActivationStatus()), (CharSequence)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("greaterThan")) {
                    // Here greaterThan pairs an Integer field value with a Number bound; a bound
                    // of 0 stored as a Long still passes the cast, because any Number subtype is
                    // accepted.
                    if (condition.isExpected() == FilterOperators.greaterThan(Integer.valueOf(instance.getActivationStatus()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(Integer.valueOf(instance.getActivationStatus()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(Integer.valueOf(instance.getActivationStatus()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(Integer.valueOf(instance.getActivationStatus()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(Integer.valueOf(instance.getActivationStatus()), (Number)condition.getArgument(0)))
                        return false;
                } else if (condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(Integer.valueOf(instance.getActivationStatus())))
                        return false;
                } else if (condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(Integer.valueOf(instance.getActivationStatus())))
                        return false;
                } else if (condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(Integer.valueOf(instance.getActivationStatus())))
                        return false;
                } else if (condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(Integer.valueOf(instance.getActivationStatus())))
                        return false;
                } else if (condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(Integer.valueOf(instance.getActivationStatus())))
                        return false;
                } else if (condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(Integer.valueOf(instance.getActivationStatus())))
                        return false;
                }
            }
        }

        // This point is reached only when no condition rejected the item. A null predicate counts
        // as a pass, so a rule with neither conditions nor a predicate accepts every item.
        // Otherwise the predicate receives the original item, because any copy or action from
        // applyRuleActions comes later.
        return rule.getPredicate() == null || rule.getPredicate().matches(instance);
    }

    /**
     * Produces the object that goes into the result list. When isSerialized() is true, the item is
     * written to JSON and parsed back with the shared static Gson, so the action changes that copy
     * and the caller's item is left as it was. Fields that Gson does not serialize by default,
     * such as transient ones, are not carried into the copy. When isSerialized() is false, the
     * action works directly on the caller's object.
     */
    private static LifeInsurancePolicyModel applyRuleActions(LifeInsurancePolicyModel instance, FilterSpec rule) {
        // Works on a JSON round-trip copy instead of the original item
        if (rule.isSerialized())
            instance = gson.fromJson(gson.toJson(instance), LifeInsurancePolicyModel.class);
        // A null action is allowed and leaves the object unchanged. The copy is made before this
        // check, so a serialized rule with no action still returns a copy rather than the
        // original.
        if (rule.getAction() != null)
            rule.getAction().apply(instance);
        // The returned object is either the original item or its copy, depending on
        // isSerialized().
        return instance;
    }

    /**
     * The only way to get an instance, because the constructor is private; each call produces a
     * filter with its own new ConditionChain.
     */
    public static PolicyFilter create() {
        return new PolicyFilter();
    }

    /**
     * Starts a condition on statusOfInsuredPerson. It writes that name into the builder's current
     * criterion and returns the builder, on which the caller goes on to set the operator and the
     * arguments. The string has to stay identical to the literal in matchesRule, or the resulting
     * conditions are skipped there.
     */
    public ConditionChain<PolicyFilter> whereStatusOfInsuredPerson() {
        builder.getCriterion().setField("statusOfInsuredPerson");
        // Returns the same builder every time, not a new one, so chained calls all act on one
        // object.
        return builder;
    }

    /**
     * Runs the conditions collected on this filter's builder over data: getRules() supplies the
     * FilterSpec, and the static filterWithRule does the rest.
     */
    public List<LifeInsurancePolicyModel> filter(Collection<LifeInsurancePolicyModel> data) {
        // getRules() is read when filter is called, so the rules in use are whatever the builder
        // holds at that moment.
        return filterWithRule(data, builder.getRules());
    }

    /**
     * Keeps the items for which matchesRule returns true and puts the result of applyRuleActions
     * for each one in the output; failing items are simply left out. The output is a new
     * ArrayList, so the membership of the input collection does not change. Its elements can still
     * change when the rule is not serialized and has an action.
     */
    public static List<LifeInsurancePolicyModel> filterWithRule(Collection<LifeInsurancePolicyModel> data, FilterSpec rule) {
        // A fresh list for each call; it is empty when data is empty or when no item passes.
        List<LifeInsurancePolicyModel> result = new ArrayList<>();
        // Iterates in data's own iteration order, and the result keeps that order. A null data
        // argument throws NullPointerException at the loop, and a null element fails with
        // NullPointerException as soon as a getter is called on it.
        for (LifeInsurancePolicyModel instance : data)
            if (matchesRule(instance, rule))
                result.add(applyRuleActions(instance, rule));
        return result;
    }

    /**
     * Starts a condition on activationStatus in the same way as whereStatusOfInsuredPerson.
     * matchesRule wraps this field's value in an Integer, so whatever operator is chosen on the
     * returned builder is applied to an Integer.
     */
    public ConditionChain<PolicyFilter> whereActivationStatus() {
        // This string must match the activationStatus literal in matchesRule exactly; a mismatch
        // would make every condition built from here fall through unnoticed.
        builder.getCriterion().setField("activationStatus");
        return builder;
    }
}
