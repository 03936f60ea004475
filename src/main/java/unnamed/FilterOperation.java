package unnamed;

import io.github.jan.supabase.postgrest.query.filter.FilterOperator;

/**
 * Represents a single filter operation in a query.
 *
 * @property column The column to filter on
 * @property operator The operator to use for the filter
 * @property value The value to filter against
 */
public final class FilterOperation {
    /**
     * column and operator must be non-null: hashCode and equals call methods on both. Only value
     * may be null.
     */
    public final String column;
    public final FilterOperator operator;
    public final Object value;

    public FilterOperation(String column, FilterOperator operator, Object value) {
        this.column = column;
        this.operator = operator;
        this.value = value;
    }

    @Override
    public String toString() {
        return "FilterOperation(column=" + this.column + ", operator=" + this.operator + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        int result = this.column.hashCode();
        result = result * 31 + this.operator.hashCode();
        // A null value adds 0, so two operations with a null value hash the same as far as value
        // goes.
        return result * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterOperation)) return false;
        
        FilterOperation that = (FilterOperation) other;
        // operator is compared by reference, while value goes through Objects2.areEqual so that
        // null values can match.
        return this.column.equals(that.column) 
                && this.operator == that.operator 
                && Objects2.areEqual(this.value, that.value);
    }
}
