package app.filter.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * What a filter applies to each item: the conditions in the order they were added, then the
 * callbacks added with addPredicate (all must match). Kept items are copied through JSON first
 * when isSerialized() is set, and passed to the action when there is one.
 */
public class FilterSpec {

    private final List<FilterCondition> conditions = new ArrayList<>();
    private ModelCallback predicate;
    private Function<Object, ?> action;
    private boolean serialized;

    public void addCondition(FilterCondition condition) {
        conditions.add(condition);
    }

    @SuppressWarnings("unchecked")
    public void addPredicate(final ModelCallback callback) {
        final ModelCallback previous = predicate;
        predicate = previous == null ? callback
                : item -> previous.matches(item) && callback.matches(item);
    }

    public List<FilterCondition> getConditions() {
        return conditions;
    }

    public ModelCallback getPredicate() {
        return predicate;
    }

    public Function<Object, ?> getAction() {
        return action;
    }

    public boolean isSerialized() {
        return serialized;
    }

}
