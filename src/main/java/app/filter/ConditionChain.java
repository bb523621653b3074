/*
 * Builds filter conditions fluently. Each operator call stamps an operator name and its argument
 * onto the pending FilterCondition. It then appends that condition to one FilterSpec, starts a
 * fresh pending condition, and returns the owner so calls can chain.
 */
package app.filter;

import app.filter.core.FilterCondition;
import app.filter.core.FilterSpec;

public final class ConditionChain<T> {

    private FilterSpec rules;
    private FilterCondition criterion;
    private T owner;

    public ConditionChain(T owner) {
        rules = new FilterSpec();
        criterion = new FilterCondition();
        this.owner = owner;
    }

    public T equalsTo(Object arg) {
        criterion.setOperator("equalsTo");
        commit(arg);
        return owner;
    }

    FilterSpec getRules() {
        return rules;
    }

    public T greaterThan(Number arg) {
        criterion.setOperator("greaterThan");
        commit(arg);
        return owner;
    }

    /**
     * The spec keeps the committed object itself, so replacing criterion afterwards stops later
     * operator calls from rewriting a condition already in the list.
     */
    private void commit(Object... args) {
        criterion.setArguments(args);
        rules.addCondition(criterion);
        criterion = new FilterCondition();
    }

    FilterCondition getCriterion() {
        return criterion;
    }

}
