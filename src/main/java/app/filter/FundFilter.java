/*
 * Filters a collection of FundModel objects by a FilterSpec and returns the kept items, each
 * possibly copied and changed, in a new list. The static filter walks the input in order and asks
 * matchesRules whether an item passes every condition of the spec and then its optional predicate.
 * Each passing item goes to transform, which may deep-copy it through Gson and then runs the
 * spec's optional action on it. Instances come only from create(). The where... methods name a
 * field on a ConditionChain held by the instance, and the one-argument filter reads its rules from
 * that chain. The static Gson is shared by all instances and by the static methods.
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
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;

/**
 * <p>Builder style filter</p>
 */
public final class FundFilter {


    /**
     * Shared by all instances and by the static filter methods. It is set when the class loads,
     * and the constructor replaces it each time a FundFilter is built. Deep copies in transform
     * depend on it being set.
     */
    private static Gson gson = new Gson();
    /**
     * The one ConditionChain that every where... method, whenTrue() and filter(all) use on this
     * instance. The constructor creates it, so it is non-null on any instance returned by
     * create(). All where... calls on one filter go through this same object rather than through
     * separate chains.
     */
    private ConditionChain<FundFilter> builder = null;

    /**
     * Private, so create() is the only way to obtain an instance. The chain is constructed with
     * this before the assignment to builder finishes, so at the moment ConditionChain's
     * constructor runs it holds a filter whose builder field is still null. Anything the chain
     * does with the filter inside its own constructor must not depend on builder.
     */
    private FundFilter(){
        gson = new Gson();
        builder = new ConditionChain<>(this);
    }

