/*
 * Evaluation result carrying one Detail; equality, hash and text all derive from that detail
 * alone.
 */
package unnamed;

public final class InvalidProblem implements EvaluationResult {
    public final Detail problem;
    public InvalidProblem(Detail problem) {
        this.problem = problem;
    }
    @Override public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof InvalidProblem)) return false;
        InvalidProblem that = (InvalidProblem) other;
        // A null problem makes equals and hashCode throw NullPointerException.
        return this.problem.equals(that.problem);
    }
    @Override public int hashCode() {
        return this.problem.hashCode();
    }
    @Override public String toString() { return "Invalid(problem=" + this.problem + ")"; }
}
