package app.ble;

import app.permission.RxExtensions;
import io.reactivex.functions.Function;

public final class DurationDecoder implements Function<byte[], Object> {
  public final BleConnection owner;

  @Override
  public final Object apply(byte[] it) {
    // A duration is represented by 4 bytes.
    //
    // | Min   | Sec   | Ms (low) | Ms (high) |
    // 8b      8b      8b         8b
    int minutes = it[0] & 0xff;
    int seconds = it[1] & 0xff;
    int millisLow = it[2] & 0xff;
    // Bytes are read unsigned; fewer than 4 throws. Example: 1, 2, 44, 1 gives 60000 + 2000 + 300
    // = 62300 ms.
    return RxExtensions.fromMillis((long) (seconds * 1000 + minutes * 60 * 1000 + ((it[3] & 0xff) * 256 + millisLow)));
  }

  public DurationDecoder(BleConnection owner) {
    this.owner = owner;
  }
}