    /**
     * Returns true only when no condition rejects the fund and the predicate, if present, accepts
     * it. The conditions therefore act as a logical AND, checked in list order, and the first
     * rejection returns at once. Later conditions' getters and operators are then never called for
     * that fund. Example: with conditions [riskCategory, fundPercentage], if the riskCategory one
     * rejects a fund, getFundPercentage() is not called for it. An empty condition list leaves the
     * whole decision to the predicate.
     */
    private static boolean matchesRules(final FundModel fund, final FilterSpec rules) {
        // getConditions() is walked with a for-each loop, so a null list throws
        // NullPointerException, and a null element throws as soon as c.getField() is called on it.
        // The loop runs once per fund, so three conditions over 100 funds mean up to 300 condition
        // checks. That number drops as soon as early conditions reject funds.
        for (FilterCondition c : rules.getConditions()) {
            // Names and operators are compared with String.equals, so getField() and getOperator()
            // must be non-null and must match exactly, including case. A name such as "FundId"
            // falls through every branch and its condition is ignored. Each named block reads one
            // getter and offers the same eighteen operators, from matches to zero.
            if (c.getField().equals("fundId")) {
                // Inside each field block only this inner if/else chain picks the operator.
                // getField() and getOperator() are called again in every else-if test, so both
                // must return the same value on each call for a condition to land in one branch. A
                // known field paired with an operator name outside the eighteen, such as
                // "lessThan", reaches no branch. That condition then neither rejects nor keeps
                // anything, and the loop simply moves on.
                if (c.getOperator().equals("matches")) {
                    // The test is inverted: an item is dropped when the operator returns the same
                    // value as c.isExpected(). If getResult() is false and the operator returns
                    // false, the item is rejected; if the operator returns true, the loop moves on
                    // to the next condition. So a condition with result false keeps only items for
                    // which the operator holds, and one with result true keeps only items for
                    // which it does not. Every branch below follows this same rule, so changing it
                    // here alone would make fundId behave unlike every other field.
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundId(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    // The argument at index 0 is cast to java.util.regex.Pattern, so a condition
                    // built with a plain String throws ClassCastException here rather than being
                    // compiled. A null argument passes the cast and reaches FilterOperators.regex
                    // as null. What happens with a null pattern is decided there, not in this
                    // branch.
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundId(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // Only equalsTo hands its argument over uncast as Object, so no
                    // ClassCastException can come from this branch whatever the argument's type.
                    // For example, an Integer 7 reaches FilterOperators.equalsTo as-is, together
                    // with the value of getFundId().
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundId(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    // The argument is cast to CharSequence, so a String or StringBuilder passes,
                    // while a Number argument fails with ClassCastException before the operator
                    // runs. Worked case with isExpected() false: if equalsIgnoreCase returns true
                    // for a fund, true differs from false, so the fund survives this condition and
                    // the loop continues.
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    // contains, startsWith and endsWith in this block share the same CharSequence
                    // cast on index 0. Only the operator name decides which of the three
                    // FilterOperators methods runs, and each receives getFundId() as its first
                    // argument.
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    // A test for both a prefix and a suffix needs two conditions, one startsWith
                    // and one endsWith. Either of them rejecting the fund is enough to drop it,
                    // because the loop returns on the first rejection.
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // greaterThan and smallerThan cast the argument to Number, so Integer, Long,
                    // Double or BigDecimal all pass the cast, while a String such as "5" throws
                    // ClassCastException. Example with isExpected() true: a fund for which
                    // greaterThan returns true gives equal sides and is rejected. That condition
                    // therefore keeps only funds for which greaterThan returns false.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    // The length operators also take their bound as a Number rather than an int,
                    // so any Number subclass passes the cast. How that bound is compared with the
                    // value's length is left entirely to FilterOperators.
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    // isTrue, isFalse, isNull, positive, negative and zero read no argument at
                    // all. Whatever is stored in the condition's arguments is ignored for these
                    // six operators. Only the field value and isExpected() decide whether the fund
                    // is rejected.
                    if (c.isExpected() == FilterOperators.isTrue(fund.getFundId()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundId()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    // Nothing around the getter call catches exceptions. If getFundId() or any
                    // operator throws for one fund, the exception leaves matchesRules and the
                    // static filter. The list built so far is never returned, because matched is
                    // handed back only after the whole loop completes.
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundId()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundId()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundId()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundId()))
                        return false;
                }
            } else if (c.getField().equals("fundOrder")) {
                // This block is entered only when getField() is exactly "fundOrder". Every
                // operator below reads getFundOrder(), and only the branch that actually runs
                // calls it. Reaching this block costs one failed string comparison against
                // "fundId" first.
                if (c.getOperator().equals("matches")) {
                    // matches is the only operator that reads two arguments. Index 0 must be a
                    // FilterSpec or null, and index 1 a Class or null, because both casts run
                    // before FilterOperators.matches is called. Storing them in swapped order
                    // throws ClassCastException at the first cast. The nested spec and class are
                    // passed on as they stand, together with getFundOrder().
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundOrder(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    // A Pattern object has already been compiled when it is stored in the
                    // condition, so this branch compiles nothing and cannot raise
                    // PatternSyntaxException itself. It only casts the argument and passes it on
                    // with getFundOrder().
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundOrder(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // The result of equalsTo is compared with isExpected() just as in the other
                    // branches. A condition with isExpected() true drops every fund for which
                    // equalsTo returns true. The same condition lets a fund continue to the next
                    // condition when equalsTo returns false.
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundOrder(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // Example: isExpected() false and argument 5, with three funds for which
                    // greaterThan(getFundOrder(), 5) returns true, false and true. The first and
                    // third funds are kept and the second is dropped. Each fund is judged on its
                    // own, because matchesRules is called once per item.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    // Java evaluates the left operand of == first, so c.isExpected() is called
                    // before FilterOperators.isTrue reads getFundOrder(). If either call throws,
                    // the whole filter call fails with that exception.
                    if (c.isExpected() == FilterOperators.isTrue(fund.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundOrder()))
                        return false;
                }
            } else if (c.getField().equals("fundSuggestedOrder")) {
                // This block is entered only for "fundSuggestedOrder". getField() is compared
                // against each earlier name first, so a condition on this field costs two failed
                // string comparisons, against "fundId" and "fundOrder", before this one succeeds
                // and an operator is chosen.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundSuggestedOrder(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundSuggestedOrder(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // Worked case: isExpected() false, argument 3, and a fund for which
                    // equalsTo(getFundSuggestedOrder(), 3) returns false. The two sides are equal,
                    // so matchesRules returns false and filter leaves this fund out of the result
                    // list without calling transform for it.
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundSuggestedOrder(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // Take two conditions on this field, greaterThan 2 and smallerThan 10, both
                    // built with isExpected() false. A fund survives only if each operator returns
                    // true for it. The two conditions are checked one after the other in list
                    // order rather than as a single range test, so a fund that fails greaterThan
                    // never reaches smallerThan.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    // zero with isExpected() true drops every fund for which zero returns true.
                    // Stacking it with a positive condition at isExpected() false keeps only funds
                    // that pass both tests in turn. The order of the two conditions in the list
                    // decides which operator runs first.
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundSuggestedOrder()))
                        return false;
                }
            } else if (c.getField().equals("fundShortName")) {
                // This block is used for "fundShortName". The string operators here, regex,
                // equalsIgnoreCase, contains, startsWith and endsWith, all receive
                // getFundShortName() as their first argument. The argument type each one expects
                // is fixed by the cast in its own branch.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundShortName(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundShortName(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundShortName(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    // Example: isExpected() false with argument "abc" keeps a fund only when
                    // equalsIgnoreCase(getFundShortName(), "abc") returns true. Setting
                    // isExpected() true on the same condition drops exactly those funds instead
                    // and keeps the rest.
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    // Example: argument "Gold" with isExpected() false. A fund for which
                    // contains(getFundShortName(), "Gold") returns false is dropped here, and none
                    // of the conditions after this one are evaluated for it.
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    // lengthGreaterThan, lengthSmallerThan and lengthEqualsTo are separate
                    // operators, so a length between two bounds takes two conditions. For
                    // instance, lengthGreaterThan 2 and lengthSmallerThan 8, both at isExpected()
                    // false, and a fund must pass both in list order.
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    // isNull reads no argument. Among the eighteen operators there is no separate
                    // not-null test, so the opposite check comes from flipping isExpected(). With
                    // isExpected() true, a fund for which isNull returns true is dropped, and one
                    // for which it returns false goes on to the next condition.
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundShortName()))
                        return false;
                }
            } else if (c.getField().equals("fundName")) {
                // This block is used for "fundName" and reads getFundName(). The "fundShortName"
                // block above is a separate branch with its own getter, so a condition on one of
                // these names never tests the other field.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundName(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundName(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundName(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    // contains receives the CharSequence at index 0 together with getFundName(). A
                    // null argument passes the cast, so how a null substring is treated is decided
                    // inside FilterOperators.contains, not here.
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    // Example: argument 10 with isExpected() false keeps a fund only when
                    // lengthEqualsTo(getFundName(), 10) returns true. The Number is passed without
                    // conversion, so an Integer 10 and a Double 10.0 reach the operator as
                    // different objects.
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getFundName()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundName()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundName()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundName()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundName()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundName()))
                        return false;
                }
            } else if (c.getField().equals("returnPercentage")) {
                // This block is used for "returnPercentage" and reads getReturnPercentage(). All
                // eighteen operators are wired here, string ones included, so nothing in this
                // method limits which operators may be paired with which field. A mismatch shows
                // up only inside FilterOperators.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getReturnPercentage(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getReturnPercentage(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getReturnPercentage(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // Example: isExpected() false with argument 10 keeps a fund only if
                    // greaterThan(getReturnPercentage(), 10) returns true. A fund for which the
                    // call returns false gives equal sides and is dropped at once.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    // Example: positive with isExpected() false keeps only funds for which
                    // positive(getReturnPercentage()) returns true. A second condition on the same
                    // field, negative with isExpected() true, is evaluated only for the funds the
                    // first one kept.
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getReturnPercentage()))
                        return false;
                }
            } else if (c.getField().equals("fundPercentage")) {
                // This block is used for "fundPercentage", the exact name whereFundPercentage()
                // writes into the chain. Conditions started from that method are evaluated here,
                // with getFundPercentage() as the value.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundPercentage(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundPercentage(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundPercentage(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // The Number argument is passed without conversion, so a Double 12.5 reaches
                    // the operator as a Double and an Integer 12 as an Integer. Any rounding or
                    // cross-type comparison rule lives in FilterOperators.greaterThan, not in this
                    // branch.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    // positive, negative and zero each take only the value. To keep just the funds
                    // for which negative(getFundPercentage()) returns false, one negative
                    // condition with isExpected() true is enough, since any fund for which it
                    // returns true is rejected.
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundPercentage()))
                        return false;
                }
            } else if (c.getField().equals("fundOwnPercentage")) {
                // This block is used for "fundOwnPercentage" and reads getFundOwnPercentage().
                // "fundPercentage" and "fundOwnPercentage" are distinct strings under
                // String.equals, so each name reaches only its own block, even though one contains
                // the other.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundOwnPercentage(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundOwnPercentage(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundOwnPercentage(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // smallerThan and greaterThan with the same bound, say 50, are separate
                    // conditions. With isExpected() false on both, a fund for which both return
                    // false is dropped by whichever of the two comes first in the list. The other
                    // condition is never reached for it.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundOwnPercentage()))
                        return false;
                }
            } else if (c.getField().equals("riskCategory")) {
                // This block is used for "riskCategory", the name whereRiskCategory() sets on the
                // chain's criterion. A condition started with that method lands here with
                // getRiskCategory() as its value.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getRiskCategory(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getRiskCategory(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // Example: an Integer 3 argument with isExpected() false keeps only funds for
                    // which equalsTo(getRiskCategory(), 3) returns true. The argument is not cast,
                    // so a Long 3 or a String "3" also reaches the operator without error. Whether
                    // those values count as equal is up to FilterOperators.
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getRiskCategory(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // Example with two conditions, greaterThan 2 then smallerThan 6, both at
                    // isExpected() false. A fund must first get true from greaterThan. If that
                    // call returns false, matchesRules returns before smallerThan is ever called
                    // for that fund.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getRiskCategory()))
                        return false;
                }
            } else if (c.getField().equals("cashCover")) {
                // This block is used for "cashCover". No field value is cached between conditions,
                // so two conditions on cashCover call getCashCover() twice for the same fund. A
                // getter that returned different values on each call could pass one condition and
                // fail the other.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getCashCover(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getCashCover(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getCashCover(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // Example: argument 0.5 with isExpected() true. A fund for which
                    // greaterThan(getCashCover(), 0.5) returns true is rejected, so this condition
                    // keeps only funds for which that call returns false.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getCashCover()))
                        return false;
                }
            } else if (c.getField().equals("fundTarget")) {
                // This block is used for "fundTarget" and reads getFundTarget(). If that getter
                // throws for any fund, the exception escapes filter. Funds already judged are lost
                // with it, because the result list is returned only at the end of the loop.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getFundTarget(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getFundTarget(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getFundTarget(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getFundTarget()))
                        return false;
                }
            } else if (c.getField().equals("isBefas")) {
                // The condition name "isBefas" is read through getIsBefas(). The string that must
                // appear in the condition is therefore the field name, not the getter's name.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getIsBefas(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getIsBefas(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getIsBefas(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    // Example: isTrue with isExpected() false keeps a fund only when
                    // isTrue(getIsBefas()) returns true. isFalse with isExpected() true is a
                    // different rule, one that drops funds for which isFalse returns true. The two
                    // pick the same funds only if FilterOperators makes the operators exact
                    // opposites.
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getIsBefas()))
                        return false;
                }
            } else if (c.getField().equals("targetDistribution")) {
                // This block is used for "targetDistribution" and reads getTargetDistribution().
                // As in every block, the matches branch passes the value together with the nested
                // FilterSpec and Class taken from the condition. What matches does with them is
                // decided in FilterOperators.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.getTargetDistribution(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.getTargetDistribution(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // equalsTo receives getTargetDistribution() and the raw argument at index 0.
                    // With isExpected() true, a fund is dropped exactly when equalsTo returns
                    // true, so the condition keeps only funds the operator does not consider equal
                    // to the argument.
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.getTargetDistribution(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.getTargetDistribution()))
                        return false;
                }
            } else if (c.getField().equals("isSuggested")) {
                // This block is used for "isSuggested", the name whereSuggested() writes. Here the
                // condition name and the model's method name coincide, and the value comes from
                // fund.isSuggested().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.isSuggested(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.isSuggested(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // This is the branch an equalsTo condition on "isSuggested" reaches, such as
                    // one recorded by builder.equalsTo(true) after whereSuggested(). With
                    // isExpected() false, such a condition keeps a fund only when
                    // equalsTo(fund.isSuggested(), true) returns true. With isExpected() true, it
                    // keeps the others.
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.isSuggested(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.isSuggested()))
                        return false;
                }
            } else if (c.getField().equals("isOwn")) {
                // This block is used for "isOwn", the name whereOwn() sets, and it reads
                // fund.isOwn().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.isOwn(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.isOwn(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // The argument reaches equalsTo uncast, so Boolean true and the String "true"
                    // both get past this point. Which of them counts as equal to fund.isOwn()
                    // depends on FilterOperators.equalsTo.
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.isOwn(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.isOwn()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.isOwn()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.isOwn()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.isOwn()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.isOwn()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.isOwn()))
                        return false;
                }
            } else if (c.getField().equals("isExpanded")) {
                // "isExpanded" is the last name in the field chain. A condition on it therefore
                // makes sixteen string comparisons before an operator is picked, the most of any
                // field. The value comes from fund.isExpanded().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(fund.isExpanded(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(fund.isExpanded(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(fund.isExpanded(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(fund.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(fund.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(fund.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(fund.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(fund.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(fund.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(fund.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(fund.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(fund.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(fund.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(fund.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    // Example: isNull with isExpected() false keeps a fund only when
                    // isNull(fund.isExpanded()) returns true. A later isTrue condition on the same
                    // field at isExpected() false is then checked only for the funds kept so far.
                    if (c.isExpected() ==
                            FilterOperators.isNull(fund.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(fund.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(fund.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(fund.isExpanded()))
                        return false;
                }
            }
        }
        // Reached only after every condition has let the fund through. getPredicate() may be
        // called twice here, so it must return the same object on both calls. A null predicate
        // means the conditions alone decide, so an empty condition list with no predicate accepts
        // every fund.
        return rules.getPredicate() == null || rules.getPredicate().matches(fund);
    }

    /**
     * Produces the object that goes into the result list for a kept fund. That is either the fund
     * itself or a Gson copy when the spec asks for one, in both cases after the optional action
     * has run on it.
     */
    private static FundModel transform(final FundModel fund, final FilterSpec rules) {
        // By default the result is the caller's own object. Without serialization, the action is
        // therefore handed the same instance that still sits in the input collection.
        FundModel result = fund;
        if (rules.isSerialized()) {
            // Copies by serializing to JSON and parsing back into a new FundModel, using the
            // shared static gson. By default Gson skips static and transient fields, so the copy
            // holds their default values rather than the original's. The target is
            // FundModel.class, so fields that exist only on a runtime subclass are dropped and the
            // copy is always a plain FundModel. isSerialized() is checked for every item, so each
            // matched item gets its own separate copy.
            result = gson.fromJson(gson.toJson(fund), FundModel.class);
        }
        // The action runs after any copy is made, so with isSerialized() true it is handed the
        // copy, not the input item. The method returns result either way and does not use any
        // value that apply might return.
        if (rules.getAction() != null) {
            rules.getAction().apply(result);
        }
        return result;
    }

    /**
     * The only way to obtain a FundFilter, since the constructor is private. Each call builds a
     * new ConditionChain, so two filters never share one chain.
     */
    public static FundFilter create() {
        return new FundFilter();
    }
    
    /**
     * Sets the field of the chain's current criterion to "isSuggested" and returns the chain so an
     * operator can follow. The name must equal the literal tested in matchesRules exactly, or the
     * condition would reach no block there.
     */
    public ConditionChain<FundFilter> whereSuggested(){
        this.builder.getCriterion().setField("isSuggested");
        return this.builder;
    }
    
    /**
     * Completes the field named by the last where... call with an equalsTo(true) condition. It
     * returns this filter, not the chain, so filter(...) can follow directly.
     */
    public FundFilter whenTrue(){
        this.builder.equalsTo(true);
        return this;
    }

    /**
     * Same pattern as whereSuggested(), with the name "riskCategory". The chain it returns is the
     * object held in builder, not a new one. Whatever is recorded on it is what filter(all) later
     * reads through builder.getRules().
     */
    public ConditionChain<FundFilter> whereRiskCategory() {
        this.builder.getCriterion().setField("riskCategory");
        return this.builder;
    }

    /**
     * Names the "isOwn" field. Like the other where... methods, it writes into getCriterion()
     * before returning, so the order of calls is a where... method first and the operator on the
     * returned chain second.
     */
    public ConditionChain<FundFilter> whereOwn() {
        this.builder.getCriterion().setField("isOwn");
        return this.builder;
    }
    
    /**
     * Reads the rules from this filter's chain at call time and delegates to the static filter.
     * Two calls with conditions added in between can therefore give different results. The
     * collection must not be null, since the static method iterates it directly.
     */
    public List<FundModel> filter(Collection<FundModel> all ){
        return filter(all, this.builder.getRules());
    }

    /**
     * Filters a {@link Collection} of {@link FundModel} according to the given {@link FilterSpec}.
     *
     * @param items
     *     the collection to filter
     * @param rules
     *     the specification of how to filter the collection
     *
     * @return a list of objects that satisfy the specification
     */
    public static List<FundModel>
    filter(final Collection<FundModel> items, final FilterSpec rules) {
        // A new ArrayList is made per call, so the returned list is never the input collection and
        // can be changed without touching it. An empty input yields an empty list, and no rule is
        // evaluated.
        List<FundModel> matched = new ArrayList<>();
        // Items are visited in the collection's iteration order, and kept ones are added in that
        // same order, so a List input keeps its relative order. A null element is not skipped: it
        // is passed to matchesRules, where any condition calling a getter on it throws
        // NullPointerException.
        for (FundModel item : items) {
            if (matchesRules(item, rules)) {
                // transform runs only for kept items, so rejected ones never cost a Gson round
                // trip or an action call. With isSerialized() true, each kept item gets its own
                // copy, made at the moment it passes.
                matched.add(transform(item, rules));
            }
        }
        return matched;
    }

    /**
     * Names the "fundPercentage" field, so the operator that follows on the returned chain is
     * evaluated by the matching block in matchesRules against getFundPercentage().
     */
    public ConditionChain<FundFilter> whereFundPercentage() {
        this.builder.getCriterion().setField("fundPercentage");
        return this.builder;
    }
}
