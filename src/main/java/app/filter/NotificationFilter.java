package app.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import filter.pojo.rules.FilterCondition;
import filter.pojo.rules.FilterOperators;
import filter.pojo.rules.FilterSpec;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;

/**
 * Filters collections of NotificationListModel.
 */
public final class NotificationFilter {
    /**
     * gson is static but is assigned only in the constructor. applyRule reads it, so it is
     * non-null only once create() has run at least once. Each new instance replaces it for every
     * filter, including ones created earlier.
     */
    private static com.google.gson.Gson gson;
    /**
     * Each instance has its own chain. The instance-level filter(Collection) takes its rules from
     * this chain.
     */
    private ConditionChain<NotificationFilter> builder;

    /**
     * Private, so instances come only from create().
     */
    private NotificationFilter() {
        gson = new com.google.gson.Gson();
        builder = new ConditionChain<>(this);
    }

    /**
     * Decides whether one item is kept. Conditions combine with AND: the first one that rejects
     * returns false, and later conditions are never evaluated, not even their casts. A condition
     * whose field name or operator matches none of the branches below is skipped and does not
     * reject. With no conditions and no extra check, every item is kept.
     */
    private static boolean matchesRule(NotificationListModel pojo, FilterSpec<NotificationListModel> spec) {
        // Conditions run in list order. Because a rejection returns at once, a condition that
        // would throw, such as one with an argument of the wrong type, is reached only if every
        // earlier condition passed.
        for (FilterCondition condition : spec.a()) {
            // The field name must match exactly, including case, or the whole condition is
            // ignored. A null field name throws NullPointerException here, before any operator
            // runs.
            if (condition.a().equals("recordId")) {
                // Field 'recordId'
                if (condition.b().equals("matches")) {
                    // The item is dropped when the operator's result is == to condition.c(). Every
                    // branch below uses the same comparison. "matches" reads two arguments, a
                    // FilterSpec at position 0 and a Class at position 1. Both are raw types, so
                    // nothing checks that the class fits the spec.
                    if (condition.c() == FilterOperators.a(pojo.getRecordId(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        // Returning here skips the remaining conditions and the extra check after
                        // the loop.
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    // "regex" needs a Pattern at position 0. Any other type throws
                    // ClassCastException. This cast is the only thing that sends the call to a
                    // different overload of a than "contains" uses.
                    if (condition.c() == FilterOperators.a(pojo.getRecordId(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    // "equalsTo" passes its argument without a cast. The overload is therefore
                    // chosen by the declared return type of a(0) together with the getter's
                    // declared type.
                    if (condition.c() == FilterOperators.a(pojo.getRecordId(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    // "equalsIgnoreCase" and "lengthGreaterThan" both call c with two arguments.
                    // Only the CharSequence or Number cast tells them apart, so changing a cast
                    // changes which operator runs.
                    if (condition.c() == FilterOperators.c(pojo.getRecordId(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    // "contains" shares the name a with "matches", "regex", "equalsTo",
                    // "greaterThan" and "isFalse". Overload resolution at compile time picks the
                    // right one from the argument types. A String argument fits this cast, while a
                    // Pattern would throw.
                    if (condition.c() == FilterOperators.a(pojo.getRecordId(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    // "startsWith" shares the name d with "lengthSmallerThan" and "negative". They
                    // are distinguished only by the cast and the number of arguments.
                    if (condition.c() == FilterOperators.d(pojo.getRecordId(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    // "endsWith" shares the name b with "lengthEqualsTo" and "isNull".
                    if (condition.c() == FilterOperators.b(pojo.getRecordId(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    // Any Number subclass passes this cast, for example both Integer 5 and Double
                    // 5.0. A String argument such as "5" throws ClassCastException.
                    if (condition.c() == FilterOperators.a(pojo.getRecordId(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    // "smallerThan" shares the name e with the one-argument "positive".
                    if (condition.c() == FilterOperators.e(pojo.getRecordId(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    // The Number here is a length bound, not a value bound. Only the overload name
                    // separates it from "greaterThan", which calls a.
                    if (condition.c() == FilterOperators.c(pojo.getRecordId(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getRecordId(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getRecordId(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    // The one-argument operators take nothing from the condition's argument list.
                    // A condition for them may carry no arguments without failing here.
                    if (condition.c() == FilterOperators.c(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    // The getter's value is passed as is, so a null field reaches the operator
                    // instead of failing in this method.
                    if (condition.c() == FilterOperators.b(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getRecordId())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    // "zero" is the only operator that calls f.
                    if (condition.c() == FilterOperators.f(pojo.getRecordId())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("name")) {
                // Field 'name'
                if (condition.b().equals("matches")) {
                    // This block mirrors the recordId block operator for operator. An operator
                    // missing from one field's block is silently ignored for that field, so keep
                    // every block in step when adding one.
                    if (condition.c() == FilterOperators.a(pojo.getName(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getName(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getName(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getName(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getName(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getName(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getName(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getName(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getName(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getName(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getName(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getName(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getName())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getName())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getName())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getName())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getName())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getName())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("content")) {
                // Field 'content'
                if (condition.b().equals("matches")) {
                    // Same operator set and overloads as above. Only the getter differs, and its
                    // declared type also takes part in choosing each overload.
                    if (condition.c() == FilterOperators.a(pojo.getContent(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getContent(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getContent(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getContent(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getContent(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getContent(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getContent(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getContent(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getContent(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getContent(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getContent(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getContent(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getContent())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getContent())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("readStatus")) {
                // Field 'readStatus'
                if (condition.b().equals("matches")) {
                    // "readStatus" is the same name string that selectReadStatus hands to the
                    // builder. Renaming it in only one place leaves such conditions matching no
                    // branch, so they never reject anything.
                    if (condition.c() == FilterOperators.a(pojo.getReadStatus(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getReadStatus(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getReadStatus(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getReadStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getReadStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getReadStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getReadStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getReadStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getReadStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getReadStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getReadStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getReadStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getReadStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getReadStatus())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("contractCode")) {
                // Field 'contractCode'
                if (condition.b().equals("matches")) {
                    // Same operator set as the blocks above. Each field is reached only through
                    // its exact name string.
                    if (condition.c() == FilterOperators.a(pojo.getContractCode(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getContractCode(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getContractCode(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getContractCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getContractCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getContractCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getContractCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getContractCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getContractCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getContractCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getContractCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getContractCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getContractCode())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getContractCode())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("prefix")) {
                // Field 'prefix'
                if (condition.b().equals("matches")) {
                    if (condition.c() == FilterOperators.a(pojo.getPrefix(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getPrefix(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getPrefix(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getPrefix(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getPrefix(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getPrefix(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getPrefix(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getPrefix(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getPrefix(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getPrefix(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getPrefix(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getPrefix(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getPrefix())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getPrefix())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("renewalCode")) {
                // Field 'renewalCode'
                if (condition.b().equals("matches")) {
                    // Same operator set as the blocks above.
                    if (condition.c() == FilterOperators.a(pojo.getRenewalCode(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getRenewalCode(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getRenewalCode(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getRenewalCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getRenewalCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getRenewalCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getRenewalCode(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getRenewalCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getRenewalCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getRenewalCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getRenewalCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getRenewalCode(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getRenewalCode())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getRenewalCode())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("redirectionPage")) {
                // Field 'redirectionPage'
                if (condition.b().equals("matches")) {
                    // Same operator set as the blocks above.
                    if (condition.c() == FilterOperators.a(pojo.getRedirectionPage(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getRedirectionPage(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getRedirectionPage(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getRedirectionPage(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getRedirectionPage(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getRedirectionPage(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getRedirectionPage(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getRedirectionPage(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getRedirectionPage(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getRedirectionPage(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getRedirectionPage(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getRedirectionPage(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getRedirectionPage())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getRedirectionPage())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("checkStatus")) {
                // Field 'checkStatus'
                if (condition.b().equals("matches")) {
                    // Same operator set as the blocks above.
                    if (condition.c() == FilterOperators.a(pojo.getCheckStatus(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(pojo.getCheckStatus(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(pojo.getCheckStatus(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(pojo.getCheckStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(pojo.getCheckStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(pojo.getCheckStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(pojo.getCheckStatus(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(pojo.getCheckStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(pojo.getCheckStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(pojo.getCheckStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(pojo.getCheckStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(pojo.getCheckStatus(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(pojo.getCheckStatus())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(pojo.getCheckStatus())) {
                        return false;
                    }
                }
            } else if (condition.a().equals("CREATOR")) {
                // Field 'CREATOR'
                if (condition.b().equals("matches")) {
                    // CREATOR is read through the static getter, not from the item. The result is
                    // therefore the same for every element, and a CREATOR condition keeps either
                    // the whole source or none of it. It is also the one block that never
                    // dereferences pojo.
                    if (condition.c() == FilterOperators.a(NotificationListModel.getCREATOR(), (FilterSpec) condition.a(0), (Class) condition.a(1))) {
                        return false;
                    }
                } else if (condition.b().equals("regex")) {
                    if (condition.c() == FilterOperators.a(NotificationListModel.getCREATOR(), (Pattern) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsTo")) {
                    if (condition.c() == FilterOperators.a(NotificationListModel.getCREATOR(), condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("equalsIgnoreCase")) {
                    if (condition.c() == FilterOperators.c(NotificationListModel.getCREATOR(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("contains")) {
                    if (condition.c() == FilterOperators.a(NotificationListModel.getCREATOR(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("startsWith")) {
                    if (condition.c() == FilterOperators.d(NotificationListModel.getCREATOR(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("endsWith")) {
                    if (condition.c() == FilterOperators.b(NotificationListModel.getCREATOR(), (CharSequence) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("greaterThan")) {
                    if (condition.c() == FilterOperators.a(NotificationListModel.getCREATOR(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("smallerThan")) {
                    if (condition.c() == FilterOperators.e(NotificationListModel.getCREATOR(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthGreaterThan")) {
                    if (condition.c() == FilterOperators.c(NotificationListModel.getCREATOR(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthSmallerThan")) {
                    if (condition.c() == FilterOperators.d(NotificationListModel.getCREATOR(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("lengthEqualsTo")) {
                    if (condition.c() == FilterOperators.b(NotificationListModel.getCREATOR(), (Number) condition.a(0))) {
                        return false;
                    }
                } else if (condition.b().equals("isTrue")) {
                    if (condition.c() == FilterOperators.c(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.b().equals("isFalse")) {
                    if (condition.c() == FilterOperators.a(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.b().equals("isNull")) {
                    if (condition.c() == FilterOperators.b(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.b().equals("positive")) {
                    if (condition.c() == FilterOperators.e(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.b().equals("negative")) {
                    if (condition.c() == FilterOperators.d(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                } else if (condition.b().equals("zero")) {
                    if (condition.c() == FilterOperators.f(NotificationListModel.getCREATOR())) {
                        return false;
                    }
                }
            }
        }

        // Apply the spec's additional check, if one is set.
        if (spec.b() != null) {
            // When set, the extra check decides the outcome: its result is returned unchanged. It
            // can drop an item that passed every condition, but it never sees an item a condition
            // already rejected.
            return spec.b().a(pojo);
        }

        // Reached only when every condition passed and no extra check is set.
        return true;
    }

    /**
     * Each call builds a fresh builder and also replaces the shared static Gson.
     */
    public static NotificationFilter create() {
        return new NotificationFilter();
    }

    /**
     * Builds the object that goes into the result. It is called only for items that already passed
     * matchesRule.
     */
    private static NotificationListModel applyRule(NotificationListModel pojo, FilterSpec<NotificationListModel> spec) {
        // This step needs gson to be non-null, which holds only after create() has run.
        if (spec.d()) {
            // The JSON round trip yields a separate object, so later steps and the caller's list
            // do not touch the source element. Only what Gson serializes survives the copy. Gson
            // by default skips static and transient fields and reads fields directly rather than
            // through getters.
            pojo = gson.fromJson(gson.toJson(pojo), NotificationListModel.class);
        }

        // When no copy was made, this step acts on the caller's own element. Any change it makes
        // is then visible through the source collection as well.
        if (spec.c() != null) {
            spec.c().a(pojo);
        }

        // Either the copy or the original element, depending on spec.d().
        return pojo;
    }

    /**
     * Filters the collection with the rules collected by the builder.
     *
     * @param source The source collection to filter.
     * @return The filtered list of NotificationListModel
     */
    public List<NotificationListModel> filter(Collection<NotificationListModel> source) {
        // getRules() is called again on every filter call, so rules added to the builder between
        // calls apply to later calls.
        return filter(source, builder.getRules());
    }

    /**
     * Static, so it never touches an instance's builder. The result is a new list in the source's
     * iteration order, and this method does not modify the source collection. An empty source
     * gives an empty list, and a null source throws NullPointerException. The same element
     * appearing twice is evaluated and added twice, and with the copy step the two entries become
     * distinct objects.
     */
    public static List<NotificationListModel> filter(Collection<NotificationListModel> source, FilterSpec<NotificationListModel> spec) {
        List<NotificationListModel> result = new ArrayList<>();
        // A null element throws NullPointerException as soon as a condition on an instance field
        // is evaluated for it. Only a CREATOR condition skips the getter call.
        for (NotificationListModel pojo : source) {
            if (matchesRule(pojo, spec)) {
                // The copy and the extra step run only for kept items, so rejected items cost
                // nothing beyond their condition checks.
                result.add(applyRule(pojo, spec));
            }
        }
        return result;
    }

    /**
     * Returns the same builder on every call, not a new chain, so calls on one filter all work on
     * one shared chain.
     */
    public ConditionChain<NotificationFilter> selectReadStatus() {
        // The name passed here must match exactly the field name string tested in matchesRule. If
        // it does not, conditions built from it are ignored.
        builder.getCriterion().equalsTo("readStatus");
        return builder;
    }

}
