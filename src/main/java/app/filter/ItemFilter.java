/*
 * Selects FinancialMarketItem objects from a collection by the conditions and predicate of a
 * FilterSpec, and returns the kept items in a new list. An instance made by create() owns a
 * ConditionChain whose spec feeds filter(items), and addPredicate adds to that same spec. The
 * static filter path serves any spec directly. For each item, matches runs first: it walks the
 * conditions by field name and operator string, calls FilterOperators, and then consults the
 * optional predicate. Only items that pass go through transform, which can deep-copy them through
 * the shared static Gson and apply the spec's action.
 */
package app.filter;

import app.filter.core.FilterCondition;
import app.filter.core.FilterOperators;
import app.filter.core.FilterSpec;
import app.filter.core.ModelCallback;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;

public final class ItemFilter {

    /**
     * This is static because the static filter path reaches it through transform. It is assigned
     * when the class loads, so a copying spec works before any ItemFilter has been created.
     */
    private static Gson gson = new Gson();
    /**
     * This spec is shared by filter(items) and addPredicate, and the chain is built with this as
     * owner, so chained operator calls hand back this ItemFilter.
     */
    private ConditionChain<ItemFilter> conditionChain;

    /**
     * Private, so instances come only from create().
     */
    private ItemFilter() {
        // Each new instance replaces the single static Gson, and that replacement is then seen by
        // every instance and by the static filter path.
        ItemFilter.gson = new Gson();
        conditionChain = new ConditionChain<>(this);
    }

    /**
     * Every call returns a new filter with an empty spec, so conditions never carry over between
     * filters made here.
     */
    public static ItemFilter create() {
        return new ItemFilter();
    }

    /**
     * Returns either the caller's own object or a new copy. With isSerialized() false and no
     * action, the item comes back untouched and the result list holds the same references the
     * caller passed in.
     */
    private static FinancialMarketItem transform(FinancialMarketItem item, FilterSpec rules) {
        // fromJson rebuilds the copy as FinancialMarketItem.class, so the returned object is of
        // exactly that class whatever runtime type the input had.
        if (rules.isSerialized()) {
            // deep copy through a JSON round trip
            item = gson.fromJson(gson.toJson(item), FinancialMarketItem.class);
        }
        // This runs after the copy, so with isSerialized() the action edits only the copy. Without it,
        // the action mutates the caller's item in place.
        if (rules.getAction() != null) {
            // Any result of apply is not used here. The action has an effect only by changing the
            // item it receives.
            rules.getAction().apply(item);
        }
        return item;
    }

