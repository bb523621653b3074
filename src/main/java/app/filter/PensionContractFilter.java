/*
 * Filters collections of PensionContractModel objects against a list of field conditions plus an
 * optional predicate, then optionally copies and transforms each model it keeps. A caller gets an
 * instance from create(), picks a field on its ConditionChain with a where-method, and adds
 * predicates with addCondition. It then calls filter, which hands the chain's accumulated rules as
 * a FilterSpec to the static filterWith. filterWith walks the models in iteration order, asks
 * matches whether each one survives every condition and the predicate, and passes each survivor
 * through applyTransform before collecting it into a new list. State lives in two places: a
 * per-instance chain that collects rules across calls, and one static Gson shared by every
 * instance and used for the copy step.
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
import app.filter.core.ModelCallback;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * The class is final and its constructor is private, so instances come from create() alone and the
 * class cannot be subclassed. The static filterWith, matches and applyTransform need no instance,
 * so a caller with a ready FilterSpec can use filterWith directly without building a chain.
 */
public final class PensionContractFilter {
    /**
     * This one static instance is shared by all filters and by the static methods. It is not
     * final, so the constructor can replace it, and applyTransform reads whichever instance was
     * stored last. Only the copy step for specs whose isSerialized() is true reads it. The
     * filtering logic in matches never touches it.
     */
    private static Gson gson = new Gson();
    /**
     * Each filter instance owns one chain, and it holds the rules this filter applies. The
     * where-methods, addCondition and filter all reach this same chain, so rules added by earlier
     * calls stay in place for later filter calls on the same instance. A new instance from
     * create() starts from a chain of its own, so rules never leak between two filters.
     */
    private ConditionChain<PensionContractFilter> builder;

    /**
     * The constructor is private, so create() is the only path in. Each call rewrites the shared
     * static field before it builds this instance's chain. Any other filter already alive then
     * also sees the new Gson the next time applyTransform runs for it.
     */
    private PensionContractFilter() {
        // Also assigned at declaration, so gson holds a value before any filter is constructed;
        // each construction replaces it here.
        gson = new Gson();
        // The chain is constructed with this filter as its argument, and the generic parameter
        // ties the chain's type to PensionContractFilter. Both where-methods return this object,
        // so callers hold the same chain the filter later reads its rules from.
        builder = new ConditionChain<>(this);
    }

    /**
     * This is the sole public way to obtain a filter. Each call yields a distinct object with its
     * own chain and, through the constructor, also replaces the shared static Gson.
     */
    public static PensionContractFilter create() {
        return new PensionContractFilter();
    }

