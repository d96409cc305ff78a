/*
 * Declares an empty final class with no members or behaviour of its own.
 */
package two.factor.authenticaticator.passkey.util;

public final class ApplicationClass_ComponentTreeDeps {}
