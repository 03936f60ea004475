package unnamed;

/**
 * The result of reading a weight; SuccessWeight holds the weight read.
 */
public interface WeightResult {
}
