/*
 * Turns a notification payload into at most one ConnectionState, using the byte at index 3 as the
 * state code.
 */
package app.ble;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Map the fourth byte to the connection state; unknown codes emit nothing.
 */
public final class StateCodeMapper implements Function<byte[], Observable<ConnectionState>> {
  public final BleConnection owner;

  @Override
  public final Observable<ConnectionState> apply(byte[] it) {
    // The byte is read only when the array has at least four entries; a shorter payload, for
    // example length 3, gives null and so an empty result.
    Byte code = 3 <= it.length - 1 ? Byte.valueOf(it[3]) : null;
    ConnectionState state = null;
    if (code != null) {
      // Codes are compared as signed byte values, so any byte at or above 0x80 is negative and
      // falls to default, as do 0, 2 and anything above 7.
      switch (code.intValue()) {
        case 5:
          state = ConnectionState.Reset;
          break;
        case 6:
          state = ConnectionState.Down;
          break;
        case 1:
          state = ConnectionState.Ready;
          break;
        case 3:
          state = ConnectionState.Up;
          break;
        case 4:
          state = ConnectionState.Stop;
          break;
        case 7:
          state = ConnectionState.StopEnd;
          break;
        default:
          break;
      }
    }
    // Returning empty rather than null lets a flatMap caller simply skip unknown codes.
    return state != null ? Observable.just(state) : Observable.<ConnectionState>empty();
  }

  public StateCodeMapper(BleConnection owner) {
    this.owner = owner;
  }
}