    /**
     * Conditions are combined with AND and checked in list order. The first condition that rejects
     * the item returns false at once, so later conditions and the predicate are not evaluated. A
     * condition whose field is not one of the four handled names, or whose operator string is not
     * listed, rejects nothing and is passed over. With an empty condition list and a null
     * predicate, every item matches.
     */
    private static boolean matches(FinancialMarketItem item, FilterSpec rules) {
        for (FilterCondition c :
                rules.getConditions()) {
            // getField() is dereferenced with equals, so a condition whose field is null throws
            // NullPointerException here instead of being skipped.
            if (c.getField().equals("dailyChangePercentage")) {
                if (c.getOperator().equals("matches")) {
                    // A condition fails when the operator result equals isExpected(). Not expected
                    // with result true gives false == true, so it passes. Expected with result true
                    // gives true == true, so the item is rejected. matches expects a FilterSpec at
                    // argument 0 and a Class at argument 1.
                    if (c.isExpected() == FilterOperators.matches(item.getDailyChangePercentage(),
                        (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    // Argument 0 is cast to Pattern, so a condition holding any other type there
                    // throws ClassCastException when it is evaluated.
                    if (c.isExpected() == FilterOperators.regex(item.getDailyChangePercentage(),
                            (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    // Only equalsTo passes argument 0 without a cast, so its argument can be of
                    // any type, including the Object taken by ConditionChain.equalsTo.
                    if (c.isExpected() == FilterOperators.equalsTo(item.getDailyChangePercentage(),
                            c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    // The string-style operators cast argument 0 to CharSequence. A Number stored
                    // there throws ClassCastException.
                    if (c.isExpected() == FilterOperators.equalsIgnoreCase(item.getDailyChangePercentage(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() == FilterOperators.contains(item.getDailyChangePercentage(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() == FilterOperators.startsWith(item.getDailyChangePercentage(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() == FilterOperators.endsWith(item.getDailyChangePercentage(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    // The numeric operators cast argument 0 to Number. For example, if greaterThan
                    // returns true and isExpected() is false, the two differ, nothing is returned,
                    // and the loop moves on to the next condition.
                    if (c.isExpected() == FilterOperators.greaterThan(item.getDailyChangePercentage(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() == FilterOperators.smallerThan(item.getDailyChangePercentage(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    // The three length operators also take a Number bound in argument 0.
                    if (c.isExpected() == FilterOperators.lengthGreaterThan(item.getDailyChangePercentage(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() == FilterOperators.lengthSmallerThan(item.getDailyChangePercentage(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() == FilterOperators.lengthEqualsTo(item.getDailyChangePercentage(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    // isTrue, isFalse, isNull, positive, negative and zero read no argument, so
                    // any arguments stored on such a condition are ignored.
                    if (c.isExpected() == FilterOperators.isTrue(item.getDailyChangePercentage()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() == FilterOperators.isFalse(item.getDailyChangePercentage()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() == FilterOperators.isNull(item.getDailyChangePercentage()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() == FilterOperators.positive(item.getDailyChangePercentage()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() == FilterOperators.negative(item.getDailyChangePercentage()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() == FilterOperators.zero(item.getDailyChangePercentage()))
                        return false;
                }
            } else if (c.getField().equals("code")) {
                // The same operator table as the dailyChangePercentage branch, with each check
                // applied to getCode() instead.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() == FilterOperators.matches(item.getCode(),
                        (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() == FilterOperators.regex(item.getCode(),
                            (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() == FilterOperators.equalsTo(item.getCode(),
                            c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() == FilterOperators.equalsIgnoreCase(item.getCode(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() == FilterOperators.contains(item.getCode(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() == FilterOperators.startsWith(item.getCode(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() == FilterOperators.endsWith(item.getCode(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() == FilterOperators.greaterThan(item.getCode(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() == FilterOperators.smallerThan(item.getCode(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() == FilterOperators.lengthGreaterThan(item.getCode(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() == FilterOperators.lengthSmallerThan(item.getCode(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() == FilterOperators.lengthEqualsTo(item.getCode(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() == FilterOperators.isTrue(item.getCode()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() == FilterOperators.isFalse(item.getCode()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() == FilterOperators.isNull(item.getCode()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() == FilterOperators.positive(item.getCode()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() == FilterOperators.negative(item.getCode()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() == FilterOperators.zero(item.getCode()))
                        return false;
                }
            } else if (c.getField().equals("last")) {
                // The same operator table again, applied to getLast().
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() == FilterOperators.matches(item.getLast(),
                        (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() == FilterOperators.regex(item.getLast(),
                            (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() == FilterOperators.equalsTo(item.getLast(),
                            c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() == FilterOperators.equalsIgnoreCase(item.getLast(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() == FilterOperators.contains(item.getLast(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() == FilterOperators.startsWith(item.getLast(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() == FilterOperators.endsWith(item.getLast(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() == FilterOperators.greaterThan(item.getLast(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() == FilterOperators.smallerThan(item.getLast(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() == FilterOperators.lengthGreaterThan(item.getLast(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() == FilterOperators.lengthSmallerThan(item.getLast(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() == FilterOperators.lengthEqualsTo(item.getLast(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() == FilterOperators.isTrue(item.getLast()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() == FilterOperators.isFalse(item.getLast()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() == FilterOperators.isNull(item.getLast()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() == FilterOperators.positive(item.getLast()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() == FilterOperators.negative(item.getLast()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    if (c.isExpected() == FilterOperators.zero(item.getLast()))
                        return false;
                }
            } else if (c.getField().equals("order")) {
                // Last branch of the table, applied to getOrder(). Fields other than these four
                // fall past every branch.
                if (c.getOperator().equals("matches")) {
                    if (c.isExpected() == FilterOperators.matches(item.getOrder(),
                        (FilterSpec) c.getArgument(0), (Class) c.getArgument(1)))
                        return false;
                } else if (c.getOperator().equals("regex")) {
                    if (c.isExpected() == FilterOperators.regex(item.getOrder(),
                            (Pattern) c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsTo")) {
                    if (c.isExpected() == FilterOperators.equalsTo(item.getOrder(),
                            c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("equalsIgnoreCase")) {
                    if (c.isExpected() == FilterOperators.equalsIgnoreCase(item.getOrder(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("contains")) {
                    if (c.isExpected() == FilterOperators.contains(item.getOrder(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("startsWith")) {
                    if (c.isExpected() == FilterOperators.startsWith(item.getOrder(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("endsWith")) {
                    if (c.isExpected() == FilterOperators.endsWith(item.getOrder(),
                            (CharSequence)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("greaterThan")) {
                    if (c.isExpected() == FilterOperators.greaterThan(item.getOrder(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("smallerThan")) {
                    if (c.isExpected() == FilterOperators.smallerThan(item.getOrder(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthGreaterThan")) {
                    if (c.isExpected() == FilterOperators.lengthGreaterThan(item.getOrder(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthSmallerThan")) {
                    if (c.isExpected() == FilterOperators.lengthSmallerThan(item.getOrder(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("lengthEqualsTo")) {
                    if (c.isExpected() == FilterOperators.lengthEqualsTo(item.getOrder(),
                            (Number)c.getArgument(0)))
                        return false;
                } else if (c.getOperator().equals("isTrue")) {
                    if (c.isExpected() == FilterOperators.isTrue(item.getOrder()))
                        return false;
                } else if (c.getOperator().equals("isFalse")) {
                    if (c.isExpected() == FilterOperators.isFalse(item.getOrder()))
                        return false;
                } else if (c.getOperator().equals("isNull")) {
                    if (c.isExpected() == FilterOperators.isNull(item.getOrder()))
                        return false;
                } else if (c.getOperator().equals("positive")) {
                    if (c.isExpected() == FilterOperators.positive(item.getOrder()))
                        return false;
                } else if (c.getOperator().equals("negative")) {
                    if (c.isExpected() == FilterOperators.negative(item.getOrder()))
                        return false;
                } else if (c.getOperator().equals("zero")) {
                    // After zero, any other operator name leaves this condition without effect on
                    // the result.
                    if (c.isExpected() == FilterOperators.zero(item.getOrder()))
                        return false;
                }
            }
        }
        // Reached only when no condition rejected the item. A null predicate accepts, and
        // otherwise the predicate alone decides, so it can only narrow what the conditions let
        // through.
        return rules.getPredicate() == null || rules.getPredicate()
                .matches(item);
    }

    /**
     * Uses the spec built through the internal ConditionChain, including any predicate passed in
     * with addPredicate.
     */
    public List<FinancialMarketItem> filter(Collection<FinancialMarketItem> items) {
        // The spec is read at call time, not copied, so conditions or predicates added after an
        // earlier call still apply to later calls on the same instance.
        return filter(items, conditionChain.getRules());
    }

    /**
     * Iterates in the collection's own order and keeps that order in the result. An empty
     * collection gives an empty list. The input collection itself is never modified, though with
     * an action and no serialization its items can be.
     */
    public static List<FinancialMarketItem> filter(Collection<FinancialMarketItem> items, FilterSpec rules) {
        List<FinancialMarketItem> filteredItems = new ArrayList<>();
        for (FinancialMarketItem item : items) {
            // Matching is done on the original item before transform, so copying or the action
            // never changes whether an item is kept.
            if (matches(item, rules)) {
                // The transformed object is what goes into the result, which is a copy when the
                // spec is serialized.
                filteredItems.add(transform(item, rules));
            }
        }
        return filteredItems;
    }

    /**
     * Hands the predicate to the same spec that filter(items) uses, and returns this for chaining.
     */
    public ItemFilter addPredicate(ModelCallback<FinancialMarketItem> predicate) {
        // The predicate is given to the spec that matches consults at the end, after all
        // conditions have passed.
        conditionChain.getRules().addPredicate(predicate);
        return this;
    }

}
