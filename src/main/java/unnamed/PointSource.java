package unnamed;

/** The source whose elements PointMapper maps to points (PointMapper.mapToPoint, the only file that names it); it declares nothing more. */
public interface PointSource {
}
