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
 * without one, except for the copyModel path through gson.
 */
public final class ProductFilter {
    /**
     * Static but assigned only in the constructor, so it stays null until the first create() call,
     * and every later instance replaces it.
     */
    private static Gson gson;
    /**
     * Each instance owns its own chain, built around this filter; filter() reads its rules from
     * it.
     */
    private ConditionChain<ProductFilter> chain;

    private ProductFilter() {
        // applyActions is static but depends on this assignment: a copyModel spec passed to
        // filterWith before any create() call reaches a null gson and throws NullPointerException.
        gson = new Gson();
        this.chain = new ConditionChain<>(this);
    }

    /**
     * Checks one item against the spec's conditions in list order and returns false at the first
     * condition that triggers; the extra predicate is consulted only after all of them pass. Field
     * and operator names are compared exactly and case-sensitively. A field or operator with no
     * branch here is skipped without effect, so a misspelled name widens the result instead of
     * failing.
     */
    private static boolean matches(SuggestedProductModel model, FilterSpec filterSpec) {
        // An empty condition list leaves the decision to the extra predicate alone.
        for(FilterCondition condition : filterSpec.conditions()) {
            // A null field name throws NullPointerException here, because the condition's value is
            // the receiver of equals; the same holds for a null operator name in each branch
            // below.
            if(condition.field().equals("productName")) {
                // Every field branch offers the same eighteen operators, whatever the field's
                // type. What a mismatched pair such as lengthGreaterThan on a boolean yields is
                // decided inside FilterOperators.
                if(condition.operator().equals(("matches"))) {
                    // matches needs two arguments: argument 0 a FilterSpec and argument 1 a Class.
                    // Any other type throws ClassCastException when the item is tested, not when
                    // the condition is built.
                    if(condition.expected() == FilterOperators.matches(model.getProductName(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    // The regex argument must be a compiled Pattern; a plain String throws
                    // ClassCastException.
                    if(condition.expected() == FilterOperators.regex(model.getProductName(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    // equalsTo passes its argument uncast, so any type gets through to
                    // FilterOperators.
                    if(condition.expected() == FilterOperators.equalsTo(model.getProductName(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    // The text operators need a CharSequence argument; passing a number throws
                    // ClassCastException.
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(model.getProductName(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(model.getProductName(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(model.getProductName(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(model.getProductName(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    // The comparison and length operators need a Number argument, for example
                    // Integer 3 or Double 3.0; the String "3" throws ClassCastException.
                    if(condition.expected() == FilterOperators.greaterThan(model.getProductName(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(model.getProductName(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(model.getProductName(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(model.getProductName(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(model.getProductName(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    // The unary operators read no argument, so any arguments stored on such a
                    // condition are ignored.
                    if(condition.expected() == FilterOperators.isTrue(model.getProductName())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(model.getProductName())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(model.getProductName())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(model.getProductName())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(model.getProductName())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(model.getProductName())) return false;
                }
            } else if(condition.field().equals("productId")) {
                // Same operator set and argument types as the productName branch; only the value
                // read from the item differs.
                if(condition.operator().equals(("matches"))) {
                    if(condition.expected() == FilterOperators.matches(model.getProductId(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    if(condition.expected() == FilterOperators.regex(model.getProductId(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    if(condition.expected() == FilterOperators.equalsTo(model.getProductId(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(model.getProductId(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(model.getProductId(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(model.getProductId(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(model.getProductId(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    if(condition.expected() == FilterOperators.greaterThan(model.getProductId(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(model.getProductId(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(model.getProductId(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(model.getProductId(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(model.getProductId(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    if(condition.expected() == FilterOperators.isTrue(model.getProductId())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(model.getProductId())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(model.getProductId())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(model.getProductId())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(model.getProductId())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(model.getProductId())) return false;
                }
            } else if(condition.field().equals("productDescription")) {
                if(condition.operator().equals(("matches"))) {
                    if(condition.expected() == FilterOperators.matches(model.getProductDescription(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    if(condition.expected() == FilterOperators.regex(model.getProductDescription(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    if(condition.expected() == FilterOperators.equalsTo(model.getProductDescription(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(model.getProductDescription(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(model.getProductDescription(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(model.getProductDescription(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(model.getProductDescription(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    if(condition.expected() == FilterOperators.greaterThan(model.getProductDescription(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(model.getProductDescription(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(model.getProductDescription(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(model.getProductDescription(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(model.getProductDescription(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    if(condition.expected() == FilterOperators.isTrue(model.getProductDescription())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(model.getProductDescription())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(model.getProductDescription())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(model.getProductDescription())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(model.getProductDescription())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(model.getProductDescription())) return false;
                }
            } else if(condition.field().equals("isCovered")) {
                // The field name carries the accessor's "is" prefix, so a spec must say
                // "isCovered"; "covered" reaches no branch and is ignored.
                if(condition.operator().equals(("matches"))) {
                    if(condition.expected() == FilterOperators.matches(model.isCovered(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    if(condition.expected() == FilterOperators.regex(model.isCovered(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    if(condition.expected() == FilterOperators.equalsTo(model.isCovered(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(model.isCovered(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(model.isCovered(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(model.isCovered(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(model.isCovered(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    if(condition.expected() == FilterOperators.greaterThan(model.isCovered(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(model.isCovered(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(model.isCovered(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(model.isCovered(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(model.isCovered(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    if(condition.expected() == FilterOperators.isTrue(model.isCovered())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(model.isCovered())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(model.isCovered())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(model.isCovered())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(model.isCovered())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(model.isCovered())) return false;
                }
            } else if(condition.field().equals("order")) {
                if(condition.operator().equals(("matches"))) {
                    if(condition.expected() == FilterOperators.matches(model.getOrder(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    if(condition.expected() == FilterOperators.regex(model.getOrder(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    if(condition.expected() == FilterOperators.equalsTo(model.getOrder(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(model.getOrder(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(model.getOrder(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(model.getOrder(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(model.getOrder(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    if(condition.expected() == FilterOperators.greaterThan(model.getOrder(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(model.getOrder(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(model.getOrder(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(model.getOrder(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(model.getOrder(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    if(condition.expected() == FilterOperators.isTrue(model.getOrder())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(model.getOrder())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(model.getOrder())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(model.getOrder())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(model.getOrder())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(model.getOrder())) return false;
                }
            } else if(condition.field().equals("productCategory")) {
                if(condition.operator().equals(("matches"))) {
                    if(condition.expected() == FilterOperators.matches(model.getProductCategory(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    if(condition.expected() == FilterOperators.regex(model.getProductCategory(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    if(condition.expected() == FilterOperators.equalsTo(model.getProductCategory(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(model.getProductCategory(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(model.getProductCategory(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(model.getProductCategory(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(model.getProductCategory(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    if(condition.expected() == FilterOperators.greaterThan(model.getProductCategory(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(model.getProductCategory(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(model.getProductCategory(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(model.getProductCategory(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(model.getProductCategory(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    if(condition.expected() == FilterOperators.isTrue(model.getProductCategory())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(model.getProductCategory())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(model.getProductCategory())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(model.getProductCategory())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(model.getProductCategory())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(model.getProductCategory())) return false;
                }
            } else if(condition.field().equals("isExpanded")) {
                // As with isCovered, the name must keep the "is" prefix to be recognised.
                if(condition.operator().equals(("matches"))) {
                    if(condition.expected() == FilterOperators.matches(model.isExpanded(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    if(condition.expected() == FilterOperators.regex(model.isExpanded(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    if(condition.expected() == FilterOperators.equalsTo(model.isExpanded(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(model.isExpanded(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(model.isExpanded(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(model.isExpanded(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(model.isExpanded(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    if(condition.expected() == FilterOperators.greaterThan(model.isExpanded(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(model.isExpanded(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(model.isExpanded(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(model.isExpanded(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(model.isExpanded(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    if(condition.expected() == FilterOperators.isTrue(model.isExpanded())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(model.isExpanded())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(model.isExpanded())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(model.isExpanded())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(model.isExpanded())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(model.isExpanded())) return false;
                }
            } else if(condition.field().equals("CREATOR")) {
                // CREATOR is read through the static accessor, not from the item, so this
                // condition sees the same value for every item in a call.
                if(condition.operator().equals(("matches"))) {
                    if(condition.expected() == FilterOperators.matches(SuggestedProductModel.getCREATOR(), (FilterSpec) condition.argument(0), (Class) condition.argument(1))) return false;
                } else if(condition.operator().equals(("regex"))) {
                    if(condition.expected() == FilterOperators.regex(SuggestedProductModel.getCREATOR(), (Pattern) condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsTo"))) {
                    if(condition.expected() == FilterOperators.equalsTo(SuggestedProductModel.getCREATOR(), condition.argument(0))) return false;
                } else if(condition.operator().equals(("equalsIgnoreCase"))) {
                    if(condition.expected() == FilterOperators.equalsIgnoreCase(SuggestedProductModel.getCREATOR(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("contains"))) {
                    if(condition.expected() == FilterOperators.contains(SuggestedProductModel.getCREATOR(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("startsWith"))) {
                    if(condition.expected() == FilterOperators.startsWith(SuggestedProductModel.getCREATOR(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("endsWith"))) {
                    if(condition.expected() == FilterOperators.endsWith(SuggestedProductModel.getCREATOR(), (CharSequence) condition.argument(0))) return false;
                } else if(condition.operator().equals(("greaterThan"))) {
                    if(condition.expected() == FilterOperators.greaterThan(SuggestedProductModel.getCREATOR(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("smallerThan"))) {
                    if(condition.expected() == FilterOperators.smallerThan(SuggestedProductModel.getCREATOR(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthGreaterThan"))) {
                    if(condition.expected() == FilterOperators.lengthGreaterThan(SuggestedProductModel.getCREATOR(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthSmallerThan"))) {
                    if(condition.expected() == FilterOperators.lengthSmallerThan(SuggestedProductModel.getCREATOR(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("lengthEqualsTo"))) {
                    if(condition.expected() == FilterOperators.lengthEqualsTo(SuggestedProductModel.getCREATOR(), (Number) condition.argument(0))) return false;
                } else if(condition.operator().equals(("isTrue"))) {
                    if(condition.expected() == FilterOperators.isTrue(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.operator().equals(("isFalse"))) {
                    if(condition.expected() == FilterOperators.isFalse(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.operator().equals(("isNull"))) {
                    if(condition.expected() == FilterOperators.isNull(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.operator().equals(("positive"))) {
                    if(condition.expected() == FilterOperators.positive(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.operator().equals(("negative"))) {
                    if(condition.expected() == FilterOperators.negative(SuggestedProductModel.getCREATOR())) return false;
                } else if(condition.operator().equals(("zero"))) {
                    if(condition.expected() == FilterOperators.zero(SuggestedProductModel.getCREATOR())) return false;
                }
            }
        }

        // A null extra filter counts as a pass, so a spec with no conditions and no extra filter
        // accepts every item.
        return filterSpec.extraFilter() == null || filterSpec.extraFilter().test(model);
        }

    /**
     * Each call builds a new filter with its own chain and also replaces the shared Gson instance.
     */
    public static ProductFilter create() {
        return new ProductFilter();
    }

    /**
     * Returns the object to put in the result. With copyModel the actions run on a fresh copy and
     * the caller's item stays as it was; without it the actions change the caller's object in
     * place and that same object is returned.
     */
    private static SuggestedProductModel applyActions(SuggestedProductModel model, FilterSpec filterSpec) {
        // The copy holds only what Gson serializes. By Gson's defaults, transient and static
        // fields are left out, so transient state comes back at its default value on the copy.
        if(filterSpec.copyModel()) {
            // Deep copy through a JSON round trip
            model = gson.fromJson(gson.toJson(model), SuggestedProductModel.class);
        }
        // With no actions the item is returned as is, or as the plain copy when copyModel is set.
        if(filterSpec.actions() != null) filterSpec.actions().apply(model);

        return model;
        }

    /**
     * Uses the rules gathered on this instance's chain; ordering and copying follow filterWith.
     */
    public List<SuggestedProductModel> filter(Collection<SuggestedProductModel> items) {
        return filterWith(items, chain.getRules());
    }

    /**
     * Returns the matching items in the iteration order of items. The collection itself is not
     * modified, but its elements may be changed by actions unless copyModel is set. An empty
     * collection gives an empty list, and a null collection throws NullPointerException. A null
     * element throws as soon as a condition reads one of its fields.
     */
    public static List<SuggestedProductModel> filterWith(Collection<SuggestedProductModel> items, FilterSpec filterSpec) {
        // A new list per call, so callers can change the result without touching items.
        List<SuggestedProductModel> filteredItems = new ArrayList<>();
        for (SuggestedProductModel model : items) {
            // Matching runs before the actions for each item, so an item's own actions never
            // affect whether that item is kept.
            if(matches(model, filterSpec)) {
                filteredItems.add(applyActions(model, filterSpec));
            }
        }
        return filteredItems;
    }

    /**
    * Begin defining ProductFilter declarations
    */

    public ConditionChain<ProductFilter> withCategory() {
        // This literal must stay identical to the field name checked in matches(); any other
        // spelling, case included, reaches no branch and the condition is ignored.
        chain.getCriterion().equalsTo("productCategory");
        // Returns this filter's own chain, the same one filter() later reads its rules from.
        return chain;
    }
}
