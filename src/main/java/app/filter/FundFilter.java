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
     * Holds the criteria collected by the where... methods. filter(Collection) reads its rules on
     * every call.
     */
    private ConditionChain<FundFilter> builder = null;

    /**
     * Private, so instances come only from create().
     */
    private FundFilter(){
        // Each new filter replaces the shared Gson, including while other filters are still using
        // it. The replacement is a default Gson, so copies come out the same whichever instance is
        // current. Gson instances can be shared across threads for toJson and fromJson.
        gson = new Gson();
        // The chain is given this filter so that chained calls can hand control back to it. Each
        // filter owns its own chain, and chains are not shared between filters.
        builder = new ConditionChain<>(this);
    }

    /**
     * Decides whether one item passes the whole spec. Conditions combine with AND, in the order
     * getConditions() yields them. The first condition that rejects returns false at once, so
     * later conditions and the predicate are never evaluated for that item. A condition whose name
     * or operator matches no branch below neither accepts nor rejects; it is skipped silently.
     * With no conditions and a null predicate, every item passes.
     */
    private static boolean matchesRules(final FundModel obj, final FilterSpec rules) {
        for (FilterCondition c : rules.getConditions()) {
            // Names and operators are compared with String.equals, so getName() and getOperator()
            // must be non-null and must match exactly, including case. A name such as "FundId"
            // falls through every branch and its condition is ignored. Each named block reads one
            // getter and offers the same eighteen operators, from matches to zero.
            if (c.getField().equals("fundId")) {
                // "matches" is the only operator that reads two arguments. Argument 0 is cast to
                // FilterSpec and argument 1 to the raw Class. A condition built with other types
                // fails with ClassCastException here, while filtering, not when the condition was
                // built.
                if (c.getOperator().equals("matches")) {
                    // The test is inverted: an item is dropped when the operator returns the same
                    // value as c.isExpected(). If getResult() is false and the operator returns
                    // false, the item is rejected; if the operator returns true, the loop moves on
                    // to the next condition. So a condition with result false keeps only items for
                    // which the operator holds, and one with result true keeps only items for
                    // which it does not. Every branch below follows this same rule, so changing it
                    // here alone would make fundId behave unlike every other field.
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundId(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    // The regex argument must already be a compiled Pattern. A plain String in
                    // argument 0 throws ClassCastException on this cast.
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundId(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // equalsTo is the only operator whose argument is passed uncast, so any type,
                    // including null, reaches FilterOperators.equalsTo as given.
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundId(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    // equalsIgnoreCase, contains, startsWith and endsWith cast their argument to
                    // CharSequence. A String or StringBuilder passes; a Number or Boolean throws
                    // ClassCastException.
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundId(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // greaterThan and smallerThan cast their bound to Number. Integer, Long and
                    // Double all pass the cast, while a numeric String such as "5" throws.
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    // The three length operators also take their bound as a Number, not as a
                    // CharSequence whose length would be compared.
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundId(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    // isTrue and the five operators after it take no argument. Anything stored on
                    // the condition is not read for them.
                    if (c.isExpected() == FilterOperators.isTrue(obj.getFundId()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundId()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundId()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundId()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundId()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundId()))
                        return false;
                }
            } else if (c.getField().equals("fundOrder")) {
                // fundOrder block. This and the later blocks repeat the fundId operator table on a
                // different getter, with the same casts and the same rejection rule. Adding an
                // operator means adding it to every block, or it will work for some fields and be
                // skipped for others.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundOrder(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundOrder(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundOrder(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() == FilterOperators.isTrue(obj.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundOrder()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundOrder()))
                        return false;
                }
            } else if (c.getField().equals("fundSuggestedOrder")) {
                // fundSuggestedOrder block, read through getFundSuggestedOrder(). A condition
                // named "fundSuggestedOrder" is the only way to reach it.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundSuggestedOrder(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundSuggestedOrder(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundSuggestedOrder(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundSuggestedOrder(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundSuggestedOrder(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundSuggestedOrder()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundSuggestedOrder()))
                        return false;
                }
            } else if (c.getField().equals("fundShortName")) {
                // fundShortName block. It applies the same operator table to getFundShortName().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundShortName(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundShortName(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundShortName(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundShortName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundShortName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundShortName()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundShortName()))
                        return false;
                }
            } else if (c.getField().equals("fundName")) {
                // fundName block. It applies the same operator table to getFundName().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundName(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundName(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundName(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundName(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundName(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getFundName()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundName()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundName()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundName()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundName()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundName()))
                        return false;
                }
            } else if (c.getField().equals("returnPercentage")) {
                // returnPercentage block, read through getReturnPercentage(). Whatever type the
                // getter returns is passed to the operator unchanged; there is no conversion here.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getReturnPercentage(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getReturnPercentage(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getReturnPercentage(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getReturnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getReturnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getReturnPercentage()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getReturnPercentage()))
                        return false;
                }
            } else if (c.getField().equals("fundPercentage")) {
                // fundPercentage block. whereFundPercentage() names this field, so conditions
                // started there end up here.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundPercentage(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundPercentage(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundPercentage(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundPercentage()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundPercentage()))
                        return false;
                }
            } else if (c.getField().equals("fundOwnPercentage")) {
                // fundOwnPercentage block, read through getFundOwnPercentage(). It is separate
                // from fundPercentage, so a condition on one never reads the other.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundOwnPercentage(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundOwnPercentage(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundOwnPercentage(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundOwnPercentage(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundOwnPercentage(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundOwnPercentage()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundOwnPercentage()))
                        return false;
                }
            } else if (c.getField().equals("riskCategory")) {
                // riskCategory block. whereRiskCategory() names this field, so conditions started
                // there end up here.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getRiskCategory(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getRiskCategory(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getRiskCategory(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getRiskCategory(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getRiskCategory(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getRiskCategory()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getRiskCategory()))
                        return false;
                }
            } else if (c.getField().equals("cashCover")) {
                // cashCover block. It applies the same operator table to getCashCover().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getCashCover(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getCashCover(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getCashCover(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getCashCover(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getCashCover(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getCashCover()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getCashCover()))
                        return false;
                }
            } else if (c.getField().equals("fundTarget")) {
                // fundTarget block. It applies the same operator table to getFundTarget().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getFundTarget(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getFundTarget(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getFundTarget(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getFundTarget(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getFundTarget(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getFundTarget()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getFundTarget()))
                        return false;
                }
            } else if (c.getField().equals("isBefas")) {
                // The condition name is "isBefas", and the value is read through getIsBefas().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getIsBefas(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getIsBefas(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getIsBefas(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getIsBefas(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getIsBefas(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getIsBefas()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getIsBefas()))
                        return false;
                }
            } else if (c.getField().equals("targetDistribution")) {
                // targetDistribution block. It applies the same operator table to
                // getTargetDistribution().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.getTargetDistribution(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.getTargetDistribution(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.getTargetDistribution(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.getTargetDistribution(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.getTargetDistribution(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.getTargetDistribution()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.getTargetDistribution()))
                        return false;
                }
            } else if (c.getField().equals("isSuggested")) {
                // The condition name is "isSuggested", but the value is read through
                // isSuggested(). whereSuggested() names this field.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.isSuggested(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.isSuggested(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.isSuggested(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.isSuggested(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.isSuggested(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.isSuggested()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.isSuggested()))
                        return false;
                }
            } else if (c.getField().equals("isOwn")) {
                // The condition name is "isOwn", and the value is read through isOwn(). whereOwn()
                // names this field.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.isOwn(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.isOwn(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.isOwn(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.isOwn(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.isOwn(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.isOwn()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.isOwn()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.isOwn()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.isOwn()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.isOwn()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.isOwn()))
                        return false;
                }
            } else if (c.getField().equals("isExpanded")) {
                // The condition name is "isExpanded", and the value is read through isExpanded().
                // No where... method in this class names it, so a condition on it has to be built
                // another way.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() ==
                            FilterOperators.matches(obj.isExpanded(),
                                    (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() ==
                            FilterOperators.regex(obj.isExpanded(),
                                    (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsTo(obj.isExpanded(), c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() ==
                            FilterOperators.equalsIgnoreCase(obj.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() ==
                            FilterOperators.contains(obj.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.startsWith(obj.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() ==
                            FilterOperators.endsWith(obj.isExpanded(),
                                    (CharSequence) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.greaterThan(obj.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.smallerThan(obj.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthGreaterThan(obj.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthSmallerThan(obj.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() ==
                            FilterOperators.lengthEqualsTo(obj.isExpanded(),
                                    (Number) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() ==
                            FilterOperators.isTrue(obj.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() ==
                            FilterOperators.isFalse(obj.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() ==
                            FilterOperators.isNull(obj.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() ==
                            FilterOperators.positive(obj.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() ==
                            FilterOperators.negative(obj.isExpanded()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() ==
                            FilterOperators.zero(obj.isExpanded()))
                        return false;
                }
            }
        }
        // Reached only after every condition has passed, so the predicate sees only items that
        // survived the field checks. A null predicate means the conditions alone decide the
        // result. The predicate is tested on the original object, never on the copy that transform
        // may build later.
        return rules.getPredicate() == null || rules.getPredicate().matches(obj);
    }

    /**
     * Produces what goes into the result list for an item that already matched. Without a deep
     * copy, the action mutates and returns the very instance taken from the caller's collection,
     * so the caller's objects change as a side effect. With a deep copy, only the new object is
     * changed and the input collection is left as it was.
     */
    private static FundModel transform(final FundModel obj, final FilterSpec rules) {
        FundModel copyObj = obj;
        // The deep copy is decided per spec, and is repeated for each matched item.
        if (rules.isSerialized()) {
            // Copies by serializing to JSON and parsing back into a new FundModel, using the
            // shared static gson. By default Gson skips static and transient fields, so the copy
            // holds their default values rather than the original's. The target is
            // FundModel.class, so fields that exist only on a runtime subclass are dropped and the
            // copy is always a plain FundModel. needsDeepCopy() is checked for every item, so each
            // matched item gets its own separate copy.
            copyObj = gson.fromJson(gson.toJson(obj), FundModel.class);
        }
        // A null action leaves the item as it is, either the original instance or an unmodified
        // copy.
        if (rules.getAction() != null) {
            rules.getAction().apply(copyObj);
        }
        return copyObj;
    }

    /**
     * This is the only way to get an instance, since the constructor is private. Every call starts
     * a new chain bound to the new filter, and it also replaces the shared static gson.
     */
    public static FundFilter create() {
        return new FundFilter();
    }
    
    /**
     * The string must equal the name tested in matchesRules exactly. Any other spelling builds a
     * condition that is skipped during filtering. The method returns the chain rather than this
     * filter, so the next call works on the chain.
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
     * "riskCategory" must match the name branch in matchesRules exactly, or conditions on it are
     * ignored. The method returns the chain for the next call.
     */
    public ConditionChain<FundFilter> whereRiskCategory() {
        this.builder.getCriterion().setField("riskCategory");
        return this.builder;
    }

    /**
     * "isOwn" must match the name branch in matchesRules exactly, or conditions on it are ignored.
     * The method returns the chain for the next call.
     */
    public ConditionChain<FundFilter> whereOwn() {
        this.builder.getCriterion().setField("isOwn");
        return this.builder;
    }
    
    /**
     * Fetches the rules from the chain on every call, so criteria added after one call apply to
     * the next one. It has the same ordering, copy and mutation behaviour as the static filter.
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
        // Always returns a new list, even when nothing matches. Items keep the collection's
        // iteration order, and an empty collection gives an empty list. A null collection throws
        // NullPointerException from the for-each. A duplicate in the input is checked and added
        // again, once for each time it occurs.
        List<FundModel> r = new ArrayList<>();
        for (FundModel item : items) {
            // Matching runs on the original item before any transform. An action therefore cannot
            // change whether that item is kept, and a deep copy is made only for items that are
            // kept.
            if (matchesRules(item, rules)) {
                // When no deep copy is requested, the list holds the same instances as the input
                // collection, already changed by the action if there is one.
                r.add(transform(item, rules));
            }
        }
        return r;
    }

    /**
     * "fundPercentage" must match the name branch in matchesRules exactly, or conditions on it are
     * ignored. It is not "fundOwnPercentage", which is a separate branch.
     */
    public ConditionChain<FundFilter> whereFundPercentage() {
        this.builder.getCriterion().setField("fundPercentage");
        return this.builder;
    }
}