    // A condition rejects the model when its flag equals the operator's result.
    private static boolean matches(final PensionContractModel model,  final FilterSpec spec) {
        // Conditions are checked in the order the spec's collection yields them, and they combine
        // as a logical AND. The first condition that rejects ends the method with false, so later
        // conditions and the predicate are never evaluated for that model. An empty condition
        // collection skips the loop and goes straight to the predicate check at the end.
        for (FilterCondition condition : spec.getConditions()) {
            // Field and operator names are compared with case-sensitive String.equals against
            // fixed literals. A condition whose field name matches none of the branch names below
            // falls through all of them and has no effect on the result; the same holds for an
            // unlisted operator under a known field. getField() is called again for every
            // comparison, and a null field name would throw NullPointerException, because equals
            // is invoked on the returned value.
            if (condition.getField().equals("packageCode")) {
                // The matches operator is the only one here that reads two arguments: a nested
                // FilterSpec at index 0 and a Class at index 1. Both are cast before the call, so
                // an argument of another type throws ClassCastException. A null argument passes
                // either cast unchanged.
                if (condition.getOperator().equals("matches")) {
                    // Worked case: with isExpected() true, an operator result of true makes both
                    // sides equal, so the model is dropped at once. A result of false makes them
                    // differ, and the loop moves on to the next condition. With isExpected() false
                    // the two outcomes swap.
                    if (condition.isExpected() == FilterOperators.matches(model.getPackageCode(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    // The single argument must already be a compiled Pattern, not a String. A
                    // String stored here throws ClassCastException at the cast, before
                    // FilterOperators is reached.
                    if (condition.isExpected() == FilterOperators.regex(model.getPackageCode(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    // In this branch, equalsTo is the only argument-taking operator whose argument
                    // is passed as a plain Object without a cast. Whatever type the condition
                    // stores reaches FilterOperators unchanged, and no ClassCastException can
                    // arise on this line.
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getPackageCode(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    // equalsIgnoreCase, contains, startsWith and endsWith all cast their argument
                    // to CharSequence. A String or StringBuilder passes the cast, while a Number
                    // stored as the argument throws ClassCastException.
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getPackageCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getPackageCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getPackageCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getPackageCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    // greaterThan and smallerThan receive the argument cast to Number, and the
                    // field value goes in exactly as the getter returns it. How a non-numeric
                    // field value compares is decided inside FilterOperators, not here.
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getPackageCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getPackageCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    // The three length operators also cast their argument to Number. An Integer,
                    // Long or Double all pass the cast, and any conversion to a length bound
                    // happens in FilterOperators.
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getPackageCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getPackageCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getPackageCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    // isTrue, isFalse, isNull, positive, negative and zero take no argument. Only
                    // the field value is passed and getArgument is never called, so a condition
                    // using one of these may carry no arguments at all.
                    if (condition.isExpected() == FilterOperators.isTrue(model.getPackageCode())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getPackageCode())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    // The rejection rule is the same as for every other operator: the model is
                    // dropped when isExpected() equals what isNull returns for the package code.
                    // Any arguments stored on the condition are not consulted.
                    if (condition.isExpected() == FilterOperators.isNull(model.getPackageCode())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getPackageCode())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getPackageCode())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getPackageCode())) return false;
                }
            } else if (condition.getField().equals("contractCode")) {
                // From here on, each field block repeats the same eighteen operator names, in the
                // same order and with the same argument casts, and changes only the getter that
                // supplies the value. An operator added to one block is not usable on other fields
                // until it is added to each of them too.
                if (condition.getOperator().equals("matches")) {
                    // The nested FilterSpec is handed to FilterOperators as an argument object.
                    // This method's own loop never walks its conditions, so any evaluation of the
                    // nested spec against the contract code happens inside that call.
                    if (condition.isExpected() == FilterOperators.matches(model.getContractCode(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getContractCode(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getContractCode(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getContractCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getContractCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getContractCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getContractCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getContractCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getContractCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getContractCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getContractCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getContractCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getContractCode())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getContractCode())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getContractCode())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getContractCode())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getContractCode())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getContractCode())) return false;
                }
            } else if (condition.getField().equals("contractPlanName")) {
                // Unmatched field names fall through without rejecting. If this branch were
                // removed, every condition naming contractPlanName would pass silently instead of
                // raising an error.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getContractPlanName(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getContractPlanName(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getContractPlanName(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getContractPlanName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getContractPlanName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getContractPlanName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getContractPlanName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getContractPlanName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getContractPlanName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getContractPlanName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getContractPlanName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getContractPlanName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getContractPlanName())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getContractPlanName())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getContractPlanName())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getContractPlanName())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getContractPlanName())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getContractPlanName())) return false;
                }
            } else if (condition.getField().equals("status")) {
                // Conditions started with whereStatus() reach this block, because that method
                // stores exactly this field string. If the two strings drifted apart, those
                // conditions would fall through every branch and be ignored.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getStatus(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getStatus(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getStatus(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getStatus())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getStatus())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getStatus())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getStatus())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getStatus())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getStatus())) return false;
                }
            } else if (condition.getField().equals("totalSavingAmount")) {
                // The getter's value goes to each operator as returned, whichever operator is
                // named. Both the text operators and the numeric operators are offered for this
                // field, and how each one treats the value's type is decided in FilterOperators.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getTotalSavingAmount(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getTotalSavingAmount(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getTotalSavingAmount(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getTotalSavingAmount(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getTotalSavingAmount(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getTotalSavingAmount(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getTotalSavingAmount(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getTotalSavingAmount(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getTotalSavingAmount(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getTotalSavingAmount(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getTotalSavingAmount(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getTotalSavingAmount(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getTotalSavingAmount())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getTotalSavingAmount())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getTotalSavingAmount())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getTotalSavingAmount())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getTotalSavingAmount())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getTotalSavingAmount())) return false;
                }
            } else if (condition.getField().equals("cancelledDate")) {
                // Example with two conditions, status first and cancelledDate second: if the
                // status condition does not reject, the loop reaches this block. If the
                // cancelledDate operator result then equals isExpected(), false is returned and
                // the predicate at the end is never run for this model.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getCancelledDate(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getCancelledDate(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getCancelledDate(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getCancelledDate(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getCancelledDate(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getCancelledDate(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getCancelledDate(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getCancelledDate(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getCancelledDate(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getCancelledDate(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getCancelledDate(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getCancelledDate(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getCancelledDate())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getCancelledDate())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getCancelledDate())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getCancelledDate())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getCancelledDate())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getCancelledDate())) return false;
                }
            } else if (condition.getField().equals("order")) {
                // Conditions on the same field may appear more than once, and each is evaluated on
                // its own. Two order conditions, say one using greaterThan with 1 and another
                // using smallerThan with 10, must each let the model through for it to survive.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getOrder(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getOrder(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getOrder(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getOrder())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getOrder())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getOrder())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getOrder())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getOrder())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getOrder())) return false;
                }
            } else if (condition.getField().equals("statusCode")) {
                // statusCode and status are separate names with separate blocks. A condition
                // naming one never reads the other's getter, and an equality test against one says
                // nothing about the other.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getStatusCode(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getStatusCode(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getStatusCode(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getStatusCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getStatusCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getStatusCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getStatusCode(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getStatusCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getStatusCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getStatusCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getStatusCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getStatusCode(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getStatusCode())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getStatusCode())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getStatusCode())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getStatusCode())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getStatusCode())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getStatusCode())) return false;
                }
            } else if (condition.getField().equals("participantStatus")) {
                // Each condition compares its field name against the branches from the top until
                // one matches. A condition on a later field such as this one passes through more
                // string comparisons, but the outcome does not depend on the branch order.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getParticipantStatus(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getParticipantStatus(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getParticipantStatus(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getParticipantStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getParticipantStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getParticipantStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getParticipantStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getParticipantStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getParticipantStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getParticipantStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getParticipantStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getParticipantStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getParticipantStatus())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getParticipantStatus())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getParticipantStatus())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getParticipantStatus())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getParticipantStatus())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getParticipantStatus())) return false;
                }
            } else if (condition.getField().equals("cancelledContract")) {
                // For the no-argument operators in this block, as in the others, only the getter's
                // return value matters. Arguments stored on the condition are left unread.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getCancelledContract(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getCancelledContract(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getCancelledContract(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getCancelledContract(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getCancelledContract(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getCancelledContract(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getCancelledContract(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getCancelledContract(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getCancelledContract(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getCancelledContract(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getCancelledContract(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getCancelledContract(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getCancelledContract())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getCancelledContract())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getCancelledContract())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getCancelledContract())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getCancelledContract())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getCancelledContract())) return false;
                }
            } else if (condition.getField().equals("contractCategory")) {
                // Getters are called afresh for each condition, here as in every block. Two
                // conditions on contractCategory therefore call getContractCategory() twice, and
                // each call's value is used independently.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getContractCategory(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getContractCategory(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getContractCategory(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getContractCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getContractCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getContractCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getContractCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getContractCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getContractCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getContractCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getContractCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getContractCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getContractCategory())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getContractCategory())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getContractCategory())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getContractCategory())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getContractCategory())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getContractCategory())) return false;
                }
            } else if (condition.getField().equals("activationStatus")) {
                // This is the last field branch, and conditions started with
                // whereActivationStatus() arrive here. That method's field string must stay
                // identical to the literal tested here, or those conditions would fall through and
                // be ignored.
                if (condition.getOperator().equals("matches")) {
                    if (condition.isExpected() == FilterOperators.matches(model.getActivationStatus(), (FilterSpec) condition.getArgument(0), (Class<?>) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals("regex")) {
                    if (condition.isExpected() == FilterOperators.regex(model.getActivationStatus(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsTo")) {
                    if (condition.isExpected() == FilterOperators.equalsTo(model.getActivationStatus(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("equalsIgnoreCase")) {
                    if (condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getActivationStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("contains")) {
                    if (condition.isExpected() == FilterOperators.contains(model.getActivationStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("startsWith")) {
                    if (condition.isExpected() == FilterOperators.startsWith(model.getActivationStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("endsWith")) {
                    if (condition.isExpected() == FilterOperators.endsWith(model.getActivationStatus(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("greaterThan")) {
                    if (condition.isExpected() == FilterOperators.greaterThan(model.getActivationStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("smallerThan")) {
                    if (condition.isExpected() == FilterOperators.smallerThan(model.getActivationStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthGreaterThan")) {
                    if (condition.isExpected() == FilterOperators.lengthGreaterThan(model.getActivationStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthSmallerThan")) {
                    if (condition.isExpected() == FilterOperators.lengthSmallerThan(model.getActivationStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("lengthEqualsTo")) {
                    if (condition.isExpected() == FilterOperators.lengthEqualsTo(model.getActivationStatus(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals("isTrue")) {
                    if (condition.isExpected() == FilterOperators.isTrue(model.getActivationStatus())) return false;
                } else if(condition.getOperator().equals("isFalse")) {
                    if (condition.isExpected() == FilterOperators.isFalse(model.getActivationStatus())) return false;
                } else if(condition.getOperator().equals("isNull")) {
                    if (condition.isExpected() == FilterOperators.isNull(model.getActivationStatus())) return false;
                } else if(condition.getOperator().equals("positive")) {
                    if (condition.isExpected() == FilterOperators.positive(model.getActivationStatus())) return false;
                } else if(condition.getOperator().equals("negative")) {
                    if (condition.isExpected() == FilterOperators.negative(model.getActivationStatus())) return false;
                } else if(condition.getOperator().equals("zero")) {
                    if (condition.isExpected() == FilterOperators.zero(model.getActivationStatus())) return false;
                }
            }
        }
        // This line is reached only when no condition rejected the model. A null predicate counts
        // as a pass, so a spec with no conditions and no predicate keeps every model; otherwise
        // the predicate's answer decides. Because of the short-circuit ||, matches is never
        // invoked on a null predicate.
        return spec.getPredicate() == null || spec.getPredicate().matches(model);
    }

    // Copies the model through Gson when the spec asks for it, then runs the spec's transform on it.
    private static PensionContractModel applyTransform(PensionContractModel model, FilterSpec spec) {
        // When isSerialized() is false, nothing is copied. The action below then acts on the
        // caller's own element, and the result list holds the same references found in the input
        // collection, so changes made by the action are visible through the caller's collection
        // too.
        if (spec.isSerialized()) {
            // The inner call's result is passed to the outer call together with the model class,
            // and the outer call's return replaces model. From here on the transform and the
            // result list see that returned object, not the caller's input. The shared static gson
            // is used, which holds a value from class initialization onward.
            model = gson.fromJson(gson.toJson(model), PensionContractModel.class);
        }
        // A null action means no transform, and the model is returned as it stands, whether copied
        // or not. The value of the apply call is discarded, so only changes the action makes to
        // the model object itself reach the result.
        if (spec.getAction() != null) {
            spec.getAction().apply(model);
        }
        // Returns the Gson copy when one was made, otherwise the very object that came in.
        // filterWith adds this return value, not its own loop variable, to the result list.
        return model;
    }

    /**
     * Sets the field name on the chain's current criterion and returns the chain, so calls can
     * continue on it. The stored string is the one matches later compares against its field
     * branches, so it has to match the activationStatus literal there.
     */
    public ConditionChain<PensionContractFilter> whereActivationStatus() {
        builder.getCriterion().setField("activationStatus");
        // Every call returns the same chain object held in the field, not a copy. A reference the
        // caller keeps therefore reflects rules added later through this filter.
        return builder;
    }

    /**
     * Works like whereActivationStatus but stores the status field name, which routes conditions
     * built from here to the status block in matches.
     */
    public ConditionChain<PensionContractFilter> whereStatus() {
        builder.getCriterion().setField("status");
        return builder;
    }

    /**
     * This is the instance entry point. It delegates to filterWith, so matching, copying and
     * transforming behave exactly as when filterWith is called directly with the chain's rules.
     */
    public List<PensionContractModel> filter(Collection<PensionContractModel> models) {
        // The chain's rules are read at call time, so conditions and predicates added before this
        // call take part in it.
        return filterWith(models, builder.getRules());
    }

    /**
     * Adds a predicate to the chain's rules and returns this filter, not the chain, so further
     * filter-level calls can follow. In matches, the spec's predicate is consulted only after
     * every field condition has passed. How several added predicates combine is decided by
     * addPredicate.
     */
    public PensionContractFilter addCondition(ModelCallback<PensionContractModel> predicate) {
        builder.getRules().addPredicate(predicate);
        return this;
    }

    /**
     * Being static, it accepts any FilterSpec, not only one built by a chain. A null models
     * collection throws NullPointerException when the for-each loop starts, and an empty
     * collection yields an empty list. The input collection is only iterated, never added to or
     * removed from here.
     */
    public static List<PensionContractModel> filterWith(Collection<PensionContractModel> models, FilterSpec spec) {
        // A new ArrayList is created on each call, so results from separate calls never share a
        // list, and adding to one result does not affect another.
        List<PensionContractModel> result = new ArrayList<>();
        for (PensionContractModel model : models) {
            // Example: for models a, b and c, where b fails one condition, matches returns true,
            // false and true. The result is then [a', c'] with size 2, where each primed entry is
            // what applyTransform returned for that model, in the input's iteration order.
            if(matches(model, spec)) {
                // The transform runs only for models that were kept. A rejected model is neither
                // copied through Gson nor passed to the action, so the action never sees it.
                result.add(applyTransform(model, spec));
            }
        }

        // The list can be shorter than the input but never longer, since each model adds at most
        // one entry, and it may be empty when every model is rejected.
        return result;
    }

}
