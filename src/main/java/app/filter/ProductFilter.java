/*
 * Filters a collection of SuggestedProductModel items against a FilterSpec and returns a new list
 * of the items that pass, each possibly changed by the spec's action. filterWith walks the
 * collection, matches tests each item by choosing a branch first on the condition's field name and
 * then on its operator name and calling the matching FilterOperators method, and applyActions
 * optionally copies and then modifies each passing item before it is added. A ProductFilter
 * instance only wraps a ConditionChain: withCategory writes into that chain, and filter() hands
 * the chain's rules to filterWith. The one piece of shared state is the static Gson used for
 * copies, which every create() call replaces for all instances.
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
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductModel;

/**
 * Instances come only from create(); filterWith and the other helpers are static and can run
 * without one.
 */
public final class ProductFilter {
    /**
     * Static and set when the class loads, so it is ready before the first create() call; every
     * later instance replaces it.
     */
    private static Gson gson = new Gson();
    /**
     * Built in the constructor with this instance as its owner. withCategory writes into its
     * criterion and filter() reads it back through getRules(), so both methods act on the same
     * chain object for the lifetime of this ProductFilter.
     */
    private ConditionChain<ProductFilter> chain;

    /**
     * Each instance gets its own ConditionChain, so conditions added through one ProductFilter are
     * not seen by another, while the gson it assigns is shared by all of them.
     */
    private ProductFilter() {
        // applyActions is static and uses the shared gson, which is already set before any
        // create() call; this assignment replaces it.
        gson = new Gson();
        // Assigned after the static reset; nothing in the constructor reads the chain, so the
        // order of these two statements has no effect on the result.
        this.chain = new ConditionChain<>(this);
    }

