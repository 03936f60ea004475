package unnamed

// Side file of CoroutineActionHandler, not in the build: kind 2 as it stood. It takes a picked file
// as filekit's PlatformFile, and filekit (built for Java 21) can't be compiled against here.
//			// A null file launches nothing.
//			2.toByte() -> (p1 as PlatformFile?)?.let { scope.launch { target.initializeRepositoryFrom(it) } }
