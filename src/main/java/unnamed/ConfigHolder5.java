/*
 * Mutable holder for parser, resolver, matcher and cache handles, plus strict, enabled and a
 * nullable maxDepth.
 */
package unnamed;

    public  final class ConfigHolder5 {
        public ParserHandle parser;
        public ResolverHandle resolver;
        public SingleArgLambda matcher;
        public boolean strict;
        public Integer maxDepth;
        public TypedHolder3 cache;
        public boolean enabled;
    }