    /**
     * Returns true only when no condition rejects the item and the spec's predicate, if there is
     * one, accepts it. Conditions are checked in the order getConditions() gives them, and the
     * first rejection returns false at once, so later conditions and the predicate are not
     * evaluated for that item. A condition whose field or operator matches none of the branches
     * below is passed over without effect, so a misspelt name such as "ProductName" neither
     * rejects nor accepts anything by itself.
     */
    private static boolean matches(SuggestedProductModel model, FilterSpec filterSpec) {
        // getConditions() must not return null, or the for-each throws NullPointerException. An
        // empty set of conditions goes straight to the predicate check. With two conditions where
        // the first returns false, the second is never evaluated.
        for(FilterCondition condition : filterSpec.getConditions()) {
            // Field names are compared with String.equals, so they are case-sensitive and must
            // match exactly; a condition whose getField() is null throws NullPointerException
            // here. Only the first equal name in this else-if chain is used, and since the eight
            // names differ, their order does not change the outcome.
            if(condition.getField().equals("productName")) {
                // Operator names are exact, case-sensitive strings too. The same eighteen names
                // appear in the same order under each of the eight fields, and getOperator() is
                // only read once the field has matched.
                if(condition.getOperator().equals(("matches"))) {
                    // matches reads two arguments, a nested FilterSpec at index 0 and a Class at
                    // index 1. Both are cast here, so a condition built with other argument types
                    // fails with ClassCastException when an item is checked, not when the
                    // condition is built. Like every branch, it compares isExpected() with the
                    // operator's boolean result and returns false when the two are equal.
                    if(condition.isExpected() == FilterOperators.matches(model.getProductName(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    // The argument must already be a compiled java.util.regex.Pattern; a plain
                    // String at index 0 fails the cast.
                    if(condition.isExpected() == FilterOperators.regex(model.getProductName(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    // equalsTo is the only operator whose argument is passed without a cast, so
                    // any object type reaches FilterOperators.equalsTo and the comparison rules
                    // are left to that method. For example, if the operator returns true and
                    // isExpected() is true, the item is dropped; if one is true and the other
                    // false, the loop moves on to the next condition.
                    if(condition.isExpected() == FilterOperators.equalsTo(model.getProductName(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    // equalsIgnoreCase, contains, startsWith and endsWith all cast their argument
                    // to CharSequence, so a String or StringBuilder passes the cast but a boxed
                    // number throws ClassCastException.
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getProductName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(model.getProductName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(model.getProductName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(model.getProductName(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    // greaterThan and smallerThan cast the bound to Number, so an Integer, Long or
                    // Double argument all pass the cast; how the field value is compared with that
                    // bound is decided inside FilterOperators.
                    if(condition.isExpected() == FilterOperators.greaterThan(model.getProductName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(model.getProductName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    // The three length operators also cast their argument to Number. A condition
                    // built with the String "3" instead of the Integer 3 therefore throws
                    // ClassCastException here rather than being compared.
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(model.getProductName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(model.getProductName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(model.getProductName(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    // isTrue, isFalse, isNull, positive, negative and zero read no argument, so
                    // getArgument is never called for them and a condition stored with an empty
                    // argument list works for these six.
                    if(condition.isExpected() == FilterOperators.isTrue(model.getProductName())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(model.getProductName())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(model.getProductName())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(model.getProductName())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(model.getProductName())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(model.getProductName())) return false;
                }
            } else if(condition.getField().equals("productId")) {
                // Same eighteen operators as productName, read through getProductId(). Only the
                // getter differs between field blocks, so a change to one operator's argument
                // handling has to be repeated in every block to keep the fields consistent.
                if(condition.getOperator().equals(("matches"))) {
                    if(condition.isExpected() == FilterOperators.matches(model.getProductId(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    if(condition.isExpected() == FilterOperators.regex(model.getProductId(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    if(condition.isExpected() == FilterOperators.equalsTo(model.getProductId(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getProductId(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(model.getProductId(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(model.getProductId(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(model.getProductId(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    if(condition.isExpected() == FilterOperators.greaterThan(model.getProductId(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(model.getProductId(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(model.getProductId(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(model.getProductId(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(model.getProductId(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    if(condition.isExpected() == FilterOperators.isTrue(model.getProductId())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(model.getProductId())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(model.getProductId())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(model.getProductId())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(model.getProductId())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(model.getProductId())) return false;
                }
            } else if(condition.getField().equals("productDescription")) {
                // The getter is called only inside the branch whose operator matched, so
                // getProductDescription() runs at most once for each condition on this field.
                if(condition.getOperator().equals(("matches"))) {
                    if(condition.isExpected() == FilterOperators.matches(model.getProductDescription(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    if(condition.isExpected() == FilterOperators.regex(model.getProductDescription(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    if(condition.isExpected() == FilterOperators.equalsTo(model.getProductDescription(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getProductDescription(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(model.getProductDescription(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(model.getProductDescription(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(model.getProductDescription(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    if(condition.isExpected() == FilterOperators.greaterThan(model.getProductDescription(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(model.getProductDescription(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(model.getProductDescription(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(model.getProductDescription(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(model.getProductDescription(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    if(condition.isExpected() == FilterOperators.isTrue(model.getProductDescription())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(model.getProductDescription())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(model.getProductDescription())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(model.getProductDescription())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(model.getProductDescription())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(model.getProductDescription())) return false;
                }
            } else if(condition.getField().equals("isCovered")) {
                // isCovered is read through its is-prefixed getter, yet every operator, including
                // the string and length ones, is wired for it. Which combinations give a
                // meaningful answer depends on what isCovered() returns and on how FilterOperators
                // handles that type.
                if(condition.getOperator().equals(("matches"))) {
                    if(condition.isExpected() == FilterOperators.matches(model.isCovered(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    if(condition.isExpected() == FilterOperators.regex(model.isCovered(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    if(condition.isExpected() == FilterOperators.equalsTo(model.isCovered(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(model.isCovered(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(model.isCovered(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(model.isCovered(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(model.isCovered(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    if(condition.isExpected() == FilterOperators.greaterThan(model.isCovered(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(model.isCovered(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(model.isCovered(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(model.isCovered(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(model.isCovered(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    if(condition.isExpected() == FilterOperators.isTrue(model.isCovered())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(model.isCovered())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(model.isCovered())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(model.isCovered())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(model.isCovered())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(model.isCovered())) return false;
                }
            } else if(condition.getField().equals("order")) {
                // order is read through getOrder() with the same operator set and the same cast
                // for each operator as the other fields.
                if(condition.getOperator().equals(("matches"))) {
                    if(condition.isExpected() == FilterOperators.matches(model.getOrder(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    if(condition.isExpected() == FilterOperators.regex(model.getOrder(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    if(condition.isExpected() == FilterOperators.equalsTo(model.getOrder(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(model.getOrder(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    if(condition.isExpected() == FilterOperators.greaterThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(model.getOrder(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    if(condition.isExpected() == FilterOperators.isTrue(model.getOrder())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(model.getOrder())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(model.getOrder())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(model.getOrder())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(model.getOrder())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(model.getOrder())) return false;
                }
            } else if(condition.getField().equals("productCategory")) {
                // productCategory is the name withCategory passes to the chain's criterion, so
                // this block is the one that field name selects.
                if(condition.getOperator().equals(("matches"))) {
                    if(condition.isExpected() == FilterOperators.matches(model.getProductCategory(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    if(condition.isExpected() == FilterOperators.regex(model.getProductCategory(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    if(condition.isExpected() == FilterOperators.equalsTo(model.getProductCategory(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(model.getProductCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(model.getProductCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(model.getProductCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(model.getProductCategory(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    if(condition.isExpected() == FilterOperators.greaterThan(model.getProductCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(model.getProductCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(model.getProductCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(model.getProductCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(model.getProductCategory(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    if(condition.isExpected() == FilterOperators.isTrue(model.getProductCategory())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(model.getProductCategory())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(model.getProductCategory())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(model.getProductCategory())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(model.getProductCategory())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(model.getProductCategory())) return false;
                }
            } else if(condition.getField().equals("isExpanded")) {
                // isExpanded, like isCovered, is read through an is-prefixed getter and offered
                // all eighteen operators.
                if(condition.getOperator().equals(("matches"))) {
                    if(condition.isExpected() == FilterOperators.matches(model.isExpanded(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    if(condition.isExpected() == FilterOperators.regex(model.isExpanded(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    if(condition.isExpected() == FilterOperators.equalsTo(model.isExpanded(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(model.isExpanded(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(model.isExpanded(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(model.isExpanded(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(model.isExpanded(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    if(condition.isExpected() == FilterOperators.greaterThan(model.isExpanded(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(model.isExpanded(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(model.isExpanded(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(model.isExpanded(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(model.isExpanded(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    if(condition.isExpected() == FilterOperators.isTrue(model.isExpanded())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(model.isExpanded())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(model.isExpanded())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(model.isExpanded())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(model.isExpanded())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(model.isExpanded())) return false;
                }
            } else if(condition.getField().equals("CREATOR")) {
                // CREATOR is read with a static call on SuggestedProductModel rather than from
                // model, so the value tested is the same for every item in the collection, and
                // these branches never read model itself.
                if(condition.getOperator().equals(("matches"))) {
                    if(condition.isExpected() == FilterOperators.matches(SuggestedProductModel.getCREATOR(), (FilterSpec) condition.getArgument(0), (Class) condition.getArgument(1))) return false;
                } else if(condition.getOperator().equals(("regex"))) {
                    if(condition.isExpected() == FilterOperators.regex(SuggestedProductModel.getCREATOR(), (Pattern) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsTo"))) {
                    if(condition.isExpected() == FilterOperators.equalsTo(SuggestedProductModel.getCREATOR(), condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("equalsIgnoreCase"))) {
                    if(condition.isExpected() == FilterOperators.equalsIgnoreCase(SuggestedProductModel.getCREATOR(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("contains"))) {
                    if(condition.isExpected() == FilterOperators.contains(SuggestedProductModel.getCREATOR(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("startsWith"))) {
                    if(condition.isExpected() == FilterOperators.startsWith(SuggestedProductModel.getCREATOR(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("endsWith"))) {
                    if(condition.isExpected() == FilterOperators.endsWith(SuggestedProductModel.getCREATOR(), (CharSequence) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("greaterThan"))) {
                    if(condition.isExpected() == FilterOperators.greaterThan(SuggestedProductModel.getCREATOR(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("smallerThan"))) {
                    if(condition.isExpected() == FilterOperators.smallerThan(SuggestedProductModel.getCREATOR(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthGreaterThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthGreaterThan(SuggestedProductModel.getCREATOR(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthSmallerThan"))) {
                    if(condition.isExpected() == FilterOperators.lengthSmallerThan(SuggestedProductModel.getCREATOR(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("lengthEqualsTo"))) {
                    if(condition.isExpected() == FilterOperators.lengthEqualsTo(SuggestedProductModel.getCREATOR(), (Number) condition.getArgument(0))) return false;
                } else if(condition.getOperator().equals(("isTrue"))) {
                    if(condition.isExpected() == FilterOperators.isTrue(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.getOperator().equals(("isFalse"))) {
                    if(condition.isExpected() == FilterOperators.isFalse(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.getOperator().equals(("isNull"))) {
                    if(condition.isExpected() == FilterOperators.isNull(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.getOperator().equals(("positive"))) {
                    if(condition.isExpected() == FilterOperators.positive(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.getOperator().equals(("negative"))) {
                    if(condition.isExpected() == FilterOperators.negative(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.getOperator().equals(("zero"))) {
                    if(condition.isExpected() == FilterOperators.zero(SuggestedProductModel.getCREATOR())) return false;
                }
            }
        }

        // Reached only if no condition returned false. A null predicate accepts the item;
        // otherwise the predicate's own matches method decides, acting as one more check after all
        // field conditions, evaluated once per item. getPredicate() is called twice when it is
        // non-null.
        return filterSpec.getPredicate() == null || filterSpec.getPredicate().matches(model);
        }

    /**
     * Each call returns a new instance with its own chain and also reassigns the shared static
     * gson, so applyActions uses the new Gson from then on, even for filters created earlier.
     */
    public static ProductFilter create() {
        return new ProductFilter();
    }

    /**
     * Returns the object to put in the result. With isSerialized() the actions run on a fresh copy
     * and the caller's item stays as it was; without it the actions change the caller's object in
     * place and that same object is returned.
     */
    private static SuggestedProductModel applyActions(SuggestedProductModel model, FilterSpec filterSpec) {
        // isSerialized() is read once for each item that passed matches, so copies are made only
        // for items that end up in the result. The copy keeps only what Gson writes and reads
        // back, so any field Gson leaves out, such as a transient one, holds its default value in
        // the copy.
        if(filterSpec.isSerialized()) {
            // Deep copy through a JSON round trip
            model = gson.fromJson(gson.toJson(model), SuggestedProductModel.class);
        }
        // With no actions the item is returned as is, or as the plain copy when isSerialized() is
        // set.
        if(filterSpec.getAction() != null) filterSpec.getAction().apply(model);

        // Because model was reassigned to the copy above, both the action and this return see the
        // same object, and nothing ties it back to the element in the input collection.
        return model;
        }

    /**
     * Uses this instance's chain, so the conditions set through withCategory and the returned
     * chain before this call take part. The same instance can be called again with other
     * collections and applies the same rules each time.
     */
    public List<SuggestedProductModel> filter(Collection<SuggestedProductModel> items) {
        // getRules() is called on every filter() call, so it reflects the chain as it stands at
        // that moment rather than when the filter was created.
        return filterWith(items, chain.getRules());
    }

    /**
     * Returns the matching items in the iteration order of items. The collection itself is not
     * modified, but its elements may be changed by actions unless isSerialized() is set. An empty
     * collection gives an empty list, and a null collection throws NullPointerException. A null
     * element throws as soon as a condition reads one of its fields.
     */
    public static List<SuggestedProductModel> filterWith(Collection<SuggestedProductModel> items, FilterSpec filterSpec) {
        // A fresh ArrayList, so the caller owns the result and can change it without touching
        // items; its size is at most items.size().
        List<SuggestedProductModel> filteredItems = new ArrayList<>();
        // Items are visited in the collection's own iteration order, so a List keeps its order in
        // the result and a HashSet gives an order the set decides.
        for (SuggestedProductModel model : items) {
            // Each item goes through matches and, only if it passes, through applyActions. For
            // example, three items of which only the second passes give a one-element list holding
            // the second item or its copy.
            if(matches(model, filterSpec)) {
                // The element added is whatever applyActions returns: the original item, possibly
                // changed in place, or its JSON copy.
                filteredItems.add(applyActions(model, filterSpec));
            }
        }
        // An empty list comes back when no item passes, never null.
        return filteredItems;
    }

    /**
    * Begin defining ProductFilter declarations
    */

    public ConditionChain<ProductFilter> withCategory() {
        // Writes only the field name into the chain's current criterion and sets no operator or
        // argument; the remaining parts of the condition are supplied through calls on the
        // returned chain.
        chain.getCriterion().setField("productCategory");
        // Returns the instance's own chain field rather than a new chain, so anything set through
        // it changes the rules this ProductFilter later passes to filterWith.
        return chain;
    }
}
