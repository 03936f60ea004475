package io.sentry;

/**
 * Stand-in for the sentry class that the app's shrunk build names io.sentry.q0, which the served
 * sentry 8.60.0 holds under no name that could be matched: ThrowHelper's lazy evaluator of kind 22
 * builds one with no arguments, and that constructor is all the code calls.
 */
public final class q0 {
}
