/*
 * Drops zero-length byte arrays, so later steps only see payloads with at least one byte.
 */
package app.ble;

import io.reactivex.functions.Predicate;

public final class NonEmptyBytesFilter implements Predicate<byte[]> {
  public static final NonEmptyBytesFilter INSTANCE = new NonEmptyBytesFilter();

  @Override
  public final boolean test(byte[] it) {
    return !(it.length == 0);
  }
}
