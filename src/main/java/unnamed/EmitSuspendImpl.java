package unnamed;

public final class EmitSuspendImpl extends a52 {
	public final MappingCollector collector;
	public Object result;
	public int label;

	public EmitSuspendImpl(MappingCollector mappingCollector, z42 continuation) {
		super(continuation);
		this.collector = mappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label tells emit that this call resumes an existing frame.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
