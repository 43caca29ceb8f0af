// DataFixerUpper stand-in.
package com.mojang.serialization;
/**
 * Only a result, unlike DataFixerUpper's, which can carry an error.
 */
public record DataResult<R>(java.util.Optional<R> result) {}
