package app.filter.core;

/**
 * One condition of a FilterSpec: the model field it reads, the FilterOperators operator that is
 * applied to it and that operator's arguments. A filter drops an item when the operator's result
 * equals isExpected(); the chain's operators keep the items they name, so the flag stays false.
 */
public class FilterCondition {

    private String field;
    private String operator;
    private Object[] arguments = new Object[0];
    private boolean expected;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Object getArgument(int index) {
        return arguments[index];
    }

    public void setArguments(Object... arguments) {
        this.arguments = arguments;
    }

    public boolean isExpected() {
        return expected;
    }

}
